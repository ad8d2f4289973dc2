package com.ralsavan.country.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.ralsavan.country.R;
import com.ralsavan.country.contract.BillApplyForm1ShopInfoContract;
import com.ralsavan.country.framework.base.BasePresenter;
import com.ralsavan.country.framework.util.ToastUtils;
import com.ralsavan.country.framework.util.UIUtils;

/**
 * Presenter for the first bill form page (customer, dates and delivery). It checks the page's
 * input before the form moves on.
 */
public class BillApplyForm1ShopInfoPresenter extends BasePresenter<BillApplyForm1ShopInfoContract.View> implements BillApplyForm1ShopInfoContract.Presenter {

    public BillApplyForm1ShopInfoPresenter(Context context, BillApplyForm1ShopInfoContract.View view) {
        super(context, view);
    }

    @Override
    public void start() {

    }

    /**
     * A customer must be chosen, both dates filled in and a delivery address or pickup place
     * selected. Reading the two date views also copies their text into the post bean.
     */
    public boolean chechInputValid() {
        if (TextUtils.isEmpty(mView.getUserId())) {
            ToastUtils.show(UIUtils.getString(R.string.check_info_contact));
            return false;
        }
        if (TextUtils.isEmpty(mView.getDate1Select().getText().toString().trim())
                || TextUtils.isEmpty(mView.getDate2Select().getText().toString().trim())) {
            ToastUtils.show("Please select the date.");
            return false;
        }
        return mView.isSelectAddress();
    }
}
