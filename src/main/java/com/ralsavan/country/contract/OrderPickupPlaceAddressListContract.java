/*
 * Defines a list of pickup places for one supplier, located by a latitude and longitude. The list
 * can be filtered by province and city. The presenter loads either the regular pickup list or the
 * list from getPickupPlaceForRalsavanList, and the view receives each result through its own
 * success callback. Choosing a region goes through a region dialog and onRegionItemSelected, after
 * which filterPickupPlaceList sends the narrowed list to updateAddressFilter.
 */
package com.ralsavan.country.contract;

import android.widget.TextView;

import com.ralsavan.country.data.bean.model.CountryRegionBean;
import com.ralsavan.country.data.bean.model.ParseMultiCountryRegionBean;
import com.ralsavan.country.data.bean.model.PickupAddressListResultBean;
import com.ralsavan.country.framework.base.IBasePresenter;
import com.ralsavan.country.framework.base.IBaseView;
import com.ralsavan.country.presenter.OrderPickupPlaceAddressListPresenter;

import java.util.List;

public class OrderPickupPlaceAddressListContract {

    public interface View extends IBaseView<OrderPickupPlaceAddressListPresenter>, BasePageStateContract.View, BaseLifeCircleHandlerContract.View {

        long getSupplierUserId() ;

        double getLatitude() ;

        double getLongitude() ;

        /**
         * Returns a string telling the screen which caller opened it.
         */
        String getTagFrom() ;

        void onTitleBack() ;

        void initAddressListData() ;

        void onGetPickPlaceAddressListSuccess(PickupAddressListResultBean addressListResult);

        void onGetStationPickPlaceAddressListSuccess(PickupAddressListResultBean pickupAddressListResultBean);

        TextView getTvSelectCity();

        TextView getTvSelectProvince();

        /**
         * The city and province dialogs both take a ParseMultiCountryRegionBean; the pick from
         * either one comes back through the single onRegionItemSelected callback.
         */
        void showCitySelectDialog(ParseMultiCountryRegionBean cityRegions);

        void showProvinceSelectDialog(ParseMultiCountryRegionBean provinceRegions);

        void updateAddressFilter(List<PickupAddressListResultBean.PickupPlaceBean> pickupPlaceBeanList);

    }

    public interface Presenter extends IBasePresenter<View>, BasePageStateContract.Presenter, BaseLifeCircleHandlerContract.Presenter {

        void getDefaultInfo() ;

        void getPickupPlaceList();

        void getPickupPlaceForRalsavanList();

        void selectProvince() ;

        /**
         * The method name is spelled "selecCity".
         */
        void selecCity() ;

        void filterPickupPlaceList();

        void onRegionItemSelected(CountryRegionBean bean);
    }


}
