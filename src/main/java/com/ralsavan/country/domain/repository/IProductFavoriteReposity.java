package com.ralsavan.country.domain.repository;

import com.ralsavan.country.framework.http.listener.RequestCallback;

/**
 * Favourites of a user (goods or suppliers, by type): the list and the deletion of some of them.
 * The caller's RequestCallback parses the reply.
 */
public interface IProductFavoriteReposity {

    void getProductFavoriteInfo(String userId, String type, RequestCallback<?> requestCallback);

    void getDeleteProductFavoriteInfo(String userId, String contentIds, String type, RequestCallback<?> requestCallback);
}
