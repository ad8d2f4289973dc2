/*
 * Declares a view that can go back, refresh a notice count and open the notice list, and a
 * presenter that supplies that count as an int.
 */
package com.ralsavan.country.contract;

import com.ralsavan.country.framework.base.IBasePresenter;
import com.ralsavan.country.framework.base.IBaseView;
import com.ralsavan.country.presenter.FlashSalePresenter;

/**
 * MVP contract between FlashSaleActivity (the view) and FlashSalePresenter (the presenter).
 */
public class FlashSaleContract {

    public interface View extends IBaseView<FlashSalePresenter> {

        void onTitleBack();

        void refreshNoticeNum();

        void toFlashNoticeActivity();
    }

    public interface Presenter extends IBasePresenter<View> {

        int getNoticeNum();

        /**
         * Returns nothing, so the fetched time must be stored rather than returned.
         */
        void getCurrentServerTime();
    }
}
