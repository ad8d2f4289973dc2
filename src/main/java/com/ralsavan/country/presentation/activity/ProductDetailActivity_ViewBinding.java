/*
 * Binds the views of a product-detail layout to fields of ProductDetailActivity and routes clicks
 * on 18 of them to the activity's single onClick method, implementing Butter Knife's Unbinder so
 * the bindings can be torn down later. The constructor looks up each required view by resource id
 * under a root view, casts it to the declared type and writes it into the activity. For every
 * clickable view it also keeps its own reference in a private field so that unbind can detach the
 * listener afterwards. Calls must run in order: construct once after the layout is in place, then
 * unbind at most once; unbind nulls each activity field, then removes each listener and drops the
 * private references.
 */
package com.ralsavan.country.presentation.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralsavan.country.R;
import com.ralsavan.country.framework.ui.view.Kanner2;
import com.ralsavan.country.presentation.view.DrawableCenterTextView;
import com.ralsavan.country.presentation.view.TagListView;
import com.ralsavan.country.presentation.view.TouchyWebView;

public class ProductDetailActivity_ViewBinding implements Unbinder {
  /**
   * Activity that receives the bindings; unbind sets it to null, and that null is how a second
   * unbind call is detected.
   */
  private ProductDetailActivity target;

  /**
   * This and the following View fields hold each view that got a click listener, kept only so
   * unbind can remove the listener; four of them (txPodView, llTxVisitShopView, rlRimView,
   * ivShareView) have no matching field on the activity at all.
   */
  private View ivCollectionView;

  private View rlCollectionView;

  private View rlReturnPolicyView;

  private View txWholePricePrivaceLlView;

  private View llHelpCreditPayView;

  private View hidImgBackView;

  private View transactionTxReView;

  private View txMailView;

  private View txChatView;

  private View propertyOnclickMutilView;

  private View rlAddCartView;

  private View rlBuyNowView;

  private View imgTransactionView;

  private View flCouponsDynamicView;

  private View txPodView;

  private View llTxVisitShopView;

  private View rlRimView;

  private View ivShareView;

