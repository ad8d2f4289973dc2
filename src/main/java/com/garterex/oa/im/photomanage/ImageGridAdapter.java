/*
 * Adapter for the image grid of one album. Cells are FrameLayouts built in code, with the image
 * filling the cell and a check-mark TextView in the top end corner. The picked state is kept in
 * two places that the click handler flips together: each ImageItem's isSelected flag and the map
 * of picked paths. After each change the grid rebinds and the TextCallback hears the new count. In
 * single mode the images are not clickable, so taps go to the grid itself.
 */
package com.garterex.oa.im.photomanage;

import android.app.Activity;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.garterex.oa.im.imutil.SDCardImgLoader;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The image grid of one album. In multiple mode a tap on an image picks or unpicks it (map holds
 * the picked paths by image id, in picking order) and tells the TextCallback the new count; in
 * single mode the cells only show the images.
 */
public class ImageGridAdapter extends BaseAdapter {

    /**
     * Told the number of picked images after each change.
     */
    public interface TextCallback {
        /**
         * Receives map.size() after the toggle, so picking a third image reports 3 and unpicking
         * it reports 2.
         */
        void onListen(int count);
    }

    private final Activity activity;
    private final List<ImageItem> dataList;
    private final boolean multiple;
    private final SDCardImgLoader loader;
    /**
     * Optional. When it is null, toggles still update the map but nobody is told.
     */
    private TextCallback textCallback;

    /** Picked image paths by image id. */
    public Map<String, String> map = new LinkedHashMap<String, String>();

    public ImageGridAdapter(Activity activity, List<ImageItem> list, boolean multiple) {
        this.activity = activity;
        this.dataList = list;
        this.multiple = multiple;
        this.loader = new SDCardImgLoader(activity, 3);
    }

    public void setTextCallback(TextCallback callback) {
        this.textCallback = callback;
    }

    @Override
    public int getCount() {
        return dataList == null ? 0 : dataList.size();
    }

    @Override
    public ImageItem getItem(int position) {
        return dataList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Cell height is 96 dp in pixels, so at density 3.0 it is 288 px. Only a newly built cell
        // uses it.
        int size = (int) (96 * activity.getResources().getDisplayMetrics().density);
        FrameLayout cell;
        // Any FrameLayout passed in is assumed to hold the image as child 0 and the mark as child
        // 1.
        if (convertView instanceof FrameLayout) {
            cell = (FrameLayout) convertView;
        } else {
            cell = new FrameLayout(activity);
            cell.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, size));
            ImageView image = new ImageView(activity);
            image.setScaleType(ImageView.ScaleType.CENTER_CROP);
            cell.addView(image, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            TextView mark = new TextView(activity);
            mark.setTextColor(Color.WHITE);
            mark.setBackgroundColor(0x8800AA00);
            cell.addView(mark, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT,
                    Gravity.TOP | Gravity.END));
        }
        final ImageItem item = dataList.get(position);
        ImageView image = (ImageView) cell.getChildAt(0);
        final TextView mark = (TextView) cell.getChildAt(1);
        // The image is requested on every bind, because a reused cell still shows the picture of
        // its previous position until the loader sets the new one.
        loader.RequestImg(item.imagePath, image);
        mark.setText(item.isSelected ? "\u2713" : "");
        mark.setVisibility(item.isSelected ? View.VISIBLE : View.GONE);
        // The listener is set again on every bind because it captures this position's item.
        // Keeping an old one on a reused cell would toggle the wrong image.
        if (multiple) {
            image.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    item.isSelected = !item.isSelected;
                    if (item.isSelected) {
                        // Keyed by imageId, so a repeated id replaces its path and keeps its first
                        // place in the picking order.
                        map.put(item.imageId, item.imagePath);
                    } else {
                        map.remove(item.imageId);
                    }
                    // Rebinding the visible cells is what updates the check mark. The click
                    // handler itself never touches the mark.
                    notifyDataSetChanged();
                    if (textCallback != null) {
                        textCallback.onListen(map.size());
                    }
                }
            });
        } else {
            // A clickable child consumes taps. Clearing the listener and clickability lets taps
            // reach the grid's own item click handling.
            image.setOnClickListener(null);
            image.setClickable(false);
        }
        return cell;
    }
}
