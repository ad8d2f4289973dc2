/*
 * Declares the view and presenter for a social story feed with pull-to-refresh, paging, likes,
 * comments, follows and story deletion. The presenter's action methods take ids as strings.
 * Row-specific actions also carry an adapter position, which has a matching parameter in the
 * success callback, so the view can update that row. Page state is driven through show methods for
 * loading, data, no-data, network-error and server-error pages.
 */
package com.ralsavan.country.contract;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ralsavan.country.data.bean.model.BaseResultBean;
import com.ralsavan.country.data.bean.model.SocialCommentBeen;
import com.ralsavan.country.data.bean.model.SocialMainBeen;
import com.ralsavan.country.framework.base.IBasePresenter;
import com.ralsavan.country.framework.base.IBaseView;
import com.ralsavan.country.presentation.adapter.SocialMainAdapter;
import com.ralsavan.country.presenter.AMPSocialStoryFragmentPresenter;

import java.util.List;

public interface AMPSocialStoryFragmentContract {
    /**
     * Implementing OnRefreshListener lets a pull-to-refresh gesture call the view directly, and
     * the five SocialMainAdapter click interfaces let the adapter pass like, comment, share,
     * edit-send and follow taps to it.
     */
    interface View extends IBaseView<AMPSocialStoryFragmentPresenter>, SwipeRefreshLayout.OnRefreshListener,
            SocialMainAdapter.OnclikZan, SocialMainAdapter.OnclikComment, SocialMainAdapter.OnclikShare, SocialMainAdapter.OnclikEditSend, SocialMainAdapter.OnclikFollowOrUnfollow {
        /**
         * Extra keys kept as shared constants so the sender and receiver of these values use the
         * same strings.
         */
        public static final String GoodlistTagStr = "GoodlistTag";
        public static final String GoodlistTagId = "GoodlistTagId";
        public static final String GoodlistTagBrandId = "GoodlistTagBrandId";
        public static final String GoodlistTagKeyword = "GoodlistTagKeyword";
        public static final String SupplierIdFlag = "SupplierIdFlag";

        /**
         * Lets callers check whether content is already shown, for example to choose between a
         * refresh spinner and a full loading page.
         */
        boolean isHaveData();

        void showRefreshing();

        void hideRefreshing();

        void showLoadingPage();

        void showDataPage();

        void showNoDataPage();

        void showNetErrorPage();

        void showServerErrorPage();

        void setIncreaseCount(int count);

        int getIncreaseCount();

        void receiveParameter();

        void loadMore();

        String getFlag();

        void updateViewPage(List<SocialMainBeen.DataListEntity> orderList);

        void updateCommentView(SocialCommentBeen info);

        void updateDianZanView(BaseResultBean info);

        void updateFollowUser(SocialMainBeen.UserEntity info);

        long getLongUserId();

        void initDataPageAfterFailure();

        void setLoadMoreRecommendProductData();

        void showFailGetRecommendProductData();

        void showNoMoreRecommendProductData();

        void resetLoadMore();

        void resetSortIcon();

        void sortByPrice(int sortType);

        /**
         * The position parameter matches the one given to commitDeleteStory, so the view knows
         * which row the result belongs to; the follow and unfollow callbacks work the same way.
         */
        void deleteStorySuccess(BaseResultBean deleteStoryItemResult, int currentDeleteStoryPostion);
        void followSucces(BaseResultBean result, int position);
        void unfollowSucces(BaseResultBean result, int position);
    }

    interface Presenter extends IBasePresenter<View> {
        /**
         * One overload loads without an id and the other loads for a given id.
         */
        void loadData();
        void loadData(String id);

        void initRefreshPageBeforeDataLoad();

        void initDataPageAfterFailure();

        void initDataPageAfterSuccess();

        /**
         * These goods queries page by requestPageNumber; the supplier variant also takes the
         * supplier id and goods_sn.
         */
        void getGoodlistDataByKeyword(int requestPageNumber);

        void getGoodlistDataById(int requestPageNumber);

        void getGoodlistDataByBrandId(int requestPageNumber);

        void getSupplierGoodsInfo(String supplierId, String goods_sn, int requestPageNumber);

        void getAllSupplierGoodsInfo(int requestPageNumber);

        /**
         * Get and set pair for an index that the presenter holds.
         */
        int getProductsIndex();
        void setProductsIndex(int productsIndex);

        /**
         * Like and unlike share the (userId, dataId) pair; the view's updateDianZanView takes a
         * BaseResultBean.
         */
        void dianZan(String userId, String dataId);

        void cancelZan(String userId, String dataId);

        /**
         * The position passed here comes back in followSucces or unfollowSucces.
         */
        void commitAddFollow(String follow, String followedId, int position);

        void commitAddUnFollow(String follow, String followedId, int position);

        void comment(String userId, String dataId, String replayid, String comment);

        void commitDeleteStory(String storyId, int currentDeleteStoryPostion);

        /**
         * These three list queries share one parameter shape: user id, search key, social type and
         * position.
         */
        void getAllDataList(String userId, String searchKey, int socialType,int position);

        void getFollowDataList(String userId, String searchKey, int socialType,int position);

        void getUserOtherDataList(String userId, String searchKey, int socialType,int position);
    }
}
