/*
 * Connects SupplierDetailActivity's view fields and click handlers to views found under a root
 * view by resource id, and later undoes that link. The constructor looks up each required view,
 * casts it to the type of the activity's field and stores it there. For clickable views it also
 * installs a debouncing listener and keeps the plain view in a private field. Each listener
 * forwards to one of three activity methods: onClick, onRadioGroupClick or onViewClicked. unbind
 * may run once after construction: it clears the activity's fields, detaches each listener through
 * the private fields and drops the activity reference.
 */
package com.ralsavan.country.presentation.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralsavan.country.R;

public class SupplierDetailActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled. The constructor sets it to a non-null value, and unbind sets
   * it back to null and uses that null to reject a second call.
   */
  private SupplierDetailActivity target;

  /**
   * Each private View field below keeps one view that received a click listener, so unbind can
   * still detach that listener after the activity's own field has been nulled.
   */
  private View relaHeadView;

  private View allView;

  private View rlNewView;

  private View rlHotView;

  private View ivRedPacketView;

  private View llCategoryView;

  private View txAllSupplierProductView;

  private View rlMailView;

  private View rlChatView;

  private View rlAboutView;

  private View flCouponsDynamicView;

  private View tabOngoingView;

  private View tabUpcomingView;

  private View rlFlashSaleMoreView;

  private View rlFlashSaleMoreUpcomingView;

  /**
   * Holds the favorite row, which is bound only for clicks and has no matching activity field, so
   * this is the only reference unbind can use to remove its listener.
   */
  private View rlFavoriteView;

  /**
   * Binds against the window's decor view, so lookups search the whole window. The activity's
   * content view must already be set, or the first required lookup throws.
   */
  public SupplierDetailActivity_ViewBinding(SupplierDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each Utils lookup throws when the id is absent under source or the view is not of the
   * requested class, so binding stops partway on the first mismatch. The quoted description is
   * used in that exception's message to name the field or method that failed.
   */
  public SupplierDetailActivity_ViewBinding(final SupplierDetailActivity target, View source) {
    this.target = target;

    // Display-only views are found and cast in one call. They get no listener and no private
    // field, so unbind only has to null them on the activity.
    target.ivPictureSupp = Utils.findRequiredViewAsType(source, R.id.iv_picture_supp, "field 'ivPictureSupp'", ImageView.class);
    target.tvSupplyName = Utils.findRequiredViewAsType(source, R.id.tv_supply_name, "field 'tvSupplyName'", TextView.class);
    target.ivSupplyVerified = Utils.findRequiredViewAsType(source, R.id.iv_supply_verified, "field 'ivSupplyVerified'", ImageView.class);
    target.img_favorite_supplier = Utils.findRequiredViewAsType(source, R.id.img_favorite_supplier, "field 'img_favorite_supplier'", ImageView.class);
    target.tvSupplyVerified = Utils.findRequiredViewAsType(source, R.id.tv_supply_verified, "field 'tvSupplyVerified'", TextView.class);
    target.ivSupplyCountry = Utils.findRequiredViewAsType(source, R.id.iv_supply_country, "field 'ivSupplyCountry'", ImageView.class);
    target.tvCountry = Utils.findRequiredViewAsType(source, R.id.tv_country, "field 'tvCountry'", TextView.class);
    // Clickable views take two steps: find the plain View, then cast it for the activity's field.
    // The uncast reference is what gets stored privately and given the listener.
    View view = Utils.findRequiredView(source, R.id.rela_head, "field 'relaHead' and method 'onClick'");
    target.relaHead = Utils.castView(view, R.id.rela_head, "field 'relaHead'", RelativeLayout.class);
    relaHeadView = view;
    // ButterKnife's debouncing listener ignores a tap that arrives before an earlier tap's
    // handling has been re-enabled on the main thread. The gate is shared by all such listeners,
    // so two quick taps on different rows produce one callback.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every view wired to onClick reaches the same method; the tapped view passed here is what
        // tells the sources apart.
        target.onClick(p0);
      }
    });
    // The all, new and hot tabs repeat one pattern: a label TextView, a plain indicator View, and
    // a clickable RelativeLayout routed to onClick.
    target.txAll = Utils.findRequiredViewAsType(source, R.id.tx_all_, "field 'txAll'", TextView.class);
    target.viewAll = Utils.findRequiredView(source, R.id.view_all_, "field 'viewAll'");
    view = Utils.findRequiredView(source, R.id.all, "field 'all' and method 'onClick'");
    target.all = Utils.castView(view, R.id.all, "field 'all'", RelativeLayout.class);
    allView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.txNew = Utils.findRequiredViewAsType(source, R.id.tx_new, "field 'txNew'", TextView.class);
    target.viewNew = Utils.findRequiredView(source, R.id.view_new, "field 'viewNew'");
    view = Utils.findRequiredView(source, R.id.rl_new, "field 'rlNew' and method 'onClick'");
    target.rlNew = Utils.castView(view, R.id.rl_new, "field 'rlNew'", RelativeLayout.class);
    rlNewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.txHot = Utils.findRequiredViewAsType(source, R.id.tx_hot, "field 'txHot'", TextView.class);
    target.viewHot = Utils.findRequiredView(source, R.id.view_hot, "field 'viewHot'");
    view = Utils.findRequiredView(source, R.id.rl_hot, "field 'rlHot' and method 'onClick'");
    target.rlHot = Utils.castView(view, R.id.rl_hot, "field 'rlHot'", RelativeLayout.class);
    rlHotView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // List of the supplier's items, bound only as a field; this binding sets no adapter or layout
    // manager.
    target.rvItems = Utils.findRequiredViewAsType(source, R.id.rv_items, "field 'rvItems'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_redPacket, "field 'ivRedPacket' and method 'onClick'");
    target.ivRedPacket = Utils.castView(view, R.id.iv_redPacket, "field 'ivRedPacket'", ImageView.class);
    ivRedPacketView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.txFavorite = Utils.findRequiredViewAsType(source, R.id.tx_favorite, "field 'txFavorite'", TextView.class);
    // Cast to LinearLayout, so the layout must declare this element as a LinearLayout or a
    // subclass, or castView throws.
    view = Utils.findRequiredView(source, R.id.ll_category, "field 'll_category' and method 'onClick'");
    target.ll_category = Utils.castView(view, R.id.ll_category, "field 'll_category'", LinearLayout.class);
    llCategoryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.txMail = Utils.findRequiredViewAsType(source, R.id.tx_mail, "field 'txMail'", TextView.class);
    // A TextView used directly as a click target, with no wrapping row.
    view = Utils.findRequiredView(source, R.id.tx_all_supplier_product, "field 'tx_all_supplier_product' and method 'onClick'");
    target.tx_all_supplier_product = Utils.castView(view, R.id.tx_all_supplier_product, "field 'tx_all_supplier_product'", TextView.class);
    txAllSupplierProductView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The mail, chat and about rows are cast to LinearLayout; a different element type in the
    // layout makes castView throw here.
    view = Utils.findRequiredView(source, R.id.rl_mail, "field 'rlMail' and method 'onClick'");
    target.rlMail = Utils.castView(view, R.id.rl_mail, "field 'rlMail'", LinearLayout.class);
    rlMailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.txChat = Utils.findRequiredViewAsType(source, R.id.tx_chat, "field 'txChat'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_chat, "field 'rlChat' and method 'onClick'");
    target.rlChat = Utils.castView(view, R.id.rl_chat, "field 'rlChat'", LinearLayout.class);
    rlChatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    Utils.findRequiredViewAsType(source, R.id.tx_about, "field 'txAbout'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_about, "field 'rlAbout' and method 'onClick'");
    target.rlAbout = Utils.castView(view, R.id.rl_about, "field 'rlAbout'", LinearLayout.class);
    rlAboutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Container of the bottom action rows, bound without a listener; its children carry their own
    // listeners.
    target.llBottomSelect = Utils.findRequiredViewAsType(source, R.id.ll_bottom_select, "field 'llBottomSelect'", LinearLayout.class);
    // Coupons area: the FrameLayout is clickable, while the LinearLayout bound just after it is
    // display-only.
    view = Utils.findRequiredView(source, R.id.fl_coupons_dynamic, "field 'flCouponsDynamic' and method 'onClick'");
    target.flCouponsDynamic = Utils.castView(view, R.id.fl_coupons_dynamic, "field 'flCouponsDynamic'", FrameLayout.class);
    flCouponsDynamicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llCouponsDynamic = Utils.findRequiredViewAsType(source, R.id.ll_coupons_dynamic, "field 'llCouponsDynamic'", LinearLayout.class);
    // Flash-sale section: container, empty-state view and title are bound first. The two tabs, the
    // two countdown blocks and the two lists bound next are all held on the activity for later
    // updates.
    target.flashSaleContainer = Utils.findRequiredViewAsType(source, R.id.cv_flash_sale_container, "field 'flashSaleContainer'", LinearLayout.class);
    target.vEmpty = Utils.findRequiredView(source, R.id.v_empty, "field 'vEmpty'");
    target.tvFlashSaleTitle = Utils.findRequiredViewAsType(source, R.id.tv_flash_sale_title, "field 'tvFlashSaleTitle'", TextView.class);
    // The ongoing and upcoming tabs forward to onRadioGroupClick instead of onClick. Each
    // RadioButton gets its own listener, and the enclosing RadioGroup bound below gets none.
    view = Utils.findRequiredView(source, R.id.tab_ongoing, "field 'tabOngoing' and method 'onRadioGroupClick'");
    target.tabOngoing = Utils.castView(view, R.id.tab_ongoing, "field 'tabOngoing'", RadioButton.class);
    tabOngoingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRadioGroupClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tab_upcoming, "field 'tabUpcoming' and method 'onRadioGroupClick'");
    target.tabUpcoming = Utils.castView(view, R.id.tab_upcoming, "field 'tabUpcoming'", RadioButton.class);
    tabUpcomingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRadioGroupClick(p0);
      }
    });
    target.tabRg = Utils.findRequiredViewAsType(source, R.id.tab_rg, "field 'tabRg'", RadioGroup.class);
    target.imformationViewpagerLine = Utils.findRequiredView(source, R.id.imformation_viewpager_line, "field 'imformationViewpagerLine'");
    target.llUpgoingHeader = Utils.findRequiredViewAsType(source, R.id.ll_upgoing_header, "field 'llUpgoingHeader'", ConstraintLayout.class);
    // Countdown fields for the ongoing sale: title, day, a day container and separator, then hour,
    // minute and second. Each is bound separately so the activity can update each unit.
    target.tvTimeLeftTitle = Utils.findRequiredViewAsType(source, R.id.tv_time_left_title, "field 'tvTimeLeftTitle'", TextView.class);
    target.tvTimeDay = Utils.findRequiredViewAsType(source, R.id.tv_time_day, "field 'tvTimeDay'", TextView.class);
    target.llTimeD = Utils.findRequiredViewAsType(source, R.id.ll_time_d, "field 'llTimeD'", LinearLayout.class);
    target.dotDay = Utils.findRequiredViewAsType(source, R.id.dot_day, "field 'dotDay'", TextView.class);
    target.tvTimeHour = Utils.findRequiredViewAsType(source, R.id.tv_time_hour, "field 'tvTimeHour'", TextView.class);
    target.tvTimeMin = Utils.findRequiredViewAsType(source, R.id.tv_time_min, "field 'tvTimeMin'", TextView.class);
    target.tvTimeSecond = Utils.findRequiredViewAsType(source, R.id.tv_time_second, "field 'tvTimeSecond'", TextView.class);
    // Cast to TextView, so the layout element with this id must be a TextView or a subclass.
    target.ivFlashSaleMoreOngoing = Utils.findRequiredViewAsType(source, R.id.iv_flash_sale_more_ongoing, "field 'ivFlashSaleMoreOngoing'", TextView.class);
    // Both "more" rows, ongoing and upcoming, forward to onViewClicked. That method receives the
    // tapped view and can use it to tell the two rows apart.
    view = Utils.findRequiredView(source, R.id.rl_flash_sale_more, "field 'rlFlashSaleMore' and method 'onViewClicked'");
    target.rlFlashSaleMore = Utils.castView(view, R.id.rl_flash_sale_more, "field 'rlFlashSaleMore'", RelativeLayout.class);
    rlFlashSaleMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rvFlashSaleOngoing = Utils.findRequiredViewAsType(source, R.id.rv_flash_sale_ongoing, "field 'rvFlashSaleOngoing'", RecyclerView.class);
    target.llFlashSaleOngoing = Utils.findRequiredViewAsType(source, R.id.ll_flash_sale_ongoing, "field 'llFlashSaleOngoing'", LinearLayout.class);
    // Countdown fields for the upcoming sale, mirroring the ongoing set above with an S suffix on
    // the field names.
    target.tvStartTimeLeftTitle = Utils.findRequiredViewAsType(source, R.id.tv_start_time_left_title, "field 'tvStartTimeLeftTitle'", TextView.class);
    target.tvTimeDayS = Utils.findRequiredViewAsType(source, R.id.tv_time_day_s, "field 'tvTimeDayS'", TextView.class);
    target.llTimeDS = Utils.findRequiredViewAsType(source, R.id.ll_time_d_s, "field 'llTimeDS'", LinearLayout.class);
    target.dotDayStart = Utils.findRequiredViewAsType(source, R.id.dotDay, "field 'dotDayStart'", TextView.class);
    target.tvTimeHourS = Utils.findRequiredViewAsType(source, R.id.tv_time_hour_s, "field 'tvTimeHourS'", TextView.class);
    target.tvTimeMinS = Utils.findRequiredViewAsType(source, R.id.tv_time_min_s, "field 'tvTimeMinS'", TextView.class);
    target.tvTimeSecondS = Utils.findRequiredViewAsType(source, R.id.tv_time_second_s, "field 'tvTimeSecondS'", TextView.class);
    target.ivFlashSaleMoreUpcoming = Utils.findRequiredViewAsType(source, R.id.iv_flash_sale_more_upcoming, "field 'ivFlashSaleMoreUpcoming'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_flash_sale_more_upcoming, "field 'rlFlashSaleMoreUpcoming' and method 'onViewClicked'");
    target.rlFlashSaleMoreUpcoming = Utils.castView(view, R.id.rl_flash_sale_more_upcoming, "field 'rlFlashSaleMoreUpcoming'", RelativeLayout.class);
    rlFlashSaleMoreUpcomingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Upcoming list and its wrapping layout, the counterparts of rvFlashSaleOngoing and
    // llFlashSaleOngoing.
    target.rvFlashSaleUpcoming = Utils.findRequiredViewAsType(source, R.id.rv_flash_sale_upcoming, "field 'rvFlashSaleUpcoming'", RecyclerView.class);
    target.llFlashSaleUpcoming = Utils.findRequiredViewAsType(source, R.id.ll_flash_sale_upcoming, "field 'llFlashSaleUpcoming'", LinearLayout.class);
    target.llFlashContent = Utils.findRequiredViewAsType(source, R.id.ll_content_ongoing, "field 'llFlashContent'", LinearLayout.class);
    // The favorite row is required only for its click. No activity field receives it, so the
    // description names just the method, and the view is kept only in rlFavoriteView.
    view = Utils.findRequiredView(source, R.id.rl_favorite, "method 'onClick'");
    rlFavoriteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SupplierDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Releases every view reference held on the activity. Activity code that reads one of these
    // fields afterwards gets null.
    target.ivPictureSupp = null;
    target.tvSupplyName = null;
    target.ivSupplyVerified = null;
    target.img_favorite_supplier = null;
    target.tvSupplyVerified = null;
    target.ivSupplyCountry = null;
    target.tvCountry = null;
    target.relaHead = null;
    target.txAll = null;
    target.viewAll = null;
    target.all = null;
    target.txNew = null;
    target.viewNew = null;
    target.rlNew = null;
    target.txHot = null;
    target.viewHot = null;
    target.rlHot = null;
    target.rvItems = null;
    target.ivRedPacket = null;
    target.txFavorite = null;
    target.ll_category = null;
    target.txMail = null;
    target.tx_all_supplier_product = null;
    target.rlMail = null;
    target.txChat = null;
    target.rlChat = null;
    target.rlAbout = null;
    target.llBottomSelect = null;
    target.flCouponsDynamic = null;
    target.llCouponsDynamic = null;
    target.flashSaleContainer = null;
    target.vEmpty = null;
    target.tvFlashSaleTitle = null;
    target.tabOngoing = null;
    target.tabUpcoming = null;
    target.tabRg = null;
    target.imformationViewpagerLine = null;
    target.llUpgoingHeader = null;
    target.tvTimeLeftTitle = null;
    target.tvTimeDay = null;
    target.llTimeD = null;
    target.dotDay = null;
    target.tvTimeHour = null;
    target.tvTimeMin = null;
    target.tvTimeSecond = null;
    target.ivFlashSaleMoreOngoing = null;
    target.rlFlashSaleMore = null;
    target.rvFlashSaleOngoing = null;
    target.llFlashSaleOngoing = null;
    target.tvStartTimeLeftTitle = null;
    target.tvTimeDayS = null;
    target.llTimeDS = null;
    target.dotDayStart = null;
    target.tvTimeHourS = null;
    target.tvTimeMinS = null;
    target.tvTimeSecondS = null;
    target.ivFlashSaleMoreUpcoming = null;
    target.rlFlashSaleMoreUpcoming = null;
    target.rvFlashSaleUpcoming = null;
    target.llFlashSaleUpcoming = null;
    target.llFlashContent = null;

    // Each listener is removed before its private reference is dropped. The anonymous listeners
    // capture the activity, so a listener left attached would keep the activity reachable from its
    // view.
    relaHeadView.setOnClickListener(null);
    relaHeadView = null;
    allView.setOnClickListener(null);
    allView = null;
    rlNewView.setOnClickListener(null);
    rlNewView = null;
    rlHotView.setOnClickListener(null);
    rlHotView = null;
    ivRedPacketView.setOnClickListener(null);
    ivRedPacketView = null;
    llCategoryView.setOnClickListener(null);
    llCategoryView = null;
    txAllSupplierProductView.setOnClickListener(null);
    txAllSupplierProductView = null;
    rlMailView.setOnClickListener(null);
    rlMailView = null;
    rlChatView.setOnClickListener(null);
    rlChatView = null;
    rlAboutView.setOnClickListener(null);
    rlAboutView = null;
    flCouponsDynamicView.setOnClickListener(null);
    flCouponsDynamicView = null;
    // Only the listener on each tab is removed; the tabs' checked state and the RadioGroup are
    // left as they are.
    tabOngoingView.setOnClickListener(null);
    tabOngoingView = null;
    tabUpcomingView.setOnClickListener(null);
    tabUpcomingView = null;
    rlFlashSaleMoreView.setOnClickListener(null);
    rlFlashSaleMoreView = null;
    rlFlashSaleMoreUpcomingView.setOnClickListener(null);
    rlFlashSaleMoreUpcomingView = null;
    // The favorite row is detached last and only through its private field, since the activity has
    // no field for it.
    rlFavoriteView.setOnClickListener(null);
    rlFavoriteView = null;
  }
}
