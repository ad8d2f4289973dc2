/*
 * Declares the two sides of a favorites list that the user can edit. The presenter loads data for
 * a user id and a type string, fills the list adapter and removes favorites by content id. The
 * view gets the adapter through setListAdapter and delete results through its two delete methods.
 * The view itself also serves as the click listener, item-click listener and head-edit listener.
 */
package com.ralsavan.country.contract;

import android.widget.AdapterView;
import com.ralsavan.country.data.bean.model.BaseResultBean;
import com.ralsavan.country.data.bean.model.MultiResultBean;
import com.ralsavan.country.framework.base.IBasePresenter;
import com.ralsavan.country.framework.base.IBaseView;
import com.ralsavan.country.presentation.adapter.MyBaseAdapter;
import com.ralsavan.country.presenter.FavoriteMendPresenter;

/**
 * MVP contract between SupplierFragment, FavoriteGoodsFragment (the view) and FavoriteMendPresenter (the presenter).
 */
public class FavoriteMendContractView {

    /**
     * The nested interface is named View, which shadows android.view.View, so the platform's
     * listener types must be written out in full.
     */
    public interface View extends IBaseView<FavoriteMendPresenter>, android.view.View.OnClickListener, android.widget.AdapterView.OnItemClickListener, com.ralsavan.country.presentation.activity.FavoriteMendActivity.OnHeadEditSelectedListener {

        void setDeleteResult(BaseResultBean parseData);

        void deleteResult();

        void setListAdapter(MyBaseAdapter adapter);

        void editSelected();

        /**
         * These two methods are the same callbacks as View.OnClickListener and
         * AdapterView.OnItemClickListener, so any implementation can be registered directly as
         * those listeners.
         */
        void onClick(android.view.View v);

        void onItemClick(AdapterView<?> parent, android.view.View view, int position, long id);
    }

    public interface Presenter extends IBasePresenter<View> {

        void obtainData(long userId, String type);

        /**
         * Takes the result bean and the same type string passed to obtainData, so the adapter data
         * can depend on that type.
         */
        void setListAdapterData(MultiResultBean resultData, String type);

        void deleteFavorite(String contentId, long userId, String type);

        /**
         * Has the same parameters as deleteFavorite; which one to call is up to the caller.
         */
        void firstDeleteFavorite(String contentId, long userId, String type);
    }
}
