/*
 * Dialog that lists items in a RecyclerView under an optional title. The caller sets a title and
 * an adapter, then calls show. show inflates a fresh layout, binds the views, fills them and sizes
 * the window to 80% of the screen in each direction. The dialog hands itself to the adapter.
 * Cancel and dismiss events go to whatever OnOptionListener the adapter holds at that moment.
 */
package com.ralsavan.country.framework.ui.view;

import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralsavan.country.R;
import com.ralsavan.country.framework.util.UIUtils;
import com.ralsavan.country.presentation.adapter.ItemSelectDialogRecyclerviewAdapter;

public abstract class ItemSelectionDialog<T> extends AlertDialog implements DialogInterface.OnCancelListener, DialogInterface.OnDismissListener {

    /**
     * Bound only inside show, so both are null before the first show.
     */
    @BindView(R.id.tv_title) TextView mTvTitle;
    @BindView(R.id.rv_items) RecyclerView mRvItems;

    private String title;
    private ItemSelectDialogRecyclerviewAdapter mAdapter; //Adapter
    private LayoutInflater layoutInflater;

    protected ItemSelectionDialog(Context context) {
        super(context);
        init(context);
        layoutInflater = LayoutInflater.from(context);

    }

    /**
     * 对话框标题
     * @param title 标题内容
     */
    public void setTitle(String title) {
        // This String overload does not call the Dialog title setter; the value only reaches
        // mTvTitle on the next show.
        this.title = title;
    }

    @Override
    public void show() {
        super.show();
        // A new layout is inflated on every show and the bound fields are pointed at it.
        View rootView = LayoutInflater.from(getContext()).inflate(R.layout.dialog_item_select_layout, null);

        ButterKnife.bind(this, rootView);

        //计算对话框的尺寸，设置为屏幕的百分比
        int width = (int)(UIUtils.getScreenWidth(getContext()) * 0.8 + 0.5f);
        // Adding 0.5 before truncating rounds to the nearest pixel: a 1081 px wide screen gives
        // 864.8 + 0.5 = 865.3, so the width is 865.
        int height = (int)(UIUtils.getScreenHeight(getContext()) * 0.8 + 0.5f);
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(width, height);

        mRvItems.setLayoutManager(new LinearLayoutManager(getContext()));

        // The content, window size and listeners below are applied only when setAdapter ran before
        // show; otherwise the window opened by super.show() gets none of them.
        if(mAdapter != null) {
            // A null title hides the header, while an empty string keeps it visible with no text.
            if(title == null) {
                mTvTitle.setVisibility(View.GONE);
            } else {
                mTvTitle.setVisibility(View.VISIBLE);
                mTvTitle.setText(title);
            }

            mRvItems.setAdapter(mAdapter);
            mAdapter.notifyDataSetChanged();
            mAdapter.setItemSelectionDialog(this);

            setContentView(rootView);
            getWindow().setLayout(width, height);
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                    | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM); //允许对话框获取焦点并使用软键盘
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE); //显示软键盘
            setCancelable(true); //设置可用取消
            setCanceledOnTouchOutside(true);
            // Cancelling by back or an outside touch calls onCancel, and the dismiss that follows
            // calls onDismiss, so a listener hears both.
            setOnCancelListener(this);
            setOnDismissListener(this);
        }
    }

    /**
     * 设置列表适配器
     * @param mAdapter
     */
    public void setAdapter(ItemSelectDialogRecyclerviewAdapter mAdapter) {
        // Must be called before show for the list and listeners to be set up.
        this.mAdapter = mAdapter;
    }


    private void init(Context context) {

    }

    /**
     * 取消对话框回调
     * @param dialog
     */
    @Override
    public void onCancel(DialogInterface dialog) {
        // The listener is read from the adapter at the time of the event, so one set after show is
        // still called.
        if(mAdapter != null && mAdapter.getOnOptionListener() != null) {
            mAdapter.getOnOptionListener().onCannel();
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        if(mAdapter != null && mAdapter.getOnOptionListener() != null) {
            mAdapter.getOnOptionListener().onDismiss();
        }
    }

    /**
     * Callbacks from the list dialog. onItemSelected receives the dialog, the chosen element and
     * its index.
     */
    public interface OnOptionListener<T> {
        void onCannel();
        void onItemSelected(ItemSelectionDialog dialog, T element, int selectedIndex);
        void onDismiss();
    }
}
