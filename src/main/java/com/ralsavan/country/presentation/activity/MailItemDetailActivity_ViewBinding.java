/*
 * Connects MailItemDetailActivity's view fields and click methods to the views in its layout. The
 * constructor finds each view by id under a root view, checks its type and assigns it to the
 * activity's field. The four state pages get click listeners that call onClick, and the reply text
 * gets one that calls onReplay. References to those five clickable views are kept so unbind can
 * remove their listeners. unbind clears every field and listener, and a second call throws.
 */
package com.ralsavan.country.presentation.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralsavan.country.R;
import com.ralsavan.country.framework.ui.view.MyGridView;

public class MailItemDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which uses that null as its already-cleared marker.
   */
  private MailItemDetailActivity target;

  /**
   * Each clickable view is kept here only so unbind can detach its listener.
   */
  private View pageLoadingView;

  private View pageNoDataView;

  private View pageNetErrorRetryView;

  private View pageServerErrorRetryView;

  private View replyView;

  public MailItemDetailActivity_ViewBinding(MailItemDetailActivity target) {
    // Binds against the window's decor view, so the activity's content must already be set when
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  public MailItemDetailActivity_ViewBinding(final MailItemDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with the quoted description when the id is missing from the layout.
    // castView throws if the view is not the stated class.
    view = Utils.findRequiredView(source, R.id.page_loading, "field 'pageLoading' and method 'onClick'");
    target.pageLoading = Utils.castView(view, R.id.page_loading, "field 'pageLoading'", LinearLayout.class);
    pageLoadingView = view;
    // The debouncing listener ignores further clicks until the current click's reset has run, so a
    // quick double tap produces one onClick call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All four state pages share target.onClick, which decides what to do from the view id.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.page_no_data, "field 'pageNoData' and method 'onClick'");
    target.pageNoData = Utils.castView(view, R.id.page_no_data, "field 'pageNoData'", LinearLayout.class);
    pageNoDataView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.page_net_error_retry, "field 'pageNetErrorRetry' and method 'onClick'");
    target.pageNetErrorRetry = Utils.castView(view, R.id.page_net_error_retry, "field 'pageNetErrorRetry'", LinearLayout.class);
    pageNetErrorRetryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.page_server_error_retry, "field 'pageServerErrorRetry' and method 'onClick'");
    target.pageServerErrorRetry = Utils.castView(view, R.id.page_server_error_retry, "field 'pageServerErrorRetry'", LinearLayout.class);
    pageServerErrorRetryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These views take no clicks, so only the typed lookup and the field assignment are needed.
    target.rlMailItemDetailContainer = Utils.findRequiredViewAsType(source, R.id.rl_mail_item_detail_container, "field 'rlMailItemDetailContainer'", RelativeLayout.class);
    target.tvMailContactTitleFrom = Utils.findRequiredViewAsType(source, R.id.tv_mail_contact_title_from, "field 'tvMailContactTitleFrom'", TextView.class);
    target.tvMailContactFromUser = Utils.findRequiredViewAsType(source, R.id.tv_mail_contact_from_user, "field 'tvMailContactFromUser'", TextView.class);
    target.tvMailContactDate = Utils.findRequiredViewAsType(source, R.id.tv_mail_contact_date, "field 'tvMailContactDate'", TextView.class);
    target.tvMailContactTitleSubject = Utils.findRequiredViewAsType(source, R.id.tv_mail_contact_title_subject, "field 'tvMailContactTitleSubject'", TextView.class);
    target.tvMailContactSubject = Utils.findRequiredViewAsType(source, R.id.tv_mail_contact_subject, "field 'tvMailContactSubject'", TextView.class);
    target.wvSpecs = Utils.findRequiredViewAsType(source, R.id.wv_specs, "field 'wvSpecs'", WebView.class);
    target.tvMailContactDetailTitle = Utils.findRequiredViewAsType(source, R.id.tv_mail_contact_detail_title, "field 'tvMailContactDetailTitle'", TextView.class);
    target.ivMailContactDetailProductLogo = Utils.findRequiredViewAsType(source, R.id.iv_mail_contact_detail_product_logo, "field 'ivMailContactDetailProductLogo'", ImageView.class);
    target.tvMailContactDetailProductName = Utils.findRequiredViewAsType(source, R.id.tv_mail_contact_detail_product_name, "field 'tvMailContactDetailProductName'", TextView.class);
    target.llMailContactDetailPart1 = Utils.findRequiredViewAsType(source, R.id.ll_mail_contact_detail_part_1, "field 'llMailContactDetailPart1'", LinearLayout.class);
    target.tvMailContactDetailName = Utils.findRequiredViewAsType(source, R.id.tv_mail_contact_detail_name, "field 'tvMailContactDetailName'", TextView.class);
    target.tvMailContactDetailKnowsTitle = Utils.findRequiredViewAsType(source, R.id.tv_mail_contact_detail_knows_title, "field 'tvMailContactDetailKnowsTitle'", TextView.class);
    target.tvMailContactDetailKnows = Utils.findRequiredViewAsType(source, R.id.tv_mail_contact_detail_knows, "field 'tvMailContactDetailKnows'", TextView.class);
    target.llMailContactDetailContainer = Utils.findRequiredViewAsType(source, R.id.ll_mail_contact_detail_container, "field 'llMailContactDetailContainer'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_mail_contact_reply, "field 'tvMailContactReply' and method 'onReplay'");
    target.tvMailContactReply = Utils.castView(view, R.id.tv_mail_contact_reply, "field 'tvMailContactReply'", TextView.class);
    replyView = view;
    // The reply text gets the same debouncing, so one tap starts one reply screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onReplay();
      }
    });
    target.gv_detailPics = Utils.findRequiredViewAsType(source, R.id.gv_mail_contact_detail_pics, "field 'gv_detailPics'", MyGridView.class);
    target.llMailContactDetailPart2 = Utils.findRequiredViewAsType(source, R.id.ll_mail_contact_detail_part_2, "field 'llMailContactDetailPart2'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MailItemDetailActivity target = this.target;
    // A second unbind fails here because target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields drops its references to the bound views.
    target.pageLoading = null;
    target.pageNoData = null;
    target.pageNetErrorRetry = null;
    target.pageServerErrorRetry = null;
    target.rlMailItemDetailContainer = null;
    target.tvMailContactTitleFrom = null;
    target.tvMailContactFromUser = null;
    target.tvMailContactDate = null;
    target.tvMailContactTitleSubject = null;
    target.tvMailContactSubject = null;
    target.wvSpecs = null;
    target.tvMailContactDetailTitle = null;
    target.ivMailContactDetailProductLogo = null;
    target.tvMailContactDetailProductName = null;
    target.llMailContactDetailPart1 = null;
    target.tvMailContactDetailName = null;
    target.tvMailContactDetailKnowsTitle = null;
    target.tvMailContactDetailKnows = null;
    target.llMailContactDetailContainer = null;
    target.tvMailContactReply = null;
    target.gv_detailPics = null;
    target.llMailContactDetailPart2 = null;

    // Removing each listener breaks the path from a view back to the activity through the
    // anonymous listener classes.
    pageLoadingView.setOnClickListener(null);
    pageLoadingView = null;
    pageNoDataView.setOnClickListener(null);
    pageNoDataView = null;
    pageNetErrorRetryView.setOnClickListener(null);
    pageNetErrorRetryView = null;
    pageServerErrorRetryView.setOnClickListener(null);
    pageServerErrorRetryView = null;
    replyView.setOnClickListener(null);
    replyView = null;
  }
}
