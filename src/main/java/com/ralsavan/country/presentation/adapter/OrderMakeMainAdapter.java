package com.ralsavan.country.presentation.adapter;

import com.ralsavan.country.data.bean.model.OrderMakeInfoResultBeanNew;
import com.ralsavan.country.framework.ui.view.loadingdialog.LoadingDialog;

import java.util.List;

/**
 * The first order-making page's list (kept for the older order page): the same rows as
 * OrderMakeMainAdapterNew, with the same listener.
 */
public class OrderMakeMainAdapter extends OrderMakeMainAdapterNew {

    public OrderMakeMainAdapter(List<OrderMakeInfoResultBeanNew.SupplierOrderVOListBean> dataList, LoadingDialog loadingDialog) {
        super(dataList, loadingDialog);
    }

    public interface OnOptionListener extends OrderMakeMainAdapterNew.OnOptionListener {
    }
}
