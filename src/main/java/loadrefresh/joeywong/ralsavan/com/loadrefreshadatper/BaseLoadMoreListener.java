package loadrefresh.joeywong.ralsavan.com.loadrefreshadatper;

/**
 * A load-more listener that does nothing, so callers override only the callbacks they need.
 */
public class BaseLoadMoreListener implements RefreshLoadMoreAdapter.OnLoadMoreBottomListener {

    @Override
    public void onLoadMoreClicked() {
    }

    @Override
    public void onLoadMoreRequest() {
    }

    @Override
    public void onErrorServerRequest() {
    }

    @Override
    public void onErrorNetworkRequest() {
    }

    @Override
    public void onErrorCustomRequest() {
    }

    @Override
    public void onNoDataRequest() {
    }
}
