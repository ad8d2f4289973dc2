/*
 * Shows a focusable white popup list of registration origins, one row per item labelled with its
 * item name. Tapping a row posts a MessageRegisterOrigin on the default EventBus. The message
 * carries the picked item together with a RegisterOriginType derived from the item's value, so
 * subscribers can branch on the type instead of the raw codes. A null list becomes empty, and a
 * pick does not dismiss the popup.
 */
package com.ralsavan.country.framework.ui.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.ralsavan.country.common.RegisterOriginType;
import com.ralsavan.country.data.bean.model.UserRegisterInfoOriginResultBean;
import com.ralsavan.country.data.bean.model.message.MessageRegisterOrigin;
import com.ralsavan.country.framework.util.EventBusUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Drop-down list of the ways a user heard of the app ("how do you know us"). Picking one posts a
 * MessageRegisterOrigin on the EventBus, typed by the item value: TJ a friend's invitation, HD
 * an activity, GG an ad, GW the website, anything else normal.
 */
public class RegisterKownItemSpinnerPopupWindow2 extends PopupWindow {

    /**
     * Kept so a tapped position maps back to its item; names is built in the same order, so row i
     * is dataList.get(i).
     */
    private final List<UserRegisterInfoOriginResultBean.DataBean> dataList;

    public RegisterKownItemSpinnerPopupWindow2(Context context, List<UserRegisterInfoOriginResultBean.DataBean> data) {
        super(context);
        this.dataList = data == null ? new ArrayList<UserRegisterInfoOriginResultBean.DataBean>() : data;
        List<String> names = new ArrayList<>();
        for (UserRegisterInfoOriginResultBean.DataBean item : dataList) {
            names.add(item.getItemName());
        }
        ListView listView = new ListView(context);
        listView.setAdapter(new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, names));
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                UserRegisterInfoOriginResultBean.DataBean item = dataList.get(position);
                MessageRegisterOrigin message = new MessageRegisterOrigin();
                // An item whose value is "HD", for example, posts with type ACTIVITY.
                message.type = typeOf(item.getItemValue());
                message.data = item;
                EventBusUtils.getDefaultBus().post(message);
            }
        });
        setContentView(listView);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        setOutsideTouchable(true);
        setFocusable(true);
    }

    /**
     * Matches the exact, case-sensitive codes, so "tj" falls through to NORMAL just like an
     * unknown code. Being static and package-visible, it can be called without a popup.
     */
    static RegisterOriginType typeOf(String itemValue) {
        // A switch on a null String throws NullPointerException, so null is mapped to NORMAL
        // before the switch.
        if (itemValue == null) {
            return RegisterOriginType.NORMAL;
        }
        switch (itemValue) {
            case "TJ":
                return RegisterOriginType.FRIEND;
            case "HD":
                return RegisterOriginType.ACTIVITY;
            case "GG":
                return RegisterOriginType.AD;
            case "GW":
                return RegisterOriginType.GW;
            default:
                return RegisterOriginType.NORMAL;
        }
    }
}
