/*
 * Binds each country of the picker list to a row with its flag, name and phone prefix. It marks as
 * checked the row whose position equals the one stored in SharedPreferencesUtils. Taps on a row or
 * on its check box go to the SelectCountryContract.View, and the shown code never writes the
 * stored position.
 */
package com.ralsavan.country.presentation.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralsavan.country.R;
import com.ralsavan.country.contract.SelectCountryContract;
import com.ralsavan.country.data.bean.model.CountrySelectBeen;
import com.ralsavan.country.framework.util.GlideUtils;
import com.ralsavan.country.framework.util.SharedPreferencesUtils;

import java.util.List;

/**
 * The country list of the country picker: flag, name and phone prefix a row. The row at the chosen
 * position (SharedPreferencesUtils.getPresentPosition) is shown checked. A tap on a row or its
 * check box goes to the picker.
 */
public class SelectCountryListAdapter extends RecyclerView.Adapter<SelectCountryListAdapter.ViewHolder> {

    /**
     * Held by reference and never copied or changed here, so the owner must call a notify method
     * after editing it.
     */
    private final List<CountrySelectBeen.DataListEntity> dataList;
    /**
     * May be null, in which case every tap is ignored.
     */
    private final SelectCountryContract.View listener;

    public SelectCountryListAdapter(List<CountrySelectBeen.DataListEntity> dataList, SelectCountryContract.View listener) {
        this.dataList = dataList;
        this.listener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.country_list_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        CountrySelectBeen.DataListEntity item = dataList.get(position);
        // The letter header is never used in this list, and hiding it on every bind also clears it
        // from a recycled row.
        holder.tvLetter.setVisibility(View.GONE);
        holder.tvName.setText(item.getCountryName());
        holder.tvCode.setText(item.getPhonePrefix());
        GlideUtils.getInstance().setPicture(item.getCountryLogo(), holder.ivCountry);
        // The check state is read again on every bind rather than kept per row, so only a notify
        // call is needed to move the mark after the stored position changes. For example, a stored
        // 3 checks row 3 and unchecks every other row.
        boolean checked = position == SharedPreferencesUtils.getPresentPosition();
        holder.cbSelected.setChecked(checked);
        holder.llContainer.setSelected(checked);
        holder.llContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // getAdapterPosition gives the row's position at tap time, which stays right
                    // even if items moved after this row was bound.
                    listener.onItemClicked(v, holder.getAdapterPosition());
                }
            }
        });
        holder.cbSelected.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    int pos = holder.getAdapterPosition();
                    // A CheckBox toggles itself before its click listener runs, so isChecked here
                    // is the new state. The checked report comes first, and then the same tap is
                    // also reported as a row click.
                    listener.onItemChecked(v, pos, holder.cbSelected.isChecked());
                    listener.onItemClicked(v, pos);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list shows as empty instead of failing.
        return dataList == null ? 0 : dataList.size();
    }

    /**
     * Looks up the row's views once for each inflated row, so binding does no view lookups.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        LinearLayout llContainer;
        TextView tvLetter;
        ImageView ivCountry;
        TextView tvName;
        TextView tvCode;
        CheckBox cbSelected;

        public ViewHolder(View itemView) {
            super(itemView);
            llContainer = itemView.findViewById(R.id.ll_item_container);
            tvLetter = itemView.findViewById(R.id.tv_country_fristletter);
            ivCountry = itemView.findViewById(R.id.iv_country_pic);
            tvName = itemView.findViewById(R.id.tv_country_name);
            tvCode = itemView.findViewById(R.id.tv_country_code);
            cbSelected = itemView.findViewById(R.id.cb_country_check);
        }
    }
}
