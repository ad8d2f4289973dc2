// Generated code from Butter Knife. Do not modify!
package com.ralsavan.country.presentation.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.ralsavan.country.R;

/**
 * Butter Knife binding for ProductInfoForCartActivity. It fills thirteen view fields and attaches
 * debounced click listeners to four views, all calling onViewClicked(View), which must tell them
 * apart by the view passed. unbind clears the fields, then detaches each listener.
 */
public class ProductInfoForCartActivity_ViewBinding implements Unbinder {
  private ProductInfoForCartActivity target;

  /**
   * This and the next three fields hold the four clickable views so unbind can remove their
   * listeners after the target's fields are gone.
   */
  private View viewVEmpty;

  private View viewIvClose;

  private View viewTvAddCart;

  /**
   * Holds the view found by the numeric id 2131297951. The target has no field for it, so this is
   * its only reference.
   */
  private View view2131297951;

  @UiThread
  public ProductInfoForCartActivity_ViewBinding(ProductInfoForCartActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProductInfoForCartActivity_ViewBinding(final ProductInfoForCartActivity target, View source) {
    this.target = target;

    View view;
    target.llLoadingPage = Utils.findRequiredViewAsType(source, R.id.ll_loading_page, "field 'llLoadingPage'", LinearLayout.class);
    target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
    target.llContainer = Utils.findRequiredViewAsType(source, R.id.ll_container, "field 'llContainer'", LinearLayout.class);
    target.flContainer = Utils.findRequiredViewAsType(source, R.id.fl_container, "field 'flContainer'", FrameLayout.class);
    // vEmpty is both a field and a click source, so one required lookup covers both; cast to plain
    // View, any view class is accepted.
    view = Utils.findRequiredView(source, R.id.v_empty, "field 'vEmpty' and method 'onViewClicked'");
    target.vEmpty = Utils.castView(view, R.id.v_empty, "field 'vEmpty'", View.class);
    viewVEmpty = view;
    // Debounced so rapid repeat taps are dropped; the clicked view is forwarded so the shared
    // handler can branch on it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivGoodsImage = Utils.findRequiredViewAsType(source, R.id.iv_goods_image, "field 'ivGoodsImage'", ImageView.class);
    target.tvGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'tvGoodsName'", TextView.class);
    // The field name sold_out is used as it stands; the lookup throws unless the view is a
    // TextView.
    target.sold_out = Utils.findRequiredViewAsType(source, R.id.sold_out, "field 'sold_out'", TextView.class);
    target.tvQuantity = Utils.findRequiredViewAsType(source, R.id.tv_quantity, "field 'tvQuantity'", TextView.class);
    target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tvAmount'", TextView.class);
    target.rvItems = Utils.findRequiredViewAsType(source, R.id.rv_items, "field 'rvItems'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onViewClicked'");
    target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
    viewIvClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Same field-plus-click pattern as vEmpty and ivClose; tvAddCart must be a TextView.
    view = Utils.findRequiredView(source, R.id.tv_add_cart, "field 'tvAddCart' and method 'onViewClicked'");
    target.tvAddCart = Utils.castView(view, R.id.tv_add_cart, "field 'tvAddCart'", TextView.class);
    viewTvAddCart = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Looked up by the literal id number rather than an R.id name. It is still required, so a
    // layout without it makes this constructor throw.
    view = Utils.findRequiredView(source, 2131297951, "method 'onViewClicked'");
    view2131297951 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Takes and nulls the target first; calling unbind a second time throws.
    ProductInfoForCartActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llLoadingPage = null;
    target.llContent = null;
    target.llContainer = null;
    target.flContainer = null;
    target.vEmpty = null;
    target.ivGoodsImage = null;
    target.tvGoodsName = null;
    target.sold_out = null;
    target.tvQuantity = null;
    target.tvAmount = null;
    target.rvItems = null;
    target.ivClose = null;
    target.tvAddCart = null;

    // Clearing each listener releases the anonymous listeners' hold on the target from views that
    // may outlive it.
    viewVEmpty.setOnClickListener(null);
    viewVEmpty = null;
    viewIvClose.setOnClickListener(null);
    viewIvClose = null;
    viewTvAddCart.setOnClickListener(null);
    viewTvAddCart = null;
    view2131297951.setOnClickListener(null);
    view2131297951 = null;
  }
}
