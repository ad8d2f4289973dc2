/*
 * Loads one supplier's category list by supplier id through SupplierCategoryUseCase and hands it
 * to the view. A success switches the view to its data page and passes the result to updateView,
 * while any error shows the no-data page.
 */
package com.ralsavan.country.presenter;

import android.content.Context;

import com.ralsavan.country.contract.SupplierCategoryContact;
import com.ralsavan.country.data.bean.model.SupplierCategoryListBean;
import com.ralsavan.country.domain.usecase.SupplierCategoryUseCase;
import com.ralsavan.country.framework.base.BasePresenter;
import com.ralsavan.country.framework.usecase.UseCase;

public class SupplierCategoryPresenter extends BasePresenter<SupplierCategoryContact.View> implements SupplierCategoryContact.Presenter {

    /**
     * Package-private use case instance, reused for every request from this presenter.
     */
    SupplierCategoryUseCase supplierCategoryUseCase = new SupplierCategoryUseCase();


    public SupplierCategoryPresenter(Context context, SupplierCategoryContact.View view) {
        super(context, view);
    }

    @Override
    public void getSupplierCategoryInfo(String supplierId) {

        SupplierCategoryUseCase.RequestValue requestValue = new SupplierCategoryUseCase.RequestValue();
        requestValue.option = SupplierCategoryUseCase.OPT_GET_SUPPLIER_DETAIL_INFOS;
        requestValue.supplierId = supplierId;
        mUseCaseHandler.execute(supplierCategoryUseCase, requestValue, new UseCase.UseCaseCallback<SupplierCategoryUseCase.ResponseValue>() {
            @Override
            public void onPreExecute() {
                showLoadingDialog();
            }

            @Override
            public void onPostExecute() {
                dimissLoadingDialog();
            }

            @Override
            public void onSuccess(SupplierCategoryUseCase.ResponseValue response) {

                // The page is switched before the data is pushed, so updateView runs on a visible
                // data page.
                mView.showDataPage();

                SupplierCategoryListBean supplierCategoryListBean = response.supplierCategoryListBean;
                mView.updateView(supplierCategoryListBean);

            }

            @Override
            public void onError(Exception exception) {
                // Every failure, network errors included, ends on the same no-data page; there is
                // no separate error page here.
                mView.showNoDataPage();
            }
        });
    }


    @Override
    public void start() {

    }
}
