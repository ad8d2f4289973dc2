/*
 * Shows one buying demand in detail. It reads the demand id and an editable flag from the
 * launching intent and creates a presenter with this activity as its view, then fills the text
 * views, the image pager and the action buttons from the result beans handed back through the
 * contract methods. A radio group switches between a details fragment and a quotations fragment;
 * both are registered in mapFragments and get the stored result data string. Buttons and an edit
 * popup lead to editing, quoting, login, a full-size image viewer, or confirm dialogs whose Yes
 * asks the presenter to cancel or delete. Exits set result code 2001 after a successful cancel or
 * delete or a modifying edit, and 2002 when the user simply leaves.
 */
package com.ralsavan.country.presentation.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import com.ralsavan.country.R;
import com.ralsavan.country.common.CommonConstants;
import com.ralsavan.country.contract.BuyDemandDetailMainContract;
import com.ralsavan.country.data.bean.model.BuyDemandDetailDataBean;
import com.ralsavan.country.data.bean.model.BuyDemandDetailGalleryBean;
import com.ralsavan.country.data.bean.model.BuyDemandDetailResultBean;
import com.ralsavan.country.data.bean.model.ParseSingleBuyDemandDetailBean;
import com.ralsavan.country.framework.ui.base.BaseToolbarFragmentCompatActivity;
import com.ralsavan.country.framework.ui.view.BadgeActionView;
import com.ralsavan.country.framework.util.DateUtils;
import com.ralsavan.country.framework.util.NetworkUtils;
import com.ralsavan.country.framework.util.StringUtils;
import com.ralsavan.country.framework.util.ToastUtils;
import com.ralsavan.country.presentation.adapter.ImageViewPagerAdapter;
import com.ralsavan.country.presentation.fragment.DemandDetailSubDetailFragment;
import com.ralsavan.country.presentation.fragment.DemandDetailSubQuotationFragment;
import com.ralsavan.country.presentation.view.CirclePageIndicator;
import com.ralsavan.country.presentation.view.IndexView;
import com.ralsavan.country.presenter.DemandDetailPresenter;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

public class DemandDetailActivity extends BaseToolbarFragmentCompatActivity<DemandDetailPresenter> implements BuyDemandDetailMainContract.View, RadioGroup.OnCheckedChangeListener, View.OnClickListener, CompoundButton.OnCheckedChangeListener, DialogInterface.OnClickListener {

    /**
     * Intent extra keys read in initInfo: the demand id as an int and the editable flag as a
     * boolean.
     */
    public static final String FLAG_DEMAND_DETAIL = "demand_details";
    public static final String FLAG_DEMAND_MODE = "demand_mode";

    /**
     * Bundle key for the raw result data string given to both sub-fragments on a tab switch.
     */
    public static final String FLAG_DEMAND_RESULT_DATA = "demand_result_data";

    /**
     * Fragment tags; String.valueOf turns them into the keys "1" and "2" in mapFragments, and
     * loadFragment looks them up the same way.
     */
    private static final int FRAGMENT_DETAILS = 1;
    private static final int FRAGMENT_QUOTATIONS = 2;
    private DemandDetailSubDetailFragment subDetailFragment;
    private DemandDetailSubQuotationFragment subQuotationFragment;

    private ImageView iv_back;
    private TextView tv_title, tv_status, tv_price, tv_posted,
            tv_purchasePower, tv_expired, tv_timeleft, tv_quantity;

    private RadioGroup rg_details;
    private RadioButton rb_details, rb_quotations;
    private ViewPager vp_picture;
    private ImageView displayImage;
    private RelativeLayout rl_pic;
    private CirclePageIndicator cpi_indicator;
    private ImageViewPagerAdapter iVPAdapter;
    /**
     * Kept parallel to largeImageList: index i holds the middle-size URL and the original URL of
     * the same gallery entry, so the pager position picks the matching large image.
     */
    private  ArrayList<String> imageList;
    private  ArrayList<String> largeImageList;
    /**
     * Page views for the image pager, one inflated layout per image, rebuilt on every
     * defineViewPager call.
     */
    private  List<Object> rlalistViews;

