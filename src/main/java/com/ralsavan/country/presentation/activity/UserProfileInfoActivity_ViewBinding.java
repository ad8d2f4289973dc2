// Generated code from Butter Knife. Do not modify!
package com.ralsavan.country.presentation.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.ralsavan.country.R;

/**
 * Binds the views of UserProfileInfoActivity's layout to its fields and sends clicks on 18 views
 * to target.onClick. The constructor looks up each id under source once. For views the activity
 * keeps, it casts the view to its type and stores it in the target's field. For each clickable
 * view, it keeps a private reference and attaches a debouncing listener, so the activity has to
 * tell clicks apart by the view it receives. unbind is meant to be called once after construction:
 * it releases the target, sets the 24 target fields to null and detaches all 18 listeners. A
 * second call throws.
 */
public class UserProfileInfoActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind. The null that unbind leaves here is how a second unbind is detected.
   */
  private UserProfileInfoActivity target;

  /**
   * Each view field below keeps a view that got a click listener, only so that unbind can take the
   * listener off again.
   */
  private View viewRtFirstandlast;

  private View viewRtUsername;

  private View viewRtGender;

  private View viewRtNickname;

  private View viewBtMoreLogout;

  private View viewRtPhoto;

  private View viewRtInvitationCode;

  private View viewRtEmail;

  private View viewRtDepartment;

  private View viewRtPosition;

  private View viewRtMobile;

  private View viewRtFax;

  private View viewRtTel;

  private View viewRtAddress;

  private View viewRtBirthday;

  private View viewTvCopy;

  private View viewRlUserBind;

  private View viewRtQrcode;

  @UiThread
  public UserProfileInfoActivity_ViewBinding(UserProfileInfoActivity target) {
    // Searches from the window's decor view, so the activity's content view has to be set already
    // or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserProfileInfoActivity_ViewBinding(final UserProfileInfoActivity target, View source) {
    this.target = target;

    // Reused for every clickable id: it holds the view found once, for both the field cast and the
    // listener.
    View view;
    // The description string names the field and the method that need this id. It goes into the
    // error raised when the id is not found under source.
    view = Utils.findRequiredView(source, R.id.rt_firstandlast, "field 'rtFirstAndLast' and method 'onClick'");
    target.rtFirstAndLast = Utils.castView(view, R.id.rt_firstandlast, "field 'rtFirstAndLast'", RelativeLayout.class);
    viewRtFirstandlast = view;
    // The debouncing listener drops a further click that arrives before the current one has been
    // handled on the main thread, so a quick double tap does not call onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The tapped view is passed through unchanged, and the activity's single onClick tells the
        // 18 sources apart by it.
        target.onClick(p0);
      }
    });
    // Views bound only to a field use the typed lookup and keep no private reference, because
    // there is no listener to detach later.
    target.ivPhoto = Utils.findRequiredViewAsType(source, R.id.iv_photo, "field 'ivPhoto'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rt_username, "field 'rtUsername' and method 'onClick'");
    target.rtUsername = Utils.castView(view, R.id.rt_username, "field 'rtUsername'", RelativeLayout.class);
    viewRtUsername = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The labels from here on are filled by the activity; this class only stores them.
    target.tvId = Utils.findRequiredViewAsType(source, R.id.tv_id, "field 'tvId'", TextView.class);
    target.tvUsername = Utils.findRequiredViewAsType(source, R.id.tv_username, "field 'tvUsername'", TextView.class);
    target.tvFirstName = Utils.findRequiredViewAsType(source, R.id.tv_firstname, "field 'tvFirstName'", TextView.class);
    target.tvLastName = Utils.findRequiredViewAsType(source, R.id.tv_lastname, "field 'tvLastName'", TextView.class);
    target.tvInvitationCode = Utils.findRequiredViewAsType(source, R.id.tv_invitation_code, "field 'tvInvitationCode'", TextView.class);
    target.tvGender = Utils.findRequiredViewAsType(source, R.id.tv_gender, "field 'tvGender'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rt_gender, "field 'rtGender' and method 'onClick'");
    target.rtGender = Utils.castView(view, R.id.rt_gender, "field 'rtGender'", RelativeLayout.class);
    viewRtGender = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvNickName = Utils.findRequiredViewAsType(source, R.id.tv_nickname, "field 'tvNickName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rt_nickname, "field 'rtNickName' and method 'onClick'");
    target.rtNickName = Utils.castView(view, R.id.rt_nickname, "field 'rtNickName'", RelativeLayout.class);
    viewRtNickname = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvEmail = Utils.findRequiredViewAsType(source, R.id.tv_email, "field 'tvEmail'", TextView.class);
    target.tvDepartment = Utils.findRequiredViewAsType(source, R.id.tv_department, "field 'tvDepartment'", TextView.class);
    target.tvPosition = Utils.findRequiredViewAsType(source, R.id.tv_position, "field 'tvPosition'", TextView.class);
    target.tvMobile = Utils.findRequiredViewAsType(source, R.id.tv_mobile, "field 'tvMobile'", TextView.class);
    target.tvFax = Utils.findRequiredViewAsType(source, R.id.tv_fax, "field 'tvFax'", TextView.class);
    target.tvTel = Utils.findRequiredViewAsType(source, R.id.tv_tel, "field 'tvTel'", TextView.class);
    target.tvBirthday = Utils.findRequiredViewAsType(source, R.id.tv_birthday, "field 'tvBirthday'", TextView.class);
    target.tvAddress1 = Utils.findRequiredViewAsType(source, R.id.tv_address1, "field 'tvAddress1'", TextView.class);
    target.tvAddress2 = Utils.findRequiredViewAsType(source, R.id.tv_address2, "field 'tvAddress2'", TextView.class);
    target.tvZip = Utils.findRequiredViewAsType(source, R.id.tv_zip, "field 'tvZip'", TextView.class);
    target.tvTogether = Utils.findRequiredViewAsType(source, R.id.tv_together, "field 'tvTogether'", TextView.class);
    // The only view cast to Button rather than RelativeLayout. A layout element of another type
    // there makes castView fail.
    view = Utils.findRequiredView(source, R.id.bt_more_logout, "field 'btMoreLogout' and method 'onClick'");
    target.btMoreLogout = Utils.castView(view, R.id.bt_more_logout, "field 'btMoreLogout'", Button.class);
    viewBtMoreLogout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // From here on, rows get a listener but no target field. The private reference is the only
    // handle unbind has on them.
    view = Utils.findRequiredView(source, R.id.rt_photo, "method 'onClick'");
    viewRtPhoto = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rt_invitation_code, "method 'onClick'");
    viewRtInvitationCode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rt_email, "method 'onClick'");
    viewRtEmail = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rt_department, "method 'onClick'");
    viewRtDepartment = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rt_position, "method 'onClick'");
    viewRtPosition = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rt_mobile, "method 'onClick'");
    viewRtMobile = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rt_fax, "method 'onClick'");
    viewRtFax = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rt_tel, "method 'onClick'");
    viewRtTel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rt_address, "method 'onClick'");
    viewRtAddress = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rt_birthday, "method 'onClick'");
    viewRtBirthday = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // A TextView, but bound for its click only, so the activity cannot reach it through a field.
    view = Utils.findRequiredView(source, R.id.tv_copy, "method 'onClick'");
    viewTvCopy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_user_bind, "method 'onClick'");
    viewRlUserBind = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rt_qrcode, "method 'onClick'");
    viewRtQrcode = view;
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
    // The target is copied to a local first, so that this.target can be cleared before the fields
    // are reset through the local.
    UserProfileInfoActivity target = this.target;
    // A second unbind finds target already null and throws instead of dereferencing cleared views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing this first marks the binding as spent, even if a later line in this method were to
    // throw.
    this.target = null;

    // Setting the fields to null drops the activity's hold on this layout's views, in the same
    // order they were bound.
    target.rtFirstAndLast = null;
    target.ivPhoto = null;
    target.rtUsername = null;
    target.tvId = null;
    target.tvUsername = null;
    target.tvFirstName = null;
    target.tvLastName = null;
    target.tvInvitationCode = null;
    target.tvGender = null;
    target.rtGender = null;
    target.tvNickName = null;
    target.rtNickName = null;
    target.tvEmail = null;
    target.tvDepartment = null;
    target.tvPosition = null;
    target.tvMobile = null;
    target.tvFax = null;
    target.tvTel = null;
    target.tvBirthday = null;
    target.tvAddress1 = null;
    target.tvAddress2 = null;
    target.tvZip = null;
    target.tvTogether = null;
    target.btMoreLogout = null;

    // Detaching each listener breaks the path from view to listener to target, so these views can
    // no longer call onClick on this activity. Nulling the private reference afterwards lets the
    // binding drop the view too.
    viewRtFirstandlast.setOnClickListener(null);
    viewRtFirstandlast = null;
    viewRtUsername.setOnClickListener(null);
    viewRtUsername = null;
    viewRtGender.setOnClickListener(null);
    viewRtGender = null;
    viewRtNickname.setOnClickListener(null);
    viewRtNickname = null;
    viewBtMoreLogout.setOnClickListener(null);
    viewBtMoreLogout = null;
    viewRtPhoto.setOnClickListener(null);
    viewRtPhoto = null;
    viewRtInvitationCode.setOnClickListener(null);
    viewRtInvitationCode = null;
    viewRtEmail.setOnClickListener(null);
    viewRtEmail = null;
    viewRtDepartment.setOnClickListener(null);
    viewRtDepartment = null;
    viewRtPosition.setOnClickListener(null);
    viewRtPosition = null;
    viewRtMobile.setOnClickListener(null);
    viewRtMobile = null;
    viewRtFax.setOnClickListener(null);
    viewRtFax = null;
    viewRtTel.setOnClickListener(null);
    viewRtTel = null;
    viewRtAddress.setOnClickListener(null);
    viewRtAddress = null;
    viewRtBirthday.setOnClickListener(null);
    viewRtBirthday = null;
    viewTvCopy.setOnClickListener(null);
    viewTvCopy = null;
    viewRlUserBind.setOnClickListener(null);
    viewRlUserBind = null;
    viewRtQrcode.setOnClickListener(null);
    viewRtQrcode = null;
  }
}
