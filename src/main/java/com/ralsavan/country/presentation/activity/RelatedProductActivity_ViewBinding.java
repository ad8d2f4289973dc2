/*
 * Connects RelatedProductActivity to its layout. The constructor finds each view by id, casts it
 * and stores it in the activity's field. For the five clickable views it also installs a debounced
 * listener that forwards to the activity's onClick. Those views are also kept in fields of their
 * own, so unbind can detach their listeners after nulling every bound activity field.
 */
package com.ralsavan.country.presentation.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralsavan.country.R;

public class RelatedProductActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null once unbind has run; a second unbind call sees this and throws.
   */
  private RelatedProductActivity target;

  /**
   * Each of these click-view fields is kept only so unbind can remove that view's click listener.
   */
  private View checkBox5ClickView;

  private View checkBox4ClickView;

  private View imageView7ClickView;

  private View checkBoxClickView;

  private View textView17ClickView;

  public RelatedProductActivity_ViewBinding(RelatedProductActivity target) {
    // Uses the activity window's decor view as the search root, so the activity's content must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  public RelatedProductActivity_ViewBinding(final RelatedProductActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws an exception naming this field and method if the id is missing from
    // the layout; castView fails likewise if the view is not a CheckBox.
    view = Utils.findRequiredView(source, R.id.checkBox5, "field 'checkBox5' and method 'onClick'");
    target.checkBox5 = Utils.castView(view, R.id.checkBox5, "field 'checkBox5'", CheckBox.class);
    checkBox5ClickView = view;
    // Debounced wrapper that forwards the click to the activity's onClick, which switches on the
    // view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.checkBox4, "field 'checkBox4' and method 'onClick'");
    target.checkBox4 = Utils.castView(view, R.id.checkBox4, "field 'checkBox4'", CheckBox.class);
    checkBox4ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.imageView7, "field 'imageView7' and method 'onClick'");
    target.imageView7 = Utils.castView(view, R.id.imageView7, "field 'imageView7'", ImageView.class);
    imageView7ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views with no click handling are looked up and cast in one call.
    target.textView16 = Utils.findRequiredViewAsType(source, R.id.textView16, "field 'textView16'", TextView.class);
    view = Utils.findRequiredView(source, R.id.checkBox, "field 'checkBox' and method 'onClick'");
    target.checkBox = Utils.castView(view, R.id.checkBox, "field 'checkBox'", CheckBox.class);
    checkBoxClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.textView17, "field 'textView17' and method 'onClick'");
    target.textView17 = Utils.castView(view, R.id.textView17, "field 'textView17'", TextView.class);
    textView17ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These lookups fail with a named error just like the clickable ones if a view is absent or of
    // another type.
    target.recyclerView4 = Utils.findRequiredViewAsType(source, R.id.recyclerView4, "field 'recyclerView4'", RecyclerView.class);
    target.flContainerLoadingProgress = Utils.findRequiredViewAsType(source, R.id.fl_container_loading_progress, "field 'flContainerLoadingProgress'", FrameLayout.class);
    target.textView2 = Utils.findRequiredViewAsType(source, R.id.textView2, "field 'textView2'", TextView.class);
    target.pageLoading = Utils.findRequiredViewAsType(source, R.id.page_loading, "field 'pageLoading'", LinearLayout.class);
    target.ivNetError = Utils.findRequiredViewAsType(source, R.id.iv_net_error, "field 'ivNetError'", ImageView.class);
    target.pageNetErrorRetry = Utils.findRequiredViewAsType(source, R.id.page_net_error_retry, "field 'pageNetErrorRetry'", LinearLayout.class);
    target.ivServerError = Utils.findRequiredViewAsType(source, R.id.iv_server_error, "field 'ivServerError'", ImageView.class);
    target.pageServerErrorRetry = Utils.findRequiredViewAsType(source, R.id.page_server_error_retry, "field 'pageServerErrorRetry'", LinearLayout.class);
    target.pbLoading = Utils.findRequiredViewAsType(source, R.id.pb_loading, "field 'pbLoading'", ImageView.class);
    target.pageNoData = Utils.findRequiredViewAsType(source, R.id.page_no_data, "field 'pageNoData'", LinearLayout.class);
    target.rvItems = Utils.findRequiredViewAsType(source, R.id.rv_items, "field 'rvItems'", RecyclerView.class);
    target.flContainer = Utils.findRequiredViewAsType(source, R.id.fl_container, "field 'flContainer'", FrameLayout.class);
    target.srlHomeContainer = Utils.findRequiredViewAsType(source, R.id.srl_home_container, "field 'srlHomeContainer'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    RelatedProductActivity target = this.target;
    // Unbinding is allowed only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears the view references so the activity no longer holds them after unbinding.
    target.checkBox5 = null;
    target.checkBox4 = null;
    target.imageView7 = null;
    target.textView16 = null;
    target.checkBox = null;
    target.textView17 = null;
    target.recyclerView4 = null;
    target.flContainerLoadingProgress = null;
    target.textView2 = null;
    target.pageLoading = null;
    target.ivNetError = null;
    target.pageNetErrorRetry = null;
    target.ivServerError = null;
    target.pageServerErrorRetry = null;
    target.pbLoading = null;
    target.pageNoData = null;
    target.rvItems = null;
    target.flContainer = null;
    target.srlHomeContainer = null;

    // Detaches the listeners so the views stop calling back into the activity.
    checkBox5ClickView.setOnClickListener(null);
    checkBox5ClickView = null;
    checkBox4ClickView.setOnClickListener(null);
    checkBox4ClickView = null;
    imageView7ClickView.setOnClickListener(null);
    imageView7ClickView = null;
    checkBoxClickView.setOnClickListener(null);
    checkBoxClickView = null;
    textView17ClickView.setOnClickListener(null);
    textView17ClickView = null;
  }
}
