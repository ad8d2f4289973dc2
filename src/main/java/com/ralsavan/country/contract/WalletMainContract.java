package com.ralsavan.country.contract;

import com.ralsavan.country.framework.base.IBaseView;

/**
 * Contract of WalletMainActivity, which has no presenter of its own: its fragments ask it to
 * switch to the wallet activation page. View extends the raw IBaseView, as the activity's raw
 * BaseCompatActivity does.
 */
public class WalletMainContract {

    public interface View extends IBaseView {

        void toWalletActivateFragment();
    }
}
