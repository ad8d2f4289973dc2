// Generated code from Butter Knife. Do not modify!
package com.ralsavan.country.presentation.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.flyco.tablayout.widget.MsgView;
import com.ralsavan.country.R;
import com.ralsavan.country.framework.ui.view.CircleImageView;

/**
 * Binds a MeNewFragment to its account page layout, filling fields for the row containers, their
 * count badges and text counters, the avatar and name, and the profile and login containers.
 * Clicks are split across handlers: the pre-order, spot-order and billing-order rows go to
 * onClick2 and the other service rows go to onClick, both with the clicked view, while the profile
 * container, login, register and the profile-info row each call their own argument-free method.
 * Every clickable view is kept in a binding field so unbind can detach its listener before the
 * fragment's fields are cleared. Call unbind once per binding.
 */
public class MeNewFragment_ViewBinding implements Unbinder {
  private MeNewFragment target;

  private View viewRlPreOrders;

  private View viewRlSpotOrders;

  private View viewRlSupplierCenter;

  private View viewRlFavoriteProducts;

  private View viewRlSubscription;

  private View viewRlShoppingCart;

  private View viewRlBuyerCenter;

  private View viewRlPartnerCenter;

  private View viewRlAssetCenter;

  private View viewRlFavoriteShops;

  private View viewRlBillingOrders;

  private View viewRlAccountCart;

  private View viewFlMeProfile;

  private View viewTvMeLogin;

  private View viewTvMeRegister;

  private View viewRlUserPrifileContainer;