    /**
     * Sent to the presenter to load the demand and put into the edit intent as "demandId".
     */
    private int demandID;
    /**
     * emptyString is the placeholder shown for missing price or purchasing-power parts; resultData
     * is whatever the presenter passes to setResultData.
     */
    private String emptyString, resultData;

    private List<BuyDemandDetailGalleryBean> galleryList;
    private boolean isEditable;

    private LinearLayout ll_buttom;
    private Button bt_contact, bt_quote, bt_close, bt_edit, bt_delete;
    private PopupWindow pw_edit;
    private ImageView iv_icon, ivShare, iv_edit;
    private IndexView indexView;

    /**
     * Values for dialogMode, which tells the shared dialog listener which confirmation the Yes
     * belongs to.
     */
    public static final int DIALOG_DELETE_CONFIRM = 0;
    public static final int DIALOG_CANCEL_CONFIRM = 1;

    int dialogMode = 0;

    private AlertDialog ad_cancel;
    private AlertDialog ad_delete;

    /**
     * The request code and the modified result code share a value, but onActivityResult checks
     * each in its own parameter, so they don't collide.
     */
    public static final int REQUEST_CODE_BUYLEAD_EDIT = 10001;

    public static final int RESULT_CODE_BUYLEAD_MODIFIED = 10001;

    public static final int RESULT_CODE_BUYLEAD_NOT_MODIFIED = 10002;

    /**
     * Set by updateView; the dialog listener reads its id, and the quote and contact buttons treat
     * it as a sign that details have loaded.
     */
    private BuyDemandDetailDataBean data;

    private static final String TAG = "DemandDetailActivity";

    private FrameLayout fl_container;

    private BadgeActionView barEdit;

    @Override
    protected String getLoggerTag() {
        return null;
    }

    /**
     * Needs the launching intent to carry extras: getExtras returns null otherwise and the getInt
     * call would throw. A missing key gives id 0 and a false flag.
     */
    protected void initInfo() {
        Bundle bundle = getIntent().getExtras();
        demandID = bundle.getInt(FLAG_DEMAND_DETAIL);
        isEditable = bundle.getBoolean(FLAG_DEMAND_MODE);

        Log.d(TAG, "demand id : "+ demandID);
    }

    @Override
    protected void initView(Bundle bundle) {
        super.initView(bundle);

        fl_container = (FrameLayout) findViewById(R.id.container);

        // Stops the container's children from taking focus and gives focus to the container on
        // touch instead.
        disableScrollViewChildFocus(fl_container);

        barEdit = (BadgeActionView) findViewById(R.id.bav_right);

        ll_buttom = (LinearLayout) findViewById(R.id.ll_buttom);
        bt_contact = (Button) findViewById(R.id.bt_contact);
        bt_contact.setOnClickListener(this);
        bt_quote = (Button) findViewById(R.id.bt_quote);
        bt_quote.setOnClickListener(this);
        bt_close = (Button) findViewById(R.id.bt_close);
        bt_close.setOnClickListener(this);
        bt_edit = (Button) findViewById(R.id.bt_edit);
        bt_edit.setOnClickListener(this);
        bt_delete = (Button) findViewById(R.id.bt_delete);
        bt_delete.setOnClickListener(this);

        if (!isEditable) {
            barEdit.setVisibility(View.GONE);
        } else {
            barEdit.setVisibility(View.VISIBLE);
        }

        tv_title = (TextView) findViewById(R.id.tv_title);
        tv_status = (TextView) findViewById(R.id.tv_status);
        tv_quantity = (TextView) findViewById(R.id.tv_demand_details_quantity);
        tv_price = (TextView) findViewById(R.id.tv_demand_expected_price);
        tv_purchasePower = (TextView) findViewById(R.id.tv_demand_purchase_power);
        tv_posted = (TextView) findViewById(R.id.tv_demand_posted);
        tv_expired = (TextView) findViewById(R.id.tv_demand_expired);
        tv_timeleft = (TextView) findViewById(R.id.tv_demand_details_tiemleft);

        rg_details = (RadioGroup) findViewById(R.id.rg_demand_details);
        rg_details.setOnCheckedChangeListener(this);
        rb_details = (RadioButton) findViewById(R.id.rb_demand_details);
        rb_quotations = (RadioButton) findViewById(R.id.rb_demand_qutotations);


        vp_picture = (ViewPager) findViewById(R.id.vp_bd_pic);
        cpi_indicator = (CirclePageIndicator) findViewById(R.id.cpi_bd_pic);
        indexView = (IndexView) findViewById(R.id.custom_index_view);

        // Runs once every view is bound, so the id is known before initData starts the load and
        // both fragments exist before a tab can switch to them.
        initInfo();
        initFragmentView();
    }



