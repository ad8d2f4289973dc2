/*
 * Defines how a social feed list screen and its presenter talk. The presenter fetches followed,
 * all, or one other user's stories page by page, sends like, unlike, comment, follow, unfollow and
 * delete requests, and steps the page through its load stages. The view renders story lists,
 * comments, like results and follow changes, and switches among loading, error, empty and data
 * pages. Product-list loaders and tag-type strings sit alongside the social calls.
 */
package com.ralsavan.country.contract;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ralsavan.country.data.bean.model.BaseResultBean;
import com.ralsavan.country.data.bean.model.SocialCommentBeen;
import com.ralsavan.country.data.bean.model.SocialMainBeen;
import com.ralsavan.country.framework.base.IBasePresenter;
import com.ralsavan.country.framework.base.IBaseView;
import com.ralsavan.country.presentation.adapter.SocialMainAdapter;
import com.ralsavan.country.presenter.SocialSubPresenter;

import java.util.List;

public class SocialRecyclerviewContract {
    /**
     * Paged fetches take a page number and a page size. getAllDataList also takes its sort as a
     * String plus a whichPage int, and follow and unfollow carry the list position of the acted-on
     * row.
     */
    public interface Presenter extends IBasePresenter<SocialRecyclerviewContract.View> {
        /*****************************************
         * 社交主界面两大数据获取请求接口
         ****************************************/

        /**
         * 获取关注数据列表
         */
        void getFollowDataList(String userId,String fetchUserId, int page, int numPerPage);

        /**
         * 获取全部(所有的社交消息列表)
         */
        void getAllDataList(String userId, int page, String sort, int numPerPage, int whichPage);
        /**
         * 获取度别人的分享列表
         */
        void getUserOtherDataList(String userId,String fetchUserId, int page, int numPerPage);

        /*****************************************
         * 点赞评论请求方法
         ****************************************/

        /**
         * 删除
         * @param storyId
         * @param userId
         */
        void commitDeleteStory(String storyId, int userId);
        /**
         * 点赞
         * @param storyId 点赞某个故事id
         * @param userId 当前点赞的用户id
         */
        void dianZan(String storyId,String userId);
        /**
         * 取消点赞
         * @param storyId 取消点赞某个故事id
         * @param userId 当前取消点赞的用户id
         */
        void cancelZan(String storyId,String userId);

        /**
         * 评论
         * @param userId 当前用户id
         * @param content 发布的内容
         * @param storyId 故事id
         * @param replayUserId 评论回复的用户id，若无则为"0"
         */
        void comment(String userId,String content,String storyId,String replayUserId);
        /**
         * 加关注
         * @param userId
         * @param followId
         */
        void commitAddFollow(String userId,String followId,int position);
        /**
         * 取消关注
         * @param userId
         * @param followId
         */
        void commitAddUnFollow(String userId,String followId, int position);


        /*****************************************
         * 刚开始加载数据
         ****************************************/
        /**
         * 开始加载数据
         */
        void loadData();

        /**
         * 判断有没数据，如果有数据刷新RecyclerView，如果没数据加载数据
         */
        void loadData(String flag);

        /**
         * 未加在数据之前，页面准备动作
         */
        void initRefreshPageBeforeDataLoad();

        /**
         * 数据加载成功之后，更新页面
         */
        void initDataPageAfterSuccess();


        /**
         * 数据加载失败之后，页面动作
         */
        void initDataPageAfterFailure();

        /**
         * setProductsIndex and getProductsIndex form a pair, so the presenter holds an index that
         * callers store and later read back.
         */
        void setProductsIndex(int index);

        int getProductsIndex();

        /*****************************************************
         * 与产品列表搜索有关的方法
         ****************************************************/

        /**
         * 加载某个某个业态下的全部商品列表
         */
        void getGoodlistDataById(int id);

        /**
         * 加载某一个用户搜索标签下的全部商品列表
         */
        void getGoodlistDataByKeyword(int eShopId);

        /**
         * 加载某个品牌下的全部商品列表
         */
        void getGoodlistDataByBrandId(int brandId);

        /**
         * 获取供应商全部商品信息
         */
        void getAllSupplierGoodsInfo(int supplierId);

        //通过local/brand/supplier调用接口
        void getSupplierGoodsInfo(String flag, String id, int page);
    }


