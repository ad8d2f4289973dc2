/*
 * Shows brand recommendation cards in a RecyclerView. Each card has a brand name and logo, a short
 * remark, and up to three product cover tiles. Every holder creates its own bottom popup once,
 * when it is constructed. bindDatas then fills the popup with the current brand's name and remark.
 * Tapping the summary opens the popup and dims the activity, and any dismissal restores the
 * activity through onDismiss. Tapping a tile opens product detail for the good at that index, and
 * tapping the brand title or logo background opens the goods list filtered by brand id.
 */
package com.ralsavan.country.presentation.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralsavan.country.R;
import com.ralsavan.country.data.bean.model.BrandRecommendBean.BrandRecommendListBean;
import com.ralsavan.country.data.bean.model.BrandRecommendBean.BrandRecommendListBean.GoodsListBean;
import com.ralsavan.country.framework.util.UIUtils;
import com.ralsavan.country.presentation.activity.GoodListV2Activity;
import com.ralsavan.country.presentation.activity.ProductDetailActivity;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import java.util.ArrayList;
import java.util.List;

public class ZyBrandRecommendAdapter extends RecyclerView.Adapter<ZyBrandRecommendAdapter.ZyViewHolderBrandRecommend> {

    private Context context;
    /**
     * Replaced as a whole by setDatas. If it is null, getItemCount reports zero, so null is a
     * valid empty state.
     */
    public List<BrandRecommendListBean> datas;


    public ZyBrandRecommendAdapter(Context context) {
        this.context = context;
        datas=new ArrayList<>();
    }

    /**
     * Stores the caller's list reference and redraws every row. Later changes made to that list by
     * the caller are shown only after another notify call.
     */
    public void setDatas(List<BrandRecommendListBean> datas){
        this.datas=datas;
        notifyDataSetChanged();
    }

    @Override
    public ZyViewHolderBrandRecommend onCreateViewHolder(ViewGroup parent, int viewType) {
        // The card is inflated against parent without attaching it. That way its root layout_*
        // attributes are resolved for the RecyclerView.
        return new ZyViewHolderBrandRecommend(LayoutInflater.from(context).inflate(R.layout.item_brand_recommend_layout, parent, false));
    }

    @Override
    public void onBindViewHolder(ZyViewHolderBrandRecommend holder, final int position) {
        holder.bindDatas(datas.get(position));
    }

    @Override
    public int getItemCount() {
        if (datas == null) {
            return 0;
        } else {
            return datas.size();
        }
    }

    /**
     * The holder is also the popup's dismiss listener, so the background alpha it dims in onClick
     * is restored from inside this class.
     */
    public class ZyViewHolderBrandRecommend extends RecyclerView.ViewHolder implements PopupWindow.OnDismissListener {

        @BindView(R.id.iv_brand)
        ImageView ivBrand;
        @BindView(R.id.tv_brand_title)
        TextView tvBrandTitle;
        @BindView(R.id.tv_summary)
        TextView tvSummary;
        @BindView(R.id.iv_recommend_big)
        ImageView ivRecommendBig;
        @BindView(R.id.iv_recommend_small1)
        ImageView ivRecommendSmall1;
        @BindView(R.id.iv_recommend_small2)
        ImageView ivRecommendSmall2;
        @BindView(R.id.iv_recommend_big_background)
        ImageView ivRecommendBigBackground;
        @BindView(R.id.iv_brand_background)
        ImageView ivBrandBackground;
        @BindView(R.id.iv_recommend_small2_background)
        ImageView ivRecommendSmall2Background;
        @BindView(R.id.iv_recommend_small1_background)
        ImageView ivRecommendSmall1Background;

        /**
         * Holds the bean from the latest bind. The brand clicks read its brand id from here.
         */
        private BrandRecommendListBean brandRecommendListBean;

        /**
         * This field shadows the adapter's datas. Inside the holder, datas means the bound brand's
         * goods list, not the list of brands.
         */
        private List<GoodsListBean> datas;

        private PopupWindow bottomPopupWindow;
        private View rootView;
        private TextView tvBrandsTitle;
        private TextView tvContent;
        private LinearLayout llClose;
        private Button btnClose;

