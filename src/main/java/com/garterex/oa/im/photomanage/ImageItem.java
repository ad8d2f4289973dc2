package com.garterex.oa.im.photomanage;

import java.io.Serializable;

/**
 * One image of an album: its MediaStore id and file path, and whether it is picked.
 */
public class ImageItem implements Serializable {
    public String imageId;
    public String thumbnailPath;
    public String imagePath;
    public boolean isSelected = false;
}
