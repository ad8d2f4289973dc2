/*
 * Stacks a header LoadingLayout, a frame holding the view from createRefreshableView, and a footer
 * LoadingLayout, with both ends at zero height. onInterceptTouchEvent records the down point and
 * takes the gesture once the finger passes the touch slop in an allowed direction while the
 * subclass reports that end as reached. onTouchEvent then feeds each move to pullEvent, which
 * sizes the header or footer and switches between PULL_TO_REFRESH and RELEASE_TO_REFRESH at the
 * threshold. Letting go past the threshold with a listener set enters REFRESHING, which holds that
 * end open and calls the listener until onRefreshComplete resets. createRefreshableView runs
 * inside the constructor, before subclass field initializers.
 */
package com.ralsavan.country.framework.ui.view.ptr.lib;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

/**
 * A view that wraps a scrollable view (the refreshable view) and lets the user pull it down at
 * its top to refresh, or up at its end to load more, as the Mode allows. While pulling a header
 * (or footer) grows; let go past the threshold and the listener is called and the header shows
 * "Loading..." until onRefreshComplete().
 *
 * @param <T> the refreshable view
 */
public abstract class PullToRefreshBase<T extends View> extends LinearLayout {

    /** Pull distance on screen is the finger distance divided by this. */
    static final float FRICTION = 2.0f;

    /**
     * Which pulls are allowed.
     */
    public enum Mode {
        /**
         * MANUAL_REFRESH_ONLY allows no pull, since permitsPullToRefresh is false for it, yet it
         * still counts as showing the footer.
         */
        DISABLED, PULL_FROM_START, PULL_FROM_END, BOTH, MANUAL_REFRESH_ONLY;

        boolean permitsPullToRefresh() {
            return !(this == DISABLED || this == MANUAL_REFRESH_ONLY);
        }

        /**
         * Also decides which drags may start a pull: only these modes let a downward drag start
         * one.
         */
        public boolean showHeaderLoadingLayout() {
            return this == PULL_FROM_START || this == BOTH;
        }

        public boolean showFooterLoadingLayout() {
            return this == PULL_FROM_END || this == BOTH || this == MANUAL_REFRESH_ONLY;
        }
    }

    /**
     * States of the pull.
     */
    public enum State {
        RESET, PULL_TO_REFRESH, RELEASE_TO_REFRESH, REFRESHING
    }

    /**
     * Called for any refresh (pull from the start or the end).
     */
    public interface OnRefreshListener<V extends View> {
        void onRefresh(PullToRefreshBase<V> refreshView);
    }

    /**
     * Called with the direction of the pull: down at the start to refresh, up at the end to load
     * more.
     */
    public interface OnRefreshListener2<V extends View> {
        void onPullDownToRefresh(PullToRefreshBase<V> refreshView);

        void onPullUpToRefresh(PullToRefreshBase<V> refreshView);
    }

    private T mRefreshableView;
    private FrameLayout mRefreshableViewWrapper;
    private LoadingLayout mHeaderLayout;
    private LoadingLayout mFooterLayout;

    private Mode mMode = Mode.PULL_FROM_START;
    /**
     * Chooses the end that setState and pullEvent act on. It is set when a drag starts and kept
     * afterwards, so a refresh shows at the end that was pulled.
     */
    private boolean mPullFromStart = true;
    private State mState = State.RESET;
    /**
     * When false, touches are swallowed during a refresh, so the list cannot scroll.
     */
    private boolean mScrollingWhileRefreshingEnabled = false;
    private boolean mIsBeingDragged = false;
    /**
     * The latest y of the finger; mInitialMotionY is the down point that the pull distance is
     * measured from.
     */
    private float mLastMotionY;
    private float mInitialMotionY;
    private int mTouchSlop;
    /**
     * 60dp in pixels. At density 2.0 that is 120 pixels of header, which takes 240 pixels of
     * finger travel because of FRICTION.
     */
    private int mRefreshThreshold;

