/*
 * Runs a camera barcode scanner that looks up products for a shared selection. Each decoded result
 * goes through onScanResultCallback. Text containing "http" is parsed as a product link for a
 * goods id; other text is parsed as a numeric sku id. Either id goes to the presenter's
 * loadGoodsBySkuOrGoodsId, and queryGoodsSuccess then shows the presenter's goods list in the
 * RecyclerView. tvSelected shows the item count and total amount held in ConstSelectedProducts and
 * is refreshed by EventBus events. onDestroy posts an event and then releases the camera.
 */
package com.ralsavan.country.presentation.activity;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.camera.view.PreviewView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.lansus.wj.picktimedialog.ToastUtils;

import com.ralsavan.country.R;
import com.ralsavan.country.common.OrderStatusType;
import com.ralsavan.country.contract.ScanSelectProductsContract;
import com.ralsavan.country.data.bean.model.message.ConstSelectedProducts;
import com.ralsavan.country.data.bean.model.message.MessageCreateOrdersEvents;
import com.ralsavan.country.framework.ui.base.BaseToolbarCompatActivity;
import com.ralsavan.country.framework.util.BigDecimalUtils;
import com.ralsavan.country.framework.util.SharedPreferencesUtils;
import com.ralsavan.country.framework.util.StringUtils;
import com.ralsavan.country.presentation.adapter.SelectedProductsAdapter;
import com.ralsavan.country.presenter.ScanToSelectProductsPresenter;
import com.google.zxing.Result;
import com.king.zxing.CameraScan;
import com.king.zxing.DefaultCameraScan;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as the view for the scan presenter and as the receiver of every decoded scan result.
 */
