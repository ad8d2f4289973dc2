/*
 * Declares an income-proof list screen's View, which starts adding an item and shows a delete
 * dialog. It exposes the CreditIncomeInfoItemBean list as an ArrayList, together with the save
 * button, the RecyclerView and its adapter. Presenter adds nothing to IBasePresenter, so presenter
 * operations beyond the base interface exist only on the concrete ProofIncomeListPresenter class.
 */
package com.ralsavan.country.contract;

import android.widget.Button;
import androidx.recyclerview.widget.RecyclerView;
import com.ralsavan.country.data.bean.model.CreditIncomeInfoItemBean;
import com.ralsavan.country.framework.base.IBasePresenter;
import com.ralsavan.country.framework.base.IBaseView;
import com.ralsavan.country.presentation.adapter.ProofIncomeListAdapter;
import com.ralsavan.country.presenter.ProofIncomeListPresenter;
import java.util.ArrayList;

/**
 * MVP contract between ProofIncomeListActivity (the view) and ProofIncomeListPresenter (the presenter).
 */
public class ProofIncomeListContract {

    public interface View extends IBaseView<ProofIncomeListPresenter> {

        void onToAddNewProofIncomeItem();

        void showDeleteDialog();

        ArrayList<CreditIncomeInfoItemBean> getProofIncomeList();

        Button getBtSave();

        RecyclerView getRvProofIncome();

        ProofIncomeListAdapter getProofIncomeListAdapter();
    }

    public interface Presenter extends IBasePresenter<View> {
    }
}
