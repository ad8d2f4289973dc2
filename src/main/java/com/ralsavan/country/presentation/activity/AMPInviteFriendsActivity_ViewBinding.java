// Generated code from Butter Knife. Do not modify!
package com.ralsavan.country.presentation.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.ralsavan.country.R;

/**
 * Binds the invite screen's QR image, clipboard text and share and save rows into the activity,
 * and sends taps on share, save and copy to one onClick(View), which gets the tapped view as its
 * argument. unbind undoes both.
 */
public class AMPInviteFriendsActivity_ViewBinding implements Unbinder {
  private AMPInviteFriendsActivity target;

  /**
   * Kept so unbind can detach the listener; llShare itself is cleared on the target.
   */
  private View viewLlShare;

  private View viewLlSave;

  /**
   * Held only for unbind, because the copy button has a listener but no field on the activity.
   */
  private View viewBtnCopy;

  @UiThread
  public AMPInviteFriendsActivity_ViewBinding(AMPInviteFriendsActivity target) {
    // Looks up views in the whole window's decor view, so the content view must be set before
    // binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AMPInviteFriendsActivity_ViewBinding(final AMPInviteFriendsActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException if the id is missing or the view has
    // another type, so a layout change fails at bind time.
    target.ivQrCode = Utils.findRequiredViewAsType(source, R.id.iv_qr_code, "field 'ivQrCode'", ImageView.class);
    target.tvClipBord = Utils.findRequiredViewAsType(source, R.id.tv_clipbord, "field 'tvClipBord'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_share, "field 'llShare' and method 'onClick'");
    target.llShare = Utils.castView(view, R.id.ll_share, "field 'llShare'", LinearLayout.class);
    viewLlShare = view;
    // The debouncing listener drops a second tap that comes before the first has been handled, so
    // a double tap does not run onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_save, "field 'llSave' and method 'onClick'");
    target.llSave = Utils.castView(view, R.id.ll_save, "field 'llSave'", LinearLayout.class);
    viewLlSave = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_copy, "method 'onClick'");
    viewBtnCopy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AMPInviteFriendsActivity target = this.target;
    // Clearing target first makes a second unbind call throw here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivQrCode = null;
    target.tvClipBord = null;
    target.llShare = null;
    target.llSave = null;

    // Removing the listeners drops their references to the activity, which each anonymous listener
    // captures.
    viewLlShare.setOnClickListener(null);
    viewLlShare = null;
    viewLlSave.setOnClickListener(null);
    viewLlSave = null;
    viewBtnCopy.setOnClickListener(null);
    viewBtnCopy = null;
  }
}
