/*
 * Loads paged story feeds and sends story actions (like, unlike, comment, follow, unfollow,
 * delete) to the non-B2C API. loadData picks the feed from the view's flag and the page from the
 * view's counter, and uses loadingRequest to avoid asking twice for the same feed and page.
 * requestAll, requestFollow and requestOther each build a body, and all three meet in loadStories,
 * which moves the view between loading, data, empty, end-of-list and error states. Most one-shot
 * actions build their request with newCore and go through postForResult. It toasts failures and
 * passes the result, or null on error, to a ResultHandler that updates the view.
 */
package com.ralsavan.country.presenter;

import android.content.Context;

import com.ralsavan.country.common.InterfaceConstants;
import com.ralsavan.country.contract.SocialRecyclerviewContract;
import com.ralsavan.country.data.bean.model.BaseResultBean;
import com.ralsavan.country.data.bean.model.SocialCommentBeen;
import com.ralsavan.country.data.bean.model.SocialMainBeen;
import com.ralsavan.country.framework.base.BasePresenter;
import com.ralsavan.country.framework.http.OkHttpCore;
import com.ralsavan.country.framework.rx.BaseHttpSubscriber;
import com.ralsavan.country.framework.util.ToastUtils;
import com.ralsavan.country.presentation.fragment.SocialSubFragmentClass;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

/**
 * Presenter for the social feeds (all stories, followed users' stories, one user's stories) and the
 * like, comment, follow and delete actions on them.
 * The page counter belongs to the view (getIncreaseCount); it is advanced after each non-empty
 * page, so getProductsIndex reads 2 right after the first page.
 */
public class SocialSubPresenter extends BasePresenter<SocialRecyclerviewContract.View> implements SocialRecyclerviewContract.Presenter {

    /**
     * Rows asked for in every feed request built by this class.
     */
    private static final int PAGE_SIZE = 10;

    /**
     * Whose stories the all-stories list shows: 0 the users' community, 1 the brand (AMP)
     * community. The page sets it from its arguments.
     */
    public int creatorType;

    /** The feed and page being loaded (flag/page), or null when none is. */
    private String loadingRequest;

    public SocialSubPresenter(Context context, SocialRecyclerviewContract.View view) {
        super(context, view);
    }

    @Override
    public void start() {

    }

    /**
     * Loads the next page of the view's feed (its flag: all, follow or self).
     */
    public void loadData() {
        loadData(mView.getFlag());
    }

    public void loadData(String flag) {
        // A signed-out user is sent as user id 0 instead of stopping the load, so the feed is
        // still requested.
        long currentUserId = getUserInfo() == null ? 0 : getUserInfo().getId();
        int page = mView.getIncreaseCount();
        // The page's first load and its load-more footer (shown while the list is empty) both ask
        // for page 1; a page already on its way is not asked for again, or its stories would show twice.
        String request = flag + "/" + page;
        if (request.equals(loadingRequest)) {
            return;
        }
        // The key is cleared in loadStories' onNext and onError, so after an answer or a failure
        // the same page can be asked for again. For example, a failed "all/1" leaves no key, and a
        // retry goes through.
        loadingRequest = request;
        if (SocialSubFragmentClass.FOLLOW.equals(flag)) {
            requestFollow(String.valueOf(currentUserId), String.valueOf(currentUserId), page);
        } else if (SocialSubFragmentClass.SELF.equals(flag)) {
            // On a user's story page, the viewed user's id is used when the view has one above 0.
            // Otherwise the feed lists the signed-in user's own stories, or user 0 when signed
            // out.
            long fetchUserId = mView.getLongUserId() > 0 ? mView.getLongUserId() : currentUserId;
            requestOther(String.valueOf(currentUserId), String.valueOf(fetchUserId), page);
        } else {
            // sort and searchKey are null here, so they are not sent. creatorType is boxed from
            // the int field, so it is always sent, 0 unless the page set it.
            requestAll(String.valueOf(currentUserId), page, null, null, creatorType);
        }
    }

    public int getProductsIndex() {
        return mView.getIncreaseCount();
    }

    public void setProductsIndex(int productsIndex) {
        // The counter is moved by a delta, as loadStories' setIncreaseCount(1) does, so the
        // difference is passed to land on productsIndex. Example: a counter at 3 and a target of 1
        // gives setIncreaseCount(-2).
        mView.setIncreaseCount(productsIndex - mView.getIncreaseCount());
    }

    /**
     * All stories (/story/list).
     */
    private void requestAll(String userId, int page, String sort, String searchKey, Integer creatorType) {
        OkHttpCore httpCore = newCore(InterfaceConstants.ToAfricaApiNames.STORY_LIST);
        httpCore.putBody("userId", userId);
        httpCore.putBody("pageNo", page);
        httpCore.putBody("pageSize", PAGE_SIZE);
        // Each optional filter goes into the body only when non-null, so the server sees no key at
        // all rather than an empty value.
        if (sort != null) {
            httpCore.putBody("sort", sort);
        }
        if (searchKey != null) {
            httpCore.putBody("searchKey", searchKey);
        }
        if (creatorType != null) {
            httpCore.putBody("creatorType", creatorType);
        }
        loadStories(httpCore, page);
    }