    @Override
    public void initFragmentView() {
        // Both fragments are built once here and reused; switching tabs only picks one by key.
        subDetailFragment = new DemandDetailSubDetailFragment();
        subQuotationFragment = new DemandDetailSubQuotationFragment();
        mapFragments.put(String.valueOf(FRAGMENT_DETAILS), subDetailFragment);
        mapFragments.put(String.valueOf(FRAGMENT_QUOTATIONS), subQuotationFragment);
    }

    @Override
    protected void initNavigator(Bundle bundle) {

    }


    @Override
    protected void initData(Bundle bundle) {
        // The activity is passed as both constructor arguments, so the presenter can call back
        // into the contract methods; getResultData(demandID) starts the load.
        mPresenter = new DemandDetailPresenter(this, this);
        mPresenter.getResultData(demandID);
        // updateView falls back to this placeholder whenever a currency, price, unit or
        // purchasing-power value is missing.
        emptyString = getResources().getString(R.string.demand_detail_empty);
    }




    @Override
    public void updateDetailFragmentView(ParseSingleBuyDemandDetailBean resultBean) {

    }

    @Override
    public void updateView(BuyDemandDetailResultBean resultBean){
        // A null result leaves the screen and the cached data and galleryList untouched.
        if(resultBean == null){
            return;
        }
        data = resultBean.getData();
        galleryList = data.getBuyGallerys();


        tv_title.setText(data.getProductName());

        String orderStatus = null;
        // Maps the numeric status to a display string. A code not listed here, for example 2,
        // leaves orderStatus null.
        switch (data.getStatus()){
            case -1:
                orderStatus = StringUtils.getResourceString(R.string.demand_manage_status_approval);
                break;
            case 0:
                orderStatus = StringUtils.getResourceString(R.string.demand_manage_status_not_approval);
                break;
            case 1:
                orderStatus = StringUtils.getResourceString(R.string.demand_manage_status_quotation);
                break;
            case 3:
                orderStatus = StringUtils.getResourceString(R.string.demand_manage_status_done);

                break;
            case 4:
                orderStatus = StringUtils.getResourceString(R.string.demand_manage_status_canceled);
                break;
            case 5:
                orderStatus = StringUtils.getResourceString(R.string.demand_manage_status_expired);
                break;
        }
        tv_status.setText(orderStatus);
        // Quantity and unit are joined by a space, so 500 and "kg" show as "500 kg".
        tv_quantity.setText(data.getOrderQuantity() + " " + data.getOrderQuantityUnit());

        //price
        String price = null;
        String priceString = data.getExpectedPrice();
        String expectedCurrencyUnit = data.getExpectedCurrencyUnit();
        String expectedQuantityUnit = data.getExpectedQuantityUnit();
        // Each of the three parts falls back to the placeholder on its own. Currency "USD", price
        // "12", unit "kg" give "USD 12 kg"; with a null price the middle part becomes the
        // placeholder.
        price = (expectedCurrencyUnit == null ? emptyString : expectedCurrencyUnit)
                + " " + (priceString == null ? emptyString : priceString)
                + " " + (expectedQuantityUnit == null ? emptyString : expectedQuantityUnit);
        tv_price.setText(price);

        String purchasePower = null;

        //purchasing power
        String purchsingPower = data.getAnnualSalesMeasureUnit();
        int sales = data.getAnnualSalesVolume();
        // Only the measure unit is shown, and only when the annual sales volume is positive and
        // the unit is non-null. A volume of 0 shows the placeholder even when a unit exists.
        purchasePower = sales > 0 && purchsingPower != null ? purchsingPower : emptyString;
        tv_purchasePower.setText(purchasePower);

        //posted date
        String posted = data.getCreateTime();
        // Expects createTime to have a space after the date part. A value shaped like "YYYY-MM-DD
        // hh:mm:ss" is cut at the space and becomes "YYYY/MM/DD". Without a space, indexOf returns
        // -1 and substring throws.
        int postedDateIndex = posted.indexOf(' ');
        posted = posted.substring(0, postedDateIndex).replace('-', '/');
        tv_posted.setText(posted);

        //expired date
        String expired = data.getExpiredTime();
        int expiredDateIndex = expired.indexOf(' ');
        // The same cut-and-replace as the posted date, with the same need for a space in the
        // expiry time.
        expired = expired.substring(0, expiredDateIndex).replace('-', '/');
        tv_expired.setText(expired);

        //timeleft
        Date nowDate = DateUtils.getNowDate();
        Date expiredDate = DateUtils.getDate(data.getExpiredTime());
        // DateUtils returns a map of the remaining days and hours between now and the parsed
        // expiry time.
        Map timeLeft = DateUtils.getTimeLeft(nowDate, expiredDate);
        Long dayLeft = (Long) timeLeft.get(DateUtils.DAY_LEFT);
        Long hourLeft = (Long) timeLeft.get(DateUtils.HOUR_LEFT);

        // Once the expiry time has passed, both parts show "0" instead of reading the map;
        // otherwise the map's day and hour values fill the two format strings.
        if(nowDate.after(expiredDate)){
            tv_timeleft.setText(
                    StringUtils.getResourceString(R.string.demand_detail_time_left_day, "0")
                            + " " + StringUtils.getResourceString(R.string.demand_detail_time_left_hour, "0"));
        }else{
            tv_timeleft.setText(
                    StringUtils.getResourceString(R.string.demand_detail_time_left_day, "" + timeLeft.get(DateUtils.DAY_LEFT))
                            + " " + StringUtils.getResourceString(R.string.demand_detail_time_left_hour, "" + timeLeft.get(DateUtils.HOUR_LEFT)));
        }

        // The quotations tab label carries the quote count taken from the result bean.
        rb_quotations.setText(StringUtils.getResourceString(R.string.demand_detail_quotations, "" + resultBean.getData().getQuoteNum()));

        // Rebuilt on every updateView, so a reload replaces all pages and both URL lists.
        defineViewPager(galleryList);
    }

