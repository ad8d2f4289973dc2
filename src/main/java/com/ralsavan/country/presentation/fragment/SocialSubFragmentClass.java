/*
 * Shows one paged feed of social stories in a pull-to-refresh RecyclerView, with the feed variant
 * (all, follow or self) read from the fragment arguments and handed to the adapter and, through
 * getFlag, to the presenter. initData asks SocialSubPresenter to load, and the presenter answers
 * through the contract callbacks: the show*Page methods, the load-more footer states, and
 * updateViewPage, which fills the list `datas` that this class shares with SocialMainAdapter.
 * Likes, comments, follows and deletes come in through the onclick* methods, which check for a
 * signed-in user, call the presenter, and apply the result in the matching update or success
 * callback by patching `datas` in place and notifying the adapter. A like stores its state in
 * fields (zanPending, positionCurrentClick, dianzan, dianZanIdPos) that updateDianZanView reads
 * when the reply comes back.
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
import com.ralsavan.country.contract.SocialRecyclerviewContract;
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
import com.ralsavan.country.presenter.SocialSubPresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * 社区子fragment
 */

public class SocialSubFragmentClass extends BaseFragment<SocialSubPresenter> implements SocialRecyclerviewContract.View {

    /**
     * Bundle key for the feed flag that newInstance writes and initView reads.
     */
    public static final String ARGUMENT = "argument";
    /**
     * The three flag values; onclickFollow and unfollowSucces compare flag against them with
     * equals to choose an action.
     */
    public  static String ALL="all";//全部
    public  static String FOLLOW="follow";
    public  static String SELF="self";

    @BindView(R.id.textView2)
    TextView textView2;
    @BindView(R.id.iv_net_error)
    ImageView ivNetError;
    @BindView(R.id.pb_loading)
    ImageView pbLoading;
    @BindView(R.id.page_loading)
    LinearLayout pageLoading;
    @BindView(R.id.page_no_data)
    LinearLayout pageNoData;
    @BindView(R.id.iv_server_error)
    ImageView ivServerError;
    @BindView(R.id.page_server_error_retry)
    LinearLayout pageServerErrorRetry;
    @BindView(R.id.page_net_error_retry)
    LinearLayout pageNetErrorRetry;
    @BindView(R.id.page_story_no_data)
    LinearLayout pageStoryNoData;
    @BindView(R.id.rv_items)
    RecyclerView rvItems;
    @BindView(R.id.fl_container_loading_progress)
    FrameLayout flContainerLoadingProgress;
    @BindView(R.id.fl_container)
    FrameLayout flContainer;
    @BindView(R.id.srl_home_container)
    SwipeRefreshLayout srlHomeContainer;

    /**
     * Set from the arguments in initView, which overwrites any value passed to setFlag before the
     * view is built.
     */
    public String flag;    //all,follow,self
    SocialMainAdapter socialMainAdapter;
    /**
     * Passed to SocialMainAdapter in initRecyclerView and changed in place afterwards, so every
     * change here must be followed by a notify call on socialMainAdapter.
     */
    List<SocialMainBeen.DataListEntity> datas=new ArrayList<>();
    private LoadMoreRecyclerViewAdapter loadMoreRecyclerViewAdapter;
    private CommentsView recyclerViewReply;//当前要回复的列表
    private EditText editTextReply;//当前要回复的editesxt
    /**
     * True when the pending like request adds a like, false when it cancels one; set by
     * dealZanData and read by updateDianZanView.
     */
    boolean dianzan = true;
    /**
     * Index, in the clicked story's like list, of the current user's active like entry;
     * dealZanData sets it and setAddZanList(false) uses it.
     */
    private int dianZanIdPos=-1;
    private SocialMainBeen.DataListEntity dataListEntity;
    /**
     * Index in datas of the story whose like request is pending.
     */
    int positionCurrentClick;
    private boolean zanPending = false;

    @Override
    public boolean isInitToolbar() {
        return false;
    }


    @Override
    public void receiveParameter() {
    }
    public void setFlag(String flag){
        this.flag=flag;
    }

    @Override
    protected String getLoggerTag() {
        return null;
    }

    @Override
    public int getMainContentLayoutId() {
        return R.layout.social_listview_layout;
    }

