/*
 * Draws a numeric badge over an icon inside a FrameLayout, using the image_with_white_point_layout
 * layout, which init inflates, adds as a child and searches for the image and MsgView. show
 * converts a count string into badge text and visibility, hide removes the badge, and setIamge
 * swaps the icon drawable. The click handler is a nested OnClickListener interface that is
 * attached to the inflated container, not to this view.
 */
package com.ralsavan.country.framework.ui.view;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.ralsavan.country.R;
import com.ralsavan.country.framework.util.UIUtils;
import com.flyco.tablayout.utils.UnreadMsgUtils;
import com.flyco.tablayout.widget.MsgView;

public class BadgeActionWhiteView extends FrameLayout {
    private LayoutInflater mLayoutInflater;
    private RelativeLayout mRlContainer;
    private ImageView mIvImage;
    private MsgView mRtvContent;
    private OnClickListener mOnClickListener;

    public BadgeActionWhiteView(Context context) {
        super(context);
        ButterKnife.bind(this);
        init();
    }

    public BadgeActionWhiteView(Context context, AttributeSet attrs) {
        super(context, attrs);
        ButterKnife.bind(this);
        init();
    }

    public BadgeActionWhiteView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        ButterKnife.bind(this);
        init();
    }

    /**
     * Inflating with attachToRoot false and then calling addView makes the container a child here,
     * so the later lookups find its image and badge.
     */
    private void init(){
        mLayoutInflater = LayoutInflater.from(getContext());
        mRlContainer = (RelativeLayout) mLayoutInflater.inflate(R.layout.image_with_white_point_layout,this,false);
        addView(mRlContainer);
        mIvImage = (ImageView) findViewById(R.id.iv_image);
        mRtvContent = (MsgView) findViewById(R.id.rtv_content);

    }


    /**
     * 显示badge的数量
     * @param content
     */
    public void show(String content){
        // Null input returns before anything changes; empty input returns after the typeface has
        // been set to bold, leaving the visibility as it was.
        if(content == null){
            return;
        }
        mRtvContent.setTypeface(Typeface.DEFAULT_BOLD);
        if(content.equals("")){
            return;
        }
        // parseInt throws NumberFormatException for non-integer text; "0" hides the badge, "42"
        // shows 42, anything above 99 such as "120" shows 99+, and negatives such as "-5" are
        // shown as they are.
        int notSignInCartNum = Integer.parseInt(content);
        if (notSignInCartNum == 0) {
            mRtvContent.setVisibility(View.GONE);
            return;
        } else if (notSignInCartNum > 99) {
            // Every shown count gets the same badge size from UIUtils.dip2px(14).
            UnreadMsgUtils.setSize(mRtvContent, UIUtils.dip2px(14));
            mRtvContent.setText("99+");
        } else {
            UnreadMsgUtils.setSize(mRtvContent, UIUtils.dip2px(14));
            mRtvContent.setText(notSignInCartNum + "");
        }
        mRtvContent.setVisibility(VISIBLE);
    }

    /**
     * 隐藏badge
     */
    public void hide(){
        mRtvContent.setVisibility(View.GONE);
    }

    /**
     * 设置图标
     */
    public void setIamge(int rsId){
        Resources resources = getContext().getResources();
        Drawable image= resources.getDrawable(rsId);
        mIvImage.setImageDrawable(image);
    }

    /**
     * Gives back whatever the last setOnClickListener stored, or null before any call.
     */
    public OnClickListener getOnClickListener() {
        return mOnClickListener;
    }


    /**
     * The parameter type is the nested interface, so this is an overload of
     * View.setOnClickListener; clicks land on mRlContainer and are passed on with that container
     * as v.
     */
    public void setOnClickListener(final OnClickListener onClickListener) {
        this.mOnClickListener = onClickListener;
        mRlContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickListener.onClick(v);
            }
        });
    }

    public interface OnClickListener{
        void onClick(View v);
    }
}
