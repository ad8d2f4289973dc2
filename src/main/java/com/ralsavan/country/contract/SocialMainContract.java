/*
 * Pairs the social main screen with a presenter that checks whether the user applied for amp. The
 * flag named showToast is passed along with that check, and the view is also the toolbar's menu
 * click listener.
 */
package com.ralsavan.country.contract;

import androidx.appcompat.widget.Toolbar;

import com.ralsavan.country.framework.base.IBasePresenter;
import com.ralsavan.country.framework.base.IBaseView;
import com.ralsavan.country.presenter.SocialMainPresenter;

public class SocialMainContract {

    public interface Presenter extends IBasePresenter<SocialMainContract.View> {
        /**
         * 检测是否是amp的申请用户
         */
        void checkAMPApply(final boolean showToast);
    }

    public interface View extends IBaseView<SocialMainPresenter>,Toolbar.OnMenuItemClickListener{
        /**
         * 显示title的返回字样
         */
        void onTitleBack();

    }
}
