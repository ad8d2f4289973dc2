/*
 * Shows brand logos in a RecyclerView and reports taps on real brands through
 * OnBrandClickListener. The constructor pads the list with empty BrandsBean placeholders until its
 * size is a multiple of four. Placeholders show a white image and ignore taps. Each ViewHolder
 * remembers the bean last bound to it, and its click handler reads that bean.
 */
package com.ralsavan.country.presentation.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralsavan.country.R;
import com.ralsavan.country.data.bean.model.AdsWheelPicsFloorsInfoBean;
import com.ralsavan.country.framework.FrameApplication;
import com.ralsavan.country.framework.ui.view.RatioLayout;
import com.ralsavan.country.framework.util.GlideUtils;
import com.ralsavan.country.framework.util.LoggerUtils;

import java.util.List;

public class BrandsInfoAdapter extends RecyclerView.Adapter<BrandsInfoAdapter.ViewHolder> {

    private final static String TAG = "BrandsInfoAdapter";
    private static final int TYPE_ITEM_SPACE = 1;
    private List<AdsWheelPicsFloorsInfoBean.BrandsBean> brandsBeanList;
    private OnBrandClickListener listener;

    public BrandsInfoAdapter(List<AdsWheelPicsFloorsInfoBean.BrandsBean> brandsBeanList, OnBrandClickListener listener) {
        this.brandsBeanList = brandsBeanList;
        this.listener = listener;

        initData();
    }

    /**
     * Appends placeholders to the caller's list in place. For example, 6 brands give mod4 = 2 and
     * fill = 2, so the list grows to 8. A list of 8 brands is left as it is, and a null or empty
     * list gets nothing.
     */
    public void initData() {
        if (brandsBeanList != null && brandsBeanList.size() > 0) {
            int mod4 = brandsBeanList.size() % 4;
            if (mod4 != 0) {
                int fill = 4 - mod4;
                for (int i = 0; i < fill; i++) {
                    AdsWheelPicsFloorsInfoBean.BrandsBean brandsBean = new AdsWheelPicsFloorsInfoBean.BrandsBean();
                    // bindDAta and onBrandImageClicked check this flag to treat the bean as
                    // padding.
                    brandsBean.setIsEmpty(true);
                    brandsBeanList.add(brandsBean);
                }
            }
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(View.inflate(parent.getContext(), R.layout.item_brands_layout, null));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The padded list is read here, so positions include the placeholders.
        holder.bindDAta(brandsBeanList.get(position), position);
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    @Override
    public int getItemCount() {
        return brandsBeanList == null ? 0 : brandsBeanList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.rl_brand)
        protected RatioLayout mLlBrand;
        @BindView(R.id.iv_brand_image)
        protected ImageView mIvBrand;
        private View mView;

        private AdsWheelPicsFloorsInfoBean.BrandsBean brandsBean; // set in bindDAta

        public AdsWheelPicsFloorsInfoBean.BrandsBean getBrandsBean() {
            return brandsBean;
        }

        public void setBrandsBean(AdsWheelPicsFloorsInfoBean.BrandsBean brandsBean) {
            this.brandsBean = brandsBean;
        }

        public ViewHolder(View itemView) {
            super(itemView);
            mView = itemView;
            ButterKnife.bind(this, itemView);
        }

        public void bindDAta(final AdsWheelPicsFloorsInfoBean.BrandsBean brandsBean, int position) {
            this.brandsBean = brandsBean;

            // Padding beans get a plain white color resource instead of going through GlideUtils.
            if (brandsBean.isEmpty()) {
                mIvBrand.setImageResource(R.color.white);
            } else {
                GlideUtils.getInstance().setPicture(FrameApplication.getInstance(), brandsBean.getThumbLogo(), mIvBrand, R.drawable.image_default);
            }
        }

        @OnClick(R.id.rl_brand)
        public void onBrandImageClicked() {
            LoggerUtils.d(TAG, "onBrandImageClicked() : ");

            // brandsBean is the one stored by the last bindDAta call, so this handler relies on
            // binding having happened first. The listener receives only non-placeholder beans.
            // With a null listener, a tap only writes a log line.
            if (listener != null && !brandsBean.isEmpty()) {
                listener.onBrandClicked(brandsBean);
            } else {
                LoggerUtils.d(TAG, "isEmpty : " + brandsBean.isEmpty());
            }
        }
    }

    public interface OnBrandClickListener {
        void onBrandClicked(AdsWheelPicsFloorsInfoBean.BrandsBean brandsBean);
    }
}
