/*
 * Lists quantity unit strings, one TextView row per item, reusing row views through a Holder kept
 * in each view's tag.
 */
package com.ralsavan.country.presentation.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ralsavan.country.R;

import java.util.List;

public class BuyDemandQuantityUnitAdapter extends MyBaseAdapter {

	public BuyDemandQuantityUnitAdapter(LayoutInflater layoutInflater, List<? extends Object> listData) {
		super(layoutInflater, listData);
	}

	private class Holder {
		TextView tv_unit;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		Holder holder;
		if (convertView == null) {
			holder = new Holder();
			convertView = layoutInflater.inflate(R.layout.buy_demand_post_quantity_unit_item, null, false);
			holder.tv_unit = (TextView) convertView.findViewById(R.id.tv_buy_demand_quantity_unit);
			convertView.setTag(holder);
		} else {
			holder = (Holder) convertView.getTag();
		}
		
		// Every item must be a String, because the cast throws on any other type. The text is
		// shown unchanged.
		String unit = (String) getItem(position);
		holder.tv_unit.setText(unit);
		return convertView;
	}

}
