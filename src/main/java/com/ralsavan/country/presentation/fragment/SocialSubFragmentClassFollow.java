/*
 * Shows a pull-to-refresh, load-more list of social stories and keeps the shared datas list in
 * step with a SocialSubPresenter. The first load in initData, each pull in onRefresh and each
 * footer request through loadMore all call mPresenter.loadData with SocialSubFragmentClass.FOLLOW.
 * The presenter answers through the contract: updateViewPage fills datas, the show*Page methods
 * pick which view is visible, and the footer methods set the load-more state. Liking is a round
 * trip: onclickZan blocks further taps, dealZanData chooses like or cancel and calls the
 * presenter, and updateDianZanView applies the result to the row held in positionCurrentClick.
 */
package com.ralsavan.country.presentation.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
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
import com.ralsavan.country.presentation.activity.SocialSelfActivity;
import com.ralsavan.country.presentation.adapter.SocialMainAdapter;
import com.ralsavan.country.presentation.view.SpacesItemDecoration;
import com.ralsavan.country.presentation.view.commentsview.CommentsView;
import com.ralsavan.country.presenter.SocialSubPresenter;

import java.util.ArrayList;
import java.util.List;

public class SocialSubFragmentClassFollow extends BaseFragment<SocialSubPresenter> implements SocialRecyclerviewContract.View{
    /**
     * Bundle key that newInstance writes and initView reads back into flag.
     */
    public final static String ARGUMENT ="argument";
    @BindView(R.id.fl_container_loading_progress)
    FrameLayout flContainerLoadingProgress;
    @BindView(R.id.textView2)
    TextView textView2;
    @BindView(R.id.pb_loading)
    ImageView pbLoading;

    @BindView(R.id.page_loading)
    LinearLayout pageLoading;
    @BindView(R.id.iv_net_error)
    ImageView ivNetError;
    @BindView(R.id.page_net_error_retry)
    LinearLayout pageNetErrorRetry;
    @BindView(R.id.iv_server_error)
    ImageView ivServerError;
    @BindView(R.id.page_server_error_retry)
    LinearLayout pageServerErrorRetry;
    @BindView(R.id.page_no_data)
    LinearLayout pageNoData;

    @BindView(R.id.rv_items)
    RecyclerView rvItems;
    @BindView(R.id.fl_container)
    FrameLayout flContainer;
    @BindView(R.id.srl_home_container)
    SwipeRefreshLayout srlHomeContainer;

    private LoadMoreRecyclerViewAdapter loadMoreRecyclerViewAdapter;

    SocialMainAdapter socialMainAdapter;
    List<SocialMainBeen.DataListEntity> datas = new ArrayList<>();
    public static  String FOLLOW="follow";
    public static  String ALL ="all";
    public static  String SELF ="self";

    /**
     * Set from the bundle in initView or by setFlag, and returned by getFlag. SocialMainAdapter
     * receives the value once, in initRecyclerView, so a later setFlag changes only what getFlag
     * returns.
     */
    public String flag;
    boolean onlyShowSelf = true;
    /**
     * Counter exposed to the presenter through getIncreaseCount. It starts at 1, onRefresh puts it
     * back to 1, and setIncreaseCount adds to it.
     */
    private int socialIndex = 1;
    /**
     * initView reads this bundle without a null check, so the fragment needs its arguments set
     * this way before its view is built.
     */
    public static SocialSubFragmentClassFollow newInstance( String argument) {

        Bundle args = new Bundle();

         args.putString(ARGUMENT,argument);
        SocialSubFragmentClassFollow fragment = new SocialSubFragmentClassFollow();
        fragment.setArguments(args);
        return fragment;

    }
    public void setFlag(String flag) {
        this.flag = flag;

    }
    @Override
    public void initPresenter(SocialSubPresenter presenter){
        // The presenter gets mActivity and this fragment as its view; the parameter passed in is
        // not used.
        mPresenter=new SocialSubPresenter(mActivity,this);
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

        // Counts the items of the adapter attached to rvItems, which initRecyclerView sets to
        // loadMoreRecyclerViewAdapter rather than socialMainAdapter.
        return rvItems.getAdapter().getItemCount()>0 ? true : false;
    }