public class ScanToSelectProductsActivity extends BaseToolbarCompatActivity<ScanSelectProductsContract.Presenter>
        implements ScanSelectProductsContract.View, CameraScan.OnScanResultCallback {


    @BindView(R.id.tv_selected)
    TextView tvSelected;
    @BindView(R.id.tv_done)
    TextView tvDone;
    @BindView(R.id.cl_main_content_layout)
    CoordinatorLayout clMainContentLayout;
    @BindView(R.id.et_input_skuid)
    EditText etInputSkuid;
    @BindView(R.id.rv_scan_result)
    RecyclerView rvScanResult;
    @BindView(R.id.ll_empty_tips)
    RelativeLayout llEmptyTips;


    /**
     * Owns the camera session from initViews until onDestroy releases it.
     */
    private CameraScan mCameraScan;
    /**
     * Looked up with plain findViewById, and it must be set before initViews builds the scanner on
     * it.
     */
    private PreviewView previewView;
    /**
     * Created on the first queryGoodsSuccess and reused afterwards; it holds the presenter's list,
     * so later changes only need notifyDataSetChanged.
     */
    SelectedProductsAdapter adapter;



    public static Intent newStartIntent(Context context) {
        Intent starter = new Intent(context, ScanToSelectProductsActivity.class);
        return starter;
    }

    @Override
    protected String getLoggerTag() {
        return null;
    }

    @Override
    public int getMainContentLayoutId() {
        return R.layout.activity_scan_select_products;
    }


    @Override
    protected void initToolbar(Toolbar toolbar) {
        toolbar.setTitleTextColor(Color.BLACK);
        toolbar.setTitle("Scan to select");
        toolbar.setNavigationIcon(R.drawable.navigationbar_icon_back_nor);
        toolbar.setNavigationOnClickListener(view -> finish());

    }

    @Override
    protected void initToolbarEvent(Toolbar toolbar) {
        super.initToolbarEvent(toolbar);
        // Set again after the base toolbar setup, so the back arrow finishes the activity whatever
        // listener the base class installs.
        toolbar.setNavigationOnClickListener(view -> finish());
    }

    @Override
    public void initPresenter(ScanSelectProductsContract.Presenter presenter) {
        mPresenter = new ScanToSelectProductsPresenter(this,this);
    }


    @Override
    public void onTitleClicked() {
        showCatPop();
    }


    @Override
    public void onTitleBack() {
        // The presenter gets the first chance; the activity finishes only when the presenter does
        // not consume the back press.
        if (!mPresenter.onBackPressedIntercept()){
            finish();
        }

    }


    @Override
    public boolean onMenuItemClick(MenuItem item) {
        return false;
    }



    @Override
    protected void initView(Bundle savedInstanceState) {
        ButterKnife.bind(this);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        findViewById();
        addEvents();
        initViews();
    }

    @Override
    protected void initNavigator(Bundle savedInstanceState) {
    }

    @Override
    public void queryGoodsSuccess() {
        // Hides the empty tip only when the list has entries; an empty result leaves its
        // visibility unchanged.
        if (mPresenter.getGoodsList().size()>0){
            showErrorView(false);
        }
        if (adapter == null){
            adapter = new SelectedProductsAdapter(this, mPresenter.getGoodsList());
            rvScanResult.setLayoutManager(new LinearLayoutManager(this));
            rvScanResult.setAdapter(adapter);
        }else {
            adapter.notifyDataSetChanged();
        }

    }

    @Override
    public void chooseDeliveryNoticeSuccess() {

    }

    @Override
    public void showCatPop() {

    }

    @Override
    public PopupWindow getOrderCatPopup() {
        return null;
    }


    @Override
    public void showFragment(OrderStatusType orderStatus) {

    }

    private void findViewById(){
        previewView = findViewById(R.id.previewView);
    }


    private void addEvents() {

    }

    private void initViews() {
        mCameraScan = new DefaultCameraScan(this, previewView);
        // Decoded results arrive in onScanResultCallback, and vibration marks each scan.
        mCameraScan.setOnScanResultCallback(this)
                .setVibrate(true)
                .startCamera();
    }

    private void dealResultSkuId(String result){
        // Empty text is ignored silently. Non-numeric text, or a number outside the long range,
        // fails parseLong and shows the toast; for example "12345" loads sku 12345 with a null
        // goods id.
        if (StringUtils.isEmpty(result)){
            return;
        }
        try {
            Long skuId = Long.parseLong(result);
            mPresenter.loadGoodsBySkuOrGoodsId(null,skuId);
        }catch (Exception e){
            e.printStackTrace();
            ToastUtils.show(this,"Barcode is unavailable");
        }

    }

    private void deelResultUrl(String result){
        // Links without the expected domain keyword are rejected with the same toast as an
        // unparsable code.
        if (!result.contains("ralsavan")){
            ToastUtils.show(this,"Barcode is unavailable");
            return;
        }
        String type = null;
        if (result.contains("/user/")){
            String[] split = result.split("\\?");
            String[] datas = split[split.length - 1].split("=");
            String data = datas[0];
            String userId = datas[datas.length - 1];
            if (data.equals("parentId")){
            }
            return;
        }
        // 商品链接形如 .../product/xxx_<goodsId>.html
        String[] split = result.split("/");
        type = split[split.length - 2];
        if (type.equals("product")){
            String[] goods = split[split.length - 1].split("_");
            String goodsId = null;
            // With exactly one underscore the id follows it (shoe_987.html gives 987). With none,
            // the whole segment is used (987.html gives 987). With more, the first piece is used
            // (a_b_9.html gives "a"), which fails parseLong and shows the toast.
            if (goods.length == 2){
                goodsId = goods[1].replace(".html","");
            }else {
                goodsId = goods[0].replace(".html", "");
            }
            try {
                Long goodId = Long.parseLong(goodsId);
                // Mirrors dealResultSkuId: a goods id is passed and the sku argument is null.
                mPresenter.loadGoodsBySkuOrGoodsId(goodId,null);
            }catch (Exception e){
                e.printStackTrace();
                ToastUtils.show(this,"Barcode is unavailable");
            }

        }

    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Builds two lines: the count of selected products, then the total rounded by getRoundHalf
        // followed by the current country's unit. The empty tip starts visible because no scan has
        // produced results yet.
        tvSelected.setText(ConstSelectedProducts.dataListEntities.size()+" items\n" +
                BigDecimalUtils.getRoundHalf(ConstSelectedProducts.getTotalAmount()+"")+
                " " +
                SharedPreferencesUtils.getCurrentCountryUnit());
        showErrorView(true);
    }

    @OnClick(R.id.tv_done)
    public void onClick(){
        finish();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveEvents(MessageCreateOrdersEvents event){
        // Type 6 rebuilds the same summary text as initData. Type 2 shows the empty tip again once
        // the presenter's list is empty, then refreshes the list. Other types are ignored.
        switch (event.getType()){
            case 6:
                tvSelected.setText(ConstSelectedProducts.dataListEntities.size()+" items\n" +
                        BigDecimalUtils.getRoundHalf(ConstSelectedProducts.getTotalAmount()+"")+
                        " " +
                        SharedPreferencesUtils.getCurrentCountryUnit());
                break;

            case 2:
                if (mPresenter.getGoodsList().size()==0){
                    showErrorView(true);
                }
                adapter.notifyDataSetChanged();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // A type 2 event is posted to every EventBus subscriber before the camera is released and
        // the base class tears down.
        MessageCreateOrdersEvents messageCreateOrdersEvents =  new MessageCreateOrdersEvents(2);
        EventBus.getDefault().post(messageCreateOrdersEvents);
        mCameraScan.release();
        super.onDestroy();
    }

    public void showErrorView(boolean isShow) {
        if (isShow) {
            llEmptyTips.setVisibility(View.VISIBLE);
        } else {
            llEmptyTips.setVisibility(View.GONE);
        }
    }

    @Override
    public TextView getTvTitleText() {
        // The contract's title text view is supplied by the Done view here.
        return tvDone;
    }

    @Override
    public boolean onScanResultCallback(Result result) {
        String resultCode = result.getText();
        if (StringUtils.isNotEmpty(resultCode)){
            // Any text containing "http" anywhere goes down the link path; other non-empty text
            // goes down the sku path. True is returned even for empty or rejected text.
            if (resultCode.contains("http")){
                deelResultUrl(resultCode);
            }else {
                dealResultSkuId(resultCode);
            }

        }
        return true;
    }
}
