/*
 * Links a country or region picker to its presenter. The presenter loads a list of
 * CountryRegionBean, exposes a source list and a selected list, and filters by a String. The View
 * is also the SideBar letter listener and the country row option listener, so letter touches and
 * row checks or clicks arrive on it directly. It also exposes its FastScrollRecyclerView.
 */
package com.ralsavan.country.contract;

import com.ralsavan.country.data.bean.model.CountryRegionBean;
import com.ralsavan.country.framework.base.IBasePresenter;
import com.ralsavan.country.framework.base.IBaseView;
import com.ralsavan.country.framework.ui.view.FastScrollRecyclerView;
import com.ralsavan.country.presenter.CountryPresenter;
import java.util.List;

/**
 * MVP contract between CountryActivity (the view) and CountryPresenter (the presenter).
 */
public class CountryContract {

    public interface View extends IBaseView<CountryPresenter>, com.ralsavan.country.framework.ui.view.SideBar.OnTouchingLetterChangedListener, com.ralsavan.country.presentation.adapter.CountryListAdapter.ViewHolder.OnCountryOptionListener {

        void onTitleBack();

        void initViewForDifferentMode();

        void onGetCountryListSuccess(List<CountryRegionBean> countryList);

        void onGetCountryListFailed(Exception e);

        void onApply();

        void onItemChecked(android.view.View view, int position, boolean isChecked);

        void onItemClicked(android.view.View view, int position);

        void onTouchingLetterChanged(String str);

        /**
         * Takes the raw input String, matching the presenter's filterData, so the View can forward
         * typed text unchanged.
         */
        void filterData(String sourceInputString);

        FastScrollRecyclerView getRvCountryList();
    }

    public interface Presenter extends IBasePresenter<View> {

        void getCountryListData();

        List<CountryRegionBean> getSourceCountryBeanList();

        List<CountryRegionBean> getSelectedCountryBeanList();

        void filterData(String str);

        /**
         * Add and remove take the bean itself rather than a position, while the View's
         * onItemChecked reports a position.
         */
        void addSelectedCountryToList(CountryRegionBean selectedCountryRegionBean);

        void removeSelectedCountryFromList(CountryRegionBean selectedCountryRegionBean);
    }
}