        /**
         * ButterKnife must bind before initPopupWindow runs. A popup is created once per holder,
         * not once per item, so recycled holders reuse it.
         */
        public ZyViewHolderBrandRecommend(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            initPopupWindow();
        }


        public void bindDatas(BrandRecommendListBean brandRecommendListBean) {
            this.brandRecommendListBean = brandRecommendListBean;
            // onClick resolves tile taps through datas, so it is refreshed on every bind.
            datas = brandRecommendListBean.getGoodsList();
            // Clearing all three tiles cancels loads still pending from the previous item and
            // blanks the images. With two goods, for example, the big tile and small1 are loaded
            // and small2 stays empty instead of showing an old cover.
            Glide.with(ivRecommendBig).clear(ivRecommendBig);
            Glide.with(ivRecommendSmall1).clear(ivRecommendSmall1);
            Glide.with(ivRecommendSmall2).clear(ivRecommendSmall2);
            // Only indexes 0 to 2 match a case. A list of five goods fills the three tiles and
            // ignores the rest, and a null or empty list leaves all three tiles cleared.
            for (int i = 0; datas != null && i < datas.size(); i++) {

                if (brandRecommendListBean.getGoodsList() != null) {
                    switch (i) {
                        case 0:

                            RequestBuilder<Drawable> builder = Glide
                                    .with(ivRecommendBig).load(brandRecommendListBean.getGoodsList().get(i).getCoverUrl()).placeholder(R.drawable.image_default);
                            builder.error(R.drawable.image_default).into(ivRecommendBig);

                            break;
                        case 1:
                            RequestBuilder<Drawable> builder1 = Glide
                                    .with(ivRecommendSmall1).load(brandRecommendListBean.getGoodsList().get(i).getCoverUrl()).placeholder(R.drawable.image_default);
                            builder1.error(R.drawable.image_default).into(ivRecommendSmall1);
                            break;
                        case 2:
                            RequestBuilder<Drawable> builder2 = Glide
                                    .with(ivRecommendSmall2).load(brandRecommendListBean.getGoodsList().get(i).getCoverUrl()).placeholder(R.drawable.image_default);
                            builder2.error(R.drawable.image_default).into(ivRecommendSmall2);
                            break;
                    }
                }
            }
            // When brand is null, every text and the logo are reset. This keeps a recycled holder
            // from showing the previous brand on the card or in its popup.
            if (brandRecommendListBean.getBrand() != null) {
                tvBrandTitle.setText(brandRecommendListBean.getBrand().getBrandName());

                RequestBuilder<Drawable> builder3 = Glide
                        .with(ivBrand).load(brandRecommendListBean.getBrand().getBrandLogo()).placeholder(R.drawable.icon_default_ken);
                builder3.error(R.drawable.icon_default_ken).into(ivBrand);

                tvSummary.setText(brandRecommendListBean.getBrand().getRemark());

                // The popup belongs to the holder, so its texts are rewritten on each bind to
                // match the brand now shown.
                tvContent.setText(brandRecommendListBean.getBrand().getRemark());

                tvBrandsTitle.setText(brandRecommendListBean.getBrand().getBrandName());
            } else {
                tvBrandTitle.setText("");
                ivBrand.setImageResource(R.drawable.image_default2);
                tvSummary.setText("");
                tvBrandsTitle.setText("");
                tvContent.setText("");
            }
        }