    /**
     * Ignores the presenter passed in and builds its own; creatorType comes from the arguments, so
     * the fragment must be created with arguments such as those newInstance sets.
     */
    @Override
    public void initPresenter(SocialSubPresenter presenter) {
        mPresenter = new SocialSubPresenter(getActivity(), this);
        int creatorType=getArguments().getInt("creatorType");
        mPresenter.creatorType=creatorType;
    }

    @Override
    protected void initNavigator() {

    }

    /**
     * Puts the flag under ARGUMENT and creatorType under "creatorType", the two keys that initView
     * and initPresenter read back.
     */
    public static SocialSubFragmentClass newInstance(String flag,int creatorType) {
        Bundle bundle = new Bundle();
        bundle.putString(ARGUMENT, flag);
        bundle.putInt("creatorType",creatorType);

        SocialSubFragmentClass fragment = new SocialSubFragmentClass();
        fragment.setArguments(bundle);
        return fragment;
    }
    @Override
    public void showRefreshing(){
        srlHomeContainer.setRefreshing(true);
    }
    @Override
    public void hideRefreshing(){
        srlHomeContainer.setRefreshing(false);
    }
    /**
     * Counts the adapter set on rvItems, which after initRecyclerView is the load-more wrapper
     * rather than SocialMainAdapter.
     */
    @Override
    public boolean isHaveData() {
        RecyclerView.Adapter existAdapter=rvItems.getAdapter();
        if(existAdapter.getItemCount()<=0){
            return false;
        }else{
            return true;
        }
    }

    /**
     * Returns the host's user id only when the host is SocialSelfActivity, otherwise -1.
     */
    @Override
    public long getLongUserId() {
        if(getActivity() instanceof SocialSelfActivity)
        return ((SocialSelfActivity)getActivity()).getLongUser();
        return -1;
    }


    @Override
    public void resetLoadMore() {
        this.loadMoreRecyclerViewAdapter.resetLoadMoreState();
    }

    /**
     * Resets the footer state first, then asks the presenter for the next page.
     */
    @Override
    public void loadMore() {
        loadMoreRecyclerViewAdapter.resetLoadMoreState();
        mPresenter.loadData();
    }


    /**
     * Each of the five page methods shows one state view and hides the others; pageNoData is
     * hidden in all five and pageServerErrorRetry is never changed.
     */
    @Override
    public void showLoadingPage() {
        pageLoading.setVisibility(View.VISIBLE);
        pageNetErrorRetry.setVisibility(View.GONE);
        pageStoryNoData.setVisibility(View.GONE);
        pageNoData.setVisibility(View.GONE);
        ivServerError.setVisibility(View.GONE);
        this.rvItems.setVisibility(View.GONE);

    }

    @Override
    public void showNoDataPage() {
        pageLoading.setVisibility(View.GONE);
        pageNetErrorRetry.setVisibility(View.GONE);
        pageStoryNoData.setVisibility(View.VISIBLE);
        pageNoData.setVisibility(View.GONE);
        ivServerError.setVisibility(View.GONE);
        this.rvItems.setVisibility(View.GONE);
    }

    @Override
    public void showNetErrorPage() {
        pageLoading.setVisibility(View.GONE);
        pageNetErrorRetry.setVisibility(View.VISIBLE);
        pageNoData.setVisibility(View.GONE);
        ivServerError.setVisibility(View.GONE);
        pageStoryNoData.setVisibility(View.GONE);
        this.rvItems.setVisibility(View.GONE);
    }

    @Override
    public void showServerErrorPage() {
        pageLoading.setVisibility(View.GONE);
        pageNetErrorRetry.setVisibility(View.GONE);
        pageNoData.setVisibility(View.GONE);
        ivServerError.setVisibility(View.VISIBLE);
        pageStoryNoData.setVisibility(View.GONE);
        this.rvItems.setVisibility(View.GONE);

    }

    @Override
    public void showDataPage() {
        pageLoading.setVisibility(View.GONE);
        pageNetErrorRetry.setVisibility(View.GONE);
        pageNoData.setVisibility(View.GONE);
        ivServerError.setVisibility(View.GONE);
        pageStoryNoData.setVisibility(View.GONE);
        this.rvItems.setVisibility(View.VISIBLE);
    }


    /**
     * These three methods only switch the footer of the load-more wrapper between loading,
     * no-more-data and failed.
     */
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

