/*
 * Connects BillManagementDetailActivity's view fields to views found under a root view, and routes
 * taps on ten of those views to the activity's onClick or onClick2. The constructor looks up each
 * required view by resource id, casts it to the field's type and stores it on the activity. For
 * each clickable view it also keeps a private reference and attaches a debouncing listener, which
 * suppresses rapid repeat taps. unbind reverses all of this using those same private references,
 * and it may run only once per instance.
 */
package com.ralsavan.country.presentation.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralsavan.country.R;

public class BillManagementDetailActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; a null here means the bindings were already cleared.
   */
  private BillManagementDetailActivity target;

  /**
   * Each private view field keeps one clickable view, so unbind can detach its listener without
   * searching the layout again.
   */
  private View view1041;

  private View view1157;

  private View view१०४२;

  private View view१०४४;

  private View view१६१०;

  private View view१६१५;

  private View view११५८;

  private View view२०७३;

  private View view१४२७;

  private View view१४२९;

  /**
   * Searches the window's decor view, so setContentView must already have run; otherwise
   * findRequiredView throws for the first missing id.
   */
  public BillManagementDetailActivity_ViewBinding(BillManagementDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BillManagementDetailActivity_ViewBinding(final BillManagementDetailActivity target,
      View source) {
    this.target = target;

    View view;
    target.pageLoading = Utils.findRequiredViewAsType(source, R.id.page_loading, "field 'pageLoading'", LinearLayout.class);
    // The description names both the field and the handler, so the error for a missing id reports
    // both uses.
    view = Utils.findRequiredView(source, R.id.page_net_error_retry, "field 'pageNetErrorRetry' and method 'onClick'");
    // castView throws if the view found under this id is not a LinearLayout, so layout and field
    // types must stay in step.
    target.pageNetErrorRetry = Utils.castView(view, R.id.page_net_error_retry, "field 'pageNetErrorRetry'", LinearLayout.class);
    view1041 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All eight onClick-bound views share one handler, which has to tell them apart by the id
        // of the view passed in.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.page_server_error_retry, "field 'pageServerErrorRetry' and method 'onClick'");
    target.pageServerErrorRetry = Utils.castView(view, R.id.page_server_error_retry, "field 'pageServerErrorRetry'", LinearLayout.class);
    view1157 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.page_no_data, "field 'pageNoData' and method 'onClick'");
    target.pageNoData = Utils.castView(view, R.id.page_no_data, "field 'pageNoData'", LinearLayout.class);
    view१०४२ = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views with no click handler are only assigned to the activity and get no private field,
    // since unbind has no listener to remove from them.
    target.rvOrderDetailItems = Utils.findRequiredViewAsType(source, R.id.rv_order_detail_items, "field 'rvOrderDetailItems'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_cannel_order, "field 'tvCannelOrder' and method 'onClick'");
    target.tvCannelOrder = Utils.castView(view, R.id.tv_cannel_order, "field 'tvCannelOrder'", TextView.class);
    view१०४४ = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_pay_now, "field 'tvPayNow' and method 'onClick'");
    target.tvPayNow = Utils.castView(view, R.id.tv_pay_now, "field 'tvPayNow'", TextView.class);
    view१६१० = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llOptonPendingPayment = Utils.findRequiredViewAsType(source, R.id.ll_opton_pending_payment, "field 'llOptonPendingPayment'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_comfirm_receipt, "field 'tvComfirmReceipt' and method 'onClick'");
    target.tvComfirmReceipt = Utils.castView(view, R.id.tv_comfirm_receipt, "field 'tvComfirmReceipt'", TextView.class);
    view१६१५ = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Here the whole LinearLayout container takes the tap, while the other pending-state actions
    // bind a TextView.
    view = Utils.findRequiredView(source, R.id.ll_opton_pending_receiving, "field 'llOptonPendingReceiving' and method 'onClick'");
    target.llOptonPendingReceiving = Utils.castView(view, R.id.ll_opton_pending_receiving, "field 'llOptonPendingReceiving'", LinearLayout.class);
    view११५८ = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_delete, "field 'tvDelete' and method 'onClick'");
    target.tvDelete = Utils.castView(view, R.id.tv_delete, "field 'tvDelete'", TextView.class);
    view१४२९ = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llOptonDelete = Utils.findRequiredViewAsType(source, R.id.ll_opton_delete, "field 'llOptonDelete'", LinearLayout.class);
    target.llOrderManagementDetailDataPage = Utils.findRequiredViewAsType(source, R.id.ll_order_management_detail_data_page, "field 'llOrderManagementDetailDataPage'", LinearLayout.class);
    // The two pay buttons, tv_opton_pay_now and tv_opton_pay_continue, go to onClick2 instead of
    // onClick.
    view = Utils.findRequiredView(source, R.id.tv_opton_pay_now, "field 'tvOptonPayNow' and method 'onClick2'");
    target.tvOptonPayNow = Utils.castView(view, R.id.tv_opton_pay_now, "field 'tvOptonPayNow'", TextView.class);
    view२०७३ = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick2(p0);
      }
    });
    target.llOptonPayNow = Utils.findRequiredViewAsType(source, R.id.ll_opton_pay_now, "field 'llOptonPayNow'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_opton_pay_continue, "field 'tvOptonPayContinue' and method 'onClick2'");
    target.tvOptonPayContinue = Utils.castView(view, R.id.tv_opton_pay_continue, "field 'tvOptonPayContinue'", TextView.class);
    view१४२७ = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick2(p0);
      }
    });
    target.llOptonPayContinue = Utils.findRequiredViewAsType(source, R.id.ll_opton_pay_continue, "field 'llOptonPayContinue'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    BillManagementDetailActivity target = this.target;
    // A second unbind call fails here rather than dereferencing views that were already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before any field is touched, so this instance no longer holds the
    // activity.
    this.target = null;

    // After this point any activity code that reads these fields sees null, so view work must stop
    // before unbind.
    target.pageLoading = null;
    target.pageNetErrorRetry = null;
    target.pageServerErrorRetry = null;
    target.pageNoData = null;
    target.rvOrderDetailItems = null;
    target.tvCannelOrder = null;
    target.tvPayNow = null;
    target.llOptonPendingPayment = null;
    target.tvComfirmReceipt = null;
    target.llOptonPendingReceiving = null;
    target.tvDelete = null;
    target.llOptonDelete = null;
    target.llOrderManagementDetailDataPage = null;
    target.tvOptonPayNow = null;
    target.llOptonPayNow = null;
    target.tvOptonPayContinue = null;
    target.llOptonPayContinue = null;

    // Removing each listener drops the anonymous class that captured the activity, so the view no
    // longer keeps it reachable.
    view1041.setOnClickListener(null);
    view1041 = null;
    view1157.setOnClickListener(null);
    view1157 = null;
    view१०४२.setOnClickListener(null);
    view१०४२ = null;
    view१०४४.setOnClickListener(null);
    view१०४४ = null;
    view१६१०.setOnClickListener(null);
    view१६१० = null;
    view१६१५.setOnClickListener(null);
    view१६१५ = null;
    view११५८.setOnClickListener(null);
    view११५८ = null;
    view१४२९.setOnClickListener(null);
    view१४२९ = null;
    view२०७३.setOnClickListener(null);
    view२०७३ = null;
    view१४२७.setOnClickListener(null);
    view१४२७ = null;
  }
}
