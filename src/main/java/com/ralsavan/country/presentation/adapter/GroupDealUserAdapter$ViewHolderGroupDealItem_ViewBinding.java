/*
 * Connects the views of a group deal user row to the holder's fields by id and sends clicks on the
 * join button to the holder's onClick. unbind clears those fields and the button's listener, and
 * may run only once per binding.
 */
package com.ralsavan.country.presentation.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralsavan.country.R;
import com.ralsavan.country.framework.ui.view.CircleImageView;

public class GroupDealUserAdapter$ViewHolderGroupDealItem_ViewBinding implements Unbinder {
  private GroupDealUserAdapter.ViewHolderGroupDealItem target;

  /**
   * Keeps the join view so unbind can detach its click listener after the holder's fields are
   * cleared.
   */
  private View view2131299729;

  public GroupDealUserAdapter$ViewHolderGroupDealItem_ViewBinding(
      final GroupDealUserAdapter.ViewHolderGroupDealItem target, View source) {
    this.target = target;

    View view;
    // Throws if no view with this id exists or its type does not match; the quoted text names the
    // field in the error message.
    target.ivHeader = Utils.findRequiredViewAsType(source, R.id.iv_header, "field 'ivHeader'", CircleImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_join_now, "field 'tvJoinNow' and method 'onClick'");
    target.tvJoinNow = Utils.castView(view, R.id.tv_join_now, "field 'tvJoinNow'", TextView.class);
    view2131299729 = view;
    // The debouncing listener ignores rapid repeated clicks before forwarding one to the holder.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvRemainingPeople = Utils.findRequiredViewAsType(source, R.id.tv_remaining_people, "field 'tvRemainingPeople'", TextView.class);
    target.tvRemainingTime = Utils.findRequiredViewAsType(source, R.id.tv_remaining_time, "field 'tvRemainingTime'", TextView.class);
  }

  @Override
  public void unbind() {
    GroupDealUserAdapter.ViewHolderGroupDealItem target = this.target;
    // A second unbind finds the target already cleared and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivHeader = null;
    target.tvName = null;
    target.tvJoinNow = null;
    target.tvRemainingPeople = null;
    target.tvRemainingTime = null;

    view2131299729.setOnClickListener(null);
    view2131299729 = null;
  }
}