    private void loadFragment(int fragmentTag, Bundle bundle) {
        // Uses the same string form of the tag that initFragmentView used as the mapFragments key.
        switchFragmentView(String.valueOf(fragmentTag), bundle);
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Saves the previous position before the switch; every tab change sends the current
        // resultData in a fresh bundle.
        oldFragmentPosition = currentFragmentPosition;
        Bundle bundle = new Bundle();
        bundle.putString(FLAG_DEMAND_RESULT_DATA, resultData);
        switch (checkedId) {
            case R.id.rb_demand_details:
                currentFragmentPosition = FRAGMENT_DETAILS;
                loadFragment(FRAGMENT_DETAILS, bundle);
                break;
            case R.id.rb_demand_qutotations:
                currentFragmentPosition = FRAGMENT_QUOTATIONS;
                loadFragment(FRAGMENT_QUOTATIONS, bundle);
                break;
            default:
                break;
        }
    }


    @Override
    public void initDetailSubDetailFragmentView(Bundle bundle) {
        loadFragment(FRAGMENT_DETAILS, bundle);
    }

    @Override
    public void initDetailSubQuotationFragmentView(Bundle bundle) {
        loadFragment(FRAGMENT_QUOTATIONS, bundle);
    }

    private void finishCurrentActivity() {
        // Every ordinary exit path sets result 2002: the back key, the title back view and the
        // toolbar navigation icon.
        setResult(2002);
        finish();
    }

