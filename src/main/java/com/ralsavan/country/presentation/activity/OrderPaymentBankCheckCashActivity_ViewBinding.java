/*
 * Finds the views of a payment page with payee, collection point, bank beneficiary, fee, note and
 * proof-material sections and stores them in 38 activity fields. Seven of them get click
 * listeners. The three page-state views for network error, server error and no data go to onClick.
 * The service provider, collection point, account payee and pay button views go to onClick2. Each
 * clickable view is also kept in a field here so unbind can detach its listener after clearing
 * every activity field; a second unbind throws.
 */
package com.ralsavan.country.presentation.activity;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralsavan.country.R;
import com.google.android.material.tabs.TabLayout;

public class OrderPaymentBankCheckCashActivity_ViewBinding implements Unbinder {
  private OrderPaymentBankCheckCashActivity target;

  /**
   * These seven view fields exist only so unbind can still reach the clickable views after the
   * activity's own fields are nulled.
   */
  private View view820;

  private View view824;

  private View view821;

  private View view435;

  private View view994;

  private View view781;

  private View view453;

  /**
   * Searches from the window's decor view, so the content must already be set; any missing id
   * throws here rather than on first use.
   */
  public OrderPaymentBankCheckCashActivity_ViewBinding(OrderPaymentBankCheckCashActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup is required: a view absent under source, or one not of the requested class, stops
   * binding with an exception naming the field from the description string.
   */
  public OrderPaymentBankCheckCashActivity_ViewBinding(final OrderPaymentBankCheckCashActivity target,
      View source) {
    this.target = target;

    View view;
    // The container layouts are found once here and never looked up again, so the activity always
    // works with these same instances.
    target.llAccountPayee = Utils.findRequiredViewAsType(source, R.id.ll_account_payee, "field 'llAccountPayee'", LinearLayout.class);
    target.llCollectionPoint = Utils.findRequiredViewAsType(source, R.id.ll_collection_point, "field 'llCollectionPoint'", LinearLayout.class);
    target.llFinacePartner = Utils.findRequiredViewAsType(source, R.id.ll_finacePartner, "field 'llFinacePartner'", LinearLayout.class);
    target.pageLoading = Utils.findRequiredViewAsType(source, R.id.page_loading, "field 'pageLoading'", LinearLayout.class);
    // The three page-state views share the activity's onClick, so the activity must tell them
    // apart by the view passed in.
    view = Utils.findRequiredView(source, R.id.page_net_error_retry, "field 'pageNetErrorRetry' and method 'onClick'");
    target.pageNetErrorRetry = Utils.castView(view, R.id.page_net_error_retry, "field 'pageNetErrorRetry'", LinearLayout.class);
    view820 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.page_server_error_retry, "field 'pageServerErrorRetry' and method 'onClick'");
    target.pageServerErrorRetry = Utils.castView(view, R.id.page_server_error_retry, "field 'pageServerErrorRetry'", LinearLayout.class);
    view824 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.page_no_data, "field 'pageNoData' and method 'onClick'");
    target.pageNoData = Utils.castView(view, R.id.page_no_data, "field 'pageNoData'", LinearLayout.class);
    view821 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Fields bound without a listener get no taps routed through this class.
    target.llPaymentBankContainer = Utils.findRequiredViewAsType(source, R.id.ll_payment_bank_container, "field 'llPaymentBankContainer'", LinearLayout.class);
    target.tvOrderPaymentWay = Utils.findRequiredViewAsType(source, R.id.tv_order_payment_way, "field 'tvOrderPaymentWay'", TextView.class);
    target.tvOrderPaymentAmount = Utils.findRequiredViewAsType(source, R.id.tv_order_payment_amount, "field 'tvOrderPaymentAmount'", TextView.class);
    // The second handler group starts here: onClick2 also receives the tapped view, so these taps
    // are kept apart from page-state taps by method and then by view.
    view = Utils.findRequiredView(source, R.id.tv_service_provider, "field 'tvServiceProvider' and method 'onClick2'");
    target.tvServiceProvider = Utils.castView(view, R.id.tv_service_provider, "field 'tvServiceProvider'", TextView.class);
    view435 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick2(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_collection_point, "field 'tvCollectionPoint' and method 'onClick2'");
    target.tvCollectionPoint = Utils.castView(view, R.id.tv_collection_point, "field 'tvCollectionPoint'", TextView.class);
    view994 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick2(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_account_payee, "field 'tvAccountPayee' and method 'onClick2'");
    target.tvAccountPayee = Utils.castView(view, R.id.tv_account_payee, "field 'tvAccountPayee'", TextView.class);
    view781 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick2(p0);
      }
    });
    // ivRedStarPaymentEvidence is cast to TextView, so the element with that id must be a TextView
    // or a subclass for the type check to pass.
    target.tv_payto_seller_description = Utils.findRequiredViewAsType(source, R.id.tv_payto_seller_description, "field 'tv_payto_seller_description'", TextView.class);
    target.ivRedStarPaymentEvidence = Utils.findRequiredViewAsType(source, R.id.iv_red_star_payment_evidence, "field 'ivRedStarPaymentEvidence'", TextView.class);
    target.tvOrderCollectionAddress = Utils.findRequiredViewAsType(source, R.id.tv_order_collection_address, "field 'tvOrderCollectionAddress'", TextView.class);
    target.rlCollectionAddress = Utils.findRequiredViewAsType(source, R.id.rl_collection_address, "field 'rlCollectionAddress'", RelativeLayout.class);
    target.tvOrderBankAddress = Utils.findRequiredViewAsType(source, R.id.tv_order_bank_address, "field 'tvOrderBankAddress'", TextView.class);
    target.rlBankAddress = Utils.findRequiredViewAsType(source, R.id.rl_bank_address, "field 'rlBankAddress'", RelativeLayout.class);
    target.tvOrderMobile = Utils.findRequiredViewAsType(source, R.id.tv_order_mobile, "field 'tvOrderMobile'", TextView.class);
    target.rlMobile = Utils.findRequiredViewAsType(source, R.id.rl_mobile, "field 'rlMobile'", RelativeLayout.class);
    target.tvTel = Utils.findRequiredViewAsType(source, R.id.tv_tel, "field 'tvTel'", TextView.class);
    target.rlTel = Utils.findRequiredViewAsType(source, R.id.rl_tel, "field 'rlTel'", RelativeLayout.class);
    target.tvFee = Utils.findRequiredViewAsType(source, R.id.tv_fee, "field 'tvFee'", TextView.class);
    // The TabLayout is only stored; no tab listener is attached here.
    target.tabLayoutPayTo = Utils.findRequiredViewAsType(source, R.id.tabLayout_pay_to, "field 'tabLayoutPayTo'", TabLayout.class);
    target.rlFee = Utils.findRequiredViewAsType(source, R.id.rl_fee, "field 'rlFee'", RelativeLayout.class);
    target.tvNote = Utils.findRequiredViewAsType(source, R.id.tv_note, "field 'tvNote'", TextView.class);
    target.rlNote = Utils.findRequiredViewAsType(source, R.id.rl_note, "field 'rlNote'", RelativeLayout.class);
    // The proof-materials list is stored as a plain RecyclerView; no adapter or layout manager is
    // set in this class.
    target.rvProofMaterials = Utils.findRequiredViewAsType(source, R.id.rv_proof_materials, "field 'rvProofMaterials'", RecyclerView.class);
    // The pay button is the last clickable view; it is registered like the other onClick2 views
    // and detached last in unbind.
    view = Utils.findRequiredView(source, R.id.bt_pay, "field 'btPay' and method 'onClick2'");
    target.btPay = Utils.castView(view, R.id.bt_pay, "field 'btPay'", Button.class);
    view453 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick2(p0);
      }
    });
    // The remaining detail, wait-for-payment, beneficiary and collection-point text bindings have
    // no listeners, so taps on them reach neither handler.
    target.llInfoDetails = Utils.findRequiredViewAsType(source, R.id.ll_info_details, "field 'llInfoDetails'", LinearLayout.class);
    target.tvWaitForPayment = Utils.findRequiredViewAsType(source, R.id.tv_wait_for_payment, "field 'tvWaitForPayment'", TextView.class);
    target.rlWaitForPayment = Utils.findRequiredViewAsType(source, R.id.rl_wait_for_payment, "field 'rlWaitForPayment'", RelativeLayout.class);
    target.tvOrderBankBeneficiary = Utils.findRequiredViewAsType(source, R.id.tv_order_bank_beneficiary, "field 'tvOrderBankBeneficiary'", TextView.class);
    target.rlBankBeneficiary = Utils.findRequiredViewAsType(source, R.id.rl_bank_beneficiary, "field 'rlBankBeneficiary'", RelativeLayout.class);
    target.tvOrderBankBeneficiaryAccount = Utils.findRequiredViewAsType(source, R.id.tv_order_bank_beneficiary_account, "field 'tvOrderBankBeneficiaryAccount'", TextView.class);
    target.rlBankBeneficiaryAccount = Utils.findRequiredViewAsType(source, R.id.rl_bank_beneficiary_account, "field 'rlBankBeneficiaryAccount'", RelativeLayout.class);
    target.tvCollectionPointTx = Utils.findRequiredViewAsType(source, R.id.tv_collection_point_tx, "field 'tvCollectionPointTx'", TextView.class);
  }

  @Override
  public void unbind() {
    OrderPaymentBankCheckCashActivity target = this.target;
    // Because target is nulled right after this check, a second call fails here instead of working
    // on cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing covers all 38 bound fields, including the clickable ones, so the activity must not
    // touch any of them after unbind.
    target.llAccountPayee = null;
    target.llCollectionPoint = null;
    target.llFinacePartner = null;
    target.pageLoading = null;
    target.pageNetErrorRetry = null;
    target.pageServerErrorRetry = null;
    target.pageNoData = null;
    target.llPaymentBankContainer = null;
    target.tvOrderPaymentWay = null;
    target.tvOrderPaymentAmount = null;
    target.tvServiceProvider = null;
    target.tvCollectionPoint = null;
    target.tvAccountPayee = null;
    target.tv_payto_seller_description = null;
    target.ivRedStarPaymentEvidence = null;
    target.tvOrderCollectionAddress = null;
    target.rlCollectionAddress = null;
    target.tvOrderBankAddress = null;
    target.rlBankAddress = null;
    target.tvOrderMobile = null;
    target.rlMobile = null;
    target.tvTel = null;
    target.rlTel = null;
    target.tvFee = null;
    target.tabLayoutPayTo = null;
    target.rlFee = null;
    target.tvNote = null;
    target.rlNote = null;
    target.rvProofMaterials = null;
    target.btPay = null;
    target.llInfoDetails = null;
    target.tvWaitForPayment = null;
    target.rlWaitForPayment = null;
    target.tvOrderBankBeneficiary = null;
    target.rlBankBeneficiary = null;
    target.tvOrderBankBeneficiaryAccount = null;
    target.rlBankBeneficiaryAccount = null;
    target.tvCollectionPointTx = null;

    // Each listener is removed before its view field is cleared, which drops the anonymous
    // listener's reference to the activity.
    view820.setOnClickListener(null);
    view820 = null;
    view824.setOnClickListener(null);
    view824 = null;
    view821.setOnClickListener(null);
    view821 = null;
    view435.setOnClickListener(null);
    view435 = null;
    view994.setOnClickListener(null);
    view994 = null;
    view781.setOnClickListener(null);
    view781 = null;
    view453.setOnClickListener(null);
    view453 = null;
  }
}
