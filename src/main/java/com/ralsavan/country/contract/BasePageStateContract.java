package com.ralsavan.country.contract;

/**
 * Page states shared by list and detail screens: one of loading, no data, network error,
 * server error or the data itself is shown at a time.
 */
public class BasePageStateContract {

    public interface View {

        void hideAllStatePage();

        void showLoadingPage();

        void showNoDataPage();

        void showNetErrorPage();

        void showServerErrorPage();

        void showDataPage();
    }

    public interface Presenter {
    }
}
