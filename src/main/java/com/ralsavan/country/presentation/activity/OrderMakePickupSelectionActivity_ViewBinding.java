/*
 * Binds the delivery-method screen, which has a home-delivery row, a self-pickup row, and
 * self-pickup details: station, person, appointment time, mobile prefix, mobile number and a done
 * button. The constructor looks up every view once under the given root, assigns each one to an
 * activity field, and attaches debounced click listeners to six of them. All six listeners call
 * the same onClick(View). unbind reverses this work by nulling all 23 fields and detaching the six
 * listeners, and it must be called at most once.
 */
package com.ralsavan.country.presentation.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralsavan.country.R;

public class OrderMakePickupSelectionActivity_ViewBinding implements Unbinder {
  /**
   * Activity receiving the views; unbind sets this to null, and that null is what rejects a second
   * unbind.
   */
  private OrderMakePickupSelectionActivity target;

  /**
   * These six fields hold the clickable views only so that unbind can remove their listeners.
   */
  private View view7f0909ff;

  private View view7f090a01;

  private View view7f090a04;

  private View view7f09037c;

  private View view7f090eac;

  private View view7f090186;

  public OrderMakePickupSelectionActivity_ViewBinding(OrderMakePickupSelectionActivity target) {
    // Uses the window's decor view as the search root, so the activity's layout must already be
    // inflated.
    this(target, target.getWindow().getDecorView());
  }

