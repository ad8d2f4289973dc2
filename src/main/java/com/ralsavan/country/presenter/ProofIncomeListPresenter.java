/*
 * Applies an income form result, received as a message bean, to the list the view owns, then
 * redraws the adapter. The list is changed in place through mView.getProofIncomeList, so the view
 * sees the change without being handed a new list. A missing item or list, an unknown opt, or an
 * out-of-range position leaves the list untouched and skips the redraw.
 */
package com.ralsavan.country.presenter;

import android.content.Context;

import com.ralsavan.country.contract.ProofIncomeListContract;
import com.ralsavan.country.data.bean.model.CreditIncomeInfoItemBean;
import com.ralsavan.country.data.bean.model.message.MessageCreditOperationResultBean;
import com.ralsavan.country.framework.base.BasePresenter;

import java.util.ArrayList;

/**
 * Presenter for the proof-of-income list of a credit application. It applies the result of the
 * income form to the list: opt 4 adds a new income entry, opt 14 updates the entry at the
 * position the form was opened for.
 */
public class ProofIncomeListPresenter extends BasePresenter<ProofIncomeListContract.View> implements ProofIncomeListContract.Presenter {

    public ProofIncomeListPresenter(Context context, ProofIncomeListContract.View view) {
        super(context, view);
    }

    @Override
    public void start() {

    }

    public void handleOperationResult(MessageCreditOperationResultBean operationResultBean) {
        // The form's data arrives as one item bean, which for an update also carries the target
        // position.
        CreditIncomeInfoItemBean bean = operationResultBean.getCreditIncomeListItemBean();
        ArrayList<CreditIncomeInfoItemBean> proofIncomeList = mView.getProofIncomeList();
        if (bean == null || proofIncomeList == null) {
            return;
        }
        switch (operationResultBean.opt) {
            case 4: {
                // Type 9 marks an income entry row.
                CreditIncomeInfoItemBean item = new CreditIncomeInfoItemBean();
                item.setType(9);
                item.setRevenueSource(bean.getRevenueSource());
                item.setRemark(bean.getRemark());
                item.setCreditRevenueGalleryList(bean.getCreditRevenueGalleryList());
                // New entries always go to the end of the list.
                proofIncomeList.add(item);
                break;
            }
            case 14: {
                int position = bean.getPosition();
                // For example, with three entries a position of 3 or -1 is dropped without
                // touching the list.
                if (position < 0 || position >= proofIncomeList.size()) {
                    return;
                }
                CreditIncomeInfoItemBean item = proofIncomeList.get(position);
                item.setRevenueSource(bean.getRevenueSource());
                item.setRemark(bean.getRemark());
                // An update also carries the files removed from the entry; the add path builds its
                // item without them.
                item.setRevenueFilesDelete(bean.getRevenueFilesDelete());
                item.setCreditRevenueGalleryList(bean.getCreditRevenueGalleryList());
                break;
            }
            default:
                return;
        }
        // Reached only after a successful add or update, because every rejected case returns
        // first.
        mView.getProofIncomeListAdapter().notifyDataSetChanged();
    }
}
