/*
 * Links a supplier detail screen with its presenter. The view reads its parameters, shows a
 * SupplierDetailBeen and a wholesale goods list, and keeps a favorite flag. Collection adds and
 * removes report back as BaseResultBean values. View also extends
 * SupplierDetailAdapter.OnItemGoodsClickLitener, so the screen itself can be handed to that
 * adapter as its goods-click listener.
 */
package com.ralsavan.country.contract;

import com.ralsavan.country.data.bean.model.SupplierDetailBeen;
import com.ralsavan.country.data.bean.model.WholesaleGoodListResultBean;
import com.ralsavan.country.framework.base.IBasePresenter;
import com.ralsavan.country.framework.base.IBaseView;
import com.ralsavan.country.framework.bean.BaseResultBean;
import com.ralsavan.country.presenter.SupplierDetailPresenter;
import java.util.List;

/**
 * MVP contract between SupplierDetailActivity (the view) and SupplierDetailPresenter (the presenter).
 */
public class SupplierDetailContact {

    public interface View extends IBaseView<SupplierDetailPresenter>, com.ralsavan.country.presentation.adapter.SupplierDetailAdapter.OnItemGoodsClickLitener {

        void deleteCollection();

        void commitCollectionInfo();

        void onItemGoodsClick(String goodsId);

        void receiveParameter();

        void updateView(SupplierDetailBeen supplierDetailBeen);

        void updateWholesaleList(List<WholesaleGoodListResultBean.DataListBean> dataList);

        boolean isFavorite();

        /**
         * Add and delete outcomes arrive on separate callbacks that carry the same BaseResultBean
         * type.
         */
        void updateCollection(BaseResultBean baseResultBean);

        void updateDeleteCollection(BaseResultBean baseResultBean);
    }

    public interface Presenter extends IBasePresenter<View> {
    }
}