    /**
     * The view is also the swipe refresh listener and each of SocialMainAdapter's click listeners:
     * OnclikZan, OnclikComment, OnclikShare, OnclikEditSend and OnclikFollowOrUnfollow. An
     * implementing screen therefore receives every row action from that adapter.
     */
    public interface View extends IBaseView<SocialSubPresenter>, SwipeRefreshLayout.OnRefreshListener, SocialMainAdapter.OnclikZan,SocialMainAdapter.OnclikComment,SocialMainAdapter.OnclikShare,SocialMainAdapter.OnclikEditSend,SocialMainAdapter.OnclikFollowOrUnfollow{
        /**
         * 获取关注成功
         * @param followResultBean
         */
        void followSucces(BaseResultBean followResultBean, final int followStatus);

        /**
         * 取消关注成功
         * @param followResultBean
         */
        void unfollowSucces(BaseResultBean followResultBean, final int followStatus);

        /**
         * Reports a finished delete with the server result and the list position of the acted-on
         * story. The parameter is named like the follow callbacks' result but holds a position,
         * not a status.
         */
        void deleteStorySuccess(BaseResultBean followResultBean, final int actionPosition);

        /*************************************
         *标签类型
         ************************************/
        /**
         * 供应商
         */
        static final String GoodlistTagId = "GoodlistTagId";
        /**
         * 品牌
         */
        static final String GoodlistTagBrandId = "GoodlistTagBrandId";
        /**
         * 关键字
         */
        static final String GoodlistTagKeyword = "GoodlistTagKeyword";
        /**
         * 业态
         */
        static final String GoodlistTagStr = "GoodlistTag";

        /**
         * Each tag-type string holds its own name as its value, except GoodlistTagStr, whose value
         * is "GoodlistTag". The same names with the same values appear in
         * WholeSaleGoodListContact.View.
         */
        static final String SupplierIdFlag = "SupplierIdFlag";

        /**
         * Returns the view's current flag string, which the presenter can read back from the view.
         */
        String getFlag();

        /**
         * 更新数据列表
         *
         * @param storyResultBean
         */
        void updateViewPage(List<SocialMainBeen.DataListEntity> storyResultBean);

        /**
         * 显示加载页面
         */
        void showLoadingPage();

        /**
         * 显示网络错误页面
         */
        void showNetErrorPage();

        /**
         * 显示服务器错误页面
         */
        void showServerErrorPage();

        /**
         * 显示有数据页面
         */
        void showDataPage();

        /**
         * 显示没有数据页面
         */
        void showNoDataPage();

        /**************************************************************************
         *                  加载数据
         **************************************************************************/

        /**
         * 初始化接口请求数据
         */
        void loadMore();

        /**
         * Declared on both the presenter and the view, so each side has its own handler for a load
         * that did not succeed.
         */
        void initDataPageAfterFailure();

        /**
         * increaseCount is view-held state with a getter and setter, so the presenter can read it
         * and change it between loads.
         */
        int getIncreaseCount();

        void setIncreaseCount(int increaseCount);

        /**
         * Reports whether the view already holds data. The presenter's loadData(String) doc says
         * it refreshes when data exists and loads otherwise, which depends on this answer.
         */
        boolean isHaveData();

        /**
         * Gives the user id as a long, while the fetch and action methods take user ids as String
         * or int, so callers convert between the forms.
         */
        long getLongUserId();

        /*************************************************************
         * Recommed product list view 推荐栏的方法
         ******************************************/
        void showFailGetRecommendProductData();

        /**
         * Together with the failure method above, these report the outcome of a recommendation
         * load: it failed, nothing more is left, or more can be loaded.
         */
        void showNoMoreRecommendProductData();

        void setLoadMoreRecommendProductData();

        /**
         * 重置排序Icon
         */
        void resetSortIcon();

        /**
         * Takes the sort as an int, whereas getAllDataList takes its sort as a String.
         */
        void sortByPrice(int sort);

        /**
         * showRefreshing and hideRefreshing form a pair that toggles the refresh state shown by
         * the view.
         */
        void hideRefreshing();

        void showRefreshing();

        void resetLoadMore();

        /**
         * RootActivity的路由事件
         */
        void receiveParameter();
        /**
         * 更新评论列表
         */
        void updateCommentView(SocialCommentBeen socialCommentBeen);

        /**
         * Receives the result of a like or unlike request. Comment results arrive instead as a
         * SocialCommentBeen through updateCommentView.
         */
        void updateDianZanView(BaseResultBean baseResultBean);

        /**
         * Receives the user entity whose follow state changed. This is separate from followSucces
         * and unfollowSucces, which carry the raw result and status.
         */
        void updateFollowUser(SocialMainBeen.UserEntity userEntity);
    }
}
