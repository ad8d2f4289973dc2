/*
 * Binds the views of the SupplierDistributorActivity layout to the activity's fields and sends
 * taps on eight clickable views to the activity's onClick, then undoes both in unbind. The
 * constructor looks up each id under a root view and casts the result to the expected widget type.
 * It also keeps each clickable view in a field of its own, so unbind can detach that view's
 * listener later. The target reference is the state that ties the two steps together: unbind
 * clears it first and throws if it is already null, so each binding can be unbound only once.
 */
package com.ralsavan.country.presentation.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralsavan.country.R;

public class SupplierDistributorActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields get filled in; it is set to null by unbind, and that null is how a
   * second unbind call is detected.
   */
  private SupplierDistributorActivity target;

  /**
   * Each click field holds the view whose listener the constructor set. Unbind can then remove
   * that listener even after the matching activity field has been set to null.
   */
  private View clickRlItemAdp;

  private View clickRlItemAip;

  private View clickPageNetErrorRetry;

  private View clickPageServerErrorRetry;

  private View clickPageNoData;

  private View clickRlItemAmp;

  private View clickRlItemAfp;

  private View clickRlItemAns;

  /**
   * Searches from the window's decor view, so every id must exist somewhere in the activity's
   * window. Binding has to happen after the content view is set, or the required lookups fail.
   */
  public SupplierDistributorActivity_ViewBinding(SupplierDistributorActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SupplierDistributorActivity_ViewBinding(final SupplierDistributorActivity target,
      View source) {
    this.target = target;

    // Reused for each clickable item. It carries the found view through the typed cast, the click
    // field assignment and the listener setup.
    View view;
    // Each required lookup throws if the id is missing or the view has another type. The quoted
    // text names the field, and for clickable views also the method, for use in that error
    // message.
    target.ivItemAdp = Utils.findRequiredViewAsType(source, R.id.iv_item_adp, "field 'ivItemAdp'", AppCompatImageView.class);
    target.ivItemAdpText = Utils.findRequiredViewAsType(source, R.id.iv_item_adp_text, "field 'ivItemAdpText'", AppCompatTextView.class);
    target.ivItemAdpArrow = Utils.findRequiredViewAsType(source, R.id.iv_item_adp_arrow, "field 'ivItemAdpArrow'", AppCompatImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_item_adp, "field 'rlItemAdp' and method 'onClick'");
    target.rlItemAdp = Utils.castView(view, R.id.rl_item_adp, "field 'rlItemAdp'", RelativeLayout.class);
    clickRlItemAdp = view;
    // DebouncingOnClickListener ignores further clicks until its reset runs, so a quick double tap
    // reaches onClick once. Every listener here passes the tapped view on, and the activity tells
    // them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ivItemAip = Utils.findRequiredViewAsType(source, R.id.iv_item_aip, "field 'ivItemAip'", AppCompatImageView.class);
    target.ivItemAipText = Utils.findRequiredViewAsType(source, R.id.iv_item_aip_text, "field 'ivItemAipText'", AppCompatTextView.class);
    target.tvItemAipCount = Utils.findRequiredViewAsType(source, R.id.tv_item_aip_count, "field 'tvItemAipCount'", AppCompatTextView.class);
    target.ivItemAipArrow = Utils.findRequiredViewAsType(source, R.id.iv_item_aip_arrow, "field 'ivItemAipArrow'", AppCompatImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_item_aip, "field 'rlItemAip' and method 'onClick'");
    target.rlItemAip = Utils.castView(view, R.id.rl_item_aip, "field 'rlItemAip'", RelativeLayout.class);
    clickRlItemAip = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.flContainerLoadingProgress = Utils.findRequiredViewAsType(source, R.id.fl_container_loading_progress, "field 'flContainerLoadingProgress'", FrameLayout.class);
    target.pageLoading = Utils.findRequiredViewAsType(source, R.id.page_loading, "field 'pageLoading'", LinearLayout.class);
    target.ivNetError = Utils.findRequiredViewAsType(source, R.id.iv_net_error, "field 'ivNetError'", ImageView.class);
    // The network-error retry page also routes to the same onClick, so a retry is handled by the
    // activity's id switch like the item rows.
    view = Utils.findRequiredView(source, R.id.page_net_error_retry, "field 'pageNetErrorRetry' and method 'onClick'");
    target.pageNetErrorRetry = Utils.castView(view, R.id.page_net_error_retry, "field 'pageNetErrorRetry'", LinearLayout.class);
    clickPageNetErrorRetry = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ivServerError = Utils.findRequiredViewAsType(source, R.id.iv_server_error, "field 'ivServerError'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.page_server_error_retry, "field 'pageServerErrorRetry' and method 'onClick'");
    target.pageServerErrorRetry = Utils.castView(view, R.id.page_server_error_retry, "field 'pageServerErrorRetry'", LinearLayout.class);
    clickPageServerErrorRetry = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.pbLoading = Utils.findRequiredViewAsType(source, R.id.pb_loading, "field 'pbLoading'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.page_no_data, "field 'pageNoData' and method 'onClick'");
    target.pageNoData = Utils.castView(view, R.id.page_no_data, "field 'pageNoData'", LinearLayout.class);
    clickPageNoData = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llSupplierDistributorContainer = Utils.findRequiredViewAsType(source, R.id.ll_supplier_distributor_container, "field 'llSupplierDistributorContainer'", LinearLayout.class);
    target.flContainer = Utils.findRequiredViewAsType(source, R.id.fl_container, "field 'flContainer'", FrameLayout.class);
    target.ivItemAmp = Utils.findRequiredViewAsType(source, R.id.iv_item_amp, "field 'ivItemAmp'", AppCompatImageView.class);
    target.ivItemAmpText = Utils.findRequiredViewAsType(source, R.id.iv_item_amp_text, "field 'ivItemAmpText'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.rl_item_amp, "field 'rlItemAmp' and method 'onClick'");
    // The cast result is not stored in the activity here, so this row can be reached only through
    // clickRlItemAmp, for its listener and its later removal.
    Utils.castView(view, R.id.rl_item_amp, "field 'rlItemAmp'", RelativeLayout.class);
    clickRlItemAmp = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ivItemAfp = Utils.findRequiredViewAsType(source, R.id.iv_item_afp, "field 'ivItemAfp'", AppCompatImageView.class);
    target.ivItemAfpText = Utils.findRequiredViewAsType(source, R.id.iv_item_afp_text, "field 'ivItemAfpText'", AppCompatTextView.class);
    target.tvItemAfpCount = Utils.findRequiredViewAsType(source, R.id.tv_item_afp_count, "field 'tvItemAfpCount'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.rl_item_afp, "field 'rlItemAfp' and method 'onClick'");
    target.rlItemAfp = Utils.castView(view, R.id.rl_item_afp, "field 'rlItemAfp'", RelativeLayout.class);
    clickRlItemAfp = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ivItemAns = Utils.findRequiredViewAsType(source, R.id.iv_item_ans, "field 'ivItemAns'", AppCompatImageView.class);
    target.ivItemAnsText = Utils.findRequiredViewAsType(source, R.id.iv_item_ans_text, "field 'ivItemAnsText'", AppCompatTextView.class);
    target.tvItemAnsCount = Utils.findRequiredViewAsType(source, R.id.tv_item_ans_count, "field 'tvItemAnsCount'", AppCompatTextView.class);
    target.ivItemAnsArrow = Utils.findRequiredViewAsType(source, R.id.iv_item_ans_arrow, "field 'ivItemAnsArrow'", AppCompatImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_item_ans, "field 'rlItemAns' and method 'onClick'");
    target.rlItemAns = Utils.castView(view, R.id.rl_item_ans, "field 'rlItemAns'", RelativeLayout.class);
    clickRlItemAns = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The profile and apply views below are plain lookups with no listener, so they have no click
    // field.
    target.ivMeLogo = Utils.findRequiredViewAsType(source, R.id.iv_me_logo, "field 'ivMeLogo'", AppCompatImageView.class);
    target.tvMeName = Utils.findRequiredViewAsType(source, R.id.tv_me_name, "field 'tvMeName'", AppCompatTextView.class);
    target.ivMeAdp = Utils.findRequiredViewAsType(source, R.id.iv_me_adp, "field 'ivMeAdp'", AppCompatImageView.class);
    target.rlUserPrifileContainer = Utils.findRequiredViewAsType(source, R.id.rl_user_prifile_container, "field 'rlUserPrifileContainer'", RelativeLayout.class);
    target.flMeProfile = Utils.findRequiredViewAsType(source, R.id.fl_me_profile, "field 'flMeProfile'", FrameLayout.class);
    target.tvItemAmpApply = Utils.findRequiredViewAsType(source, R.id.tv_item_amp_apply, "field 'tvItemAmpApply'", AppCompatTextView.class);
    target.tvItemAdpApply = Utils.findRequiredViewAsType(source, R.id.tv_item_adp_apply, "field 'tvItemAdpApply'", AppCompatTextView.class);
    target.ivMeAmp = Utils.findRequiredViewAsType(source, R.id.iv_me_amp, "field 'ivMeAmp'", AppCompatImageView.class);
  }

  @Override
  public void unbind() {
    SupplierDistributorActivity target = this.target;
    // Reading and clearing target before any other work makes a repeated call throw
    // IllegalStateException instead of clearing views twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears every bound activity field so the activity keeps no view references after unbind.
    // rlItemAmp does not appear because the constructor never assigned it.
    target.ivItemAdp = null;
    target.ivItemAdpText = null;
    target.ivItemAdpArrow = null;
    target.rlItemAdp = null;
    target.ivItemAip = null;
    target.ivItemAipText = null;
    target.tvItemAipCount = null;
    target.ivItemAipArrow = null;
    target.rlItemAip = null;
    target.flContainerLoadingProgress = null;
    target.pageLoading = null;
    target.ivNetError = null;
    target.pageNetErrorRetry = null;
    target.ivServerError = null;
    target.pageServerErrorRetry = null;
    target.pbLoading = null;
    target.pageNoData = null;
    target.llSupplierDistributorContainer = null;
    target.flContainer = null;
    target.ivItemAmp = null;
    target.ivItemAmpText = null;
    target.ivItemAfp = null;
    target.ivItemAfpText = null;
    target.tvItemAfpCount = null;
    target.rlItemAfp = null;
    target.ivItemAns = null;
    target.ivItemAnsText = null;
    target.tvItemAnsCount = null;
    target.ivItemAnsArrow = null;
    target.rlItemAns = null;
    target.ivMeLogo = null;
    target.tvMeName = null;
    target.ivMeAdp = null;
    target.rlUserPrifileContainer = null;
    target.flMeProfile = null;
    target.tvItemAmpApply = null;
    target.tvItemAdpApply = null;
    target.ivMeAmp = null;

    // Each listener is removed before its click field is dropped, so the views stop holding
    // anonymous listeners that reference the activity.
    clickRlItemAdp.setOnClickListener(null);
    clickRlItemAdp = null;
    clickRlItemAip.setOnClickListener(null);
    clickRlItemAip = null;
    clickPageNetErrorRetry.setOnClickListener(null);
    clickPageNetErrorRetry = null;
    clickPageServerErrorRetry.setOnClickListener(null);
    clickPageServerErrorRetry = null;
    clickPageNoData.setOnClickListener(null);
    clickPageNoData = null;
    clickRlItemAmp.setOnClickListener(null);
    clickRlItemAmp = null;
    clickRlItemAfp.setOnClickListener(null);
    clickRlItemAfp = null;
    clickRlItemAns.setOnClickListener(null);
    clickRlItemAns = null;
  }
}
