package com.ralsavan.country.contract;

import com.ralsavan.country.framework.base.IBasePresenter;
import com.ralsavan.country.framework.base.IBaseView;
import com.ralsavan.country.presenter.SupplierCenterStockPresenter;

/**
 * MVP contract between SupplierCenterStockFragment (the view) and SupplierCenterStockPresenter (the presenter).
 */
public class SupplierCenterStockContract {

    public interface View extends IBaseView<SupplierCenterStockPresenter> {
    }

    public interface Presenter extends IBasePresenter<View> {
    }
}
