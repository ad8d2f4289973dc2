/*
 * Binds the views of the person application screen to fields of AMPApplyPersonActivity and sends
 * their clicks to that activity's onClick method, and later undoes this binding. A constructor
 * looks up each id under a source view and assigns the found view to the matching activity field.
 * For clickable views it also keeps the view in a private field and attaches a debouncing listener
 * that calls target.onClick. unbind may run only once after construction: it nulls the activity
 * fields, removes the listener from each stored view and drops the stored views, so the activity's
 * view fields are usable only between construction and unbind.
 */
package com.ralsavan.country.presentation.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralsavan.country.R;

public class AMPApplyPersonActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled in; it is non-null from construction until unbind, and
   * unbind uses null to detect a second call.
   */
  private AMPApplyPersonActivity target;

  /**
   * Each of these sixteen fields holds a view that got a click listener, kept only so unbind can
   * remove that listener later; the activity field for the same view is nulled separately.
   */
  private View tvPrefixView;
  private View etMobileView;
  private View tvEducationView;
  private View tvWorkingYearsView;
  private View tvUsingInternetYearsView;
  private View etBeneficiaryBankView;
  private View etBeneficiaryView;
  private View etMpView;
  private View tvIdView;
  private View rvProofView;
  private View etRemarkView;
  private View btSubmitView;
  private View tvPaymentTypeView;
  private View llContactAddressAddView;
  private View tvTelPrefixView;
  private View ivBusinessPermitView;

  public AMPApplyPersonActivity_ViewBinding(AMPApplyPersonActivity target) {
    // Uses the activity window's decor view as the lookup root, so every id below must be
    // somewhere in the activity's content hierarchy.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Lookups run in the order written, and the first missing or wrongly typed id stops construction
   * with an exception that quotes the field description string. Fields assigned before that point
   * stay set on the activity.
   */
  public AMPApplyPersonActivity_ViewBinding(final AMPApplyPersonActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType finds the id under source and casts it to the given class. It throws
    // instead of returning null, so the activity can use these fields without null checks once
    // binding has succeeded.
    target.pageLoading = Utils.findRequiredViewAsType(source, R.id.page_loading, "field 'pageLoading'", LinearLayout.class);
    target.ivNetError = Utils.findRequiredViewAsType(source, R.id.iv_net_error, "field 'ivNetError'", ImageView.class);
    target.pageNetErrorRetry = Utils.findRequiredViewAsType(source, R.id.page_net_error_retry, "field 'pageNetErrorRetry'", LinearLayout.class);
    target.ivServerError = Utils.findRequiredViewAsType(source, R.id.iv_server_error, "field 'ivServerError'", ImageView.class);
    target.pageServerErrorRetry = Utils.findRequiredViewAsType(source, R.id.page_server_error_retry, "field 'pageServerErrorRetry'", LinearLayout.class);
    // This field keeps its underscore name as written, and unbind clears it under that same name.
    target.ll_payment_type_others = Utils.findRequiredViewAsType(source, R.id.ll_payment_type_others, "field 'll_payment_type_others'", LinearLayout.class);
    Utils.findRequiredViewAsType(source, R.id.pb_loading, "field 'pbLoading'", ImageView.class);
    target.pageNoData = Utils.findRequiredViewAsType(source, R.id.page_no_data, "field 'pageNoData'", LinearLayout.class);
    Utils.findRequiredViewAsType(source, R.id.tv_identity_tx, "field 'tvIdentityTx'", TextView.class);
    target.tvIdentity = Utils.findRequiredViewAsType(source, R.id.tv_identity, "field 'tvIdentity'", TextView.class);
    target.tvFirstnameTx = Utils.findRequiredViewAsType(source, R.id.tv_firstname_tx, "field 'tvFirstnameTx'", TextView.class);
    target.etFirstname = Utils.findRequiredViewAsType(source, R.id.et_firstname, "field 'etFirstname'", EditText.class);
    target.tvLastnameTx = Utils.findRequiredViewAsType(source, R.id.tv_lastname_tx, "field 'tvLastnameTx'", TextView.class);
    target.etLastname = Utils.findRequiredViewAsType(source, R.id.et_lastname, "field 'etLastname'", EditText.class);
    target.tvMobileTx = Utils.findRequiredViewAsType(source, R.id.tv_mobile_tx, "field 'tvMobileTx'", TextView.class);
    // Clickable views are bound in two steps, find and then cast, so the same View reference can
    // also be stored for unbind. The description names both the field and the onClick method for
    // the error message.
    View view = Utils.findRequiredView(source, R.id.tv_prefix, "field 'tvPrefix' and method 'onClick'");
    // castView throws if the view found at this id is not a TextView. A layout change that swaps
    // the widget type would therefore fail here and not at the first use.
    target.tvPrefix = Utils.castView(view, R.id.tv_prefix, "field 'tvPrefix'", TextView.class);
    tvPrefixView = view;
    // DebouncingOnClickListener drops a click that arrives before the previous one has been
    // re-enabled, so a quick double tap reaches onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The anonymous listener captures target, so the clicked view keeps a reference to the
        // activity until unbind removes the listener. onClick receives the clicked view and has to
        // tell the sources apart itself.
        target.onClick(p0);
      }
    });
    Utils.findRequiredViewAsType(source, R.id.tv_line, "field 'tvLine'", TextView.class);
    // Clicks on this EditText also go to onClick, on top of its normal text input behaviour.
    view = Utils.findRequiredView(source, R.id.et_mobile, "field 'etMobile' and method 'onClick'");
    target.etMobile = Utils.castView(view, R.id.et_mobile, "field 'etMobile'", EditText.class);
    etMobileView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The education, working-years and internet-years views all follow the same bind, store and
    // listen pattern, and each sends its clicks to the shared onClick.
    view = Utils.findRequiredView(source, R.id.tv_education, "field 'tvEducation' and method 'onClick'");
    target.tvEducation = Utils.castView(view, R.id.tv_education, "field 'tvEducation'", TextView.class);
    tvEducationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_working_years, "field 'tvWorkingYears' and method 'onClick'");
    target.tvWorkingYears = Utils.castView(view, R.id.tv_working_years, "field 'tvWorkingYears'", TextView.class);
    tvWorkingYearsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_using_internet_years, "field 'tvUsingInternetYears' and method 'onClick'");
    target.tvUsingInternetYears = Utils.castView(view, R.id.tv_using_internet_years, "field 'tvUsingInternetYears'", TextView.class);
    tvUsingInternetYearsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Non-clickable views get only an activity field and no stored reference, so unbind has no
    // listener to remove for them.
    target.tvContactAddress = Utils.findRequiredViewAsType(source, R.id.tv_contact_address, "field 'tvContactAddress'", TextView.class);
    target.tvBeneficiaryBankTx = Utils.findRequiredViewAsType(source, R.id.tv_beneficiary_bank_tx, "field 'tvBeneficiaryBankTx'", TextView.class);
    // Both beneficiary fields are EditTexts with click handling attached, and their taps reach
    // onClick like those of the text views.
    view = Utils.findRequiredView(source, R.id.et_beneficiary_bank, "field 'etBeneficiaryBank' and method 'onClick'");
    target.etBeneficiaryBank = Utils.castView(view, R.id.et_beneficiary_bank, "field 'etBeneficiaryBank'", EditText.class);
    etBeneficiaryBankView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvBeneficiaryTx = Utils.findRequiredViewAsType(source, R.id.tv_beneficiary_tx, "field 'tvBeneficiaryTx'", TextView.class);
    view = Utils.findRequiredView(source, R.id.et_beneficiary, "field 'etBeneficiary' and method 'onClick'");
    target.etBeneficiary = Utils.castView(view, R.id.et_beneficiary, "field 'etBeneficiary'", EditText.class);
    etBeneficiaryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvBeneficiaryAccountTx = Utils.findRequiredViewAsType(source, R.id.tv_beneficiary_account_tx, "field 'tvBeneficiaryAccountTx'", TextView.class);
    target.etBeneficiaryAccount = Utils.findRequiredViewAsType(source, R.id.et_beneficiary_account, "field 'etBeneficiaryAccount'", EditText.class);
    target.tvMpTx = Utils.findRequiredViewAsType(source, R.id.tv_mp_tx, "field 'tvMpTx'", TextView.class);
    view = Utils.findRequiredView(source, R.id.et_mp, "field 'etMp' and method 'onClick'");
    target.etMp = Utils.castView(view, R.id.et_mp, "field 'etMp'", EditText.class);
    etMpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvIdTx = Utils.findRequiredViewAsType(source, R.id.tv_id_tx, "field 'tvIdTx'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_id, "field 'tvId' and method 'onClick'");
    // Although the field name starts with tv, this id is cast to ImageView, so the layout element
    // must be an ImageView or a subclass of it.
    target.tvId = Utils.castView(view, R.id.tv_id, "field 'tvId'", ImageView.class);
    tvIdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    Utils.findRequiredViewAsType(source, R.id.tv_proof, "field 'tvProof'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rv_proof, "field 'rvProof' and method 'onClick'");
    // The click listener is set on the RecyclerView itself, not on its items, so onClick sees the
    // list view as the source.
    target.rvProof = Utils.castView(view, R.id.rv_proof, "field 'rvProof'", RecyclerView.class);
    rvProofView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tvRemark'", TextView.class);
    view = Utils.findRequiredView(source, R.id.et_remark, "field 'etRemark' and method 'onClick'");
    target.etRemark = Utils.castView(view, R.id.et_remark, "field 'etRemark'", EditText.class);
    etRemarkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The submit button uses the same debounced forwarding, so a rapid second tap does not reach
    // onClick a second time.
    view = Utils.findRequiredView(source, R.id.bt_submit, "field 'btSubmit' and method 'onClick'");
    target.btSubmit = Utils.castView(view, R.id.bt_submit, "field 'btSubmit'", Button.class);
    btSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llApplyPersonDataPage = Utils.findRequiredViewAsType(source, R.id.ll_apply_person_data_page, "field 'llApplyPersonDataPage'", LinearLayout.class);
    target.tvAddress1 = Utils.findRequiredViewAsType(source, R.id.tv_address_1, "field 'tvAddress1'", TextView.class);
    target.tvAddress2 = Utils.findRequiredViewAsType(source, R.id.tv_address_2, "field 'tvAddress2'", TextView.class);
    // The description string uses the field's underscore name, which also appears in any
    // missing-view error.
    view = Utils.findRequiredView(source, R.id.tv_payment_type, "field 'tv_payment_type' and method 'onClick'");
    target.tv_payment_type = Utils.castView(view, R.id.tv_payment_type, "field 'tv_payment_type'", TextView.class);
    tvPaymentTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvRegionCity = Utils.findRequiredViewAsType(source, R.id.tv_region_city, "field 'tvRegionCity'", TextView.class);
    // Here the clickable view is a LinearLayout container, and onClick receives the layout itself,
    // not a child of it.
    view = Utils.findRequiredView(source, R.id.ll_contact_address_add, "field 'llContactAddressAdd' and method 'onClick'");
    target.llContactAddressAdd = Utils.castView(view, R.id.ll_contact_address_add, "field 'llContactAddressAdd'", LinearLayout.class);
    llContactAddressAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_tel_prefix, "field 'tvTelPrefix' and method 'onClick'");
    target.tvTelPrefix = Utils.castView(view, R.id.tv_tel_prefix, "field 'tvTelPrefix'", TextView.class);
    tvTelPrefixView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.etAreaCode = Utils.findRequiredViewAsType(source, R.id.et_area_code, "field 'etAreaCode'", EditText.class);
    target.etTel = Utils.findRequiredViewAsType(source, R.id.et_tel, "field 'etTel'", EditText.class);
    target.llTelPart = Utils.findRequiredViewAsType(source, R.id.ll_tel_part, "field 'llTelPart'", LinearLayout.class);
    target.llEduWorkInternet = Utils.findRequiredViewAsType(source, R.id.ll_edu_work_internet, "field 'llEduWorkInternet'", LinearLayout.class);
    target.rlCopyId = Utils.findRequiredViewAsType(source, R.id.rl_copy_id, "field 'rlCopyId'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_business_permit, "field 'ivBusinessPermit' and method 'onClick'");
    // This field is cast to ImageView even though its id is tv_business_permit; the id and the
    // field name differ, and the cast decides which type is needed.
    target.ivBusinessPermit = Utils.castView(view, R.id.tv_business_permit, "field 'ivBusinessPermit'", ImageView.class);
    ivBusinessPermitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rlBusinessPermit = Utils.findRequiredViewAsType(source, R.id.rl_business_permit, "field 'rlBusinessPermit'", RelativeLayout.class);
    target.etCompanyName = Utils.findRequiredViewAsType(source, R.id.et_company_name, "field 'etCompanyName'", EditText.class);
    target.llCompanyName = Utils.findRequiredViewAsType(source, R.id.ll_company_name, "field 'llCompanyName'", LinearLayout.class);
    // This is the last lookup; once it returns, every activity field listed here is set and every
    // stored clickable view has its listener.
    target.llFirstLastName = Utils.findRequiredViewAsType(source, R.id.ll_first_last_name, "field 'llFirstLastName'", LinearLayout.class);
  }

  /**
   * Must be called at most once per instance. The activity's view fields are null afterwards, so
   * any later access to them will fail.
   */
  @Override
  public void unbind() {
    AMPApplyPersonActivity target = this.target;
    // A second unbind finds target already null and throws at once, before touching any view.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared first, so a failure partway through the remaining steps still marks this
    // binding as used.
    this.target = null;

    // The activity fields are nulled in the same set that the constructor assigned, so the
    // activity holds no view references after unbind.
    target.pageLoading = null;
    target.ivNetError = null;
    target.pageNetErrorRetry = null;
    target.ivServerError = null;
    target.pageServerErrorRetry = null;
    target.ll_payment_type_others = null;
    target.pageNoData = null;
    target.tvIdentity = null;
    target.tvFirstnameTx = null;
    target.etFirstname = null;
    target.tvLastnameTx = null;
    target.etLastname = null;
    target.tvMobileTx = null;
    target.tvPrefix = null;
    target.etMobile = null;
    target.tvEducation = null;
    target.tvWorkingYears = null;
    target.tvUsingInternetYears = null;
    target.tvContactAddress = null;
    target.tvBeneficiaryBankTx = null;
    target.etBeneficiaryBank = null;
    target.tvBeneficiaryTx = null;
    target.etBeneficiary = null;
    target.tvBeneficiaryAccountTx = null;
    target.etBeneficiaryAccount = null;
    target.tvMpTx = null;
    target.etMp = null;
    target.tvIdTx = null;
    target.tvId = null;
    target.rvProof = null;
    target.etRemark = null;
    target.btSubmit = null;
    target.llApplyPersonDataPage = null;
    target.tvAddress1 = null;
    target.tvAddress2 = null;
    target.tv_payment_type = null;
    target.tvRegionCity = null;
    target.llContactAddressAdd = null;
    target.tvTelPrefix = null;
    target.etAreaCode = null;
    target.etTel = null;
    target.llTelPart = null;
    target.llEduWorkInternet = null;
    target.rlCopyId = null;
    target.ivBusinessPermit = null;
    target.rlBusinessPermit = null;
    target.etCompanyName = null;
    target.llCompanyName = null;
    target.llFirstLastName = null;

    // Each removed listener had captured the activity. Clearing it and dropping the stored view
    // breaks the chain from view to listener to activity.
    tvPrefixView.setOnClickListener(null);
    tvPrefixView = null;
    etMobileView.setOnClickListener(null);
    etMobileView = null;
    tvEducationView.setOnClickListener(null);
    tvEducationView = null;
    tvWorkingYearsView.setOnClickListener(null);
    tvWorkingYearsView = null;
    tvUsingInternetYearsView.setOnClickListener(null);
    tvUsingInternetYearsView = null;
    etBeneficiaryBankView.setOnClickListener(null);
    etBeneficiaryBankView = null;
    etBeneficiaryView.setOnClickListener(null);
    etBeneficiaryView = null;
    etMpView.setOnClickListener(null);
    etMpView = null;
    tvIdView.setOnClickListener(null);
    tvIdView = null;
    rvProofView.setOnClickListener(null);
    rvProofView = null;
    etRemarkView.setOnClickListener(null);
    etRemarkView = null;
    btSubmitView.setOnClickListener(null);
    btSubmitView = null;
    tvPaymentTypeView.setOnClickListener(null);
    tvPaymentTypeView = null;
    llContactAddressAddView.setOnClickListener(null);
    llContactAddressAddView = null;
    tvTelPrefixView.setOnClickListener(null);
    tvTelPrefixView = null;
    // The last stored view is cleared; all sixteen stored fields are null from here on.
    ivBusinessPermitView.setOnClickListener(null);
    ivBusinessPermitView = null;
  }
}
