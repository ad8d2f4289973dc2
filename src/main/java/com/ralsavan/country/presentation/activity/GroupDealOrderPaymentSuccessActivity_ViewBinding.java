/*
 * Connects the annotated fields of GroupDealOrderPaymentSuccessActivity to views found under a
 * root view, and wires both buttons to the activity's onClick. The required-view helpers fail with
 * a message naming the field when an id is missing or has the wrong type. The two button views are
 * kept in fields so that unbind can detach their listeners after it nulls the activity's fields.
 */
package com.ralsavan.country.presentation.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralsavan.country.R;

public class GroupDealOrderPaymentSuccessActivity_ViewBinding implements Unbinder {
  private GroupDealOrderPaymentSuccessActivity target;

  /**
   * Kept so that unbind can remove the invite button's listener.
   */
  private View view7f0901cc;

  /**
   * Kept so that unbind can remove the order-detail button's listener.
   */
  private View view7f0901da;

  public GroupDealOrderPaymentSuccessActivity_ViewBinding(
      GroupDealOrderPaymentSuccessActivity target) {
    // Searches from the window's decor view, so the layout must already be set; onCreate calls
    // setContentView before ButterKnife.bind.
    this(target, target.getWindow().getDecorView());
  }

  public GroupDealOrderPaymentSuccessActivity_ViewBinding(
      final GroupDealOrderPaymentSuccessActivity target, View source) {
    this.target = target;

    View view;
    target.tlToolBar = Utils.findRequiredViewAsType(source, R.id.tl_tool_bar, "field 'tlToolBar'", Toolbar.class);
    target.tvCreateSuccessAndRemainNum = Utils.findRequiredViewAsType(source, R.id.tv_create_success_and_remain_num, "field 'tvCreateSuccessAndRemainNum'", TextView.class);
    target.tvCountDownTime = Utils.findRequiredViewAsType(source, R.id.tv_count_down_time, "field 'tvCountDownTime'", TextView.class);
    // The button is first found as a plain View, so the same reference can be cast into the field
    // and also given the click listener.
    view = Utils.findRequiredView(source, R.id.btn_invite_now, "field 'btnInviteNow' and method 'onClick'");
    target.btnInviteNow = Utils.castView(view, R.id.btn_invite_now, "field 'btnInviteNow'", TextView.class);
    view7f0901cc = view;
    // The debouncing wrapper ignores rapid repeat clicks and forwards the rest to the activity's
    // onClick, which switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_view_order_detail, "field 'btnViewOrderDetail' and method 'onClick'");
    target.btnViewOrderDetail = Utils.castView(view, R.id.btn_view_order_detail, "field 'btnViewOrderDetail'", TextView.class);
    view7f0901da = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ivInvitorHeadPic = Utils.findRequiredViewAsType(source, R.id.iv_invitor_head_pic, "field 'ivInvitorHeadPic'", ImageView.class);
    target.tvInvitorName = Utils.findRequiredViewAsType(source, R.id.tv_invitor_name, "field 'tvInvitorName'", TextView.class);
    target.tvInvitorTag = Utils.findRequiredViewAsType(source, R.id.tv_invitor_tag, "field 'tvInvitorTag'", TextView.class);
    target.tvInvitorTime = Utils.findRequiredViewAsType(source, R.id.tv_invitor_time, "field 'tvInvitorTime'", TextView.class);
    target.groupQrcode = Utils.findRequiredViewAsType(source, R.id.group_qrcode, "field 'groupQrcode'", ImageView.class);
    target.iv_share_qrcode = Utils.findRequiredViewAsType(source, R.id.iv_share_qrcode, "field 'iv_share_qrcode'", ImageView.class);
    target.fram_container = Utils.findRequiredViewAsType(source, R.id.fram_container, "field 'fram_container'", FrameLayout.class);
    target.ll_qrcode = Utils.findRequiredViewAsType(source, R.id.ll_qrcode, "field 'll_qrcode'", FrameLayout.class);
    target.tvDownload = Utils.findRequiredViewAsType(source, R.id.tv_download, "field 'tvDownload'", TextView.class);
  }

  @Override
  public void unbind() {
    GroupDealOrderPaymentSuccessActivity target = this.target;
    // A second unbind fails here, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tlToolBar = null;
    target.tvCreateSuccessAndRemainNum = null;
    target.tvCountDownTime = null;
    target.btnInviteNow = null;
    target.btnViewOrderDetail = null;
    target.ivInvitorHeadPic = null;
    target.tvInvitorName = null;
    target.tvInvitorTag = null;
    target.tvInvitorTime = null;
    target.groupQrcode = null;
    target.iv_share_qrcode = null;
    target.fram_container = null;
    target.ll_qrcode = null;
    target.tvDownload = null;

    // Removing the listeners stops the buttons from holding references to the activity.
    view7f0901cc.setOnClickListener(null);
    view7f0901cc = null;
    view7f0901da.setOnClickListener(null);
    view7f0901da = null;
  }
}
