/*
 * Declares a goods selection screen with three loaders keyed by goods and SKU, by delivery notice
 * and SKU, or by order ID. Its view switches fragments by OrderStatusType and shows a category
 * popup from the title.
 */
package com.ralsavan.country.contract;

import android.widget.PopupWindow;
import android.widget.TextView;
import com.ralsavan.country.common.OrderStatusType;
import com.ralsavan.country.data.bean.model.CreateOrderGoodsEntity;
import com.ralsavan.country.data.bean.model.GoodsListBean;
import com.ralsavan.country.framework.base.IBasePresenter;
import com.ralsavan.country.framework.base.IBaseView;
import java.util.List;

/**
 * MVP contract between ScanToSelectProductsActivity (the view) and ScanToSelectProductsPresenter (the presenter).
 */
public class ScanSelectProductsContract {

    /**
     * The view is typed by the nested Presenter interface, so any implementation of that interface
     * fits.
     */
    public interface View extends IBaseView<Presenter> {

        void onTitleClicked();

        void onTitleBack();

        void queryGoodsSuccess();

        void chooseDeliveryNoticeSuccess();

        void showCatPop();

        PopupWindow getOrderCatPopup();

        void showFragment(OrderStatusType orderStatus);

        TextView getTvTitleText();
    }

    public interface Presenter extends IBasePresenter<View> {

        List<CreateOrderGoodsEntity> getGoodsList();

        boolean onBackPressedIntercept();

        List<GoodsListBean> getGoods();

        /**
         * The IDs are boxed Long, so callers can pass null, and this signature leaves null
         * handling to the implementation.
         */
        void loadGoodsBySkuOrGoodsId(Long goodsId, Long skuId);

        void loadDeliveryNoticeById(Long noticeId, Long skuId);

        void loadOrderListById(Long orderId);
    }
}
