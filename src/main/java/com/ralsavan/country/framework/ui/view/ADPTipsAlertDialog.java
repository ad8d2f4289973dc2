/*
 * Shows a dialog whose text comes from setMessage and whose optional list of industry categories
 * comes from the CategorySizeEntity given to setBean. Both values are read only when show is
 * called. The layout is set and its views looked up in the constructor, so setters that touch
 * views work right after construction. The yes and no buttons report to an OnActionListener and
 * then dismiss. Each row of the nested IndustryAdapter has a delete control that removes that
 * category from the adapter's list, refreshes the list and posts a MessageADPOparate carrying the
 * removed entry on the default event bus.
 */
package com.ralsavan.country.framework.ui.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralsavan.country.R;
import com.ralsavan.country.data.bean.entity.CategorySizeEntity;
import com.ralsavan.country.data.bean.model.message.MessageADPOparate;
import com.ralsavan.country.framework.util.EventBusUtils;

import java.util.List;

public class ADPTipsAlertDialog extends Dialog implements View.OnClickListener {

    private TextView tvMessage;
    private TextView tvMessageRed;
    private TextView tvActionYes;
    private TextView tvActionNo;

    /**
     * Optional; when it is null, the buttons only dismiss the dialog.
     */
    private OnActionListener actionListener;

    /**
     * Must be set through setBean before show, because show calls getData on it directly.
     */
    private  CategorySizeEntity categorySizeentity;

    private String message;



    public void setActionListener(OnActionListener actionListener) {
        this.actionListener = actionListener;
    }

    public ADPTipsAlertDialog(@NonNull Context context) {
        super(context);
        setContentView(R.layout.alertdialog_adp_tips_layout);
        init(getContext());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    /**
     * Runs after setContentView in the constructor, since the lookups need the inflated layout;
     * both buttons route their clicks to onClick in this class.
     */
    private void init(Context context){
        tvMessage = findViewById(R.id.tv_message);
        tvMessageRed = findViewById(R.id.tv_message_red);
        tvActionYes = findViewById(R.id.tv_action_yes);
        tvActionNo = findViewById(R.id.tv_action_no);
        rvIndustrys = findViewById(R.id.rv_industry);
        tvActionYes.setOnClickListener(this);
        tvActionNo.setOnClickListener(this);
    }

    public void setTvActionYes(String text){
        tvActionYes.setText(text);
    }

    public void setTvActionNo(String text){
        tvActionNo.setText(text);
    }



    private RecyclerView rvIndustrys;
    @Override
    public void show() {
        // The message is copied into the view on each show, so setMessage must come first; a
        // message set later appears only on the next show.
        tvMessage.setText(message);
        // The list is shown only when the data and its category list exist and getCategorySize
        // returns exactly 20; once made visible, the list and the red message stay visible on
        // later shows, because nothing here hides them.
        if(categorySizeentity.getData() != null && categorySizeentity.getData().getCategoryList() != null && categorySizeentity.getData().getCategorySize() == 20 ) {
            // A fresh adapter is built on each qualifying show, over the list returned by
            // getCategoryList.
            IndustryAdapter mAdapter= new IndustryAdapter(categorySizeentity.getData().getCategoryList());
            rvIndustrys.setVisibility(View.VISIBLE);
            rvIndustrys.setLayoutManager(new LinearLayoutManager(getContext()));
            rvIndustrys.setAdapter(mAdapter);
            tvMessageRed.setVisibility(View.VISIBLE);
        }
        Log.e("ADTDIALOG","收到消息---》Show");
        super.show();
    }

    public void setMessage(String message){
        this.message = message;
    }

    public void setBean(CategorySizeEntity categorySizeentity){
        this.categorySizeentity = categorySizeentity;
    }

    public CategorySizeEntity getBean(){
        return categorySizeentity;
    }

    @Override
    public void onClick(View v) {
        // Views are compared by identity against the two buttons; the listener runs before
        // dismiss, so it is called while the dialog is still showing.
        if(v == tvActionYes){
            if(actionListener != null){
                actionListener.onActionYes(this);
            }
            dismiss();
        }else if(v == tvActionNo){
            if(actionListener != null){
                actionListener.onActionNo(this);
            }
            dismiss();
        }
    }

    public interface OnActionListener{
        void onActionYes(ADPTipsAlertDialog dialog);
        void onActionNo(ADPTipsAlertDialog dialog);
    }

    /**
     * Binds each category's English name to a row and lets that row's delete control remove it
     * from the list held here.
     */
    public static  class IndustryAdapter extends RecyclerView.Adapter<ADPTipsAlertDialog.ViewHolder> {
        List<CategorySizeEntity.DataBean.CategoryListBean> categoryListBeans;

        public IndustryAdapter(List<CategorySizeEntity.DataBean.CategoryListBean> categoryListBeans) {
            this.categoryListBeans = categoryListBeans;
        }

        @NonNull
        @Override
        public ADPTipsAlertDialog.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
            ADPTipsAlertDialog.ViewHolder viewHolder = new ADPTipsAlertDialog.ViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.layout_industry, viewGroup, false));
            return viewHolder;
        }

        @Override
        public void onBindViewHolder(final @NonNull ADPTipsAlertDialog.ViewHolder viewHolder, final int  position) {
            viewHolder.industry.setText(categoryListBeans.get(position).getCategoryNameEn());
            // The click uses the position captured at bind time; after a removal,
            // notifyDataSetChanged rebinds every row, so each delete control receives its new
            // position.
            viewHolder.tvDelete.setOnClickListener(v -> {
                CategorySizeEntity.DataBean.CategoryListBean removed = categoryListBeans.get(position);
                categoryListBeans.remove(removed);
                this.notifyDataSetChanged();
                // The removed entry is posted only after the list is refreshed, so subscribers
                // receive it once its row is already gone.
                MessageADPOparate messageADPOparate = new MessageADPOparate(0, removed);
                EventBusUtils.getDefaultBus().post(messageADPOparate);
            });
        }

        @Override
        public int getItemCount() {
            // A null list counts as empty rather than failing.
            return categoryListBeans == null ? 0 : categoryListBeans.size();
        }

    }

    /**
     * Holds the name text and the delete control of one row inflated from layout_industry.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView industry;
        TextView tvDelete;


        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            industry = itemView.findViewById(R.id.tv_industry);
            tvDelete = itemView.findViewById(R.id.tv_delete);
        }

        public void bindData(CategorySizeEntity.DataBean.CategoryListBean data, List<CategorySizeEntity.DataBean.CategoryListBean> categoryListBeans){
        }


    }

}
