/*
 * Declares a promotion product list screen. Presenter checks login state, tracks refresh and page
 * state, fetches the product list and the order and cart count, and mirrors lifecycle hooks. View
 * builds its list and switches between login, promotion-data and state pages. It exposes three
 * list adapters, its RecyclerView and its SwipeRefreshLayout, and receives list outcomes and
 * order-cart counts.
 */
package com.ralsavan.country.contract;

import android.os.Bundle;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.ralsavan.country.data.bean.model.OrderCountResultBean;
import com.ralsavan.country.data.bean.model.message.MessageLogin;
import com.ralsavan.country.data.bean.model.message.MessageOrderCartCount;
import com.ralsavan.country.framework.base.IBasePresenter;
import com.ralsavan.country.framework.base.IBaseView;
import com.ralsavan.country.framework.ui.view.recyclerview.LoadMoreRecyclerViewAdapterV2;
import com.ralsavan.country.presentation.adapter.ProductItemAdatper;
import com.ralsavan.country.presentation.adapter.PromotionProductListAdapter;
import com.ralsavan.country.presenter.PersonalPagePromotionPresenter;
import io.reactivex.Observable;

/**
 * MVP contract between ZyDiscountActivity, PersonalPagePromotionFragment (the view) and PersonalPagePromotionPresenter (the presenter).
 */
public class PersonalPagePromotionContract {

    public interface View extends IBaseView<PersonalPagePromotionPresenter> {

        void initRecyclerView();

        void loadData();

        LoadMoreRecyclerViewAdapterV2 getLoadMoreRecyclerViewAdapter();

        ProductItemAdatper getProductListAdapter();

        PromotionProductListAdapter getPromotionProductListAdapter();

        /**
         * View hands back a MessageLogin, the same type handleLoginOperation accepts, so a login
         * message can pass from the view to the presenter.
         */
        MessageLogin getMessageLogin();

        RecyclerView getRvPromotionProductList();

        SwipeRefreshLayout getSrlPromotionListContainer();

        void getPromotionProductListSuccess();

        void hideRefreshing();

        void getPromotionProductListFailed();

        void hideAllStatePage();

        void showLoadingPage();

        void showNoDataPage();

        void showNetErrorPage();

        void showServerErrorPage();

        void showDataPage();

        void hideAllDatapage();

        void showLoginPage();

        void showPromationDataPage();

        void onTitleBack();

        void onOrderCartCount(MessageOrderCartCount messageOrderCartCount);
    }

    public interface Presenter extends IBasePresenter<View> {

        void checkAndUpdateLoginState();

        void handleLoginOperation(MessageLogin message);

        void resetRefreshState();

        void updateRefreshState();

        void updatePageInfo();

        void getPromotionProductList();

        void onCreate(Bundle savedInstanceState);

        void onStart();

        void onResume();

        void onPause();

        void onStop();

        void onDestroy();

        void onSaveInstanceState(Bundle outState);

        /**
         * The overloads differ in shape. The Long form returns an Observable for the caller to
         * subscribe to, and its boxed Long may be null as far as the type allows. The no-argument
         * form returns nothing, so its outcome can only show through side effects such as
         * onOrderCartCount.
         */
        Observable<OrderCountResultBean> getOrderCartCountInfo(Long userId);

        void getOrderCartCountInfo();
    }
}
