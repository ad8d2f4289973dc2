/*
 * Couples a wallet activation fragment with its presenter across phone verification and password
 * setup. The view supplies the full phone number, username, country code and an int type, and it
 * exposes its phone, password, confirm and code EditTexts plus the send-code and prefix TextViews.
 * Each step reports back through a success and failure callback pair, and the failures carry the
 * Exception. The presenter validates the number and password, sends and verifies a code, activates
 * the wallet, loads asset info, edits the transaction password and mirrors the Android lifecycle.
 */
package com.ralsavan.country.contract;

import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;
import com.ralsavan.country.data.bean.model.CountryRegionBean;
import com.ralsavan.country.framework.base.IBasePresenter;
import com.ralsavan.country.framework.base.IBaseView;
import com.ralsavan.country.framework.bean.BaseResultBean;
import com.ralsavan.country.presenter.WalletActivatePresenter;

/**
 * MVP contract between WalletActivateFragment (the view) and WalletActivatePresenter (the presenter).
 */
public class WalletActivateContract {

    public interface View extends IBaseView<WalletActivatePresenter> {

        void getAssetInfoSuccess();

        void getAssetInfoFailed(Exception e);

        void onActivateWalletSuccess();

        void onActivateWalletFailed(Exception e);

        void onEditTransactionPasswordSuccess();

        void onEditTransactionPasswordFailed(Exception e);

        void onSelectCountry();

        void onSelectCountryInfo(CountryRegionBean countryRegionBean);

        /**
         * The full number and the country code come from the view as strings, while
         * getTvNumberPhonePrefix exposes the prefix widget itself.
         */
        String getFullPhoneNumber();

        String getUsername();

        String getCountryCode();

        void sendVerficationCodeSuccess();

        void sendVerficationCodeFailed(Exception e);

        /**
         * This success callback carries a BaseResultBean, unlike the other success callbacks in
         * this view, which take no arguments.
         */
        void onVerificateCodeSuccessed(BaseResultBean baseResultBean);

        void onVerificateCodeFailed(Exception e);

        void hideAllStatePage();

        void showLoadingPage();

        void showNoDataPage();

        void showNetErrorPage();

        void showServerErrorPage();

        void showDataPage();

        void quit();

        EditText getEtUrPhonenumber();

        EditText getEtConfirmPassword();

        EditText getEtTransactionPassword();

        EditText getEtVerficationCode();

        TextView getTvSendVerificationCode();

        int getType();

        TextView getTvNumberPhonePrefix();
    }

    public interface Presenter extends IBasePresenter<View> {

        /**
         * Both validators return a boolean, so a caller can stop before sendVerficationCode or
         * activateWallet when a check fails.
         */
        boolean isMobileNumberValid();

        void sendVerficationCode();

        void verficateCode();

        boolean isPasswordValid();

        void toActivateWallet();

        void activateWallet();

        void getAssetInfo();

        void editTransactionPassword();

        void onCreate(Bundle savedInstanceState);

        void onResume();

        void onPause();

        void onStart();

        void onStop();

        void onDestroy();

        void onSaveInstanceState(Bundle outState);
    }
}