  /**
   * Each required lookup throws IllegalStateException naming the quoted field or method if source
   * lacks the id or the view is not of the stated class, so any layout given to this binding must
   * contain every id below.
   */
  @UiThread
  public MeNewFragment_ViewBinding(final MeNewFragment target, View source) {
    this.target = target;

    View view;
    // The rtv count badges are MsgView instances and the tv counters are AppCompatTextView; all
    // are display-only here, with no listener, so they take no part in unbind's listener cleanup.
    target.rtvBuyerCenterCount = Utils.findRequiredViewAsType(source, R.id.rtv_buyer_center_count, "field 'rtvBuyerCenterCount'", MsgView.class);
    // Order rows use onClick2 with the clicked view, so the fragment separates pre, spot and
    // billing orders by id; changing a row's handler here moves it between onClick and onClick2.
    view = Utils.findRequiredView(source, R.id.rl_pre_orders, "field 'rlPreOrders' and method 'onClick2'");
    target.rlPreOrders = Utils.castView(view, R.id.rl_pre_orders, "field 'rlPreOrders'", RelativeLayout.class);
    viewRlPreOrders = view;
    // DebouncingOnClickListener drops a click that comes while another debounced click is still
    // pending, until the main thread re-enables clicks; this holds across all such listeners, not
    // just this row.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick2(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_spot_orders, "field 'rlSpotOrders' and method 'onClick2'");
    target.rlSpotOrders = Utils.castView(view, R.id.rl_spot_orders, "field 'rlSpotOrders'", RelativeLayout.class);
    viewRlSpotOrders = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick2(p0);
      }
    });
    // Supplier center is the first row sent to onClick; that handler is shared by nine rows
    // (supplier, favorite products, subscription, shopping cart, buyer, partner, asset, favorite
    // shops and account cart), so it must branch on p0's id.
    view = Utils.findRequiredView(source, R.id.rl_supplier_center, "field 'rlSupplierCenter' and method 'onClick'");
    target.rlSupplierCenter = Utils.castView(view, R.id.rl_supplier_center, "field 'rlSupplierCenter'", RelativeLayout.class);
    viewRlSupplierCenter = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rtvSupplierCenterCount = Utils.findRequiredViewAsType(source, R.id.rtv_supplier_center_count, "field 'rtvSupplierCenterCount'", MsgView.class);
    target.rtvShoppingCartCount = Utils.findRequiredViewAsType(source, R.id.rtv_shopping_cart_count, "field 'rtvShoppingCartCount'", MsgView.class);
    target.rtvAssetCenterCount = Utils.findRequiredViewAsType(source, R.id.rtv_asset_center_count, "field 'rtvAssetCenterCount'", MsgView.class);
    // The order counters are plain text views rather than badges, unlike the rtv fields around
    // them.
    target.tvMePreOrderCount = Utils.findRequiredViewAsType(source, R.id.tv_me_pre_order_count, "field 'tvMePreOrderCount'", AppCompatTextView.class);
    target.tvMeSpotOrderCount = Utils.findRequiredViewAsType(source, R.id.tv_me_spot_order_count, "field 'tvMeSpotOrderCount'", AppCompatTextView.class);
    target.tvMeBillingOrderCount = Utils.findRequiredViewAsType(source, R.id.tv_me_billing_order_count, "field 'tvMeBillingOrderCount'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.rl_favorite_products, "field 'rlFavoriteProducts' and method 'onClick'");
    target.rlFavoriteProducts = Utils.castView(view, R.id.rl_favorite_products, "field 'rlFavoriteProducts'", RelativeLayout.class);
    viewRlFavoriteProducts = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_subscription, "field 'rlSubscription' and method 'onClick'");
    target.rlSubscription = Utils.castView(view, R.id.rl_subscription, "field 'rlSubscription'", RelativeLayout.class);
    viewRlSubscription = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_shopping_cart, "field 'rlShoppingCart' and method 'onClick'");
    target.rlShoppingCart = Utils.castView(view, R.id.rl_shopping_cart, "field 'rlShoppingCart'", RelativeLayout.class);
    viewRlShoppingCart = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_buyer_center, "field 'rlBuyerCenter' and method 'onClick'");
    target.rlBuyerCenter = Utils.castView(view, R.id.rl_buyer_center, "field 'rlBuyerCenter'", RelativeLayout.class);
    viewRlBuyerCenter = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_partner_center, "field 'rlPartnerCenter' and method 'onClick'");
    target.rlPartnerCenter = Utils.castView(view, R.id.rl_partner_center, "field 'rlPartnerCenter'", RelativeLayout.class);
    viewRlPartnerCenter = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_asset_center, "field 'rlAssetCenter' and method 'onClick'");
    target.rlAssetCenter = Utils.castView(view, R.id.rl_asset_center, "field 'rlAssetCenter'", RelativeLayout.class);
    viewRlAssetCenter = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rtvFavoriteProductsCount = Utils.findRequiredViewAsType(source, R.id.rtv_favorite_products_count, "field 'rtvFavoriteProductsCount'", MsgView.class);
    target.rtvSubscriptionCount = Utils.findRequiredViewAsType(source, R.id.rtv_subscription_count, "field 'rtvSubscriptionCount'", MsgView.class);
    view = Utils.findRequiredView(source, R.id.rl_favorite_shops, "field 'rlFavoriteShops' and method 'onClick'");
    target.rlFavoriteShops = Utils.castView(view, R.id.rl_favorite_shops, "field 'rlFavoriteShops'", RelativeLayout.class);
    viewRlFavoriteShops = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Billing orders shares onClick2 with the pre-order and spot-order rows, even though it is
    // bound after several onClick rows in this sequence.
    view = Utils.findRequiredView(source, R.id.rl_billing_orders, "field 'rlBillingOrders' and method 'onClick2'");
    target.rlBillingOrders = Utils.castView(view, R.id.rl_billing_orders, "field 'rlBillingOrders'", RelativeLayout.class);
    viewRlBillingOrders = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick2(p0);
      }
    });
    target.rtvFavoriteShopsCount = Utils.findRequiredViewAsType(source, R.id.rtv_favorite_shops_count, "field 'rtvFavoriteShopsCount'", MsgView.class);
    target.rtvAccountCount = Utils.findRequiredViewAsType(source, R.id.rtv_account_count, "field 'rtvAccountCount'", MsgView.class);
    // rl_account_cart is handled by onClick together with rl_shopping_cart, so inside the fragment
    // these two rows differ only by id.
    view = Utils.findRequiredView(source, R.id.rl_account_cart, "field 'rlAccountCart' and method 'onClick'");
    target.rlAccountCart = Utils.castView(view, R.id.rl_account_cart, "field 'rlAccountCart'", RelativeLayout.class);
    viewRlAccountCart = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // ivMeLogo and tvMeName are display-only fields with no click handler bound here.
    target.ivMeLogo = Utils.findRequiredViewAsType(source, R.id.iv_me_logo, "field 'ivMeLogo'", CircleImageView.class);
    target.tvMeName = Utils.findRequiredViewAsType(source, R.id.tv_me_name, "field 'tvMeName'", AppCompatTextView.class);
    // mFlContainerProfile and mFlContainerLogin are separate containers; only the profile one is
    // clickable, and it calls onUserProfileClicked without passing the view.
    view = Utils.findRequiredView(source, R.id.fl_me_profile, "field 'mFlContainerProfile' and method 'onUserProfileClicked'");
    target.mFlContainerProfile = Utils.castView(view, R.id.fl_me_profile, "field 'mFlContainerProfile'", FrameLayout.class);
    viewFlMeProfile = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onUserProfileClicked();
      }
    });
    target.mFlContainerLogin = Utils.findRequiredViewAsType(source, R.id.fl_me_login, "field 'mFlContainerLogin'", FrameLayout.class);
    // Login, register and the profile-info row are bound only for their clicks: the fragment has
    // no field for them, so viewTvMeLogin, viewTvMeRegister and viewRlUserPrifileContainer are the
    // only references used to clear their listeners.
    view = Utils.findRequiredView(source, R.id.tv_me_login, "method 'onLogin'");
    viewTvMeLogin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLogin();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_me_register, "method 'onRegister'");
    viewTvMeRegister = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRegister();
      }
    });
    // rl_user_prifile_container calls onUserProfileInfo, a different method from the
    // onUserProfileClicked used by fl_me_profile, so the two profile areas can act differently.
    view = Utils.findRequiredView(source, R.id.rl_user_prifile_container, "method 'onUserProfileInfo'");
    viewRlUserPrifileContainer = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onUserProfileInfo();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MeNewFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All 27 view fields set in the constructor are cleared, so the fragment keeps no view
    // references after its view is destroyed; any new field bound above must also be cleared here.
    target.rtvBuyerCenterCount = null;
    target.rlPreOrders = null;
    target.rlSpotOrders = null;
    target.rlSupplierCenter = null;
    target.rtvSupplierCenterCount = null;
    target.rtvShoppingCartCount = null;
    target.rtvAssetCenterCount = null;
    target.tvMePreOrderCount = null;
    target.tvMeSpotOrderCount = null;
    target.tvMeBillingOrderCount = null;
    target.rlFavoriteProducts = null;
    target.rlSubscription = null;
    target.rlShoppingCart = null;
    target.rlBuyerCenter = null;
    target.rlPartnerCenter = null;
    target.rlAssetCenter = null;
    target.rtvFavoriteProductsCount = null;
    target.rtvSubscriptionCount = null;
    target.rlFavoriteShops = null;
    target.rlBillingOrders = null;
    target.rtvFavoriteShopsCount = null;
    target.rtvAccountCount = null;
    target.rlAccountCart = null;
    target.ivMeLogo = null;
    target.tvMeName = null;
    target.mFlContainerProfile = null;
    target.mFlContainerLogin = null;

    // Listeners are removed from the 16 clickable views before the references are dropped, since
    // each anonymous listener captures the fragment, and a view left with its listener would keep
    // the fragment reachable through it.
    viewRlPreOrders.setOnClickListener(null);
    viewRlPreOrders = null;
    viewRlSpotOrders.setOnClickListener(null);
    viewRlSpotOrders = null;
    viewRlSupplierCenter.setOnClickListener(null);
    viewRlSupplierCenter = null;
    viewRlFavoriteProducts.setOnClickListener(null);
    viewRlFavoriteProducts = null;
    viewRlSubscription.setOnClickListener(null);
    viewRlSubscription = null;
    viewRlShoppingCart.setOnClickListener(null);
    viewRlShoppingCart = null;
    viewRlBuyerCenter.setOnClickListener(null);
    viewRlBuyerCenter = null;
    viewRlPartnerCenter.setOnClickListener(null);
    viewRlPartnerCenter = null;
    viewRlAssetCenter.setOnClickListener(null);
    viewRlAssetCenter = null;
    viewRlFavoriteShops.setOnClickListener(null);
    viewRlFavoriteShops = null;
    viewRlBillingOrders.setOnClickListener(null);
    viewRlBillingOrders = null;
    viewRlAccountCart.setOnClickListener(null);
    viewRlAccountCart = null;
    viewFlMeProfile.setOnClickListener(null);
    viewFlMeProfile = null;
    viewTvMeLogin.setOnClickListener(null);
    viewTvMeLogin = null;
    viewTvMeRegister.setOnClickListener(null);
    viewTvMeRegister = null;
    viewRlUserPrifileContainer.setOnClickListener(null);
    viewRlUserPrifileContainer = null;
  }
}
