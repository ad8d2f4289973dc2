/*
 * Couples a group-deal product detail screen with its presenter. The presenter loads detail info
 * by id, activity id and a maximum width. The view then fills the picture, formal, supplier and
 * description sections from JSON objects, or refreshes everything from one GroupDealDetailBean.
 */
package com.ralsavan.country.contract;

import com.alibaba.fastjson.JSONObject;
import com.ralsavan.country.data.bean.model.GroupDealDetailBean;
import com.ralsavan.country.framework.base.IBasePresenter;
import com.ralsavan.country.framework.base.IBaseView;
import com.ralsavan.country.presenter.GroupProductDetailPresenter;

/**
 * MVP contract between GroupProductDetailActivity (the view) and GroupProductDetailPresenter (the presenter).
 */
public class GroupProductDetailContact {

    public interface View extends IBaseView<GroupProductDetailPresenter>, android.view.View.OnClickListener {

        void receiveParameter();

        void updatePicInfo(JSONObject s);

        void updateFormalInfo(JSONObject jsonObject);

        void toInviteAGroupDeal();

        void toBuyNow();

        void initWebview();

        void updataAllView(GroupDealDetailBean groupDealDetailBean);

        void updateSupplierInfo(JSONObject jsonObject);

        void updateDescriptionInfo(JSONObject jsonObject);

        void clickDone();

        long getGoodsId();

        long getJoinId();

        int activityId();

        int getMakeOrderType();

        void onClick(android.view.View v);
    }

    public interface Presenter extends IBasePresenter<View> {

        /**
         * The ids are passed as strings, although the view exposes them as long and int, so
         * callers convert them first.
         */
        void getProductDetailInfo(String id, String activityId, int maxWidth);

        boolean checkSetOrderEnable();

        void onDestroy();
    }
}
