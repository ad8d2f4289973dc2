/*
 * Builds a popup window whose content is inflated from buy_demand_post_popup, finds the list view
 * by the id passed in and fills it with the given strings through BuyDemandQuantityUnitAdapter.
 * The constructor runs setup in a fixed order: window attributes, then views, then adapter, then
 * listeners, because the adapter and listeners need the list view that initView finds. A tapped
 * row is handed to the subclass's abstract onItemClick together with the anchor view, and the
 * popup then closes. Touches outside the window, or on the content view itself, dismiss it.
 */
package com.ralsavan.country.framework.ui.view;

import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.ralsavan.country.R;
import com.ralsavan.country.presentation.adapter.BuyDemandQuantityUnitAdapter;

import java.util.ArrayList;
import java.util.List;

public abstract class ListPopupWindow extends PopupWindow implements AdapterView.OnItemClickListener{

    private View contentView;
    /**
     * Passed back unchanged to the subclass callback with each item click.
     */
    private View anchor;
    private ListView lv_strings;
    private List<String> datas = new ArrayList<>();
    private LayoutInflater layoutInflater;
    /**
     * Resource id of the ListView inside the inflated layout; if that layout has no view with this
     * id, findViewById returns null and initView fails at setDivider.
     */
    private int  lv_id;

    public ListPopupWindow( View anchor, int id, LayoutInflater layoutInflater, int with, int height, List<String> datas) {
        super(null, with, height, true);
        this.lv_id = id;
        this.contentView = contentView;
        this.anchor = anchor;
        this.datas = datas;
        this.layoutInflater = layoutInflater;
        initAttr();
        initView();
        initData();
        initEvent();
    }

    private void initView() {
        contentView = layoutInflater.inflate(R.layout.buy_demand_post_popup, null, false);
        setContentView(contentView);

        lv_strings = (ListView) contentView.findViewById(lv_id);
        lv_strings.setDivider(null);
    }

    private void initData() {
        BuyDemandQuantityUnitAdapter adapter = new BuyDemandQuantityUnitAdapter(layoutInflater, datas);
        lv_strings.setAdapter(adapter);
    }

    private void initEvent() {
        lv_strings.setOnItemClickListener(this);
        contentView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Returning false leaves the event unconsumed, so it still reaches the normal
                // touch handling after the dismissal.
                if (isShowing())
                    dismiss();
                return false;
            }
        });
    }

    /**
     * Transparent background; a touch outside the popup dismisses it.
     */
    private void initAttr() {
        // A background drawable, here fully transparent, is set together with outside-touchable so
        // the popup reacts to touches outside it.
        setBackgroundDrawable(new ColorDrawable(0x00000000));
        setFocusable(true);
        setTouchable(true);
        setOutsideTouchable(true);
        setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // An outside touch is consumed after dismissing; every other event is left to the
                // window's normal handling.
                if (event.getAction() == MotionEvent.ACTION_OUTSIDE){
                    dismiss();
                    return true;
                }
                return false;
            }
        });
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The subclass sees the click before the popup is dismissed.
        onItemClick(parent, view, anchor, position, id);
        dismiss();
    }

    public abstract void onItemClick(AdapterView<?> parent, View view, View anchorView, int position, long id);
}
