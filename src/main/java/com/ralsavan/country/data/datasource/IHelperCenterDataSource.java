/*
 * Declares the help-centre reads as RxJava Observables. The first fetches the initial channel list
 * for a type, the second fetches the entries of one channel for a type, and the third fetches the
 * detail of one entry by its id.
 */
package com.ralsavan.country.data.datasource;

import com.ralsavan.country.data.bean.model.HelperDetailByCodeBean;
import com.ralsavan.country.data.bean.model.HelperInitDataBean;
import com.ralsavan.country.data.bean.model.HelperListByCodeBean;
import com.ralsavan.country.framework.base.IBaseDataSource;
import io.reactivex.Observable;

/**
 * Help centre: channels, entries of a channel and an entry's detail.
 */
public interface IHelperCenterDataSource extends IBaseDataSource {

    Observable<HelperInitDataBean> initHelperList(int type);

    Observable<HelperListByCodeBean> getHelperListByCode(int channelId, int type);

    Observable<HelperDetailByCodeBean> getHelperDetailByCode(int helpCenterId);
}
