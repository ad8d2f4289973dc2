/*
 * Lists social stories in a RecyclerView wrapped by a load-more adapter, inside a swipe-to-refresh
 * container. The presenter loads pages and reports back through the contract's View methods, which
 * switch between the loading, empty, error and data views or append items to datas. Likes,
 * comments, follows, unfollows and deletes are sent to the presenter, and the result callbacks
 * then change datas and notify socialMainAdapter. Each click handler must run before its callback,
 * because it leaves state in fields: the reply box, comment view and story for comments, and the
 * row, like direction and like-entry index for likes. socialIndex is a page counter that is reset
 * on refresh and grows through setIncreaseCount.
 */
package com.ralsavan.country.presentation.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralsavan.country.R;
import com.ralsavan.country.common.CommonConstants;
import com.ralsavan.country.contract.AMPSocialStoryFragmentContract;
import com.ralsavan.country.data.bean.model.BaseResultBean;
import com.ralsavan.country.data.bean.model.SocialCommentBeen;
import com.ralsavan.country.data.bean.model.SocialMainBeen;
import com.ralsavan.country.framework.ui.base.BaseFragment;
import com.ralsavan.country.framework.ui.view.recyclerview.LoadMoreRecyclerViewAdapter;
import com.ralsavan.country.framework.util.UIUtils;
import com.ralsavan.country.presentation.activity.LoginActivity;
import com.ralsavan.country.presentation.activity.SocialSelfActivity;
import com.ralsavan.country.presentation.adapter.SocialMainAdapter;
import com.ralsavan.country.presentation.view.commentsview.CommentsView;
import com.ralsavan.country.presenter.AMPSocialStoryFragmentPresenter;

import java.util.ArrayList;
import java.util.List;

public class AMPSocialStoryFragment extends BaseFragment<AMPSocialStoryFragmentPresenter> implements AMPSocialStoryFragmentContract.View {

    @BindView(R.id.rv_items)
    RecyclerView rvItems;

    @BindView(R.id.textView2)
    TextView textView2;

    @BindView(R.id.srl_home_container)
    SwipeRefreshLayout srlHomeContainer;

    @BindView(R.id.fl_container)
    FrameLayout flContainer;

    @BindView(R.id.pb_loading)
    ImageView pbLoading;

    @BindView(R.id.fl_container_loading_progress)
    FrameLayout flContainerLoadingProgress;

    private LoadMoreRecyclerViewAdapter loadMoreRecyclerViewAdapter;

    /**
     * Rows of the story list. Each page is appended here, and the list is cleared first when the
     * presenter's index reads 2. Callbacks index into it by adapter position.
     */
    List<SocialMainBeen.DataListEntity> datas = new ArrayList<>();

    /**
     * Key under which newInstance stores the tab flag; initView reads it back into flag.
     */
    public static final String ARGUMENT = "argument";

    /**
     * The flag values ALL, SELF and FOLLOW decide what onclickFollow sends and how unfollowSucces
     * updates the list. Any other value makes both of them do nothing.
     */
    public static String ALL = "all";
    public static String SELF = "self";
    public static String FOLLOW = "follow";

    public String flag;

    /**
     * Puts data1 under ARGUMENT and creatorType as 1 into a new arguments bundle, then attaches
     * that bundle to a new SocialSubFragmentClass.
     */
    public static SocialSubFragmentClass newInstance(String data1) {
        Bundle args = new Bundle();
        args.putString(ARGUMENT, data1);
        args.putInt("creatorType", 1);
        SocialSubFragmentClass sim_fragment = new SocialSubFragmentClass();
        sim_fragment.setArguments(args);
        return sim_fragment;
    }

    /**
     * initView overwrites flag from the arguments, so a value set here before the view is created
     * does not last.
     */
    public void setFlag(String flag) {
        this.flag = flag;
    }

    @BindView(R.id.iv_net_error)
    ImageView ivNetError;

    @BindView(R.id.iv_server_error)
    ImageView ivServerError;

    @BindView(R.id.page_story_no_data)
    LinearLayout pageStoryNoData;


    @BindView(R.id.page_loading)
    LinearLayout pageLoading;

    @BindView(R.id.page_no_data)
    LinearLayout pageNoData;

    @BindView(R.id.page_net_error_retry)
    LinearLayout pageNetErrorRetry;

    @BindView(R.id.page_server_error_retry)
    LinearLayout pageServerErrorRetry;

    private CommentsView recyclerViewReply;
    private SocialMainBeen.DataListEntity dataListEntity;
    private EditText editTextReply;


