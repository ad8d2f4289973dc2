/*
 * Parsing fills dataList with one entity per site; a caller then picks an entry and reads its
 * addresses, prefix and settings through the getters. Every field is a String, ports included, so
 * turning a port into a number or joining a domain and a port into an address is left to whoever
 * uses an entry. No method here checks, orders or deduplicates entries. The list is returned as
 * held, so changes made through the getter show up in this object.
 */
package com.ralsavan.country.data.bean.model;

import java.util.List;

/**
 * Answer of the country list on first start: each site the app can use, with its server addresses,
 * phone prefix, currency and language.
 */
public class CountrySelectBeen {
    /**
     * Null when the reply lacks the key, and possibly empty; callers need both checks before
     * picking a site.
     */
    private List<DataListEntity> dataList;

    public List<DataListEntity> getDataList() {
        return dataList;
    }

    public void setDataList(List<DataListEntity> dataList) {
        this.dataList = dataList;
    }

    /**
     * One country site: its name, code and logo, the API, web, chat and push addresses, phone
     * prefix, currency, language, service phone and time zone.
     */
    public static class DataListEntity {
        /**
         * Fifteen String fields, each null when its key is missing, so no entry is guaranteed to
         * be complete.
         */
        private String currencyUnit;
        private String countryCode;
        private String languageName;
        /**
         * Kept as text, so a leading plus sign or leading zeros survive, which an integer type
         * would drop.
         */
        private String phonePrefix;
        private String siteLogo;
        private String countryLogo;
        private String apiUrl;
        private String touchUrl;
        /**
         * Port and domain come as separate strings for both the aim and the push servers; a port
         * must be parsed by the caller, and a non-numeric value fails only at that point.
         */
        private String aimPort;
        private String aimDomain;
        private String pushPort;
        private String pushDomain;
        private String countryName;
        private String servicePhone;
        /**
         * Stored as text with no validation, so whether it holds a zone id or an offset depends on
         * what the server sends.
         */
        private String timeZone;

        public String getCurrencyUnit() {
            return currencyUnit;
        }

        public void setCurrencyUnit(String currencyUnit) {
            this.currencyUnit = currencyUnit;
        }

        public String getCountryCode() {
            return countryCode;
        }

        public void setCountryCode(String countryCode) {
            this.countryCode = countryCode;
        }

        public String getLanguageName() {
            return languageName;
        }

        public void setLanguageName(String languageName) {
            this.languageName = languageName;
        }

        public String getPhonePrefix() {
            return phonePrefix;
        }

        public void setPhonePrefix(String phonePrefix) {
            this.phonePrefix = phonePrefix;
        }

        public String getSiteLogo() {
            return siteLogo;
        }

        public void setSiteLogo(String siteLogo) {
            this.siteLogo = siteLogo;
        }

        public String getCountryLogo() {
            return countryLogo;
        }

        public void setCountryLogo(String countryLogo) {
            this.countryLogo = countryLogo;
        }

        public String getApiUrl() {
            return apiUrl;
        }

        public void setApiUrl(String apiUrl) {
            this.apiUrl = apiUrl;
        }

        public String getTouchUrl() {
            return touchUrl;
        }

        public void setTouchUrl(String touchUrl) {
            this.touchUrl = touchUrl;
        }

        public String getAimPort() {
            return aimPort;
        }

        public void setAimPort(String aimPort) {
            this.aimPort = aimPort;
        }

        public String getAimDomain() {
            return aimDomain;
        }

        public void setAimDomain(String aimDomain) {
            this.aimDomain = aimDomain;
        }

        public String getPushPort() {
            return pushPort;
        }

        public void setPushPort(String pushPort) {
            this.pushPort = pushPort;
        }

        public String getPushDomain() {
            return pushDomain;
        }

        public void setPushDomain(String pushDomain) {
            this.pushDomain = pushDomain;
        }

        public String getCountryName() {
            return countryName;
        }

        public void setCountryName(String countryName) {
            this.countryName = countryName;
        }

        public String getServicePhone() {
            return servicePhone;
        }

        public void setServicePhone(String servicePhone) {
            this.servicePhone = servicePhone;
        }

        public String getTimeZone() {
            return timeZone;
        }

        public void setTimeZone(String timeZone) {
            this.timeZone = timeZone;
        }
    }
}
