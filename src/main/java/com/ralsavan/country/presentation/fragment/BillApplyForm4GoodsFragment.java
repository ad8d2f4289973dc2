/*
 * Shows the goods and skus already chosen for a bill application, which the hosting BillActivity
 * holds, and turns them into order line items when the user moves on. On start, and each time the
 * fragment is shown again, dealView takes the list from the activity and shows either the no-data
 * page or the recycler list. Sku ids passed to appendDelSku collect in sb as comma-terminated
 * text, and tapping the select-goods text gives them to the activity as a filter before it
 * switches to the selection step. The next button builds a JSON array of sku items with orderBean,
 * stores it with the origin and total on the activity's post data bean, and moves to the third
 * step.
 */
package com.ralsavan.country.presentation.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.ralsavan.country.R;
import com.ralsavan.country.contract.BillApplyForm4GoodsContract;
import com.ralsavan.country.data.bean.model.BillApplyPostDataBean;
import com.ralsavan.country.data.bean.model.BillGoodsWxlBeen;
import com.ralsavan.country.framework.ui.base.BaseFragment;
import com.ralsavan.country.framework.util.UIUtils;
import com.ralsavan.country.presentation.activity.BillActivity;
import com.ralsavan.country.presentation.adapter.GoodsBillSelectAdapter;
import com.ralsavan.country.presenter.BillApplyForm4GoodsInfoPresenter;
import com.garterex.oa.util.ToastUtil;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * Every getActivity() cast below requires the host to be a BillActivity, or a ClassCastException
 * is thrown.
 */
public class BillApplyForm4GoodsFragment extends BaseFragment<BillApplyForm4GoodsInfoPresenter> implements BillApplyForm4GoodsContract.View {
    private static final String                                       TAG                     = "BillApplyForm4GoodsFragment";
    @BindView(R.id.bt_next)
    Button                                                            btNext;
    @BindView(R.id.fl_container)
    FrameLayout                                                       flContainer;
    @BindView(R.id.fl_container_loading_progress)
    FrameLayout                                                       flContainerLoadingProgress;
    /**
     * Not bound from the layout; it is built in initRecyclerView, which must run before dealView
     * uses it.
     */
    GoodsBillSelectAdapter                                                     goodsBillAdapter;
    @BindView(R.id.iv_net_error)
    ImageView                                                         ivNetError;
    @BindView(R.id.iv_server_error)
    ImageView                                                         ivServerError;
    @BindView(R.id.page_loading)
    LinearLayout                                                      pageLoading;
    @BindView(R.id.page_net_error_retry)
    LinearLayout                                                      pageNetErrorRetry;
    @BindView(R.id.page_no_data)
    LinearLayout                                                      pageNoData;
    @BindView(R.id.page_server_error_retry)
    LinearLayout                                                      pageServerErrorRetry;
    @BindView(R.id.pb_loading)
    ImageView                                                         pbLoading;
    @BindView(R.id.rv_items)
    RecyclerView                                                      rvItems;
    @BindView(R.id.srl_home_container)
    SwipeRefreshLayout                                                srlHomeContainer;
    @BindView(R.id.tx_select_goods)
    TextView                                                          txSelectGoods;
    /**
     * The sku ids split out of sb, which setList hands to the activity.
     */
    String[]                                                          listInt;
    /**
     * Starts empty for the adapter's constructor, then dealView replaces it with the activity's
     * own list reference.
     */
    private List<BillGoodsWxlBeen.GoodsListEntity> goodsList = new ArrayList<>();
    /**
     * Total of the sku subtotals from the latest orderBean call, sent as the bill's total price.
     */
    double dou=0;
   /**
    * Ids appended as "id," by appendDelSku; replaced with an empty buffer each time the fragment
    * is shown again.
    */
   StringBuffer sb=new StringBuffer();
    /**
     * Does nothing here, because the list comes from the activity in dealView.
     */
    @Override
    public void updateViewPage(List<BillGoodsWxlBeen.GoodsListEntity> goodsListReturn) {
    }

