// Generated code from Butter Knife. Do not modify!
package com.ralsavan.country.presentation.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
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

/**
 * Binds the bill application form's views onto the fragment: 39 views become typed fields, and 40
 * other views are wired only for clicks, all going to the fragment's single onClick(View). The
 * click-only views get no target field, so each is kept in a field of this class whose name holds
 * the same number as its id, and unbind uses those fields to remove the listeners. The constructor
 * needs a source that contains every id, and unbind may run once.
 */
public class BillApplyForm1ShopInfoFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared first in unbind; after that, a second unbind throws.
   */
  private BillApplyForm1ShopInfoFragment target;

  /**
   * Each view field below holds the view found for the matching numeric id; none of these views is
   * assigned to the fragment.
   */
  private View view2131296654;

  private View view2131297393;

  private View view2131297463;

  private View view2131300485;

  private View view2131297387;

  private View view2131297394;

  private View view2131297464;

  private View view2131300484;

  private View view2131297388;

  private View view2131300370;

  private View view2131297396;

  private View view2131297465;

  private View view2131297397;

  private View view2131297466;

  private View view2131297399;

  private View view2131297467;

  private View view2131297242;

  private View view2131296578;

  private View view2131298545;

  private View view2131298563;

  private View view2131298623;

  private View view2131300272;

  private View view2131298851;

  private View view2131299675;

  private View view2131299672;

  private View view2131299673;

  private View view2131299674;

  private View view2131298852;

  private View view2131300176;

  private View view2131300175;

  private View view2131300170;

  private View view2131300171;

  private View view2131297825;

  private View view2131298853;

  private View view2131300301;

  private View view2131297178;

  private View view2131300172;

  private View view2131299076;

  private View view2131298069;

  /**
   * Last of the 40 click-only views; unbind clears them in the same order they are bound.
   */
  private View view2131298854;

  /**
   * Runs the lookups in order. If one throws, the fields and listeners bound before it stay on the
   * target and this instance is never returned, so unbind cannot undo them.
   */
  @UiThread
  public BillApplyForm1ShopInfoFragment_ViewBinding(final BillApplyForm1ShopInfoFragment target, View source) {
    this.target = target;

    // Reused for every click binding; each view is copied into its own field before the local
    // moves on.
    View view;
    // findRequiredViewAsType finds the id inside source and casts it, throwing
    // IllegalStateException if the view is missing or of another class.
    target.tvText = Utils.findRequiredViewAsType(source, R.id.tv_text, "field 'tvText'", TextView.class);
    // A null source fails with a NullPointerException at the first lookup, before any field is
    // set.
    target.txAddBillClick = Utils.findRequiredViewAsType(source, R.id.tx_add_bill_click, "field 'txAddBillClick'", TextView.class);
    target.idRlDate1Click = Utils.findRequiredViewAsType(source, R.id.id_rl_date1_click, "field 'idRlDate1Click'", RelativeLayout.class);
    target.idRlDate2Click = Utils.findRequiredViewAsType(source, R.id.id_rl_date2_click, "field 'idRlDate2Click'", RelativeLayout.class);
    // Bound as TextView, so the cast accepts a TextView or any subclass of it, such as EditText or
    // Button.
    target.txTransactionValue2 = Utils.findRequiredViewAsType(source, R.id.tx_transaction_value2, "field 'txTransactionValue2'", TextView.class);
    // Bound as CheckBox, so the view under fifty_click must be a CheckBox or a subclass.
    target.fiftyClick = Utils.findRequiredViewAsType(source, R.id.fifty_click, "field 'fiftyClick'", CheckBox.class);
    target.txTransactionValue1 = Utils.findRequiredViewAsType(source, R.id.tx_transaction_value_1, "field 'txTransactionValue1'", TextView.class);
    target.annValue = Utils.findRequiredViewAsType(source, R.id.ann_value, "field 'annValue'", TextView.class);
    target.idTxStar = Utils.findRequiredViewAsType(source, R.id.id_tx_star_, "field 'idTxStar'", TextView.class);
    target.idTxStarCa = Utils.findRequiredViewAsType(source, R.id.id_tx_star_ca, "field 'idTxStarCa'", TextView.class);
    target.imgDirect = Utils.findRequiredViewAsType(source, R.id.img_direct_, "field 'imgDirect'", ImageView.class);
    target.imgDirectCa = Utils.findRequiredViewAsType(source, R.id.img_direct_ca, "field 'imgDirectCa'", ImageView.class);
    target.imgDirectCn = Utils.findRequiredViewAsType(source, R.id.img_direct_cn, "field 'imgDirectCn'", TextView.class);
    target.imgDirectEmn = Utils.findRequiredViewAsType(source, R.id.img_direct_emn, "field 'imgDirectEmn'", TextView.class);
    target.idTxStarCn = Utils.findRequiredViewAsType(source, R.id.id_tx_star_cn, "field 'idTxStarCn'", TextView.class);
    target.idTxStarEmn = Utils.findRequiredViewAsType(source, R.id.id_tx_star_emn, "field 'idTxStarEmn'", TextView.class);
    // Bound as RadioGroup; the two RadioButton fields that follow are looked up separately by
    // their own ids.
    target.rgDeliveryAddressWay = Utils.findRequiredViewAsType(source, R.id.rg_delivery_address_way, "field 'rgDeliveryAddressWay'", RadioGroup.class);
    target.rbHomeDelivery = Utils.findRequiredViewAsType(source, R.id.rb_home_delivery, "field 'rbHomeDelivery'", RadioButton.class);
    target.rbSeltPickup = Utils.findRequiredViewAsType(source, R.id.rb_selt_pickup, "field 'rbSeltPickup'", RadioButton.class);
    target.rlToSelectDeliveryAddress = Utils.findRequiredViewAsType(source, R.id.rl_to_select_delivery_address, "field 'rlToSelectDeliveryAddress'", RelativeLayout.class);
    // The id and the field name differ; the lookup goes by the id only.
    target.tvToSelectSeltPickAddress = Utils.findRequiredViewAsType(source, R.id.tv_to_select_pickup_place, "field 'tvToSelectSeltPickAddress'", TextView.class);
    // The cast here is to LinearLayout, so the view under this id must be a LinearLayout or a
    // subclass.
    target.rlToSelectSeltPickContainer = Utils.findRequiredViewAsType(source, R.id.rl_to_select_selt_pick_container, "field 'rlToSelectSeltPickContainer'", LinearLayout.class);
    target.llPickupConfigneeInfo = Utils.findRequiredViewAsType(source, R.id.ll_pickup_consignee_info, "field 'llPickupConfigneeInfo'", LinearLayout.class);
    // These two EditText fields are the only editable inputs bound in this class.
    target.etPickupConsignee = Utils.findRequiredViewAsType(source, R.id.et_self_pickup_consignee, "field 'etPickupConsignee'", EditText.class);
    target.tvPickupConfigneeMobilePrefix = Utils.findRequiredViewAsType(source, R.id.tv_self_pickup_mobile_prefix, "field 'tvPickupConfigneeMobilePrefix'", TextView.class);
    // The id name differs from the field name; the description string carries the field name, so a
    // failure message names the field, not the id.
    target.etPickupConfigneeMobile = Utils.findRequiredViewAsType(source, R.id.self_pickup_mobile_number_bill, "field 'etPickupConfigneeMobile'", EditText.class);
    target.ivSelfPickupArrowBill = Utils.findRequiredViewAsType(source, R.id.iv_self_pickup_arrow_bill, "field 'ivSelfPickupArrowBill'", ImageView.class);
    target.rlSelectedSeltPickAddress = Utils.findRequiredViewAsType(source, R.id.rl_to_select_selt_pick_address, "field 'rlSelectedSeltPickAddress'", RelativeLayout.class);
    target.tvSeltPickAddress = Utils.findRequiredViewAsType(source, R.id.tv_selt_pick_address, "field 'tvSeltPickAddress'", TextView.class);
    target.tvSelfPickupPlace = Utils.findRequiredViewAsType(source, R.id.tv_selt_pick_point, "field 'tvSelfPickupPlace'", TextView.class);
    target.tvSelfPickupPlaceMobile1 = Utils.findRequiredViewAsType(source, R.id.tv_self_pick_contact_mobile_1, "field 'tvSelfPickupPlaceMobile1'", TextView.class);
    target.tvSelfPickupPlaceMobile2 = Utils.findRequiredViewAsType(source, R.id.tv_self_pick_contact_mobile_2, "field 'tvSelfPickupPlaceMobile2'", TextView.class);
    target.rlToSelectHomeDeliveryAddress = Utils.findRequiredViewAsType(source, R.id.rl_to_select_home_delivery_address, "field 'rlToSelectHomeDeliveryAddress'", RelativeLayout.class);
    target.tvHomeDeliveryContactName = Utils.findRequiredViewAsType(source, R.id.tv_home_delivery_contact_name, "field 'tvHomeDeliveryContactName'", TextView.class);
    target.tvHomeDeliveryContactAddress = Utils.findRequiredViewAsType(source, R.id.tv_home_delivery_contact_address, "field 'tvHomeDeliveryContactAddress'", TextView.class);
    target.tvHomeDeliveryContactMobile1 = Utils.findRequiredViewAsType(source, R.id.tv_home_delivery_contact_mobile_1, "field 'tvHomeDeliveryContactMobile1'", TextView.class);
    target.tvHomeDeliveryContactMobile2 = Utils.findRequiredViewAsType(source, R.id.tv_home_delivery_contact_mobile_2, "field 'tvHomeDeliveryContactMobile2'", TextView.class);
    target.ll_no_data = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'll_no_data'", LinearLayout.class);
    // btNext is bound as a plain Button field; this class attaches no listener to it through this
    // field.
    target.btNext = Utils.findRequiredViewAsType(source, R.id.bt_next, "field 'btNext'", Button.class);
    // The id is an int literal rather than an R.id constant, so exactly this number is looked up
    // in source; the description names only the method because the view has no field.
    view = Utils.findRequiredView(source, 2131296654, "method 'onClick'");
    view2131296654 = view;
    // DebouncingOnClickListener shares one enabled flag among all its instances and resets it by
    // posting to the view, so a tap on any of these 40 views blocks other taps until that post
    // runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every click view funnels into this one onClick, so the fragment must branch on the id of
        // p0 to know which of the 40 views was tapped.
        target.onClick(p0);
      }
    });
    // Same pattern as the previous binding: look up the view, keep it in the field named with its
    // id, then attach a listener.
    view = Utils.findRequiredView(source, 2131297393, "method 'onClick'");
    view2131297393 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // A missing id here throws IllegalStateException after the earlier listeners are already
    // attached, and those stay on their views.
    view = Utils.findRequiredView(source, 2131297463, "method 'onClick'");
    view2131297463 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Stored before the listener is set, so the field and the attached listener refer to the same
    // view.
    view = Utils.findRequiredView(source, 2131300485, "method 'onClick'");
    view2131300485 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, 2131297387, "method 'onClick'");
    view2131297387 = view;
    // setOnClickListener replaces any listener the view already had and marks the view clickable.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is the view that received the tap, which is the same view stored in view2131297387.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, 2131297394, "method 'onClick'");
    view2131297394 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Each of the 40 numeric ids differs, so every field here refers to its own lookup.
    view = Utils.findRequiredView(source, 2131297464, "method 'onClick'");
    view2131297464 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Stored in its field so unbind can reach it after the target fields are gone; the fragment
    // never receives this reference.
    view = Utils.findRequiredView(source, 2131300484, "method 'onClick'");
    view2131300484 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, 2131297388, "method 'onClick'");
    view2131297388 = view;
    // The anonymous listener holds the constructor's final target, not this.target; clearing
    // this.target in unbind does not stop it, but removing the listener does.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, 2131300370, "method 'onClick'");
    view2131300370 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Runs on the main thread, since view clicks are delivered there, so onClick may touch the
        // bound views directly.
        target.onClick(p0);
      }
    });
    // Listener setup is identical for each view, so adding a clickable view means adding a field,
    // a lookup here and a matching removal in unbind.
    view = Utils.findRequiredView(source, 2131297396, "method 'onClick'");
    view2131297396 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // A tap that arrives while the shared flag is off, after another bound view was tapped, is
    // dropped, not queued.
    view = Utils.findRequiredView(source, 2131297465, "method 'onClick'");
    view2131297465 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Without its matching removal in unbind, this listener would keep holding the fragment after
    // the views are released.
    view = Utils.findRequiredView(source, 2131297397, "method 'onClick'");
    view2131297397 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The description string is used only in the exception message when the lookup fails.
    view = Utils.findRequiredView(source, 2131297466, "method 'onClick'");
    view2131297466 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Throws if no view has this id; there is no cast here, so a view of any View class is
    // accepted.
    view = Utils.findRequiredView(source, 2131297399, "method 'onClick'");
    view2131297399 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, 2131297467, "method 'onClick'");
    view2131297467 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Like the others, this view is not exposed to the fragment, which sees it only as p0 in
    // onClick.
    view = Utils.findRequiredView(source, 2131297242, "method 'onClick'");
    view2131297242 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The fragment's onClick is called synchronously from the listener, inside the same tap event.
    view = Utils.findRequiredView(source, 2131296578, "method 'onClick'");
    view2131296578 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, 2131298545, "method 'onClick'");
    view2131298545 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, 2131298563, "method 'onClick'");
    view2131298563 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, 2131298623, "method 'onClick'");
    view2131298623 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, 2131300272, "method 'onClick'");
    view2131300272 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The ids are not bound in numeric order; unbind walks them in this same order, not sorted.
    view = Utils.findRequiredView(source, 2131298851, "method 'onClick'");
    view2131298851 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, 2131299675, "method 'onClick'");
    view2131299675 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, 2131299672, "method 'onClick'");
    view2131299672 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, 2131299673, "method 'onClick'");
    view2131299673 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, 2131299674, "method 'onClick'");
    view2131299674 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, 2131298852, "method 'onClick'");
    view2131298852 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, 2131300176, "method 'onClick'");
    view2131300176 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Like every binding here, this lookup searches only the source view's subtree, not the whole
    // window.
    view = Utils.findRequiredView(source, 2131300175, "method 'onClick'");
    view2131300175 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, 2131300170, "method 'onClick'");
    view2131300170 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, 2131300171, "method 'onClick'");
    view2131300171 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, 2131297825, "method 'onClick'");
    view2131297825 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Each listener is a separate anonymous object, so removing one in unbind leaves the others in
    // place.
    view = Utils.findRequiredView(source, 2131298853, "method 'onClick'");
    view2131298853 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, 2131300301, "method 'onClick'");
    view2131300301 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, 2131297178, "method 'onClick'");
    view2131297178 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Lookups run in the fixed order written here; reordering them changes only which partial
    // state a failure leaves behind.
    view = Utils.findRequiredView(source, 2131300172, "method 'onClick'");
    view2131300172 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, 2131299076, "method 'onClick'");
    view2131299076 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, 2131298069, "method 'onClick'");
    view2131298069 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Last click binding; once it returns, every listed field and listener is in place and unbind
    // becomes valid.
    view = Utils.findRequiredView(source, 2131298854, "method 'onClick'");
    view2131298854 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Clears the 39 view fields on the fragment, then removes each of the 40 listeners. It must run
   * on an instance whose constructor completed, and only once; subclasses that override it must
   * call this version.
   */
  @Override
  @CallSuper
  public void unbind() {
    // Held locally because this.target is cleared before the view fields are.
    BillApplyForm1ShopInfoFragment target = this.target;
    // A repeated unbind reaches this check with target already null and throws instead of clearing
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field lets the old views be collected even while the fragment instance lives
    // on.
    target.tvText = null;
    target.txAddBillClick = null;
    target.idRlDate1Click = null;
    target.idRlDate2Click = null;
    target.txTransactionValue2 = null;
    target.fiftyClick = null;
    target.txTransactionValue1 = null;
    target.annValue = null;
    target.idTxStar = null;
    target.idTxStarCa = null;
    target.imgDirect = null;
    target.imgDirectCa = null;
    target.imgDirectCn = null;
    target.imgDirectEmn = null;
    target.idTxStarCn = null;
    target.idTxStarEmn = null;
    target.rgDeliveryAddressWay = null;
    target.rbHomeDelivery = null;
    target.rbSeltPickup = null;
    target.rlToSelectDeliveryAddress = null;
    target.tvToSelectSeltPickAddress = null;
    target.rlToSelectSeltPickContainer = null;
    target.llPickupConfigneeInfo = null;
    target.etPickupConsignee = null;
    target.tvPickupConfigneeMobilePrefix = null;
    target.etPickupConfigneeMobile = null;
    target.ivSelfPickupArrowBill = null;
    target.rlSelectedSeltPickAddress = null;
    target.tvSeltPickAddress = null;
    target.tvSelfPickupPlace = null;
    target.tvSelfPickupPlaceMobile1 = null;
    target.tvSelfPickupPlaceMobile2 = null;
    target.rlToSelectHomeDeliveryAddress = null;
    target.tvHomeDeliveryContactName = null;
    target.tvHomeDeliveryContactAddress = null;
    target.tvHomeDeliveryContactMobile1 = null;
    target.tvHomeDeliveryContactMobile2 = null;
    target.ll_no_data = null;
    target.btNext = null;

    // Removing the listener breaks the link from the view back to the fragment through the
    // captured target, so taps after unbind do nothing in the fragment.
    view2131296654.setOnClickListener(null);
    // Nulled after the listener is removed, because this field is the only way left to reach the
    // view.
    view2131296654 = null;
    view2131297393.setOnClickListener(null);
    view2131297393 = null;
    view2131297463.setOnClickListener(null);
    view2131297463 = null;
    view2131300485.setOnClickListener(null);
    view2131300485 = null;
    view2131297387.setOnClickListener(null);
    view2131297387 = null;
    view2131297394.setOnClickListener(null);
    view2131297394 = null;
    view2131297464.setOnClickListener(null);
    view2131297464 = null;
    view2131300484.setOnClickListener(null);
    view2131300484 = null;
    view2131297388.setOnClickListener(null);
    view2131297388 = null;
    // Removals follow the same order as the constructor, so each one can be matched with its
    // binding.
    view2131300370.setOnClickListener(null);
    view2131300370 = null;
    view2131297396.setOnClickListener(null);
    view2131297396 = null;
    view2131297465.setOnClickListener(null);
    view2131297465 = null;
    view2131297397.setOnClickListener(null);
    view2131297397 = null;
    view2131297466.setOnClickListener(null);
    view2131297466 = null;
    // Every removal here must pair with a binding in the constructor; a field left unset there
    // would make this call throw NullPointerException.
    view2131297399.setOnClickListener(null);
    view2131297399 = null;
    view2131297467.setOnClickListener(null);
    view2131297467 = null;
    view2131297242.setOnClickListener(null);
    view2131297242 = null;
    view2131296578.setOnClickListener(null);
    view2131296578 = null;
    // Nulling the field after the removal lets this class drop the view, which no longer reaches
    // the fragment.
    view2131298545.setOnClickListener(null);
    view2131298545 = null;
    view2131298563.setOnClickListener(null);
    view2131298563 = null;
    view2131298623.setOnClickListener(null);
    view2131298623 = null;
    view2131300272.setOnClickListener(null);
    view2131300272 = null;
    view2131298851.setOnClickListener(null);
    view2131298851 = null;
    view2131299675.setOnClickListener(null);
    view2131299675 = null;
    view2131299672.setOnClickListener(null);
    view2131299672 = null;
    view2131299673.setOnClickListener(null);
    view2131299673 = null;
    view2131299674.setOnClickListener(null);
    view2131299674 = null;
    view2131298852.setOnClickListener(null);
    view2131298852 = null;
    view2131300176.setOnClickListener(null);
    view2131300176 = null;
    view2131300175.setOnClickListener(null);
    view2131300175 = null;
    view2131300170.setOnClickListener(null);
    view2131300170 = null;
    view2131300171.setOnClickListener(null);
    view2131300171 = null;
    view2131297825.setOnClickListener(null);
    view2131297825 = null;
    view2131298853.setOnClickListener(null);
    view2131298853 = null;
    view2131300301.setOnClickListener(null);
    view2131300301 = null;
    view2131297178.setOnClickListener(null);
    view2131297178 = null;
    // The order of removal does not affect the result, since each listener belongs to its own
    // view.
    view2131300172.setOnClickListener(null);
    view2131300172 = null;
    view2131299076.setOnClickListener(null);
    view2131299076 = null;
    view2131298069.setOnClickListener(null);
    view2131298069 = null;
    view2131298854.setOnClickListener(null);
    // After this, the class holds no views and no target, and any further unbind throws at the
    // null check.
    view2131298854 = null;
  }
}
