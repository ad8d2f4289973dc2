/*
 * Binds the order-details fragment's views from its inflated layout with ButterKnife and wires six
 * buttons to fragment methods through debounced click listeners. The constructor looks up each
 * required view by id and writes it into the fragment's fields. It also keeps its own reference to
 * every button that gets a listener. unbind() later clears those fields and detaches the
 * listeners, and it may run only once per binding. Every id must exist in the layout with the
 * expected view class, because ButterKnife's required lookups throw when a view is missing or has
 * the wrong type.
 */
package com.ralsavan.country.presentation.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralsavan.country.R;

/**
 * Holds one fragment plus the button views it attached listeners to, so unbind can still reach
 * those views after it has nulled the fragment's fields.
 */
public class OrderDetailsFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind; a null value here means the bindings were already
   * cleared.
   */
  private OrderDetailsFragment target;

  /**
   * These six view references duplicate the fragment's button fields so the listeners can be
   * removed after those fields are set to null.
   */
  private View btCancelView;

  private View btDeleteView;

  private View btConfirmView;

  private View btPayView;

  private View btReceiveView;

  private View btInviteNowView;

  public OrderDetailsFragment_ViewBinding(final OrderDetailsFragment target, View source) {
    this.target = target;

    View view;
    // A required lookup throws if source has no view with this id or the view is not the given
    // class; the string names the field in that error message.
    target.pageServerErrorRetry = Utils.findRequiredViewAsType(source, R.id.page_server_error_retry, "field 'pageServerErrorRetry'", LinearLayout.class);
    target.pageNetErrorRetry = Utils.findRequiredViewAsType(source, R.id.page_net_error_retry, "field 'pageNetErrorRetry'", LinearLayout.class);
    target.pageNoData = Utils.findRequiredViewAsType(source, R.id.page_no_data, "field 'pageNoData'", LinearLayout.class);
    target.pageLoading = Utils.findRequiredViewAsType(source, R.id.page_loading, "field 'pageLoading'", LinearLayout.class);
    target.rvOrderItems = Utils.findRequiredViewAsType(source, R.id.rv_order_items, "field 'rvOrderItems'", RecyclerView.class);
    // Lookup and cast are split because this view is both stored in a field and given a listener;
    // the message names both the field and the method that depend on it.
    view = Utils.findRequiredView(source, R.id.bt_cancel, "field 'btCancel' and method 'showDialogOrderCancel'");
    target.btCancel = Utils.castView(view, R.id.bt_cancel, "field 'btCancel'", Button.class);
    btCancelView = view;
    // ButterKnife's debouncing listener ignores further clicks until it re-enables itself, so a
    // quick double tap calls showDialogOrderCancel once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showDialogOrderCancel();
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_delete, "field 'btDelete' and method 'showDialogOrderDelete'");
    target.btDelete = Utils.castView(view, R.id.bt_delete, "field 'btDelete'", Button.class);
    btDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showDialogOrderDelete();
      }
    });
    // Confirm and pay both go to the fragment's single onClick and pass the clicked view along,
    // while the other buttons call no-argument methods.
    view = Utils.findRequiredView(source, R.id.bt_confirm, "field 'btConfirm' and method 'onClick'");
    target.btConfirm = Utils.castView(view, R.id.bt_confirm, "field 'btConfirm'", Button.class);
    btConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_pay, "field 'btPay' and method 'onClick'");
    target.btPay = Utils.castView(view, R.id.bt_pay, "field 'btPay'", Button.class);
    btPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_receive, "field 'bt_receive' and method 'showDialogOrderReceive'");
    target.bt_receive = Utils.castView(view, R.id.bt_receive, "field 'bt_receive'", Button.class);
    btReceiveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showDialogOrderReceive();
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_invite_now, "field 'btInviteNow' and method 'showShare'");
    target.btInviteNow = Utils.castView(view, R.id.bt_invite_now, "field 'btInviteNow'", Button.class);
    btInviteNowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showShare();
      }
    });
    // The remaining container, QR-code frame, image and download text are only assigned and get no
    // listener here.
    target.llBottomOps = Utils.findRequiredViewAsType(source, R.id.ll_bottom_ops, "field 'llBottomOps'", LinearLayout.class);
    target.llOrderDetailsContainer = Utils.findRequiredViewAsType(source, R.id.ll_order_details_container, "field 'llOrderDetailsContainer'", LinearLayout.class);
    target.ll_qrcode = Utils.findRequiredViewAsType(source, R.id.ll_qrcode, "field 'll_qrcode'", FrameLayout.class);
    target.iv_share_qrcode = Utils.findRequiredViewAsType(source, R.id.iv_share_qrcode, "field 'iv_share_qrcode'", ImageView.class);
    target.tvDownload = Utils.findRequiredViewAsType(source, R.id.tv_download, "field 'tvDownload'", TextView.class);
  }

  /**
   * Clears the fragment's view fields first, then detaches each stored button's listener so no
   * later click reaches the fragment.
   */
  @Override
  public void unbind() {
    OrderDetailsFragment target = this.target;
    // A second call throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pageServerErrorRetry = null;
    target.pageNetErrorRetry = null;
    target.pageNoData = null;
    target.pageLoading = null;
    target.rvOrderItems = null;
    target.btCancel = null;
    target.btDelete = null;
    target.btConfirm = null;
    target.btPay = null;
    target.bt_receive = null;
    target.btInviteNow = null;
    target.llBottomOps = null;
    target.llOrderDetailsContainer = null;
    target.ll_qrcode = null;
    target.iv_share_qrcode = null;
    target.tvDownload = null;

    // Listeners are removed through the views kept by this binding, since the fragment's own
    // button fields were nulled just above.
    btCancelView.setOnClickListener(null);
    btCancelView = null;
    btDeleteView.setOnClickListener(null);
    btDeleteView = null;
    btConfirmView.setOnClickListener(null);
    btConfirmView = null;
    btPayView.setOnClickListener(null);
    btPayView = null;
    btReceiveView.setOnClickListener(null);
    btReceiveView = null;
    btInviteNowView.setOnClickListener(null);
    btInviteNowView = null;
  }
}