  /**
   * Convenience constructor for binding an activity: it searches the whole window through the
   * decor view, so the content layout must already be set, or the first required lookup fails.
   */
  public ProductDetailActivity_ViewBinding(ProductDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Performs every lookup and listener registration eagerly in a fixed order; the first view that
   * is missing or of the wrong type throws, leaving the bindings after it unset.
   */
  public ProductDetailActivity_ViewBinding(final ProductDetailActivity target, View source) {
    this.target = target;

    // Scratch variable reused for each view that needs both a typed field and a click listener, so
    // it holds the untyped view between the find and the cast.
    View view;
    // findRequiredViewAsType throws IllegalStateException when the id is absent or the view is not
    // of the given class; the quoted text only feeds that error message, e.g. "field
    // 'kKannerProduct'" would name the failing binding.
    target.kKannerProduct = Utils.findRequiredViewAsType(source, R.id.k_kanner_product, "field 'kKannerProduct'", Kanner2.class);
    target.txGoodsname = Utils.findRequiredViewAsType(source, R.id.tx_goodsname, "field 'txGoodsname'", TextView.class);
    target.sold_out = Utils.findRequiredViewAsType(source, R.id.sold_out, "field 'sold_out'", TextView.class);
    target.tv_stock = Utils.findRequiredViewAsType(source, R.id.tv_stock, "field 'tv_stock'", TextView.class);
    target.mRlLoadingMore = Utils.findRequiredViewAsType(source, R.id.product_detail_rl_loadingmore, "field 'mRlLoadingMore'", RelativeLayout.class);
    target.mTvLoadingMore = Utils.findRequiredViewAsType(source, R.id.product_detail_tv_loadingmore, "field 'mTvLoadingMore'", TextView.class);
    // Clickable views are found untyped first and cast separately, because the same object is
    // needed raw for setOnClickListener and for the private reference used by unbind; the
    // description names both the field and the method so a failure points at both.
    view = Utils.findRequiredView(source, R.id.iv_collection, "field 'mIvCollection' and method 'onClick'");
    target.mIvCollection = Utils.castView(view, R.id.iv_collection, "field 'mIvCollection'", ImageView.class);
    ivCollectionView = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks across views, so a quick double tap
    // reaches onClick once rather than twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed through unchanged; since every listener here calls the same
        // method, that argument is the only way onClick can tell the 18 sources apart.
        target.onClick(p0);
      }
    });
    // The collection icon and this enclosing layout are bound separately and both forward to
    // onClick, so a tap on either arrives with a different view and id.
    view = Utils.findRequiredView(source, R.id.product_detail_pic_part_rl_collection, "field 'mRlCollection' and method 'onClick'");
    target.mRlCollection = Utils.castView(view, R.id.product_detail_pic_part_rl_collection, "field 'mRlCollection'", RelativeLayout.class);
    rlCollectionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The field name differs from the id here; lookup goes only by
    // R.id.property_onclick_return_policy, so renaming the field needs no layout change.
    view = Utils.findRequiredView(source, R.id.property_onclick_return_policy, "field 'mRlReturnPolicy' and method 'onClick'");
    target.mRlReturnPolicy = Utils.castView(view, R.id.property_onclick_return_policy, "field 'mRlReturnPolicy'", RelativeLayout.class);
    rlReturnPolicyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.txWholePriceFlag = Utils.findRequiredViewAsType(source, R.id.tx_whole_price_flag, "field 'txWholePriceFlag'", TextView.class);
    target.txWholePriceValue = Utils.findRequiredViewAsType(source, R.id.tx_whole_price_value, "field 'txWholePriceValue'", TextView.class);
    // This plain ImageView lookup and the clickable wrapper on the next binding are distinct
    // views; only the wrapper receives clicks.
    target.txWholePricePrivace = Utils.findRequiredViewAsType(source, R.id.tx_whole_price_privace, "field 'txWholePricePrivace'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tx_whole_price_privace_ll, "field 'txWholePricePrivaceLl' and method 'onClick'");
    target.txWholePricePrivaceLl = Utils.castView(view, R.id.tx_whole_price_privace_ll, "field 'txWholePricePrivaceLl'", LinearLayout.class);
    txWholePricePrivaceLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llRetailPrice = Utils.findRequiredViewAsType(source, R.id.ll_retail_price, "field 'llRetailPrice'", LinearLayout.class);
    target.llWholePrice = Utils.findRequiredViewAsType(source, R.id.ll_whole_price, "field 'llWholePrice'", LinearLayout.class);
    // Example of a failure: if the layout lacked R.id.ll_help_credit_pay, construction would stop
    // here with a message naming field 'll_help_credit_pay' and method 'onClick', and none of the
    // later fields would be set.
    view = Utils.findRequiredView(source, R.id.ll_help_credit_pay, "field 'll_help_credit_pay' and method 'onClick'");
    target.ll_help_credit_pay = Utils.castView(view, R.id.ll_help_credit_pay, "field 'll_help_credit_pay'", LinearLayout.class);
    llHelpCreditPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llEShopType = Utils.findRequiredViewAsType(source, R.id.ll_eshop_type, "field 'llEShopType'", LinearLayout.class);
    target.txRetailPriceValue = Utils.findRequiredViewAsType(source, R.id.tx_retail_price_value, "field 'txRetailPriceValue'", TextView.class);
    target.imageView = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'imageView'", ImageView.class);
    target.txAdp = Utils.findRequiredViewAsType(source, R.id.tx_adp, "field 'txAdp'", TextView.class);
    target.rlRetaVi = Utils.findRequiredViewAsType(source, R.id.rl_reta_vi, "field 'rlRetaVi'", RelativeLayout.class);
    target.llPropertyAll = Utils.findRequiredViewAsType(source, R.id.ll_property_all, "field 'llPropertyAll'", LinearLayout.class);
    target.llPromotionSum = Utils.findRequiredViewAsType(source, R.id.ll_promotion_sum, "field 'llPromotionSum'", LinearLayout.class);
    target.idPropertyImg = Utils.findRequiredViewAsType(source, R.id.id_property_img, "field 'idPropertyImg'", ImageView.class);
    target.ivShopType = Utils.findRequiredViewAsType(source, R.id.iv_shop_type, "field 'ivShopType'", ImageView.class);
    target.llPropertyAllAdd = Utils.findRequiredViewAsType(source, R.id.ll_property_all_add, "field 'llPropertyAllAdd'", LinearLayout.class);
    // Field hidImgBack is bound to R.id.id_img_back; the id, not the field name, decides which
    // view is found.
    view = Utils.findRequiredView(source, R.id.id_img_back, "field 'hidImgBack' and method 'onClick'");
    target.hidImgBack = Utils.castView(view, R.id.id_img_back, "field 'hidImgBack'", ImageView.class);
    hidImgBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llSpecificAddDynical = Utils.findRequiredViewAsType(source, R.id.ll_specific_add_dynical, "field 'llSpecificAddDynical'", LinearLayout.class);
    target.sepcificTx = Utils.findRequiredViewAsType(source, R.id.sepcific_tx, "field 'sepcificTx'", TextView.class);
    target.tvShopLocation = Utils.findRequiredViewAsType(source, R.id.tv_shop_location, "field 'tvShopLocation'", TextView.class);
    target.idExpandCollapse = Utils.findRequiredViewAsType(source, R.id.id_expand_collapse, "field 'idExpandCollapse'", TextView.class);
    view = Utils.findRequiredView(source, R.id.transaction_tx_re, "field 'transactionTxRe' and method 'onClick'");
    target.transactionTxRe = Utils.castView(view, R.id.transaction_tx_re, "field 'transactionTxRe'", RelativeLayout.class);
    transactionTxReView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.imgSuppier = Utils.findRequiredViewAsType(source, R.id.img_suppier, "field 'imgSuppier'", ImageView.class);
    target.txSupplierName = Utils.findRequiredViewAsType(source, R.id.tx_supplier_name, "field 'txSupplierName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tx_mail, "field 'txMail' and method 'onClick'");
    // castView requires the found view to be a DrawableCenterTextView (or subclass); a plain
    // TextView in the layout under this id would throw here.
    target.txMail = Utils.castView(view, R.id.tx_mail, "field 'txMail'", DrawableCenterTextView.class);
    txMailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tx_chat, "field 'txChat' and method 'onClick'");
    target.txChat = Utils.castView(view, R.id.tx_chat, "field 'txChat'", DrawableCenterTextView.class);
    txChatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.txVisitShop = Utils.findRequiredViewAsType(source, R.id.tx_visit_shop, "field 'txVisitShop'", TextView.class);
    view = Utils.findRequiredView(source, R.id.property_onclick_mutil, "field 'propertyOnclickMutil' and method 'onClick'");
    target.propertyOnclickMutil = Utils.castView(view, R.id.property_onclick_mutil, "field 'propertyOnclickMutil'", LinearLayout.class);
    propertyOnclickMutilView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llMcv = Utils.findRequiredViewAsType(source, R.id.ll_mcv, "field 'llMcv'", LinearLayout.class);
    // The id includes a trailing underscore, and that exact resource name must exist in the layout
    // for the lookup to succeed.
    target.txDes = Utils.findRequiredViewAsType(source, R.id.tx_des_, "field 'txDes'", TextView.class);
    // Bound without a type argument, so the field receives the view as a plain View and no cast
    // check is made.
    target.viewDes = Utils.findRequiredView(source, R.id.view_des_, "field 'viewDes'");
    target.rlDescription = Utils.findRequiredViewAsType(source, R.id.rl_description, "field 'rlDescription'", RelativeLayout.class);
    target.txSpec = Utils.findRequiredViewAsType(source, R.id.tx_spec, "field 'txSpec'", TextView.class);
    target.viewSpeci = Utils.findRequiredView(source, R.id.view_speci, "field 'viewSpeci'");
    target.rlSpecific = Utils.findRequiredViewAsType(source, R.id.rl_specific, "field 'rlSpecific'", RelativeLayout.class);
    // The web view is bound like any other view; nothing here loads content into it.
    target.wvGoodsDetail = Utils.findRequiredViewAsType(source, R.id.wv_goods_detail, "field 'wvGoodsDetail'", TouchyWebView.class);
    view = Utils.findRequiredView(source, R.id.rl_add_cart, "field 'rlAddCart' and method 'onClick'");
    target.rlAddCart = Utils.castView(view, R.id.rl_add_cart, "field 'rlAddCart'", RelativeLayout.class);
    rlAddCartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The text inside the add-to-cart button is bound on its own and has no listener; clicks on it
    // reach onClick only through the enclosing rlAddCart layout.
    target.mTvAddCart = Utils.findRequiredViewAsType(source, R.id.activity_productdetail_tv_add_cart, "field 'mTvAddCart'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_buy_now, "field 'rlBuyNow' and method 'onClick'");
    target.rlBuyNow = Utils.castView(view, R.id.rl_buy_now, "field 'rlBuyNow'", RelativeLayout.class);
    rlBuyNowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvBuyNow = Utils.findRequiredViewAsType(source, R.id.activity_productdetail_tv_buy_now, "field 'mTvBuyNow'", TextView.class);
    target.rlPreBuyNow = Utils.findRequiredViewAsType(source, R.id.rl_pre_buy_now, "field 'rlPreBuyNow'", RelativeLayout.class);
    // A FrameLayout is required here even though the field name starts with "ll"; the type check
    // follows the class argument, not the name.
    target.llMultiplyTag = Utils.findRequiredViewAsType(source, R.id.ll_multiply_tag, "field 'llMultiplyTag'", FrameLayout.class);
    target.tagview = Utils.findRequiredViewAsType(source, R.id.tagview, "field 'tagview'", TagListView.class);
    target.txAdvantage = Utils.findRequiredViewAsType(source, R.id.tx_advantage, "field 'txAdvantage'", TextView.class);
    target.txWholePriceFeeValue = Utils.findRequiredViewAsType(source, R.id.tx_whole_price_fee_value, "field 'txWholePriceFeeValue'", TextView.class);
    target.idTxDestination = Utils.findRequiredViewAsType(source, R.id.id_tx_destination, "field 'idTxDestination'", TextView.class);
    target.lfTxFlag = Utils.findRequiredViewAsType(source, R.id.lf_tx_flag, "field 'lfTxFlag'", TextView.class);
    target.idTxFrom = Utils.findRequiredViewAsType(source, R.id.id_tx_from, "field 'idTxFrom'", TextView.class);
    target.idTxFromValue = Utils.findRequiredViewAsType(source, R.id.id_tx_from_value, "field 'idTxFromValue'", TextView.class);
    target.idTxTo = Utils.findRequiredViewAsType(source, R.id.id_tx_to, "field 'idTxTo'", TextView.class);
    target.idTxToValue = Utils.findRequiredViewAsType(source, R.id.id_tx_to_value, "field 'idTxToValue'", TextView.class);
    target.rlRetaViZero = Utils.findRequiredViewAsType(source, R.id.rl_reta_vi_zero, "field 'rlRetaViZero'", RelativeLayout.class);
    target.fdTx = Utils.findRequiredViewAsType(source, R.id.fd_tx, "field 'fdTx'", TextView.class);
    view = Utils.findRequiredView(source, R.id.img_transaction, "field 'imgTransaction' and method 'onClick'");
    target.imgTransaction = Utils.castView(view, R.id.img_transaction, "field 'imgTransaction'", ImageView.class);
    imgTransactionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.imgGo = Utils.findRequiredViewAsType(source, R.id.img_go, "field 'imgGo'", ImageView.class);
    target.txProperty = Utils.findRequiredViewAsType(source, R.id.tx_property, "field 'txProperty'", TextView.class);
    target.clickAdp = Utils.findRequiredViewAsType(source, R.id.click_adp, "field 'clickAdp'", TextView.class);
    target.productDetailFormalFee1Part = Utils.findRequiredViewAsType(source, R.id.product_detail_formal_fee_1_part, "field 'productDetailFormalFee1Part'", LinearLayout.class);
    target.allAdp = Utils.findRequiredViewAsType(source, R.id.all_adp, "field 'allAdp'", LinearLayout.class);
    target.productDetailFormalFee2Part = Utils.findRequiredViewAsType(source, R.id.product_detail_formal_fee_2_part, "field 'productDetailFormalFee2Part'", LinearLayout.class);
    target.llPromotionDynamic = Utils.findRequiredViewAsType(source, R.id.ll_promotion_dynamic, "field 'llPromotionDynamic'", LinearLayout.class);
    target.llCouponsDynamic = Utils.findRequiredViewAsType(source, R.id.ll_coupons_dynamic, "field 'llCouponsDynamic'", LinearLayout.class);
    // Only the outer FrameLayout receives clicks; the LinearLayout bound just above it has no
    // listener of its own.
    view = Utils.findRequiredView(source, R.id.fl_coupons_dynamic, "field 'flCouponsDynamic' and method 'onClick'");
    target.flCouponsDynamic = Utils.castView(view, R.id.fl_coupons_dynamic, "field 'flCouponsDynamic'", FrameLayout.class);
    flCouponsDynamicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The field name differs from the id; the RecyclerView is found by R.id.rv_story_list and
    // nothing here sets its adapter or layout manager.
    target.rvStoryList = Utils.findRequiredViewAsType(source, R.id.rv_story_list, "field 'rvStoryList'", RecyclerView.class);
    // pageNoStorys is bound to R.id.page_no_data; again the id alone decides which view is found.
    target.pageNoStorys = Utils.findRequiredViewAsType(source, R.id.page_no_data, "field 'pageNoStorys'", LinearLayout.class);
    // mGoodsPoint comes from R.id.ll_goods_type, so searching the layout for the field name will
    // not locate this view.
    target.mGoodsPoint = Utils.findRequiredViewAsType(source, R.id.ll_goods_type, "field 'mGoodsPoint'", LinearLayout.class);
    target.mOriginalPrice = Utils.findRequiredViewAsType(source, R.id.tx_original_price, "field 'mOriginalPrice'", TextView.class);
    target.mDiscountText = Utils.findRequiredViewAsType(source, R.id.tv_discount_text, "field 'mDiscountText'", TextView.class);
    target.mFlashSale = Utils.findRequiredViewAsType(source, R.id.ll_flash_sale, "field 'mFlashSale'", LinearLayout.class);
    // From here on, the views are bound for clicks only: nothing is written to the activity, and
    // the private field is the sole reference that unbind can use to detach the listener.
    view = Utils.findRequiredView(source, R.id.tx_pod, "method 'onClick'");
    txPodView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_tx_visit_shop, "method 'onClick'");
    llTxVisitShopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // This ring view and the collection layout above share the product_detail_pic_part id prefix,
    // but each is bound on its own and forwards separately to onClick.
    view = Utils.findRequiredView(source, R.id.product_detail_pic_part_rl_rim, "method 'onClick'");
    rlRimView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Last binding; if construction gets this far, all required views and all 18 listeners are in
    // place.
    view = Utils.findRequiredView(source, R.id.iv_share, "method 'onClick'");
    ivShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Releases the bindings in two passes, activity fields first and listeners second; both passes
   * must stay complete, since a skipped entry keeps a view or the activity reachable.
   */
  @Override
  public void unbind() {
    // A local copy is taken because the field is cleared next while the activity's fields still
    // need nulling.
    ProductDetailActivity target = this.target;
    // Guards against a second call: after the first unbind the field is null, so calling again
    // throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field pass, so the activity is released by this binder even if a later
    // step throws.
    this.target = null;

    // Each bound activity field is set to null so the activity stops holding views after teardown;
    // any activity code that reads these fields afterwards gets null.
    target.kKannerProduct = null;
    target.txGoodsname = null;
    target.sold_out = null;
    target.tv_stock = null;
    target.mRlLoadingMore = null;
    target.mTvLoadingMore = null;
    target.mIvCollection = null;
    target.mRlCollection = null;
    target.mRlReturnPolicy = null;
    target.txWholePriceFlag = null;
    target.txWholePriceValue = null;
    target.txWholePricePrivace = null;
    target.txWholePricePrivaceLl = null;
    target.llRetailPrice = null;
    target.llWholePrice = null;
    target.ll_help_credit_pay = null;
    target.llEShopType = null;
    target.txRetailPriceValue = null;
    target.imageView = null;
    target.txAdp = null;
    target.rlRetaVi = null;
    target.llPropertyAll = null;
    target.llPromotionSum = null;
    target.idPropertyImg = null;
    target.ivShopType = null;
    target.llPropertyAllAdd = null;
    target.hidImgBack = null;
    target.llSpecificAddDynical = null;
    target.sepcificTx = null;
    target.tvShopLocation = null;
    target.idExpandCollapse = null;
    target.transactionTxRe = null;
    target.imgSuppier = null;
    target.txSupplierName = null;
    target.txMail = null;
    target.txChat = null;
    target.txVisitShop = null;
    target.propertyOnclickMutil = null;
    target.llMcv = null;
    target.txDes = null;
    target.viewDes = null;
    target.rlDescription = null;
    target.txSpec = null;
    target.viewSpeci = null;
    target.rlSpecific = null;
    target.wvGoodsDetail = null;
    target.rlAddCart = null;
    target.mTvAddCart = null;
    target.rlBuyNow = null;
    target.mTvBuyNow = null;
    target.rlPreBuyNow = null;
    target.llMultiplyTag = null;
    target.tagview = null;
    target.txAdvantage = null;
    target.txWholePriceFeeValue = null;
    target.idTxDestination = null;
    target.lfTxFlag = null;
    target.idTxFrom = null;
    target.idTxFromValue = null;
    target.idTxTo = null;
    target.idTxToValue = null;
    target.rlRetaViZero = null;
    target.fdTx = null;
    target.imgTransaction = null;
    target.imgGo = null;
    target.txProperty = null;
    target.clickAdp = null;
    target.productDetailFormalFee1Part = null;
    target.allAdp = null;
    target.productDetailFormalFee2Part = null;
    target.llPromotionDynamic = null;
    target.llCouponsDynamic = null;
    target.flCouponsDynamic = null;
    target.rvStoryList = null;
    target.pageNoStorys = null;
    target.mGoodsPoint = null;
    target.mOriginalPrice = null;
    target.mDiscountText = null;
    target.mFlashSale = null;

    // Listeners are removed because each anonymous listener captures the activity; while a view
    // keeps its listener, the view tree still reaches the activity through it.
    ivCollectionView.setOnClickListener(null);
    ivCollectionView = null;
    rlCollectionView.setOnClickListener(null);
    rlCollectionView = null;
    rlReturnPolicyView.setOnClickListener(null);
    rlReturnPolicyView = null;
    // Clears the listener on the privacy wrapper layout; the ImageView inside it was never given
    // one, so nulling its field above was enough.
    txWholePricePrivaceLlView.setOnClickListener(null);
    txWholePricePrivaceLlView = null;
    llHelpCreditPayView.setOnClickListener(null);
    llHelpCreditPayView = null;
    hidImgBackView.setOnClickListener(null);
    hidImgBackView = null;
    transactionTxReView.setOnClickListener(null);
    transactionTxReView = null;
    txMailView.setOnClickListener(null);
    txMailView = null;
    txChatView.setOnClickListener(null);
    txChatView = null;
    propertyOnclickMutilView.setOnClickListener(null);
    propertyOnclickMutilView = null;
    rlAddCartView.setOnClickListener(null);
    rlAddCartView = null;
    rlBuyNowView.setOnClickListener(null);
    rlBuyNowView = null;
    // Clicks on imgTransaction and on the transactionTxRe layout are detached separately, because
    // they were registered as two independent listeners.
    imgTransactionView.setOnClickListener(null);
    imgTransactionView = null;
    flCouponsDynamicView.setOnClickListener(null);
    flCouponsDynamicView = null;
    // The four click-only views are released the same way; without these private fields unbind
    // would have no handle on them, since the activity never stored them.
    txPodView.setOnClickListener(null);
    txPodView = null;
    llTxVisitShopView.setOnClickListener(null);
    llTxVisitShopView = null;
    rlRimView.setOnClickListener(null);
    rlRimView = null;
    // After this line every field in this binder is null, and the only way to bind the activity
    // again is to construct a new instance.
    ivShareView.setOnClickListener(null);
    ivShareView = null;
  }
}
