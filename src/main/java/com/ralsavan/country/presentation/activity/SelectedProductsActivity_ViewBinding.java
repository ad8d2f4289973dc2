/*
 * Connects SelectedProductsActivity to its layout. The constructor looks up each required view
 * under the source view, stores it in the activity's fields, and sends clicks on tvSelectAdd and
 * tvDone to the activity's single onClick(View). The two clickable views are also kept in fields
 * of this class so that unbind() can detach their listeners. unbind() works once per instance: it
 * nulls the activity's view fields and the listeners.
 */
package com.ralsavan.country.presentation.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralsavan.country.R;

public class SelectedProductsActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind() sets it to null, which is how a second unbind() call is
   * detected.
   */
  private SelectedProductsActivity target;

  private View view7f0903e2;

  private View view7f090363;

  /**
   * Searches from the window's decor view, so the activity's content view must already be set when
   * this runs.
   */
  public SelectedProductsActivity_ViewBinding(SelectedProductsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SelectedProductsActivity_ViewBinding(final SelectedProductsActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is absent or the view has another type. The
    // description string names the field in that error.
    target.rvProductsSelected = Utils.findRequiredViewAsType(source, R.id.rv_products_select, "field 'rvProductsSelected'", RecyclerView.class);
    target.ivGoodsNumber = Utils.findRequiredViewAsType(source, R.id.iv_goods_number, "field 'ivGoodsNumber'", TextView.class);
    target.ivGoodsAmount = Utils.findRequiredViewAsType(source, R.id.iv_goods_amount, "field 'ivGoodsAmount'", TextView.class);
    target.pageNoData = Utils.findRequiredViewAsType(source, R.id.page_no_data, "field 'pageNoData'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_select_add, "field 'tvSelectAdd' and method 'onClick'");
    target.tvSelectAdd = Utils.castView(view, R.id.tv_select_add, "field 'tvSelectAdd'", TextView.class);
    // Kept only so that unbind() can remove the listener later.
    view7f0903e2 = view;
    // The debouncing listener guards against rapid repeat clicks before passing the view on to
    // onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_done, "field 'tvDone' and method 'onClick'");
    target.tvDone = Utils.castView(view, R.id.tv_done, "field 'tvDone'", TextView.class);
    view7f090363 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SelectedProductsActivity target = this.target;
    // A second unbind() fails here because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvProductsSelected = null;
    target.ivGoodsNumber = null;
    target.ivGoodsAmount = null;
    target.pageNoData = null;
    target.tvSelectAdd = null;
    target.tvDone = null;

    view7f0903e2.setOnClickListener(null);
    view7f0903e2 = null;
    view7f090363.setOnClickListener(null);
    view7f090363 = null;
  }
}
