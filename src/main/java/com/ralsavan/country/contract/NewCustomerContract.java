/*
 * Declares the view and presenter pair for a registration form with cascading province and city
 * lists. The presenter fills the lists from a country id and then a province id, and posts the
 * RegisterPostBean that the view builds from its inputs.
 */
package com.ralsavan.country.contract;

import com.ralsavan.country.data.bean.entity.RegionInfoModel;
import com.ralsavan.country.data.bean.entity.RegisterPostBean;
import com.ralsavan.country.framework.base.IBasePresenter;
import com.ralsavan.country.framework.base.IBaseView;
import java.util.List;

/**
 * MVP contract between NewCustomerActivity (the view) and NewCustomerPresenter (the presenter).
 */
public class NewCustomerContract {

    /**
     * Unlike most contracts here, the view is typed on the Presenter interface rather than on a
     * concrete presenter class.
     */
    public interface View extends IBaseView<Presenter> {

        void setCityList(List<RegionInfoModel> cityList);

        void setProvinceList(List<RegionInfoModel> provinceList);

        RegisterPostBean checkAndBuildPostParams();

        void onTitleBack();
    }

    public interface Presenter extends IBasePresenter<View> {

        void buildParamsAndPost();

        void getProvinceListDataAndShow(long countryId);

        void getCityListDataAndShow(long provinceId);
    }
}
