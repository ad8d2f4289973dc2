/*
 * A vertical text block for one end of a pull-to-refresh view. Its main line holds the text set by
 * the state methods, and a smaller second line appears only when given text. The owning view calls
 * pullToRefresh, releaseToRefresh, refreshing and reset as the pull changes. The label setters
 * only store new texts, which appear on the next of those calls.
 */
package com.ralsavan.country.framework.ui.view.ptr.lib;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * The header or footer of a pull-to-refresh view: a state text ("Pull to refresh", "Release to
 * refresh", "Loading...") and the last-updated text under it.
 */
public class LoadingLayout extends LinearLayout implements ILoadingLayout {

    private final TextView mHeaderText;
    private final TextView mSubHeaderText;
    private CharSequence mPullLabel;
    private CharSequence mRefreshingLabel = "Loading...";
    private CharSequence mReleaseLabel = "Release to refresh";

    public LoadingLayout(Context context, boolean isHeader) {
        super(context);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        // Only the pull text differs between header and footer; the release and loading texts
        // start as shared defaults.
        mPullLabel = isHeader ? "Pull down to refresh" : "Pull up to load more";
        mHeaderText = new TextView(context);
        mHeaderText.setTextColor(Color.GRAY);
        mHeaderText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        mHeaderText.setGravity(Gravity.CENTER);
        mSubHeaderText = new TextView(context);
        mSubHeaderText.setTextColor(Color.GRAY);
        mSubHeaderText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        mSubHeaderText.setGravity(Gravity.CENTER);
        // Stays hidden, and takes no height, until setLastUpdatedLabel gives it non-empty text.
        mSubHeaderText.setVisibility(View.GONE);
        addView(mHeaderText);
        addView(mSubHeaderText);
        // Sets the starting text so the main line is never blank.
        pullToRefresh();
    }

    public final void pullToRefresh() {
        mHeaderText.setText(mPullLabel);
    }

    public final void releaseToRefresh() {
        mHeaderText.setText(mReleaseLabel);
    }

    public final void refreshing() {
        mHeaderText.setText(mRefreshingLabel);
    }

    /**
     * Shows the same text as pullToRefresh; the owning view calls it when a pull ends.
     */
    public final void reset() {
        mHeaderText.setText(mPullLabel);
    }

    public CharSequence getHeaderText() {
        return mHeaderText.getText();
    }

    @Override
    public void setLastUpdatedLabel(CharSequence label) {
        // Null or empty text hides the line instead of leaving a blank gap.
        if (TextUtils.isEmpty(label)) {
            mSubHeaderText.setVisibility(View.GONE);
        } else {
            mSubHeaderText.setText(label);
            mSubHeaderText.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void setPullLabel(CharSequence pullLabel) {
        // Does not change the shown text; the new label appears on the next pullToRefresh or
        // reset.
        mPullLabel = pullLabel;
    }

    @Override
    public void setRefreshingLabel(CharSequence refreshingLabel) {
        mRefreshingLabel = refreshingLabel;
    }

    @Override
    public void setReleaseLabel(CharSequence releaseLabel) {
        mReleaseLabel = releaseLabel;
    }
}
