/*
 * Defines an MVP pair in which the View binds a subscribed product list result and fills its
 * recycler with product items. It receives its presenter through initPresenter and switches among
 * login, subscription and data states, while hideAllState clears them.
 */
package com.ralsavan.country.contract;

import com.ralsavan.country.data.bean.model.ProductItemBean;
import com.ralsavan.country.data.bean.model.SubscribeProductListResultBean;
import com.ralsavan.country.framework.base.IBasePresenter;
import com.ralsavan.country.framework.base.IBaseView;
import com.ralsavan.country.presenter.ZyViewHolderSubscriptionPresenter;
import java.util.ArrayList;

/**
 * MVP contract between ZyViewHolderSubscription (the view) and ZyViewHolderSubscriptionPresenter (the presenter).
 */
public class ZyViewHolderSubscriptionContract {

    public interface View extends IBaseView<ZyViewHolderSubscriptionPresenter> {

        void bindDatas(SubscribeProductListResultBean subscribeProductListResultBean);

        void initRecyclerView(ArrayList<ProductItemBean> dataList);

        /**
         * Receives the presenter through a method call, so the view holds none until this runs.
         */
        void initPresenter(ZyViewHolderSubscriptionPresenter presenter);

        void hideAllState();

        void showLoginState();

        void showSubscriptionState();

        void showDatePageState();
    }

    public interface Presenter extends IBasePresenter<View> {
    }
}