    @Override
    public void initPresenter(AMPSocialStoryFragmentPresenter presenter) {
        // The parameter is ignored. A new presenter is built from the host activity and this view.
        mPresenter = new AMPSocialStoryFragmentPresenter(getActivity(), this);
    }

    @Override
    public void showRefreshing() {
        srlHomeContainer.setRefreshing(true);
    }

    @Override
    public void hideRefreshing() {
        srlHomeContainer.setRefreshing(false);
    }

    @Override
    public boolean isHaveData() {
        // Counts the items of the adapter set on rvItems, which is the load-more wrapper. It
        // relies on initView having set that adapter.
        if (rvItems.getAdapter().getItemCount() > 0) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public long getLongUserId() {
        // Returns -1 when the host is not a SocialSelfActivity.
        if (getActivity() instanceof SocialSelfActivity) {
            return ((SocialSelfActivity) getActivity()).getLongUser();
        } else
            return -1;
    }

    @Override
    public void resetLoadMore() {
        loadMoreRecyclerViewAdapter.resetLoadMoreState();
    }

    @Override
    public void loadMore() {
        // Resets the footer state before asking the presenter for the next page.
        loadMoreRecyclerViewAdapter.resetLoadMoreState();
        mPresenter.loadData();
    }

    @Override
    public void showLoadingPage() {
        // Each show*Page method makes one state view visible and hides the rest. The server-error
        // state toggles ivServerError rather than pageServerErrorRetry, and pageNoData stays
        // hidden in every state.
        pageLoading.setVisibility(View.VISIBLE);
        pageNetErrorRetry.setVisibility(View.GONE);
        pageStoryNoData.setVisibility(View.GONE);
        pageNoData.setVisibility(View.GONE);
        ivServerError.setVisibility(View.GONE);
        rvItems.setVisibility(View.GONE);
    }

    @Override
    public void showNoDataPage() {
        pageLoading.setVisibility(View.GONE);
        pageNetErrorRetry.setVisibility(View.GONE);
        pageStoryNoData.setVisibility(View.VISIBLE);
        pageNoData.setVisibility(View.GONE);
        ivServerError.setVisibility(View.GONE);
        rvItems.setVisibility(View.GONE);
    }

    @Override
    public void showNetErrorPage() {

        pageLoading.setVisibility(View.GONE);
        pageNetErrorRetry.setVisibility(View.VISIBLE);
        pageNoData.setVisibility(View.GONE);
        ivServerError.setVisibility(View.GONE);
        pageStoryNoData.setVisibility(View.GONE);
        rvItems.setVisibility(View.GONE);
    }

    @Override
    public void showServerErrorPage() {
        pageLoading.setVisibility(View.GONE);
        pageNetErrorRetry.setVisibility(View.GONE);
        pageNoData.setVisibility(View.GONE);
        ivServerError.setVisibility(View.VISIBLE);
        pageStoryNoData.setVisibility(View.GONE);
        rvItems.setVisibility(View.GONE);
    }

    @Override
    public void showDataPage() {
        pageLoading.setVisibility(View.GONE);
        pageNetErrorRetry.setVisibility(View.GONE);
        pageNoData.setVisibility(View.GONE);
        ivServerError.setVisibility(View.GONE);
        pageStoryNoData.setVisibility(View.GONE);
        rvItems.setVisibility(View.VISIBLE);
    }

    @Override
    public void setLoadMoreRecommendProductData() {
        loadMoreRecyclerViewAdapter.setLoadingMore();
    }

    @Override
    public void showNoMoreRecommendProductData() {
        loadMoreRecyclerViewAdapter.setNoMoreData();
    }

    @Override
    public void showFailGetRecommendProductData() {
        loadMoreRecyclerViewAdapter.setLoadingMoreFailed();
    }

    @Override
    public String getFlag() {
        return flag;
    }

    @Override
    public void updateViewPage(List<SocialMainBeen.DataListEntity> homeProductLists) {
        if (homeProductLists != null) {

            // When the presenter's index reads 2, the old rows are cleared so that the new page
            // replaces them. Otherwise the page is appended. A null list changes nothing.
            if (mPresenter.getProductsIndex() == 2) {
                datas.clear();
            }

            datas.addAll(homeProductLists);

            socialMainAdapter.notifyDataSetChanged();
            // After the rows are notified, the footer goes back to its loading-more state.
            loadMoreRecyclerViewAdapter.setLoadingMore();
        }

    }

    @Override
    public void initDataPageAfterFailure() {
        showDataPage();
        hideRefreshing();
    }

    @Override
    public int getIncreaseCount() {
        return socialIndex;
    }


    @Override
    public void onRefresh() {
        // socialIndex is set back to 1 before loadData, so getIncreaseCount reports 1 while the
        // refresh loads.
        resetLoadMore();
        socialIndex = 1;
        mPresenter.loadData();

        resetSortIcon();
    }

    @Override
    public void resetSortIcon() {

    }

    @Override
    public void setIncreaseCount(int increaseCount) {
        // Adds to the counter instead of replacing it. For example, socialIndex 1 followed by
        // setIncreaseCount(1) gives 2, and a second call gives 3.
        this.socialIndex += increaseCount;
    }

    private int socialIndex = 1;

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        ButterKnife.bind(this, view);

        // With scaling off, the spinner starts 46dp above the top edge and comes to rest 30dp
        // below it.
        srlHomeContainer.setProgressViewOffset(false, -UIUtils.dip2px(46), UIUtils.dip2px(30));
        srlHomeContainer.setColorSchemeResources(R.color.colorPrimary, R.color.colorPrimaryDark);
        srlHomeContainer.setOnRefreshListener(this);

        // flag must be read before initRecyclerView, because SocialMainAdapter receives it in its
        // constructor.
        flag = getArguments().getString(
                ARGUMENT);

        initRecyclerView();
    }


