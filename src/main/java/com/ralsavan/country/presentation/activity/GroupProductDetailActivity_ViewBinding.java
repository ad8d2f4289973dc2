/*
 * Connects the product detail activity's view fields to the views in a layout and sends taps on
 * five views to one handler, onClickGroupDeal. The constructor looks up each id under a source
 * view, casts it to the field's type and stores it on the activity. Each clickable view is also
 * kept in a field of this object so that unbind can remove its listener. unbind undoes the
 * binding: it nulls every view field on the activity and then clears the five listeners. It must
 * run after construction and only once, because a second call throws.
 */
package com.ralsavan.country.presentation.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralsavan.country.R;
import com.ralsavan.country.framework.ui.view.Kanner2;
import com.ralsavan.country.presentation.view.DrawableCenterTextView;
import com.ralsavan.country.presentation.view.TouchyWebView;
import com.ralsavan.country.presentation.view.UPMarqueeView;

public class GroupProductDetailActivity_ViewBinding implements Unbinder {
    /**
     * Activity whose fields this object fills; unbind sets it to null, and that null is how a
     * repeated unbind is detected.
     */
    private GroupProductDetailActivity target;

    /**
     * Views that were given a click listener, kept so unbind can detach each one; the last of them
     * is not an activity field at all.
     */
    private View view7f091046;
    private View view7f09101f;
    private View view7f090970;
    private View view7f0909af;
    private View view7f09078d;

