/*
 * A ListView adapter over CreditOrderBean items. A row view is inflated only when the list has
 * none to reuse, and its three texts are then filled from the item at that position.
 */
package com.ralsavan.country.presentation.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ralsavan.country.R;
import com.ralsavan.country.common.CommonConstants;
import com.ralsavan.country.data.bean.entity.CreditBillEntity;

import java.util.List;

/**
 * The orders of a credit bill, in a list: order code, amount and repayment due date a row.
 */
public class CreditAdapter extends BaseAdapter {

    private final Context context;
    private List<CreditBillEntity.CreditOrderBean> datas;

    public CreditAdapter(Context context, List<CreditBillEntity.CreditOrderBean> datas) {
        this.context = context;
        this.datas = datas;
    }

    /**
     * Does not call notifyDataSetChanged, so the caller must call it for the list to redraw.
     */
    public void setDatas(List<CreditBillEntity.CreditOrderBean> datas) {
        this.datas = datas;
    }

    @Override
    public int getCount() {
        return datas == null ? 0 : datas.size();
    }

    @Override
    public Object getItem(int position) {
        return datas.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row's id is just its position, so ids are not stable across data changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A reused view keeps its inflated layout; only its texts are overwritten below.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_credit_order, parent, false);
        }
        // Each TextView is looked up by id on every call, with no holder cache.
        CreditBillEntity.CreditOrderBean item = datas.get(position);
        ((TextView) convertView.findViewById(R.id.tv_order_code)).setText(item.getOrderCode());
        ((TextView) convertView.findViewById(R.id.tv_order_amount)).setText(CommonConstants.countryUnit + " " + item.getOrderTotalAmount());
        ((TextView) convertView.findViewById(R.id.tv_order_date)).setText(item.getExpiredRepaymentTime());
        return convertView;
    }
}
