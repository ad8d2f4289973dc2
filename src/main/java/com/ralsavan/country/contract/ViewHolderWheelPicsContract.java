/*
 * Declares the setup of a wheel picture view holder: initView and initEvent, a presenter setter,
 * and bindData. bindData takes a HomePageWheelItemBean together with an
 * AdsWheelKannerAdapter.OnAdsWheelPicsClickListener supplied by the caller. Presenter adds nothing
 * to IBasePresenter<View>.
 */
package com.ralsavan.country.contract;

import com.ralsavan.country.data.bean.model.HomePageWheelItemBean;
import com.ralsavan.country.framework.base.IBasePresenter;
import com.ralsavan.country.framework.base.IBaseView;
import com.ralsavan.country.presentation.adapter.AdsWheelKannerAdapter;
import com.ralsavan.country.presenter.ViewHolderWheelPicsPresenter;

/**
 * MVP contract between ViewHolderWheelPics (the view) and ViewHolderWheelPicsPresenter (the presenter).
 */
public class ViewHolderWheelPicsContract {

    public interface View extends IBaseView<ViewHolderWheelPicsPresenter> {

        void initView();

        void initEvent();

        void initPresenter(ViewHolderWheelPicsPresenter iPresenter);

        void bindData(HomePageWheelItemBean wheelItemBean, AdsWheelKannerAdapter.OnAdsWheelPicsClickListener adsWheelPicsClickListener);
    }

    public interface Presenter extends IBasePresenter<View> {
    }
}
