/*
 * Links a buy-demand detail screen to its presenter. The screen hosts a detail sub-fragment and a
 * quotation sub-fragment, which it initialises from Bundles. The presenter loads a demand by int
 * id and can cancel or delete it, and its no-argument getResultData exposes a String. The View
 * gets cancel and delete outcomes as booleans and updates itself from a BuyDemandDetailResultBean.
 */
package com.ralsavan.country.contract;

import android.os.Bundle;
import com.ralsavan.country.data.bean.model.BuyDemandDetailResultBean;
import com.ralsavan.country.data.bean.model.ParseSingleBuyDemandDetailBean;
import com.ralsavan.country.framework.base.IBasePresenter;
import com.ralsavan.country.framework.base.IBaseView;
import com.ralsavan.country.presenter.DemandDetailPresenter;

/**
 * MVP contract between DemandDetailActivity (the view) and DemandDetailPresenter (the presenter).
 */
public class BuyDemandDetailMainContract {

    public interface View extends IBaseView<DemandDetailPresenter> {

        void initFragmentView();

        void updateDetailFragmentView(ParseSingleBuyDemandDetailBean resultBean);

        void updateView(BuyDemandDetailResultBean resultBean);

        void initDetailSubDetailFragmentView(Bundle bundle);

        void initDetailSubQuotationFragmentView(Bundle bundle);

        void toCancelResult(boolean isCancelSuccess);

        void toDeleteResult(boolean isDeleteSuccess);

        void initOption(BuyDemandDetailResultBean resultBean);

        void setResultData(String resultData);

        /**
         * The three page callbacks have the same signatures as ViewPager.OnPageChangeListener's
         * methods.
         */
        void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

        void onPageScrollStateChanged(int state);

        void onPageSelected(int position);

        void onResultRefresh();

        void onTitleBack();

        void onTitleClicked();
    }

    public interface Presenter extends IBasePresenter<View> {

        /**
         * Overloaded with the no-argument getResultData below. This form takes a demand id and
         * returns nothing, so its outcome reaches the View through callbacks such as updateView.
         */
        void getResultData(int demandID);

        String getResultData();

        void cancelBuyLead(int demandID);

        void deleteBuyLead(int demandID);
    }
}
