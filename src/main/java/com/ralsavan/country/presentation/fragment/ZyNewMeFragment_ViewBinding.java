/*
 * Connects the views of an inflated layout to a ZyNewMeFragment and routes their clicks to that
 * fragment's handler methods. The constructor looks up each view by resource id, writes the ones
 * the fragment keeps into its fields, and gives each clickable view a debouncing listener that
 * calls onClick, onRegister, onLogin, onClickEvent or onClickChildEvent on the target. Each
 * clickable view is also kept in a private field of this class, because unbind() later needs it to
 * detach the listener. unbind() must be called at most once after construction: it clears the
 * fragment's view fields and these private references, and a second call throws.
 */
package com.ralsavan.country.presentation.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralsavan.country.R;
import com.ralsavan.country.framework.ui.view.BadgeActionWhiteView;
import com.ralsavan.country.framework.ui.view.CircleImageView;

/**
 * Implements Butterknife's Unbinder so the owner can release every view reference with a single
 * unbind() call once the fragment's view is gone.
 */
public class ZyNewMeFragment_ViewBinding implements Unbinder {

    /**
     * source must already contain every id looked up here. The lookups run in order, and the first
     * id that is missing, or that resolves to the wrong view type, throws. Fields bound before
     * that point stay set on target.
     */
    public ZyNewMeFragment_ViewBinding(final ZyNewMeFragment target, View source) {
        // target is stored before any lookup so that unbind() can find and clear the fragment
        // later. It is also the only state that unbind() checks to detect a second call.
        this.target = target;


        // findRequiredViewAsType does the lookup and the cast in one step. The quoted description
        // only feeds the exception message. For example, if fl_me_login is absent, the error names
        // field 'flMeLogin'.
        target.flMeLogin = Utils.findRequiredViewAsType(source, R.id.fl_me_login, "field 'flMeLogin'", FrameLayout.class);
        // This view is both a fragment field and a click source, so it is found untyped first. The
        // same reference can then be cast for the field and also kept as a plain View for the
        // listener.
        View view = Utils.findRequiredView(source, R.id.iv_header, "field 'ivHeader' and method 'onClick'");
        // castView throws if the view at iv_header is not a CircleImageView. The listener below is
        // only attached after this check passes.
        target.ivHeader = Utils.castView(view, R.id.iv_header, "field 'ivHeader'", CircleImageView.class);
        // This reference is the only way unbind() can reach this view again to remove its
        // listener. Nulling target.ivHeader alone would leave the listener in place.
        ivHeaderView = view;
        // The listener is an anonymous class that captures target. While it stays attached, the
        // view keeps the fragment reachable, which is why unbind() removes every such listener
        // explicitly.
        view.setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(View p0) {
            // The clicked view is passed through, so a single onClick can serve several views.
            // This one method receives clicks from the header, tv, QR-code, cart, scan and add
            // views, and it has to tell them apart by the view it receives.
            target.onClick(p0);
          }
        });
        // This follows the same find, cast, keep and listen steps as the header view, here for
        // R.id.tv typed as AppCompatTextView.
        view = Utils.findRequiredView(source, R.id.tv, "field 'tv' and method 'onClick'");
        target.tv = Utils.castView(view, R.id.tv, "field 'tv'", AppCompatTextView.class);
        tvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(View p0) {
            target.onClick(p0);
          }
        });
        // The QR-code image is bound to target.ivQrCode and sends its clicks to the shared onClick
        // handler.
        view = Utils.findRequiredView(source, R.id.iv_qrcode, "field 'ivQrCode' and method 'onClick'");
        target.ivQrCode = Utils.castView(view, R.id.iv_qrcode, "field 'ivQrCode'", ImageView.class);
        ivQrCodeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(View p0) {
            target.onClick(p0);
          }
        });
        // These three count text views are written into the fragment for display only. No listener
        // is attached to them, so unbind() clears the fields but has no listener to remove.
        target.tvMeSpotOrderCount = Utils.findRequiredViewAsType(source, R.id.tv_me_spot_order_count, "field 'tvMeSpotOrderCount'", AppCompatTextView.class);
        target.tvMePreOrderCount = Utils.findRequiredViewAsType(source, R.id.tv_me_pre_order_count, "field 'tvMePreOrderCount'", AppCompatTextView.class);
        target.tvMeBillingOrderCount = Utils.findRequiredViewAsType(source, R.id.tv_me_billing_order_count, "field 'tvMeBillingOrderCount'", AppCompatTextView.class);
        // Field names match the ids exactly, except that country_unit1 is looked up under
        // R.id.country_unit_1. Any id rename has to be mirrored both here and in the matching null
        // assignment in unbind().
        target.tv_amp_hint = Utils.findRequiredViewAsType(source, R.id.tv_amp_hint, "field 'tv_amp_hint'", AppCompatTextView.class);
        target.tv_adp_hint = Utils.findRequiredViewAsType(source, R.id.tv_adp_hint, "field 'tv_adp_hint'", AppCompatTextView.class);
        target.tv_avaliable_credit = Utils.findRequiredViewAsType(source, R.id.tv_avaliable_credit, "field 'tv_avaliable_credit'", AppCompatTextView.class);
        target.tv_pending_repayment = Utils.findRequiredViewAsType(source, R.id.tv_pending_repayment, "field 'tv_pending_repayment'", AppCompatTextView.class);
        target.tv_wallet_balance = Utils.findRequiredViewAsType(source, R.id.tv_wallet_balance, "field 'tv_wallet_balance'", AppCompatTextView.class);
        // The three unit text views are bound under separate ids. The order of these lookups has
        // no effect on the result, apart from which missing id gets reported first.
        target.country_unit2 = Utils.findRequiredViewAsType(source, R.id.country_unit2, "field 'country_unit2'", AppCompatTextView.class);
        target.country_unit1 = Utils.findRequiredViewAsType(source, R.id.country_unit_1, "field 'country_unit1'", AppCompatTextView.class);
        target.country_unit = Utils.findRequiredViewAsType(source, R.id.country_unit, "field 'country_unit'", AppCompatTextView.class);
        // The view found at R.id.iv_cart is stored in target.mBavShopCart, so the field name and
        // the id differ. The cast requires a BadgeActionWhiteView.
        view = Utils.findRequiredView(source, R.id.iv_cart, "field 'mBavShopCart' and method 'onClick'");
        target.mBavShopCart = Utils.castView(view, R.id.iv_cart, "field 'mBavShopCart'", BadgeActionWhiteView.class);
        ivCartView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(View p0) {
            target.onClick(p0);
          }
        });
        // Register and login are click-only: the fragment has no field for them, so they are found
        // without a cast. Only this class keeps their references, in tvMeRegisterView and
        // tvMeLoginView.
        view = Utils.findRequiredView(source, R.id.tv_register, "method 'onRegister'");
        tvMeRegisterView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(View p0) {
            // The handler takes no argument, because register and login each have their own method
            // and need nothing to tell them apart.
            target.onRegister();

          }
        });
        view = Utils.findRequiredView(source, R.id.tv_login, "method 'onLogin'");
        tvMeLoginView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(View p0) {
            target.onLogin();

          }
        });
        // The center and settings rows share onClickEvent. Each receives the clicked view, which
        // the handler has to tell apart by id. Because rl_supplier_center and rl_supplier_center2
        // both route here, they are two separate sources for the same method.
        view = Utils.findRequiredView(source, R.id.rl_buyer_center, "method 'onClickEvent'");
        rlBuyerCenterView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(View p0) {
            // DebouncingOnClickListener passes a click to doClick only when it is not suppressed
            // as a rapid repeat. A double tap on one of these rows therefore reaches onClickEvent
            // once.
            target.onClickEvent(p0);
          }
        });
        view = Utils.findRequiredView(source, R.id.rl_supplier_center, "method 'onClickEvent'");
        rlSupplierCenterView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(View p0) {
            target.onClickEvent(p0);
          }
        });
        view = Utils.findRequiredView(source, R.id.rl_favorite_products, "method 'onClickEvent'");
        rlFavoriteProductsView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(View p0) {
            target.onClickEvent(p0);
          }
        });
        view = Utils.findRequiredView(source, R.id.rl_account_setting, "method 'onClickEvent'");
        rlAccountSettingView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(View p0) {
            target.onClickEvent(p0);
          }
        });
        view = Utils.findRequiredView(source, R.id.rl_asset_center, "method 'onClickEvent'");
        rlAssetCenterView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(View p0) {
            target.onClickEvent(p0);
          }
        });
        view = Utils.findRequiredView(source, R.id.rl_partner_center, "method 'onClickEvent'");
        rlPartnerCenterView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(View p0) {
            target.onClickEvent(p0);
          }
        });
        view = Utils.findRequiredView(source, R.id.rl_supplier_center2, "method 'onClickEvent'");
        rlSupplierCenter2View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(View p0) {
            target.onClickEvent(p0);
          }
        });

        // The order, credit, helper, coupon, manager, benefit, point and red-packet rows all route
        // to onClickChildEvent. As with onClickEvent, the handler receives the clicked view.
        view = Utils.findRequiredView(source, R.id.rl_spot_orders, "method 'onClickChildEvent'");
        rlSpotOrdersView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(View p0) {
            // Passing p0 through unchanged means that onClickChildEvent decides what to do from
            // the view alone. No extra data travels with the click.
            target.onClickChildEvent(p0);
          }
        });
        view = Utils.findRequiredView(source, R.id.rl_pre_orders, "method 'onClickChildEvent'");
        rlPreOrdersView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(View p0) {
            target.onClickChildEvent(p0);
          }
        });
        view = Utils.findRequiredView(source, R.id.rl_billing_orders, "method 'onClickChildEvent'");
        rlBillingOrdersView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(View p0) {
            target.onClickChildEvent(p0);
          }
        });
        view = Utils.findRequiredView(source, R.id.rl_create_spot_order, "method 'onClickChildEvent'");
        rlCreateSpotOrderView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(View p0) {
            target.onClickChildEvent(p0);
          }
        });
        view = Utils.findRequiredView(source, R.id.rl_create_pre_order, "method 'onClickChildEvent'");
        rlCreatePreOrderView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(View p0) {
            target.onClickChildEvent(p0);
          }
        });
        view = Utils.findRequiredView(source, R.id.rl_create_credit_orders, "method 'onClickChildEvent'");
        rlCreateCreditOrdersView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(View p0) {
            target.onClickChildEvent(p0);
          }
        });
        // The available-credit row is a click source separate from tv_avaliable_credit, the text
        // view bound above that shows the value. Tapping the text inside the row is handled by the
        // row only if the text view itself does not consume clicks.
        view = Utils.findRequiredView(source, R.id.rl_available_credit, "method 'onClickChildEvent'");
        rlAvailableCreditView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(View p0) {
            target.onClickChildEvent(p0);
          }
        });
        view = Utils.findRequiredView(source, R.id.rl_pending_repayment, "method 'onClickChildEvent'");
        rlPendingRepaymentView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(View p0) {
            target.onClickChildEvent(p0);
          }
        });
        view = Utils.findRequiredView(source, R.id.rl_wallet_balance, "method 'onClickChildEvent'");
        rlWalletBalanceView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(View p0) {
            target.onClickChildEvent(p0);
          }
        });
        // rl_item_amp and rl_item_adp are the clickable rows paired with the tv_amp_hint and
        // tv_adp_hint text fields bound earlier.
        view = Utils.findRequiredView(source, R.id.rl_item_amp, "method 'onClickChildEvent'");
        rlItemAmpView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(View p0) {
            target.onClickChildEvent(p0);
          }
        });
        view = Utils.findRequiredView(source, R.id.rl_item_adp, "method 'onClickChildEvent'");
        rlItemAdpView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(View p0) {
            target.onClickChildEvent(p0);
          }
        });
        view = Utils.findRequiredView(source, R.id.rl_buyer_helper, "method 'onClickChildEvent'");
        rlBuyerHelperView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(View p0) {
            target.onClickChildEvent(p0);
          }
        });
        // The description string includes the view's own id-derived name only through the method
        // text, so a missing rl_iv_coupons_center reports "method 'onClickChildEvent'" and the
        // exception message gives the id.
        view = Utils.findRequiredView(source, R.id.rl_iv_coupons_center, "method 'onClickChildEvent'");
        rlIvCouponsCenterView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(View p0) {
            target.onClickChildEvent(p0);
          }
        });
        view = Utils.findRequiredView(source, R.id.rl_buy_manager, "method 'onClickChildEvent'");
        rlBuyManagerView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(View p0) {
            target.onClickChildEvent(p0);
          }
        });
        view = Utils.findRequiredView(source, R.id.rl_quote_manager, "method 'onClickChildEvent'");
        rlQuoteManagerView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(View p0) {
            target.onClickChildEvent(p0);
          }
        });
        view = Utils.findRequiredView(source, R.id.rl_my_benefits, "method 'onClickChildEvent'");
        rlMyBenefitsView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(View p0) {
            target.onClickChildEvent(p0);
          }
        });
        view = Utils.findRequiredView(source, R.id.rl_my_points, "method 'onClickChildEvent'");
        rlMyPointsView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(View p0) {
            target.onClickChildEvent(p0);
          }
        });
        // rl_red_packet and rl_my_red_packet are separate ids with separate retained references.
        // Each needs its own listener, even though both call the same handler.
        view = Utils.findRequiredView(source, R.id.rl_red_packet, "method 'onClickChildEvent'");
        rlRedPacketView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(View p0) {
            target.onClickChildEvent(p0);
          }
        });
        view = Utils.findRequiredView(source, R.id.rl_my_red_packet, "method 'onClickChildEvent'");
        rlMyRedPacketView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(View p0) {
            target.onClickChildEvent(p0);
          }
        });

        // Scan and add are click-only views that use onClick, the same method as the header, tv,
        // QR-code and cart views, which do have fragment fields.
        view = Utils.findRequiredView(source, R.id.iv_scan, "method 'onClick'");
        ivScanView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(View p0) {
            target.onClick(p0);
          }
        });
        view = Utils.findRequiredView(source, R.id.iv_add, "method 'onClick'");
        ivAddView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(View p0) {
            target.onClick(p0);
          }
        });
    }

    /**
     * This clears both sides of the binding: the fragment's view fields, and this object's
     * listener-bearing references. Afterwards neither the fragment nor this binder holds any of
     * the inflated views.
     */
    @Override
    public void unbind() {
        // The field is copied into a local, so that the null check and the clearing below act on
        // one value.
        ZyNewMeFragment target = this.target;
        // A second unbind() finds target already null and throws. Callers must unbind once per
        // construction.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared first, so even if a later step throws, the next call still sees the
        // bindings as cleared.
        this.target = null;

        // Only the views the fragment keeps as fields are nulled here. Click-only views such as
        // register and login never had a fragment field to clear.
        target.flMeLogin = null;
        target.ivHeader = null;
        target.tv = null;
        target.ivQrCode = null;
        target.tvMeSpotOrderCount = null;
        target.tvMePreOrderCount = null;
        target.tvMeBillingOrderCount = null;
      target.tv_amp_hint=null;
      target.tv_adp_hint=null;
      target.tv_avaliable_credit=null;
      target.tv_pending_repayment=null;
      target.tv_wallet_balance=null;
      target.country_unit2=null;
      target.country_unit1=null;
      target.country_unit=null;
        // After this point the fragment no longer references any bound view. Touching these fields
        // afterwards yields null.
        target.mBavShopCart = null;

        // The listener has to be removed before the reference is dropped. Once ivHeaderView is
        // null, there is no way left to reach that view's listener.
        ivHeaderView.setOnClickListener(null);
        ivHeaderView = null;
        tvView.setOnClickListener(null);
        tvView = null;
        ivQrCodeView.setOnClickListener(null);
        ivQrCodeView = null;
        ivCartView.setOnClickListener(null);
        ivCartView = null;
        // Register and login are only reachable through these private fields, so this is the one
        // place their listeners, which capture the fragment, get detached.
        tvMeRegisterView.setOnClickListener(null);
        tvMeRegisterView = null;
        tvMeLoginView.setOnClickListener(null);
        tvMeLoginView = null;
        rlBuyerCenterView.setOnClickListener(null);
        rlBuyerCenterView = null;
        rlSupplierCenterView.setOnClickListener(null);
        rlSupplierCenterView = null;
        rlFavoriteProductsView.setOnClickListener(null);
        rlFavoriteProductsView = null;
        rlAccountSettingView.setOnClickListener(null);
        rlAccountSettingView = null;
        rlAssetCenterView.setOnClickListener(null);
        rlAssetCenterView = null;
        rlPartnerCenterView.setOnClickListener(null);
        rlPartnerCenterView = null;
        rlSupplierCenter2View.setOnClickListener(null);
        rlSupplierCenter2View = null;
        rlSpotOrdersView.setOnClickListener(null);
        rlSpotOrdersView = null;
        rlPreOrdersView.setOnClickListener(null);
        rlPreOrdersView = null;
        rlBillingOrdersView.setOnClickListener(null);
        rlBillingOrdersView = null;
        rlCreateSpotOrderView.setOnClickListener(null);
        rlCreateSpotOrderView = null;
        rlCreatePreOrderView.setOnClickListener(null);
        rlCreatePreOrderView = null;
        rlCreateCreditOrdersView.setOnClickListener(null);
        rlCreateCreditOrdersView = null;
        rlAvailableCreditView.setOnClickListener(null);
        rlAvailableCreditView = null;
      // Every view given a listener in the constructor must have its own pair of lines here. A
      // view added above without one would keep its listener, and the fragment, attached.
      rlPendingRepaymentView.setOnClickListener(null);
      rlPendingRepaymentView = null;
       rlWalletBalanceView.setOnClickListener(null);
      rlWalletBalanceView= null;
       rlItemAmpView.setOnClickListener(null);
       rlItemAmpView= null;
        rlItemAdpView.setOnClickListener(null);
      rlItemAdpView= null;
        rlBuyerHelperView.setOnClickListener(null);
      rlBuyerHelperView= null;
        rlIvCouponsCenterView.setOnClickListener(null);
      rlIvCouponsCenterView= null;
        rlBuyManagerView.setOnClickListener(null);
        rlBuyManagerView = null;
        rlQuoteManagerView.setOnClickListener(null);
        rlQuoteManagerView = null;
        rlMyBenefitsView.setOnClickListener(null);
        rlMyBenefitsView = null;
        rlMyPointsView.setOnClickListener(null);
        rlMyPointsView = null;
        rlRedPacketView.setOnClickListener(null);
        rlRedPacketView = null;
        rlMyRedPacketView.setOnClickListener(null);
        rlMyRedPacketView = null;

        // These last two clear the scan and add views. This completes the set of every reference
        // stored by the constructor.
        ivScanView.setOnClickListener(null);
        ivScanView = null;
        ivAddView.setOnClickListener(null);
        ivAddView = null;
    }

    /**
     * This is null only after unbind(). A non-null value means the bindings are live and may be
     * cleared once.
     */
    private ZyNewMeFragment target;

    /**
     * These fields hold every view that received a click listener, whether or not the fragment has
     * a field for it. They exist only so that unbind() can detach each listener.
     */
    private View ivHeaderView;
    private View tvView;
    private View ivQrCodeView;
    private View ivCartView;
    /**
     * These references have no counterpart on the fragment: this class is their sole holder, for
     * the register and login views.
     */
    private View tvMeRegisterView;
    private View tvMeLoginView;
    private View rlBuyerCenterView;
    private View rlSupplierCenterView;
    private View rlFavoriteProductsView;
    private View rlAccountSettingView;
    private View rlAssetCenterView;
    private View rlPartnerCenterView;
    private View rlSupplierCenter2View;
    private View rlSpotOrdersView;
    private View rlPreOrdersView;
    private View rlBillingOrdersView;
    private View rlCreateSpotOrderView;
    private View rlCreatePreOrderView;
    private View rlCreateCreditOrdersView;
    private View rlAvailableCreditView;
    private View rlPendingRepaymentView;
    private View rlWalletBalanceView;
    private View rlItemAmpView;
    private View rlItemAdpView;
    private View rlBuyerHelperView;
    private View rlIvCouponsCenterView;
    private View rlBuyManagerView;
    private View rlQuoteManagerView;
    private View rlMyBenefitsView;
    private View rlMyPointsView;
    private View rlRedPacketView;
    private View rlMyRedPacketView;
    private View ivScanView;
    private View ivAddView;
}
