/*
 * Dialog with five text fields for entering up to five product names, laid out from
 * dialog_main_product_fill. Its views are inflated and bound only when show() runs, so initData
 * and the input methods work only after show(). Done accepts the entry only if at least one field
 * has non-blank text, collects those fields into productList and hands that list to
 * OnOptionListener.onProductDone before closing. The Cancel button, the back key and an outside
 * touch each report onProductCancel. productList is state that show() empties and getProductInput
 * appends to.
 */
package com.ralsavan.country.framework.ui.view;

import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralsavan.country.R;
import com.ralsavan.country.framework.util.ToastUtils;
import com.ralsavan.country.framework.util.UIUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MainProductDialog extends AlertDialog implements DialogInterface.OnCancelListener, DialogInterface.OnDismissListener {

    @BindView(R.id.et_product_1)
    EditText etProduct1;
    @BindView(R.id.et_product_2)
    EditText etProduct2;
    @BindView(R.id.et_product_3)
    EditText etProduct3;
    @BindView(R.id.et_product_4)
    EditText etProduct4;
    @BindView(R.id.et_product_5)
    EditText etProduct5;
    @BindView(R.id.tv_cannel)
    TextView tvCannel;
    @BindView(R.id.tv_done)
    TextView tvDone;
    private LayoutInflater layoutInflater;
    private OnOptionListener onOptionListener;

    private Map<String, String> productMap = new HashMap<>();
    /**
     * Filled by getProductInput and passed to the listener; cleared at each show() so entries from
     * an earlier showing are not carried over.
     */
    private List<String> productList = new ArrayList<>();

    public MainProductDialog(Context context) {
        super(context);
        init(context);
    }

    public MainProductDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        init(context);
    }

    public void setOnOptionListener(OnOptionListener onOptionListener) {
        this.onOptionListener = onOptionListener;
    }

    private void init(Context context) {
        layoutInflater = LayoutInflater.from(context);
    }

    @Override
    public void show() {
        super.show();
        View v = LayoutInflater.from(getContext()).inflate(R.layout.dialog_main_product_fill, null, false);
        // Each show() inflates and binds a fresh layout, so text typed during an earlier showing
        // is not kept.
        ButterKnife.bind(this,v);
        // Eighty percent of the screen width, rounded to the nearest int by adding 0.5 before
        // truncation: a 1080 px screen gives 864.5, cast to 864.
        int dialogWidth = (int) (UIUtils.getScreenWidth(getContext()) * 0.8 + 0.5);
        productList.clear();

        setContentView(v);
        getWindow().setLayout(dialogWidth, ViewGroup.LayoutParams.WRAP_CONTENT);
        // let the EditTexts in the dialog receive focus and show the soft keyboard
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        setCancelable(true);
        setCanceledOnTouchOutside(true);
        // The dialog is its own cancel listener, so a cancel by back key or outside touch reaches
        // onCancel and from there onProductCancel.
        setOnCancelListener(this);
        setOnDismissListener(this);
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        if (onOptionListener != null) {
            onOptionListener.onProductCancel();
        }
    }

    /**
     * Text is trimmed here as in getProductInput, so a field holding only spaces does not count
     * as input.
     */
    public boolean checkProductInput(){
        if(!TextUtils.isEmpty(etProduct1.getText().toString().trim()) || !TextUtils.isEmpty(etProduct2.getText().toString().trim())
                ||!TextUtils.isEmpty(etProduct3.getText().toString().trim()) || !TextUtils.isEmpty(etProduct4.getText().toString().trim())
                || !TextUtils.isEmpty(etProduct5.getText().toString().trim())){
            return true;
        }
        return false;
    }

    /**
     * Appends the text of each non-blank field, in field order, to productList and returns that
     * same list; with only fields 1 and 3 filled the list gains two entries. It appends rather
     * than replacing, and only show() clears the list.
     */
    public List<String> getProductInput(){
        if(!TextUtils.isEmpty(etProduct1.getText().toString().trim())){
            // The check uses the trimmed text, but the stored value keeps its surrounding spaces.
            productList.add(etProduct1.getText().toString());
        }
        if(!TextUtils.isEmpty(etProduct2.getText().toString().trim())){
            productList.add(etProduct2.getText().toString());
        }
        if(!TextUtils.isEmpty(etProduct3.getText().toString().trim())){
            productList.add(etProduct3.getText().toString());
        }
        if(!TextUtils.isEmpty(etProduct4.getText().toString().trim())){
            productList.add(etProduct4.getText().toString());
        }
        if(!TextUtils.isEmpty(etProduct5.getText().toString().trim())){
            productList.add(etProduct5.getText().toString());
        }
        return productList;
    }

    @OnClick({R.id.tv_cannel, R.id.tv_done})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_cannel:
                if (onOptionListener != null) {
                    onOptionListener.onProductCancel();
                }
                break;
            case R.id.tv_done:
                // With every field blank a toast is shown and the method returns before dismiss(),
                // so the dialog stays open for input.
                if(!checkProductInput()){
                    ToastUtils.show("Please input products.");
                    return;
                }
                // The return value is not needed here; the filled productList field is what the
                // listener receives.
                getProductInput();
                if (onOptionListener != null) {
                    onOptionListener.onProductDone(productList);
                }
                break;
        }
        // Reached after Cancel and after an accepted Done. dismiss() is not a cancel, so onCancel
        // does not run again and the Cancel button reports onProductCancel only once.
        dismiss();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {

    }

    /**
     * Fills the fields in order from a comma-separated string; pieces past the fifth are ignored,
     * pieces are not trimmed and a null or empty string changes nothing. Split drops trailing
     * empty pieces, so "a,,b," sets field 1 to "a", clears field 2, sets field 3 to "b" and leaves
     * fields 4 and 5 as they were.
     */
    public void initData(String productStr){
        if(TextUtils.isEmpty(productStr)){
            return;
        }
        String[] productData = productStr.split(",");
        if(productData!=null && productData.length > 0){
            for(int i=0; i < productData.length;i++){
                if(i==0){
                    etProduct1.setText(productData[i]);
                }else if(i==1){
                    etProduct2.setText(productData[i]);
                }else if(i==2){
                    etProduct3.setText(productData[i]);
                }else if(i==3){
                    etProduct4.setText(productData[i]);
                }else if(i==4){
                    etProduct5.setText(productData[i]);
                }
            }
        }
    }

    /**
     * Same mapping as the string overload, from list positions 0 to 4; a null or empty list
     * changes nothing and elements after the fifth are ignored.
     */
    public void initData(List<String> productList){
        if(productList == null){
            return;
        }
        if(productList.size() > 0){
            for(int i=0; i < productList.size();i++){
                if(i==0){
                    etProduct1.setText(productList.get(i));
                }else if(i==1){
                    etProduct2.setText(productList.get(i));
                }else if(i==2){
                    etProduct3.setText(productList.get(i));
                }else if(i==3){
                    etProduct4.setText(productList.get(i));
                }else if(i==4){
                    etProduct5.setText(productList.get(i));
                }
            }
        }
    }

    /**
     * Callbacks for the two outcomes; onProductDone receives the dialog's own productList object.
     */
    public interface OnOptionListener {
        void onProductDone(List<String> productList);

        void onProductCancel();
    }
}