    /**
     * Stories of the users the user follows (/story/followUserList).
     */
    private void requestFollow(String userId, String fetchUserId, int page) {
        OkHttpCore httpCore = newCore(InterfaceConstants.ToAfricaApiNames.STORY_FOLLOW_USERLIST);
        httpCore.putBody("userId", userId);
        // loadData passes the signed-in user as both ids. getFollowDataList lets callers pass them
        // separately.
        httpCore.putBody("fetchUserId", fetchUserId);
        httpCore.putBody("pageNo", page);
        httpCore.putBody("pageSize", PAGE_SIZE);
        loadStories(httpCore, page);
    }

    /**
     * Stories of one user (/story/otherUserList).
     */
    private void requestOther(String userId, String fetchUserId, int page) {
        OkHttpCore httpCore = newCore(InterfaceConstants.ToAfricaApiNames.STORY_LIST_OTHER);
        httpCore.putBody("userId", userId);
        // userId is the viewer and fetchUserId is the author whose stories are listed.
        httpCore.putBody("fetchUserId", fetchUserId);
        httpCore.putBody("pageNo", page);
        httpCore.putBody("pageSize", PAGE_SIZE);
        loadStories(httpCore, page);
    }

    public void getAllDataList(String userId, int page, String sort, int numPerPage, int whichPage) {
        // Runs the all-stories request with no search key and with the presenter's creatorType, so
        // only the sort can differ from what loadData asks for.
        requestAll(userId, page, sort, null, creatorType);
    }

    public void getFollowDataList(String userId, String fetchUserId, int page, int numPerPage) {
        requestFollow(userId, fetchUserId, page);
    }

    public void getUserOtherDataList(String userId, String fetchUserId, int page, int numPerPage) {
        requestOther(userId, fetchUserId, page);
    }

    /**
     * The goods-list lookups of the contract are not used by the story pages.
     */
    public void getGoodlistDataById(int id) {
    }

    public void getGoodlistDataByKeyword(int id) {
    }

    public void getGoodlistDataByBrandId(int id) {
    }

    public void getAllSupplierGoodsInfo(int id) {
    }

    public void getSupplierGoodsInfo(String flag, String id, int page) {
    }

    public void initRefreshPageBeforeDataLoad() {
        mView.showRefreshing();
    }

    public void initDataPageAfterSuccess() {
        mView.hideRefreshing();
        mView.showDataPage();
    }

    public void initDataPageAfterFailure() {
        mView.initDataPageAfterFailure();
    }

