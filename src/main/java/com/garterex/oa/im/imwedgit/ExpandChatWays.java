/*
 * A four-column grid of icons for the chat's "more" panel. setClick copies the given entries into
 * the grid's own list and installs an adapter that draws each one as a square icon. It also
 * installs a click listener that maps the tapped position back to that entry's type. Both read the
 * same list by position, so it must be set through setClick before taps arrive. toggle switches
 * the grid between shown and gone.
 */
package com.garterex.oa.im.imwedgit;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;

import com.garterex.oa.im.imenum.ChatTypeEnum;
import com.garterex.oa.im.improvider.ItemInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * The "more" panel under a chat's input bar: a grid of icons (photo, camera, ...); a tap tells the
 * ItemClickL which entry was chosen.
 */
public class ExpandChatWays extends GridView {

    /**
     * Told which entry of the panel was tapped.
     */
    public interface ItemClickL {
        void onItemClickL(ChatTypeEnum type);
    }

    /**
     * setClick replaces this list's content on each call, so later changes to the caller's list do
     * not reach the grid.
     */
    private final List<ItemInfo> items = new ArrayList<ItemInfo>();

    public ExpandChatWays(Context context) {
        super(context);
        // Both constructors set four columns after super has run. With attrs, this overrides any
        // numColumns given in XML.
        setNumColumns(4);
    }

    public ExpandChatWays(Context context, AttributeSet attrs) {
        super(context, attrs);
        setNumColumns(4);
    }

    /**
     * Shows the given entries and reports taps to listener.
     */
    public void setClick(final Context context, final ItemClickL listener, List<ItemInfo> list) {
        items.clear();
        if (list != null) {
            items.addAll(list);
        }
        // Converts 56 dp to pixels, e.g. density 2.0 gives 112 px. The cast truncates any
        // fraction.
        final int size = (int) (56 * context.getResources().getDisplayMetrics().density);
        setAdapter(new BaseAdapter() {
            @Override
            public int getCount() {
                return items.size();
            }

            @Override
            public ItemInfo getItem(int position) {
                return items.get(position);
            }

            @Override
            public long getItemId(int position) {
                return position;
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                // A recycled ImageView still holds an earlier entry's icon, so the layout, scale
                // and image are set again every time.
                ImageView icon = convertView instanceof ImageView ? (ImageView) convertView : new ImageView(context);
                icon.setLayoutParams(new AbsListView.LayoutParams(size, size));
                icon.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
                icon.setImageResource(items.get(position).getIconResId());
                return icon;
            }
        });
        setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // With a null listener, taps do nothing.
                if (listener != null) {
                    listener.onItemClickL(items.get(position).getType());
                }
            }
        });
    }

    /**
     * Shows or hides the panel.
     */
    public void toggle() {
        // Any state other than VISIBLE, including INVISIBLE, becomes VISIBLE.
        setVisibility(getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
    }
}
