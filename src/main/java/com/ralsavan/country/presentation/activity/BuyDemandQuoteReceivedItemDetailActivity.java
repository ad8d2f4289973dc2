/*
 * Shows one received buy-demand quote in detail. The quote id comes from the launching intent;
 * initData creates the presenter and asks it for that quote, and the answer arrives in
 * updateBuyQuoteDetailView. That method stores the bean and fills every bound view, including an
 * HTML product description in a WebView. The click handler later reads the stored bean, so clicks
 * on the product icon do nothing until the detail has arrived. initView must run before initData,
 * because the request uses the id read there.
 */
package com.ralsavan.country.presentation.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.ralsavan.country.R;
import com.ralsavan.country.contract.BuyDemandQuoteDetailContract;
import com.ralsavan.country.data.bean.model.BuyDemandQuoteBuyerDataBean;
import com.ralsavan.country.data.bean.model.BuyDemandQuoteBuyerGalleryItemBean;
import com.ralsavan.country.framework.ui.base.BaseToolbarCompatActivity;
import com.ralsavan.country.framework.util.DateUtils;
import com.ralsavan.country.framework.util.GlideUtils;
import com.ralsavan.country.framework.util.StringUtils;
import com.ralsavan.country.presenter.BuyDemandQuoteReceivedItemDetailPresenter;

import java.util.ArrayList;
import java.util.Map;

public class BuyDemandQuoteReceivedItemDetailActivity extends BaseToolbarCompatActivity<BuyDemandQuoteReceivedItemDetailPresenter> implements BuyDemandQuoteDetailContract.View, View.OnClickListener {

    /**
     * Quote id read from the intent extra "id". Bundle.getInt gives 0 when the key is absent, and
     * that 0 is then sent to the presenter unchanged.
     */
    private int id;

    /**
     * view
     */
    private TextView tv_titleName;//头部标题
    private ImageView iv_back;//返回键
    private ImageView iv_contact;//联系


    private TextView tv_quoteFrom; //来源
    private TextView tv_quoteFor;//目标

    private TextView tv_productName; //产品名字

    private ImageView iv_productIcon; //产品ICON

    private TextView tv_unitPriceCurrency; //单价的国家单位
    private TextView tv_unitPrice; //单价
    private TextView tv_unitPriceQuantity; //单价的数量单位

    private TextView tv_minOrder; //最小订单数量
    private TextView tv_minOrderQuantity; //最小订单数量的数量单位

    private TextView tv_shipTerms; //运输条件
    private TextView tv_paymentTerms; //支付条件

    private TextView tv_datePost; //报价创建时间
    private TextView tv_expiredTime; //过期时间
    private TextView tv_timeLeft; //剩余时间

    private WebView wv_productDetail; //产品详情

    /**
     * Last quote received from the presenter. It is null until updateBuyQuoteDetailView runs, and
     * both click cases check it before reading from it.
     */
    private BuyDemandQuoteBuyerDataBean itemDataBean; //view数据

    @Override
    protected String getLoggerTag() {
        return null;
    }

    protected void initInfo() {
        // getExtras() returns null for an intent started without extras, so this activity must be
        // launched with a Bundle that carries the id.
        id = getIntent().getExtras().getInt("id");
    }

    @Override
    protected void initToolbar(Toolbar toolbar) {
        toolbar.setTitle("Detail");
        toolbar.setNavigationIcon(R.drawable.navigationbar_icon_back_nor);
    }

    @Override
    public int getMainContentLayoutId() {
        return R.layout.buy_demand_quote_received_item_detail_activity;
    }

    @Override
    protected void initNavigator(Bundle savedInstanceState) {

    }

    @Override
    public void initPresenter(BuyDemandQuoteReceivedItemDetailPresenter presenter) {

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Reads the id first and then binds the views. Both must be done before initData sends the
        // request and before any detail is shown.
        initInfo();
        initView();
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        return false;
    }

    @Override
    public void onTitleBack() {

    }

    @Override
    public void onTitleClicked() {

    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // The presenter is created here rather than in the empty initPresenter. The request is
        // sent at once with the id set by initInfo.
        mPresenter = new BuyDemandQuoteReceivedItemDetailPresenter(this, this);
        mPresenter.getQuoteDetail(id);
    }

    /**
     * Binds the views by id and registers this activity as the click listener for the contact view
     * and the product icon.
     */
    public void initView() {
        tv_quoteFrom = (TextView) findViewById(R.id.tv_quote_detail_buyer_name);
        tv_quoteFor = (TextView) findViewById(R.id.tv_quote_buy_for);

        iv_contact = (ImageView) findViewById(R.id.iv_quote_contact_supplier);
        iv_contact.setOnClickListener(this);

        tv_productName = (TextView) findViewById(R.id.tv_quote_detail_product_name);

        iv_productIcon = (ImageView) findViewById(R.id.tv_quote_detail_product_icon);
        iv_productIcon.setOnClickListener(this);

        tv_unitPriceCurrency = (TextView) findViewById(R.id.tv_quote_detail_unit_price_currency);
        tv_unitPrice = (TextView) findViewById(R.id.tv_quote_detail_unit_price);
        tv_unitPriceQuantity = (TextView) findViewById(R.id.tv_quote_detail_unit_price_quantity);

        tv_minOrder = (TextView) findViewById(R.id.tv_quote_detail_min_order);
        tv_minOrderQuantity = (TextView) findViewById(R.id.tv_quote_detail_min_order_quantity);

        tv_shipTerms = (TextView) findViewById(R.id.tv_quote_detail_ship_term);
        tv_paymentTerms = (TextView) findViewById(R.id.tv_quote_detail_pay_term);

        tv_datePost = (TextView) findViewById(R.id.tv_quote_detail_date_post);
        tv_expiredTime = (TextView) findViewById(R.id.tv_quote_detail_expire_time);
        tv_timeLeft = (TextView) findViewById(R.id.tv_quote_detail_timeleft);

        wv_productDetail = (WebView) findViewById(R.id.wv_quote_detail_product_detail);
        // The description is shown as static HTML. Scripts are off, text is reflowed into one
        // column, and the page starts zoomed out to fit the view width.
        wv_productDetail.getSettings().setJavaScriptEnabled(false);

        wv_productDetail.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);

