/*
 * Answers the isADP query for a user by passing the id to an ADPNewDataSourceImpl that each
 * repository instance creates for itself, and returns that data source's Observable unchanged.
 */
package com.ralsavan.country.domain.repository.impl;

import com.ralsavan.country.data.bean.model.AdpInfoBeen;
import com.ralsavan.country.data.datasource.IADPNewDatasource;
import com.ralsavan.country.data.datasource.remote.remote.impl.ADPNewDataSourceImpl;
import com.ralsavan.country.domain.repository.IADPNewReposity;

import io.reactivex.Observable;

public class ADPNewReposity implements IADPNewReposity {

    private IADPNewDatasource datasource = new ADPNewDataSourceImpl();


    @Override
    public Observable<AdpInfoBeen> isADP(Long userId) {
        // userId is a boxed Long and is forwarded as is, so a null id reaches the data source
        // without any check here.
        return datasource.isADP(userId);
    }
}
