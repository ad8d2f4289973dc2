/*
 * Binds the buyer-centre screen's views into fields of a BuyerCenterActivity and sends taps on
 * them to that activity, following ButterKnife's Unbinder contract. The constructor looks up each
 * view by id under a root view and stores it on the activity. For each clickable view it also
 * keeps the view in a private field, so the listener can be removed later. Nine order and list
 * rows pass the tapped view to onClick, while the login, register and profile views call their own
 * handlers, which take no argument. unbind must run once, after the constructor; it clears the
 * activity's fields and every listener set here.
 */
package com.ralsavan.country.presentation.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralsavan.country.R;
import com.flyco.tablayout.widget.MsgView;

public class BuyerCenterActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled; unbind sets this to null, which is how a second unbind call
   * is detected.
   */
  private BuyerCenterActivity target;

  /**
   * Views that were given a click listener, kept so unbind can remove exactly those listeners; the
   * login, register and profile views are held only here, not on the activity.
   */
  private View spotOrdersView;
  private View preOrdersView;
  private View creditOrdersView;
  private View billingOrdersView;
  private View billingOrdersPreView;
  private View shoppingCartView;
  private View favoriteProductsView;
  private View favoriteShopsView;
  private View deliveryAddressView;
  private View loginView;
  private View registerView;
  private View userProfileView;

  public BuyerCenterActivity_ViewBinding(BuyerCenterActivity target) {
    // Uses the window's decor view as the search root, so each id is looked up across the whole
    // window; the content view must already be set, or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public BuyerCenterActivity_ViewBinding(final BuyerCenterActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing or the view has another type, naming the
    // field in the message, so a layout change fails at bind time rather than later.
    target.mFlContainerProfile = Utils.findRequiredViewAsType(source, R.id.fl_me_profile, "field 'mFlContainerProfile'", FrameLayout.class);
    target.mFlContainerLogin = Utils.findRequiredViewAsType(source, R.id.fl_me_login, "field 'mFlContainerLogin'", FrameLayout.class);
    target.ivMeLogo = Utils.findRequiredViewAsType(source, R.id.iv_me_logo, "field 'ivMeLogo'", AppCompatImageView.class);
    target.tvMeName = Utils.findRequiredViewAsType(source, R.id.tv_me_name, "field 'tvMeName'", AppCompatTextView.class);
    target.rtvSpotOrdersCount = Utils.findRequiredViewAsType(source, R.id.rtv_spot_orders_count, "field 'rtvSpotOrdersCount'", MsgView.class);
    // The row is first fetched as a plain View so the same reference can take the listener, then
    // cast for the typed field.
    view = Utils.findRequiredView(source, R.id.rl_spot_orders, "field 'rlSpotOrders' and method 'onClick'");
    target.rlSpotOrders = Utils.castView(view, R.id.rl_spot_orders, "field 'rlSpotOrders'", RelativeLayout.class);
    spotOrdersView = view;
    // A debouncing listener drops a tap that arrives before clicks are re-enabled on the main
    // thread, so a quick double tap calls onClick once; the tapped view is passed on so one
    // onClick can serve all nine rows.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rtvPreOrdersCount = Utils.findRequiredViewAsType(source, R.id.rtv_pre_orders_count, "field 'rtvPreOrdersCount'", MsgView.class);
    view = Utils.findRequiredView(source, R.id.rl_pre_orders, "field 'rlPreOrders' and method 'onClick'");
    target.rlPreOrders = Utils.castView(view, R.id.rl_pre_orders, "field 'rlPreOrders'", RelativeLayout.class);
    preOrdersView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rtvCreditOrdersCount = Utils.findRequiredViewAsType(source, R.id.rtv_credit_orders_count, "field 'rtvCreditOrdersCount'", MsgView.class);
    view = Utils.findRequiredView(source, R.id.rl_credit_orders, "field 'rlCreditOrders' and method 'onClick'");
    target.rlCreditOrders = Utils.castView(view, R.id.rl_credit_orders, "field 'rlCreditOrders'", RelativeLayout.class);
    creditOrdersView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rtvBillingOrdersCount = Utils.findRequiredViewAsType(source, R.id.rtv_billing_orders_count, "field 'rtvBillingOrdersCount'", MsgView.class);
    view = Utils.findRequiredView(source, R.id.rl_billing_orders, "field 'rlBillingOrders' and method 'onClick'");
    target.rlBillingOrders = Utils.castView(view, R.id.rl_billing_orders, "field 'rlBillingOrders'", RelativeLayout.class);
    billingOrdersView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Unlike the other order rows, this one has no count badge, and its field on the activity
    // keeps an underscore name.
    view = Utils.findRequiredView(source, R.id.rl_billing_orders_pre, "field 'rl_billing_orders_pre' and method 'onClick'");
    target.rl_billing_orders_pre = Utils.castView(view, R.id.rl_billing_orders_pre, "field 'rl_billing_orders_pre'", RelativeLayout.class);
    billingOrdersPreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rtvShoppingCartCount = Utils.findRequiredViewAsType(source, R.id.rtv_shopping_cart_count, "field 'rtvShoppingCartCount'", MsgView.class);
    view = Utils.findRequiredView(source, R.id.rl_shopping_cart, "field 'rlShoppingCart' and method 'onClick'");
    target.rlShoppingCart = Utils.castView(view, R.id.rl_shopping_cart, "field 'rlShoppingCart'", RelativeLayout.class);
    shoppingCartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rtvFavoriteProductsCount = Utils.findRequiredViewAsType(source, R.id.rtv_favorite_products_count, "field 'rtvFavoriteProductsCount'", MsgView.class);
    view = Utils.findRequiredView(source, R.id.rl_favorite_products, "field 'rlFavoriteProducts' and method 'onClick'");
    target.rlFavoriteProducts = Utils.castView(view, R.id.rl_favorite_products, "field 'rlFavoriteProducts'", RelativeLayout.class);
    favoriteProductsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rtvFavoriteShopsCount = Utils.findRequiredViewAsType(source, R.id.rtv_favorite_shops_count, "field 'rtvFavoriteShopsCount'", MsgView.class);
    view = Utils.findRequiredView(source, R.id.rl_favorite_shops, "field 'rlFavoriteShops' and method 'onClick'");
    target.rlFavoriteShops = Utils.castView(view, R.id.rl_favorite_shops, "field 'rlFavoriteShops'", RelativeLayout.class);
    favoriteShopsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rtvDeliveryAddressCount = Utils.findRequiredViewAsType(source, R.id.rtv_delivery_address_count, "field 'rtvDeliveryAddressCount'", MsgView.class);
    view = Utils.findRequiredView(source, R.id.rl_delivery_address, "field 'rlDeliveryAddress' and method 'onClick'");
    target.rlDeliveryAddress = Utils.castView(view, R.id.rl_delivery_address, "field 'rlDeliveryAddress'", RelativeLayout.class);
    deliveryAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // None of the login, register and profile views is stored on the activity, and their handlers
    // take no view argument.
    view = Utils.findRequiredView(source, R.id.tv_me_login, "method 'onLogin'");
    loginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLogin();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_me_register, "method 'onRegister'");
    registerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRegister();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_user_prifile_container, "method 'onUserProfileInfo'");
    userProfileView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onUserProfileInfo();
      }
    });
  }

  @Override
  public void unbind() {
    BuyerCenterActivity target = this.target;
    // A second unbind finds target already null and throws, instead of touching listeners that
    // were already removed.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields means the activity no longer references these views after this call.
    target.mFlContainerProfile = null;
    target.mFlContainerLogin = null;
    target.ivMeLogo = null;
    target.tvMeName = null;
    target.rtvSpotOrdersCount = null;
    target.rlSpotOrders = null;
    target.rtvPreOrdersCount = null;
    target.rlPreOrders = null;
    target.rtvCreditOrdersCount = null;
    target.rlCreditOrders = null;
    target.rtvBillingOrdersCount = null;
    target.rlBillingOrders = null;
    target.rl_billing_orders_pre = null;
    target.rtvShoppingCartCount = null;
    target.rlShoppingCart = null;
    target.rtvFavoriteProductsCount = null;
    target.rlFavoriteProducts = null;
    target.rtvFavoriteShopsCount = null;
    target.rlFavoriteShops = null;
    target.rtvDeliveryAddressCount = null;
    target.rlDeliveryAddress = null;

    // Listeners are removed through the private fields because the last three views have no field
    // on the activity; after this a tap no longer reaches the activity.
    spotOrdersView.setOnClickListener(null);
    spotOrdersView = null;
    preOrdersView.setOnClickListener(null);
    preOrdersView = null;
    creditOrdersView.setOnClickListener(null);
    creditOrdersView = null;
    billingOrdersView.setOnClickListener(null);
    billingOrdersView = null;
    billingOrdersPreView.setOnClickListener(null);
    billingOrdersPreView = null;
    shoppingCartView.setOnClickListener(null);
    shoppingCartView = null;
    favoriteProductsView.setOnClickListener(null);
    favoriteProductsView = null;
    favoriteShopsView.setOnClickListener(null);
    favoriteShopsView = null;
    deliveryAddressView.setOnClickListener(null);
    deliveryAddressView = null;
    loginView.setOnClickListener(null);
    loginView = null;
    registerView.setOnClickListener(null);
    registerView = null;
    userProfileView.setOnClickListener(null);
    userProfileView = null;
  }
}
