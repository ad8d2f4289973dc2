/*
 * Replaces the ListView in ListFragment's default layout with a pull-to-refresh view that a
 * subclass supplies. The new view takes the same index and layout params in the same parent.
 * onCreateView is final, so subclasses take part only through onCreatePullToRefreshListView. The
 * created view is stored for getPullToRefreshListView, which returns null until onCreateView has
 * run.
 */
package com.ralsavan.country.framework.ui.view.ptr.extras;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ListView;

import androidx.fragment.app.ListFragment;

import com.ralsavan.country.framework.ui.view.ptr.lib.PullToRefreshBase;

abstract class PullToRefreshBaseListFragment<T extends PullToRefreshBase<? extends AbsListView>>
		extends ListFragment {

	@Override
	public final View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {

		View orgLayout = super.onCreateView(inflater, container, savedInstanceState);

		// Now get the ListView and detach it
		final ListView lv = (ListView) orgLayout.findViewById(android.R.id.list);
		ViewGroup parent = (ViewGroup) lv.getParent();

		// Remove ListView and add PullToRefreshListView in its place
		final int lvIndex = parent.indexOfChild(lv);
		parent.removeViewAt(lvIndex);
		// Reusing lvIndex and the old layout params puts the replacement exactly where the
		// ListView sat among its siblings.
		parent.addView(mPullToRefreshListView = onCreatePullToRefreshListView(inflater, savedInstanceState),
				lvIndex, lv.getLayoutParams());

		return orgLayout;
	}
	
	private T mPullToRefreshListView;
	
	public final T getPullToRefreshListView() {
		return mPullToRefreshListView;
	}
	
	protected abstract T onCreatePullToRefreshListView(LayoutInflater inflater, Bundle savedInstanceState);

}