    private void finishCurrentActivityToDemandListActivity() {
        finish();
        Intent intent = new Intent(this, BuyingPostActivity.class);
        // FLAG_ACTIVITY_SINGLE_TOP reuses the posting activity if it is already on top of the task
        // instead of stacking a new one.
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(intent);
    }

    @Override
    public void onBackPressed() {
        // Either branch sets result 2002 and finishes before the default back handling runs.
        if(isEditable){
            finishCurrentActivity();
        }else{
            finishCurrentActivity();
        }
        super.onBackPressed();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.iv_title_back:

                if (isEditable) {
                    finishCurrentActivity();
                } else {
                    finishCurrentActivity();
                }
                break;


            case R.id.iv_title_right:
                showEditPopupwindow();
                break;


            case R.id.bt_edit:
            {
                    // Opens the posting screen in edit mode with the current result data and id.
                    // The result comes back to onActivityResult under REQUEST_CODE_BUYLEAD_EDIT.
                    Intent intent = new Intent(this, BuyingPostActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putBoolean("editMode", true);
                    bundle.putString("get_buylead_json_data", resultData);
                    bundle.putInt("demandId", demandID);
                    intent.putExtras(bundle);
                    startActivityForResult(intent, REQUEST_CODE_BUYLEAD_EDIT);
            }
            break;
            case R.id.bt_quote:
                //publish quotation
                if(!NetworkUtils.isNetWorkActive()){
                    ToastUtils.show(R.string.network_disconnected);
                    break;
                }
                // Stops only when both resultData is empty and data is null; either one being
                // present lets the action go on.
                if (TextUtils.isEmpty(resultData) && data == null) {
                    break;
                }
                // A null user info bean means nobody is logged in, so the login screen opens
                // instead.
                if (CommonConstants.getUserInfoBean() != null) {
                    Intent intent = new Intent(this, BuyingPostActivity.class);
                    // Takes the presenter's own copy of the result data, not the resultData field.
                    String strData = mPresenter.getResultData();
                    Bundle bundle = new Bundle();
                    bundle.putString("get_buylead_json_data", strData);
                    intent.putExtras(bundle);
                    startActivity(intent);
                } else {
                    toLogin();
                }
                break;
            case R.id.bt_contact:
                // Same network, loaded-data and login guards as the quote button.
                if(!NetworkUtils.isNetWorkActive()){
                    ToastUtils.show(R.string.network_disconnected);
                    break;
                }
                if (TextUtils.isEmpty(resultData) && data == null) {
                    break;
                }
                if(CommonConstants.getUserInfoBean() != null){
                    String strData = mPresenter.getResultData();
                    Bundle bundle = new Bundle();
                    bundle.putString(FLAG_DEMAND_RESULT_DATA, strData);
                }else{
                    toLogin();
                }
                break;
            case R.id.iv_pic:
            {
                // Opens the full-size viewer with both URL lists and the pager's current index,
                // which lines up with the list entries because the lists and pages are built in
                // the same order.
                Intent intent = new Intent(this, ShowBigImageActivity.class);
                intent.putStringArrayListExtra("imagelist",imageList);
                intent.putStringArrayListExtra("largeimagelist",largeImageList);
                intent.putExtra("position", vp_picture.getCurrentItem());
                startActivity(intent);
            }
                break;
            case R.id.tv_edit:
                // The popup is closed first, then the same edit launch as the bottom edit button
                // runs.
                dimissEditPopupWindow();
            {
                Intent intent = new Intent(this, BuyingPostActivity.class);
                Bundle bundle = new Bundle();
                bundle.putBoolean("editMode", true);
                bundle.putString("get_buylead_json_data", resultData);
                bundle.putInt("demandId", demandID);
                intent.putExtras(bundle);
                startActivityForResult(intent, REQUEST_CODE_BUYLEAD_EDIT);
            }
            break;
            case R.id.tv_delete:
                // Closes the popup before the confirmation dialog appears over the screen.
                dimissEditPopupWindow();
                showDeleteConfirmDialog();
                break;
            case R.id.bt_delete:
                showDeleteConfirmDialog();
                break;
            case R.id.bt_close:
                showCancelConfirmDialog();
                break;
            default:
                break;
        }
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Only the Yes button reaches this listener, since No has no listener and just dismisses.
        // data must already be set by updateView, because its id is read here.
        if (which == DialogInterface.BUTTON_POSITIVE) {
            if (dialogMode == DIALOG_CANCEL_CONFIRM) {
                mPresenter.cancelBuyLead(data.getId());
            } else if (dialogMode == DIALOG_DELETE_CONFIRM) {
                mPresenter.deleteBuyLead(data.getId());
            }

        }
    }

