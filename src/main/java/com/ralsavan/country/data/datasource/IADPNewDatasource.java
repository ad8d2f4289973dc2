package com.ralsavan.country.data.datasource;

import com.ralsavan.country.data.bean.model.AdpInfoBeen;
import com.ralsavan.country.framework.base.IBaseDataSource;
import io.reactivex.Observable;

/**
 * Observable form of the ADP calls (whether the user is an ADP).
 */
public interface IADPNewDatasource extends IBaseDataSource {

    Observable<AdpInfoBeen> isADP(Long userId);
}
