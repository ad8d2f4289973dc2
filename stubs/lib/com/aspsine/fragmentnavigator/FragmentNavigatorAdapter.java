package com.aspsine.fragmentnavigator;

import androidx.fragment.app.Fragment;

/**
 * Stand-in for FragmentNavigator's adapter (the library is not served here): supplies the
 * fragment for each position, the tag it is kept under in the FragmentManager, and the count.
 */
public interface FragmentNavigatorAdapter {

    /** Creates the fragment shown at this position; may return null for a position with none. */
    Fragment onCreateFragment(int position);

    /** The FragmentManager tag of this position's fragment; unique per position. */
    String getTag(int position);

    int getCount();
}
