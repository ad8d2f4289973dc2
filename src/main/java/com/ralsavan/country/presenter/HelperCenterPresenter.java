/*
 * Loads help-center content for a view in two steps: an initial request returns the channel list
 * plus the help entries of the first channel, and later requests fetch the entries of one channel
 * picked by its position. Both pipelines fetch on the io scheduler, then on the main thread write
 * into the shared fields dataset and parentList before telling the view which position changed.
 * getInitHelperList must have filled parentList before getHelperListByCode is called, since the
 * latter reads the channel id from it.
 */
package com.ralsavan.country.presenter;

import android.content.Context;
import android.util.SparseArray;

import com.ralsavan.country.contract.HelperCenterContract;
import com.ralsavan.country.data.bean.model.HelperInitDataBean;
import com.ralsavan.country.data.bean.model.HelperListByCodeBean;
import com.ralsavan.country.data.datasource.IHelperCenterDataSource;
import com.ralsavan.country.data.datasource.remote.remote.impl.HelperCenterDataSourceImpl;
import com.ralsavan.country.framework.base.BasePresenter;
import com.ralsavan.country.framework.rx.BaseHttpSubscriber;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class HelperCenterPresenter extends BasePresenter<HelperCenterContract.View> implements HelperCenterContract.Presenter {


    /**
     * Help entries keyed by channel id; a channel gets a key only once its list has loaded, so
     * lookups for channels not yet loaded return null.
     */
    public SparseArray<List<HelperInitDataBean.HelpCenterListBean>> dataset = new SparseArray<>();
    /**
     * Channels in the order received; an index into this list is the position passed to the view.
     */
    public List<HelperInitDataBean.ChannelListBean> parentList = new ArrayList<>();
    IHelperCenterDataSource baseDataSource ;

    public HelperCenterPresenter(Context context, HelperCenterContract.View mView) {
        super(context, mView);
        baseDataSource = new HelperCenterDataSourceImpl();
    }

    @Override
    public void getInitHelperList(int siteId) {
        baseDataSource.initHelperList(siteId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new Function<HelperInitDataBean, HelperInitDataBean>() {
                    @Override
                    public HelperInitDataBean apply(HelperInitDataBean helperInitDataBean) throws Exception {
                        // This runs on the main thread after observeOn. Clearing first stops a
                        // repeated init from keeping channels of an earlier response.
                        dataset.clear();
                        parentList.clear();
                        // Missing lists are replaced with empty ones so the size check, addAll and
                        // the view never see null.
                        if (helperInitDataBean.getChannelList()==null){
                            helperInitDataBean.setChannelList(new ArrayList<HelperInitDataBean.ChannelListBean>());
                        }
                        if (helperInitDataBean.getHelpCenterList()==null){
                            helperInitDataBean.setHelpCenterList(new ArrayList<HelperInitDataBean.HelpCenterListBean>());
                        }
                        // Only the first channel's entries come with the init response, so only
                        // that id is filled; for channels with ids 7 and 9, dataset ends up
                        // holding just key 7.
                        if (helperInitDataBean.getChannelList().size()>0) {
                            dataset.put(helperInitDataBean.getChannelList().get(0).getId(), helperInitDataBean.getHelpCenterList());
                        }
                        parentList.addAll(helperInitDataBean.getChannelList());

                        return helperInitDataBean;
                    }
                })
                .subscribe(new BaseHttpSubscriber<HelperInitDataBean>(mContext) {

                    @Override
                    public void onNext(HelperInitDataBean value) {
                        // Position 0 is the first channel, the one whose entries were stored
                        // above.
                        mView.onNotifyDatas(0);
                    }

                    @Override
                    public void onComplete() {

                    }
                });



    }

    @Override
    public void getHelperListByCode(final int position, int id) {
        // Position must be within parentList, so the init response must already have arrived; with
        // the channels above, position 1 gives channel id 9.
        final int channelId = parentList.get(position).getId();
        baseDataSource.getHelperListByCode(channelId,id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new Function<HelperListByCodeBean, HelperListByCodeBean>() {
                    @Override
                    public HelperListByCodeBean apply(HelperListByCodeBean helperInitDataBean) throws Exception {
                        if (helperInitDataBean.getHelpCenterList()==null){
                            helperInitDataBean.setHelpCenterList(new ArrayList<HelperInitDataBean.HelpCenterListBean>());
                        }
                        // Also runs on the main thread, and a later load for the same channel
                        // replaces its earlier list rather than appending to it.
                        dataset.put(channelId,helperInitDataBean.getHelpCenterList());

                        return helperInitDataBean;
                    }
                })
                .subscribe(new BaseHttpSubscriber<HelperListByCodeBean>(mContext) {

                    @Override
                    public void onNext(HelperListByCodeBean value) {
                        // The view gets the position, not the channel id, and can map it back to
                        // the id through parentList.
                        mView.onNotifyDatas(position);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Nothing is loaded here; this presenter fetches data only in the two methods above.
     */
    @Override
    public void start() {

    }
}