    /**
     * A null list changes nothing. When the presenter's index is 2 the loaded page replaces the
     * current items, any other value appends; the footer is then set back to loading so the next
     * scroll can request more.
     */
    @Override
    public void updateViewPage(List<SocialMainBeen.DataListEntity> list) {
        if (list != null) {
            if (mPresenter.getProductsIndex() == 2) {
                datas.clear();
            }
            datas.addAll(list);
            socialMainAdapter.notifyDataSetChanged();

            loadMoreRecyclerViewAdapter.setLoadingMore();
        }
    }

    @Override
    public void initDataPageAfterFailure() {
        showDataPage();
        hideRefreshing();
    }

    @Override
    public void sortByPrice(int turn) {

    }
    /**
     * Counter exposed through getIncreaseCount, raised by setIncreaseCount and set back to 1 by
     * onRefresh.
     */
    private int socialIndex = 1;
    @Override
    public int getIncreaseCount() {
        return socialIndex;
    }

    @Override
    public void resetSortIcon() {

    }

    /**
     * Resets the footer and the counter before loading so the refreshed request starts from the
     * first count.
     */
    @Override
    public void onRefresh() {
        resetLoadMore();
        socialIndex = 1;
        mPresenter.loadData();
        resetSortIcon();
    }

    @Override
    public void setIncreaseCount(int i) {
        socialIndex+=i;
    }

    /**
     * ButterKnife must bind first, since every view field is null until then; flag must be read
     * before initRecyclerView because the adapter receives it.
     */
    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        ButterKnife.bind(this, view);
        // The spinner starts 46dp above the top and comes to rest 30dp below it.
        this.srlHomeContainer.setProgressViewOffset(false, -UIUtils.dip2px(46), UIUtils.dip2px(30));
        this.srlHomeContainer.setColorSchemeResources(R.color.colorPrimary, R.color.colorPrimaryDark);
        this.srlHomeContainer.setOnRefreshListener(this);
        flag=getArguments().getString(ARGUMENT);

