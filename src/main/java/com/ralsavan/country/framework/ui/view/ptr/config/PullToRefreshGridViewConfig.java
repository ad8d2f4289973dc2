/*
 * Adapts the pull-to-refresh header/footer grid widget to paged loading. initPtr finds the widget,
 * enables both pull directions and registers this object as its refresh listener. A pull down sets
 * refresh mode and page 1. A pull up sets load mode and the next page. Both stamp the last-updated
 * label and ask the OnPtrUpateListener to fetch. When results arrive, processObtainUpdtaData ends
 * the refresh animation, disables pull-up once the page info shows the last page was reached, and
 * either replaces or extends listViewData. initPtr must run first, because the other methods use
 * the widget fields it sets.
 */
package com.ralsavan.country.framework.ui.view.ptr.config;

import android.text.format.DateUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.ralsavan.country.R;
import com.ralsavan.country.framework.bean.PageInfo;
import com.ralsavan.country.framework.ui.view.GridViewWithHeaderAndFooter;
import com.ralsavan.country.framework.ui.view.ptr.lib.PullToRefreshBase;
import com.ralsavan.country.framework.ui.view.ptr.lib.PullToRefreshHeaderFooterGridView;
import com.ralsavan.country.framework.util.UIUtils;

import java.util.ArrayList;
import java.util.List;

/**
 *
 * 封装pull-to-refresh GridView相关操作
 * 使用说明：
 *  1.配置pull-to-refresh GridView{initPtr()}
 *  2.实现PTR list view的onPullDownToRefresh和onPullUpToRefresh两个回调监听器(不需要实现父类的那些回调函数了)
 *  3.在需要更新数据的地方调用mPtrConfig.pageIndex
 *  4.数据返回后，请先调用{processObtainUpdtaData()}
 */
public class PullToRefreshGridViewConfig implements
        PullToRefreshBase.OnRefreshListener2<GridViewWithHeaderAndFooter> {

    /**
     * Page the fetch callback should request. It stays 0 until the first pull down sets it to 1.
     */
    public int pageIndex = 0;
    public int pageSize = 20;

    /**
     * Rows accumulated across pages. processObtainUpdtaData returns this same list instance.
     */
    public List<Object> listViewData = new ArrayList<>();

    private PullToRefreshHeaderFooterGridView ptrGridView;
    private GridViewWithHeaderAndFooter originGridView;

    public PageInfo currentPageInfo;

    private OnPtrUpateListener ptrListener;
    /**
     * Set by the latest pull and read when its data arrives. It starts as refresh, so the first
     * result replaces rather than appends.
     */
    private int mode = MODE_REFRESH;

    public static final int MODE_REFRESH = 0;
    public static final int MODE_LOAD = 1;

    public interface OnPtrUpateListener{
        void obtainUpdateData();
    }

    public PullToRefreshHeaderFooterGridView initPtr(View convertView, LayoutInflater layoutInflater, OnPtrUpateListener listener ){
        this.ptrListener = listener;
        // Throws if the layout lacks ptr_gridView or the view there has another type.
        ptrGridView = (PullToRefreshHeaderFooterGridView) convertView.findViewById(R.id.ptr_gridView);
        originGridView = ptrGridView.getRefreshableView();

        //set Mode.BOTH，开启下拉刷新和上啦加载更多功能
        ptrGridView.setMode(PullToRefreshBase.Mode.BOTH);
        //true,当刷新时，仍然可以往下拉
        ptrGridView.setScrollingWhileRefreshingEnabled(true);
        // Routes the widget's pull events to onPullDownToRefresh and onPullUpToRefresh below.
        ptrGridView.setOnRefreshListener(this);

        //获得空view
        LinearLayout layout = (LinearLayout) layoutInflater.inflate(R.layout.ptr_empty_text, null, false);
        // The widget shows this inflated layout while the grid has no items.
        ptrGridView.setEmptyView(layout);

        return ptrGridView;
    }

    public void addHeaderView(View headerView){
        // Needs initPtr to have run, since originGridView is set there.
        originGridView.addHeaderView(headerView);
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase<GridViewWithHeaderAndFooter> refreshView) {
        mode = MODE_REFRESH;
        // The page is reset before the callback runs, so the fetch sees page 1.
        resetPageIndex();
        updateDateTime();
        if(ptrListener != null){
            ptrListener.obtainUpdateData();
        }
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<GridViewWithHeaderAndFooter> refreshView) {
        mode = MODE_LOAD;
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
     * 更新下拉时间
     */
    private void updateDateTime(){
        String label = DateUtils.formatDateTime(UIUtils.getApplicationContext(), System.currentTimeMillis(),
                DateUtils.FORMAT_SHOW_TIME | DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_ABBREV_ALL);
        ptrGridView.getLoadingLayoutProxy().setLastUpdatedLabel(label);
    }


    public List<Object> processObtainUpdtaData(List listViewData, PageInfo pageInfo){

        currentPageInfo = pageInfo;
        //如果当前加载的pageNo*page的大小是否大于当前总商品数量，如果大于，则设置加载模式为PULL_FROM_START，否则为BOTH
        if(pageInfo != null){
            // Example: pageNo 3, pageSize 20, total 55 gives 60 >= 55, so only pull-down remains.
            // With total 61, 60 < 61 keeps pull-up enabled.
            if(currentPageInfo != null && currentPageInfo.getPageNo() * currentPageInfo.getPageSize() >= currentPageInfo.getTotalCount()){
                ptrGridView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
            }else{
                ptrGridView.setMode(PullToRefreshBase.Mode.BOTH);
            }
            //刷新完毕，关闭动画
            ptrGridView.onRefreshComplete();
        }else{
            //设置加载模式为BOTH，加载完毕，关闭动画
            ptrGridView.setMode(PullToRefreshBase.Mode.BOTH);
            // Without page info the end cannot be judged, so both directions stay enabled.
            ptrGridView.onRefreshComplete();
        }

        int size = 0;
        if(listViewData != null){
            size = listViewData.size();
        }

        //如果是下拉刷新，重置数据源listViewData
        if(mode == MODE_REFRESH){
            // A refresh replaces the rows and a load appends them. For example, a refresh of 20
            // followed by a load of 20 gives 40.
            this.listViewData.clear();
        }
        if(listViewData != null){
            this.listViewData.addAll(listViewData);
        }

        // Callers receive the shared field, not a copy.
        return this.listViewData;
    }
}
