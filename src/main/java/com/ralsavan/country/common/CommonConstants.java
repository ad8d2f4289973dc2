package com.ralsavan.country.common;

import android.text.TextUtils;

import com.ralsavan.country.data.bean.entity.ConstantCountryEnum;
import com.ralsavan.country.data.bean.model.UserCompanyInfoBean;
import com.ralsavan.country.data.bean.model.UserInfoBean;
import com.ralsavan.country.framework.util.SharedPreferencesUtils;

/**
 * 全局常量和会话数据: the signed-in user and company, and the country settings that
 * SelectCountryActivity saves in the preferences (read back through SharedPreferencesUtils).
 * The update* methods reread a setting, keep it in the static field and return it.
 */
public class CommonConstants {

    /** Largest number of categories or industries a picker accepts (the prompt reads "up to 5"). */
    public static final int MAX_SELECTED = 5;

    /** Currency unit of the chosen country, as updateCurrentCountryUnit last read it. */
    public static String countryUnit;
    /** Country code of the chosen country, as updateCurrentCountryCode last read it. */
    public static String countryCode;
    /** Phone prefix (digits, no "+") of the chosen country. */
    public static String countryPhonePrefix;

    /** Server time in milliseconds, as the last server-time request gave it. */
    public static long CURRENT_SERVER_TIME = System.currentTimeMillis();

    /** Supplier user id of the order being made (the last bound goods row). */
    public static long makeOrderCurrentSupplierId;

    /** Phone number verified during registration. */
    public static String PHONE_NUMBER;
    /** Country code picked during registration. */
    public static String COUNTRY_CODE;

    private static UserInfoBean sUserInfoBean;
    private static UserCompanyInfoBean sUserCompanyInfoBean;

    /** The signed-in user, or null when no one is signed in. */
    public static UserInfoBean getUserInfoBean() {
        return sUserInfoBean;
    }

    public static void setUserInfoBean(UserInfoBean userInfoBean) {
        sUserInfoBean = userInfoBean;
    }

    /** The signed-in user's company, or null. */
    public static UserCompanyInfoBean getUserCompanyInfoBean() {
        return sUserCompanyInfoBean;
    }

    public static void setCompanyInfoBean(UserCompanyInfoBean userCompanyInfoBean) {
        sUserCompanyInfoBean = userCompanyInfoBean;
    }

    /**
     * True until SelectCountryActivity has applied a country (it writes "firstTimeEnterIn" =
     * "isAlreadyEnterIn").
     */
    public static boolean isFirstTimeEnter() {
        return !SharedPreferencesUtils.FIRST_TIME_ENTER_DONE.equals(SharedPreferencesUtils.getFirstTimeEnterIn());
    }

    public static String updateCurrentCountryUnit() {
        countryUnit = SharedPreferencesUtils.getCurrentCountryUnit();
        return countryUnit;
    }

    public static String updateCurrentCountryCode() {
        countryCode = SharedPreferencesUtils.getCurrentCountryCode();
        return countryCode;
    }

    public static String updateCurrentCountryPhonePrefix() {
        countryPhonePrefix = SharedPreferencesUtils.getCurrentCountryPhonePrefix();
        return countryPhonePrefix;
    }

    /**
     * Points the mall-api addresses at the saved "apiUrl", as SelectCountryActivity.setAPiUrl
     * does; nothing changes while none is saved.
     */
    public static String updateCurrentCountryUrlApi() {
        String url = SharedPreferencesUtils.getApiUrl();
        if (!TextUtils.isEmpty(url)) {
            InterfaceConstants.COMMON_URL_ROOT = url.replace("/mall-api", "");
            InterfaceConstants.TOAFRICA_API_URL_B2C = url;
            InterfaceConstants.TOAFRICA_API_URL = url;
        }
        return InterfaceConstants.TOAFRICA_API_URL;
    }

    /** Points the h5 address at the saved "touchUrl"; nothing changes while none is saved. */
    public static String updateCurrentCountryMobileUrl() {
        String touch = SharedPreferencesUtils.getTouchUrl();
        if (!TextUtils.isEmpty(touch)) {
            InterfaceConstants.API_MOBILE = touch;
        }
        return InterfaceConstants.API_MOBILE;
    }

    /** The saved site logo address ("logoSiteUrl"). */
    public static String updateCurrentSiteLogo() {
        return SharedPreferencesUtils.getSiteLogo();
    }

    /** The saved country flag address ("logoCountryUrl"). */
    public static String updateCurrentCountryLogo() {
        return SharedPreferencesUtils.getCountryLogo();
    }

    /** The drawable of the home logo for the saved country code, 0 while no country is saved. */
    public static int getCountryLogo() {
        String code = SharedPreferencesUtils.getCurrentCountryCode();
        if (code == null) {
            return 0;
        }
        return ConstantCountryEnum.getCountryLogo(code);
    }
}
