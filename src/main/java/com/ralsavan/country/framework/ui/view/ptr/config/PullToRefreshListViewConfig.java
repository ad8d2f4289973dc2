/*
 * Adapts a pull-to-refresh ListView to paged loading. initPtr finds the widget, enables both pull
 * directions, sets an empty view and registers this object for pull events. Pulls set mode and
 * pageIndex, stamp the last-updated label, then ask the OnPtrUpateListener to fetch.
 * processObtainUpdtaData always re-enables both directions and ends the animation. It treats an
 * empty load-more result as the end by stepping pageIndex back, then replaces or extends
 * listViewData. getMode lets the fetch callback tell refresh from load-more. onRefreshComplete
 * stops the animation without touching the data.
 */
package com.ralsavan.country.framework.ui.view.ptr.config;

import android.text.format.DateUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.ralsavan.country.R;
import com.ralsavan.country.data.bean.model.PageInfo;
import com.ralsavan.country.framework.ui.view.ptr.lib.PullToRefreshBase;
import com.ralsavan.country.framework.ui.view.ptr.lib.PullToRefreshListView;
import com.ralsavan.country.framework.util.UIUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 封装pull-to-refresh listView相关操作
 * 使用说明：
 *  1.配置pull-to-refresh listView{initPtr()},实例化PTR-listview，并return
 *  2.实现PTR list view的onPullDownToRefresh和onPullUpToRefresh两个回调监听器(不需要实现父类的那些回调函数了)
 *  3.在需要更新数据的地方调用mPtrConfig.pageIndex
 *  4.数据返回后，请先调用{processObtainUpdtaData(listViewData, pagerInfo),处理返回的PTR数据}
 */
public class PullToRefreshListViewConfig implements
        PullToRefreshBase.OnRefreshListener2<ListView> {

    /**
     * Page the fetch callback should request. It starts at 1, a pull down resets it to 1, and a
     * pull up adds one.
     */
    public int pageIndex = 1;
    public int pageSize = 20;

    public List<Object> listViewData = new ArrayList<>();

    private PullToRefreshListView ptrListView;
    private ListView originListView;

    /**
     * Stored for callers. This class does not use it to decide on paging.
     */
    public PageInfo currentPageInfo;

    private OnPtrUpateListener ptrListener;
    private int mode = MODE_REFRESH;

    public static final int MODE_REFRESH = 0;
    public static final int MODE_LOAD = 1;

    /**
     * Lets the fetch callback tell whether the current request replaces or appends rows.
     */
    public int getMode(){
        return this.mode;
    }

    public interface OnPtrUpateListener{
        void obtainUpdateData();
    }

    public PullToRefreshListView initPtr(View convertView, LayoutInflater layoutInflater, OnPtrUpateListener listener ){
        this.ptrListener = listener;
        // Throws if the layout lacks ptr_listView or the view there has another type.
        ptrListView = (PullToRefreshListView) convertView.findViewById(R.id.ptr_listView);
        originListView = ptrListView.getRefreshableView();

        //set Mode.BOTH，开启下拉刷新和上啦加载更多功能
        ptrListView.setMode(PullToRefreshBase.Mode.BOTH);
        //true,当刷新时，仍然可以往下拉
        ptrListView.setScrollingWhileRefreshingEnabled(true);
        ptrListView.setOnRefreshListener(this);

        //获得空view
        LinearLayout layout = (LinearLayout) layoutInflater.inflate(R.layout.ptr_empty_text, null, false);
        ptrListView.setEmptyView(layout);

        return ptrListView;
    }

    public void addHeaderView(View headerView){
        // Needs initPtr to have run, since originListView is set there.
        originListView.addHeaderView(headerView);
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
        mode = MODE_REFRESH;
        // The page is reset before the callback runs, so the fetch sees page 1.
        resetPageIndex();
        updateDateTime();
        if(ptrListener != null){
            ptrListener.obtainUpdateData();
        }
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
        mode = MODE_LOAD;
        // Incremented before fetching. An empty result later undoes this step.
        addPageIndex();
        updateDateTime();
        if(ptrListener != null){
            ptrListener.obtainUpdateData();
        }
    }

    public void resetPageIndex(){
        pageIndex = 1;
    }

    public void addPageIndex(){
        pageIndex++;
    }
    /**
     * Never drops below 1. For example, 1 becomes 0 and is then clamped back to 1.
     */
    public void decreasePageIndex(){
        pageIndex--;
        if(pageIndex < 1){
            pageIndex = 1;
        }
    }

    /**
     * 更新下拉时间
     */
    private void updateDateTime(){
        String label = DateUtils.formatDateTime(UIUtils.getApplicationContext(), System.currentTimeMillis(),
                DateUtils.FORMAT_SHOW_TIME | DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_ABBREV_ALL);
        ptrListView.getLoadingLayoutProxy().setLastUpdatedLabel(label);
    }


    /**
     * 更新当前PTR配置数据
     */
    public List processObtainUpdtaData(List listViewData, PageInfo pageInfo){

        currentPageInfo = pageInfo;

        //设置加载模式为BOTH
        ptrListView.setMode(PullToRefreshBase.Mode.BOTH);
        //刷新完毕，关闭动画
        ptrListView.onRefreshComplete();

        //刷新出来的数据不为空且条数大于0
        boolean hasData = false;
        // A null result and an empty list are both treated as having no data.
        if(listViewData != null && listViewData.size() > 0){
            hasData = true;
        }

        //如果pageNo > 1的基础上返回的数据为空，视为null，重新设置page index
        if(mode == MODE_LOAD && !hasData){
            // Each empty load-more steps the page index back by one, so the next pull-up asks
            // for the same page again.
            this.decreasePageIndex();
            // Refreshes and non-empty loads leave the flag false.
            isNoMoreData = true;
        } else {
            isNoMoreData = false;
        }

        //如果是下拉刷新，重置数据源listViewData
        if(mode == MODE_REFRESH){
            // A refresh that returns nothing leaves the list empty.
            this.listViewData.clear();
        }
        if(listViewData != null){
            this.listViewData.addAll(listViewData);
        }

        return this.listViewData;
    }

    /**
     * 是否是没有更多数据
     */
    private boolean isNoMoreData = false;

    /**
     * 设置完成刷新
     */
    public void onRefreshComplete() {
        // Does nothing before initPtr has assigned the widget.
        if(ptrListView != null){
            ptrListView.onRefreshComplete();
        }
    }
}
