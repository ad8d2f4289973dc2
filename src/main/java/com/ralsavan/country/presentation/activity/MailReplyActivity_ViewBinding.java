/*
 * Wires MailReplyActivity's annotated fields to views from its layout and connects the submit
 * button to onSubmit; unbind later clears those references and the click listener. It must be
 * built after the content view is set, since each lookup fails when a required id is missing or
 * has the wrong type.
 */
package com.ralsavan.country.presentation.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralsavan.country.R;

public class MailReplyActivity_ViewBinding implements Unbinder {
  private MailReplyActivity target;

  private View submitView;

  public MailReplyActivity_ViewBinding(MailReplyActivity target) {
    // Without an explicit root, views are searched from the window's decor view, which holds the
    // whole content layout.
    this(target, target.getWindow().getDecorView());
  }

  public MailReplyActivity_ViewBinding(final MailReplyActivity target, View source) {
    this.target = target;

    View view;
    target.tvMailContactTitleTo = Utils.findRequiredViewAsType(source, R.id.tv_mail_contact_title_to, "field 'tvMailContactTitleTo'", TextView.class);
    target.tvMailContactToUser = Utils.findRequiredViewAsType(source, R.id.tv_mail_contact_to_user, "field 'tvMailContactToUser'", TextView.class);
    target.tvMailContactTitleSubject = Utils.findRequiredViewAsType(source, R.id.tv_mail_contact_title_subject, "field 'tvMailContactTitleSubject'", TextView.class);
    target.tvMailContactSubject = Utils.findRequiredViewAsType(source, R.id.tv_mail_contact_subject, "field 'tvMailContactSubject'", TextView.class);
    target.etMailContactReplyContent = Utils.findRequiredViewAsType(source, R.id.et_mail_contact_reply_content, "field 'etMailContactReplyContent'", EditText.class);
    target.flHolderViewContainerPhoto = Utils.findRequiredViewAsType(source, R.id.fl_holder_view_container_photo, "field 'flHolderViewContainerPhoto'", FrameLayout.class);
    // The button is looked up as a plain View first so one reference can be cast for the field and
    // kept in submitView for unbind.
    view = Utils.findRequiredView(source, R.id.bt_replay_post_submit, "field 'btReplayPostSubmit' and method 'onSubmit'");
    target.btReplayPostSubmit = Utils.castView(view, R.id.bt_replay_post_submit, "field 'btReplayPostSubmit'", Button.class);
    submitView = view;
    // The debouncing listener drops further clicks arriving in quick succession, so one tap starts
    // one onSubmit.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSubmit();
      }
    });
    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", LinearLayout.class);
    target.rvPhotos = Utils.findRequiredViewAsType(source, R.id.rv_photos, "field 'rvPhotos'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    MailReplyActivity target = this.target;
    // A null target means unbind already ran; a second call throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMailContactTitleTo = null;
    target.tvMailContactToUser = null;
    target.tvMailContactTitleSubject = null;
    target.tvMailContactSubject = null;
    target.etMailContactReplyContent = null;
    target.flHolderViewContainerPhoto = null;
    target.btReplayPostSubmit = null;
    target.container = null;
    target.rvPhotos = null;

    // Removing the listener drops the button's hold on target, so the activity is no longer
    // reachable through the view.
    submitView.setOnClickListener(null);
    submitView = null;
  }
}
