/*
 * Wraps ProductFavoriteUseCase for the favourites screen, with two operations chosen by the
 * request option. One fetches the list for a user and type; the other deletes the marked ids.
 * Fetching drives the page states (loading, server error, no data, list). Deleting shows a
 * blocking dialog and leaves judging the result to the view. The presenter keeps no list of its
 * own.
 */
package com.ralsavan.country.presenter;

import android.content.Context;

import com.ralsavan.country.contract.ProductFavoriteContact;
import com.ralsavan.country.domain.usecase.ProductFavoriteUseCase;
import com.ralsavan.country.framework.base.BasePresenter;
import com.ralsavan.country.framework.usecase.UseCase;
import com.ralsavan.country.framework.util.ToastUtils;

/**
 * Presenter for the user's favourite goods: it loads the list and deletes the rows the user marked.
 */
public class ProductFavoritePresenter extends BasePresenter<ProductFavoriteContact.View> implements ProductFavoriteContact.Presenter {

    private ProductFavoriteUseCase productFavoriteUseCase;

    public ProductFavoritePresenter(Context context, ProductFavoriteContact.View view) {
        super(context, view);
        productFavoriteUseCase = new ProductFavoriteUseCase();
    }

    @Override
    public void start() {

    }

    /**
     * userId and type are passed through to the use case unchecked.
     */
    public void getProductFavoriteInfo(String userId, String type) {
        ProductFavoriteUseCase.RequestValue requestValue = new ProductFavoriteUseCase.RequestValue();
        requestValue.option = ProductFavoriteUseCase.OPT_GET_FAVORITE_INFOS;
        requestValue.userId = userId;
        requestValue.type = type;

        mUseCaseHandler.execute(productFavoriteUseCase, requestValue, new UseCase.UseCaseCallback<ProductFavoriteUseCase.ResponseValue>() {
            @Override
            public void onPreExecute() {
                // Every result callback then replaces the loading page with one of the outcome
                // pages.
                mView.showLoadingPage();
            }

            @Override
            public void onPostExecute() {

            }

            @Override
            public void onSuccess(ProductFavoriteUseCase.ResponseValue response) {
                // A null response bean is a server error, and a null or empty list gives the
                // no-data page. Only a non-empty list reaches updateView.
                if (response.productsListBeen == null) {
                    mView.showServerErrorPage();
                } else if (response.productsListBeen.getDataList() == null || response.productsListBeen.getDataList().isEmpty()) {
                    mView.showNoDataPage();
                } else {
                    mView.updateView(response.productsListBeen.getDataList());
                }
            }

            @Override
            public void onError(Exception e) {
                mView.showNetErrorPage();
            }
        });
    }

    /**
     * contentIds is the comma-separated list of the marked ids.
     */
    public void deleteProductFavorite(String userId, String contentIds, String type) {
        ProductFavoriteUseCase.RequestValue requestValue = new ProductFavoriteUseCase.RequestValue();
        requestValue.option = ProductFavoriteUseCase.OPT_GET_DELETE_FAVORITE_INFOS;
        requestValue.userId = userId;
        requestValue.contentIds = contentIds;
        requestValue.type = type;

        mUseCaseHandler.execute(productFavoriteUseCase, requestValue, new UseCase.UseCaseCallback<ProductFavoriteUseCase.ResponseValue>() {
            @Override
            public void onPreExecute() {
                showLoadingDialog();
            }

            @Override
            public void onPostExecute() {
                dimissLoadingDialog();
            }

            @Override
            public void onSuccess(ProductFavoriteUseCase.ResponseValue response) {
                dimissLoadingDialog();
                // The view receives the raw base result and decides from it whether the delete
                // succeeded.
                mView.updateDeleteProductView(response.baseResultBean);
            }

            @Override
            public void onError(Exception e) {
                dimissLoadingDialog();
                // A null exception falls back to a fixed message; otherwise its own message is
                // shown as it is.
                ToastUtils.show(e == null ? "Delete failed." : e.getMessage());
            }
        });
    }
}