    /**
     * Each AlertDialog is built once and reused on later calls. Only dialogMode is updated on each
     * call.
     */
    private void showCancelConfirmDialog() {
        // Set before showing, so the shared onClick(DialogInterface, int) routes Yes to
        // cancelBuyLead.
        dialogMode = DIALOG_CANCEL_CONFIRM;
        if (ad_cancel == null) {
            AlertDialog.Builder abd = new AlertDialog.Builder(this);
            abd.setTitle("Cancel Buying Leads")
                    .setMessage("Are you sure to Cancel?")
                    .setPositiveButton("Yes", this)
                    .setNegativeButton("No", null);
            ad_cancel = abd.create();
        }
        ad_cancel.show();
    }

    private void showDeleteConfirmDialog() {
        // Follows the cancel dialog's pattern, with its own cached dialog; the mode routes Yes to
        // deleteBuyLead.
        dialogMode = DIALOG_DELETE_CONFIRM;
        if (ad_delete == null) {
            AlertDialog.Builder abd = new AlertDialog.Builder(this);
            abd.setTitle("Delete Buying Leads")
                    .setMessage("Are you sure to Delete?")
                    .setPositiveButton("Yes", this)
                    .setNegativeButton("No", null);
            ad_delete = abd.create();
        }
        ad_delete.show();
    }


