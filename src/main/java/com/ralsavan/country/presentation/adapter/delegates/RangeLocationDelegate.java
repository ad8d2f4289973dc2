/*
 * Renders a RangeLocationModel list item as a single-choice row of distance labels and posts the
 * chosen label on the default EventBus. The adapter routes matching items here through
 * isForViewType, onCreateViewHolder inflates layout_range_pos, and onBindViewHolder hands the
 * model to ViewHolder.bindData. bindData rebuilds the six labels and their selection listener on
 * every bind. A selected label is sent inside a MessageSelectAddressEvents built with code 3,
 * carrying the picked TabelBean.
 */
package com.ralsavan.country.presentation.adapter.delegates;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralsavan.country.R;
import com.ralsavan.country.data.bean.BaseAdapterItem;
import com.ralsavan.country.data.bean.model.RangeLocationModel;
import com.ralsavan.country.data.bean.model.message.MessageSelectAddressEvents;
import com.ralsavan.country.framework.base.BaseViewHolder;
import com.ralsavan.country.framework.ui.view.labelsListview.LabelsView;
import com.hannesdorfmann.adapterdelegates3.AbsListItemAdapterDelegate;
import com.garterex.oa.im.implaces.PoiInfo;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class RangeLocationDelegate extends AbsListItemAdapterDelegate<RangeLocationModel, BaseAdapterItem, RangeLocationDelegate.ViewHolder> {
    @Override
    protected boolean isForViewType(@NonNull BaseAdapterItem item, @NonNull List<BaseAdapterItem> items, int position) {
        // Claims only RangeLocationModel items; any other item type is not handled by this
        // delegate.
        return item instanceof RangeLocationModel;
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull ViewGroup parent) {
        // attachToRoot is false so the RecyclerView attaches the row itself, while parent still
        // supplies the layout params.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_range_pos, parent, false);
        return new ViewHolder(view);
    }

    @Override
    protected void onBindViewHolder(@NonNull RangeLocationModel item, @NonNull ViewHolder viewHolder, @NonNull List<Object> payloads) {
        // payloads are ignored, so a partial update redoes the full bind.
        viewHolder.bindData(item);
    }

    /**
     * Pairs a distance code with its label text; the last two labels built in bindData carry a
     * null location.
     */
    public static class TabelBean {
        Integer location;
        String locationStr;

        public TabelBean(Integer location, String locationStr) {
            this.location = location;
            this.locationStr = locationStr;
        }

        public Integer getLocation() {
            return location;
        }

        public void setLocation(Integer location) {
            this.location = location;
        }

        public String getLocationStr() {
            return locationStr;
        }

        public void setLocationStr(String locationStr) {
            this.locationStr = locationStr;
        }
    }

    public class ViewHolder extends BaseViewHolder<RangeLocationModel> {
        private final String TAG = ViewHolder.class.getCanonicalName();

        @BindView(R.id.labels)
        LabelsView labelsView;

        /**
         * Set from itemData.info in bindData, so it is null until the first bind.
         */
        PoiInfo itemBean;
        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void bindData(RangeLocationModel itemData) {
            super.bindData(itemData);
            this.itemBean = itemData.info;

            // Built fresh on every bind; label position follows list order, so position 0 is "3km"
            // and position 5 is "Unlimited".
            List<TabelBean> list = new ArrayList<>();
            list.add(new TabelBean(1, "3km"));
            list.add(new TabelBean(2, "5km"));
            list.add(new TabelBean(3, "10km"));
            list.add(new TabelBean(4, "20km"));
            list.add(new TabelBean(null, ">10km"));
            list.add(new TabelBean(null, "Unlimited"));


            // Each label shows its bean's locationStr, so the first label reads 3km.
            labelsView.setLabels(list, new LabelsView.LabelTextProvider<TabelBean>() {
                @Override
                public CharSequence getLabelText(TextView label, int position, TabelBean data) {
                    return data.getLocationStr();
                }
            });

            //单选
            labelsView.setSelectType(LabelsView.SelectType.SINGLE);
            labelsView.setOnLabelSelectChangeListener(new LabelsView.OnLabelSelectChangeListener() {
                @Override
                public void onLabelSelectChange(TextView label, Object data, boolean isSelect, int position) {
                    // data is an element of the list given to setLabels, so the cast holds.
                    // An event is posted only for the label that becomes selected.
                    if (!isSelect) {
                        return;
                    }
                    TabelBean bean = (TabelBean) data;
                    // The event carries code 3 and the picked bean, whose location may be null
                    // when one of the last two labels is chosen.
                    MessageSelectAddressEvents events = new MessageSelectAddressEvents(3);
                    events.setTabelBean(bean);
                    EventBus.getDefault().post(events);
                }
            });
        }


    }

}
