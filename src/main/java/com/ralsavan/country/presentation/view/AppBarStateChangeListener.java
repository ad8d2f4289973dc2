/*
 * Subclasses implement onStateChanged and are added to an AppBarLayout as its offset listener.
 * onOffsetChanged is final, so subclasses cannot bypass the classification.
 */
package com.ralsavan.country.presentation.view;

import com.google.android.material.appbar.AppBarLayout;

/**
 * Turns AppBarLayout offsets into three states (expanded, collapsed, in between) and reports each
 * change of state once through onStateChanged.
 */
public abstract class AppBarStateChangeListener implements AppBarLayout.OnOffsetChangedListener {

    public enum State {
        EXPANDED,
        COLLAPSED,
        IDLE
    }

    /**
     * Starts at IDLE, so a first offset of 0 reports EXPANDED, but a first offset in between
     * reports nothing.
     */
    private State mCurrentState = State.IDLE;

    @Override
    public final void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        State newState;
        if (verticalOffset == 0) {
            newState = State.EXPANDED;
        } else if (Math.abs(verticalOffset) >= appBarLayout.getTotalScrollRange()) {
            newState = State.COLLAPSED;
        } else {
            newState = State.IDLE;
        }
        // Repeated offsets within the same state are dropped.
        if (newState != mCurrentState) {
            mCurrentState = newState;
            onStateChanged(appBarLayout, newState);
        }
    }

    public abstract void onStateChanged(AppBarLayout appBarLayout, State state);
}
