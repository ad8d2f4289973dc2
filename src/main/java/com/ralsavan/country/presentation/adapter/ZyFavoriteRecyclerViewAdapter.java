/*
 * Renders at most one item: the ad carousel stored in the map under ZyFavoritePresenter.KEY_ADS.
 * The item count is 1 only when that key maps to a non-null value. Every position gets the
 * wheel-pictures view holder, bound with that value and the click listener. Other keys in the map
 * are kept but not shown.
 */
package com.ralsavan.country.presentation.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.ralsavan.country.R;
import com.ralsavan.country.data.bean.model.NewAdsWheelPicsFloorsInfoBean;
import com.ralsavan.country.presenter.ZyFavoritePresenter;
import com.ralsavan.country.presentation.view.ZyViewHolderWheelPics;

import java.util.HashMap;
import java.util.Map;

/**
 * Blocks of the favourites page, from the presenter's map: the ad banner (under
 * ZyFavoritePresenter.KEY_ADS). A block without data is left out.
 */
public class ZyFavoriteRecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int TYPE_ADS = 0;

    private Context context;
    /**
     * Starts as an empty map, and setDatas replaces null with a new empty map, so the getItemCount
     * lookup never meets a null map.
     */
    private Map<String, Object> datas = new HashMap<>();
    private NewAdsWheelKannerAdapter.NewOnAdsWheelPicsClickListener newOnAdsWheelPicsClickListener;

    public ZyFavoriteRecyclerViewAdapter() {
    }

    public ZyFavoriteRecyclerViewAdapter(Context context) {
        this.context = context;
    }

    public void setDatas(Map<String, Object> datas) {
        // Replaces the map by reference without notifying, so the list redraws only on a later
        // notify call such as updateDatas.
        this.datas = datas == null ? new HashMap<String, Object>() : datas;
    }

    public void updateDatas(Map<String, Object> datas) {
        if (datas != null) {
            // Merges the argument into the map: keys in the argument overwrite existing ones, and
            // keys absent from it are kept.
            this.datas.putAll(datas);
        }
        // Notifies even when the argument is null.
        notifyDataSetChanged();
    }

    public void setNewOnAdsWheelPicsClickListener(NewAdsWheelKannerAdapter.NewOnAdsWheelPicsClickListener listener) {
        this.newOnAdsWheelPicsClickListener = listener;
    }

    @Override
    public int getItemViewType(int position) {
        // There is only one view type, so onCreateViewHolder ignores viewType.
        return TYPE_ADS;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ZyViewHolderWheelPics(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home_wheel_pics, parent, false));
    }

    /**
     * The value under KEY_ADS must be a NewAdsWheelPicsFloorsInfoBean, otherwise the cast throws
     * ClassCastException.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((ZyViewHolderWheelPics) holder).bindDatas((NewAdsWheelPicsFloorsInfoBean) datas.get(ZyFavoritePresenter.KEY_ADS), newOnAdsWheelPicsClickListener);
    }

    @Override
    public int getItemCount() {
        // A map holding only other keys gives 0 items, so nothing is drawn.
        return datas.get(ZyFavoritePresenter.KEY_ADS) != null ? 1 : 0;
    }
}
