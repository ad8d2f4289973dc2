/*
 * Binds the order payment screen's layout to the activity: 28 views go into its fields, eight
 * payment-choice rows send clicks to onClick, and three error or empty pages send clicks to
 * onClick2. The constructor searches one root view, so every id must exist in that layout with a
 * compatible type, or binding throws. Each clickable view is also kept in a private field so
 * unbind can detach its listener. unbind clears the target first, then nulls all 28 fields and
 * removes the 11 listeners, so it can run only once.
 */
package com.ralsavan.country.presentation.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralsavan.country.R;

public class OrderPaymentNewActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared first in unbind. A null value here marks the bindings as
   * already released.
   */
  private OrderPaymentNewActivity target;

  /**
   * This and the ten other number-named View fields exist only so that unbind can reach each
   * clickable view and drop its listener.
   */
  private View view2131296403;

  private View view2131296400;

  private View view2131296406;

  private View view2131296402;

  private View view2131296404;

  private View view2131296405;

  private View view2131296489;

  private View view2131296488;

  private View view2131297024;

  private View view2131297022;

  private View view2131297020;

  public OrderPaymentNewActivity_ViewBinding(OrderPaymentNewActivity target) {
    // Uses the window's decor view as the root, so setContentView must already have run on the
    // activity.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Lookups run in a fixed sequence. If any required view is missing or of the wrong type, an
   * IllegalStateException stops binding part way, and the fields already assigned stay set on the
   * target.
   */
  public OrderPaymentNewActivity_ViewBinding(final OrderPaymentNewActivity target, View source) {
    this.target = target;

    View view;
    target.tvTotalAmount = Utils.findRequiredViewAsType(source, R.id.tv_total_amount, "field 'tvTotalAmount'", TextView.class);
    target.tvPaidAmount = Utils.findRequiredViewAsType(source, R.id.tv_paid_amount, "field 'tvPaidAmount'", TextView.class);
    // etAmountLeast is looked up and cast as a TextView, so whatever view the layout declares for
    // this id must be a TextView.
    target.etAmountLeast = Utils.findRequiredViewAsType(source, R.id.et_amount_least, "field 'etAmountLeast'", TextView.class);
    target.tvMyWalletCurrent = Utils.findRequiredViewAsType(source, R.id.tv_my_wallet_current, "field 'tvMyWalletCurrent'", AppCompatTextView.class);
    target.tvMyWalletNotEnough = Utils.findRequiredViewAsType(source, R.id.tv_my_wallet_not_enough, "field 'tvMyWalletNotEnough'", AppCompatTextView.class);
    // A view that is both a field and a click source is found once, cast for the field, then given
    // its listener. The description names both uses, so a failure message identifies the field and
    // the handler.
    view = Utils.findRequiredView(source, R.id.rl_my_wallet, "field 'rlMyWallet' and method 'onClick'");
    target.rlMyWallet = Utils.castView(view, R.id.rl_my_wallet, "field 'rlMyWallet'", RelativeLayout.class);
    view2131296403 = view;
    // All eight payment rows (wallet, credit, check, bank, cash, Mpesa, Orange, MTN) call the same
    // onClick with the clicked view, so that method must branch on the view to decide which choice
    // was tapped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The credit text views mirror the wallet pair bound above: one for the current balance and
    // one for the not-enough notice.
    target.tvMyCreditCurrent = Utils.findRequiredViewAsType(source, R.id.tv_my_credit_current, "field 'tvMyCreditCurrent'", AppCompatTextView.class);
    target.tvMyCreditNotEnough = Utils.findRequiredViewAsType(source, R.id.tv_my_credit_not_enough, "field 'tvMyCreditNotEnough'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.rl_my_credit, "field 'rlMyCredit' and method 'onClick'");
    target.rlMyCredit = Utils.castView(view, R.id.rl_my_credit, "field 'rlMyCredit'", RelativeLayout.class);
    view2131296400 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_pay_check, "field 'rlPayCheck' and method 'onClick'");
    target.rlPayCheck = Utils.castView(view, R.id.rl_pay_check, "field 'rlPayCheck'", RelativeLayout.class);
    view2131296406 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_pay_bank, "field 'rlPayBank' and method 'onClick'");
    target.rlPayBank = Utils.castView(view, R.id.rl_pay_bank, "field 'rlPayBank'", RelativeLayout.class);
    view2131296402 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_pay_cash, "field 'rlPayCash' and method 'onClick'");
    target.rlPayCash = Utils.castView(view, R.id.rl_pay_cash, "field 'rlPayCash'", RelativeLayout.class);
    view2131296404 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_pay_mpesa, "field 'rlPayMpesa' and method 'onClick'");
    target.rlPayMpesa = Utils.castView(view, R.id.rl_pay_mpesa, "field 'rlPayMpesa'", RelativeLayout.class);
    view2131296405 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvPaymentPercent = Utils.findRequiredViewAsType(source, R.id.tv_payment_percent, "field 'tvPaymentPercent'", TextView.class);
    target.ivMyWallet = Utils.findRequiredViewAsType(source, R.id.iv_my_wallet, "field 'ivMyWallet'", AppCompatImageView.class);
    target.ivMyCredit = Utils.findRequiredViewAsType(source, R.id.iv_my_credit, "field 'ivMyCredit'", AppCompatImageView.class);
    target.tvMyWallet = Utils.findRequiredViewAsType(source, R.id.tv_my_wallet, "field 'tvMyWallet'", AppCompatTextView.class);
    target.tvMyCredit = Utils.findRequiredViewAsType(source, R.id.tv_my_credit, "field 'tvMyCredit'", AppCompatTextView.class);
    target.pageLoading = Utils.findRequiredViewAsType(source, R.id.page_loading, "field 'pageLoading'", LinearLayout.class);
    // The retry and no-data pages use onClick2, a separate handler from the payment rows, so page
    // reloads and payment choices stay in different methods.
    view = Utils.findRequiredView(source, R.id.page_net_error_retry, "field 'pageNetErrorRetry' and method 'onClick2'");
    target.pageNetErrorRetry = Utils.castView(view, R.id.page_net_error_retry, "field 'pageNetErrorRetry'", LinearLayout.class);
    view2131297024 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick2(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.page_server_error_retry, "field 'pageServerErrorRetry' and method 'onClick2'");
    target.pageServerErrorRetry = Utils.castView(view, R.id.page_server_error_retry, "field 'pageServerErrorRetry'", LinearLayout.class);
    view2131297022 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick2(p0);
      }
    });
    // pageNoData is clickable as well, so tapping the empty page also reaches onClick2.
    view = Utils.findRequiredView(source, R.id.page_no_data, "field 'pageNoData' and method 'onClick2'");
    target.pageNoData = Utils.castView(view, R.id.page_no_data, "field 'pageNoData'", LinearLayout.class);
    view2131297020 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick2(p0);
      }
    });
    // The scroll view and the loading and error pages are all held in fields, so the activity can
    // switch which one is visible.
    target.slOrderPaymentSelectionPage = Utils.findRequiredViewAsType(source, R.id.sl_order_payment_selection_page, "field 'slOrderPaymentSelectionPage'", ScrollView.class);
    // The Orange and MTN rows are bound after the page views but behave like the other payment
    // rows, reporting to onClick.
    view = Utils.findRequiredView(source, R.id.rl_pay_orange, "field 'mRlPayOrange' and method 'onClick'");
    target.mRlPayOrange = Utils.castView(view, R.id.rl_pay_orange, "field 'mRlPayOrange'", RelativeLayout.class);
    view2131296489 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_pay_mtn, "field 'mRlPayMtn' and method 'onClick'");
    target.mRlPayMtn = Utils.castView(view, R.id.rl_pay_mtn, "field 'mRlPayMtn'", RelativeLayout.class);
    view2131296488 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Both llPayment and llPaymentSimple are bound together with the simple total text, so either
    // layout variant is available to the activity at once.
    target.llPayment = Utils.findRequiredViewAsType(source, R.id.ll_payment, "field 'llPayment'", LinearLayout.class);
    target.llPaymentSimple = Utils.findRequiredViewAsType(source, R.id.ll_payment_simple, "field 'llPaymentSimple'", LinearLayout.class);
    target.tv_total_amount_simple = Utils.findRequiredViewAsType(source, R.id.tv_total_amount_simple, "field 'tv_total_amount_simple'", TextView.class);
  }

  @Override
  public void unbind() {
    OrderPaymentNewActivity target = this.target;
    // Checking before clearing makes a second unbind fail loudly instead of running null-pointer
    // calls on the listener views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every field the constructor assigned, 28 in all. This releases the view references,
    // and later reads in the activity return null.
    target.tvTotalAmount = null;
    target.tvPaidAmount = null;
    target.etAmountLeast = null;
    target.tvMyWalletCurrent = null;
    target.tvMyWalletNotEnough = null;
    target.rlMyWallet = null;
    target.tvMyCreditCurrent = null;
    target.tvMyCreditNotEnough = null;
    target.rlMyCredit = null;
    target.rlPayCheck = null;
    target.rlPayBank = null;
    target.rlPayCash = null;
    target.rlPayMpesa = null;
    target.tvPaymentPercent = null;
    target.ivMyWallet = null;
    target.ivMyCredit = null;
    target.tvMyWallet = null;
    target.tvMyCredit = null;
    target.pageLoading = null;
    target.pageNetErrorRetry = null;
    target.pageServerErrorRetry = null;
    target.pageNoData = null;
    target.slOrderPaymentSelectionPage = null;
    target.mRlPayOrange = null;
    target.mRlPayMtn = null;
    target.llPayment = null;
    target.llPaymentSimple = null;
    target.tv_total_amount_simple = null;

    // Listeners are removed in a different order than they were added, which does not matter
    // because each removal stands alone. Each field is then nulled so the binding no longer holds
    // any view.
    view2131296403.setOnClickListener(null);
    view2131296403 = null;
    view2131296400.setOnClickListener(null);
    view2131296400 = null;
    view2131296406.setOnClickListener(null);
    view2131296406 = null;
    view2131296402.setOnClickListener(null);
    view2131296402 = null;
    view2131296404.setOnClickListener(null);
    view2131296404 = null;
    view2131296405.setOnClickListener(null);
    view2131296405 = null;
    view2131297024.setOnClickListener(null);
    view2131297024 = null;
    view2131297022.setOnClickListener(null);
    view2131297022 = null;
    view2131297020.setOnClickListener(null);
    view2131297020 = null;
    view2131296489.setOnClickListener(null);
    view2131296489 = null;
    view2131296488.setOnClickListener(null);
    view2131296488 = null;
  }
}
