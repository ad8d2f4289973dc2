package com.ralsavan.country.framework.ui.view.ptr.lib;

/**
 * Texts of the pull-to-refresh header and footer.
 */
public interface ILoadingLayout {

    /** The second line, e.g. when the list was last updated. */
    void setLastUpdatedLabel(CharSequence label);

    /** Shown while pulling, before the pull is far enough to refresh. */
    void setPullLabel(CharSequence pullLabel);

    /** Shown while refreshing. */
    void setRefreshingLabel(CharSequence refreshingLabel);

    /** Shown once the pull is far enough that letting go refreshes. */
    void setReleaseLabel(CharSequence releaseLabel);
}
