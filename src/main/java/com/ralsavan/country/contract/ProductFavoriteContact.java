/*
 * Declares a favorites list screen's View, which selects or clears all items, deletes favorites
 * and receives the delete result and the FavoriteProductBean list. It also switches page states
 * and handles item taps. Presenter adds nothing to IBasePresenter.
 */
package com.ralsavan.country.contract;

import com.ralsavan.country.data.bean.model.FavoriteProductBean;
import com.ralsavan.country.framework.base.IBasePresenter;
import com.ralsavan.country.framework.base.IBaseView;
import com.ralsavan.country.framework.bean.BaseResultBean;
import com.ralsavan.country.presenter.ProductFavoritePresenter;
import java.util.List;

/**
 * MVP contract between ProductFavoriteActivity (the view) and ProductFavoritePresenter (the presenter).
 */
public class ProductFavoriteContact {

    /**
     * View also implements ProductFavoriteShowAdapter.OnItemClickLitener, so the screen itself can
     * be registered as the adapter's item listener.
     */
    public interface View extends IBaseView<ProductFavoritePresenter>, com.ralsavan.country.presentation.adapter.ProductFavoriteShowAdapter.OnItemClickLitener {

        void setAllCheck(boolean isCheck);

        void deleteFavorite();

        void updateDeleteProductView(BaseResultBean parseData);

        void showLoadingPage();

        void showNoDataPage();

        void showNetErrorPage();

        void showServerErrorPage();

        void showDataPage();

        void updateView(List<FavoriteProductBean> mList);

        void onItemClick(int position);
    }

    public interface Presenter extends IBasePresenter<View> {
    }
}