        /**
         * Tile index i opens only if the goods list has more than i entries. For a brand with two
         * goods, a tap on the small2 background does nothing. The ids are turned into strings
         * because the detail screen receives the id as a String extra.
         */
        @OnClick({R.id.iv_recommend_big_background, R.id.iv_recommend_small1_background, R.id.iv_recommend_small2_background, R.id.iv_brand_background, R.id.tv_brand_title, R.id.tv_summary})
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.iv_recommend_big_background:
                    Log.d("print","iv_recommend_big");
                    if (datas != null && datas.size() > 0) {
                        toProductDetailActivity("" + datas.get(0).getId());
                    }
                    break;
                case R.id.iv_recommend_small1_background:
                    if (datas != null && datas.size() > 1) {
                        toProductDetailActivity("" + datas.get(1).getId());
                    }
                    break;
                case R.id.iv_recommend_small2_background:
                    if (datas != null && datas.size() > 2) {
                        toProductDetailActivity("" + datas.get(2).getId());
                    }
                    break;
                case R.id.iv_brand_background:
                    toGoodlistActivity(brandRecommendListBean);
                    break;
                case R.id.tv_brand_title:
                    toGoodlistActivity(brandRecommendListBean);
                    break;
                case R.id.tv_summary:
                    // The popup is shown at the bottom of the window that holds itemView, and the
                    // background is dimmed afterwards. UIUtils.resetBackgroundDefaultAlph in
                    // onDismiss undoes the dimming.
                    bottomPopupWindow.showAtLocation(itemView, Gravity.BOTTOM, 0, 0);
                    // The cast requires the card's context to be an AppCompatActivity. Any other
                    // context makes the tap throw ClassCastException.
                    UIUtils.setBackgroundDefaultAlph((AppCompatActivity) itemView.getContext());
                    break;
            }
        }


        /**
         * Starts the detail screen from the card's own context, passing the id under the extra key
         * "goodsId".
         */
        public void toProductDetailActivity(String goodsId) {
            Intent intent = new Intent(itemView.getContext(), ProductDetailActivity.class);
            intent.putExtra("goodsId", goodsId);
            itemView.getContext().startActivity(intent);
        }

        /**
         * The brand id is read from the list bean itself rather than from getBrand(), and it is
         * passed on as a string.
         */
        public void toGoodlistActivity(BrandRecommendListBean brandRecommendListBean) {
            Intent intent = GoodListV2Activity.newStartBrandIdSearchIntent(itemView.getContext(), "" + brandRecommendListBean.getBrandId());
            itemView.getContext().startActivity(intent);
        }

        /**
         * The popup is as wide as the screen and 60 percent of the screen height tall; a
         * 2000-pixel-high screen gives a 1200-pixel popup. Its content is inflated with no parent,
         * so its root layout_* attributes are not applied.
         */
        private void initPopupWindow() {
            View inflate = LayoutInflater.from(itemView.getContext()).inflate(R.layout.popupwindow_brand_bottom_layout, null);
            llClose = inflate.findViewById(R.id.ll_close);
            tvContent = inflate.findViewById(R.id.tv_content);
            tvBrandsTitle = inflate.findViewById(R.id.tv_title);
            btnClose = inflate.findViewById(R.id.btn_close);
            //关闭弹窗

            llClose.setOnClickListener(new View.OnClickListener() {
                // Both close controls only call dismiss. The alpha reset happens in onDismiss, so
                // it runs whether the popup closes from a button, an outside touch or the back
                // key.
                @Override
                public void onClick(View v) {
                    bottomPopupWindow.dismiss();
                }
            });
            btnClose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    bottomPopupWindow.dismiss();
                }
            });
            //创建PopupWindow
            bottomPopupWindow = new PopupWindow(inflate, WindowManager.LayoutParams.MATCH_PARENT,
                    (int) (UIUtils.getScreenHeight() * 0.6));
            //设置窗口可以获取到焦点(才会自动消失)

            bottomPopupWindow.setFocusable(true);
            //背景色透明
            bottomPopupWindow.setBackgroundDrawable(new BitmapDrawable());
            //动画效果
            bottomPopupWindow.setAnimationStyle(R.style.popWindow_anim_style);
            // This registration is what brings the activity back to normal alpha after each
            // dismissal.
            bottomPopupWindow.setOnDismissListener(this);
            // Inflated separately from the card; it is not attached to any window.
            rootView = LayoutInflater.from(itemView.getContext()).inflate(R.layout.item_brand_recommend_layout, null);

        }

        @Override
        public void onDismiss() {
            // Uses the same AppCompatActivity cast as onClick, so it has the same requirement on
            // the card's context.
            UIUtils.resetBackgroundDefaultAlph((AppCompatActivity) itemView.getContext());
        }


    }

}
