/*
 * Fixed five-row menu: the constructor builds one MeItemBean per entry of TITLES, storing its
 * index as the bean's position, and each bind sets only the title. A tap passes the bean back to
 * the listener, which tells rows apart by that stored position.
 */
package com.ralsavan.country.presentation.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralsavan.country.R;
import com.ralsavan.country.data.bean.model.MeItemBean;

import java.util.ArrayList;
import java.util.List;

/**
 * The entry rows of the (old) account page, in a fixed order: 0 cart, 1 goods favourites,
 * 2 supplier favourites, 3 delivery addresses, 4 ADP. A tap reports the row's item, whose
 * position tells which one it is.
 */
public class MeItemsAdapter extends RecyclerView.Adapter<MeItemsAdapter.ViewHolder> {

    private static final String[] TITLES = {"Shopping cart", "Favourite goods", "Favourite suppliers", "Delivery addresses", "ADP"};

    private final List<MeItemBean> items = new ArrayList<>();
    private final OnItemClickedListener listener;

    public MeItemsAdapter(OnItemClickedListener listener) {
        this.listener = listener;
        // Position i always equals the title's index, so the list follows the TITLES order;
        // appending a title adds a row and shifts none of the rows before it.
        for (int i = 0; i < TITLES.length; i++) {
            MeItemBean bean = new MeItemBean();
            bean.setPosition(i);
            bean.setTitle(TITLES[i]);
            items.add(bean);
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_me_items, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final MeItemBean item = items.get(position);
        holder.tvTitle.setText(item.getTitle());
        holder.itemView.setOnClickListener(v -> {
            // The listener is final, so a null passed to the constructor makes every tap do
            // nothing.
            if (listener != null) {
                listener.onItemClicked(item);
            }
        });
    }

    @Override
    public int getItemCount() {
        // The list is never changed after construction, so this stays at TITLES.length (5).
        return items.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvTitle;

        ViewHolder(View itemView) {
            super(itemView);
            tvTitle = itemView.findViewById(R.id.tv_me_item_title);
        }
    }

    public interface OnItemClickedListener {
        void onItemClicked(MeItemBean itemBean);
    }
}
