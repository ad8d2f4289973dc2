/*
 * Looks up the views of the Mpesa-done screen by id, stores eight of them in the activity's
 * fields, and sends clicks on four of them to the activity's onClick. The constructor searches the
 * given root view, fills each field and keeps a private reference to each clickable view. unbind
 * later clears those fields and removes the listeners through the kept references. unbind may run
 * only once, because it empties target first and a second call finds it null.
 */
package com.ralsavan.country.presentation.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralsavan.country.R;

public class OrderPaymentMpesaDoneActivity_ViewBinding implements Unbinder {
  /**
   * Kept so unbind can clear the fields it filled. It is null after unbind, and that is how a
   * repeated unbind is detected.
   */
  private OrderPaymentMpesaDoneActivity target;

  /**
   * This and the other number-named View fields hold the clickable views only so that unbind can
   * remove their listeners.
   */
  private View view2131296347;

  private View view2131296348;

  private View view2131296873;

  private View view2131296872;

  public OrderPaymentMpesaDoneActivity_ViewBinding(OrderPaymentMpesaDoneActivity target) {
    // The window's decor view is the search root, so the activity's content view must already be
    // set or the required lookups below throw.
    this(target, target.getWindow().getDecorView());
  }

  public OrderPaymentMpesaDoneActivity_ViewBinding(final OrderPaymentMpesaDoneActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException, quoting this description string, when the id
    // is absent from the layout. A removed or renamed id therefore fails here at bind time rather
    // than later as a null field.
    view = Utils.findRequiredView(source, R.id.activity_mpesa_done_tv_red_content_number1, "field 'mTvPhoneNumber1' and method 'onClick'");
    // castView checks the same view against TextView and throws, quoting the field description, if
    // the layout declares another type.
    target.mTvPhoneNumber1 = Utils.castView(view, R.id.activity_mpesa_done_tv_red_content_number1, "field 'mTvPhoneNumber1'", TextView.class);
    view2131296347 = view;
    // Both phone numbers and the two buttons below share one onClick, which receives the clicked
    // view and must tell the four apart itself.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_mpesa_done_tv_red_content_number2, "field 'mTvPhoneNumber2' and method 'onClick'");
    target.mTvPhoneNumber2 = Utils.castView(view, R.id.activity_mpesa_done_tv_red_content_number2, "field 'mTvPhoneNumber2'", TextView.class);
    view2131296348 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvOrderNo = Utils.findRequiredViewAsType(source, R.id.activity_mpesa_done_tv_orderno, "field 'mTvOrderNo'", TextView.class);
    target.mTvAmount = Utils.findRequiredViewAsType(source, R.id.activity_mpesa_done_tv_amount, "field 'mTvAmount'", TextView.class);
    target.mRlProgress = Utils.findRequiredViewAsType(source, R.id.activity_mpesa_done_rl_progress, "field 'mRlProgress'", RelativeLayout.class);
    target.mLlSuccess = Utils.findRequiredViewAsType(source, R.id.activity_mpesa_done_ll_sucsess, "field 'mLlSuccess'", LinearLayout.class);
    target.mTvMethod = Utils.findRequiredViewAsType(source, R.id.activity_mpesa_done_tv_method, "field 'mTvMethod'", TextView.class);
    target.mTvOr = Utils.findRequiredViewAsType(source, R.id.activity_mpesa_done_tv_red_content_or, "field 'mTvOr'", TextView.class);
    // This view is bound only for its click and stored in no field, so the private reference is
    // unbind's only handle to it.
    view = Utils.findRequiredView(source, R.id.activity_mpesa_done_tv_to_shopping, "method 'onClick'");
    view2131296873 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_mpesa_done_tv_check_order, "method 'onClick'");
    view2131296872 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    OrderPaymentMpesaDoneActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, any code in the activity that reads these fields sees null.
    target.mTvPhoneNumber1 = null;
    target.mTvPhoneNumber2 = null;
    target.mTvOrderNo = null;
    target.mTvAmount = null;
    target.mRlProgress = null;
    target.mLlSuccess = null;
    target.mTvMethod = null;
    target.mTvOr = null;

    // Detaching the listeners stops a late click from calling onClick on an activity that has
    // already been unbound.
    view2131296347.setOnClickListener(null);
    view2131296347 = null;
    view2131296348.setOnClickListener(null);
    view2131296348 = null;
    view2131296873.setOnClickListener(null);
    view2131296873 = null;
    view2131296872.setOnClickListener(null);
    view2131296872 = null;
  }
}
