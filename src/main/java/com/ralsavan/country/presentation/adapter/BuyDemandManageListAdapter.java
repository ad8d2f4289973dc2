/*
 * Backs an AdapterView list of purchase demand entries, each showing product name, creation date
 * and a colored status label. getView reuses convertView, keeping a Holder in its tag. It reads
 * the BuyDemandManageListItemBean at the position and maps the bean's numeric status to a text
 * resource and a color.
 */
package com.ralsavan.country.presentation.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ralsavan.country.R;
import com.ralsavan.country.data.bean.model.BuyDemandManageListItemBean;
import com.ralsavan.country.framework.FrameApplication;
import com.ralsavan.country.framework.util.StringUtils;

import java.util.List;

public class BuyDemandManageListAdapter extends MyBaseAdapter {

	public BuyDemandManageListAdapter(LayoutInflater layoutInflater, List<? extends Object> listData) {
		super(layoutInflater, listData);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		Holder holder;
		// A new row inflates the layout and caches its three TextViews in a Holder stored as the
		// view's tag. A recycled row takes the Holder back from the tag, so the findViewById
		// lookups happen once per row view.
		if (convertView == null) {
			holder = new Holder();
			convertView = layoutInflater.inflate(R.layout.buy_demand_manage_list_item, null, false);
			holder.tv_title = (TextView) convertView.findViewById(R.id.tv_buy_demand_manage_item_title);
			holder.tv_date = (TextView) convertView.findViewById(R.id.tv_buy_demand_manage_date);
			holder.tv_statusDesc = (TextView) convertView.findViewById(R.id.tv_buy_demand_manage_status);
			convertView.setTag(holder);
		}else {
			holder = (Holder) convertView.getTag();
		}
		// Every item in the list must be a BuyDemandManageListItemBean, or this cast throws.
		BuyDemandManageListItemBean userOfferItem = (BuyDemandManageListItemBean) getItem(position);
		holder.tv_title.setText(userOfferItem.getProductName());
		
		String createTime = userOfferItem.getCreateTime();
		// Only the part of createTime before the first space is shown. createTime must contain a
		// space: otherwise indexOf returns -1 and substring(0, -1) throws.
		int space = createTime.indexOf(' ');
		holder.tv_date.setText(createTime.substring(0, space));
		
		String statusDesc = null;
		// These are the values kept when the status matches no case: a null text, which leaves the
		// label empty, and the base_bg color.
		int statusDescColor = FrameApplication.getInstance().getResources().getColor(R.color.base_bg);
		// Statuses 0, 4 and 5 use dark gray, -1 uses layout_view_bg_color and 1 uses green, each
		// with its own text resource.
		switch (userOfferItem.getStatus()) {
		case 0:
			statusDesc = StringUtils.getResourceString(R.string.demand_manage_status_not_approval);
			statusDescColor = FrameApplication.getInstance().getResources().getColor(android.R.color.darker_gray);
			break;
		case -1:
			statusDesc = StringUtils.getResourceString(R.string.demand_manage_status_approval);
			statusDescColor = FrameApplication.getInstance().getResources().getColor(R.color.layout_view_bg_color);
			break;
		case 1:
			statusDesc = StringUtils.getResourceString(R.string.demand_manage_status_quotation);
			statusDescColor = FrameApplication.getInstance().getResources().getColor(R.color.green);
			break;
		case 4:
			statusDesc = StringUtils.getResourceString(R.string.demand_manage_status_canceled);
			statusDescColor = FrameApplication.getInstance().getResources().getColor(android.R.color.darker_gray);
			break;
		case 5:
			statusDesc = StringUtils.getResourceString(R.string.demand_manage_status_expired);
			statusDescColor = FrameApplication.getInstance().getResources().getColor(android.R.color.darker_gray);
			break;
		default:
			break;
		}
		holder.tv_statusDesc.setText(statusDesc);
		holder.tv_statusDesc.setTextColor(statusDescColor);
		return convertView;
	}

	private class Holder {
		TextView tv_title;
		TextView tv_date;
		TextView tv_statusDesc;
	}
	
}
