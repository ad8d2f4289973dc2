/*
 * Contract for views: the presenter is handed to the view through initPresenter.
 */
package com.ralsavan.country.framework.base;

public interface IBaseView<P extends IBasePresenter> {
    void initPresenter(P presenter);
}
