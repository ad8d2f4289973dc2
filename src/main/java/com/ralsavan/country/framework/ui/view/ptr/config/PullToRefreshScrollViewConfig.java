/*
 * Wires a pull-to-refresh ScrollView for paged loading. initPtr finds the widget, enables both
 * pull directions and registers this object for pull events. A pull down sets refresh mode and
 * page 1. A pull up sets load mode and the next page. Each pull stamps the last-updated label and
 * passes the current mode to the listener's obtainUpdateData, so the caller decides how to apply
 * the result. Unlike the list and grid variants, no empty view is set, and processObtainUpdtaData
 * returns its argument unchanged, leaving listViewData, mode and the widget as they were.
 */
package com.ralsavan.country.framework.ui.view.ptr.config;

import android.text.format.DateUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ScrollView;

import com.ralsavan.country.R;
import com.ralsavan.country.framework.bean.PageInfo;
import com.ralsavan.country.framework.ui.view.ptr.lib.PullToRefreshBase;
import com.ralsavan.country.framework.ui.view.ptr.lib.PullToRefreshScrollView;
import com.ralsavan.country.framework.util.UIUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 封装pull-to-refresh scrollView相关操作
 * 使用说明：
 *  1.配置pull-to-refresh scrollView{initPtr()}
 *  2.实现PTR scroll view的onPullDownToRefresh和onPullUpToRefresh两个回调监听器(不需要实现父类的那些回调函数了)
 *  3.在需要更新数据的地方调用mPtrConfig.pageIndex
 *  4.数据返回后，请先调用{processObtainUpdtaData()}
 */
public class PullToRefreshScrollViewConfig implements
        PullToRefreshBase.OnRefreshListener2<ScrollView> {

    /**
     * It stays 0 until the first pull down sets it to 1. Each pull up then adds one.
     */
    public int pageIndex = 0;
    public int pageSize = 20;

    public List<Object> listViewData = new ArrayList<>();

    private PullToRefreshScrollView ptrScrollView;
    private ScrollView originScrollView;

    public PageInfo currentPageInfo;

    private OnPtrUpateListener ptrListener;
    /**
     * Starts as refresh and is overwritten by each pull before the listener runs.
     */
    private int mode = MODE_REFRESH;

    public static final int MODE_REFRESH = 0;
    public static final int MODE_LOAD = 1;
    public static final int MODE_DISABLE = 2;

    public interface OnPtrUpateListener{
        /**
         * Receives MODE_REFRESH or MODE_LOAD from the pull callbacks in this class.
         */
        void obtainUpdateData(int mode);
    }

    public PullToRefreshScrollView initPtr(View convertView, LayoutInflater layoutInflater, OnPtrUpateListener listener ){
        this.ptrListener = listener;
        // Throws if the layout lacks ptr_scrollView or the view there has another type.
        ptrScrollView = (PullToRefreshScrollView) convertView.findViewById(R.id.ptr_scrollView);
        originScrollView = ptrScrollView.getRefreshableView();

        //set Mode.BOTH，开启下拉刷新和上啦加载更多功能
        ptrScrollView.setMode(PullToRefreshBase.Mode.BOTH);
        //true,当刷新时，仍然可以往下拉
        ptrScrollView.setScrollingWhileRefreshingEnabled(true);
        // Routes the widget's pull events to the two callbacks below.
        ptrScrollView.setOnRefreshListener(this);

        return ptrScrollView;
    }


    @Override
    public void onPullDownToRefresh(PullToRefreshBase<ScrollView> refreshView) {
        mode = MODE_REFRESH;
        resetPageIndex();
        updateDateTime();
        if(ptrListener != null){
            // Here mode is always MODE_REFRESH, and pageIndex has already been reset to 1.
            ptrListener.obtainUpdateData(mode);
        }
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<ScrollView> refreshView) {
        mode = MODE_LOAD;
        addPageIndex();
        updateDateTime();
        if(ptrListener != null){
            // Here mode is always MODE_LOAD, and pageIndex has already been advanced.
            ptrListener.obtainUpdateData(mode);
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
        // The label shows the current date and time in abbreviated form, through the application
        // context.
        ptrScrollView.getLoadingLayoutProxy().setLastUpdatedLabel(label);
    }


    public List<Object> processObtainUpdtaData(List listViewData, PageInfo pageInfo){
        // The same list object comes back, whether null or not. pageInfo is ignored.
        return listViewData;
    }
}
