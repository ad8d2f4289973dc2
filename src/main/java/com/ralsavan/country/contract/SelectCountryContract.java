/*
 * Declares a country selection screen. The view takes the chosen unit, logo URL, country code,
 * language code and phone prefix, shows one of five state pages, and handles clicks in the main
 * list and in a popup.
 */
package com.ralsavan.country.contract;

import com.ralsavan.country.data.bean.model.CountrySelectBeen;
import com.ralsavan.country.framework.base.IBasePresenter;
import com.ralsavan.country.framework.base.IBaseView;
import com.ralsavan.country.presenter.SelectCountryPresenter;
import java.util.List;

/**
 * MVP contract between SelectCountryActivity (the view) and SelectCountryPresenter (the presenter).
 */
public class SelectCountryContract {

    public interface View extends IBaseView<SelectCountryPresenter> {

        void setCountryUnit(String unit);

        void setLogo(String url);

        void setCountryCode(String code);

        void setLanguageCode(String code);

        void setCountryPhonePrefix(String phonePrefix);

        void showLoadingPage();

        void showNoDataPage();

        void showNetErrorPage();

        void showServerErrorPage();

        void showDataPage();

        void updateViewPage(List<CountrySelectBeen.DataListEntity> dataList);

        /**
         * The popup is filled from a plain String array, while the main list gets
         * CountrySelectBeen.DataListEntity items.
         */
        void showCountryPopupWindow(String[] datas);

        void onItemClicked(android.view.View view, int position);

        void onItemClickedPopup(android.view.View view, int position);

        /**
         * Passes the checked state along with the position, so the view need not read it back from
         * the widget.
         */
        void onItemChecked(android.view.View view, int position, boolean isChecked);
    }

    public interface Presenter extends IBasePresenter<View> {
    }
}
