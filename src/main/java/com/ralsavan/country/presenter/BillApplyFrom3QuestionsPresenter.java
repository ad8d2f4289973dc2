package com.ralsavan.country.presenter;

import android.content.Context;

import com.ralsavan.country.common.InterfaceConstants;
import com.ralsavan.country.contract.BillApplyFrom3QuestionsContract;
import com.ralsavan.country.data.bean.model.BaseResultBean;
import com.ralsavan.country.data.bean.model.BillApplyPostDataBean;
import com.ralsavan.country.data.service.OrderService;
import com.ralsavan.country.framework.base.BasePresenter;
import com.ralsavan.country.framework.http.RetrofitCore;
import com.ralsavan.country.framework.rx.BaseHttpSubscriber;
import com.ralsavan.country.framework.rx.HttpErrorHandleTransformer;
import com.ralsavan.country.framework.util.ToastUtils;
import com.ralsavan.country.framework.util.UrlUtils;

import io.reactivex.disposables.Disposable;

/**
 * Presenter for the last bill form page (fees, payment and message). It posts the whole bill the
 * form has gathered and hands the server's answer to the view.
 */
public class BillApplyFrom3QuestionsPresenter extends BasePresenter<BillApplyFrom3QuestionsContract.View> implements BillApplyFrom3QuestionsContract.Presenter {

    private OrderService orderService;

    public BillApplyFrom3QuestionsPresenter(Context context, BillApplyFrom3QuestionsContract.View view) {
        super(context, view);
        orderService = RetrofitCore.createService(OrderService.class, UrlUtils.endWithSlash(InterfaceConstants.TOAFRICA_API_URL_B2C));
    }

    @Override
    public void start() {

    }

    /**
     * Posts the bill (billing/add).
     */
    public void loadData(BillApplyPostDataBean billApplyPostDataBean) {
        orderService.addOrder(billApplyPostDataBean)
                .compose(new HttpErrorHandleTransformer<BaseResultBean>())
                .compose(this.<BaseResultBean>getFromBGtoUITranform())
                .subscribe(new BaseHttpSubscriber<BaseResultBean>(mContext) {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        showLoadingDialog();
                    }

                    @Override
                    public void onNext(BaseResultBean baseResultBean) {
                        dimissLoadingDialog();
                        mView.updateView(baseResultBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        dimissLoadingDialog();
                        ToastUtils.show(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        dimissLoadingDialog();
                    }
                });
    }
}