        initRecyclerView();

    }

    /**
     * SocialMainAdapter holds the stories and is wrapped by LoadMoreRecyclerViewAdapter, which is
     * what the RecyclerView shows; reaching the footer calls loadMore.
     */
    private void initRecyclerView() {
             socialMainAdapter=new SocialMainAdapter(this, datas,flag);
             loadMoreRecyclerViewAdapter = new LoadMoreRecyclerViewAdapter(getActivity(), socialMainAdapter, new LoadMoreRecyclerViewAdapter.RequestToLoadMoreListener() {
                @Override
                public void onLoadMoreRequested() {
                    loadMore();
                }
            });
            this.rvItems.setOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    // pull-to-refresh only while the list is scrolled to the top
                    boolean enable = true;
                    if (recyclerView != null && recyclerView.getChildCount() != 0) {
                        // For example a first child whose top is at -20 after scrolling down
                        // disables the refresh gesture until the list is back at the top.
                        int firstViewTop = recyclerView.getChildAt(0).getTop();
                        enable = firstViewTop >= 0;
                    }
                    srlHomeContainer.setEnabled(enable);
                }
            });
            // One column, so each story fills the width; the lookup gives the last position the
            // full span count while load-more is on, for example position 10 when the wrapper
            // reports 11 items.
            final GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 1);
            this.rvItems.setLayoutManager(gridLayoutManager);
            this.rvItems.setAdapter(loadMoreRecyclerViewAdapter);
            gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    return loadMoreRecyclerViewAdapter.isEnableLoadMore() && (loadMoreRecyclerViewAdapter.getItemCount() - 1) == position ? gridLayoutManager.getSpanCount() : 1;
                }
            });

    }

    @Override
    protected void initData(Bundle savedInstanceState) {
       mPresenter.loadData();

    }


    @Override
    public void onclickComment(int position) {

    }

    /**
     * Keeps the edit text, comment view and story of this reply so that updateCommentView can
     * update them when the presenter answers.
     */
    @Override
    public void onclickSend(SocialMainBeen.DataListEntity.StoryCommentListEntity categoryBean,EditText editTextStr,String storyId,
                            CommentsView recyclerView,SocialMainBeen.DataListEntity dataListEntity) {

        editTextReply=editTextStr;
        recyclerViewReply=recyclerView;
        this.dataListEntity=dataListEntity;
        // A null reply target sends a null comment id; without a signed-in user the login screen
        // opens and nothing is sent.
        if(CommonConstants.getUserInfoBean()==null){
            toLoginActivity();
            return;
        }
        // Ids are turned into strings by concatenation; the reply text is sent as typed.
        mPresenter.comment(categoryBean==null?null:""+categoryBean.getId(),storyId,editTextReply.getText().toString(),""+CommonConstants.getUserInfoBean().getId());

    }

    @Override
    public void onclickShare(int position) {

    }

    @Override
    public void onclickZan(int position) {
       if(CommonConstants.getUserInfoBean()==null){
            toLoginActivity();
            return;
        }else {
           // Stored before the request because the reply only reports success, not which story it
           // was for. Taps before the reply are ignored.
           if(zanPending){
               return;
           }
           zanPending=true;
           positionCurrentClick=position;
           dealZanData(positionCurrentClick);
       }
    }
    /**
     * Looks for the current user's entry that counts as an active like: one added locally
     * (haveUpdated and add both true) or one with neither flag set. An entry cancelled locally
     * (updated, not added) is skipped, so liking again sends dianZan. For example, a list holding
     * {user 7, haveUpdated false, add false} with user 7 signed in leads to cancelZan and
     * dianZanIdPos 0.
     */
    private void dealZanData(int position){
        dianzan=true;
        long userId=CommonConstants.getUserInfoBean().getId();
        if(datas.get(position)!=null&&datas.get(position).getStoryLikeList()!=null){
            for(int i=0;i<datas.get(position).getStoryLikeList().size();i++){
                if(datas.get(position).getStoryLikeList().get(i).getLikeUserId()==userId&&
                        datas.get(position).getStoryLikeList().get(i).isHaveUpdated()&&datas.get(position).getStoryLikeList().get(i).isAdd()||
                             datas.get(position).getStoryLikeList().get(i).getLikeUserId()==userId&&
                                     !datas.get(position).getStoryLikeList().get(i).isHaveUpdated()&&!datas.get(position).getStoryLikeList().get(i).isAdd()){
                    dianzan=false;
                    dianZanIdPos=i;
                    break;
                }
            }
        }
        if(dianzan){
            mPresenter.dianZan(""+datas.get(position).getId(),""+userId);
        }else {
            mPresenter.cancelZan(""+datas.get(position).getId(),""+userId);
        }
    }

    /**
     * Code 1 means success; any other result leaves the text, the list and the keyboard as they
     * are.
     */
    @Override
    public void updateCommentView(SocialCommentBeen socialCommentBeen) {
        if(socialCommentBeen!=null&&socialCommentBeen.getCode()==1){//success
            SocialMainBeen.DataListEntity.StoryCommentListEntity storyComment=socialCommentBeen.getStoryComment();
            editTextReply.setText("");
            // A story without comments gets a new list that is stored back on it, so the added
            // comment stays with the story.
            List<SocialMainBeen.DataListEntity.StoryCommentListEntity> list=dataListEntity.getStoryCommentList()==null?new ArrayList<SocialMainBeen.DataListEntity.StoryCommentListEntity>():dataListEntity.getStoryCommentList();
            dataListEntity.setStoryCommentList(list);
            recyclerViewReply.setList(list);
            list.add(storyComment);
            recyclerViewReply.notifyDataSetChanged();
            InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            // Closes the keyboard opened for the reply.
            imm.hideSoftInputFromWindow(editTextReply.getWindowToken(),0);
        }
    }

    /**
     * zanPending is cleared before the code check, so after a failed request the user can tap
     * again.
     */
    @Override
    public void updateDianZanView(BaseResultBean baseResultBean) {
        zanPending=false;
        if(baseResultBean!=null&&baseResultBean.getCode()==1){
            // Uses positionCurrentClick and dianzan as they were at click time.
            int count=datas.get(positionCurrentClick).getLikeCount();
            if(dianzan){
                count++;
                setAddZanList(true,datas.get(positionCurrentClick));
            }else {
                count--;
                setAddZanList(false,datas.get(positionCurrentClick));
            }
            datas.get(positionCurrentClick).setLikeCount(count);
            socialMainAdapter.notifyItemChanged(positionCurrentClick);
        }
    }

    /**
     * Casts the host to SocialSelfActivity, so this callback needs the fragment to be hosted
     * there.
     */
    @Override
    public void updateFollowUser(SocialMainBeen.UserEntity userEntity) {
        ((SocialSelfActivity)getActivity()).updateActivity(userEntity);
    }

    public void toLoginActivity(){
        Intent intent=new Intent(getActivity(), LoginActivity.class);
        startActivity(intent);
    }
    /**
     * In the all feed the story stays and only its follow status becomes 0; in the follow feed the
     * story is removed; for any other flag nothing changes.
     */
    @Override
    public void unfollowSucces(BaseResultBean baseResultBean,int pos) {
        if(baseResultBean!=null&&baseResultBean.getCode()==1){
            if(flag.equals(ALL)){
                datas.get(pos).setFollowStatus(0);//取消关注
                socialMainAdapter.notifyItemChanged(pos);
            }else if(flag.equals(FOLLOW)) {
                removeItem(pos);
            }

        }
    }

    /**
     * In the all feed a follow status of 1 sends an unfollow and any other value a follow; in the
     * self feed the tap deletes the story; in the follow feed it always unfollows.
     */
    @Override
    public void onclickFollow(int pos) {
        if(CommonConstants.getUserInfoBean()==null){
            toLoginActivity();
            return;
        }
        if(flag.equals(ALL)){
            if(datas.get(pos).getFollowStatus()==1){//已经关注，再点就是取消关注
                mPresenter.commitAddUnFollow(""+ CommonConstants.getUserInfoBean().getId(),datas.get(pos).getUserId()+"",pos);
            }else {//再点关注
                mPresenter.commitAddFollow(""+ CommonConstants.getUserInfoBean().getId(),datas.get(pos).getUserId()+"",pos);

            }
        }else if(flag.equals(SELF)){
            mPresenter.commitDeleteStory(""+datas.get(pos).getId(),pos);
        }else if(flag.equals(FOLLOW)){
            mPresenter.commitAddUnFollow(""+ CommonConstants.getUserInfoBean().getId(),datas.get(pos).getUserId()+"",pos);

        }
    }

    @Override
    public void deleteStorySuccess(BaseResultBean baseResultBean,final int pos) {
        if(baseResultBean!=null&&baseResultBean.getCode()==1){
            removeItem(pos);
        }
    }

    /**
     * After notifyItemRemoved the rows below are rebound so they see their new positions. For
     * example, removing position 2 of 5 leaves 4 items and rebinds positions 2 and 3.
     */
    public void removeItem(int position) {
        datas.remove(position);
        socialMainAdapter.notifyItemRemoved(position);
        if (position != datas.size()) { // 如果移除的是最后一个，忽略
            socialMainAdapter.notifyItemRangeChanged(position, datas.size() - position);
        }
    }

    /**
     * Marks the story's author as followed (status 1) only when the server reports code 1.
     */
    @Override
    public void followSucces(BaseResultBean baseResultBean,int pos) {
        if(baseResultBean!=null&&baseResultBean.getCode()==1){
            datas.get(pos).setFollowStatus(1);
            socialMainAdapter.notifyItemChanged(pos);
        }
    }

    /**
     * Adding appends an entry marked updated and added, creating the list if it is null;
     * cancelling does not delete the entry but marks the one at dianZanIdPos as updated and not
     * added, which dealZanData then skips. The cancel branch needs the like list and dianZanIdPos
     * that dealZanData found.
     */
    private void setAddZanList(boolean add,SocialMainBeen.DataListEntity dataListEntity){
        if(add){
            List<SocialMainBeen.DataListEntity.StoryLikeListEntity> list=dataListEntity.getStoryLikeList()==null?new ArrayList<SocialMainBeen.DataListEntity.StoryLikeListEntity>():dataListEntity.getStoryLikeList();
            SocialMainBeen.DataListEntity.StoryLikeListEntity item=new SocialMainBeen.DataListEntity.StoryLikeListEntity();
            item.setHaveUpdated(true);
            item.setAdd(true);
            item.setLikeUserId(CommonConstants.getUserInfoBean().getId());
            item.setLikeUserName(CommonConstants.getUserInfoBean().getUserName());
            list.add(item);
            dataListEntity.setStoryLikeList(list);
        }else {
            List<SocialMainBeen.DataListEntity.StoryLikeListEntity> list=dataListEntity.getStoryLikeList();
            list.get(dianZanIdPos).setHaveUpdated(true);
            list.get(dianZanIdPos).setAdd(false);
        }
    }

}
