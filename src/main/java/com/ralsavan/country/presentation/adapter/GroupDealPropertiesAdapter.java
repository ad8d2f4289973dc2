/*
 * Lists product attributes as rows, each showing the attribute name above a flow of clickable
 * value chips built from that row's value list. Each row is a map carrying "valueList", "attrName"
 * and "attrId". Clicking a chip highlights it, resets the other chips of the same row, records its
 * value id under the attribute id in selectProMap, then posts a MessageGroupDealDetail of type 0
 * with that map on the default event bus. getView re-applies the highlight from the same map
 * whenever a row is rebuilt, so the map is the state shared by rendering and clicks.
 */
package com.ralsavan.country.presentation.adapter;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import com.ralsavan.country.R;
import com.ralsavan.country.data.bean.model.GroupDealDetailBean;
import com.ralsavan.country.data.bean.model.message.MessageGroupDealDetail;
import com.ralsavan.country.framework.ui.view.FlowTabLayout;
import com.ralsavan.country.framework.util.EventBusUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GroupDealPropertiesAdapter extends BaseAdapter {


    private Context mContext;

    //存放已选规格/属性名和其选中的value的id
    private HashMap<String, String> selectProMap = new HashMap<>();

    /**
     * Each map must hold a List of ValueListBean under "valueList", a String under "attrName" and
     * an Integer under "attrId"; other types fail the casts in getView, and a missing "attrId"
     * fails on unboxing.
     */
    private List<Map<String, Object>> mList;

    public GroupDealPropertiesAdapter(Context mContext, List<Map<String, Object>> mList) {

        this.mContext = mContext;
        this.mList = mList;

    }

    /**
     * Returns the live map rather than a copy, which is the same object the click listener posts
     * on the bus.
     */
    public HashMap<String, String> getSelectProMap() {
        return selectProMap;

    }

    /**
     * A replaced map takes effect on the next getView and the next click, because both read this
     * field at that moment rather than keeping a copy.
     */
    public void setSelectProMap(HashMap<String, String> selectProMap) {
        this.selectProMap = selectProMap;
    }

    private Handler mHandler;

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public Object getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }


    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        ViewHolder viewHolder;

        // Inflates and looks up child views only for a new row; a recycled row reuses the holder
        // stored in its tag.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.lv_property_item, parent, false);
            viewHolder = new ViewHolder();
            viewHolder.tvPropName = convertView.findViewById(R.id.tv_property_name);
            viewHolder.vgPropContents = convertView.findViewById(R.id.property_flow_viewgroup);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        if (mList != null) {

            List<GroupDealDetailBean.SkuAttrBean.ValueListBean> valueList = (List<GroupDealDetailBean.SkuAttrBean.ValueListBean>) mList.get(position).get("valueList");
            final String attrName = (String) mList.get(position).get("attrName");
            final int attrId = (int) mList.get(position).get("attrId");

            viewHolder.tvPropName.setText(attrName);
            // Chips are only inflated while the row's flow layout is empty. A recycled row is
            // cleared first, so its chips are rebuilt for this attribute.
            viewHolder.vgPropContents.removeAllViews();
            if (viewHolder.vgPropContents.getChildCount() == 0) {
                // One array per row, shared by every listener of that row, so a click can reset
                // all sibling chips.
                final View[] property = new View[valueList.size()];

                for (int i = 0; i < valueList.size(); i++) {
                    property[i] = LayoutInflater.from(mContext).inflate(R.layout.item_property, viewHolder.vgPropContents, false);

                    property[i].setBackgroundResource(R.drawable.bg_property_normal);
                    TextView tvProperty = property[i].findViewById(R.id.tv_property);
                    tvProperty.setText(valueList.get(i).getAttrValue());
                    // The value id is stored as a String so that equals matches it against the
                    // map's values; e.g. id 345 becomes "345".
                    property[i].setTag("" + valueList.get(i).getAttrValueId());

                    viewHolder.vgPropContents.addView(property[i]);
                }
                for (int i = 0; i < property.length; i++) {
                    property[i].setTag("" + valueList.get(i).getAttrValueId());
                    // Each chip gets its own listener, but all of them hold the row's attribute id
                    // and the same chip array.
                    property[i].setOnClickListener(new LableClickListener(attrId, property));
                }

            }

            // Re-applies the selected style when a value has been recorded under this attribute
            // id.
            if (selectProMap.get("" + attrId) != null) {

                for (int i = 0; i < viewHolder.vgPropContents.getChildCount(); i++) {

                    View childAt = viewHolder.vgPropContents.getChildAt(i);

                    // With attrId 12 mapped to "345", only the chip tagged "345" gets the selected
                    // style; the others keep the normal drawable set when they were inflated.
                    if (selectProMap.get("" + attrId).equals(childAt.getTag())) {

                        childAt.setBackgroundResource(R.drawable.bg_property_selected);
                        ((TextView) childAt.findViewById(R.id.tv_property)).setBackgroundColor(Color.parseColor("#FF9800"));
                        ((TextView) childAt.findViewById(R.id.tv_property)).setTextColor(Color.parseColor("#FFFFFF"));

                        selectProMap.put("" + attrId, (String) childAt.getTag());
                    }

                }
            }
        }

        return convertView;
    }

    public class ViewHolder {
        TextView tvPropName;
        LinearLayout llPropContents;
        TableLayout tlPropContents;
        FlowTabLayout vgPropContents;

    }


    // 点亮属性按钮(分类)
    class LableClickListener implements View.OnClickListener {

        /**
         * Holds the attribute id; it becomes the map key as a string, e.g. 12 becomes "12".
         */
        private int type;
        View[] views;

        /**
         * 分类点亮
         */
        public LableClickListener(int type, View[] views) {
            this.type = type;
            this.views = views;
        }

        @Override
        public void onClick(View v) {


            for (int i = 0; i < views.length; i++) {

                // View does not override equals, so this matches the clicked chip by identity.
                if (v.equals(views[i])) {
                    views[i].setBackgroundResource(R.drawable.bg_property_selected);
                    ((TextView) views[i].findViewById(R.id.tv_property)).setBackgroundColor(Color.parseColor("#FF9800"));
                    ((TextView) views[i].findViewById(R.id.tv_property)).setTextColor(Color.parseColor("#FFFFFF"));
                    selectProMap.put("" + type, (String) views[i].getTag());

                } else {
                    views[i].setBackgroundResource(R.drawable.bg_property_normal);
                    ((TextView) views[i].findViewById(R.id.tv_property)).setBackgroundColor(Color.parseColor("#f4f5f6"));
                    ((TextView) views[i].findViewById(R.id.tv_property)).setTextColor(Color.parseColor("#333333"));
                }
            }


            // Posts the whole selection map, so each click reports the choices of all rows, not
            // only this one.
            EventBusUtils.getDefaultBus().post(new MessageGroupDealDetail(0, getSelectProMap()));
        }
    }


}