    SocialMainAdapter socialMainAdapter;

    @Override
    public void onclickSend(SocialMainBeen.DataListEntity.StoryCommentListEntity categoryBean, EditText editTextStr, String storyId, CommentsView recyclerView, SocialMainBeen.DataListEntity dataListEntity) {
        // The reply box, comment view and story are stored here because updateCommentView uses
        // them when the presenter answers. Without a logged-in user, the login screen opens and
        // nothing is sent.
        this.editTextReply = editTextStr;
        this.recyclerViewReply = recyclerView;
        this.dataListEntity = dataListEntity;
        if (CommonConstants.getUserInfoBean() == null) {
            toLoginActivity();
            return;
        }
        // The parent id is null when categoryBean is null. Otherwise it is that entry's id as a
        // string.
        mPresenter.comment(categoryBean==null?null:categoryBean.getId()+"", storyId, editTextReply.getText().toString(), CommonConstants.getUserInfoBean().getId() + "");
    }

    int positionCurrentClick;

    @Override
    public void onclickZan(int pos) {
        if (CommonConstants.getUserInfoBean() == null) {
            toLoginActivity();
        } else {
            // positionCurrentClick tells updateDianZanView which row to change when the result
            // arrives.
            positionCurrentClick = pos;
            dealZanData(pos);
        }
    }

    /**
     * true means the pending request is a like and false means a cancel. dealZanData sets it and
     * updateDianZanView reads it.
     */
    boolean dianzan = true;//默认点赞

    private void dealZanData(int pos) {
        dianzan = true;//默认点赞
        long currentUserId = CommonConstants.getUserInfoBean().getId();
        if (datas.get(pos) != null && datas.get(pos).getStoryLikeList() != null) {
            for (int i = 0; i < datas.get(pos).getStoryLikeList().size(); i++) {
                // The current user's entry counts as an active like when haveUpdated and add are
                // both true or both false. For example, an entry with both flags false leads to a
                // cancel, and setAddZanList then sets haveUpdated true and add false. That entry
                // no longer matches, so the next tap sends a like that appends a new entry with
                // both flags true.
                if ((datas.get(pos).getStoryLikeList().get(i).getLikeUserId() == currentUserId && datas.get(pos).getStoryLikeList().get(i).isHaveUpdated() && datas.get(pos).getStoryLikeList().get(i).isAdd()) || (datas.get(pos).getStoryLikeList().get(i).getLikeUserId() == (currentUserId) && (!datas.get(pos).getStoryLikeList().get(i).isHaveUpdated()) && !datas.get(pos).getStoryLikeList().get(i).isAdd())) {
                    dianzan = false;
                    // The matching index is kept so that setAddZanList can flag this entry once a
                    // cancel succeeds.
                    dianZanIdPos = i;
                    break;
                }

            }
        }
        if (dianzan) {
            mPresenter.dianZan(datas.get(pos).getId() + "", currentUserId + "");
        } else {
            mPresenter.cancelZan(datas.get(pos).getId() + "", currentUserId + "");
        }
    }

