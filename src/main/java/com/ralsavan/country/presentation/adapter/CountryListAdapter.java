/*
 * Shows CountryRegionBean rows in a RecyclerView, each with English name, "+" phone prefix, logo,
 * an optional letter header and, outside single mode, a check box. Holder clicks go to a wrapper
 * listener built in the constructor. That wrapper records checked beans in mCheckedItems before
 * forwarding to the caller's listener, and onBindViewHolder reads the set to restore check state
 * on recycled rows. A letter header shows only on the first row whose name starts with that
 * letter, so headers group rows only when the data is sorted by name.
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

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralsavan.country.R;
import com.ralsavan.country.data.bean.model.CountryRegionBean;
import com.ralsavan.country.framework.FrameApplication;
import com.ralsavan.country.framework.util.GlideUtils;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class CountryListAdapter extends RecyclerView.Adapter<CountryListAdapter.ViewHolder> {
    private ViewHolder.OnCountryOptionListener listener;
    /**
     * Public and read directly by the wrapper listener and by binding; replacing it does not clear
     * mCheckedItems.
     */
    public List<CountryRegionBean> mData;
    /**
     * Any value other than MODE_SINGLE_ITME shows check boxes, not only MODE_MULTI_ITME.
     */
    private int mode = MODE_SINGLE_ITME;
    public static final int MODE_SINGLE_ITME = 0x00000001;
    public static final int MODE_MULTI_ITME = 0x00000002;
    /**
     * Membership uses the bean's equals and hashCode, so checked state follows the bean rather
     * than its row position.
     */
    private final Set<CountryRegionBean> mCheckedItems = new HashSet<>();

    public CountryListAdapter(List<CountryRegionBean> countryList, ViewHolder.OnCountryOptionListener listener, int mode) {
        mData = countryList;
        final ViewHolder.OnCountryOptionListener outer = listener;
        // The wrapper lets every holder report through one listener; a null outer listener is
        // tolerated and only the check bookkeeping runs.
        this.listener = new ViewHolder.OnCountryOptionListener() {
            @Override
            public void onItemClicked(View view, int pos) {
                if (outer != null) {
                    outer.onItemClicked(view, pos);
                }
            }

            @Override
            public void onItemChecked(View view, int pos, boolean isCheck) {
                // Out-of-range positions, such as -1, skip the set update but are still forwarded
                // to the outer listener.
                if (mData != null && pos >= 0 && pos < mData.size()) {
                    if (isCheck) {
                        mCheckedItems.add(mData.get(pos));
                    } else {
                        mCheckedItems.remove(mData.get(pos));
                    }
                }
                if (outer != null) {
                    outer.onItemChecked(view, pos, isCheck);
                }
            }
        };
        this.mode = mode;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewHolder viewHolder = new ViewHolder(
                LayoutInflater.from(FrameApplication.getInstance().
                        getApplicationContext()).
                        inflate(R.layout.country_list_item, parent, false), listener);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        CountryRegionBean bean = mData.get(position);
        char is_Fristletter = getFristLetter(bean.getRegionNameEn());


        // Example: for Albania, Algeria, Bahamas, row 1 has 'A', first found at 0, so its header
        // is hidden; row 2 has 'B', first found at 2, so it shows "B". The letter compare is
        // case-sensitive.
        int firstCharPosition = getPositionForSection((int) is_Fristletter);
        if (position == firstCharPosition) {
            holder.mTvLetter.setVisibility(View.VISIBLE);
            holder.mTvLetter.setText(("" + is_Fristletter).toUpperCase());
        } else {
            holder.mTvLetter.setVisibility(View.GONE);
        }

        // In single mode the check box is hidden and its checked state is left as it was.
        if (mode == MODE_SINGLE_ITME) {
            holder.mCbSelected.setVisibility(View.GONE);
        } else {
            holder.mCbSelected.setVisibility(View.VISIBLE);
            holder.mCbSelected.setChecked(mCheckedItems.contains(bean));
        }

        holder.mTvName.setText(bean.getRegionNameEn());
        holder.mTvCode.setText("+" + bean.getPhonePrefix());

        GlideUtils.getInstance().setPicture(bean.getCountryLogo(), holder.mIvCountryImg);
        // The holder keeps the position so its click handlers can report it later.
        holder.bindData(bean, position);
    }

    @Override
    public int getItemCount() {
        return mData != null ? mData.size() : 0;
    }

    /**
     * Requires a non-empty name; charAt(0) throws on an empty string.
     */
    private char getFristLetter(String str) {
        char fistletter = str.charAt(0);
        return fistletter;
    }

    /**
     * Linear scan from the top that returns the first index whose name starts with exactly the
     * char value section, or -1 when none does; every bind calls it, so bind cost grows with list
     * size.
     */
    public int getPositionForSection(int section) {
        for (int i = 0; i < getItemCount(); i++) {
            // A null element fails instanceof and yields '\0', which matches no letter.
            char fristLetter = mData.get(i) instanceof CountryRegionBean ?
                    getFristLetter(mData.get(i).getRegionNameEn()) : '\0';
            if (fristLetter == section) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Returns the char's code, for example 'A' gives 65, the same form getPositionForSection
     * takes.
     */
    public int getSectionForPosition(char i) {
        return (int) i;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ll_item_container)
        LinearLayout mLlContainer;

        @BindView(R.id.tv_country_fristletter)
        TextView mTvLetter;

        @BindView(R.id.iv_country_pic)
        ImageView mIvCountryImg;

        @BindView(R.id.tv_country_name)
        TextView mTvName;

        @BindView(R.id.cb_country_check)
        CheckBox mCbSelected;

        @BindView(R.id.tv_country_code)
        TextView mTvCode;

        /**
         * Set at each bind, so it holds the position from the last onBindViewHolder call.
         */
        private int position;

        private CountryRegionBean mItemData;

        private OnCountryOptionListener listener;

        /**
         * Shadows the base class itemView with the same view passed to super.
         */
        public View itemView;

        public ViewHolder(View itemView, OnCountryOptionListener listener) {
            super(itemView);
            this.itemView = itemView;
            this.listener = listener;
            ButterKnife.bind(this, itemView);
        }

        public void bindData(CountryRegionBean data, int position) {
            mItemData = data;
            this.position = position;
        }

        @OnClick(R.id.ll_item_container)
        public void onItemclicked() {
            if (listener != null) {
                listener.onItemClicked(mLlContainer, position);
            }
        }

        @OnClick(R.id.cb_country_check)
        public void onItemChecked() {
            if (listener != null) {
                // A CheckBox toggles its state before its click listener runs, so isChecked() here
                // is the new state.
                listener.onItemChecked(mCbSelected, position, mCbSelected.isChecked());
            }
        }

        public interface OnCountryOptionListener {
            public void onItemClicked(View view, int pos);

            public void onItemChecked(View view, int pos, boolean isCheck);
        }
    }
}
