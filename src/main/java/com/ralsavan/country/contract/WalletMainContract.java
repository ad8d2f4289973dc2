package com.ralsavan.country.contract;

import com.ralsavan.country.framework.base.IBasePresenter;
import com.ralsavan.country.framework.base.IBaseView;

/**
 * Contract of WalletMainActivity, which has no presenter of its own: its fragments ask it to
 * switch to the wallet activation page.
 */
public class WalletMainContract {

    public interface View extends IBaseView<IBasePresenter> {

        void toWalletActivateFragment();
    }
}
