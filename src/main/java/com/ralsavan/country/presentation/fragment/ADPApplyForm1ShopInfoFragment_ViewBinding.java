/*
 * Wires an ADPApplyForm1ShopInfoFragment to its inflated layout. The constructor looks up each
 * required view under source and stores it in the fragment's fields. Clicks on the industry row,
 * the region row, the mobile-prefix arrow and the next button all go to the fragment's single
 * onClick. Those four clickable views are also kept in this object's own fields so unbind can
 * detach their listeners later. The constructor must run before the fragment reads any bound
 * field, and unbind nulls every field it set.
 */
package com.ralsavan.country.presentation.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralsavan.country.R;
import com.ralsavan.country.framework.ui.view.MyGridView;

public class ADPApplyForm1ShopInfoFragment_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields are filled; unbind sets this to null, which also marks the binding as
   * cleared.
   */
  private ADPApplyForm1ShopInfoFragment target;

  /**
   * Kept only so unbind can remove this view's click listener; the other three view fields serve
   * the same purpose.
   */
  private View view2131296393;

  private View view2131296420;

  private View view2131296396;

  private View view2131296681;

  public ADPApplyForm1ShopInfoFragment_ViewBinding(final ADPApplyForm1ShopInfoFragment target,
      View source) {
    this.target = target;

    // Scratch reference reused for each view that needs both a field and a click listener.
    View view;
    target.mEtShopName = Utils.findRequiredViewAsType(source, R.id.activity_adp_apply_et_shopname, "field 'mEtShopName'", EditText.class);
    // If the id is absent from source, findRequiredView fails with a message naming the quoted
    // field and method. A layout missing this view therefore stops binding here instead of leaving
    // a null field.
    view = Utils.findRequiredView(source, R.id.activity_adp_apply_rl_industry, "field 'mRlIndustry' and method 'onClick'");
    target.mRlIndustry = Utils.castView(view, R.id.activity_adp_apply_rl_industry, "field 'mRlIndustry'", RelativeLayout.class);
    view2131296393 = view;
    // The debouncing listener drops taps that arrive before the previous one is handled, so a
    // quick double tap reaches onClick once; p0 is the tapped view, which lets onClick tell the
    // four views apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvIndustry = Utils.findRequiredViewAsType(source, R.id.activity_adp_apply_tv_industry, "field 'mTvIndustry'", TextView.class);
    view = Utils.findRequiredView(source, R.id.activity_adp_apply_rl_region, "field 'mRlRegion' and method 'onClick'");
    target.mRlRegion = Utils.castView(view, R.id.activity_adp_apply_rl_region, "field 'mRlRegion'", RelativeLayout.class);
    view2131296420 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvRegion = Utils.findRequiredViewAsType(source, R.id.activity_adp_apply_tv_region, "field 'mTvRegion'", TextView.class);
    target.mEtContact = Utils.findRequiredViewAsType(source, R.id.activity_adp_apply_et_contact, "field 'mEtContact'", EditText.class);
    target.mTvPrefix = Utils.findRequiredViewAsType(source, R.id.activity_adp_apply_tv_mobile_prefix, "field 'mTvPrefix'", TextView.class);
    view = Utils.findRequiredView(source, R.id.activity_eshop_add_iv_add_down, "field 'mIvPrefixDown' and method 'onClick'");
    target.mIvPrefixDown = Utils.castView(view, R.id.activity_eshop_add_iv_add_down, "field 'mIvPrefixDown'", ImageView.class);
    view2131296396 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mEtMobile = Utils.findRequiredViewAsType(source, R.id.activity_eshop_add_et_mobile, "field 'mEtMobile'", EditText.class);
    target.mMgv = Utils.findRequiredViewAsType(source, R.id.activity_adp_apply_mygridview, "field 'mMgv'", MyGridView.class);
    target.mMgvPermit = Utils.findRequiredViewAsType(source, R.id.activity_adp_apply_mygridview_permit, "field 'mMgvPermit'", MyGridView.class);
    view = Utils.findRequiredView(source, R.id.bt_next, "field 'btNext' and method 'onClick'");
    target.btNext = Utils.castView(view, R.id.bt_next, "field 'btNext'", Button.class);
    view2131296681 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mEtDetailAddress = Utils.findRequiredViewAsType(source, R.id.activity_adp_apply_et_detailed_address, "field 'mEtDetailAddress'", EditText.class);
  }

  @Override
  public void unbind() {
    ADPApplyForm1ShopInfoFragment target = this.target;
    // A second unbind call fails here instead of touching views whose references are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so any later unbind call hits the check above.
    this.target = null;

    // Dropping the fragment's references lets the old view hierarchy be released once the
    // fragment's view is gone.
    target.mEtShopName = null;
    target.mRlIndustry = null;
    target.mTvIndustry = null;
    target.mRlRegion = null;
    target.mTvRegion = null;
    target.mEtContact = null;
    target.mTvPrefix = null;
    target.mIvPrefixDown = null;
    target.mEtMobile = null;
    target.mMgv = null;
    target.mMgvPermit = null;
    target.btNext = null;
    target.mEtDetailAddress = null;

    // Removing the listener breaks the path from the view back to the fragment through the
    // anonymous listener, and only then is the stored reference dropped.
    view2131296393.setOnClickListener(null);
    view2131296393 = null;
    view2131296420.setOnClickListener(null);
    view2131296420 = null;
    view2131296396.setOnClickListener(null);
    view2131296396 = null;
    view2131296681.setOnClickListener(null);
    view2131296681 = null;
  }
}
