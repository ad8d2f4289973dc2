package com.ralsavan.country.presenter;

import android.content.Context;

import com.ralsavan.country.contract.BillApplyForm4GoodsContract;
import com.ralsavan.country.framework.base.BasePresenter;

/**
 * Presenter for the bill form's goods page, which lists the goods picked in the host screen. The
 * page keeps its list itself, so nothing is requested here.
 */
public class BillApplyForm4GoodsInfoPresenter extends BasePresenter<BillApplyForm4GoodsContract.View>
        implements BillApplyForm4GoodsContract.Presenter {

    public BillApplyForm4GoodsInfoPresenter(Context context, BillApplyForm4GoodsContract.View view) {
        super(context, view);
    }

    @Override
    public void start() {

    }
}
