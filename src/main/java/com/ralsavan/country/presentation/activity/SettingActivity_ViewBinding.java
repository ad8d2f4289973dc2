/*
 * Connects SettingActivity to its layout. The constructor looks up each required view under the
 * source view, fills the activity's annotated fields, and attaches click listeners that forward to
 * the activity's onClick or onClick2. Some views only carry a click handler and get no activity
 * field: the security center, hotline, about, bind, account and delivery rows. Each view that has
 * a listener is also kept in a field of this class, so that unbind() can remove every listener.
 * unbind() then nulls the activity's fields, and a second call fails.
 */
package com.ralsavan.country.presentation.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralsavan.country.R;

public class SettingActivity_ViewBinding implements Unbinder {
  /**
   * A null value means unbind() has already run.
   */
  private SettingActivity target;

  /**
   * Each view with a listener is kept in one of these fields, set in constructor order, so that
   * unbind() can detach it.
   */
  private View view7f090454;

  private View view7f090451;

  private View view7f09044e;

  private View view7f0902d5;

  private View view7f090309;

  private View view7f090304;

  private View view7f090300;

  private View view7f0902fc;

  private View view7f0902f1;

  private View view7f090296;

  private View view7f0902f3;

  public SettingActivity_ViewBinding(SettingActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup throws, naming the field, if the id is missing or the view has another
    // type.
    target.ivHeadProtrait = Utils.findRequiredViewAsType(source, R.id.iv_head_protrait, "field 'ivHeadProtrait'", ImageView.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
    target.llLoginProfile = Utils.findRequiredViewAsType(source, R.id.ll_login_profile, "field 'llLoginProfile'", LinearLayout.class);
    // A view that is both a field and a click target is found once and then cast. A wrong type
    // fails in castView and quotes the field description.
    view = Utils.findRequiredView(source, R.id.rl_item_rigister, "field 'rlItemRigister' and method 'onClick'");
    target.rlItemRigister = Utils.castView(view, R.id.rl_item_rigister, "field 'rlItemRigister'", RelativeLayout.class);
    view7f090454 = view;
    // The debouncing listener guards against rapid repeat clicks before forwarding the view to
    // onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_item_login, "field 'rlItemLogin' and method 'onClick'");
    target.rlItemLogin = Utils.castView(view, R.id.rl_item_login, "field 'rlItemLogin'", RelativeLayout.class);
    view7f090451 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_more_logout, "field 'btMoreLogout' and method 'onClick'");
    target.btMoreLogout = Utils.castView(view, R.id.bt_more_logout, "field 'btMoreLogout'", Button.class);
    view7f09044e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvItemVersion = Utils.findRequiredViewAsType(source, R.id.tv_item_version, "field 'tvItemVersion'", AppCompatTextView.class);
    target.ivItemArrowVersion = Utils.findRequiredViewAsType(source, R.id.iv_item_arrow_version, "field 'ivItemArrowVersion'", AppCompatImageView.class);
    target.rlItemVersion = Utils.findRequiredViewAsType(source, R.id.rl_item_version, "field 'rlItemVersion'", RelativeLayout.class);
    target.tvItemCurrentVersion = Utils.findRequiredViewAsType(source, R.id.tv_item_current_version, "field 'tvItemCurrentVersion'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.rl_item_subscribe_setting, "field 'rlItemSubscribeSetting' and method 'onClick'");
    target.rlItemSubscribeSetting = Utils.castView(view, R.id.rl_item_subscribe_setting, "field 'rlItemSubscribeSetting'", RelativeLayout.class);
    view7f0902d5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_switch_setting, "field 'rlSwitchSetting' and method 'onClick'");
    target.rlSwitchSetting = Utils.castView(view, R.id.rl_switch_setting, "field 'rlSwitchSetting'", RelativeLayout.class);
    view7f090309 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.img_country = Utils.findRequiredViewAsType(source, R.id.img_country, "field 'img_country'", ImageView.class);
    // This row has no activity field; only its listener is attached and remembered here.
    view = Utils.findRequiredView(source, R.id.rl_security_center, "method 'onClick'");
    view7f090304 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_item_hotline, "method 'onClick'");
    view7f090300 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_item_about_us, "method 'onClick'");
    view7f0902fc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_bind, "method 'onClick'");
    view7f0902f1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The account and delivery rows dispatch to onClick2, not onClick.
    view = Utils.findRequiredView(source, R.id.rl_acount, "method 'onClick2'");
    view7f090296 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick2(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_delivery_address, "method 'onClick2'");
    view7f0902f3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick2(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SettingActivity target = this.target;
    // Fails on a second unbind() because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields drops the activity's references to its views.
    target.ivHeadProtrait = null;
    target.tvUserName = null;
    target.llLoginProfile = null;
    target.rlItemRigister = null;
    target.rlItemLogin = null;
    target.btMoreLogout = null;
    target.tvItemVersion = null;
    target.ivItemArrowVersion = null;
    target.rlItemVersion = null;
    target.tvItemCurrentVersion = null;
    target.rlItemSubscribeSetting = null;
    target.rlSwitchSetting = null;
    target.img_country = null;

    // Each listener is removed before its field is nulled, because that field is this class's only
    // handle on the view.
    view7f090454.setOnClickListener(null);
    view7f090454 = null;
    view7f090451.setOnClickListener(null);
    view7f090451 = null;
    view7f09044e.setOnClickListener(null);
    view7f09044e = null;
    view7f0902d5.setOnClickListener(null);
    view7f0902d5 = null;
    view7f090309.setOnClickListener(null);
    view7f090309 = null;
    view7f090304.setOnClickListener(null);
    view7f090304 = null;
    view7f090300.setOnClickListener(null);
    view7f090300 = null;
    view7f0902fc.setOnClickListener(null);
    view7f0902fc = null;
    view7f0902f1.setOnClickListener(null);
    view7f0902f1 = null;
    view7f090296.setOnClickListener(null);
    view7f090296 = null;
    view7f0902f3.setOnClickListener(null);
    view7f0902f3 = null;
  }
}
