/*
 * Connects a SinglePhotoItemSelectorView to the views inside a given source view. It looks up six
 * required views by id and stores them in the target's fields. Three of them also get a debounced
 * click listener that forwards the clicked view to the target's onClick. Those three views are
 * kept in this object's own fields as well, so that unbind can detach their listeners after it has
 * nulled the target's fields. unbind works once; a second call throws.
 */
package com.ralsavan.country.framework.ui.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralsavan.country.R;

public class SinglePhotoItemSelectorView_ViewBinding implements Unbinder {
  private SinglePhotoItemSelectorView target;

  private View view7f0902f4;

  private View view7f090272;

  private View view7f090122;

  public SinglePhotoItemSelectorView_ViewBinding(SinglePhotoItemSelectorView target) {
    // The target itself is searched as the view tree, so its child views must already exist when
    // this runs.
    this(target, target);
  }

  public SinglePhotoItemSelectorView_ViewBinding(final SinglePhotoItemSelectorView target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws, rather than returning null, when the id is absent; the description
    // string names the field and method in that error.
    view = Utils.findRequiredView(source, R.id.tv_toadd, "field 'tvToAdd' and method 'onClick'");
    target.tvToAdd = Utils.castView(view, R.id.tv_toadd, "field 'tvToAdd'", TextView.class);
    view7f0902f4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // This view is only looked up and cast, with no listener, so unbind just clears the field.
    target.tvAdded = Utils.findRequiredViewAsType(source, R.id.tv_added, "field 'tvAdded'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_image, "field 'ivImage' and method 'onClick'");
    target.ivImage = Utils.castView(view, R.id.iv_image, "field 'ivImage'", ImageView.class);
    view7f090272 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_delete, "field 'ivDelete' and method 'onClick'");
    target.ivDelete = Utils.castView(view, R.id.iv_delete, "field 'ivDelete'", ImageView.class);
    view7f090122 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The last two lookups, like tvAdded, take no listener and need no saved reference.
    target.rlImage = Utils.findRequiredViewAsType(source, R.id.rl_image, "field 'rlImage'", RelativeLayout.class);
    target.rlImageSelected = Utils.findRequiredViewAsType(source, R.id.rl_business_licence_added, "field 'rlImageSelected'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    SinglePhotoItemSelectorView target = this.target;
    // The first call sets target to null just below, so any later call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvToAdd = null;
    target.tvAdded = null;
    target.ivImage = null;
    target.ivDelete = null;
    target.rlImage = null;
    target.rlImageSelected = null;

    // Listeners are removed through the saved references because the target's fields were already
    // nulled above.
    view7f0902f4.setOnClickListener(null);
    view7f0902f4 = null;
    view7f090272.setOnClickListener(null);
    view7f090272 = null;
    view7f090122.setOnClickListener(null);
    view7f090122 = null;
  }
}