    /*
     * 更新评论界面
     * */
    @Override
    public void updateCommentView(SocialCommentBeen socialCommentBeen) {
        // Changes nothing unless the result exists with code 1. The new comment is appended to the
        // story saved by onclickSend. If that story has no list yet, a new one is attached both to
        // the story and to the comment view. The keyboard is then hidden.
        if (socialCommentBeen==null||socialCommentBeen.getCode() != 1) {
            return;
        }
        SocialMainBeen.DataListEntity.StoryCommentListEntity storyCommentListEntity = socialCommentBeen.getStoryComment();
        editTextReply.setText("");
        List<SocialMainBeen.DataListEntity.StoryCommentListEntity> storyCommentList = dataListEntity.getStoryCommentList();
        if (storyCommentList == null) {
            storyCommentList = new ArrayList<>();
            dataListEntity.setStoryCommentList(storyCommentList);
            recyclerViewReply.setList(storyCommentList);
        }
        storyCommentList.add(storyCommentListEntity);
        recyclerViewReply.notifyDataSetChanged();
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(editTextReply.getWindowToken(), 0);


    }

    /**
     * Stays -1 until dealZanData finds a matching like entry.
     */
    private int dianZanIdPos = -1;

    /*
     * 更新点赞界面
     * 1、先将数据初始化
     * 2、更新数据
     * 3、刷新界面
     * */
    @Override
    public void updateDianZanView(BaseResultBean baseResultBean) {
        // Relies on positionCurrentClick and dianzan still holding the values from the tap that
        // sent the request. For example, a count of 5 becomes 6 for a like and 4 for a cancel, and
        // the row is then rebound.
        if(baseResultBean.getCode()!=1){
            return;
        }
        int likeCount = datas.get(positionCurrentClick).getLikeCount();
        if (dianzan) {
            likeCount++;
            datas.get(positionCurrentClick).setLikeCount(likeCount);
            setAddZanList(true, datas.get(positionCurrentClick));
        } else {
            likeCount--;
            datas.get(positionCurrentClick).setLikeCount(likeCount);
            setAddZanList(false, datas.get(positionCurrentClick));
        }

        socialMainAdapter.notifyItemChanged(positionCurrentClick);
    }

    /*
     * 更新关注指定用户的视图
     * */
    @Override
    public void updateFollowUser(SocialMainBeen.UserEntity data) {
        ((SocialSelfActivity) getActivity()).updateActivity(data);
    }

    public void toLoginActivity() {
        Intent intent = new Intent(getActivity(), LoginActivity.class);
        startActivity(intent);
    }

    @Override
    public void onclickFollow(int pos) {
        if (CommonConstants.getUserInfoBean() == null) {
            toLoginActivity();
            return;
        }

        // For ALL, a followStatus of 1 sends an unfollow and any other value sends a follow. SELF
        // deletes the story and FOLLOW always unfollows. pos is passed along so the callback knows
        // which row to update.
        if (flag.equals(ALL)) {


            if (datas.get(pos).getFollowStatus() == 1) {
                mPresenter.commitAddUnFollow("" + CommonConstants.getUserInfoBean().getId(), "" + datas.get(pos).getUserId(), pos);
            } else {
                mPresenter.commitAddFollow("" + CommonConstants.getUserInfoBean().getId(), "" + datas.get(pos).getUserId(), pos);
            }

        } else if (flag.equals(SELF)) {
            mPresenter.commitDeleteStory("" + datas.get(pos).getId(), pos);
        } else if (flag.equals(FOLLOW)) {
            mPresenter.commitAddUnFollow("" + CommonConstants.getUserInfoBean().getId(), "" + datas.get(pos).getUserId(), pos);
        }

    }

    @Override
    public void followSucces(BaseResultBean baseResultBean, int pos) {
        if (baseResultBean != null && baseResultBean.getCode() == 1) {
            // On code 1 the row is marked as followed and rebound.
            datas.get(pos).setFollowStatus(1);
            socialMainAdapter.notifyItemChanged(pos);
        }
    }

    @Override
    public void unfollowSucces(BaseResultBean baseResultBean, int pos) {
        // On the ALL tab, the row is marked as not followed. On the FOLLOW tab, the row is removed
        // from the list.
        if (baseResultBean != null && baseResultBean.getCode() == 1) {
            if (flag.equals(ALL)) {
                datas.get(pos).setFollowStatus(0);
                socialMainAdapter.notifyItemChanged(pos);
            } else if (flag.equals(FOLLOW)) {
                removeItem(pos);
            }

        }
    }

