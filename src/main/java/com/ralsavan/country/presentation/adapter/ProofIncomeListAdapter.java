/*
 * Shows proof-of-income entries in item_credit_income_info rows that reuse
 * CreditApplyItemAdapter.ViewHolderCreidtIncomeInfo. Edit and delete actions reported by a row
 * become calls on this adapter's OnOptionListener, with the entry looked up in dataList by the
 * position the row reports. The add action is ignored here.
 */
package com.ralsavan.country.presentation.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.ralsavan.country.R;
import com.ralsavan.country.data.bean.model.CreditIncomeInfoItemBean;

import java.util.ArrayList;

public class ProofIncomeListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public ArrayList<CreditIncomeInfoItemBean> dataList;

    public OnOptionListener onOptionListener;

    public ProofIncomeListAdapter(ArrayList<CreditIncomeInfoItemBean> dataList, OnOptionListener onOptionListener) {
        this.dataList = dataList;
        this.onOptionListener = onOptionListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_credit_income_info, parent, false);
        // Each holder gets its own callback object. The callback reads dataList when an action
        // happens, so it sees the list as it is at that moment, not as it was when the holder was
        // created.
        return new CreditApplyItemAdapter.ViewHolderCreidtIncomeInfo(view, new CreditApplyItemAdapter.OnCreditOptionListener() {
            @Override
            public void onCreditAddOpt(int type) {
            }

            @Override
            public void onCreditDataEditOpt(int type, int position) {
                // With a null listener, edit and delete taps do nothing.
                if (onOptionListener != null){
                    // The position comes from the row, so it must still be a valid index into
                    // dataList when the tap arrives.
                    onOptionListener.onProofIncomeItemEdit(dataList.get(position), position);
                }
            }

            @Override
            public void onCreditDataDeleteOpt(int type, int position) {
                if (onOptionListener != null){
                    onOptionListener.onProofIncomeItemDelete(dataList.get(position), position);
                }
            }




        });
    }

    /**
     * The cast holds because onCreateViewHolder only ever creates ViewHolderCreidtIncomeInfo
     * holders.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((CreditApplyItemAdapter.ViewHolderCreidtIncomeInfo) holder).bindData(dataList.get(position), position);
    }

    @Override
    public int getItemCount() {
        return dataList != null ? dataList.size() : 0;
    }

    public interface OnOptionListener {

        void onProofIncomeItemClicked(CreditIncomeInfoItemBean itemBean);

        void onProofIncomeItemDelete(CreditIncomeInfoItemBean itemBean, int position);
        void onProofIncomeItemEdit(CreditIncomeInfoItemBean itemBean, int position);
    }
}
