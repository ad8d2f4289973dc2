/*
 * Declares local storage of the logged-in user's info in a single-slot form and in a form keyed by
 * country name. Save, remove and password update return a long, and reads return a
 * ParseSingleUserInfoBean.
 */
package com.ralsavan.country.data.datasource;

import com.ralsavan.country.data.bean.model.ParseSingleUserInfoBean;
import com.ralsavan.country.framework.base.IBaseDataSource;

/**
 * Local store of the logged-in user's info, kept per country.
 */
public interface IUserLoginInfoDao extends IBaseDataSource {

    long saveLoginUserInfo(ParseSingleUserInfoBean userInfoBean);

    ParseSingleUserInfoBean getLoginUserInfo();

    long removeLoginUserInfo();

    long saveLoginUserInfoByCountry(ParseSingleUserInfoBean userInfoBean, String countryName);

    ParseSingleUserInfoBean getLoginUserInfoByCountry(String countryName);

    long removeLoginUserInfoByCountry(String countryName);

    long updateLoginPassword(String loginPassword, String countryName);
}