        wv_productDetail.getSettings().setLoadWithOverviewMode(true);
    }

    /**
     * Called by the presenter with the loaded quote, and the bean is kept for the click handler
     * before the views are filled. The HTML description is loaded last with a null base URL, which
     * WebView treats as about:blank, so relative links in it have no page to resolve against.
     */
    @Override
    public void updateBuyQuoteDetailView(BuyDemandQuoteBuyerDataBean dataBean) {
        //**************main info*******
        itemDataBean = dataBean;

        // the title view is not bound in initView
        if (tv_titleName != null) {
            tv_titleName.setText(dataBean.getProductName());
        }

        tv_productName.setText(dataBean.getProductName());

        tv_quoteFrom.setText(dataBean.getUserName());
        tv_quoteFor.setText(dataBean.getBuyName());
        GlideUtils.getInstance().setPicture(this, dataBean.getCoverImg(), iv_productIcon);

        tv_unitPriceCurrency.setText(dataBean.getShipTermsCurrencyUnit());
        // The leading space here and the trailing space on the minimum order keep each number
        // apart from the unit text beside it. For example, the currency, then " 12", then the
        // quantity unit.
        tv_unitPrice.setText(" " + dataBean.getShipTermsPrice());
        tv_unitPriceQuantity.setText(dataBean.getShipTermsQuantityUnit());

        tv_minOrder.setText(dataBean.getMinOrder() + " ");
        tv_minOrderQuantity.setText(dataBean.getMinOrderUnit());

        tv_shipTerms.setText(dataBean.getShipTermsType());

        tv_paymentTerms.setText(dataBean.getPaymentTerms());

        // Both time strings must contain a space after the date part. The text before the first
        // space is kept and dashes become slashes, so a value shaped like Y-M-D h:m:s shows as
        // Y/M/D. With no space, indexOf gives -1 and substring throws.
        tv_datePost.setText(dataBean.getCreateTime().substring(0, dataBean.getCreateTime().indexOf(' ')).replace('-', '/'));
        tv_expiredTime.setText(dataBean.getExpiredTime().substring(0, dataBean.getExpiredTime().indexOf(' ')).replace('-', '/'));


        // The remaining time runs from now to the expiry. The expiry is parsed again from the full
        // string, not from the trimmed text shown above, and only the day and hour parts are used.
        Map<String, Long> timeMap = DateUtils.getTimeLeft(DateUtils.getNowDate(), DateUtils.getDate(dataBean.getExpiredTime()));

        long days = timeMap.get(DateUtils.DAY_LEFT);
        long hour = timeMap.get(DateUtils.HOUR_LEFT);

        // The countdown shows when days or hours are positive. Any other result shows the
        // expired text.
        if (days > 0 || hour > 0) {
            // Both parts are always shown together. With 0 days and 5 hours, the day text still
            // appears, showing 0, next to the hour text.
            String timeLeftDayStr = StringUtils.getResourceString(R.string.demand_detail_time_left_day, days);
            String timeLeftHourStr = StringUtils.getResourceString(R.string.demand_detail_time_left_hour, hour);
            tv_timeLeft.setText(timeLeftDayStr + " " + timeLeftHourStr);
        } else {
            tv_timeLeft.setText(R.string.demand_detail_expired_text);
        }

        //********productDetail
        // webview解析富文本
        wv_productDetail.loadDataWithBaseURL(null, dataBean.getProductDetails(), "text/html", "utf-8", null);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_title_back:
                finish();
                break;
            case R.id.iv_quote_contact_supplier:
                Bundle bundle = null;

                if (itemDataBean != null) {
                    bundle = new Bundle();
                    bundle.putString("productName", itemDataBean.getProductName());
                    bundle.putInt("quoteBuyerUserId", itemDataBean.getBuyUserId());
                    bundle.putString("quoteBuyerUserName", itemDataBean.getBuyUserName());
                    bundle.putString("quoteProductIcon", itemDataBean.getCoverImg());
                    bundle.putString("minOrder", "" + itemDataBean.getMinOrder());
                    bundle.putString("minOrderUnit", itemDataBean.getMinOrderUnit());
                }
                break;
            // Opens the full-size image viewer with the middle-size URL of each gallery item, in
            // gallery order, under the key imagelist. A click before the detail has loaded is
            // ignored.
            case R.id.tv_quote_detail_product_icon:
                Bundle iconbundle = null;
                if (itemDataBean == null) {
                    break;
                }

                ArrayList<String> mHeadRecyclerItemList = new ArrayList<>();
                for (BuyDemandQuoteBuyerGalleryItemBean itemBean : itemDataBean.getQuoteGallerys()) {
                    mHeadRecyclerItemList.add(itemBean.getMiddleImg());
                }
                iconbundle = new Bundle();
                iconbundle.putStringArrayList("imagelist", mHeadRecyclerItemList);

                Intent intentIcon = new Intent(BuyDemandQuoteReceivedItemDetailActivity.this, ShowBigImageActivity.class);
                intentIcon.putExtras(iconbundle);
                startActivity(intentIcon);
                break;
        }
    }
}
