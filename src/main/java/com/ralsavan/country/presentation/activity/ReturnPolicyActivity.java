/*
 * Shows a fixed return-policy text from string resources under a toolbar with a back icon and a
 * centered title; it loads no data and does not set up a presenter. On API 19 and later it also
 * adds a translucent status bar flag to the window.
 */
package com.ralsavan.country.presentation.activity;

import android.os.Build;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralsavan.country.R;
import com.ralsavan.country.framework.ui.base.BaseToolbarCompatActivity;
import com.ralsavan.country.presenter.ProductDetailPresenter;

public class ReturnPolicyActivity extends BaseToolbarCompatActivity<ProductDetailPresenter> {
  @BindView(R.id.activity_return_policy_tv_content)
  TextView mTvContent;

  @Override protected String getLoggerTag() {
    return ReturnPolicyActivity.class.getSimpleName();
  }

  @Override public void initPresenter(ProductDetailPresenter presenter) {

  }

  @Override public int getMainContentLayoutId() {
    return R.layout.activity_return_policy;
  }

  @Override protected void initNavigator(Bundle savedInstanceState) {

  }

  @Override protected void initToolbar(Toolbar toolbar) {
    toolbar.setTitle("");
    toolbar.setNavigationIcon(R.drawable.title_back);
    // FLAG_TRANSLUCENT_STATUS exists only from API 19, hence the version check; the flag is ORed
    // into the window's existing attribute flags.
    if(Build.VERSION.SDK_INT >= 19) {
      WindowManager.LayoutParams attributes = this.getWindow().getAttributes();
      attributes.flags = attributes.flags | WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
    }
  }

  @Override protected void initView(Bundle savedInstanceState) {
    ButterKnife.bind(this);
    mTvContent.setText(getString(R.string.return_policy_content));
  }

  @Override protected void initData(Bundle savedInstanceState) {

  }

  @Override public boolean onMenuItemClick(MenuItem item) {
    // Reports every menu item as handled.
    return true;
  }

  @Override protected void initToolbarEvent(Toolbar toolbar) {
    // Base setup runs first; the navigation listener set afterwards makes the back icon finish the
    // activity.
    super.initToolbarEvent(toolbar);
    toolbar.setOnMenuItemClickListener(this);
    toolbar.setNavigationOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        finish();
      }
    });
    showTitleCenterView();
    // toolbarTitleCenter comes from the base class and is styled only after showTitleCenterView;
    // the size 22 uses the TextView default unit of sp.
    toolbarTitleCenter.setTextSize(22);
    toolbarTitleCenter.setText(getString(R.string.return_policy_title));
  }

}
