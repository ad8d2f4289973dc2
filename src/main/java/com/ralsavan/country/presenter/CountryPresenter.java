/*
 * Backs a country/region picker. It asks CountryUseCase for the list and hands either the result
 * or the error to the view. It filters the list the use case holds into the view's RecyclerView
 * adapter by English name. It also keeps the user's picks in a separate list, which
 * getSelectedCountryBeanList returns by reference, so the add and remove calls edit the same list
 * callers see.
 */
package com.ralsavan.country.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.ralsavan.country.contract.CountryContract;
import com.ralsavan.country.data.bean.model.CountryRegionBean;
import com.ralsavan.country.domain.usecase.CountryUseCase;
import com.ralsavan.country.framework.base.BasePresenter;
import com.ralsavan.country.framework.usecase.UseCase;
import com.ralsavan.country.presentation.adapter.CountryListAdapter;
import com.litesuits.orm.db.annotation.NotNull;

import java.util.ArrayList;
import java.util.List;

public class CountryPresenter extends BasePresenter<CountryContract.View> implements CountryContract.Presenter {

    //已选择的国家/地区的实体bean
    @NotNull
    private List<CountryRegionBean> mSelectedCountryRegionBeen = new ArrayList<>();

    @NotNull
    private CountryUseCase mCountryUseCase;

    public CountryPresenter(Context context, CountryContract.View view) {
        super(context, view);
        mCountryUseCase = new CountryUseCase();
    }

    @Override
    public void getCountryListData() {
        CountryUseCase.RequestValue requestValue = new CountryUseCase.RequestValue();
        requestValue.option = CountryUseCase.RequestValue.OPT_GET_COUNTRY_LIST_FROM_SERVER;

        // The loading dialog is shown before the request and dismissed in onPostExecute; results
        // and errors go straight to the view.
        mUseCaseHandler.execute(mCountryUseCase, requestValue, new UseCase.UseCaseCallback<CountryUseCase.ResponseValue>() {
            @Override
            public void onPreExecute() {
                showLoadingDialog();
            }

            @Override
            public void onPostExecute() {
                dimissLoadingDialog();
            }

            @Override
            public void onSuccess(CountryUseCase.ResponseValue response) {
                mView.onGetCountryListSuccess(response.countryRegionBeanList);
            }

            @Override
            public void onError(Exception error) {
                mView.onGetCountryListFailed(error);
            }
        });
    }

    @Override
    public List<CountryRegionBean> getSourceCountryBeanList() {
        return mCountryUseCase.getCountryBeanList();
    }

    @Override
    public List<CountryRegionBean> getSelectedCountryBeanList() {
        return mSelectedCountryRegionBeen;
    }

    @Override
    public void filterData(String str) {
        List<CountryRegionBean> filterDateList = new ArrayList<>();
        // Assumes the view's list uses a CountryListAdapter; the result is written straight into
        // its mData field.
        CountryListAdapter adapter = (CountryListAdapter) mView.getRvCountryList().getAdapter();

        List<CountryRegionBean> mData = getSourceCountryBeanList();

        // An empty or null query shows the source list object itself, not a copy.
        if (TextUtils.isEmpty(str)) {
            filterDateList = mData;
        } else {
            filterDateList.clear();
            for (CountryRegionBean sortModel : mData) {
                String name = sortModel.getRegionNameEn();
                // Matching ignores case and works both ways: the query "ch" matches "China", and
                // the query "china town" also matches "China" because the query contains the name.
                if (name.toLowerCase().contains(str.toLowerCase()) || str.toLowerCase().contains(name.toLowerCase())) {
                    filterDateList.add(sortModel);
                }
            }
        }

        // A query with no matches shows the full list again rather than an empty one.
        if (filterDateList.size() == 0) {
            adapter.mData = mData;
        } else {
            adapter.mData = filterDateList;
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * 增加已选择的国家到已选择列表中
     * @param selectedCountryRegionBean
     */
    @Override
    public void addSelectedCountryToList(CountryRegionBean selectedCountryRegionBean) {
        // Duplicates are not checked, so adding the same bean twice stores it twice; each remove
        // call drops one equal entry.
        mSelectedCountryRegionBeen.add(selectedCountryRegionBean);
    }

    /**
     * 取消选择已选择的国家从选择列表中
     * @param selectedCountryRegionBean
     */
    @Override
    public void removeSelectedCountryFromList(CountryRegionBean selectedCountryRegionBean) {
        mSelectedCountryRegionBeen.remove(selectedCountryRegionBean);
    }

    @Override
    public void start() {

    }
}