    @Override
    public long getLongUserId() {
        // Stays -1 unless the host is a SocialSelfActivity, whose getLongUser value is returned
        // instead.
        long userId=-1;
        if(getActivity() instanceof SocialSelfActivity){
            userId=((SocialSelfActivity)getActivity()).getLongUser();
        }
        return userId;
    }

    @Override
    public void resetLoadMore() {
        loadMoreRecyclerViewAdapter.resetLoadMoreState();
    }

    @Override
    public void loadMore() {
        // Called from the footer listener set up in initRecyclerView when the list reaches its
        // end.
        loadMoreRecyclerViewAdapter.resetLoadMoreState();
        mPresenter.loadData(SocialSubFragmentClass.FOLLOW);
    }

    /**
     * Each show*Page method makes one of five views visible and hides the other four. Server
     * errors are shown through the ivServerError icon, and pageServerErrorRetry is never toggled
     * here.
     */
    @Override
    public void showLoadingPage() {
        pageLoading.setVisibility(View.VISIBLE);
        pageNetErrorRetry.setVisibility(View.GONE);
        pageNoData.setVisibility(View.GONE);
        ivServerError.setVisibility(View.GONE);
        rvItems.setVisibility(View.GONE);
    }

    @Override
    public void showNoDataPage() {
        pageLoading.setVisibility(View.GONE);
        pageNetErrorRetry.setVisibility(View.GONE);
        pageNoData.setVisibility(View.VISIBLE);
        ivServerError.setVisibility(View.GONE);
        rvItems.setVisibility(View.GONE);
    }

    @Override
    public void showNetErrorPage() {
        pageLoading.setVisibility(View.GONE);
        pageNetErrorRetry.setVisibility(View.VISIBLE);
        pageNoData.setVisibility(View.GONE);
        ivServerError.setVisibility(View.GONE);
        rvItems.setVisibility(View.GONE);
    }

    @Override
    public void showServerErrorPage() {
        pageLoading.setVisibility(View.GONE);
        pageNetErrorRetry.setVisibility(View.GONE);
        pageNoData.setVisibility(View.GONE);
        ivServerError.setVisibility(View.VISIBLE);
        rvItems.setVisibility(View.GONE);
    }

    @Override
    public void showDataPage() {
        pageLoading.setVisibility(View.GONE);
        pageNetErrorRetry.setVisibility(View.GONE);
        pageNoData.setVisibility(View.GONE);
        ivServerError.setVisibility(View.GONE);
        rvItems.setVisibility(View.VISIBLE);
    }

    /**
     * These three methods map the presenter's paging results onto the footer states of
     * loadMoreRecyclerViewAdapter.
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
     * A null list is ignored. When mPresenter.getProductsIndex() is 2, the batch replaces the
     * rows; any other index appends them. For example, with 10 rows and a list of 5, index 2
     * leaves 5 rows and index 3 leaves 15.
     */
    @Override
    public void updateViewPage(List<SocialMainBeen.DataListEntity> list) {

        if (list != null) {
            if(mPresenter.getProductsIndex()==2){
                datas.clear();
            }
            datas.addAll(list);
            // The inner adapter is the one notified, because datas is the list it was constructed
            // with.
            socialMainAdapter.notifyDataSetChanged();
            // Each batch puts the footer back into its loading-more state.
            loadMoreRecyclerViewAdapter.setLoadingMore();
        }
    }

    /**
     * After a failed request the list stays on screen and the refresh spinner stops.
     */
    @Override
    public void initDataPageAfterFailure() {
        showDataPage();
        hideRefreshing();

    }

    @Override
    public int getIncreaseCount() {
        return socialIndex;
    }

    /**
     * The footer is reset and the counter set back to 1 before reloading, so the new request
     * starts from a clean paging state.
     */
    @Override
    public void onRefresh() {
        resetLoadMore();
        socialIndex = 1;
        mPresenter.loadData(SocialSubFragmentClass.FOLLOW);
        resetSortIcon();
    }

