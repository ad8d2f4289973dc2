/*
 * Declares a brand list view shared by an activity and a fragment. It owns a
 * LoadMoreRecyclerViewAdapterV2 and a ZyBrandRecommendAdapter and receives a BrandRecommendBean
 * when the list loads. It also shows a message badge through BadgeActionView and accepts a
 * MessageOrderCartCount through onOrderCartCount. Presenter adds nothing to IBasePresenter<View>.
 */
package com.ralsavan.country.contract;

import com.ralsavan.country.data.bean.model.BrandRecommendBean;
import com.ralsavan.country.data.bean.model.message.MessageOrderCartCount;
import com.ralsavan.country.framework.base.IBasePresenter;
import com.ralsavan.country.framework.base.IBaseView;
import com.ralsavan.country.framework.ui.view.BadgeActionView;
import com.ralsavan.country.framework.ui.view.recyclerview.LoadMoreRecyclerViewAdapterV2;
import com.ralsavan.country.presentation.adapter.ZyBrandRecommendAdapter;
import com.ralsavan.country.presenter.ZyBrandPresenter;

/**
 * MVP contract between BrandsActivity, ZyBrandFragment (the view) and ZyBrandPresenter (the presenter).
 */
public class ZyBrandContract {

    public interface View extends IBaseView<ZyBrandPresenter> {

        void onTitleBack();

        void showLoadingPage();

        void showNoDataPage();

        void showDataPage();

        void showNetErrorPage();

        void showServerErrorPage();

        void initRecyclerView();

        void loadDatas();

        /**
         * Both adapters are handed out by the view, so a caller can update either one without
         * owning it.
         */
        LoadMoreRecyclerViewAdapterV2 getLoadMoreRecyclerViewAdapterV2();

        ZyBrandRecommendAdapter getZyBrandRecommendAdapter();

        void hideRefresh();

        /**
         * Loaded data arrives as one BrandRecommendBean, and hideRefresh is the separate call that
         * stops the refresh indicator.
         */
        void getDatalistSuccess(BrandRecommendBean brandRecommendBean);

        BadgeActionView getBavMessage();
        void onOrderCartCount(MessageOrderCartCount messageOrderCartCount);

    }

    public interface Presenter extends IBasePresenter<View> {
    }
}