    private OnRefreshListener<T> mOnRefreshListener;
    private OnRefreshListener2<T> mOnRefreshListener2;

    public PullToRefreshBase(Context context) {
        super(context);
        init(context, null);
    }

    public PullToRefreshBase(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public PullToRefreshBase(Context context, Mode mode) {
        super(context);
        // The mode is stored before init, which builds the views.
        mMode = mode;
        init(context, null);
    }

    private void init(Context context, AttributeSet attrs) {
        setOrientation(VERTICAL);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        mRefreshThreshold = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 60,
                context.getResources().getDisplayMetrics());

        mHeaderLayout = new LoadingLayout(context, true);
        mFooterLayout = new LoadingLayout(context, false);
        mRefreshableView = createRefreshableView(context, attrs);
        mRefreshableViewWrapper = new FrameLayout(context);
        mRefreshableViewWrapper.addView(mRefreshableView, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);

        // super.addView is needed because this class's addView sends children into the refreshable
        // view. Header and footer start at height 0 and appear only when their height changes; the
        // wrapper's weight of 1 gives it the remaining space.
        super.addView(mHeaderLayout, -1, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0));
        super.addView(mRefreshableViewWrapper, -1, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        super.addView(mFooterLayout, -1, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0));
    }

    /** Children declared in XML go into the refreshable view (when it is a ViewGroup). */
    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        // A refreshable view that is not a ViewGroup can take no children, so adding one throws.
        if (mRefreshableView instanceof ViewGroup) {
            ((ViewGroup) mRefreshableView).addView(child, index, params);
        } else {
            throw new UnsupportedOperationException("Refreshable View is not a ViewGroup so can't addView");
        }
    }

    protected abstract T createRefreshableView(Context context, AttributeSet attrs);

    /** True when the refreshable view shows its very start. */
    protected abstract boolean isReadyForPullStart();

    /** True when the refreshable view shows its very end. */
    protected abstract boolean isReadyForPullEnd();

    public final T getRefreshableView() {
        return mRefreshableView;
    }

    protected FrameLayout getRefreshableViewWrapper() {
        return mRefreshableViewWrapper;
    }

    public final Mode getMode() {
        return mMode;
    }

    public final void setMode(Mode mode) {
        // Only stores the mode and leaves header and footer sizes as they are; the new mode
        // applies from the next touch event.
        if (mode != mMode) {
            mMode = mode;
        }
    }

    public final State getState() {
        return mState;
    }

    public final boolean isRefreshing() {
        return mState == State.REFRESHING;
    }

    public final void setScrollingWhileRefreshingEnabled(boolean allowScrollingWhileRefreshing) {
        mScrollingWhileRefreshingEnabled = allowScrollingWhileRefreshing;
    }

    public final boolean isScrollingWhileRefreshingEnabled() {
        return mScrollingWhileRefreshingEnabled;
    }

    public final void setOnRefreshListener(OnRefreshListener<T> listener) {
        mOnRefreshListener = listener;
        // The two listener kinds exclude each other: setting one clears the other.
        mOnRefreshListener2 = null;
    }

    public final void setOnRefreshListener(OnRefreshListener2<T> listener) {
        mOnRefreshListener2 = listener;
        mOnRefreshListener = null;
    }

    /** Texts of both the header and the footer. */
    public final ILoadingLayout getLoadingLayoutProxy() {
        // Each call returns a new object with no state of its own, and every setter forwards to
        // both the header and the footer.
        return new ILoadingLayout() {
            @Override
            public void setLastUpdatedLabel(CharSequence label) {
                mHeaderLayout.setLastUpdatedLabel(label);
                mFooterLayout.setLastUpdatedLabel(label);
            }

            @Override
            public void setPullLabel(CharSequence pullLabel) {
                mHeaderLayout.setPullLabel(pullLabel);
                mFooterLayout.setPullLabel(pullLabel);
            }

            @Override
            public void setRefreshingLabel(CharSequence refreshingLabel) {
                mHeaderLayout.setRefreshingLabel(refreshingLabel);
                mFooterLayout.setRefreshingLabel(refreshingLabel);
            }

            @Override
            public void setReleaseLabel(CharSequence releaseLabel) {
                mHeaderLayout.setReleaseLabel(releaseLabel);
                mFooterLayout.setReleaseLabel(releaseLabel);
            }
        };
    }

    /** Ends the refresh: the header or footer closes. */
    public final void onRefreshComplete() {
        // Has no effect unless a refresh is running, so calling it early or twice changes nothing.
        if (isRefreshing()) {
            setState(State.RESET);
        }
    }

    private boolean isReadyForPull() {
        switch (mMode) {
            case PULL_FROM_START:
                return isReadyForPullStart();
            case PULL_FROM_END:
                return isReadyForPullEnd();
            case BOTH:
                // With BOTH, either end counts; the drag direction later decides which end is
                // pulled.
                return isReadyForPullEnd() || isReadyForPullStart();
            default:
                return false;
        }
    }

    @Override
    public final boolean onInterceptTouchEvent(MotionEvent event) {
        // DISABLED and MANUAL_REFRESH_ONLY never take touches, so the refreshable view gets every
        // event.
        if (!mMode.permitsPullToRefresh()) {
            return false;
        }
        final int action = event.getAction();
        // The end of a gesture clears the drag flag and is never intercepted.
        if (action == MotionEvent.ACTION_CANCEL || action == MotionEvent.ACTION_UP) {
            mIsBeingDragged = false;
            return false;
        }
        // Once a pull has started, every later event of the gesture is intercepted, so the child
        // stops getting them.
        if (action != MotionEvent.ACTION_DOWN && mIsBeingDragged) {
            return true;
        }
        switch (action) {
            case MotionEvent.ACTION_MOVE: {
                // During a refresh, moves are either taken and swallowed (scrolling disabled) or
                // left to the child (scrolling enabled); no new pull starts in either case.
                if (!mScrollingWhileRefreshingEnabled && isRefreshing()) {
                    return true;
                }
                if (isRefreshing()) {
                    return false;
                }
                if (isReadyForPull()) {
                    final float y = event.getY();
                    final float diff = y - mLastMotionY;
                    // Example with a slop of 16: a move of +20 starts a pull from the start if the
                    // mode shows the header and the content is at its top, -20 starts one from the
                    // end under the footer's rules, and +10 starts nothing. mInitialMotionY stays
                    // at the down point, so the distance includes the slop.
                    if (Math.abs(diff) > mTouchSlop) {
                        if (mMode.showHeaderLoadingLayout() && diff >= 1f && isReadyForPullStart()) {
                            mLastMotionY = y;
                            mIsBeingDragged = true;
                            mPullFromStart = true;
                        } else if (mMode.showFooterLoadingLayout() && diff <= -1f && isReadyForPullEnd()) {
                            mLastMotionY = y;
                            mIsBeingDragged = true;
                            mPullFromStart = false;
                        }
                    }
                }
                break;
            }
            case MotionEvent.ACTION_DOWN: {
                if (isReadyForPull()) {
                    // Both values are reset only when a pull is possible; otherwise the old values
                    // stay until such a down arrives.
                    mLastMotionY = mInitialMotionY = event.getY();
                    mIsBeingDragged = false;
                }
                break;
            }
            default:
                break;
        }
        // True only once a drag has started, which takes the rest of the gesture from the child.
        return mIsBeingDragged;
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        if (!mMode.permitsPullToRefresh()) {
            return false;
        }
        // While refreshing with scrolling disabled, every touch is consumed here.
        if (!mScrollingWhileRefreshingEnabled && isRefreshing()) {
            return true;
        }
        // A down flagged as touching a screen edge is ignored.
        if (event.getAction() == MotionEvent.ACTION_DOWN && event.getEdgeFlags() != 0) {
            return false;
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_MOVE:
                if (mIsBeingDragged) {
                    mLastMotionY = event.getY();
                    pullEvent();
                    return true;
                }
                break;
            case MotionEvent.ACTION_DOWN:
                // Returning true on a down keeps the rest of the gesture coming to this view when
                // no child took it.
                if (isReadyForPull()) {
                    mLastMotionY = mInitialMotionY = event.getY();
                    return true;
                }
                break;
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                if (mIsBeingDragged) {
                    mIsBeingDragged = false;
                    // Past the threshold with a listener set, the pull becomes a refresh; without
                    // a listener it falls through to a reset and the end closes.
                    if (mState == State.RELEASE_TO_REFRESH
                            && (mOnRefreshListener != null || mOnRefreshListener2 != null)) {
                        setState(State.REFRESHING);
                        return true;
                    }
                    // A release while a refresh is running leaves the state as REFRESHING.
                    if (isRefreshing()) {
                        return true;
                    }
                    setState(State.RESET);
                    return true;
                }
                break;
            default:
                break;
        }
        return false;
    }

    private void pullEvent() {
        // Example: down at y 100, now at 340, gives 240 / 2 = 120. A finger moved back past the
        // down point, against the pull's direction, gives 0 and closes that end; && binds tighter
        // than || here.
        int distance = Math.round(Math.abs(mInitialMotionY - mLastMotionY) / FRICTION);
        if (mPullFromStart && mLastMotionY < mInitialMotionY || !mPullFromStart && mLastMotionY > mInitialMotionY) {
            distance = 0;
        }
        setLoadingHeight(mPullFromStart ? mHeaderLayout : mFooterLayout, distance);
        // With a threshold of 120: a distance of 100 sets PULL_TO_REFRESH, 130 then sets
        // RELEASE_TO_REFRESH, and moving back to 110 returns to PULL_TO_REFRESH through the first
        // branch. A distance of 0 or a running refresh leaves the state as it is.
        if (!isRefreshing() && distance != 0) {
            if (mState != State.PULL_TO_REFRESH && distance < mRefreshThreshold) {
                setState(State.PULL_TO_REFRESH);
            } else if (mState == State.PULL_TO_REFRESH && distance >= mRefreshThreshold) {
                setState(State.RELEASE_TO_REFRESH);
            }
        }
    }

    private void setLoadingHeight(LoadingLayout layout, int height) {
        ViewGroup.LayoutParams lp = layout.getLayoutParams();
        // setLayoutParams requests a new layout, so it is skipped when the height is unchanged.
        if (lp.height != height) {
            lp.height = height;
            layout.setLayoutParams(lp);
        }
    }

    final void setState(State state) {
        mState = state;
        // The end chosen by the last drag; RESET ignores it and closes both ends.
        LoadingLayout active = mPullFromStart ? mHeaderLayout : mFooterLayout;
        switch (state) {
            case RESET:
                mHeaderLayout.reset();
                mFooterLayout.reset();
                setLoadingHeight(mHeaderLayout, 0);
                setLoadingHeight(mFooterLayout, 0);
                break;
            case PULL_TO_REFRESH:
                active.pullToRefresh();
                break;
            case RELEASE_TO_REFRESH:
                active.releaseToRefresh();
                break;
            case REFRESHING:
                active.refreshing();
                // Holds the pulled end open at the threshold height during the refresh; the
                // listener is called only after the loading text is shown.
                setLoadingHeight(active, mRefreshThreshold);
                callRefreshListener();
                break;
            default:
                break;
        }
    }

    private void callRefreshListener() {
        // At most one listener is set, since each setter clears the other; OnRefreshListener2 also
        // learns the direction from mPullFromStart.
        if (mOnRefreshListener != null) {
            mOnRefreshListener.onRefresh(this);
        } else if (mOnRefreshListener2 != null) {
            if (mPullFromStart) {
                mOnRefreshListener2.onPullDownToRefresh(this);
            } else {
                mOnRefreshListener2.onPullUpToRefresh(this);
            }
        }
    }
}
