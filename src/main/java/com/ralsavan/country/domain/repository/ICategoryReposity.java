package com.ralsavan.country.domain.repository;

import com.ralsavan.country.framework.http.listener.RequestCallback;

/**
 * Categories under a parent, from the mall API or from the common API. The caller's
 * RequestCallback parses the reply.
 */
public interface ICategoryReposity {

    void getCategoryInfo(int parentId, RequestCallback<?> requestCallback);

    void getCategoryInfoCommon(int parentId, RequestCallback<?> requestCallback);
}