  public OrderMakePickupSelectionActivity_ViewBinding(final OrderMakePickupSelectionActivity target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing or if the view is not the requested class;
    // the quoted string names the field in that error.
    target.tvHomeDeliveryTx = Utils.findRequiredViewAsType(source, R.id.tv_home_delivery_tx, "field 'tvHomeDeliveryTx'", TextView.class);
    target.tvHomeDeliveryMsg = Utils.findRequiredViewAsType(source, R.id.tv_home_delivery_msg, "field 'tvHomeDeliveryMsg'", TextView.class);
    // The radio buttons are only looked up and get no listener here, so taps reach onClick through
    // the surrounding row instead.
    target.rbSelectionHomeDelivery = Utils.findRequiredViewAsType(source, R.id.rb_selection_home_delivery, "field 'rbSelectionHomeDelivery'", RadioButton.class);
    view = Utils.findRequiredView(source, R.id.rl_select_home_delivery, "field 'rlSelectHomeDelivery' and method 'onClick'");
    target.rlSelectHomeDelivery = Utils.castView(view, R.id.rl_select_home_delivery, "field 'rlSelectHomeDelivery'", RelativeLayout.class);
    view7f0909ff = view;
    // The debouncing listener drops clicks that follow one another too quickly, so a double tap on
    // a row produces one onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every handler in this class passes the clicked view to the same onClick, and that view
        // is the only thing that tells the six sources apart.
        target.onClick(p0);
      }
    });
    target.tvSelfPickupTx = Utils.findRequiredViewAsType(source, R.id.tv_self_pickup_tx, "field 'tvSelfPickupTx'", TextView.class);
    target.rbSelectionSelfPickup = Utils.findRequiredViewAsType(source, R.id.rb_selection_self_pickup, "field 'rbSelectionSelfPickup'", RadioButton.class);
    view = Utils.findRequiredView(source, R.id.rl_select_self_pickup, "field 'rlSelectSelfPickup' and method 'onClick'");
    target.rlSelectSelfPickup = Utils.castView(view, R.id.rl_select_self_pickup, "field 'rlSelectSelfPickup'", RelativeLayout.class);
    view7f090a01 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvPickupStation = Utils.findRequiredViewAsType(source, R.id.tv_pickup_station, "field 'tvPickupStation'", TextView.class);
    target.tvPickupStationState = Utils.findRequiredViewAsType(source, R.id.tv_pickup_station_state, "field 'tvPickupStationState'", TextView.class);
    target.ivArrow = Utils.findRequiredViewAsType(source, R.id.iv_arrow, "field 'ivArrow'", ImageView.class);
    // The station row is clickable as a whole, while its text views and arrow image are bound only
    // for display.
    view = Utils.findRequiredView(source, R.id.rl_select_self_pickup_station, "field 'rlSelectSelfPickupStation' and method 'onClick'");
    target.rlSelectSelfPickupStation = Utils.castView(view, R.id.rl_select_self_pickup_station, "field 'rlSelectSelfPickupStation'", RelativeLayout.class);
    view7f090a04 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvPickupPerson = Utils.findRequiredViewAsType(source, R.id.tv_pickup_person, "field 'tvPickupPerson'", TextView.class);
    // The appointment-time view is cast to TextView, so the cast accepts an EditText or any other
    // TextView subclass placed under this id.
    view = Utils.findRequiredView(source, R.id.et_pickup_appointtime, "field 'etPickupAppointTime' and method 'onClick'");
    target.etPickupAppointTime = Utils.castView(view, R.id.et_pickup_appointtime, "field 'etPickupAppointTime'", TextView.class);
    view7f09037c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The person-name and mobile inputs must be EditText instances, and they get no click
    // handlers.
    target.etPickupPersonName = Utils.findRequiredViewAsType(source, R.id.et_pickup_person_name, "field 'etPickupPersonName'", EditText.class);
    target.rlSelectSelfPickupPerson = Utils.findRequiredViewAsType(source, R.id.rl_select_self_pickup_person, "field 'rlSelectSelfPickupPerson'", LinearLayout.class);
    target.tvPickupMobile = Utils.findRequiredViewAsType(source, R.id.tv_pickup_mobile, "field 'tvPickupMobile'", TextView.class);
    // The prefix view is both stored and clickable, and it sends its taps to the shared onClick
    // like the rows do.
    view = Utils.findRequiredView(source, R.id.tv_pickup_prefix, "field 'tvPickupPrefix' and method 'onClick'");
    target.tvPickupPrefix = Utils.castView(view, R.id.tv_pickup_prefix, "field 'tvPickupPrefix'", TextView.class);
    view7f090eac = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.etPickupMobile = Utils.findRequiredViewAsType(source, R.id.et_pickup_mobile, "field 'etPickupMobile'", EditText.class);
    target.rlSelectSelfPickupMobile = Utils.findRequiredViewAsType(source, R.id.rl_select_self_pickup_mobile, "field 'rlSelectSelfPickupMobile'", LinearLayout.class);
    target.llSelectSelfPickupContent = Utils.findRequiredViewAsType(source, R.id.ll_select_self_pickup_content, "field 'llSelectSelfPickupContent'", LinearLayout.class);
    target.llSelectSelfPickupContainer = Utils.findRequiredViewAsType(source, R.id.ll_select_self_pickup_container, "field 'llSelectSelfPickupContainer'", LinearLayout.class);
    // The done button must be a Button, and its click goes through the same onClick as the other
    // five views.
    view = Utils.findRequiredView(source, R.id.bt_done, "field 'btDone' and method 'onClick'");
    target.btDone = Utils.castView(view, R.id.bt_done, "field 'btDone'", Button.class);
    view7f090186 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // This field is filled from the id rl_select_appointtime, and the view there must be a
    // LinearLayout or the cast throws.
    target.llSelectAppointtime = Utils.findRequiredViewAsType(source, R.id.rl_select_appointtime, "field 'llSelectAppointtime'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    OrderMakePickupSelectionActivity target = this.target;
    // The first unbind clears this.target, so any later call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling all 23 fields releases the activity's references to the views of the bound layout.
    target.tvHomeDeliveryTx = null;
    target.tvHomeDeliveryMsg = null;
    target.rbSelectionHomeDelivery = null;
    target.rlSelectHomeDelivery = null;
    target.tvSelfPickupTx = null;
    target.rbSelectionSelfPickup = null;
    target.rlSelectSelfPickup = null;
    target.tvPickupStation = null;
    target.tvPickupStationState = null;
    target.ivArrow = null;
    target.rlSelectSelfPickupStation = null;
    target.tvPickupPerson = null;
    target.etPickupAppointTime = null;
    target.etPickupPersonName = null;
    target.rlSelectSelfPickupPerson = null;
    target.tvPickupMobile = null;
    target.tvPickupPrefix = null;
    target.etPickupMobile = null;
    target.rlSelectSelfPickupMobile = null;
    target.llSelectSelfPickupContent = null;
    target.llSelectSelfPickupContainer = null;
    target.btDone = null;
    target.llSelectAppointtime = null;

    // Removing the six listeners keeps these views from invoking onClick on the activity after
    // unbind.
    view7f0909ff.setOnClickListener(null);
    view7f0909ff = null;
    view7f090a01.setOnClickListener(null);
    view7f090a01 = null;
    view7f090a04.setOnClickListener(null);
    view7f090a04 = null;
    view7f09037c.setOnClickListener(null);
    view7f09037c = null;
    view7f090eac.setOnClickListener(null);
    view7f090eac = null;
    view7f090186.setOnClickListener(null);
    view7f090186 = null;
  }
}