    /**
     * Uses the activity's decor view as the search root, so the activity's content view must
     * already be set or the required lookups throw.
     */
    public GroupProductDetailActivity_ViewBinding(GroupProductDetailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Fills the target's fields in layout order; each required lookup throws IllegalStateException
     * naming the field if the id is absent under source or the view has another type, so a layout
     * change that drops or retypes a view fails here rather than later.
     */
    public GroupProductDetailActivity_ViewBinding(final GroupProductDetailActivity target, View source) {
        this.target = target;

        // Scratch reference reused for each view that both fills a field and gets a click
        // listener.
        View view;
        target.kKannerProduct = Utils.findRequiredViewAsType(source, R.id.k_kanner_product, "field 'kKannerProduct'", Kanner2.class);
        target.txGoodsname = Utils.findRequiredViewAsType(source, R.id.tx_goodsname, "field 'txGoodsname'", TextView.class);
        target.txRetailPriceFlag = Utils.findRequiredViewAsType(source, R.id.tx_retail_price_flag, "field 'txRetailPriceFlag'", TextView.class);
        target.tvPromotionPrice = Utils.findRequiredViewAsType(source, R.id.tv_promotion_price, "field 'tvPromotionPrice'", TextView.class);
        target.txOriginalPrice = Utils.findRequiredViewAsType(source, R.id.tx_original_price, "field 'txOriginalPrice'", TextView.class);
        target.llRetailPrice = Utils.findRequiredViewAsType(source, R.id.ll_retail_price, "field 'llRetailPrice'", LinearLayout.class);
        target.txRetailGroupAndSold = Utils.findRequiredViewAsType(source, R.id.tx_retail_group_and_sold, "field 'txRetailGroupAndSold'", TextView.class);
        target.rlRetaVi = Utils.findRequiredViewAsType(source, R.id.rl_reta_vi, "field 'rlRetaVi'", RelativeLayout.class);
        target.llPropertyAll = Utils.findRequiredViewAsType(source, R.id.ll_property_all, "field 'llPropertyAll'", LinearLayout.class);
        target.txProperty = Utils.findRequiredViewAsType(source, R.id.tx_property, "field 'txProperty'", TextView.class);
        target.clickAdp = Utils.findRequiredViewAsType(source, R.id.click_adp, "field 'clickAdp'", TextView.class);
        target.allAdp = Utils.findRequiredViewAsType(source, R.id.all_adp, "field 'allAdp'", LinearLayout.class);
        // These two lookups only check that the views exist; the results are not stored, so the
        // activity gets no field for either and unbind has nothing to clear for them.
        Utils.findRequiredViewAsType(source, R.id.tv_people_group, "field 'tvPeopleGroup'", TextView.class);
        Utils.findRequiredViewAsType(source, R.id.group_list_more, "field 'groupListMore'", TextView.class);
        target.llPromotionSum = Utils.findRequiredViewAsType(source, R.id.ll_promotion_sum, "field 'llPromotionSum'", LinearLayout.class);
        target.llPromotionDynamic = Utils.findRequiredViewAsType(source, R.id.ll_promotion_dynamic, "field 'llPromotionDynamic'", LinearLayout.class);
        target.upviewJoinList = Utils.findRequiredViewAsType(source, R.id.upview_join_list, "field 'upviewJoinList'", UPMarqueeView.class);
        target.mTvLoadingMore = Utils.findRequiredViewAsType(source, R.id.product_detail_tv_loadingmore, "field 'mTvLoadingMore'", TextView.class);
        target.activityProductDetailUpdateArrow = Utils.findRequiredViewAsType(source, R.id.activity_product_detail_update_arrow, "field 'activityProductDetailUpdateArrow'", ImageView.class);
        target.propertyOnclickReturnPolicy = Utils.findRequiredViewAsType(source, R.id.property_onclick_return_policy, "field 'propertyOnclickReturnPolicy'", RelativeLayout.class);
        target.idExpandCollapse = Utils.findRequiredViewAsType(source, R.id.id_expand_collapse, "field 'idExpandCollapse'", TextView.class);
        target.imgSuppier = Utils.findRequiredViewAsType(source, R.id.img_suppier, "field 'imgSuppier'", ImageView.class);
        target.txSupplierName = Utils.findRequiredViewAsType(source, R.id.tx_supplier_name, "field 'txSupplierName'", TextView.class);
        // Clickable views are found untyped first, so one reference can be cast into the field,
        // kept for unbind and given the listener.
        view = Utils.findRequiredView(source, R.id.tx_mail, "field 'txMail' and method 'onClickGroupDeal'");
        target.txMail = Utils.castView(view, R.id.tx_mail, "field 'txMail'", DrawableCenterTextView.class);
        view7f091046 = view;
        // The anonymous listener holds a reference to target, which is why unbind must remove it
        // before the activity can be released; DebouncingOnClickListener ignores further taps
        // until a re-enable step posted to the view runs, so a fast double tap reaches the handler
        // once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // All five clickable views share this handler, so onClickGroupDeal has to tell
                // them apart from the view it receives.
                target.onClickGroupDeal(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tx_chat, "field 'txChat' and method 'onClickGroupDeal'");
        target.txChat = Utils.castView(view, R.id.tx_chat, "field 'txChat'", DrawableCenterTextView.class);
        view7f09101f = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickGroupDeal(p0);
            }
        });
        target.txVisitShop = Utils.findRequiredViewAsType(source, R.id.tx_visit_shop, "field 'txVisitShop'", TextView.class);
        target.llMcv = Utils.findRequiredViewAsType(source, R.id.ll_mcv, "field 'llMcv'", LinearLayout.class);
        target.mProgressLoader = Utils.findRequiredViewAsType(source, R.id.product_detail_pb_loadingmore, "field 'productDetailPbLoadingmore'", ProgressBar.class);
        target.mRlLoadingMore = Utils.findRequiredViewAsType(source, R.id.product_detail_rl_loadingmore, "field 'productDetailRlLoadingmore'", RelativeLayout.class);
        target.productDetailItemPart = Utils.findRequiredViewAsType(source, R.id.product_detail_item_part, "field 'productDetailItemPart'", LinearLayout.class);
        target.productDetailScrollview = Utils.findRequiredViewAsType(source, R.id.product_detail_scrollview, "field 'productDetailScrollview'", ScrollView.class);
        target.txDes = Utils.findRequiredViewAsType(source, R.id.tx_des_, "field 'txDes'", TextView.class);
        // Looked up without a type, so viewDes and viewSpeci are only checked to exist and stay
        // plain View fields.
        target.viewDes = Utils.findRequiredView(source, R.id.view_des_, "field 'viewDes'");
        target.rlDescription = Utils.findRequiredViewAsType(source, R.id.rl_description, "field 'rlDescription'", RelativeLayout.class);
        target.txSpec = Utils.findRequiredViewAsType(source, R.id.tx_spec, "field 'txSpec'", TextView.class);
        target.viewSpeci = Utils.findRequiredView(source, R.id.view_speci, "field 'viewSpeci'");
        target.rlSpecific = Utils.findRequiredViewAsType(source, R.id.rl_specific, "field 'rlSpecific'", RelativeLayout.class);
        target.wvGoodsDetail = Utils.findRequiredViewAsType(source, R.id.wv_goods_detail, "field 'wvGoodsDetail'", TouchyWebView.class);
        target.productDetailDescriptionPartLlRoot = Utils.findRequiredViewAsType(source, R.id.product_detail_description_part_ll_root, "field 'productDetailDescriptionPartLlRoot'", LinearLayout.class);
        target.pbLoading = Utils.findRequiredViewAsType(source, R.id.pb_loading, "field 'pbLoading'", ImageView.class);
        target.pageNoStorys = Utils.findRequiredViewAsType(source, R.id.page_no_data, "field 'pageNoStorys'", LinearLayout.class);
        target.rvStoryList = Utils.findRequiredViewAsType(source, R.id.rv_story_list, "field 'rvStoryList'", RecyclerView.class);
        target.llStoryContainer = Utils.findRequiredViewAsType(source, R.id.ll_story_container, "field 'llStoryContainer'", LinearLayout.class);
        target.activityProductdetailTvBuyNow = Utils.findRequiredViewAsType(source, R.id.activity_productdetail_tv_buy_now, "field 'activityProductdetailTvBuyNow'", TextView.class);
        // The normal buy row is handled like txMail: it is both a typed field and a click target.
        view = Utils.findRequiredView(source, R.id.rl_buy_normal, "field 'rlBuyNormal' and method 'onClickGroupDeal'");
        target.rlBuyNormal = Utils.castView(view, R.id.rl_buy_normal, "field 'rlBuyNormal'", RelativeLayout.class);
        view7f090970 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickGroupDeal(p0);
            }
        });
        target.activityProductdetailInitiateAGroupDeal = Utils.findRequiredViewAsType(source, R.id.activity_productdetail_initiate_a_group_deal, "field 'activityProductdetailInitiateAGroupDeal'", TextView.class);
        // The initiate-group-deal row follows the same field-plus-listener pattern and shares the
        // same handler.
        view = Utils.findRequiredView(source, R.id.rl_initiate_a_group_deal, "field 'rlInitiateAGroupDeal' and method 'onClickGroupDeal'");
        target.rlInitiateAGroupDeal = Utils.castView(view, R.id.rl_initiate_a_group_deal, "field 'rlInitiateAGroupDeal'", RelativeLayout.class);
        view7f0909af = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickGroupDeal(p0);
            }
        });
        target.rlPreBuyNow = Utils.findRequiredViewAsType(source, R.id.rl_pre_buy_now, "field 'rlPreBuyNow'", RelativeLayout.class);
        target.unSoldOut = Utils.findRequiredViewAsType(source, R.id.un_sold_out, "field 'unSoldOut'", LinearLayout.class);
        target.soldOut = Utils.findRequiredViewAsType(source, R.id.sold_out, "field 'soldOut'", TextView.class);
        target.llMultiplyTag = Utils.findRequiredViewAsType(source, R.id.ll_multiply_tag, "field 'llMultiplyTag'", FrameLayout.class);
        target.viewgroupContainer = Utils.findRequiredViewAsType(source, R.id.viewgroup_container, "field 'viewgroupContainer'", RelativeLayout.class);
        target.sepcificTx = Utils.findRequiredViewAsType(source, R.id.sepcific_tx, "field 'sepcificTx'", TextView.class);
        target.llSpecificAddDynical = Utils.findRequiredViewAsType(source, R.id.ll_specific_add_dynical, "field 'llSpecificAddDynical'", LinearLayout.class);
        // This row is bound only for its click and not as a field, so this object holds the only
        // bound reference to it.
        view = Utils.findRequiredView(source, R.id.ll_tx_visit_shop, "method 'onClickGroupDeal'");
        view7f09078d = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickGroupDeal(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // Copying target into a local lets the method clear this.target first and still reach the
        // activity for the nulling below.
        GroupProductDetailActivity target = this.target;
        // unbind is allowed once; a repeated call finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clears every view field the constructor assigned, so the activity no longer holds on to
        // the view tree after unbinding.
        target.kKannerProduct = null;
        target.txGoodsname = null;
        target.txRetailPriceFlag = null;
        target.tvPromotionPrice = null;
        target.txOriginalPrice = null;
        target.llRetailPrice = null;
        target.txRetailGroupAndSold = null;
        target.rlRetaVi = null;
        target.llPropertyAll = null;
        target.txProperty = null;
        target.clickAdp = null;
        target.allAdp = null;
        target.llPromotionSum = null;
        target.llPromotionDynamic = null;
        target.upviewJoinList = null;
        target.mTvLoadingMore = null;
        target.activityProductDetailUpdateArrow = null;
        target.propertyOnclickReturnPolicy = null;
        target.idExpandCollapse = null;
        target.imgSuppier = null;
        target.txSupplierName = null;
        target.txMail = null;
        target.txChat = null;
        target.txVisitShop = null;
        target.llMcv = null;
        target.mProgressLoader = null;
        target.mRlLoadingMore = null;
        target.productDetailItemPart = null;
        target.productDetailScrollview = null;
        target.txDes = null;
        target.viewDes = null;
        target.rlDescription = null;
        target.txSpec = null;
        target.viewSpeci = null;
        target.rlSpecific = null;
        target.wvGoodsDetail = null;
        target.productDetailDescriptionPartLlRoot = null;
        target.pbLoading = null;
        target.pageNoStorys = null;
        target.rvStoryList = null;
        target.llStoryContainer = null;
        target.activityProductdetailTvBuyNow = null;
        target.rlBuyNormal = null;
        target.activityProductdetailInitiateAGroupDeal = null;
        target.rlInitiateAGroupDeal = null;
        target.rlPreBuyNow = null;
        target.unSoldOut = null;
        target.soldOut = null;
        target.llMultiplyTag = null;
        target.viewgroupContainer = null;
        target.sepcificTx = null;
        target.llSpecificAddDynical = null;

        // Removing the listeners breaks the listener-to-activity links made in the constructor;
        // these fields are not null here, because the constructor either assigned all five or
        // threw.
        view7f091046.setOnClickListener(null);
        view7f091046 = null;
        view7f09101f.setOnClickListener(null);
        view7f09101f = null;
        view7f090970.setOnClickListener(null);
        view7f090970 = null;
        view7f0909af.setOnClickListener(null);
        view7f0909af = null;
        view7f09078d.setOnClickListener(null);
        view7f09078d = null;
    }
}
