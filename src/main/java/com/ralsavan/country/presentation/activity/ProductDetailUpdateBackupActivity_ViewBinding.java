/*
 * Connects a product-detail activity to its layout: each widget is looked up by resource id, cast
 * to its expected type and stored in a field on the activity. Fourteen of the widgets also get a
 * debouncing click listener that forwards every tap to the activity's single onClick method, so
 * the activity sees one entry point for all of its buttons. The constructor must run after the
 * activity's content view exists, because each lookup is required and throws if its id is absent.
 * unbind reverses the work once, nulling the activity's fields and detaching each listener.
 */
package com.ralsavan.country.presentation.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralsavan.country.R;
import com.ralsavan.country.framework.ui.view.Kanner2;
import com.ralsavan.country.presentation.view.CustomDigitalClock;
import com.ralsavan.country.presentation.view.DrawableCenterTextView;
import com.ralsavan.country.presentation.view.TouchyWebView;

/**
 * Implements ButterKnife's Unbinder, so the object returned by binding can later release every
 * view reference it handed to the activity.
 */
public class ProductDetailUpdateBackupActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind runs; unbind sets it to null and uses that null as its
   * marker that bindings were already released.
   */
  private ProductDetailUpdateBackupActivity target;

  /**
   * Only the fourteen views that carry a click listener get a field here, since unbind must reach
   * them again to remove the listener; widgets that are merely read or written need no entry,
   * because clearing the activity's field is enough for them.
   */
  private View rlComplexView;
  private View rlPreBuyNowView;
  private View rlAddCartView;
  private View rlBuyNowView;
  private View popReduceView;
  private View popAddView;
  private View imgItemInView;
  private View imageViewWholesaleView;
  private View txAdpWholesaleView;
  private View txVisitShopView;
  private View txMailView;
  private View txChatView;
  private View rlDescriptionView;
  private View rlSpecificView;

  public ProductDetailUpdateBackupActivity_ViewBinding(ProductDetailUpdateBackupActivity target) {
    // Uses the window's decor view as the search root, so lookups cover the whole window
    // hierarchy; if setContentView has not run yet, the first required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Lookups run top to bottom with no rollback. If any id is missing, or its view is not the
   * expected class, ButterKnife throws an IllegalStateException and the constructor stops, leaving
   * the fields above already assigned and the rest null.
   */
  public ProductDetailUpdateBackupActivity_ViewBinding(final ProductDetailUpdateBackupActivity target, View source) {
    this.target = target;

    // One scratch variable is reused for each clickable widget; its value is copied into the
    // matching field right after each lookup, before it is overwritten.
    View view;
    // findRequiredViewAsType combines lookup and cast in one call. The quoted text exists only to
    // name the field in the exception message when the id is absent or the type differs.
    target.kKannerProduct = Utils.findRequiredViewAsType(source, R.id.k_kanner_product, "field 'kKannerProduct'", Kanner2.class);
    target.flagTotal = Utils.findRequiredViewAsType(source, R.id.flag_total, "field 'flagTotal'", TextView.class);
    target.valueTotal = Utils.findRequiredViewAsType(source, R.id.value_total, "field 'valueTotal'", TextView.class);
    // Clickable widgets take two steps, an uncast find and then a cast, so the plain View can be
    // kept for listener work while the typed reference goes to the activity. The message names
    // both the field and the onClick method that depend on this id.
    view = Utils.findRequiredView(source, R.id.rl_complex, "field 'rlComplex' and method 'onClick'");
    target.rlComplex = Utils.castView(view, R.id.rl_complex, "field 'rlComplex'", RelativeLayout.class);
    // Saved so unbind can later call setOnClickListener(null) on this exact view.
    rlComplexView = view;
    // DebouncingOnClickListener filters rapid repeat taps before calling doClick, so a quick
    // double tap does not reach onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener passes the tapped view through unchanged; since all fourteen share one
        // handler, that view argument is the only thing telling the calls apart.
        target.onClick(p0);
      }
    });
    // Binding goes strictly by id, so the mixed field naming styles in this class have no effect;
    // only the quoted message text follows the field name.
    view = Utils.findRequiredView(source, R.id.rl_pre_buy_now, "field 'rl_pre_buy_now' and method 'onClick'");
    target.rl_pre_buy_now = Utils.castView(view, R.id.rl_pre_buy_now, "field 'rl_pre_buy_now'", RelativeLayout.class);
    rlPreBuyNowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_add_cart, "field 'rlAddCart' and method 'onClick'");
    target.rlAddCart = Utils.castView(view, R.id.rl_add_cart, "field 'rlAddCart'", RelativeLayout.class);
    rlAddCartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_buy_now, "field 'rlBuyNow' and method 'onClick'");
    target.rlBuyNow = Utils.castView(view, R.id.rl_buy_now, "field 'rlBuyNow'", RelativeLayout.class);
    rlBuyNowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.txGoodsname = Utils.findRequiredViewAsType(source, R.id.tx_goodsname, "field 'txGoodsname'", TextView.class);
    target.txRetailPriceFlag = Utils.findRequiredViewAsType(source, R.id.tx_retail_price_flag, "field 'txRetailPriceFlag'", TextView.class);
    target.txWholePriceFlag = Utils.findRequiredViewAsType(source, R.id.tx_whole_price_flag, "field 'txWholePriceFlag'", TextView.class);
    target.txRetailPriceValue = Utils.findRequiredViewAsType(source, R.id.tx_retail_price_value, "field 'txRetailPriceValue'", TextView.class);
    target.ll_property_all = Utils.findRequiredViewAsType(source, R.id.ll_property_all, "field 'll_property_all'", LinearLayout.class);
    target.txDiscount = Utils.findRequiredViewAsType(source, R.id.tx_discount, "field 'txDiscount'", TextView.class);
    // Cast to the custom CustomDigitalClock type, so the layout must declare that class or a
    // subclass at this id, or the cast check throws.
    target.remainTime = Utils.findRequiredViewAsType(source, R.id.remainTime, "field 'remainTime'", CustomDigitalClock.class);
    target.txRetail = Utils.findRequiredViewAsType(source, R.id.tx_retail, "field 'txRetail'", TextView.class);
    target.txRetailDiscount = Utils.findRequiredViewAsType(source, R.id.tx_retail_discount, "field 'txRetailDiscount'", TextView.class);
    target.rl_reta_vi = Utils.findRequiredViewAsType(source, R.id.rl_reta_vi, "field 'rl_reta_vi'", RelativeLayout.class);
    // popReduce and popAdd, bound here and a few steps below, both get listeners; the EditText
    // between them does not.
    view = Utils.findRequiredView(source, R.id.pop_reduce, "field 'popReduce' and method 'onClick'");
    target.popReduce = Utils.castView(view, R.id.pop_reduce, "field 'popReduce'", TextView.class);
    popReduceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.id_tx_from_value = Utils.findRequiredViewAsType(source, R.id.id_tx_from_value, "field 'id_tx_from_value'", TextView.class);
    target.id_tx_to_value = Utils.findRequiredViewAsType(source, R.id.id_tx_to_value, "field 'id_tx_to_value'", TextView.class);
    // popNum is bound without any listener, so text typed into it is not routed through onClick;
    // the activity must read it itself.
    target.popNum = Utils.findRequiredViewAsType(source, R.id.pop_num, "field 'popNum'", EditText.class);
    view = Utils.findRequiredView(source, R.id.pop_add, "field 'popAdd' and method 'onClick'");
    target.popAdd = Utils.castView(view, R.id.pop_add, "field 'popAdd'", TextView.class);
    popAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.txQuantity = Utils.findRequiredViewAsType(source, R.id.tx_quantity, "field 'txQuantity'", TextView.class);
    target.txTotal = Utils.findRequiredViewAsType(source, R.id.tx_total, "field 'txTotal'", TextView.class);
    target.imgSuppier = Utils.findRequiredViewAsType(source, R.id.img_suppier, "field 'imgSuppier'", ImageView.class);
    target.txSupplierName = Utils.findRequiredViewAsType(source, R.id.tx_supplier_name, "field 'txSupplierName'", TextView.class);
    target.flagQuantity = Utils.findRequiredViewAsType(source, R.id.flag_quantity, "field 'flagQuantity'", TextView.class);
    target.valueQuantity = Utils.findRequiredViewAsType(source, R.id.value_quantity, "field 'valueQuantity'", TextView.class);
    target.txStock = Utils.findRequiredViewAsType(source, R.id.tx_stock, "field 'txStock'", TextView.class);
    target.llSpecific = Utils.findRequiredViewAsType(source, R.id.ll_specific, "field 'llSpecific'", LinearLayout.class);
    target.txDes = Utils.findRequiredViewAsType(source, R.id.tx_des_, "field 'txDes'", TextView.class);
    // Bound as a plain View with no cast, so any widget class at this id is accepted; the same
    // holds for viewSpeci two steps down.
    target.viewDes = Utils.findRequiredView(source, R.id.view_des_, "field 'viewDes'");
    target.txSpec = Utils.findRequiredViewAsType(source, R.id.tx_spec, "field 'txSpec'", TextView.class);
    target.viewSpeci = Utils.findRequiredView(source, R.id.view_speci, "field 'viewSpeci'");
    // The layout must hold a TouchyWebView here; a stock WebView at this id fails the type check
    // and aborts the binding.
    target.wvGoodsDetail = Utils.findRequiredViewAsType(source, R.id.wv_goods_detail, "field 'wvGoodsDetail'", TouchyWebView.class);
    view = Utils.findRequiredView(source, R.id.img_item_in, "field 'img_item_in' and method 'onClick'");
    target.img_item_in = Utils.castView(view, R.id.img_item_in, "field 'img_item_in'", ImageView.class);
    imgItemInView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.imageView = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'imageView'", ImageView.class);
    target.tx_adp = Utils.findRequiredViewAsType(source, R.id.tx_adp, "field 'tx_adp'", TextView.class);
    view = Utils.findRequiredView(source, R.id.imageView_wholesale, "field 'imageView_wholesale' and method 'onClick'");
    target.imageView_wholesale = Utils.castView(view, R.id.imageView_wholesale, "field 'imageView_wholesale'", ImageView.class);
    imageViewWholesaleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tx_adp_wholesale, "field 'tx_adp_wholesale' and method 'onClick'");
    target.tx_adp_wholesale = Utils.castView(view, R.id.tx_adp_wholesale, "field 'tx_adp_wholesale'", TextView.class);
    txAdpWholesaleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.txWholePriceValue = Utils.findRequiredViewAsType(source, R.id.tx_whole_price_value, "field 'txWholePriceValue'", TextView.class);
    target.tx_whole_price_fee_value = Utils.findRequiredViewAsType(source, R.id.tx_whole_price_fee_value, "field 'tx_whole_price_fee_value'", TextView.class);
    // The id ll_tx_visit_shop differs from the field name tx_visit_shop; any error message quotes
    // the field name, so search by id when tracing a layout problem.
    view = Utils.findRequiredView(source, R.id.ll_tx_visit_shop, "field 'tx_visit_shop' and method 'onClick'");
    target.tx_visit_shop = Utils.castView(view, R.id.ll_tx_visit_shop, "field 'tx_visit_shop'", LinearLayout.class);
    txVisitShopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tx_mail, "field 'tx_mail' and method 'onClick'");
    // Expects DrawableCenterTextView, as tx_chat does below; a plain TextView at either id throws
    // during the cast step.
    target.tx_mail = Utils.castView(view, R.id.tx_mail, "field 'tx_mail'", DrawableCenterTextView.class);
    txMailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tx_chat, "field 'tx_chat' and method 'onClick'");
    target.tx_chat = Utils.castView(view, R.id.tx_chat, "field 'tx_chat'", DrawableCenterTextView.class);
    txChatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.price_tx_flag = Utils.findRequiredViewAsType(source, R.id.price_tx_flag, "field 'price_tx_flag'", TextView.class);
    target.retail_price_tx_flash = Utils.findRequiredViewAsType(source, R.id.retail_price_tx_flash, "field 'retail_price_tx_flash'", TextView.class);
    target.llWholePrice = Utils.findRequiredViewAsType(source, R.id.ll_whole_price, "field 'llWholePrice'", LinearLayout.class);
    target.product_detail_formal_fee_1_part = Utils.findRequiredViewAsType(source, R.id.product_detail_formal_fee_1_part, "field 'product_detail_formal_fee_1_part'", LinearLayout.class);
    target.ll_mcv = Utils.findRequiredViewAsType(source, R.id.ll_mcv, "field 'll_mcv'", LinearLayout.class);
    target.ll_select = Utils.findRequiredViewAsType(source, R.id.ll_select, "field 'll_select'", LinearLayout.class);
    target.product_detail_formal_fee_2_part = Utils.findRequiredViewAsType(source, R.id.product_detail_formal_fee_2_part, "field 'product_detail_formal_fee_2_part'", LinearLayout.class);
    target.ll_limit = Utils.findRequiredViewAsType(source, R.id.ll_limit, "field 'll_limit'", LinearLayout.class);
    target.tx_min_rushdo = Utils.findRequiredViewAsType(source, R.id.tx_min_rushdo, "field 'tx_min_rushdo'", TextView.class);
    target.tx_max_rushdo = Utils.findRequiredViewAsType(source, R.id.tx_max_rushdo, "field 'tx_max_rushdo'", TextView.class);
    target.fd_tx = Utils.findRequiredViewAsType(source, R.id.fd_tx, "field 'fd_tx'", TextView.class);
    target.img_go = Utils.findRequiredViewAsType(source, R.id.img_go, "field 'img_go'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_description, "field 'rlDescription' and method 'onClick'");
    target.rlDescription = Utils.castView(view, R.id.rl_description, "field 'rlDescription'", RelativeLayout.class);
    rlDescriptionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_specific, "field 'rlSpecific' and method 'onClick'");
    target.rlSpecific = Utils.castView(view, R.id.rl_specific, "field 'rlSpecific'", RelativeLayout.class);
    rlSpecificView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Final lookup. It is reached only if every earlier lookup succeeded, so this field is the
    // last one to become non-null.
    target.rl_reta_vi_zero = Utils.findRequiredViewAsType(source, R.id.rl_reta_vi_zero, "field 'rl_reta_vi_zero'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    // Copied into a local first so the field can be cleared before the activity's fields are
    // touched.
    ProductDetailUpdateBackupActivity target = this.target;
    // Calling unbind a second time throws rather than silently doing nothing, because the first
    // call already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before any other work, so a repeated or re-entrant call fails at the check above
    // instead of dereferencing released views.
    this.target = null;

    // Nulling each activity field drops the references to views the activity would otherwise keep
    // after its layout is gone; any use of these fields after unbind sees null.
    target.kKannerProduct = null;
    target.flagTotal = null;
    target.valueTotal = null;
    target.rlComplex = null;
    target.rl_pre_buy_now = null;
    target.rlAddCart = null;
    target.rlBuyNow = null;
    target.txGoodsname = null;
    target.txRetailPriceFlag = null;
    target.txWholePriceFlag = null;
    target.txRetailPriceValue = null;
    target.ll_property_all = null;
    target.txDiscount = null;
    target.remainTime = null;
    target.txRetail = null;
    target.txRetailDiscount = null;
    target.rl_reta_vi = null;
    target.popReduce = null;
    target.id_tx_from_value = null;
    target.id_tx_to_value = null;
    target.popNum = null;
    target.popAdd = null;
    target.txQuantity = null;
    target.txTotal = null;
    target.imgSuppier = null;
    target.txSupplierName = null;
    target.flagQuantity = null;
    target.valueQuantity = null;
    target.txStock = null;
    target.llSpecific = null;
    target.txDes = null;
    target.viewDes = null;
    target.txSpec = null;
    target.viewSpeci = null;
    target.wvGoodsDetail = null;
    target.img_item_in = null;
    target.imageView = null;
    target.tx_adp = null;
    target.imageView_wholesale = null;
    target.tx_adp_wholesale = null;
    target.txWholePriceValue = null;
    target.tx_whole_price_fee_value = null;
    target.tx_visit_shop = null;
    target.tx_mail = null;
    target.tx_chat = null;
    target.price_tx_flag = null;
    target.retail_price_tx_flash = null;
    target.llWholePrice = null;
    target.product_detail_formal_fee_1_part = null;
    target.ll_mcv = null;
    target.ll_select = null;
    target.product_detail_formal_fee_2_part = null;
    target.ll_limit = null;
    target.tx_min_rushdo = null;
    target.tx_max_rushdo = null;
    target.fd_tx = null;
    target.img_go = null;
    target.rlDescription = null;
    target.rlSpecific = null;
    target.rl_reta_vi_zero = null;

    // Each anonymous listener holds the final target parameter, so a view that keeps its listener
    // also keeps the activity reachable; detaching the listener before dropping the view reference
    // cuts that chain.
    rlComplexView.setOnClickListener(null);
    rlComplexView = null;
    rlPreBuyNowView.setOnClickListener(null);
    rlPreBuyNowView = null;
    rlAddCartView.setOnClickListener(null);
    rlAddCartView = null;
    rlBuyNowView.setOnClickListener(null);
    rlBuyNowView = null;
    popReduceView.setOnClickListener(null);
    popReduceView = null;
    popAddView.setOnClickListener(null);
    popAddView = null;
    imgItemInView.setOnClickListener(null);
    imgItemInView = null;
    imageViewWholesaleView.setOnClickListener(null);
    imageViewWholesaleView = null;
    txAdpWholesaleView.setOnClickListener(null);
    txAdpWholesaleView = null;
    txVisitShopView.setOnClickListener(null);
    txVisitShopView = null;
    txMailView.setOnClickListener(null);
    txMailView = null;
    txChatView.setOnClickListener(null);
    txChatView = null;
    rlDescriptionView.setOnClickListener(null);
    rlDescriptionView = null;
    rlSpecificView.setOnClickListener(null);
    // After this last pair, every view field here and every bound activity field is null, and
    // target stays null, so the instance cannot be rebound.
    rlSpecificView = null;
  }
}