    @Override
    public void deleteStorySuccess(BaseResultBean baseResultBean, final int pos) {
        if (baseResultBean != null && baseResultBean.getCode() == 1) {
            removeItem(pos);
        }
    }

    /**
     * Example: with five rows, removing position 2 leaves four, and notifyItemRangeChanged(2, 2)
     * rebinds the two rows that moved up. Removing the last row leaves position equal to the size,
     * so nothing needs rebinding.
     */
    public void removeItem(final int position) {


        datas.remove(position);
        socialMainAdapter.notifyItemRemoved(position);
        // 将position后面的所有item往前挪
        if (position != datas.size()) {
            socialMainAdapter.notifyItemRangeChanged(position, datas.size() - position);
        }
    }
    /**
     * When b is true, an entry flagged updated and added is appended with the current user's id
     * and name, and the list is created if it is missing. When b is false, the entry at
     * dianZanIdPos is flagged updated and not added, so dealZanData stops treating it as a like.
     */
    private void setAddZanList(boolean b, SocialMainBeen.DataListEntity dataListEntity) {
        List<SocialMainBeen.DataListEntity.StoryLikeListEntity> storyLikeList;
        if (b) {

            if (dataListEntity.getStoryLikeList() == null) {
                storyLikeList = new ArrayList<>();
                dataListEntity.setStoryLikeList(storyLikeList);
            } else {
                storyLikeList = dataListEntity.getStoryLikeList();
            }

            SocialMainBeen.DataListEntity.StoryLikeListEntity storyLikeListEntity = new SocialMainBeen.DataListEntity.StoryLikeListEntity();
            storyLikeListEntity.setHaveUpdated(true);
            storyLikeListEntity.setAdd(true);
            storyLikeListEntity.setLikeUserId(CommonConstants.getUserInfoBean().getId());
            storyLikeListEntity.setLikeUserName(CommonConstants.getUserInfoBean().getUserName());
            storyLikeList.add(storyLikeListEntity);
            dataListEntity.setStoryLikeList(storyLikeList);
        } else {
            List<SocialMainBeen.DataListEntity.StoryLikeListEntity> storyLikeList1 = dataListEntity.getStoryLikeList();
            storyLikeList1.get(dianZanIdPos).setHaveUpdated(true);
            storyLikeList1.get(dianZanIdPos).setAdd(false);

        }
    }



    /**
     * 初始化列表
     */
    private void initRecyclerView() {

        socialMainAdapter = new SocialMainAdapter(this, datas, flag);
        // The wrapper draws the load-more footer around socialMainAdapter and sends footer
        // requests to loadMore.
        loadMoreRecyclerViewAdapter = new LoadMoreRecyclerViewAdapter(getActivity(), socialMainAdapter, new LoadMoreRecyclerViewAdapter.RequestToLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                loadMore();
            }
        });
        rvItems.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {

                // Swipe refresh is enabled only while the first attached child's top edge is at or
                // below the list's top. An empty list counts as 0 and keeps it enabled.
                int topRowVerticalPosition = (recyclerView == null || recyclerView.getChildCount() == 0) ? 0 : recyclerView.getChildAt(0).getTop();
                srlHomeContainer.setEnabled(topRowVerticalPosition >= 0);

            }
        });
        //将 RecyclerView 样式设置为列表形式, 每行 1 列
        final GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 1);
        rvItems.setLayoutManager(gridLayoutManager);
        rvItems.setAdapter(loadMoreRecyclerViewAdapter);
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // The last position gets the full span count while load-more is on. With a span
                // count of 1, both branches give 1.
                return loadMoreRecyclerViewAdapter.isEnableLoadMore() && loadMoreRecyclerViewAdapter.getItemCount() - 1 == position ? gridLayoutManager.getSpanCount() : 1;
            }
        });
    }


    /**
     * 加载数据
     */
    @Override
    protected void initData(Bundle savedInstanceState) {
        // Asks the presenter for the first page once the view is set up.
        mPresenter.loadData();
    }


    /**
     * 初始化导航器
     */
    @Override
    protected void initNavigator() {

    }

    /**
     * 是否初始化ToolBar
     */
    @Override
    public boolean isInitToolbar() {
        return false;
    }

    @Override
    public int getMainContentLayoutId() {
        return R.layout.social_listview_layout;

    }


    @Override
    protected String getLoggerTag() {
        return null;
    }


    @Override
    public void onclickComment(final int pos) {

    }

    @Override
    public void receiveParameter() {
    }

    @Override
    public void onclickShare(int pos) {

    }

    @Override
    public void sortByPrice(int tag) {

    }

}
