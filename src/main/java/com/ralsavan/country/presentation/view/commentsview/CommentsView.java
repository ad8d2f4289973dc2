/*
 * Builds one TextView per comment in a shared list, showing the user name in bold followed by ": "
 * and the text, and forwards taps to a listener. setList only stores the list reference, and
 * nothing is drawn until notifyDataSetChanged rebuilds every row. Callers must therefore call
 * notifyDataSetChanged after setList or after any change to the list.
 */
package com.ralsavan.country.presentation.view.commentsview;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.StyleSpan;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralsavan.country.data.bean.model.SocialMainBeen;

import java.util.List;

/**
 * The comments under a story, one line a comment ("name: text"). The list is shared with the
 * story, so after the caller adds a comment to it, notifyDataSetChanged redraws the lines. A tap
 * on a line reports that comment, e.g. to reply to it.
 */
public class CommentsView extends LinearLayout {

    public interface OnItemClickListener {
        void onItemClick(int position, SocialMainBeen.DataListEntity.StoryCommentListEntity bean);
    }

    /**
     * This is the caller's list object itself, and getList returns the same object.
     */
    private List<SocialMainBeen.DataListEntity.StoryCommentListEntity> mDatas;
    private OnItemClickListener onItemClickListener;

    public CommentsView(Context context) {
        this(context, null);
    }

    public CommentsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setList(List<SocialMainBeen.DataListEntity.StoryCommentListEntity> list) {
        this.mDatas = list;
    }

    public List<SocialMainBeen.DataListEntity.StoryCommentListEntity> getList() {
        return mDatas;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void notifyDataSetChanged() {
        // Every row is rebuilt on each call, so old TextViews and their listeners are dropped; a
        // null list leaves the view empty.
        removeAllViews();
        if (mDatas == null) {
            return;
        }
        for (int i = 0; i < mDatas.size(); i++) {
            // position is the index in mDatas and counts the skipped null entries, so it can
            // differ from the child index.
            final int position = i;
            final SocialMainBeen.DataListEntity.StoryCommentListEntity bean = mDatas.get(i);
            if (bean == null) {
                continue;
            }
            TextView textView = new TextView(getContext());
            String name = bean.getUserName() == null ? "" : bean.getUserName();
            SpannableStringBuilder builder = new SpannableStringBuilder(name);
            // The bold span covers only the name; with a null name the span is empty and the line
            // starts with ": ".
            builder.setSpan(new StyleSpan(android.graphics.Typeface.BOLD), 0, name.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.append(": ").append(bean.getContent() == null ? "" : bean.getContent());
            textView.setText(builder);
            // The listener is read at tap time, so one set after notifyDataSetChanged still
            // receives taps.
            textView.setOnClickListener(v -> {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(position, bean);
                }
            });
            addView(textView);
        }
    }
}
