package loadrefresh.joeywong.ralsavan.com.loadrefreshadatper;

/**
 * A refresh-state listener that does nothing, so callers override only the callbacks they need.
 */
public class BaseRefreshListener extends RefreshLoadMoreAdapter.SimpleRefreshStateListener {
}
