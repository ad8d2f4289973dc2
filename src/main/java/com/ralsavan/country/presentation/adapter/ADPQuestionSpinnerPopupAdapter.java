/*
 * Lists question items in a spinner popup and colors each row by its selected flag.
 * onCreateViewHolder inflates item_popup_adp_question, and the new holder binds its text view in
 * its own constructor. onBindViewHolder passes the item at the position and the position to
 * bindData, which stores both on the holder and picks the text color. An OnOptionListener can be
 * given to the second constructor or later through setOptionListener, and is held in
 * optionListener.
 */
package com.ralsavan.country.presentation.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralsavan.country.R;
import com.ralsavan.country.data.bean.model.ADPToApplyInfoResultBean;
import com.ralsavan.country.framework.util.ResourceUtils;

import java.util.List;

public class ADPQuestionSpinnerPopupAdapter extends SpinnerPopupItemAadpter<ADPToApplyInfoResultBean.DataBean.QuestionItemsBean, ADPQuestionSpinnerPopupAdapter.ViewHolder> {

    private OnOptionListener optionListener;

    /**
     * optionListener stays null until setOptionListener is called.
     */
    public ADPQuestionSpinnerPopupAdapter(List<ADPToApplyInfoResultBean.DataBean.QuestionItemsBean> dataList) {
        super(dataList);
    }

    public ADPQuestionSpinnerPopupAdapter(List<ADPToApplyInfoResultBean.DataBean.QuestionItemsBean> dataList, ADPQuestionSpinnerPopupAdapter.OnOptionListener optionListener) {
        super(dataList);
        this.optionListener = optionListener;
    }

    public void setOptionListener(ADPQuestionSpinnerPopupAdapter.OnOptionListener optionListener) {
        this.optionListener = optionListener;
    }

    @NonNull
    @Override
    public ADPQuestionSpinnerPopupAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_popup_adp_question, parent, false);
        return new ADPQuestionSpinnerPopupAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ADPQuestionSpinnerPopupAdapter.ViewHolder holder, int position) {
        // dataList belongs to the superclass, and position must lie within its size.
        holder.bindData(dataList.get(position), position);
    }

    public interface OnOptionListener {
        void onItemClicked(ADPToApplyInfoResultBean.DataBean.QuestionItemsBean questionItemsBean, int position);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_question_item)
        TextView tvQuestionItem;

        /**
         * These hold the item and position from the latest bindData call and are replaced each
         * time the holder is bound again.
         */
        ADPToApplyInfoResultBean.DataBean.QuestionItemsBean questionItemsBean;
        int position;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // Views are bound once per holder, and bindData later reuses them for every item the
            // holder shows.
            ButterKnife.bind(this, itemView);
        }

        public void bindData(ADPToApplyInfoResultBean.DataBean.QuestionItemsBean questionItemsBean, int position) {
            this.questionItemsBean = questionItemsBean;
            this.position = position;
            // Both branches set a color, so a reused row never keeps the previous item's selected
            // color.
            if (questionItemsBean.isSelected()) {
                tvQuestionItem.setTextColor(ResourceUtils.getResources().getColor(R.color.colorPrimary));
            } else {
                tvQuestionItem.setTextColor(ResourceUtils.getResources().getColor(R.color.cust_color_text_3));
            }
        }

        @OnClick(R.id.tv_question_item)
        public void onItemClicked() {
        }
    }
}
