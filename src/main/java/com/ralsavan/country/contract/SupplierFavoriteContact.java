/*
 * Connects a favorite-supplier list screen with its presenter. The view shows FavoriteSupplierBeen
 * items, a select-all toggle and a delete action whose result comes back as a BaseResultBean. View
 * extends SupplierFavoriteShowAdapter.OnItemClickLitener, so the screen can serve as the adapter's
 * item-click listener. Presenter adds nothing to IBasePresenter<View>.
 */
package com.ralsavan.country.contract;

import com.ralsavan.country.data.bean.model.FavoriteSupplierBeen;
import com.ralsavan.country.framework.base.IBasePresenter;
import com.ralsavan.country.framework.base.IBaseView;
import com.ralsavan.country.framework.bean.BaseResultBean;
import com.ralsavan.country.presenter.SupplierFavoritePresenter;
import java.util.List;

/**
 * MVP contract between SupplierFavoriteActivity (the view) and SupplierFavoritePresenter (the presenter).
 */
public class SupplierFavoriteContact {

    public interface View extends IBaseView<SupplierFavoritePresenter>, com.ralsavan.country.presentation.adapter.SupplierFavoriteShowAdapter.OnItemClickLitener {

        void showLoadingPage();

        void showNoDataPage();

        void showNetErrorPage();

        void showServerErrorPage();

        void showDataPage();

        void updateView(List<FavoriteSupplierBeen> mList);

        void deleteFavorite();

        void updateDeleteProductView(BaseResultBean baseResultBean);

        void setAllCheck(boolean isCheck);

        void onItemClick(int position);
    }

    public interface Presenter extends IBasePresenter<View> {
    }
}