    @Override
    public void setIncreaseCount(int count) {
        // Adds to the counter rather than replacing it, so 1 followed by setIncreaseCount(1) gives
        // 2.
        socialIndex += count;
    }
    @Override
    protected void initView(View view, Bundle savedInstanceState) {

        // Every @BindView field is null until this call, so it has to come before any use of a
        // view.
        ButterKnife.bind(this,view);
        // The spinner starts 46dp above the top edge and settles at 30dp.
        srlHomeContainer.setProgressViewOffset(false,-UIUtils.dip2px(46),UIUtils.dip2px(30));
        srlHomeContainer.setColorSchemeResources(R.color.colorPrimary, R.color.colorPrimaryDark);
        srlHomeContainer.setOnRefreshListener(this);
        Bundle bundle = getArguments();
        String argument = bundle.getString(ARGUMENT);

        // flag must be set before initRecyclerView, because the adapter is constructed with it.
        flag=argument;

        initRecyclerView();
    }

    /**
     * Wraps socialMainAdapter in a LoadMoreRecyclerViewAdapter whose listener calls loadMore, lays
     * the rows out in a single vertical list, and puts 10dp between items.
     */
    private void initRecyclerView() {
        socialMainAdapter = new SocialMainAdapter(this,datas,flag);
        loadMoreRecyclerViewAdapter = new LoadMoreRecyclerViewAdapter(getActivity(), socialMainAdapter,
                new LoadMoreRecyclerViewAdapter.RequestToLoadMoreListener() {
                    @Override
                    public void onLoadMoreRequested() {
                        SocialSubFragmentClassFollow.this.loadMore();

                    }
                }
        );
        final GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 1);
        rvItems.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvItems.addItemDecoration(new SpacesItemDecoration(UIUtils.dip2px(10)));
        rvItems.setAdapter(loadMoreRecyclerViewAdapter);
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                return loadMoreRecyclerViewAdapter.isEnableLoadMore() && (loadMoreRecyclerViewAdapter.getItemCount() - 1) == position
                        ? gridLayoutManager.getSpanCount() : 1;

            }
        });
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // The first page is loaded here; later pages come through loadMore and onRefresh.
        mPresenter.loadData(SocialSubFragmentClass.FOLLOW);
    }

    @Override
    public boolean isInitToolbar() {
        return false;
    }

    @Override
    protected void initNavigator() {

    }

    @Override
    protected String getLoggerTag() {
        return null;
    }

    @Override
    public int getMainContentLayoutId() {

        return R.layout.social_listview_layout;
    }


    @Override
    public void onclickFollow(int pos) {

    }

    @Override
    public void onclickShare(int pos) {

    }

    @Override
    public void unfollowSucces(BaseResultBean baseResultBean, int realPosition) {

    }

    @Override
    public void updateCommentView(SocialCommentBeen baseResultBean) {


    }

    @Override
    public void deleteStorySuccess( BaseResultBean resultBean, int realPosition) {


    }

    @Override
    public void followSucces( BaseResultBean baseResultBean, int realPosition) {


    }

    @Override
    public void receiveParameter() {

    }

    @Override
    public void resetSortIcon() {

    }

    @Override
    public void sortByPrice(int currentType) {

    }

    /**
     * Row index of the last accepted like tap, read when the response reaches updateDianZanView.
     */
    int positionCurrentClick;
    /**
     * True when the pending request is a like and false when it is a cancel. dealZanData sets it
     * and updateDianZanView reads it.
     */
    boolean dianzan =true;
    /**
     * Cleared in updateDianZanView whatever the result code, so a failed response also allows taps
     * again.
     */
    private boolean zanPending = false;
    @Override
    public void onclickZan(int pos) {
        // Remembered until the response arrives. Taps before then are ignored.
        if (zanPending) {
            return;
        }
        zanPending = true;
        // The position is stored before the request goes out, so the response updates the row that
        // was tapped.
        positionCurrentClick=pos;
        dealZanData(pos);

    }

    @Override
    public void onclickComment(int pos) {

    }

    @Override
    public void onclickSend(SocialMainBeen.DataListEntity.StoryCommentListEntity categoryBean,
                            EditText editTextStr, String storyId,
                            CommentsView recyclerView3, SocialMainBeen.DataListEntity socialData) {

    }

    /**
     * Index in the tapped story's like list of the current user's active entry. dealZanData sets
     * it and setAddZanList(false) uses it. It is -1 until a match is found.
     */
    private int dianZanIdPos=-1;
    /**
     * Assumes a like, then scans the story's likes; the first entry that counts as the user's own
     * turns it into a cancel. For example, an entry marked updated and not added is a local
     * removal, so it does not match and the next tap sends a like again.
     */
    private void dealZanData(int pos) {
        dianzan =true;
        long id = CommonConstants.getUserInfoBean().getId();
        // The current user already likes the story if an entry of theirs is a local add or an untouched server entry
        if(datas.get(pos)!=null&&datas.get(pos).getStoryLikeList()!=null){
            for (int i = 0; i < datas.get(pos).getStoryLikeList().size(); i++) {
                if((datas.get(pos).getStoryLikeList().get(i).getLikeUserId()==id&&datas.get(pos).getStoryLikeList().get(i).isHaveUpdated()&&datas.get(pos).getStoryLikeList().get(i).isAdd())||(datas.get(pos).getStoryLikeList().get(i).getLikeUserId()==id&&!datas.get(pos).getStoryLikeList().get(i).isHaveUpdated()&&!datas.get(pos).getStoryLikeList().get(i).isAdd() )){
                    dianzan =false;
                    dianZanIdPos=i;
                    break;
                }
            }
        }
        if(dianzan){
            // Story and user ids are sent to the presenter as decimal strings.
            mPresenter.dianZan(""+datas.get(pos).getId(),""+id);
        }else{
            mPresenter.cancelZan(""+datas.get(pos).getId(),""+id);
        }
    }

    @Override
    public void updateDianZanView(BaseResultBean baseResultBean) {
        zanPending = false;

        // Only code 1 changes the count and the like list. Any other code, or none after a failed
        // request, leaves the row as it was.
        if(baseResultBean!=null&&baseResultBean.getCode()==1){
            // With likeCount 4, a like stores 5 and appends an entry, while a cancel stores 3 and
            // marks the entry at dianZanIdPos.
            int sum = datas.get(positionCurrentClick).getLikeCount() ;
            if(dianzan){
                sum ++;
                setAddZanList(true,datas.get(positionCurrentClick));
            }else{
                sum --;
                setAddZanList(false,datas.get(positionCurrentClick));
            }
            datas.get(positionCurrentClick).setLikeCount(sum);

            // positionCurrentClick indexes datas, and the inner adapter holds that list, so the
            // inner adapter is the one notified.
            socialMainAdapter.notifyItemChanged(positionCurrentClick);
        }
    }

    @Override
    public void updateFollowUser(SocialMainBeen.UserEntity userEntity) {
        ((SocialSelfActivity)getActivity()).updateActivity(userEntity);
    }

    /**
     * true appends a local entry for the current user, marked updated and added, and creates the
     * list first if it is null. false keeps the entry at dianZanIdPos but marks it updated and not
     * added, which dealZanData then reads as not liked.
     */
    private void setAddZanList(boolean flag, SocialMainBeen.DataListEntity entity) {

        if(flag){
            List<SocialMainBeen.DataListEntity.StoryLikeListEntity> likeListEntities;
            if(entity.getStoryLikeList()==null){
                likeListEntities = new ArrayList<>();
                entity.setStoryLikeList(likeListEntities);
            }else{
                likeListEntities = entity.getStoryLikeList();
            }

            SocialMainBeen.DataListEntity.StoryLikeListEntity storyLikeListEntity = new  SocialMainBeen.DataListEntity.StoryLikeListEntity();
            storyLikeListEntity.setHaveUpdated(true);
            storyLikeListEntity.setAdd(true);
            storyLikeListEntity.setLikeUserId(CommonConstants.getUserInfoBean().getId());
            storyLikeListEntity.setLikeUserName(CommonConstants.getUserInfoBean().getUserName());
            likeListEntities.add(storyLikeListEntity);
            entity.setStoryLikeList(likeListEntities);
        }else{
            List<SocialMainBeen.DataListEntity.StoryLikeListEntity> likeListEntities = entity.getStoryLikeList();
            likeListEntities.get(dianZanIdPos).setHaveUpdated(true);
            likeListEntities.get(dianZanIdPos).setAdd(false);
        }
    }


}
