/*
 * Shows a searchable single-choice dialog over a list of unit strings. The full list is kept in
 * units, while tmpUnits holds the entries matching the current search text. The list adapter shows
 * tmpUnits, and selectedPosition is an index into that filtered list. Each search refills tmpUnits
 * with the units containing the text, resets the selection to the first match and refreshes the
 * list; typing, the search icon, the keyboard action and setUnits all trigger one. show builds the
 * view on every call, but creates the adapter only the first time. OK reports the selected unit
 * and its filtered position to the listener, and Cancel reports cancellation.
 */
package com.ralsavan.country.framework.ui.view;

import android.app.AlertDialog;
import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.ralsavan.country.R;
import com.ralsavan.country.framework.util.UIUtils;
import com.ralsavan.country.presentation.adapter.UnitSelectionDialogAdapter;

import java.util.ArrayList;
import java.util.List;

public class UnitSelectionDialog extends AlertDialog implements TextView.OnEditorActionListener, TextWatcher, View.OnClickListener {

    private final static String TAG = UnitSelectionDialog.class.getSimpleName();

    private Context context;

    private EditText et_searchContent;
    private TextView tv_cancel;
    private TextView tv_ok;
    private ListView lv_content;

    private UnitSelectionDialogAdapter adapter;

    private LayoutInflater layoutInflater;

    /**
     * Full, unfiltered list, stored by reference, so changes the caller makes to it appear in
     * later searches.
     */
    private List<String> units;
    /**
     * Filtered list shown by the adapter; its contents are replaced in place, so the adapter keeps
     * the same list object.
     */
    private List<String> tmpUnits;

    private OnOptionSelectedListener optionSelectedListener;

    /**
     * Text of the selected entry, or empty when the filter matches nothing.
     */
    private String selected;
    /**
     * Index into tmpUnits, not into units; every search resets it to 0.
     */
    private int selectedPosition = 0;

    private ImageView iv_searchConfirm;

    public void setOptionSelectedListener(OnOptionSelectedListener optionSelectedListener) {
        this.optionSelectedListener = optionSelectedListener;
    }

    public UnitSelectionDialog(Context context, LayoutInflater layoutInflater, List<String> units) {
        super(context);
        this.context = context;
        this.units = units;
        // Starts as a full copy, so the first display shows every unit before any search.
        tmpUnits = new ArrayList<>();
        tmpUnits.addAll(units);

        this.layoutInflater = layoutInflater;
    }


    /**
     * Before the first show there is no adapter and no search field yet, so only the lists are
     * updated. After that, the current search text is applied again to the new data.
     */
    public void setUnits(List<String> units) {
        this.units = units;
        tmpUnits.clear();
        tmpUnits.addAll(units);
        if (adapter != null) {
            searchUnit(et_searchContent.getText().toString());
        }
    }

    @Override
    public void show() {
        // The content view is built after super.show(), and its size is taken from the screen at
        // that moment.
        super.show();
        initView();
        initAttr();
        initData();
    }

    private void initView() {
        View layout = LayoutInflater.from(context).inflate(R.layout.unit_select_dialog, null, false);

        // The dialog takes 80% of the screen, and adding 0.5 makes the int cast round to nearest.
        // For example, a 1081-pixel width gives 864.8 + 0.5 = 865.3, which becomes 865.
        int width = (int) ((UIUtils.getScreenWidth(context) * 0.8) + 0.5);
        int height = (int) ((UIUtils.getScreenHeight(context) * 0.8) + 0.5);

        setContentView(layout, new ViewGroup.LayoutParams(width, height));

        Window window = getWindow();
        // Clearing both flags lets the window take focus and work with the soft keyboard, which
        // the visible input mode below relies on.
        window.clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM
                | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);

        // 输入法需要显示的窗口
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);

        iv_searchConfirm = layout.findViewById(R.id.iv_search_confirm);
        iv_searchConfirm.setOnClickListener(this);

        et_searchContent = layout.findViewById(R.id.et_search_condition);
        et_searchContent.setFocusable(true);
        et_searchContent.setFocusableInTouchMode(true);
        et_searchContent.requestFocus();
        // Every text change triggers a search, so the list filters as the user types.
        et_searchContent.addTextChangedListener(this);
        et_searchContent.setOnEditorActionListener(this);


        tv_cancel = layout.findViewById(R.id.tv_cancel);
        tv_cancel.setOnClickListener(this);

        tv_ok = layout.findViewById(R.id.tv_ok);
        tv_ok.setOnClickListener(this);

        lv_content = layout.findViewById(R.id.lv_content);
    }

    private void initAttr() {

    }

    private void initData() {
        if (adapter == null) {
            // The adapter receives tmpUnits itself and the current selectedPosition. Its click
            // callback updates both selection fields and redraws to move the highlight.
            adapter = new UnitSelectionDialogAdapter(layoutInflater, tmpUnits, selectedPosition) {
                @Override
                public void onItemClicked(int position, View v) {
                    UnitSelectionDialog.this.selectedPosition = position;

                    UnitSelectionDialog.this.selected = UnitSelectionDialog.this.tmpUnits.get(position);
                    adapter.notifyDataSetChanged();
                }
            };
        }
        lv_content.setAdapter(adapter);
        // An empty key restores the full list and selects the first entry.
        searchUnit("");

    }


    @Override
    public void afterTextChanged(Editable s) {

    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        Log.d(TAG, s.toString());
        // Runs on each keystroke, and the matching is a case-sensitive substring test.
        searchUnit(s.toString());

    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        searchUnit(et_searchContent.getText().toString());
        // Returning false keeps the editor action's default handling.
        return false;
    }

    private void searchUnit(String key) {

        tmpUnits.clear();
        if(TextUtils.isEmpty(key)) {

            for(String u : units) {
                tmpUnits.add(u);
            }

        }else {
            for(String u : units) {
                // Example: units ["kg", "g", "box"] with key "g" keeps "kg" and "g" in that order;
                // key "G" keeps none.
                if(u.contains(key)) {
                    tmpUnits.add(u);
                }
            }
        }

        selectedPosition = 0;
        // The selection returns to the first match because the old index may point past the end of
        // the shorter list.
        adapter.setSelectedPostion(selectedPosition);

        if (tmpUnits.size() > 0) {
            selected = tmpUnits.get(selectedPosition);
        }else {
            selected = "";
        }


        // This assigns the same list object the adapter already holds, then redraws the list.
        adapter.listData = tmpUnits;
        adapter.notifyDataSetChanged();

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_cancel:
                if (optionSelectedListener != null) {
                    optionSelectedListener.onCancel(this);
                }
                dismiss();
                break;
            case R.id.tv_ok:
                if (optionSelectedListener != null) {
                    // With no matches, a toast is shown and the dialog stays open; without a
                    // listener, OK leaves the dialog open as well.
                    if(tmpUnits.size()==0) {
                        UIUtils.makeToast("No data.");
                        return;
                    }
                    // The position passed is the index in the filtered list, which can differ from
                    // the unit's index in units.
                    optionSelectedListener.onOk(this, tmpUnits.get(selectedPosition), selectedPosition);
                    dismiss();
                }
                break;
            case R.id.iv_search_confirm:
                searchUnit(et_searchContent.getText().toString());
                break;
            default:
                break;
        }
    }

    /**
     * Both callbacks receive the dialog; onOk also gets the chosen text and its filtered index.
     */
    public static interface OnOptionSelectedListener {

        void onOk(UnitSelectionDialog dialog, String s, int position);

        void onCancel(UnitSelectionDialog dialog);
    }

}
