/*
 * Pairs the supplier category screen with its presenter. The presenter fetches categories for a
 * supplier id, and the view shows them through updateView or shows the empty page. The view also
 * handles item clicks from the adapter and group and child clicks from the expandable list.
 */
package com.ralsavan.country.contract;

import android.widget.ExpandableListView;

import com.ralsavan.country.data.bean.model.SupplierCategoryListBean;
import com.ralsavan.country.framework.base.IBasePresenter;
import com.ralsavan.country.framework.base.IBaseView;
import com.ralsavan.country.presentation.adapter.SupplierDetailAdapter;
import com.ralsavan.country.presenter.SupplierCategoryPresenter;

public class SupplierCategoryContact {

    public interface Presenter extends IBasePresenter<SupplierCategoryContact.View> {

        void getSupplierCategoryInfo(String supplierId);
    }

    public interface View extends IBaseView<SupplierCategoryPresenter>,SupplierDetailAdapter.OnItemGoodsClickLitener,
            ExpandableListView.OnGroupClickListener,ExpandableListView.OnChildClickListener {

        /**
         * Holds the string "supplierId", the same as its own name.
         */
        static final String supplierId = "supplierId";

        void showDataPage();

        void showNoDataPage();

        void updateView(SupplierCategoryListBean supplierCategoryListBean);

        void receiveParameter();
    }
}
