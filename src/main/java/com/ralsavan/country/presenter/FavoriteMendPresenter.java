/*
 * Loads and removes the user's favourites, which are either goods or suppliers depending on a type
 * string. obtainData picks the use-case option from that type. On success it lets
 * setListAdapterData build the matching adapter for the view; a null result gives the view a null
 * adapter. deleteFavorite and firstDeleteFavorite send delete requests with different options: the
 * first hands the result bean to the view and the second only notifies it. Errors in all three
 * requests produce no view update.
 */
package com.ralsavan.country.presenter;

import android.content.Context;
import android.view.LayoutInflater;

import com.ralsavan.country.contract.FavoriteMendContractView;
import com.ralsavan.country.data.bean.model.BaseResultBean;
import com.ralsavan.country.data.bean.model.MultiResultBean;
import com.ralsavan.country.data.bean.model.ParseMultiFavoriteProductBean;
import com.ralsavan.country.data.bean.model.ParseMultiSupplierBean;
import com.ralsavan.country.domain.usecase.FavoriteMendUseCase;
import com.ralsavan.country.framework.base.BasePresenter;
import com.ralsavan.country.framework.usecase.UseCase;
import com.ralsavan.country.presentation.adapter.FavoriteProductAdapter;
import com.ralsavan.country.presentation.adapter.FavoriteSupplierAdapter;

public class FavoriteMendPresenter extends BasePresenter<FavoriteMendContractView.View>
implements FavoriteMendContractView.Presenter {

    FavoriteMendUseCase favoriteMendUseCase = new FavoriteMendUseCase();

    public FavoriteMendPresenter(Context context, FavoriteMendContractView.View View) {
        super(context, View);
    }


    @Override
    public void obtainData(long userId, final String type) {
        FavoriteMendUseCase.RequestValue requestValue = new FavoriteMendUseCase.RequestValue();
        // The type is trimmed only for this comparison. "goods" selects products, and any other
        // value (such as "company") selects suppliers. A null type throws NullPointerException
        // here.
        if (type.trim().equals("goods")) {
            requestValue.option = FavoriteMendUseCase.OPT_GET_GOODS_DETAIL_INFOS;
        } else {
            requestValue.option = FavoriteMendUseCase.OPT_GET_SUPPLIER_DETAIL_INFOS;
        }
        requestValue.userId = userId;
        // The caller's type is sent untrimmed, exactly as given.
        requestValue.type = type;

        mUseCaseHandler.execute(favoriteMendUseCase, requestValue, new UseCase.UseCaseCallback<FavoriteMendUseCase.ResponseValue>() {
            @Override
            public void onPreExecute() {

            }

            @Override
            public void onSuccess(FavoriteMendUseCase.ResponseValue response) {
                // Repeats the request's trimmed check, so the response field read here matches the
                // option that was sent.
                if (type.trim().equals("goods")) {
                    ParseMultiFavoriteProductBean appSalerMultiData = response.productResultData;
                    if (appSalerMultiData != null) {
                        // Passes the literal "goods" or "company" instead of the caller's type, so
                        // setListAdapterData's exact, untrimmed comparison always matches.
                        setListAdapterData(appSalerMultiData, "goods");

                    } else {
                        mView.setListAdapter(null);
                    }
                } else {
                    ParseMultiSupplierBean salerSupplierByNameData = response.supplierResultData;
                    if (salerSupplierByNameData != null) {
                        setListAdapterData(salerSupplierByNameData, "company");

                    } else {
                        mView.setListAdapter(null);
                    }
                }
            }

            @Override
            public void onError(Exception e) {

            }

            @Override
            public void onPostExecute() {

            }
        });
    }

    @Override
    public void setListAdapterData(MultiResultBean resultData, String type) {
        // This is an exact match with no trim. Any other type is cast to ParseMultiSupplierBean,
        // so a product bean passed with a different type throws ClassCastException.
        if (type.equals("goods")) {
            ParseMultiFavoriteProductBean appSalerMultiData = (ParseMultiFavoriteProductBean) resultData;
            // The adapter is inflated with mContext's LayoutInflater over the bean's data list and
            // replaces whatever adapter the view had.
            FavoriteProductAdapter favoriteProductAdapter = new FavoriteProductAdapter(LayoutInflater.from(mContext), appSalerMultiData.getDataList());
            mView.setListAdapter(favoriteProductAdapter);
        } else {
            ParseMultiSupplierBean salerSupplierByNameData = (ParseMultiSupplierBean) resultData;
            FavoriteSupplierAdapter favoriteSupplierAdapter = new FavoriteSupplierAdapter(LayoutInflater.from(mContext), salerSupplierByNameData.getDataList());
            mView.setListAdapter(favoriteSupplierAdapter);
        }
    }

    @Override
    public void deleteFavorite(String contentId, long userId, String type) {
        FavoriteMendUseCase.RequestValue requestValue = new FavoriteMendUseCase.RequestValue();
        // Differs from firstDeleteFavorite only in the option sent and in what the view is given
        // back.
        requestValue.option = FavoriteMendUseCase.REQUEST_MODE_DELETE;
        requestValue.userId = userId;
        requestValue.type = type;
        requestValue.contentId = contentId;
        mUseCaseHandler.execute(favoriteMendUseCase, requestValue, new UseCase.UseCaseCallback<FavoriteMendUseCase.ResponseValue>() {
            @Override
            public void onPreExecute() {

            }

            @Override
            public void onSuccess(FavoriteMendUseCase.ResponseValue response) {
                BaseResultBean baseResultBean = response.baseResultBean;
                // The code is not checked here; the view receives the bean exactly as returned,
                // including null.
                mView.setDeleteResult(baseResultBean);
            }

            @Override
            public void onError(Exception e) {

            }

            @Override
            public void onPostExecute() {

            }
        });
    }

    @Override
    public void firstDeleteFavorite(String contentId, long userId, final  String type) {
        FavoriteMendUseCase.RequestValue requestValue = new FavoriteMendUseCase.RequestValue();
        requestValue.option = FavoriteMendUseCase.REQUEST_MODE_DELETE_FIRST;
        requestValue.userId = userId;
        requestValue.type = type;
        requestValue.contentId = contentId;
        mUseCaseHandler.execute(favoriteMendUseCase, requestValue, new UseCase.UseCaseCallback<FavoriteMendUseCase.ResponseValue>() {
            @Override
            public void onPreExecute() {

            }

            @Override
            public void onSuccess(FavoriteMendUseCase.ResponseValue response) {
                // The view is notified on any success callback, whatever the response contains.
                mView.deleteResult();
            }

            @Override
            public void onError(Exception e) {

            }

            @Override
            public void onPostExecute() {

            }
        });
    }

    @Override
    public void start() {

    }
}
