package com.garterex.oa.im.photomanage;

import java.io.Serializable;
import java.util.List;

/**
 * An album (MediaStore bucket): its name, how many images it holds and the images. Albums sort by
 * name.
 */
public class ImageBucket implements Serializable, Comparable<ImageBucket> {
    public int count = 0;
    public String bucketName;
    public List<ImageItem> imageList;

    @Override
    public int compareTo(ImageBucket other) {
        String a = bucketName == null ? "" : bucketName;
        String b = other.bucketName == null ? "" : other.bucketName;
        return a.compareTo(b);
    }
}
