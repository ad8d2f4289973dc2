/*
 * Adapter for the album grid. Each cell is a vertical LinearLayout built in code, with an
 * ImageView on top and a TextView below, and is reused when the grid hands one back. The text
 * reads "name (count)". The album's first image is requested through one SDCardImgLoader that all
 * cells share.
 */
package com.garterex.oa.im.photomanage;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garterex.oa.im.imutil.SDCardImgLoader;

import java.util.List;

/**
 * The album grid: each cell shows an album's first image, its name and its image count.
 */
public class ImageBucketAdapter extends BaseAdapter {

    private final Activity activity;
    private final List<ImageBucket> dataList;
    private final SDCardImgLoader loader;

    public ImageBucketAdapter(Activity activity, List<ImageBucket> list) {
        this.activity = activity;
        this.dataList = list;
        this.loader = new SDCardImgLoader(activity, 2);
    }

    @Override
    public int getCount() {
        // A null list gives an empty grid.
        return dataList == null ? 0 : dataList.size();
    }

    @Override
    public ImageBucket getItem(int position) {
        return dataList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The image height is 96 dp in pixels, so at density 2.0 it is 192 px. It is computed on
        // every call but used only when a new cell is built.
        int size = (int) (96 * activity.getResources().getDisplayMetrics().density);
        LinearLayout cell;
        // Reuse depends on child order, with child 0 the image and child 1 the name. Any
        // LinearLayout passed in is taken to be a cell built here.
        if (convertView instanceof LinearLayout) {
            cell = (LinearLayout) convertView;
        } else {
            cell = new LinearLayout(activity);
            cell.setOrientation(LinearLayout.VERTICAL);
            cell.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            ImageView image = new ImageView(activity);
            image.setScaleType(ImageView.ScaleType.CENTER_CROP);
            cell.addView(image, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, size));
            cell.addView(new TextView(activity));
        }
        ImageBucket bucket = dataList.get(position);
        ImageView image = (ImageView) cell.getChildAt(0);
        TextView name = (TextView) cell.getChildAt(1);
        // An album "Camera" with count 12 shows "Camera (12)". String concatenation prints a null
        // name as "null".
        name.setText(bucket.bucketName + " (" + bucket.count + ")");
        // An album without images clears the picture, so a reused cell does not keep the previous
        // album's cover.
        if (bucket.imageList != null && !bucket.imageList.isEmpty()) {
            loader.RequestImg(bucket.imageList.get(0).imagePath, image);
        } else {
            image.setImageBitmap(null);
        }
        return cell;
    }
}
