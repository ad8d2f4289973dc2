/*
 * Holds one app's catalogue record and its latest upgrade details as plain fields with getters and
 * setters, and does no validation, parsing or defaulting of its own. Display text is kept per
 * language, with one field per suffix for names, descriptions and change notes, and the caller
 * picks the field it needs. Upgrade data sits in two nested objects of the same shape,
 * LatestAppUpgradeInfo and LatestAppUpgradeLog, which are set and read separately; nothing here
 * copies values between them or keeps them in agreement. toString renders only the top-level
 * strings, so a logged instance shows no upgrade details.
 */
package com.ralsavan.country.data.bean.model;

/**
 * There is no explicit constructor, so the implicit no-argument one leaves every field unset; an
 * instance gets its contents only through the setters.
 */
public class AppVersionBean {

    /**
     * Each reference field starts as null and each int as 0, and each keeps whatever its setter
     * last stored; no setter rejects null or empty values.
     */
    private String id;
    private String appKey;
    /**
     * There is one name field per language suffix, Zh through Sw, and the same seven suffixes
     * repeat in the same order for descriptions and for the change notes in both nested classes.
     * Adding a language therefore means adding a field, getter and setter in each of those four
     * groups, plus a toString entry for the two top-level groups.
     */
    private String appNameZh;
    private String appNameEn;
    private String appNameFr;
    private String appNameEs;
    private String appNamePt;
    private String appNameAr;
    private String appNameSw;
    private String appLogo;
    /**
     * This is free text; nothing here limits it to a fixed set of values, so callers decide how to
     * compare it.
     */
    private String osType;
    private String packageName;
    /**
     * This is kept as one String; the class does not split it or check its format, so the caller
     * parses any list structure inside it.
     */
    private String languageCodes;
    private String downloadUrl;
    private String detailUrl;
    private String descriptionZh;
    private String descriptionEn;
    private String descriptionFr;
    private String descriptionEs;
    private String descriptionPt;
    private String descriptionAr;
    private String descriptionSw;
    /**
     * These nested upgrade details stay null until setLatestAppUpgradeInfo is called, so readers
     * must check for null before dereferencing.
     */
    private LatestAppUpgradeInfo latestAppUpgradeInfo;

    /**
     * This second nested object has the same fields as latestAppUpgradeInfo but a separate type,
     * so one cannot be assigned to the other without copying field by field.
     */
    private LatestAppUpgradeLog latestAppUpgradeLog;

    public LatestAppUpgradeLog getLatestAppUpgradeLog() {
        return latestAppUpgradeLog;
    }

