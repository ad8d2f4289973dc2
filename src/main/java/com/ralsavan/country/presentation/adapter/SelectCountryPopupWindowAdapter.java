/*
 * Shows one line of text for each string of the array and reports taps to the
 * SelectCountryContract.View. It passes only the tapped position, so the receiver must use the
 * same array order to know which entry was chosen.
 */
package com.ralsavan.country.presentation.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralsavan.country.R;
import com.ralsavan.country.contract.SelectCountryContract;

/**
 * The language choices of the chosen country, shown in the picker's bottom popup; a tap reports
 * the language's position.
 */
public class SelectCountryPopupWindowAdapter extends RecyclerView.Adapter<SelectCountryPopupWindowAdapter.ViewHolder> {

    /**
     * Shown in array order; a null array shows an empty list.
     */
    private final String[] datas;
    private final SelectCountryContract.View listener;

    public SelectCountryPopupWindowAdapter(String[] datas, SelectCountryContract.View listener) {
        this.datas = datas;
        this.listener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_select_country_language, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        holder.tvName.setText(datas[position]);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // Uses the position at tap time, not the bound one, so recycled rows report
                    // the right entry.
                    listener.onItemClickedPopup(v, holder.getAdapterPosition());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return datas == null ? 0 : datas.length;
    }

    /**
     * Holds the single name view, found once for each inflated row.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvName;

        ViewHolder(View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.tv_language_name);
        }
    }
}