    private void loadStories(OkHttpCore httpCore, final int page) {
        httpCore.doPost(SocialMainBeen.class)
                .compose(this.<SocialMainBeen>getFromBGtoUITranform())
                .subscribe(new BaseHttpSubscriber<SocialMainBeen>(mContext) {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        // The full-page loader takes over only for a first page with nothing shown
                        // yet. A pull-to-refresh over an existing list keeps the list visible.
                        if (page == 1 && !mView.isHaveData()) {
                            mView.showLoadingPage();
                        }
                    }

                    @Override
                    public void onNext(SocialMainBeen socialMainBeen) {
                        // Clearing the key lets the next page, or a reload of this one, be
                        // requested.
                        loadingRequest = null;
                        mView.hideRefreshing();
                        // A non-empty page advances the view's counter by one and is handed to the
                        // view. Only page 1 switches from the loading screen to the list. Example:
                        // page 1 with 10 stories shows the list and moves the counter to 2.
                        if (socialMainBeen != null && socialMainBeen.getDataList() != null && socialMainBeen.getDataList().size() > 0) {
                            if (page == 1) {
                                mView.showDataPage();
                            }
                            mView.setIncreaseCount(1);
                            mView.updateViewPage(socialMainBeen.getDataList());
                        } else if (page == 1) {
                            mView.showNoDataPage();
                        } else {
                            mView.showNoMoreRecommendProductData();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        loadingRequest = null;
                        mView.hideRefreshing();
                        // The error screen is used only when there is nothing to keep on screen;
                        // otherwise the list stays. The counter is not advanced, so a retry asks
                        // for the same page.
                        if (page == 1 && !mView.isHaveData()) {
                            mView.showNetErrorPage();
                        } else {
                            mView.showFailGetRecommendProductData();
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Likes a story (/storyLike/add).
     */
    public void dianZan(String storyId, String userId) {
        OkHttpCore httpCore = newCore(InterfaceConstants.ToAfricaApiNames.STORY_ADD);
        httpCore.putBody("storyId", storyId);
        httpCore.putBody("userId", userId);
        // updateDianZanView is called for every outcome, including non-success bodies and null
        // after a network error.
        postForResult(httpCore.doPost(BaseResultBean.class), new ResultHandler() {
            @Override
            public void onResult(BaseResultBean result) {
                mView.updateDianZanView(result);
            }
        });
    }

    /**
     * Takes a like back (/storyLike/delete).
     */
    public void cancelZan(String storyId, String userId) {
        OkHttpCore httpCore = newCore(InterfaceConstants.ToAfricaApiNames.STORY_DELETE);
        httpCore.putBody("storyId", storyId);
        httpCore.putBody("userId", userId);
        postForResult(httpCore.doPost(BaseResultBean.class), new ResultHandler() {
            @Override
            public void onResult(BaseResultBean result) {
                mView.updateDianZanView(result);
            }
        });
    }

    /**
     * Comments on a story (/storyComment/add). replayId is the comment answered, or null.
     */
    public void comment(String replayId, String storyId, String content, String userId) {
        OkHttpCore httpCore = newCore(InterfaceConstants.ToAfricaApiNames.COMMENT_ADD_LIST);
        httpCore.putBody("userId", userId);
        httpCore.putBody("storyId", storyId);
        httpCore.putBody("content", content);
        // A top-level comment is sent with replayId "0", so the key is always in the body.
        httpCore.putBody("replayId", replayId == null ? "0" : replayId);
        // Comments parse into SocialCommentBeen and do not go through postForResult. A failure
        // only toasts, and the view is not called.
        httpCore.doPost(SocialCommentBeen.class)
                .compose(this.<SocialCommentBeen>getFromBGtoUITranform())
                .subscribe(new BaseHttpSubscriber<SocialCommentBeen>(mContext) {
                    @Override
                    public void onNext(SocialCommentBeen socialCommentBeen) {
                        mView.updateCommentView(socialCommentBeen);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        ToastUtils.show("Comment failed.");
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Follows the story's author (/storyFollow/add).
     */
    public void commitAddFollow(String userId, String followId, final int position) {
        OkHttpCore httpCore = newCore(InterfaceConstants.ToAfricaApiNames.STORY_FOLLOW_ADD);
        httpCore.putBody("userId", userId);
        httpCore.putBody("followId", followId);
        postForResult(httpCore.doPost(BaseResultBean.class), new ResultHandler() {
            @Override
            public void onResult(BaseResultBean result) {
                // position is passed back untouched with the result, so the view knows which row
                // the answer belongs to.
                mView.followSucces(result, position);
            }
        });
    }

    /**
     * Stops following the story's author (/storyFollow/delete).
     */
    public void commitAddUnFollow(String userId, String followId, final int position) {
        OkHttpCore httpCore = newCore(InterfaceConstants.ToAfricaApiNames.STORY_FOLLOW_DELETE);
        httpCore.putBody("userId", userId);
        httpCore.putBody("followId", followId);
        postForResult(httpCore.doPost(BaseResultBean.class), new ResultHandler() {
            @Override
            public void onResult(BaseResultBean result) {
                mView.unfollowSucces(result, position);
            }
        });
    }

    /**
     * Deletes one of the user's own stories (/story/delete).
     */
    public void commitDeleteStory(String storyId, final int position) {
        OkHttpCore httpCore = newCore(InterfaceConstants.ToAfricaApiNames.STORY_SELF_DELETE);
        httpCore.putBody("storyId", storyId);
        // The owner id is sent only when signed in. When signed out, the request carries the story
        // id alone.
        if (getUserInfo() != null) {
            httpCore.putBody("userId", getUserInfo().getId());
        }
        postForResult(httpCore.doPost(BaseResultBean.class), new ResultHandler() {
            @Override
            public void onResult(BaseResultBean result) {
                mView.deleteStorySuccess(result, position);
            }
        });
    }

    /**
     * Every social request is built here on TOAFRICA_API_URL, not the B2C url that the product
     * list and contact presenters use. reset is called before the method and body are set.
     */
    private OkHttpCore newCore(String method) {
        OkHttpCore httpCore = OkHttpCore.obtainHttpCore();
        httpCore.reset();
        httpCore.setFullUrl(InterfaceConstants.TOAFRICA_API_URL);
        httpCore.setMethod(method);
        return httpCore;
    }

    private interface ResultHandler {
        void onResult(BaseResultBean result);
    }

    /**
     * Failures reach the handler too. A body whose code is not 1 is toasted with its message (or
     * "Failed." when there is no body) and still passed on. A thrown error is toasted and passed
     * on as null, so every handler must accept a null result.
     */
    private void postForResult(Observable<BaseResultBean> observable, final ResultHandler handler) {
        observable.compose(this.<BaseResultBean>getFromBGtoUITranform())
                .subscribe(new BaseHttpSubscriber<BaseResultBean>(mContext) {
                    @Override
                    public void onNext(BaseResultBean baseResultBean) {
                        if (baseResultBean == null || baseResultBean.getCode() != 1) {
                            ToastUtils.show(baseResultBean == null ? "Failed." : baseResultBean.getMessage());
                        }
                        handler.onResult(baseResultBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        ToastUtils.show(e.getMessage());
                        handler.onResult(null);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
