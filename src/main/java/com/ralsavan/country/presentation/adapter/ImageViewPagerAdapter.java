/*
 * Shows a list of ready-made views as pager pages, returning each view itself as its page key, so
 * that isViewFromObject can match by identity and destroyItem can detach the same view again.
 */
package com.ralsavan.country.presentation.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

/**
 * Pages of a picture pager: each page is a ready-made view (a picture layout) from the list.
 */
public class ImageViewPagerAdapter extends PagerAdapter {

    private final List<Object> views;

    public ImageViewPagerAdapter(List<Object> views) {
        this.views = views;
    }

    @Override
    public int getCount() {
        return views == null ? 0 : views.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View view = (View) views.get(position);
        // A view can have only one parent, so a view still attached elsewhere is detached first;
        // otherwise addView would throw.
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
