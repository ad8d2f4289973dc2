/*
 * Declares the View and Presenter interfaces for the host screen of the bill application, with one
 * navigation method per step fragment. Through getters and setters the View holds a
 * BillApplyPostDataBean, a list of GoodsListEntity, a String array filter list, a pre-order flag
 * and a contact-view flag. The Presenter adds nothing to IBasePresenter.
 */
package com.ralsavan.country.contract;

import com.ralsavan.country.data.bean.model.BillApplyPostDataBean;
import com.ralsavan.country.data.bean.model.BillGoodsWxlBeen;
import com.ralsavan.country.framework.base.IBasePresenter;
import com.ralsavan.country.framework.base.IBaseView;
import com.ralsavan.country.presenter.BillMainPresenter;
import java.util.List;

/**
 * MVP contract between BillActivity (the view) and BillMainPresenter (the presenter).
 */
public class BillMainContract {

    public interface View extends IBaseView<BillMainPresenter> {

        void toDefaultFragment();

        void setListBean(List<BillGoodsWxlBeen.GoodsListEntity> listBean);

        List<BillGoodsWxlBeen.GoodsListEntity> getListBean();

        boolean getIsShowContactView();

        void toSecondMainFragment();

        void toThirdMainFragment();

        void toFourthMainFragment();

        void toOneMainFragment();

        BillApplyPostDataBean getBillApplyPostDataBean();

        boolean isPreOrder();

        void setFilterListBean(String[] listInt);

        String[] getFilterListBean();
    }

    public interface Presenter extends IBasePresenter<View> {
    }
}
