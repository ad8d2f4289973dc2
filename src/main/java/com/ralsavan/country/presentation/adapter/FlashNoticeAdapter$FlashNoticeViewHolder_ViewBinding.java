package com.ralsavan.country.presentation.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralsavan.country.R;

/**
 * Binds the holder's fields to views in the item layout, and clears them again on unbind.
 */
public class FlashNoticeAdapter$FlashNoticeViewHolder_ViewBinding implements Unbinder {
  private FlashNoticeAdapter.FlashNoticeViewHolder target;

  public FlashNoticeAdapter$FlashNoticeViewHolder_ViewBinding(
      FlashNoticeAdapter.FlashNoticeViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the layout or the view has another type, so the
    // layout must contain all sixteen ids.
    target.tvTimeDay = Utils.findRequiredViewAsType(source, R.id.tv_time_day, "field 'tvTimeDay'", TextView.class);
    target.llTimeD = Utils.findRequiredViewAsType(source, R.id.ll_time_d, "field 'llTimeD'", LinearLayout.class);
    target.llTimeH = Utils.findRequiredViewAsType(source, R.id.ll_time_h, "field 'llTimeH'", LinearLayout.class);
    target.llTimeM = Utils.findRequiredViewAsType(source, R.id.ll_time_m, "field 'llTimeM'", LinearLayout.class);
    target.llTimeS = Utils.findRequiredViewAsType(source, R.id.ll_time_s, "field 'llTimeS'", LinearLayout.class);
    target.dotDay = Utils.findRequiredViewAsType(source, R.id.dot_day, "field 'dotDay'", TextView.class);
    target.dotMinute = Utils.findRequiredViewAsType(source, R.id.dotMinute, "field 'dotMinute'", TextView.class);
    target.dotHour = Utils.findRequiredViewAsType(source, R.id.dotHour, "field 'dotHour'", TextView.class);
    target.tvTimeHour = Utils.findRequiredViewAsType(source, R.id.tv_time_hour, "field 'tvTimeHour'", TextView.class);
    target.tvTimeMin = Utils.findRequiredViewAsType(source, R.id.tv_time_min, "field 'tvTimeMin'", TextView.class);
    target.tvTimeSecond = Utils.findRequiredViewAsType(source, R.id.tv_time_second, "field 'tvTimeSecond'", TextView.class);
    target.llRemainTime = Utils.findRequiredViewAsType(source, R.id.ll_remain_time, "field 'llRemainTime'", LinearLayout.class);
    target.tvTimeLeftTitle = Utils.findRequiredViewAsType(source, R.id.tv_time_left_title, "field 'tvTimeLeftTitle'", TextView.class);
    target.startTimeHour = Utils.findRequiredViewAsType(source, R.id.start_time_hour, "field 'startTimeHour'", TextView.class);
    target.startTimeDay = Utils.findRequiredViewAsType(source, R.id.start_time_day, "field 'startTimeDay'", TextView.class);
    target.rvGoodsItem = Utils.findRequiredViewAsType(source, R.id.rv_goods_item, "field 'rvGoodsItem'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    FlashNoticeAdapter.FlashNoticeViewHolder target = this.target;
    // Unbind works once. A second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields so a repeated call fails at the check above.
    this.target = null;

    // Nulling the fields drops the holder's references to the views.
    target.tvTimeDay = null;
    target.llTimeD = null;
    target.llTimeH = null;
    target.llTimeM = null;
    target.llTimeS = null;
    target.dotDay = null;
    target.dotMinute = null;
    target.dotHour = null;
    target.tvTimeHour = null;
    target.tvTimeMin = null;
    target.tvTimeSecond = null;
    target.llRemainTime = null;
    target.tvTimeLeftTitle = null;
    target.startTimeHour = null;
    target.startTimeDay = null;
    target.rvGoodsItem = null;
  }
}
