/*
 * Holds one app release record as plain mutable properties: a version name and integer code, a
 * full-package URL and a patch URL, a package size kept as text, and release notes in seven
 * languages. Every getter returns its field unchanged and every setter overwrites it without
 * checks, so null or empty values pass straight through. Nothing in the class ties isDiffUpgrade
 * to which download URL is filled in, because the two URLs are independent fields.
 */
package com.ralsavan.country.data.bean.model.test;

public class LatestAppUpgradeLog {
    private String patchDownloadUrl;
    private int isDiffUpgrade;//0全量更新1增量更新
    /**
     * Stored as a String, so the size stays as received text with no unit or numeric check.
     */
    private String packageSize;
    private String appDownloadUrl;
    private String versionName;
    /**
     * versionCode is an int and can be compared numerically, whereas versionName is arbitrary
     * text.
     */
    private int versionCode;
    /**
     * Release notes are one field per language rather than a map, so adding a language means a new
     * field with its own getter and setter.
     */
    private String changeContentZh;
    private String changeContentEn;
    private String changeContentFr;
    private String changeContentEs;
    private String changeContentPt;
    private String changeContentAr;
    private String changeContentSw;

    public String getPatchDownloadUrl() {
        return patchDownloadUrl;
    }

    public void setPatchDownloadUrl(String patchDownloadUrl) {
        this.patchDownloadUrl = patchDownloadUrl;
    }

    public int getIsDiffUpgrade() {
        return isDiffUpgrade;
    }

    /**
     * Any int is accepted and stored as given, including values outside the two named in the field
     * comment.
     */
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