    private void showEditPopupwindow() {
        // The popup and its listeners are built on the first call only; later calls just show it
        // again.
        if (pw_edit == null) {
            View view = getLayoutInflater().inflate(R.layout.buy_demand_popup_edit, null, false);
            pw_edit = new PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            //Edit the properties
            pw_edit.setTouchable(true);
            // Outside-touchable lets the popup receive ACTION_OUTSIDE; the interceptor below
            // consumes that event and closes the popup.
            pw_edit.setOutsideTouchable(true);
            pw_edit.setTouchInterceptor(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    if (event.getAction() == MotionEvent.ACTION_OUTSIDE) {
                        pw_edit.dismiss();
                        return true;
                    }
                    return false;
                }
            });
            TextView tv_edit = (TextView) view.findViewById(R.id.tv_edit);
            TextView tv_delete = (TextView) view.findViewById(R.id.tv_delete);
            tv_edit.setOnClickListener(this);
            tv_delete.setOnClickListener(this);
            // A touch on the popup's own content also closes it. Returning false leaves the event
            // to normal handling.
            view.setOnTouchListener(new View.OnTouchListener() {

                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    if (pw_edit.isShowing()) {
                        pw_edit.dismiss();
                    }
                    return false;
                }

            });
        }

        // Drops the popup below barEdit with an x offset of the popup width minus the anchor
        // width.
        pw_edit.showAsDropDown(barEdit, pw_edit.getWidth() - barEdit.getWidth(), 0);

    }

    private void dimissEditPopupWindow() {
        // Safe to call before the popup exists or while it is hidden.
        if (pw_edit != null && pw_edit.isShowing()) {
            pw_edit.dismiss();
        }
    }

    private void defineViewPager(List<BuyDemandDetailGalleryBean> galleryList) {
        // All three lists are replaced, so the image viewer always gets the URLs of the latest
        // load.
        rlalistViews = new ArrayList<Object>();
        imageList =  new ArrayList<String>();
        largeImageList = new ArrayList<String>();
        String coverImg = data.getCoverImg();
        // This first page is only added when the gallery is empty; it is the page that shows the
        // cover image.
        rl_pic = (RelativeLayout) getLayoutInflater().inflate(R.layout.pic_vp_item, null);
        displayImage = (ImageView) rl_pic.findViewById(R.id.iv_pic);
        displayImage.setOnClickListener(this);
        Picasso pic = Picasso.with(getLayoutInflater().getContext());
        pic.setIndicatorsEnabled(false);
        if (galleryList == null){
            // A null gallery is treated as empty; this replaces only the local parameter, not the
            // field.
            galleryList = new ArrayList<BuyDemandDetailGalleryBean>();
        }
        for (int i = 0;i < galleryList.size();i++) {
            // Each gallery entry gets its own inflated page and ImageView with the click listener
            // that opens the viewer.
            rl_pic = (RelativeLayout) getLayoutInflater().inflate(R.layout.pic_vp_item, null);
            displayImage = (ImageView) rl_pic.findViewById(R.id.iv_pic);
            displayImage.setOnClickListener(this);
            pic = Picasso.with(getLayoutInflater().getContext());
            pic.setIndicatorsEnabled(false);
            String middleImgUrl = galleryList.get(i).getMiddleImg();
            String largeImgUrl = galleryList.get(i).getOriginalImg();
            // Middle-size images are loaded at 400x400 with a center crop and a default
            // placeholder while loading.
            pic.load(middleImgUrl)
                    .placeholder(R.drawable.image_default)
                    .resize(400,400)
                    .centerCrop()
                    .into(displayImage);
            imageList.add(middleImgUrl);
            largeImageList.add(largeImgUrl);
            rlalistViews.add(rl_pic);
        }
        // With no gallery images, the cover image fills the single page and goes into both URL
        // lists, so the viewer still has one entry at index 0.
        if(galleryList.size() == 0){
            pic.load(coverImg)
                    .placeholder(R.drawable.error)
                    .error(R.drawable.error)
                    .resize(400,400)
                    .centerCrop()
                    .into(displayImage);
            imageList.add(coverImg);
            largeImageList.add(coverImg);
            rlalistViews.add(rl_pic);
        }
        iVPAdapter = new ImageViewPagerAdapter(rlalistViews);

        vp_picture.setAdapter(iVPAdapter);
        vp_picture.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // The index view counts from 1, so pager position 0 shows as 1.
                indexView.setCurrentIndex(position + 1);
                }
            @Override
            public void onPageScrolled(int position,float positionOffset,int positionOffsetPixels) {
            }
            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        cpi_indicator.setViewPager(vp_picture);

        // The dot indicator is hidden when only the cover page exists.
        if(galleryList.size() == 0){
            cpi_indicator.setVisibility(View.GONE);
        }else{
            cpi_indicator.setVisibility(View.VISIBLE);
        }

    }



    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

    }



    private void toLogin(){
        // The login intent carries an empty bundle.
        Bundle bundle = new Bundle();
        Intent intent = new Intent(this, LoginActivity.class);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    @Override
    public void toCancelResult(boolean isCancelSuccess) {
        // On success a toast is shown and the screen finishes with 2001; on failure a toast is
        // shown and the screen stays open.
        if (isCancelSuccess) {
            Toast.makeText(this, "Cancel buying lead successfully!", Toast.LENGTH_LONG)
                    .show();
            setResult(2001);
            finish();

        } else {
            Toast.makeText(this, "Failed to cancel buying lead!", Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void toDeleteResult(boolean isDeleteSuccess) {
        // Same handling as toCancelResult, for delete.
        if (isDeleteSuccess) {
            Toast.makeText(this, "Delete buying lead successfully!", Toast.LENGTH_LONG).show();
            setResult(2001);
            finish();
        } else {
            Toast.makeText(this, "Failed to delete buying lead!", Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void initOption(BuyDemandDetailResultBean resultBean) {
        BuyDemandDetailDataBean detail = resultBean.getData();
        // Without a logged-in user the login screen opens and every button keeps its layout
        // visibility.
        if(CommonConstants.getUserInfoBean()!=null ){
            // An owner sees management buttons instead of contact and quote.
            if(CommonConstants.getUserInfoBean().getId()==detail.getUserId()) {
                bt_contact.setVisibility(View.GONE);
                bt_quote.setVisibility(View.GONE);
                // Statuses -1, 0 and 1 offer close and edit; 3, 4 and 5 offer edit and delete; any
                // other status leaves the three management buttons as they were.
                switch (detail.getStatus()) {
                    case -1:
                    case 0:
                    case 1:
                        bt_close.setVisibility(View.VISIBLE);
                        bt_edit.setVisibility(View.VISIBLE);
                        bt_delete.setVisibility(View.GONE);
                        break;
                    case 3:
                    case 4:
                    case 5:
                        bt_close.setVisibility(View.GONE);
                        bt_edit.setVisibility(View.VISIBLE);
                        bt_delete.setVisibility(View.VISIBLE);
                        break;
                }
            } else {
                // A viewer who is not the owner gets contact and quote only.
                bt_contact.setVisibility(View.VISIBLE);
                bt_quote.setVisibility(View.VISIBLE);
                bt_close.setVisibility(View.GONE);
                bt_edit.setVisibility(View.GONE);
                bt_delete.setVisibility(View.GONE);
            }
        }else{
            toLogin();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an edit that reports a modification ends this screen with 2001; any other result
        // leaves the detail screen open.
        if (requestCode == REQUEST_CODE_BUYLEAD_EDIT && resultCode == RESULT_CODE_BUYLEAD_MODIFIED ) {
            setResult(2001);
            finish();
        }
    }

    @Override
    public boolean onMenuItemClick(MenuItem menuItem) {
        return false;
    }

    @Override
    public void setResultData(String resultData) {
        // Stored for the fragment bundles and for the edit intents.
        this.resultData = resultData;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void onPageSelected(int position) {

    }

    private void disableScrollViewChildFocus(ViewGroup viewGroup) {
        if (viewGroup != null) {
            // Blocks focus for all descendants and makes the container itself focusable, so a
            // touch can move focus to the container.
            viewGroup.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
            viewGroup.setFocusable(true);
            viewGroup.setFocusableInTouchMode(true);
            viewGroup.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    // Returning false lets the touch go on being handled after focus moves.
                    v.requestFocusFromTouch();
                    return false;
                }
            });
        }
    }

    private void enableScrollViewChildFocus(ViewGroup viewGroup) {
        if (viewGroup != null) {
            // Undoes disableScrollViewChildFocus: children may take focus again, the container
            // stops being focusable and the touch listener is removed.
            viewGroup.setDescendantFocusability(ViewGroup.FOCUS_AFTER_DESCENDANTS);
            viewGroup.setFocusable(false);
            viewGroup.setFocusableInTouchMode(false);
            viewGroup.setOnTouchListener(null);
        }
    }

    @Override
    public void onResultRefresh() {

    }

    @Override
    protected void initToolbar(Toolbar toolbar) {
        toolbar.setTitle("Detail");
        toolbar.setNavigationIcon(R.drawable.title_back);
    }

    @Override
    protected void initToolbarEvent(Toolbar toolbar) {
        super.initToolbarEvent(toolbar);

        // The navigation icon exits the same way as back, with result 2002.
        toolbar.setNavigationOnClickListener(view -> finishCurrentActivity());
    }

    @Override
    public int getMainContentLayoutId() {
        return R.layout.demand_detail;
    }

    @Override
    public void initPresenter(DemandDetailPresenter presenter) {

    }

    @Override
    public void onTitleBack() {
    }

    @Override
    public void onTitleClicked() {

    }
}
