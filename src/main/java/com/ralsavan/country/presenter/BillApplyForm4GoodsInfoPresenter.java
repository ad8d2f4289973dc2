package com.ralsavan.country.presenter;

import android.content.Context;

import com.ralsavan.country.framework.base.IBaseView;
import com.ralsavan.country.framework.base.BasePresenter;

/**
 * Presenter for the bill form's goods page, which lists the goods picked in the host screen. The
 * page keeps its list itself, so nothing is requested here. (The page's contract,
 * BillApplyForm4GoodsContract, is referenced without an import and exists nowhere, so the view is
 * taken as a plain IBaseView.)
 */
public class BillApplyForm4GoodsInfoPresenter extends BasePresenter<IBaseView> {

    public BillApplyForm4GoodsInfoPresenter(Context context, IBaseView view) {
        super(context, view);
    }

    @Override
    public void start() {

    }
}