    /**
     * Example: after appendDelSku(12) and appendDelSku(7), sb is "12,7,", which becomes "12,7" and
     * then ["12","7"]. With sb empty it returns early and the activity's filter is left as it was.
     */
    private void setList() {
        if(sb.length()==0) return;
        // drop the trailing comma before splitting the collected sku ids
        String str=sb.substring(0,sb.length()-1);
        listInt= str.split(",");
        ((BillActivity)getActivity()).setFilterListBean(listInt);
    }

    public static BillApplyForm4GoodsFragment newInstance() {
        Bundle args = new Bundle();
        BillApplyForm4GoodsFragment fragment = new BillApplyForm4GoodsFragment();

        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Pulling to refresh loads nothing; it only stops the spinner.
     */
    @Override
    public void onRefresh() {
        hideRefreshing();
    }

    @Override
    protected String getLoggerTag() {
        return BillApplyForm4GoodsFragment.class.getSimpleName();
    }

    /**
     * The post data is owned by the activity and shared across the bill steps, so the values set
     * here outlive this fragment.
     */
    @Override
    public BillApplyPostDataBean getBillApplyPostDataBean() {
        return ((BillActivity)getActivity()).getBillApplyPostDataBean();
    }

    /**
     * Going back from the title returns to the first step.
     */
    @Override
    public void onTitleBack() {
        ((BillActivity)getActivity()).toOneMainFragment();
    }
    @Override
    protected void initToolbar(View view, Bundle savedInstanceState, ActionBar actionbar, Toolbar toolbar) {
        toolbar.setTitle(R.string.apply_bill);
        toolbar.setTitleTextColor(Color.BLACK);
        toolbar.setNavigationIcon(R.drawable.navigationbar_icon_back_nor);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().onBackPressed();
            }
        });
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        ButterKnife.bind(this, view);
        // The refresh spinner starts 46dp above the top and stops 30dp below it.
        srlHomeContainer.setProgressViewOffset(false, -UIUtils.dip2px(46), UIUtils.dip2px(30));
        srlHomeContainer.setColorSchemeResources(R.color.colorPrimary, R.color.colorPrimaryDark);
        srlHomeContainer.setOnRefreshListener(this);
        initRecyclerView();
    }

    /**
     * Needs the adapter built by initView first. A null list from the activity throws on size().
     */
    public void dealView(){

        goodsList=((BillActivity)getActivity()).getListBean();
        // On an empty list the adapter keeps whatever list it had and is only hidden.
        if(goodsList.size()==0){
            showNoDataPage();
        }else{
            goodsBillAdapter.setList(goodsList);
            goodsBillAdapter.notifyDataSetChanged();
            showDataPage();
        }
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @Override
    public void onStart() {
        super.onStart();
        dealView();
    }

    /**
     * Runs when the fragment is shown or hidden rather than recreated, so clearing sb here keeps
     * ids from an earlier visit out of the next filter.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            sb=new StringBuffer();
            dealView();
        }
    }

    @Override
    protected void initNavigator() {

    }

    @Override
    public boolean isInitToolbar() {
        return true;
    }

    @Override
    public void initPresenter(BillApplyForm4GoodsInfoPresenter presenter) {
        // The presenter passed in is ignored; a new one is built from the host activity and this
        // view.
        mPresenter = new BillApplyForm4GoodsInfoPresenter(getActivity(), this);
    }

    @Override
    public void initRecyclerView() {
        // The pre-order flag is read once, when the adapter is created, and this fragment is
        // passed to the adapter as well.
        boolean preOrder=((BillActivity)getActivity()).isPreOrder();
        goodsBillAdapter=new GoodsBillSelectAdapter(preOrder,this, getContext(), goodsList);
        // A one-column grid whose span lookup gives every item span 1, so it lays out as a plain
        // list.
        GridLayoutManager manager = new GridLayoutManager(getActivity(), 1);
        rvItems.setLayoutManager(manager);
        rvItems.setAdapter(goodsBillAdapter);
        manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                return 1;
            }
        });
    }

    /**
     * Example: calling with 5 and then with 9 leaves "5,9," in sb.
     */
    public void   appendDelSku(int i){
        sb.append(i+",");
    }

    @Override
    public void initDataPageAfterFailure() {
        showDataPage();
        hideRefreshing();
    }





    /*******************************************
     * 页面状态相关：加载中、无网络、无数据、数据展示、服务器异常、关闭刷新动画
     ********************************************/
    @Override
    public void showLoadingPage() {
        // Each of the five show methods makes exactly one of the loading, net-error, no-data,
        // server-error image and list views visible and hides the other four.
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
     * Advances to the third step; the post data must already be filled in, as onClick does.
     */
    @Override
    public void onNext() {
        ((BillActivity)getActivity()).toThirdMainFragment();
    }

    /**
     * Opens the goods selection step.
     */
    @Override
    public void toSelectFragment() {
        ((BillActivity)getActivity()).toSecondMainFragment();
    }

    @Override
    public void hideRefreshing() {
        srlHomeContainer.setRefreshing(false);
    }



    /**
     * Flattens goods into their skus, one JSON item per sku, carrying isAdp from its goods entry
     * plus skuId, transType and quantity. Returns null after a toast at the first sku whose number
     * is 0 or less; an empty goods list gives an empty array.
     */
    private JSONArray orderBean(){
        JSONArray skuItems = new JSONArray();
        // Reset on each call so repeated calls don't add onto an earlier total.
        dou=0;
        BigDecimal total = BigDecimal.ZERO;
        for(int t = 0; t<goodsList.size(); t++){
            for(int p = 0; p<goodsList.get(t).getSkus().size(); p++){
                   JSONObject skuItem = new JSONObject();
                   skuItem.put("isAdp",goodsList.get(t).isAdp());
                   skuItem.put("skuId",goodsList.get(t).getSkus().get(p).getSkuId());

                   // In pre-order mode a checked radio gives transType 0 and an unchecked one
                   // gives 1; outside pre-order it is always -1.
                   if(((BillActivity)getActivity()).isPreOrder()){
                       if(goodsList.get(t).getSkus().get(p).isRadioCheck()){
                           skuItem.put("transType", 0);
                       }
                       else
                       {
                           skuItem.put("transType", 1);
                       }
                   }else{
                       skuItem.put("transType", -1);
                   }
                   // A null subtotal is skipped; any other subtotal is trimmed and parsed, and
                   // text that is not numeric throws NumberFormatException. Example: "10.50" and "
                   // 2.25" give a total of 12.75 and dou 12.75.
                   if(goodsList.get(t).getSkus().get(p).getSubtotal()!=null) {
                       total = total.add(new BigDecimal(goodsList.get(t).getSkus().get(p).getSubtotal().trim()));
                       dou = total.doubleValue();
                   }

                   // Returning here can leave dou holding a partial total from the skus already
                   // summed.
                   if(goodsList.get(t).getSkus().get(p).getNumber()<=0){
                       ToastUtil.showToast(getActivity().getApplicationContext(),0,"the nubmer can't be 0" );
                       return  null;
                   }
                   skuItem.put("quantity", goodsList.get(t).getSkus().get(p).getNumber());

                   skuItems.add(skuItem) ;

            }

        }
        return skuItems;
    }

    @OnClick({R.id.tx_select_goods,R.id.bt_next})
    public void onClick(View view) {
        // Both views are wired to this method in the view binding class.
        switch (view.getId()) {
            case R.id.tx_select_goods:
                setList();
                toSelectFragment();
                break;
            case R.id.bt_next://下一步
                    // Each orderBean() call rebuilds the array and recomputes dou; the third
                    // call's array is the one stored.
                    if(orderBean() == null){
                        return;
                    }
                    // An empty array means no skus are selected.
                    if(orderBean().size() == 0){
                        ToastUtil.showToast(getActivity().getApplicationContext(),0,"select goods first" );
                        return;
                    }
                    getBillApplyPostDataBean().setOrderItemJsonBean(orderBean());
                    // Origin 5 is a pre-order bill, 4 a spot bill, as the bill list asks for them.
                    getBillApplyPostDataBean().setOrderOrigin(((BillActivity)getActivity()).isPreOrder() ? "5" : "4");
                    // Double-to-string concatenation, e.g. 12.75 gives "12.75" and 0 gives "0.0".
                    getBillApplyPostDataBean().setTotalPrice(dou+"");
                    onNext();
                break;
        }
    }



    @Override
    public int getMainContentLayoutId() {
        // Layout that supplies the views bound above.
        return R.layout.bill_goods_select;
    }

}
