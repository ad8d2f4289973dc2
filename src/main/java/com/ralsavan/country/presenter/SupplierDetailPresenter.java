/*
 * Runs the shop page's requests and hands each result to SupplierDetailContact.View. The detail
 * request and the favourite add and remove all go through one SupplierDetailUseCase, chosen per
 * call by the option field of a fresh RequestValue and run by mUseCaseHandler. The wholesale list
 * is posted directly through OkHttpCore and delivered on the UI thread by getFromBGtoUITranform.
 * The methods keep no results of their own, so they can be called in any order and their replies
 * may arrive in any order.
 */
package com.ralsavan.country.presenter;

import android.content.Context;

import com.ralsavan.country.common.InterfaceConstants;
import com.ralsavan.country.contract.SupplierDetailContact;
import com.ralsavan.country.data.bean.model.WholesaleGoodListResultBean;
import com.ralsavan.country.domain.usecase.SupplierDetailUseCase;
import com.ralsavan.country.framework.base.BasePresenter;
import com.ralsavan.country.framework.http.OkHttpCore;
import com.ralsavan.country.framework.rx.BaseHttpSubscriber;
import com.ralsavan.country.framework.usecase.UseCase;
import com.ralsavan.country.framework.util.ToastUtils;

/**
 * Presenter for the (older) supplier shop page: the shop detail, the shop's wholesale goods, and
 * adding or removing the shop from the user's favourites.
 */
public class SupplierDetailPresenter extends BasePresenter<SupplierDetailContact.View> implements SupplierDetailContact.Presenter {

    /**
     * One use case instance serves all three option-driven calls; each call builds its own
     * RequestValue, so one call's fields never leak into another's.
     */
    private SupplierDetailUseCase supplierDetailUseCase;

    public SupplierDetailPresenter(Context context, SupplierDetailContact.View view) {
        super(context, view);
        supplierDetailUseCase = new SupplierDetailUseCase();
    }

    @Override
    public void start() {

    }

    /**
     * Loads the shop detail behind the loading dialog. The view is updated only when the reply
     * carries a supplierDetailBeen, so a null body leaves the page as it was and shows no message.
     */
    public void getSupplierDetailInfo(String supplierId) {
        SupplierDetailUseCase.RequestValue requestValue = new SupplierDetailUseCase.RequestValue();
        requestValue.option = SupplierDetailUseCase.OPT_GET_PRODUCT_DETAIL_INFOS;
        requestValue.supplierId = supplierId;
        mUseCaseHandler.execute(supplierDetailUseCase, requestValue, new UseCase.UseCaseCallback<SupplierDetailUseCase.ResponseValue>() {
            @Override
            public void onPreExecute() {
                showLoadingDialog();
            }

            @Override
            public void onPostExecute() {
                dimissLoadingDialog();
            }

            @Override
            public void onSuccess(SupplierDetailUseCase.ResponseValue response) {
                dimissLoadingDialog();
                if (response.supplierDetailBeen != null) {
                    mView.updateView(response.supplierDetailBeen);
                }
            }

            @Override
            public void onError(Exception e) {
                dimissLoadingDialog();
                // A null exception gets the fixed text; otherwise the exception's own message is
                // shown.
                ToastUtils.show(e == null ? "Network error." : e.getMessage());
            }
        });
    }

    /**
     * The shop's wholesale goods (eshopIndex/getGoodsList), first page.
     */
    public void getWholesaleList(String supplierId) {
        // reset() runs before any setter so that this request starts from an empty configuration.
        OkHttpCore httpCore = OkHttpCore.obtainHttpCore();
        httpCore.reset();
        httpCore.setFullUrl(InterfaceConstants.TOAFRICA_API_URL_B2C);
        httpCore.setMethod("/" + InterfaceConstants.ToAfricaApiNames_B2C.SUPPLY_EHSOP_GOODS_LIST);
        httpCore.putBody("supplierId", supplierId);
        // This is always page 1 with DEFAULT_PAGE_SIZE rows. No paging state is kept, so this
        // method never requests goods beyond the first page.
        httpCore.putBody("pageNo", 1);
        httpCore.putBody("pageSize", DEFAULT_PAGE_SIZE);

        httpCore.doPost(WholesaleGoodListResultBean.class)
                .compose(this.<WholesaleGoodListResultBean>getFromBGtoUITranform())
                .subscribe(new BaseHttpSubscriber<WholesaleGoodListResultBean>(mContext) {
                    @Override
                    public void onNext(WholesaleGoodListResultBean resultBean) {
                        // A missing bean or list is ignored silently. onError is not overridden,
                        // so failures are left to BaseHttpSubscriber.
                        if (resultBean != null && resultBean.getDataList() != null) {
                            mView.updateWholesaleList(resultBean.getDataList());
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Adds the shop to the user's favourites.
     */
    public void commitProductSupplierFavoriteInfo(String userId, String userName, String contentId, String type) {
        SupplierDetailUseCase.RequestValue requestValue = new SupplierDetailUseCase.RequestValue();
        requestValue.option = SupplierDetailUseCase.OPT_GET_COMMIT_SUPPLIER_SHOP_CART_INFOS;
        requestValue.userId = userId;
        requestValue.userName = userName;
        requestValue.contentId = contentId;
        requestValue.type = type;
        // No loading dialog is shown here. The view gets the server's BaseResultBean on success
        // and null on any error, so updateCollection must treat null as a failed add.
        mUseCaseHandler.execute(supplierDetailUseCase, requestValue, new UseCase.UseCaseCallback<SupplierDetailUseCase.ResponseValue>() {
            @Override
            public void onPreExecute() {

            }

            @Override
            public void onPostExecute() {

            }

            @Override
            public void onSuccess(SupplierDetailUseCase.ResponseValue response) {
                mView.updateCollection(response.getBaseResultBean());
            }

            @Override
            public void onError(Exception e) {
                mView.updateCollection(null);
            }
        });
    }

    /**
     * Removes the shop from the user's favourites.
     */
    public void deleteProductFavoriteInfo(String userId, String contentId, String type) {
        SupplierDetailUseCase.RequestValue requestValue = new SupplierDetailUseCase.RequestValue();
        requestValue.option = SupplierDetailUseCase.OPT_GET_DELETE_SUPPLIER_SHOP_CART_INFOS;
        requestValue.userId = userId;
        requestValue.contentId = contentId;
        requestValue.type = type;
        // Mirrors the add call: updateDeleteCollection receives null on error and must treat that
        // as a failed removal.
        mUseCaseHandler.execute(supplierDetailUseCase, requestValue, new UseCase.UseCaseCallback<SupplierDetailUseCase.ResponseValue>() {
            @Override
            public void onPreExecute() {

            }

            @Override
            public void onPostExecute() {

            }

            @Override
            public void onSuccess(SupplierDetailUseCase.ResponseValue response) {
                mView.updateDeleteCollection(response.getBaseResultBean());
            }

            @Override
            public void onError(Exception e) {
                mView.updateDeleteCollection(null);
            }
        });
    }
}
