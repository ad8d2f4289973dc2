// Generated code from Butter Knife. Do not modify!
package com.ralsavan.country.presentation.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.ralsavan.country.R;
import com.ralsavan.country.framework.ui.view.CircleImageView;

/**
 * Binds the order form's text, input, radio and layout views into the activity's fields and
 * attaches debounced click listeners to fourteen views that have no field on the activity. Nine of
 * them call onClick(View) and five call onClickButton(View); both get the tapped view, so each
 * method has to tell its views apart from that argument. unbind nulls the fields and detaches
 * every listener.
 */
public class CreateAMPOrderActivity_ViewBinding implements Unbinder {
  private CreateAMPOrderActivity target;

  /**
   * Each view field below is held only so unbind can detach its listener; the suffix repeats the
   * numeric id it was looked up with.
   */
  private View view2131298644;

  private View view2131298645;

  private View view2131298654;

  private View view2131298694;

  private View view2131298855;

  private View view2131298790;

  private View view2131298703;

  private View view2131298650;

  private View view2131300149;

  private View view2131296699;

  private View view2131296713;

  private View view2131296683;

  private View view2131296700;

  private View view2131296714;

  /**
   * Delegates with the window's decor view as root, so binding must follow setContentView or the
   * lookups fail.
   */
  @UiThread
  public CreateAMPOrderActivity_ViewBinding(CreateAMPOrderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final because each anonymous listener below captures it.
   */
  @UiThread
  public CreateAMPOrderActivity_ViewBinding(final CreateAMPOrderActivity target, View source) {
    this.target = target;

    View view;
    // Every findRequiredViewAsType call throws IllegalStateException if its id is absent or the
    // view has the wrong class, so one missing view stops the whole binding.
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
    target.tvContactAddress = Utils.findRequiredViewAsType(source, R.id.tv_contact_address, "field 'tvContactAddress'", TextView.class);
    target.tvContactPhone = Utils.findRequiredViewAsType(source, R.id.tv_contact_phone, "field 'tvContactPhone'", TextView.class);
    target.rlCustomer = Utils.findRequiredViewAsType(source, R.id.rl_customer, "field 'rlCustomer'", RelativeLayout.class);
    target.tvSelectProducts = Utils.findRequiredViewAsType(source, R.id.tv_select_products, "field 'tvSelectProducts'", TextView.class);
    target.tvGoodsAmount = Utils.findRequiredViewAsType(source, R.id.tv_goods_amount, "field 'tvGoodsAmount'", TextView.class);
    target.tvPickupWays = Utils.findRequiredViewAsType(source, R.id.tv_pickup_ways, "field 'tvPickupWays'", TextView.class);
    target.tvConsignee = Utils.findRequiredViewAsType(source, R.id.tv_consignee, "field 'tvConsignee'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvPhoneAndMobile = Utils.findRequiredViewAsType(source, R.id.tv_phone_and_mobile, "field 'tvPhoneAndMobile'", TextView.class);
    target.tvAppointmentTime = Utils.findRequiredViewAsType(source, R.id.tv_appointment_time, "field 'tvAppointmentTime'", TextView.class);
    target.etPickupPerson = Utils.findRequiredViewAsType(source, R.id.et_pickup_person, "field 'etPickupPerson'", EditText.class);
    target.etReceiveMobile = Utils.findRequiredViewAsType(source, R.id.et_receive_mobile, "field 'etReceiveMobile'", EditText.class);
    target.tvPaymentWay = Utils.findRequiredViewAsType(source, R.id.tv_payment_way, "field 'tvPaymentWay'", TextView.class);
    target.tvTotalAmount = Utils.findRequiredViewAsType(source, R.id.tv_total_amount, "field 'tvTotalAmount'", TextView.class);
    target.etActualPayment = Utils.findRequiredViewAsType(source, R.id.et_actual_payment, "field 'etActualPayment'", EditText.class);
    target.etPostScript = Utils.findRequiredViewAsType(source, R.id.et_postscript, "field 'etPostScript'", EditText.class);
    target.tvCreateOrderTime = Utils.findRequiredViewAsType(source, R.id.tv_create_order_time, "field 'tvCreateOrderTime'", TextView.class);
    // Bound as the project's CircleImageView, so the layout must use that class for
    // civ_user_image.
    target.civUserImage = Utils.findRequiredViewAsType(source, R.id.civ_user_image, "field 'civUserImage'", CircleImageView.class);
    target.titleConsignee = Utils.findRequiredViewAsType(source, R.id.title_consignee, "field 'titleConsignee'", TextView.class);
    target.titleSelfPickup = Utils.findRequiredViewAsType(source, R.id.title_self_pickup, "field 'titleSelfPickup'", TextView.class);
    target.llSelfPickupInputGroup = Utils.findRequiredViewAsType(source, R.id.ll_self_pickup_input_group, "field 'llSelfPickupInputGroup'", LinearLayout.class);
    target.llDeliveryWays = Utils.findRequiredViewAsType(source, R.id.ll_delivery_way, "field 'llDeliveryWays'", LinearLayout.class);
    // Field names here do not always match their ids: rl_payment_way and rl_delivery_way hold
    // RelativeLayouts, and ll_actual_pay below holds the RelativeLayout rl_actual_pay.
    target.rl_payment_way = Utils.findRequiredViewAsType(source, R.id.rl_payment_way, "field 'rl_payment_way'", RelativeLayout.class);
    target.rl_delivery_way = Utils.findRequiredViewAsType(source, R.id.rl_delivery_way, "field 'rl_delivery_way'", RelativeLayout.class);
    target.etLogisticsFee = Utils.findRequiredViewAsType(source, R.id.et_logistics_fee, "field 'etLogisticsFee'", EditText.class);
    target.llDeposit = Utils.findRequiredViewAsType(source, R.id.ll_deposit, "field 'llDeposit'", LinearLayout.class);
    // groupCashSpot and groupFullDeposit are bound as RadioGroups, while rb_cash_yes and
    // rb_cash_no are bound as their own RadioButton fields.
    target.groupCashSpot = Utils.findRequiredViewAsType(source, R.id.group_cash_spot, "field 'groupCashSpot'", RadioGroup.class);
    target.etDeposit = Utils.findRequiredViewAsType(source, R.id.et_deposit, "field 'etDeposit'", EditText.class);
    // Looked up under the id tv_banlance_payment, spelled that way; renaming the id in the layout
    // breaks this lookup.
    target.tvBalancePayment = Utils.findRequiredViewAsType(source, R.id.tv_banlance_payment, "field 'tvBalancePayment'", TextView.class);
    target.ll_actual_pay = Utils.findRequiredViewAsType(source, R.id.rl_actual_pay, "field 'll_actual_pay'", RelativeLayout.class);
    // Bound as a plain View, so any view class with this id is accepted.
    target.gap_delivery_ways = Utils.findRequiredViewAsType(source, R.id.gap_delivery_ways, "field 'gap_delivery_ways'", View.class);
    target.groupFullDeposit = Utils.findRequiredViewAsType(source, R.id.group_full_deposit, "field 'groupFullDeposit'", RadioGroup.class);
    target.etBalanceRemark = Utils.findRequiredViewAsType(source, R.id.et_balance_remark, "field 'etBalanceRemark'", EditText.class);
    target.rb_cash_yes = Utils.findRequiredViewAsType(source, R.id.rb_cash_yes, "field 'rb_cash_yes'", RadioButton.class);
    target.rb_cash_no = Utils.findRequiredViewAsType(source, R.id.rb_cash_no, "field 'rb_cash_no'", RadioButton.class);
    target.titleDeposit = Utils.findRequiredViewAsType(source, R.id.title_deposit, "field 'titleDeposit'", TextView.class);
    target.tvTransactionTime = Utils.findRequiredViewAsType(source, R.id.tv_transaction_time, "field 'tvTransactionTime'", TextView.class);
    // These views are looked up by raw numeric id rather than by an R.id constant, so each number
    // has to match an id in the built resources or findRequiredView throws.
    view = Utils.findRequiredView(source, 2131298644, "method 'onClick'");
    view2131298644 = view;
    // The debouncing listener drops a second tap that comes before the first has been handled on
    // the main thread, so one tap runs onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Same pattern: look up, keep the view for unbind, then route the tap to onClick(View).
    view = Utils.findRequiredView(source, 2131298645, "method 'onClick'");
    view2131298645 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, 2131298654, "method 'onClick'");
    view2131298654 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, 2131298694, "method 'onClick'");
    view2131298694 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, 2131298855, "method 'onClick'");
    view2131298855 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, 2131298790, "method 'onClick'");
    view2131298790 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, 2131298703, "method 'onClick'");
    view2131298703 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, 2131298650, "method 'onClick'");
    view2131298650 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The last of the nine views whose taps go to onClick(View).
    view = Utils.findRequiredView(source, 2131300149, "method 'onClick'");
    view2131300149 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // From here on, the five listeners call onClickButton(View) instead of onClick(View).
    view = Utils.findRequiredView(source, 2131296699, "method 'onClickButton'");
    view2131296699 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Receives the tapped view, just as onClick does.
        target.onClickButton(p0);
      }
    });
    view = Utils.findRequiredView(source, 2131296713, "method 'onClickButton'");
    view2131296713 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickButton(p0);
      }
    });
    view = Utils.findRequiredView(source, 2131296683, "method 'onClickButton'");
    view2131296683 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickButton(p0);
      }
    });
    view = Utils.findRequiredView(source, 2131296700, "method 'onClickButton'");
    view2131296700 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickButton(p0);
      }
    });
    // The last of the five onClickButton views.
    view = Utils.findRequiredView(source, 2131296714, "method 'onClickButton'");
    view2131296714 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickButton(p0);
      }
    });
  }

  /**
   * Must be called at most once, and it leaves the activity's bound fields null, so code that runs
   * after it must not touch them.
   */
  @Override
  @CallSuper
  public void unbind() {
    CreateAMPOrderActivity target = this.target;
    // target is cleared before any other step, so a repeated call throws here and does nothing
    // else.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls the fields in the order they were bound, so the activity stops holding views after
    // unbinding.
    target.tvUserName = null;
    target.tvContactAddress = null;
    target.tvContactPhone = null;
    target.rlCustomer = null;
    target.tvSelectProducts = null;
    target.tvGoodsAmount = null;
    target.tvPickupWays = null;
    target.tvConsignee = null;
    target.tvAddress = null;
    target.tvPhoneAndMobile = null;
    target.tvAppointmentTime = null;
    target.etPickupPerson = null;
    target.etReceiveMobile = null;
    target.tvPaymentWay = null;
    target.tvTotalAmount = null;
    target.etActualPayment = null;
    target.etPostScript = null;
    target.tvCreateOrderTime = null;
    target.civUserImage = null;
    target.titleConsignee = null;
    target.titleSelfPickup = null;
    target.llSelfPickupInputGroup = null;
    target.llDeliveryWays = null;
    target.rl_payment_way = null;
    target.rl_delivery_way = null;
    target.etLogisticsFee = null;
    target.llDeposit = null;
    target.groupCashSpot = null;
    target.etDeposit = null;
    target.tvBalancePayment = null;
    target.ll_actual_pay = null;
    target.gap_delivery_ways = null;
    target.groupFullDeposit = null;
    target.etBalanceRemark = null;
    target.rb_cash_yes = null;
    target.rb_cash_no = null;
    target.titleDeposit = null;
    target.tvTransactionTime = null;

    // Removes each listener so the views no longer hold the activity through the captured target.
    view2131298644.setOnClickListener(null);
    view2131298644 = null;
    view2131298645.setOnClickListener(null);
    view2131298645 = null;
    view2131298654.setOnClickListener(null);
    view2131298654 = null;
    view2131298694.setOnClickListener(null);
    view2131298694 = null;
    view2131298855.setOnClickListener(null);
    view2131298855 = null;
    view2131298790.setOnClickListener(null);
    view2131298790 = null;
    view2131298703.setOnClickListener(null);
    view2131298703 = null;
    view2131298650.setOnClickListener(null);
    view2131298650 = null;
    // Includes the view bound under the one id that falls outside the other two ranges.
    view2131300149.setOnClickListener(null);
    view2131300149 = null;
    // The five onClickButton views are cleared the same way.
    view2131296699.setOnClickListener(null);
    view2131296699 = null;
    view2131296713.setOnClickListener(null);
    view2131296713 = null;
    view2131296683.setOnClickListener(null);
    view2131296683 = null;
    view2131296700.setOnClickListener(null);
    view2131296700 = null;
    view2131296714.setOnClickListener(null);
    // After this, every view reference in this binding is null.
    view2131296714 = null;
  }
}
