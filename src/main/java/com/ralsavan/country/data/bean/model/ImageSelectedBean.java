/*
 * Records one image's state: its photo type, its server location in full and relative form, a
 * local path, and flags for server cache, deleting that cache, and selection. Each field has a
 * plain getter and setter with no checks, so the flags start false and the strings start null.
 */
package com.ralsavan.country.data.bean.model;

/**
 * The image selected as Gson reads and writes it: photoType, deleteCacheFromServer,
 * imageFromServer, imageFromServerRelative, isCacheFromServer and 2 more.
 */
public class ImageSelectedBean {
    /**
     * A bare int with no named values here, and 0 when unset.
     */
    private int photoType;
    private boolean deleteCacheFromServer;
    private String imageFromServer;
    private String imageFromServerRelative;
    private boolean isCacheFromServer;
    private String imagePath;
    private boolean isSelected;

    public int getPhotoType() {
        return photoType;
    }

    public void setPhotoType(int photoType) {
        this.photoType = photoType;
    }

    /**
     * This boolean getter uses get rather than is, unlike isCacheFromServer and isSelected. Code
     * that looks for an is accessor will not find one for this flag.
     */
    public boolean getDeleteCacheFromServer() {
        return deleteCacheFromServer;
    }

    public void setDeleteCacheFromServer(boolean deleteCacheFromServer) {
        this.deleteCacheFromServer = deleteCacheFromServer;
    }

    public String getImageFromServer() {
        return imageFromServer;
    }

    public void setImageFromServer(String imageFromServer) {
        this.imageFromServer = imageFromServer;
    }

    public String getImageFromServerRelative() {
        return imageFromServerRelative;
    }

    public void setImageFromServerRelative(String imageFromServerRelative) {
        this.imageFromServerRelative = imageFromServerRelative;
    }

    public boolean isCacheFromServer() {
        return isCacheFromServer;
    }

    public void setCacheFromServer(boolean isCacheFromServer) {
        this.isCacheFromServer = isCacheFromServer;
    }

    public String getImagePath() {
        return imagePath;
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean isSelected) {
        this.isSelected = isSelected;
    }
}