    /**
     * The setter stores the reference without copying, so later changes made through the caller's
     * object are visible through this bean.
     */
    public void setLatestAppUpgradeLog(LatestAppUpgradeLog latestAppUpgradeLog) {
        this.latestAppUpgradeLog = latestAppUpgradeLog;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getAppKey() {
        return appKey;
    }

    public void setAppKey(String appKey) {
        this.appKey = appKey;
    }

    public String getAppNameZh() {
        return appNameZh;
    }

    public void setAppNameZh(String appNameZh) {
        this.appNameZh = appNameZh;
    }

    public String getAppNameEn() {
        return appNameEn;
    }

    public void setAppNameEn(String appNameEn) {
        this.appNameEn = appNameEn;
    }

    public String getAppNameFr() {
        return appNameFr;
    }

    public void setAppNameFr(String appNameFr) {
        this.appNameFr = appNameFr;
    }

    public String getAppNameEs() {
        return appNameEs;
    }

    public void setAppNameEs(String appNameEs) {
        this.appNameEs = appNameEs;
    }

    public String getAppNamePt() {
        return appNamePt;
    }

    public void setAppNamePt(String appNamePt) {
        this.appNamePt = appNamePt;
    }

    public String getAppNameAr() {
        return appNameAr;
    }

    public void setAppNameAr(String appNameAr) {
        this.appNameAr = appNameAr;
    }

    public String getAppNameSw() {
        return appNameSw;
    }

    public void setAppNameSw(String appNameSw) {
        this.appNameSw = appNameSw;
    }

    public String getAppLogo() {
        return appLogo;
    }

    public void setAppLogo(String appLogo) {
        this.appLogo = appLogo;
    }

    public String getOsType() {
        return osType;
    }

    public void setOsType(String osType) {
        this.osType = osType;
    }

    public String getPackageName() {
        return packageName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public String getLanguageCodes() {
        return languageCodes;
    }

    public void setLanguageCodes(String languageCodes) {
        this.languageCodes = languageCodes;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public void setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
    }

    public String getDetailUrl() {
        return detailUrl;
    }

    public void setDetailUrl(String detailUrl) {
        this.detailUrl = detailUrl;
    }

    public String getDescriptionZh() {
        return descriptionZh;
    }

    public void setDescriptionZh(String descriptionZh) {
        this.descriptionZh = descriptionZh;
    }

    public String getDescriptionEn() {
        return descriptionEn;
    }

    public void setDescriptionEn(String descriptionEn) {
        this.descriptionEn = descriptionEn;
    }

    public String getDescriptionFr() {
        return descriptionFr;
    }

    public void setDescriptionFr(String descriptionFr) {
        this.descriptionFr = descriptionFr;
    }

    public String getDescriptionEs() {
        return descriptionEs;
    }

    public void setDescriptionEs(String descriptionEs) {
        this.descriptionEs = descriptionEs;
    }

    public String getDescriptionPt() {
        return descriptionPt;
    }

    public void setDescriptionPt(String descriptionPt) {
        this.descriptionPt = descriptionPt;
    }

    public String getDescriptionAr() {
        return descriptionAr;
    }

    public void setDescriptionAr(String descriptionAr) {
        this.descriptionAr = descriptionAr;
    }

    public String getDescriptionSw() {
        return descriptionSw;
    }

    public void setDescriptionSw(String descriptionSw) {
        this.descriptionSw = descriptionSw;
    }

    public LatestAppUpgradeInfo getLatestAppUpgradeInfo() {
        return latestAppUpgradeInfo;
    }

    /**
     * This also keeps the passed reference itself; passing null clears the nested details.
     */
    public void setLatestAppUpgradeInfo(LatestAppUpgradeInfo latestAppUpgradeInfo) {
        this.latestAppUpgradeInfo = latestAppUpgradeInfo;
    }

    /**
     * The class is declared without static, so each instance is bound to an enclosing
     * AppVersionBean, and in Java source it must be created through one, for example bean.new
     * LatestAppUpgradeLog().
     */
    public class LatestAppUpgradeLog {

        /**
         * The size is held as text, so any numeric comparison or formatting needs the caller to
         * parse it first.
         */
        private String packageSize;
        /**
         * Only versionCode can be compared numerically; as strings, "1.12" sorts before "1.9" even
         * though 12 > 9, while the int codes 12 and 9 order correctly.
         */
        private String versionName;
        private int versionCode;


        private String changeContentZh;
        private String changeContentEn;
        private String changeContentFr;
        private String changeContentEs;
        private String changeContentPt;
        private String changeContentAr;
        private String changeContentSw;
        /**
         * This is stored as an int flag rather than a boolean; the class gives no meaning to
         * particular values, and a never-set flag reads 0.
         */
        private int isMustUpgrade;

        public int getIsMustUpgrade() {
            return isMustUpgrade;
        }

        public void setIsMustUpgrade(int isMustUpgrade) {
            this.isMustUpgrade = isMustUpgrade;
        }

        /**
         * patchDownloadUrl and appDownloadUrl are independent strings next to the isDiffUpgrade
         * flag; nothing here ties the flag to which URL is set, so either URL may be null whatever
         * the flag holds.
         */
        private String patchDownloadUrl;
        private int isDiffUpgrade;
        private String appDownloadUrl;



        public String getPatchDownloadUrl() {
            return patchDownloadUrl;
        }

        public void setPatchDownloadUrl(String patchDownloadUrl) {
            this.patchDownloadUrl = patchDownloadUrl;
        }



        public int getIsDiffUpgrade() {
            return isDiffUpgrade;
        }

        public void setIsDiffUpgrade(int isDiffUpgrade) {
            this.isDiffUpgrade = isDiffUpgrade;
        }

        public String getAppDownloadUrl() {
            return appDownloadUrl;
        }

        public void setAppDownloadUrl(String appDownloadUrl) {
            this.appDownloadUrl = appDownloadUrl;
        }

        public String getPackageSize() {
            return packageSize;
        }

        public void setPackageSize(String packageSize) {
            this.packageSize = packageSize;
        }

        public String getVersionName() {
            return versionName;
        }

        public void setVersionName(String versionName) {
            this.versionName = versionName;
        }

        public int getVersionCode() {
            return versionCode;
        }

        public void setVersionCode(int versionCode) {
            this.versionCode = versionCode;
        }

        public String getChangeContentZh() {
            return changeContentZh;
        }

        public void setChangeContentZh(String changeContentZh) {
            this.changeContentZh = changeContentZh;
        }

        public String getChangeContentEn() {
            return changeContentEn;
        }

        public void setChangeContentEn(String changeContentEn) {
            this.changeContentEn = changeContentEn;
        }

        public String getChangeContentFr() {
            return changeContentFr;
        }

        public void setChangeContentFr(String changeContentFr) {
            this.changeContentFr = changeContentFr;
        }

        public String getChangeContentEs() {
            return changeContentEs;
        }

        public void setChangeContentEs(String changeContentEs) {
            this.changeContentEs = changeContentEs;
        }

        public String getChangeContentPt() {
            return changeContentPt;
        }

        public void setChangeContentPt(String changeContentPt) {
            this.changeContentPt = changeContentPt;
        }

        public String getChangeContentAr() {
            return changeContentAr;
        }

        public void setChangeContentAr(String changeContentAr) {
            this.changeContentAr = changeContentAr;
        }

        public String getChangeContentSw() {
            return changeContentSw;
        }

        public void setChangeContentSw(String changeContentSw) {
            this.changeContentSw = changeContentSw;
        }
    }

    /**
     * This has the same fourteen fields and accessors as LatestAppUpgradeLog in a different
     * declaration order, and it is also a non-static inner class. Code reading either type looks
     * the same, but the two types are not interchangeable.
     */
    public class LatestAppUpgradeInfo {

        private String packageSize;
        private String versionName;
        private int versionCode;

        private String changeContentZh;
        private String changeContentEn;
        private String changeContentFr;
        private String changeContentEs;
        private String changeContentPt;
        private String changeContentAr;
        private String changeContentSw;
        private String appDownloadUrl;
        private String patchDownloadUrl;
        /**
         * These two int flags read 0 until they are set, and this class assigns no meaning to
         * their values.
         */
        private int isMustUpgrade;
        private int isDiffUpgrade;

        public int getIsMustUpgrade() {
            return isMustUpgrade;
        }

        public void setIsMustUpgrade(int isMustUpgrade) {
            this.isMustUpgrade = isMustUpgrade;
        }

        public int getIsDiffUpgrade() {
            return isDiffUpgrade;
        }

        public void setIsDiffUpgrade(int isDiffUpgrade) {
            this.isDiffUpgrade = isDiffUpgrade;
        }

        public String getAppDownloadUrl() {
            return appDownloadUrl;
        }

        public void setAppDownloadUrl(String appDownloadUrl) {
            this.appDownloadUrl = appDownloadUrl;
        }

        public String getPatchDownloadUrl() {
            return patchDownloadUrl;
        }

        public void setPatchDownloadUrl(String patchDownloadUrl) {
            this.patchDownloadUrl = patchDownloadUrl;
        }


        public String getPackageSize() {
            return packageSize;
        }

        public void setPackageSize(String packageSize) {
            this.packageSize = packageSize;
        }

        public String getVersionName() {
            return versionName;
        }

        public void setVersionName(String versionName) {
            this.versionName = versionName;
        }

        public int getVersionCode() {
            return versionCode;
        }

        public void setVersionCode(int versionCode) {
            this.versionCode = versionCode;
        }

        public String getChangeContentZh() {
            return changeContentZh;
        }

        public void setChangeContentZh(String changeContentZh) {
            this.changeContentZh = changeContentZh;
        }

        public String getChangeContentEn() {
            return changeContentEn;
        }

        public void setChangeContentEn(String changeContentEn) {
            this.changeContentEn = changeContentEn;
        }

        public String getChangeContentFr() {
            return changeContentFr;
        }

        public void setChangeContentFr(String changeContentFr) {
            this.changeContentFr = changeContentFr;
        }

        public String getChangeContentEs() {
            return changeContentEs;
        }

        public void setChangeContentEs(String changeContentEs) {
            this.changeContentEs = changeContentEs;
        }

        public String getChangeContentPt() {
            return changeContentPt;
        }

        public void setChangeContentPt(String changeContentPt) {
            this.changeContentPt = changeContentPt;
        }

        public String getChangeContentAr() {
            return changeContentAr;
        }

        public void setChangeContentAr(String changeContentAr) {
            this.changeContentAr = changeContentAr;
        }

        public String getChangeContentSw() {
            return changeContentSw;
        }

        public void setChangeContentSw(String changeContentSw) {
            this.changeContentSw = changeContentSw;
        }
    }

    /**
     * This includes only the twenty-two String fields of the outer bean; latestAppUpgradeInfo and
     * latestAppUpgradeLog are left out, and neither nested class overrides toString.
     */
    @Override
    public String toString() {
        // String concatenation turns a null field into the text null, so an unset appKey prints as
        // appKey='null', which looks the same as a stored string "null".
        return "AppVersionBean{" +
                "id='" + id + '\'' +
                ", appKey='" + appKey + '\'' +
                ", appNameZh='" + appNameZh + '\'' +
                ", appNameEn='" + appNameEn + '\'' +
                ", appNameFr='" + appNameFr + '\'' +
                ", appNameEs='" + appNameEs + '\'' +
                ", appNamePt='" + appNamePt + '\'' +
                ", appNameAr='" + appNameAr + '\'' +
                ", appNameSw='" + appNameSw + '\'' +
                ", appLogo='" + appLogo + '\'' +
                ", osType='" + osType + '\'' +
                ", packageName='" + packageName + '\'' +
                ", languageCodes='" + languageCodes + '\'' +
                ", downloadUrl='" + downloadUrl + '\'' +
                ", detailUrl='" + detailUrl + '\'' +
                ", descriptionZh='" + descriptionZh + '\'' +
                ", descriptionEn='" + descriptionEn + '\'' +
                ", descriptionFr='" + descriptionFr + '\'' +
                ", descriptionEs='" + descriptionEs + '\'' +
                ", descriptionPt='" + descriptionPt + '\'' +
                ", descriptionAr='" + descriptionAr + '\'' +
                ", descriptionSw='" + descriptionSw + '\'' +
                '}';
    }
}
