/*
 * Connects a ShopCartFragment to the views of its inflated layout and routes their clicks back to
 * it. The constructor looks up each view by id under the source root, casts it to the field's
 * widget type and assigns it to the target. Views that get a click listener are also kept in this
 * object's own fields, so that unbind can detach those listeners later. The lookups are required,
 * so ButterKnife throws while binding if an id is absent from the layout or the view has a
 * different type. unbind must run once, after the constructor, and clears everything the
 * constructor set.
 */
package com.ralsavan.country.presentation.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralsavan.country.R;

public class ShopCartFragment_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields are filled here; it is set back to null in unbind, and that null is how
   * a second unbind call is detected.
   */
  private ShopCartFragment target;

  /**
   * Each of these fields holds a view that was given a click listener, so unbind can remove that
   * listener again; they are written only in the constructor and cleared only in unbind.
   */
  private View view2131296713;

  private View view2131296501;

  private View view2131297761;

  private View view2131297754;

  private View view2131297230;

  private View view2131297252;

  private View view2131296988;

  private View view2131297300;

  private View view2131297141;

  public ShopCartFragment_ViewBinding(final ShopCartFragment target, View source) {
    this.target = target;

    // Looks up and casts in one step; the quoted text is used only in the exception message when
    // the id is missing or the view has another type.
    target.flContainerLoadingProgress = Utils.findRequiredViewAsType(source, R.id.fl_container_loading_progress, "field 'flContainerLoadingProgress'", FrameLayout.class);
    target.pageLoading = Utils.findRequiredViewAsType(source, R.id.page_loading, "field 'pageLoading'", LinearLayout.class);
    target.ivNetError = Utils.findRequiredViewAsType(source, R.id.iv_net_error, "field 'ivNetError'", ImageView.class);
    target.pageNetErrorRetry = Utils.findRequiredViewAsType(source, R.id.page_net_error_retry, "field 'pageNetErrorRetry'", LinearLayout.class);
    target.ivServerError = Utils.findRequiredViewAsType(source, R.id.iv_server_error, "field 'ivServerError'", ImageView.class);
    target.pageServerErrorRetry = Utils.findRequiredViewAsType(source, R.id.page_server_error_retry, "field 'pageServerErrorRetry'", LinearLayout.class);
    target.pageNoData = Utils.findRequiredViewAsType(source, R.id.page_no_data, "field 'pageNoData'", RelativeLayout.class);
    target.pageNoDataLogin = Utils.findRequiredViewAsType(source, R.id.page_no_data_login, "field 'pageNoDataLogin'", RelativeLayout.class);
    // The lookup and the cast are separate calls here because the same view is needed twice, once
    // as the typed field and once as the owner of a listener; the description names both uses for
    // the error message.
    View view = Utils.findRequiredView(source, R.id.btn_login, "field 'btnLogin' and method 'onClick'");
    target.btnLogin = Utils.castView(view, R.id.btn_login, "field 'btnLogin'", Button.class);
    view2131296713 = view;
    // ButterKnife's debouncing listener drops a repeated click that arrives before the main thread
    // has re-enabled clicks, so a fast double tap reaches the fragment only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the clicked view through, so the fragment's single onClick can tell its buttons
        // apart by id.
        target.onClick(p0);
      }
    });
    target.rvItems = Utils.findRequiredViewAsType(source, R.id.rv_items, "field 'rvItems'", RecyclerView.class);
    target.flContainer = Utils.findRequiredViewAsType(source, R.id.fl_container, "field 'flContainer'", LinearLayout.class);
    target.srlHomeContainer = Utils.findRequiredViewAsType(source, R.id.srl_home_container, "field 'srlHomeContainer'", SwipeRefreshLayout.class);
    target.cbShopcartSelect = Utils.findRequiredViewAsType(source, R.id.cb_shopcart_select, "field 'cbShopcartSelect'", CheckBox.class);
    target.tvShopcartDesall = Utils.findRequiredViewAsType(source, R.id.tv_shopcart_desall, "field 'tvShopcartDesall'", TextView.class);
    target.tvShopcartTotal = Utils.findRequiredViewAsType(source, R.id.tv_shopcart_total, "field 'tvShopcartTotal'", TextView.class);
    target.tvShopcartPrice = Utils.findRequiredViewAsType(source, R.id.tv_shopcart_price, "field 'tvShopcartPrice'", TextView.class);
    target.llShopcartPri = Utils.findRequiredViewAsType(source, R.id.ll_shopcart_pri, "field 'llShopcartPri'", LinearLayout.class);
    target.ll_check_out = Utils.findRequiredViewAsType(source, R.id.ll_check_out, "field 'll_check_out'", LinearLayout.class);
    // Unlike the other buttons, checkout calls a dedicated method that takes no view argument.
    view = Utils.findRequiredView(source, R.id.bt_shopcart_CheckOut, "field 'btShopcartCheckOut' and method 'checkoutCartItems'");
    target.btShopcartCheckOut = Utils.castView(view, R.id.bt_shopcart_CheckOut, "field 'btShopcartCheckOut'", Button.class);
    view2131296501 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.checkoutCartItems();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_select_spot, "field 'rlSelectSpot' and method 'onClick'");
    target.rlSelectSpot = Utils.castView(view, R.id.rl_select_spot, "field 'rlSelectSpot'", RelativeLayout.class);
    view2131297761 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_unselect_spot, "field 'rlUnselectSpot' and method 'onClick'");
    target.rlUnselectSpot = Utils.castView(view, R.id.rl_unselect_spot, "field 'rlUnselectSpot'", RelativeLayout.class);
    view2131297754 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_unselect_preorder, "field 'rlUnselectPreorder' and method 'onClick'");
    target.rlUnselectPreorder = Utils.castView(view, R.id.rl_unselect_preorder, "field 'rlUnselectPreorder'", RelativeLayout.class);
    view2131297230 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_select_preorder, "field 'rlSelectPreorder' and method 'onClick'");
    target.rlSelectPreorder = Utils.castView(view, R.id.rl_select_preorder, "field 'rlSelectPreorder'", RelativeLayout.class);
    view2131297252 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_delete, "field 'ivDelete' and method 'onClick'");
    target.ivDelete = Utils.castView(view, R.id.iv_delete, "field 'ivDelete'", ImageButton.class);
    view2131296988 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The fragment has no field for this view, so it is bound only for its click and kept only in
    // this object's field.
    view = Utils.findRequiredView(source, R.id.iv_message, "method 'onClick'");
    view2131297300 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_add, "method 'onClick'");
    view2131297141 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ShopCartFragment target = this.target;
    // Clearing target before anything else makes any later unbind call fail at this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Removes every view reference from the fragment, so it no longer points into the layout it
    // was bound to.
    target.flContainerLoadingProgress = null;
    target.pageLoading = null;
    target.ivNetError = null;
    target.pageNetErrorRetry = null;
    target.ivServerError = null;
    target.pageServerErrorRetry = null;
    target.pageNoData = null;
    target.pageNoDataLogin = null;
    target.btnLogin = null;
    target.rvItems = null;
    target.flContainer = null;
    target.srlHomeContainer = null;
    target.cbShopcartSelect = null;
    target.tvShopcartDesall = null;
    target.tvShopcartTotal = null;
    target.tvShopcartPrice = null;
    target.llShopcartPri = null;
    target.ll_check_out = null;
    target.btShopcartCheckOut = null;
    target.rlSelectSpot = null;
    target.rlUnselectSpot = null;
    target.rlUnselectPreorder = null;
    target.rlSelectPreorder = null;
    target.ivDelete = null;

    // Each anonymous listener captures the target fragment; setting it to null on the view breaks
    // the link from the view back to the fragment.
    view2131296713.setOnClickListener(null);
    view2131296713 = null;
    view2131296501.setOnClickListener(null);
    view2131296501 = null;
    view2131297761.setOnClickListener(null);
    view2131297761 = null;
    view2131297754.setOnClickListener(null);
    view2131297754 = null;
    view2131297230.setOnClickListener(null);
    view2131297230 = null;
    view2131297252.setOnClickListener(null);
    view2131297252 = null;
    view2131296988.setOnClickListener(null);
    view2131296988 = null;
    view2131297300.setOnClickListener(null);
    view2131297300 = null;
    view2131297141.setOnClickListener(null);
    view2131297141 = null;
  }
}
