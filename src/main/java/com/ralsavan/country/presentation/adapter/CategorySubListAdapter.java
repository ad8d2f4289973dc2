/*
 * Shows second-level demand categories as checkable rows and enforces a selection limit through a
 * callback. Each bind stores the DemandCategoryBean and its position on the holder and copies the
 * bean's checked flag into the checkbox. A click writes the new state back to the bean and, when
 * an item becomes checked, asks OnSelectLimitHandler whether that is allowed; a refused check is
 * reverted with a toast, and otherwise the change goes to OnOptionListener. All click handling is
 * skipped while onOptionListener is null, and onSelectLimitHandler must be set before a user
 * checks an item, because it is called without a null check.
 */
package com.ralsavan.country.presentation.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralsavan.country.R;
import com.ralsavan.country.data.bean.model.DemandCategoryBean;
import com.ralsavan.country.framework.util.ToastUtils;

import java.util.List;

public class CategorySubListAdapter extends RecyclerView.Adapter<CategorySubListAdapter.ViewHolder> {
    /**
     * Public and held by reference; the click handlers write checked states straight into these
     * beans, so the caller's objects always reflect the current selection.
     */
    public List<DemandCategoryBean> dataList;
    private OnOptionListener onOptionListener;
    /**
     * Consulted only when an item turns checked; returning false vetoes that check.
     */
    private OnSelectLimitHandler onSelectLimitHandler;

    public void setOnSelectLimitHandler(OnSelectLimitHandler onSelectLimitHandler) {
        this.onSelectLimitHandler = onSelectLimitHandler;
    }

    public CategorySubListAdapter(List<DemandCategoryBean> dataList , OnOptionListener onOptionListener) {
        this.dataList = dataList;
        this.onOptionListener = onOptionListener;
    }


    public void setOnOptionListener(OnOptionListener onOptionListener) {
        this.onOptionListener = onOptionListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_category_level_second_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The position is stored on the holder and reported back in clicks, so it becomes stale if
        // items move without a rebind.
        holder.bindData(dataList.get(position), position);
    }

    @Override
    public int getItemCount() {
        return dataList != null ? dataList.size() : 0;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_category)
        TextView tvCategory;
        @BindView(R.id.cb_selected)
        CheckBox cbCheck;
        @BindView(R.id.rl_category_item)
        RelativeLayout rlCategoryItem;

        public DemandCategoryBean data;
        public int position;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }

        @OnClick(R.id.rl_category_item)
        public void onClickItem() {
            if (onOptionListener != null) {
                // A tap on the row does not toggle the checkbox, so the handler flips it here.
                // Example: the row is unchecked and the handler returns false, so the box and the
                // bean become true, the check is refused, a toast shows, both go back to false,
                // and the listener is not called.
                cbCheck.setChecked(!cbCheck.isChecked());
                data.setChecked(cbCheck.isChecked());
                boolean isChecked = cbCheck.isChecked();
                // Unchecking never consults the handler, so deselecting is always allowed and
                // always reported.
                if (isChecked && !onSelectLimitHandler.checkSelected(isChecked)) {
                    ToastUtils.show(R.string.industry_select_up_to_5);
                    cbCheck.setChecked(false);
                    data.setChecked(false);
                    return;
                }
                onOptionListener.onItemCategoryItemClicked(data, cbCheck.isChecked(), position);
            }
        }

        @OnClick(R.id.cb_selected)
        public void onCheckItem() {
            if (onOptionListener != null) {
                // The checkbox has already toggled itself before this click callback runs, so
                // isChecked is the new state and must not be flipped again.
                data.setChecked(cbCheck.isChecked());
                boolean isChecked = cbCheck.isChecked();
                if (isChecked && !onSelectLimitHandler.checkSelected(isChecked)) {
                    ToastUtils.show(R.string.industry_select_up_to_5);
                    cbCheck.setChecked(false);
                    data.setChecked(false);
                    return;
                }
                onOptionListener.onItemCategoryItemClicked(data, cbCheck.isChecked(), position);
            }
        }

        /**
         * Copying the checked flag from the bean makes a recycled row show its own item's state.
         * setChecked does not trigger these handlers, because they respond only to click events.
         */
        public void bindData(DemandCategoryBean data, int position) {
            this.data = data;
            this.position = position;
            tvCategory.setText(data.getCategoryNameEn());
            cbCheck.setChecked(data.isChecked());
        }

    }

    public interface OnOptionListener {
        void onItemCategoryItemClicked(DemandCategoryBean data, boolean isChecked, int position);
    }

    /**
     * Receives the state the item would take, which in the shown callers is always true, and
     * returns whether that state may be kept.
     */
    public interface OnSelectLimitHandler {
        boolean checkSelected(boolean newCheckStatus);
    }

}
