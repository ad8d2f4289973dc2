/*
 * Shows a focusable white popup list of activities, one row per item labelled with its English
 * name. Tapping a row posts a MessageRegisterActivity carrying that item on the default EventBus,
 * and whatever subscribes there handles the choice. A null list is replaced by an empty one, which
 * shows no rows. Picking a row does not dismiss the popup here.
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

import com.ralsavan.country.data.bean.model.UserActivityInfoResultBean;
import com.ralsavan.country.data.bean.model.message.MessageRegisterActivity;
import com.ralsavan.country.framework.util.EventBusUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Drop-down list of the activities a user can register through (English names). Picking one
 * posts a MessageRegisterActivity with it on the EventBus.
 */
public class RegisterActivityCodeSpinnerPopupWindow extends PopupWindow {

    /**
     * Kept so a tapped position maps back to its item; names is built in the same order, so row i
     * is dataList.get(i).
     */
    private final List<UserActivityInfoResultBean.DataBean> dataList;

    public RegisterActivityCodeSpinnerPopupWindow(Context context, List<UserActivityInfoResultBean.DataBean> data) {
        super(context);
        this.dataList = data == null ? new ArrayList<UserActivityInfoResultBean.DataBean>() : data;
        List<String> names = new ArrayList<>();
        for (UserActivityInfoResultBean.DataBean item : dataList) {
            names.add(item.getActivityNameEn());
        }
        ListView listView = new ListView(context);
        listView.setAdapter(new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, names));
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                MessageRegisterActivity message = new MessageRegisterActivity();
                message.data = dataList.get(position);
                EventBusUtils.getDefaultBus().post(message);
            }
        });
        setContentView(listView);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        // With a background set and the popup focusable and outside-touchable, a touch outside the
        // popup dismisses it.
        setOutsideTouchable(true);
        setFocusable(true);
    }
}
