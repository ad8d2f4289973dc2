/*
 * Turns a list of Tag objects into one TextView each inside a wrapping flexbox, and keeps the same
 * Tag objects in mTags so getTags returns what was last passed to setTags. Every constructor calls
 * init, so wrapping is on however the view is created. Each setTags call throws away the previous
 * views and list before building new ones, and a null list just leaves the view empty.
 */
package com.ralsavan.country.presentation.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Wrapping row of tags: one TextView a tag, laid out left to right and onto new lines as needed.
 * A checked tag is shown selected.
 */
public class TagListView extends FlexboxLayout {

    /**
     * Holds the Tag references given to setTags, in the same order as the child TextViews.
     */
    private final List<Tag> mTags = new ArrayList<>();

    public TagListView(Context context) {
        super(context);
        init();
    }

    public TagListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public TagListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        setFlexWrap(FlexWrap.WRAP);
    }

    public void setTags(List<? extends Tag> tags) {
        removeAllViews();
        mTags.clear();
        if (tags == null) {
            return;
        }
        // Four density-independent pixels turned into pixels and truncated by the cast; on a
        // screen with density 2.0 this is 8.
        int pad = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4, getResources().getDisplayMetrics());
        for (Tag tag : tags) {
            mTags.add(tag);
            TextView tv = new TextView(getContext());
            tv.setText(tag.getTitle());
            tv.setGravity(Gravity.CENTER);
            // Horizontal padding is double the vertical, so with pad 8 a tag gets 16 px left and
            // right and 8 px top and bottom.
            tv.setPadding(pad * 2, pad, pad * 2, pad);
            tv.setSelected(tag.isChecked());
            // The Tag itself is stored on the view, so a listener can read it back with getTag.
            tv.setTag(tag);
            FlexboxLayout.LayoutParams lp = new FlexboxLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            lp.setMargins(pad, pad, pad, pad);
            addView(tv, lp);
        }
    }

    public List<Tag> getTags() {
        return mTags;
    }
}
