package com.ralsavan.country.domain.repository;

import com.ralsavan.country.data.bean.model.AdpInfoBeen;
import io.reactivex.Observable;

/**
 * ADP repository: whether the user is an ADP.
 */
public interface IADPNewReposity {

    Observable<AdpInfoBeen> isADP(Long userId);
}
