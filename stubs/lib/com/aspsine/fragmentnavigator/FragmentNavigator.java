package com.aspsine.fragmentnavigator;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

/**
 * Stand-in for FragmentNavigator (the library is not served here). It keeps one fragment per
 * adapter position in a container: {@link #showFragment(int)} shows that position's fragment
 * (created by the adapter on first use and added under the adapter's tag) and hides the others;
 * {@link #showFragment(int, boolean)} with reset drops the existing fragment first, so the adapter
 * builds it afresh. The current position survives recreation through onSaveInstanceState /
 * onCreate; the fragments themselves are restored by the FragmentManager and found again by tag.
 */
public class FragmentNavigator {

    private static final String KEY_CURRENT_POSITION = "extra_fragment_navigator_current_position";

    private final FragmentManager mFragmentManager;
    private final FragmentNavigatorAdapter mAdapter;
    private final int mContainerViewId;

    private int mDefaultPosition;
    private int mCurrentPosition = -1;

    /** Fragments added by this navigator whose transaction may still be pending, by position. */
    private final android.util.SparseArray<Fragment> mAdded = new android.util.SparseArray<>();

    public FragmentNavigator(FragmentManager fragmentManager, FragmentNavigatorAdapter adapter, int containerViewId) {
        mFragmentManager = fragmentManager;
        mAdapter = adapter;
        mContainerViewId = containerViewId;
    }

    /** Position used by onCreate when there is no saved position. */
    public void setDefaultPosition(int defaultPosition) {
        mDefaultPosition = defaultPosition;
        if (mCurrentPosition == -1) {
            mCurrentPosition = defaultPosition;
        }
    }

    /** Restores the position saved by onSaveInstanceState, or takes the default one. */
    public void onCreate(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            mCurrentPosition = savedInstanceState.getInt(KEY_CURRENT_POSITION, mDefaultPosition);
        } else {
            mCurrentPosition = mDefaultPosition;
        }
    }

    public void onSaveInstanceState(Bundle outState) {
        outState.putInt(KEY_CURRENT_POSITION, mCurrentPosition);
    }

    public void showFragment(int position) {
        showFragment(position, false);
    }

    /**
     * Shows the fragment of this position and hides the other positions' fragments. With reset the
     * position's existing fragment is removed and a new one is taken from the adapter.
     */
    public void showFragment(int position, boolean reset) {
        mCurrentPosition = position;
        FragmentTransaction transaction = mFragmentManager.beginTransaction();
        int count = mAdapter.getCount();
        for (int i = 0; i < count; i++) {
            if (i == position) {
                continue;
            }
            Fragment other = findFragment(i);
            if (other != null) {
                transaction.hide(other);
            }
        }

        Fragment fragment = findFragment(position);
        if (fragment != null && reset) {
            transaction.remove(fragment);
            mAdded.remove(position);
            fragment = null;
        }
        if (fragment == null) {
            fragment = mAdapter.onCreateFragment(position);
            if (fragment != null) {
                transaction.add(mContainerViewId, fragment, mAdapter.getTag(position));
                mAdded.put(position, fragment);
            }
        } else {
            transaction.show(fragment);
        }

        if (mFragmentManager.isStateSaved()) {
            transaction.commitAllowingStateLoss();
        } else {
            transaction.commit();
        }
    }

    public int getCurrentPosition() {
        return mCurrentPosition;
    }

    /** This position's fragment: one this navigator added, or one the FragmentManager holds by tag. */
    private Fragment findFragment(int position) {
        Fragment fragment = mAdded.get(position);
        if (fragment != null && !fragment.isRemoving()) {
            return fragment;
        }
        mAdded.remove(position);
        if (position < 0 || position >= mAdapter.getCount()) {
            return null;
        }
        return mFragmentManager.findFragmentByTag(mAdapter.getTag(position));
    }
}
