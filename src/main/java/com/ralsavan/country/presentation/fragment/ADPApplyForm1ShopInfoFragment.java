/*
 * Drives the first page of a multi-step shop application form. It collects the shop's region,
 * industry, contact name, mobile number with country prefix, shop photos and a permit photo. Data
 * arrives over two RxBus streams: the activity bus delivers the apply-info message that seeds the
 * default country, province and city and starts the presenter's default-country lookup, while the
 * application bus delivers prefix and industry choices made in other activities. Region picking
 * loads the provinces of the default country and then the cities of the chosen province into two
 * wheels inside a popup. The presenter validates input and builds post data through this view's
 * getters, and the host ADPMainActivity owns navigation and the shared post-data bean.
 */
package com.ralsavan.country.presentation.fragment;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.aigestudio.wheelpicker.WheelPicker;
import com.ralsavan.country.R;
import com.ralsavan.country.common.CommonConstants;
import com.ralsavan.country.contract.ADPApplyForm1ShopInfoContract;
import com.ralsavan.country.data.bean.model.ADPApplyPostDataBean;
import com.ralsavan.country.data.bean.model.CountryRegionBean;
import com.ralsavan.country.data.bean.model.CountrySelectedResultBean;
import com.ralsavan.country.data.bean.model.IndustryCategoryBean;
import com.ralsavan.country.data.bean.model.ParseMultiCountryRegionBean;
import com.ralsavan.country.data.bean.model.message.MessageIndustrySelectedResult;
import com.ralsavan.country.data.bean.model.message.MessageToADPApplyInfo;
import com.ralsavan.country.data.datasource.remote.remote.impl.ZyRegionRemoteDataSourceImpl;
import com.ralsavan.country.framework.FrameApplication;
import com.ralsavan.country.framework.http.listener.RequestCallback;
import com.ralsavan.country.framework.rx.RxBus;
import com.ralsavan.country.framework.ui.base.BaseFragment;
import com.ralsavan.country.framework.ui.view.DateSelectDialog;
import com.ralsavan.country.framework.ui.view.ItemSelectionDialog;
import com.ralsavan.country.framework.ui.view.MyGridView;
import com.ralsavan.country.framework.ui.view.RegionItemSelectionDialog;
import com.ralsavan.country.framework.ui.view.SinglePhotoItemSelectorView;
import com.ralsavan.country.framework.ui.view.WheelPickerForRegion;
import com.ralsavan.country.framework.util.ConfigCache;
import com.ralsavan.country.framework.util.DateUtils;
import com.ralsavan.country.framework.util.GlideEngine;
import com.ralsavan.country.framework.util.GsonUtils;
import com.ralsavan.country.framework.util.LoggerUtils;
import com.ralsavan.country.framework.util.ToastUtils;
import com.ralsavan.country.framework.util.UIUtils;
import com.ralsavan.country.parser.base.SingleResultParser;
import com.ralsavan.country.presentation.activity.ADPMainActivity;
import com.ralsavan.country.presentation.activity.CountryActivity;
import com.ralsavan.country.presentation.activity.IndustryActivity;
import com.ralsavan.country.presentation.adapter.RegionItemSelectRecyclerviewAdapter;
import com.ralsavan.country.presenter.ADPApplyForm1ShopInfoPresenter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.config.SelectModeConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.garterex.oa.util.ToastUtil;

import io.reactivex.functions.Consumer;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Implements the presenter's view contract, so the presenter reads form input through the getters
 * below and reports results through the callbacks. Several contract fields have no widget in this
 * layout, and their getters return null. It also receives option callbacks from the date dialog
 * and the region item dialog.
 */
public class ADPApplyForm1ShopInfoFragment extends BaseFragment<ADPApplyForm1ShopInfoPresenter> implements ADPApplyForm1ShopInfoContract.View, SinglePhotoItemSelectorView.OnOptionListener {
    /**
     * Tapping this row opens the province and city popup, handled in onClick.
     */
    @BindView(R.id.activity_adp_apply_rl_region)
    RelativeLayout mRlRegion;
    @BindView(R.id.activity_adp_apply_tv_region)
    TextView mTvRegion;
    @BindView(R.id.activity_adp_apply_tv_industry)
    TextView mTvIndustry;
    @BindView(R.id.activity_adp_apply_et_detailed_address)
    EditText mEtDetailAddress;
    @BindView(R.id.activity_adp_apply_rl_industry)
    RelativeLayout mRlIndustry;
    @BindView(R.id.activity_adp_apply_et_contact)
    EditText mEtContact;
    @BindView(R.id.activity_adp_apply_et_shopname)
    EditText mEtShopName;
    /**
     * Holds only the local part of the mobile number; the country prefix is kept separately in
     * mTvPrefix.
     */
    @BindView(R.id.activity_eshop_add_et_mobile)
    EditText mEtMobile;
    /**
     * Shop photo grid backed by imagePaths, with a trailing add tile appended by GridAdapter.
     */
    @BindView(R.id.activity_adp_apply_mygridview)
    MyGridView mMgv;
    /**
     * Permit photo grid backed by biz; selection there is limited to one image.
     */
    @BindView(R.id.activity_adp_apply_mygridview_permit)
    MyGridView mMgvPermit;
    @BindView(R.id.activity_eshop_add_iv_add_down)
    ImageView mIvPrefixDown;
    @BindView(R.id.activity_adp_apply_tv_mobile_prefix)
    TextView mTvPrefix;
    @BindView(R.id.bt_next)
    Button btNext;

    public static int REQUEST_IMAGE = 11;

    /**
     * Set from the activity bus or restored from saved state. The default-country callbacks
     * dereference it, so it must be set before initApplyForm1Data runs.
     */
    private MessageToADPApplyInfo messageToADPApplyInfo;
    private DateSelectDialog dateSelectDialog;
    private MessageIndustrySelectedResult messageIndustrySelectedResult;

    private RegionItemSelectRecyclerviewAdapter regionItemSelectRecyclerviewAdapter;
    private RegionItemSelectionDialog regionItemSelectionDialog;
    /**
     * Seeded from the defaults in the apply-info message, replaced by the popup's Done button or
     * by the presenter's setters, and saved across state loss.
     */
    private CountryRegionBean selectedCountry;
    private CountryRegionBean selectedProvince;

    /**
     * Stays null when the chosen province has no cities.
     */
    private CountryRegionBean selectedCity;

    /**
     * Set to 0, 1 or 2 by the country, province and city list callbacks, so that the presenter can
     * read through getRegionLevel which level the dialog is showing.
     */
    private int regionLevel;

    public TextView getmTvRegion() {
        return mTvRegion;
    }

    public TextView getmTvIndustry() {
        return mTvIndustry;
    }

    public EditText getmEtDetailAddress() {
        return mEtDetailAddress;
    }

    public EditText getEtContact() {
        return mEtContact;
    }

    private View rootView;
    private WheelPickerForRegion wheelPickerForProvince;
    private WheelPickerForRegion wheelPickerForCity;
    private ZyRegionRemoteDataSourceImpl zyRegionRemoteDataSource;

    /**
     * Backs the province wheel. Wheel position 0 is treated as "no choice", and position n maps to
     * index n - 1 of this list.
     */
    private List<CountryRegionBean> provinceDataList;//省列表
    /**
     * Backs the city wheel using the same offset as the province list. It stays null until the
     * first city fetch succeeds, which the Done handler checks.
     */
    List<CountryRegionBean> cityDataList;//城市列表

    private TextView tvDone;
    private TextView tvCancel;
    public String countryName;//国家名字
    public String provinceName;//省名字
    public String cityName;//城市名字

    /**
     * Set to true whenever Done is pressed in the region popup, whether or not a region was
     * accepted.
     */
    public boolean regionFlag = false;
    private PopupWindow pwProvinceCity;
    /**
     * Only the shop-photo and permit codes are used to route picker results in
     * onHandleSelectedPictureSuccess; other codes are ignored there.
     */
    int REQUEST_CODE_CHOOSE_SHOP_PHOTOS = 1004;
    int REQUEST_CODE_CHOOSE_BIZ = 1005;
    int REQUEST_CODE_CHOOSE_SHOP_PHOTOS_PREVIEW = 1006;
    int REQUEST_CODE_CHOOSE_BIZ_PREVIEW = 1007;
    /**
     * biz and imagePaths are the very lists the two grid adapters read, so they are changed in
     * place. paths and pathsPermit keep the last raw picker results.
     */
    private ArrayList<LocalMedia> biz = new ArrayList<LocalMedia>();
    private ArrayList<LocalMedia> imagePaths = new ArrayList<LocalMedia>();
    private ArrayList<LocalMedia> paths = new ArrayList<LocalMedia>();
    private ArrayList<LocalMedia> pathsPermit = new ArrayList<LocalMedia>();
    private GridAdapter gridAdapter;
    private GridAdapter gridAdapterPermit;
    /**
     * Pixel size of each grid cell, computed in initData; GridAdapter reads it when it is
     * constructed.
     */
    private int columnWidth;
    private int cols;
    /**
     * -1 means no id is known yet. Only countryId is assigned here, in onClick.
     */
    public long countryId = -1;
    public long provinceId = -1;
    public long cityId = -1;
    /**
     * Wheel positions as last reported by the wheel listeners, one higher than the matching
     * data-list index.
     */
    private int provinceIndex;
    private int cityIndex;
    /**
     * Comma-joined ids of the selected industries, built in onUpdateIndustrySelected.
     */
    private String mCategaryIds;


    public GridAdapter getGridAdapter() {
        return gridAdapter;
    }

    public ArrayList<IndustryCategoryBean> getSelectedIndustryList() {
        return selectedIndustryList;
    }

    /**
     * 选择的行业
     */
    private ArrayList<IndustryCategoryBean> selectedIndustryList;

    /**
     * Bundle key under which the industry selection is saved and then restored in initView.
     */
    String PARCEL_KEY_SELECTED_INDUSTRY_LIST = "parcel_key_selected_industry_list";

    /**
     * Creates the fragment with an empty argument bundle; the form's data arrives later through
     * the RxBus.
     */
    public static ADPApplyForm1ShopInfoFragment newInstance() {
        Bundle args = new Bundle();

        ADPApplyForm1ShopInfoFragment fragment = new ADPApplyForm1ShopInfoFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected String getLoggerTag() {
        return ADPApplyForm1ShopInfoFragment.class.getSimpleName();
    }

    @Override
    protected void initToolbar(View view, Bundle inState, ActionBar actionbar, Toolbar toolbar) {
        // Sets a black title and a back icon whose tap runs the same path as onTitleBack.
        toolbar.setTitle(R.string.adp_title_text);
        toolbar.setTitleTextColor(Color.BLACK);
        toolbar.setNavigationIcon(R.drawable.navigationbar_icon_back_nor);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onTitleBack();
            }
        });
    }

    @Override
    protected void initView(View view, Bundle inState) {
        // The industry list is restored here rather than in initOnCreate, together with the other
        // saved fields.
        if(inState!=null){
            selectedIndustryList = inState.getParcelableArrayList(PARCEL_KEY_SELECTED_INDUSTRY_LIST);
        }

        // View binder
        ButterKnife.bind(this, view);
        // The date dialog reports back to this fragment through onSelectedOption and
        // onCancelOption.
        dateSelectDialog = DateSelectDialog.newInstance(getContext());
        dateSelectDialog.setOptionListener(this);
        // The presenter is created here, so any call that uses mPresenter needs initView to have
        // run first.
        mPresenter = new ADPApplyForm1ShopInfoPresenter(getActivity(), this);
        mPresenter.onCreate(inState);
    }

    @Override
    public void initRxBus(final Context context) {
        // The activity-scoped bus carries the apply-info message. Each arrival overwrites the
        // three selected regions with the message's defaults, including any restored selection.
        mSubscriptions.add(getActivityRxBusInstance().toObserverable().subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) {
                if (MessageToADPApplyInfo.isCurrentType(o)) {
                    messageToADPApplyInfo = (MessageToADPApplyInfo) MessageToADPApplyInfo.transformToCurrentType(o);
                    selectedCountry = messageToADPApplyInfo.adpToApplyInfoResultBean.getData().getDefaulstCountry();
                    selectedProvince = messageToADPApplyInfo.adpToApplyInfoResultBean.getData().getDefaulstProvince();
                    selectedCity = messageToADPApplyInfo.adpToApplyInfoResultBean.getData().getDefaulstCity();
                    ((ADPMainActivity) getActivity()).setMessageToADPApplyInfo(messageToADPApplyInfo);
                    initApplyForm1Data(messageToADPApplyInfo);
                }
            }
        }));
        // The application-wide bus carries results from CountryActivity and IndustryActivity,
        // which are separate activities.
        RxBus rxBus = FrameApplication.getInstance().getAppRxBus();
        mSubscriptions.add(rxBus.toObserverable().subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) {
                mLog.d("countrySelectedResultBean call : " + o);
                if (CountrySelectedResultBean.isCurrentTypeBean(o)) {
                    CountrySelectedResultBean countrySelectedResultBean = (CountrySelectedResultBean) o;
                    mLog.d("countrySelectedResultBean : " + countrySelectedResultBean.countryRegionBean.getRegionNameEn());
                    // The request code is the view id passed to CountryActivity in onClick, so
                    // only prefix choices started from this form update mTvPrefix; other codes are
                    // only logged.
                    if (countrySelectedResultBean.requestCode == R.id.tv_shop_mobile_prefix) {
                        updateShopMobilePrefix(countrySelectedResultBean);
                    } else if (countrySelectedResultBean.requestCode == R.id.tv_shop_tel_prefix) {
                        updateShopTelPrefix(countrySelectedResultBean);
                    } else {
                        mLog.d("countrySelectedResultBean else : " + countrySelectedResultBean.requestCode);
                    }
                } else if (MessageIndustrySelectedResult.isCurrentType(o)) {
                    // The result is kept in a field and then applied to the industry label and id
                    // string.
                    messageIndustrySelectedResult = (MessageIndustrySelectedResult) o;
                    onUpdateIndustrySelected(messageIndustrySelectedResult);
                }
            }
        }));
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);

        View view = getView();
        Bundle inState = null;
        ActionBar actionbar = getActionBar();
        Toolbar toolbar = getToolbar();
        initToolbar(view, inState, actionbar, toolbar);
    }

    /**
     * Restores the fields written by onSaveInstanceState under the same keys. The industry list
     * and the presenter's own state are handled elsewhere.
     */
    protected void initOnCreate(Bundle inState) {
        super.initOnCreate(inState);

        if (inState != null) {
            messageToADPApplyInfo = (MessageToADPApplyInfo) inState.get("parcel_key_message_to_adp_apply");
            selectedCountry = (CountryRegionBean) inState.get("parcel_key_selected_country");
            selectedProvince = (CountryRegionBean) inState.get("parcel_key_selected_province");
            selectedCity = (CountryRegionBean) inState.get("parcel_key_selected_city");
            licenceFilePath = inState.getString("parcel_key_licence_file");
            regionLevel = inState.getInt(TAG_REGION_LEVEL);
        }
    }

    protected void initData(Bundle inState) {

        // Prefills the contact details only for a first application; on a re-apply the presenter
        // fills the form from the previous data instead.
        if (!getAdpApplyPostDataBean().isReApply()) {
            // Keeps the last space-separated part of the stored mobile, so a value such as "+44
            // 7000" yields "7000". The field is written only if it is still empty.
            if (TextUtils.isEmpty(mEtMobile.getText().toString().trim()) && !TextUtils.isEmpty(CommonConstants.getUserInfoBean().getMobile())) {
                String mobile = CommonConstants.getUserInfoBean().getMobile();
                String[] split = mobile.split(" ");
                mEtMobile.setText(split[split.length - 1]);
            }
            // A missing first or last name becomes empty text, so with both names missing the
            // field is set to a single space.
            if (TextUtils.isEmpty(mEtContact.getText().toString()))
                mEtContact.setText((CommonConstants.getUserInfoBean().getFirstName() == null ? "" : CommonConstants.getUserInfoBean().getFirstName())
                        + " " + (CommonConstants.getUserInfoBean().getLastName() == null ? "" : CommonConstants.getUserInfoBean().getLastName()));
            //设置电话前缀
            ((ADPMainActivity) getActivity()).getHandler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    // Runs one second later and fills the prefix from the activity's default
                    // country only if the prefix is still empty. If the activity holds no message
                    // by then, only a log line is written and the prefix stays empty.
                    if (TextUtils.isEmpty(mTvPrefix.getText().toString().trim())) {
                        LoggerUtils.d("wjx", getClass().getSimpleName() + "--initData--mTvPrefix == null--");
                        if (((ADPMainActivity) getActivity()).getMessageToADPApplyInfo() != null
                                && ((ADPMainActivity) getActivity()).getMessageToADPApplyInfo().adpToApplyInfoResultBean != null) {
                            LoggerUtils.d("wjx", getClass().getSimpleName() + "--initData--mTvPrefix != null--((ADPMainActivity)getActivity()).getMessageToADPApplyInfo().adpToApplyInfoResultBean!=null");
                            mTvPrefix.setText("+" + ((ADPMainActivity) getActivity()).getMessageToADPApplyInfo().adpToApplyInfoResultBean.getData().getDefaulstCountry().getPhonePrefix());
                        } else {
                            LoggerUtils.d("wjx", getClass().getSimpleName() + "--initData--mTvPrefix != null--((ADPMainActivity)getActivity()).getMessageToADPApplyInfo().adpToApplyInfoResultBean==null");
                        }
                    } else {
                        LoggerUtils.d("wjx", getClass().getSimpleName() + "--initData--mTvPrefix != null--" + mTvPrefix.getText().toString());
                    }
                }
            }, 1000);
        }


        // Used for both the province fetch in onClick and the city fetch in
        // getCityListDataAndShow.
        zyRegionRemoteDataSource = new ZyRegionRemoteDataSourceImpl();
        //如果pw为空，执行初始化工作
        if (pwProvinceCity == null) {

            // The popup and its two wheels are built only once; later calls to initData reuse
            // them.
            View contentView = LayoutInflater.from(getActivity()).inflate(R.layout.pw_province_city_selection, null);
            tvDone = (TextView) contentView.findViewById(R.id.tv_done);
            tvCancel = (TextView) contentView.findViewById(R.id.tv_cannel);
            tvDone.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Done accepts the choice only when a province is picked and, if that province
                    // has cities, a city too. In every case the popup closes afterwards.
                    regionFlag = true;
                    //如果没有选择省份，给出提示。
                    if (wheelPickerForProvince.getSelectedItemPosition() == 0) {
                        ToastUtils.show("Please select province.");
                    } else {//如果选择了省份，然后判断是否有城市可选
                        // While the city list has never loaded, nothing is stored, but the popup
                        // still closes.
                        if (cityDataList != null) {//如果选择了省份，而且有城市可选
                            // A province that has cities needs a city choice other than the
                            // placeholder at position 0.
                            if (wheelPickerForCity.getSelectedItemPosition() == 0 && cityDataList.size() > 0) {
                                Log.d("print", "---->执行了" + cityDataList.size());
                                ToastUtils.show("Please select city.");
                            } else {
                                if (cityDataList.size() == 0) {//如果没有城市可选
                                    Log.d("print", "执行了cityDataList.size() == 0");
                                    // With provinceIndex 3, the label and selectedProvince come
                                    // from provinceDataList index 2, and selectedCity is cleared.
                                    mTvRegion.setText(provinceDataList.get(provinceIndex - 1).getRegionNameEn());
                                    selectedProvince =provinceDataList.get(provinceIndex - 1);
                                    selectedCity=null;
                                } else {                                   //有城市可选择
                                    // The label reads "city,province", for example with cityIndex
                                    // 2 and provinceIndex 3 it joins city index 1 and province
                                    // index 2.
                                    mTvRegion.setText(cityDataList.get(cityIndex - 1).getRegionNameEn()+ "," + provinceDataList.get(provinceIndex - 1).getRegionNameEn());
                                    selectedProvince =provinceDataList.get(provinceIndex - 1);
                                    selectedCity=cityDataList.get(cityIndex - 1);
                                }
                            }
                        }
                    }
                    // Runs on every path, so a rejected choice shows the toast and the popup
                    // closes without changing the selection.
                    pwProvinceCity.dismiss();
                }
            });
            tvCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Cancel closes the popup and leaves every selection as it was.
                    pwProvinceCity.dismiss();
                }
            });

            //获取两个选择轮，分别用来选省、市
            wheelPickerForProvince = contentView.findViewById(R.id.wp_selector_province);
            wheelPickerForCity = contentView.findViewById(R.id.wp_selector_city);

            // Both wheels show their selected item in black.
            wheelPickerForProvince.setSelectedItemTextColor(Color.BLACK);
            wheelPickerForCity.setSelectedItemTextColor(Color.BLACK);
            // Full width and 300 dp high, shown later at the bottom of the screen.
            pwProvinceCity = new PopupWindow(contentView, ViewGroup.LayoutParams.FILL_PARENT, UIUtils.dip2px(300));
        }

        // A focusable popup with a background drawable can be dismissed by tapping outside it;
        // these settings are applied again on every initData call.
        pwProvinceCity.setFocusable(true);
        pwProvinceCity.setBackgroundDrawable(new BitmapDrawable());
        pwProvinceCity.setAnimationStyle(R.style.popWindow_anim_style);
        pwProvinceCity.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
            }
        });

        // Inflated only to serve as the anchor view passed to showAtLocation.
        rootView = LayoutInflater.from(getActivity()).inflate(R.layout.activity_edit_address, null);
        int screenWidth = getResources().getDisplayMetrics().widthPixels; // 屏幕宽度（像素）
        int densityDpi = getResources().getDisplayMetrics().densityDpi; // 屏幕密度（每寸像素：120/160/240/320）
        // The column count is the screen width in inches, with a floor of 3. For example, 1080 px
        // / 420 dpi = 2, which is raised to 3.
        cols = screenWidth / densityDpi;

        cols = cols < 3 ? 3 : cols;
        mMgv.setNumColumns(cols);
        mMgvPermit.setNumColumns(cols);
        // The width is divided equally after the gaps are taken off. With 3 columns, a 1080 px
        // screen and a 3 dp margin of 8 px, each cell is (1080 - 16) / 3 = 354 px.
        columnWidth = (screenWidth - getResources().getDimensionPixelOffset(R.dimen.cust_margin_3dp) * (cols - 1)) / cols;
        // The adapters are created only after columnWidth is known, because GridAdapter reads it
        // in its field initializers; each grid starts with only its add tile.
        clickBtn();
        loadAdpater(null);
        loadAdpaterPermit(null);
    }

    //    拍照时的保存文件的路径(用于重新拉起拍照时回填路径)
    private String licenceFilePath;
    private final String TAG_REGION_LEVEL = "TAG_REGION_LEVEL";

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Each key here must match the one read back in initOnCreate or initView; the presenter
        // saves its own state into the same bundle.
        outState.putParcelable("parcel_key_message_to_adp_apply", messageToADPApplyInfo);
        outState.putParcelable("parcel_key_selected_country", selectedCountry);
        outState.putParcelable("parcel_key_selected_province", selectedProvince);
        outState.putParcelable("parcel_key_selected_city", selectedCity);

        outState.putString("parcel_key_licence_file", licenceFilePath);
        outState.putInt(TAG_REGION_LEVEL, regionLevel);

        outState.putParcelableArrayList(PARCEL_KEY_SELECTED_INDUSTRY_LIST,selectedIndustryList);
        mPresenter.onSaveInstanceState(outState);
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void initNavigator() {

    }

    /**
     * Back leaves the form for the activity's not-applied main page rather than popping the back
     * stack.
     */
    @Override
    public void onTitleBack() {
        //点击返回，应该新跳转到标题页
        ((ADPMainActivity) getActivity()).toNotApplyMainFragment();
    }

    @Override
    public int getMainContentLayoutId() {
        return R.layout.fragment_adp_apply_form_1_shop_info;
    }

    @Override
    public boolean isInitToolbar() {
        return true;
    }

    @Override
    public void initPresenter(ADPApplyForm1ShopInfoPresenter presenter) {
    }


    @Override
    public void getDefaultCountryInfoSuccess() {
        // On success the country from the default-country lookup replaces the one seeded from the
        // message.
        selectedCountry = mPresenter.defaultCountryRegionResultBean.getCountry();
        // Both outcomes start the re-apply prefill when the message marks a re-apply, so a failed
        // lookup still restores the earlier answers.
        if (messageToADPApplyInfo.isReApply) {
            mPresenter.initReApplyInfo(messageToADPApplyInfo);
        }
    }

    @Override
    public void getDefaultCountryInfoFailed() {
        if (messageToADPApplyInfo.isReApply) {
            mPresenter.initReApplyInfo(messageToADPApplyInfo);
        }
    }

    @Override
    public void initApplyForm1Data(MessageToADPApplyInfo messageToADPApplyInfo) {
//      获取默认地区
        mPresenter.getDefaultCountryInfo();

    }

    @Override
    public void onNext() {
        // Stops on invalid input. Otherwise the shop data is written into the shared post bean
        // before the activity moves to the second form page, so that page sees it.
        if (!mPresenter.chechInputValid()) {
            return;
        }
        //保存关于商铺的数据。
        mPresenter.buildPostDataAboutShopInfo();

        //启动下一个fragment
        ((ADPMainActivity) getActivity()).toNotApplyForm2Fragment();
    }

    @Override
    public ADPApplyPostDataBean getAdpApplyPostDataBean() {
        // The post-data bean is owned by the host activity, so every form page writes into the
        // same object.
        return ((ADPMainActivity) getActivity()).getAdpApplyPostDataBean();
    }

    @Override
    public void toPhotoSelect() {

        // Both the image-read and camera permissions must be granted before the single-photo
        // picker opens.
        List<String> permissions = new ArrayList<>();
        permissions.add("android.permission.READ_MEDIA_IMAGES");
        permissions.add("android.permission.CAMERA");

        if (XXPermissions.isGranted(requireActivity().getApplicationContext(), permissions)) {
            // Opens a gallery with a camera tile for exactly one image, using the grid's column
            // count for the picker layout.
            PictureSelector.create(this)
                    .openGallery(SelectMimeType.ofImage())
                    .isDirectReturnSingle(false)
                    .setSelectionMode(SelectModeConfig.SINGLE)
                    .isDisplayCamera(true)
                    .setImageEngine(GlideEngine.createGlideEngine())
                    .setMaxSelectNum(1)
                    .setImageSpanCount(cols)
                    .forResult(new OnResultCallbackListener<LocalMedia>() {
                        @Override
                        public void onResult(ArrayList<LocalMedia> result) {
                            onHandleSelectedPictureSuccess(result, 9876);
                        }

                        @Override
                        public void onCancel() {

                        }
                    });

        } else {
            XXPermissions.with(this).permission(permissions).request(new OnPermissionCallback() {
                @Override
                public void onGranted(List<String> permissions, boolean all) {
                    // Once the permissions are granted, requestCameraSuccess calls toPhotoSelect
                    // again, which now opens the picker.
                    requestCameraSuccess();
                }

                @Override
                public void onDenied(List<String> permissions, boolean never) {
                    OnPermissionCallback.super.onDenied(permissions, never);
                    // On denial only a toast is shown; the picker does not open.
                    requestCameraFailed();
                }
            });
        }

    }

    @Override
    public void onPhotoDeleted() {
        // The presenter is told first, then the stored licence path is cleared, so
        // getLicenceFilePath returns null afterwards.
        mPresenter.onPhotoDeleted();
        licenceFilePath = null;
    }

    @Override
    public void onHandleSelectedPictureSuccess(String handledCachePicturePath) {
        // Stores the processed cache path that getLicenceFilePath later hands to the presenter.
        licenceFilePath = handledCachePicturePath;
    }

    /**
     * Routes a picker result to a grid by its request code: the permit code refreshes the permit
     * grid and the shop-photo code refreshes the shop grid. Any other code leaves both grids
     * unchanged.
     */
    public void  onHandleSelectedPictureSuccess(ArrayList<LocalMedia> newFileList, int requestCode) {
        LoggerUtils.d("wjx", getLoggerTag() + "--onHandleSelectedPictureSuccess--requestCode--" + requestCode);
        if (requestCode == REQUEST_CODE_CHOOSE_BIZ) {
            LoggerUtils.d("wjx", getLoggerTag() + "--onHandleSelectedPictureSuccess--newFileList.size--" + newFileList.size());
            this.pathsPermit = newFileList;
            loadAdpaterPermit(this.pathsPermit);
        } else if (requestCode == REQUEST_CODE_CHOOSE_SHOP_PHOTOS) {
            LoggerUtils.d("wjx", getLoggerTag() + "--onHandleSelectedPictureSuccess--newFileList.size--" + newFileList.size());
            this.paths = newFileList;
            loadAdpater(this.paths);
        }
    }

    @Override
    public void onHandleSelectedPictureFailed() {
        ToastUtils.show(UIUtils.getString(R.string.select_picture_failed));
    }

    @Override
    public void onStorageNotEnough(ConfigCache.StorageNotEnoughException e) {
        ToastUtils.show(e.getMessage());
    }

    @Override
    public void selectEstablishedTime() {
        // The dialog always opens on the current date.
        Calendar cal = Calendar.getInstance();
        dateSelectDialog.initDate(cal);

        dateSelectDialog.show();
    }

    @Override
    public void onSelectedOption(int selectedYear, int selectedMonth, int selectedDay, String selectedDate) {

        mLog.d("onSelectedOption : " + selectedDate);

        //Warning: The date you selected is later than today
        if (DateUtils.getDate(selectedYear + "-" + selectedMonth + "-" + selectedDay + " 00:00:00").after(DateUtils.getNowDate())) {
            ToastUtils.show(UIUtils.getString(R.string.select_data_warning));
        }

    }

    @Override
    public void onCancelOption() {

    }

    @Override
    public void onCannel() {
        // Dialog close and dismiss only write log lines.
        mLog.d("province item onCannel : ");
    }

    @Override
    public void onDismiss() {
        mLog.d("province item onDismiss : ");
    }

    @Override
    public void onItemSelected(ItemSelectionDialog itemSelectionDialog, CountryRegionBean item, int selectedPosition) {
        // The presenter uses getRegionLevel to decide whether the tapped item is a country,
        // province or city.
        mPresenter.onRegionItemSelected(item);
    }

    @Override
    public void onPhotoClicked(ImageView imageView) {

    }

    @Override
    public int getRegionLevel() {
        return regionLevel;
    }

    @Override
    public void onGetListOfAllCountrySucceeded(ParseMultiCountryRegionBean parseMultiCountryBean) {
        mLog.d("onGetListOfAllCountrySucceeded : " + parseMultiCountryBean.getDataList().size());
        if (regionItemSelectRecyclerviewAdapter == null) {
            regionItemSelectRecyclerviewAdapter = new RegionItemSelectRecyclerviewAdapter(getActivity(),
                    parseMultiCountryBean.getDataList(), this);
        }
        regionItemSelectRecyclerviewAdapter.setDataList(parseMultiCountryBean.getDataList());
        if (regionItemSelectionDialog == null) {
            regionItemSelectionDialog = new RegionItemSelectionDialog(getActivity());
        }
        // Level 0 marks that the dialog now lists countries.
        regionLevel = 0;
        regionItemSelectionDialog.setAdapter(regionItemSelectRecyclerviewAdapter);
        regionItemSelectionDialog.setTitle(mContext.getString(R.string.country));
        regionItemSelectionDialog.show();
        regionItemSelectRecyclerviewAdapter.notifyDataSetChanged();
    }

    @Override
    public void onGetListOfAllCountryFailed(Exception e) {
        ToastUtils.show(e.getMessage());
    }

    @Override
    public void onGetProvinceListOfCountrySucceeded(ParseMultiCountryRegionBean parseMultiCountryBean) {
        mLog.d("onGetProvinceListOfCountrySucceeded : " + parseMultiCountryBean.getDataList().size());
        if (regionItemSelectRecyclerviewAdapter == null) {
            regionItemSelectRecyclerviewAdapter = new RegionItemSelectRecyclerviewAdapter(getActivity(),
                    parseMultiCountryBean.getDataList(), this);
        }
        regionItemSelectRecyclerviewAdapter.setDataList(parseMultiCountryBean.getDataList());
        if (regionItemSelectionDialog == null) {
            regionItemSelectionDialog = new RegionItemSelectionDialog(getActivity());
        }
        // Level 1 marks that the dialog now lists provinces.
        regionLevel = 1;
        regionItemSelectionDialog.setAdapter(regionItemSelectRecyclerviewAdapter);
        regionItemSelectionDialog.setTitle(mContext.getString(R.string.province));
        regionItemSelectionDialog.show();
        regionItemSelectRecyclerviewAdapter.notifyDataSetChanged();
    }

    @Override
    public void onGetProvinceListOfCountryFailed(Exception e) {
        ToastUtils.show(e.getMessage());
    }

    @Override
    public void onGetCityListOfCountrySucceeded(ParseMultiCountryRegionBean parseMultiCountryBean) {
        mLog.d("onGetProvinceListOfCountrySucceeded : " + parseMultiCountryBean.getDataList().size());
        if (regionItemSelectRecyclerviewAdapter == null) {
            regionItemSelectRecyclerviewAdapter = new RegionItemSelectRecyclerviewAdapter(getActivity(),
                    parseMultiCountryBean.getDataList(), this);
        }
        regionItemSelectRecyclerviewAdapter.setDataList(parseMultiCountryBean.getDataList());
        if (regionItemSelectionDialog == null) {
            regionItemSelectionDialog = new RegionItemSelectionDialog(getActivity());
        }
        // Level 2 marks that the dialog now lists cities.
        regionLevel = 2;
        regionItemSelectionDialog.setAdapter(regionItemSelectRecyclerviewAdapter);
        regionItemSelectionDialog.setTitle(mContext.getString(R.string.city));
        regionItemSelectionDialog.show();
        regionItemSelectRecyclerviewAdapter.notifyDataSetChanged();
    }

    @Override
    public void requestCameraSuccess() {
        // After the toast, the photo picker opens again; the permissions are now granted, so it
        // shows the gallery.
        ToastUtils.show(UIUtils.getString(R.string.grant_camera_access));
        toPhotoSelect();
    }

    @Override
    public void requestCameraFailed() {
        ToastUtils.show(UIUtils.getString(R.string.deny_camera_access));
    }

    @Override
    public void onGetCityListOfCountryFailed(Exception e) {
        ToastUtils.show(e.getMessage());
    }

    @Override
    public void updateShopMobilePrefix(CountrySelectedResultBean countrySelectedResultBean) {
        // The chosen country's phone prefix is shown with a leading plus sign.
        mTvPrefix.setText("+" + countrySelectedResultBean.countryRegionBean.getPhonePrefix());
    }

    @Override
    public void updateShopTelPrefix(CountrySelectedResultBean countrySelectedResultBean) {

    }


    /**
     * Null when the chosen province has no cities.
     */
    @Override
    public CountryRegionBean getSelectedCity() {
        return selectedCity;
    }

    @Override
    public CountryRegionBean getSelectedCountry() {
        return selectedCountry;
    }

    @Override
    public CountryRegionBean getSelectedProvince() {
        return selectedProvince;
    }

    @Override
    public MessageToADPApplyInfo getMessageToADPApplyInfo() {
        return messageToADPApplyInfo;
    }


    /**
     * The presenter calls these setters from its region-dialog and re-apply handling to change
     * what getSelected* returns.
     */
    @Override
    public void setSelectedProvince(CountryRegionBean provinceBean) {
        selectedProvince = provinceBean;
    }

    @Override
    public void setSelectedCity(CountryRegionBean cityBean) {
        selectedCity = cityBean;
    }

    @Override
    public void setSelectedCountry(CountryRegionBean countryBean) {
        selectedCountry = countryBean;
    }

    /**
     * These contract fields have no widget in this layout, so the presenter receives null for each
     * of them and must cope with that.
     */
    @Override
    public TextView getTvSelectCountry() {
        return null;
    }

    @Override
    public TextView getTvSelectProvince() {
        return null;
    }

    @Override
    public TextView getTvSelectCity() {
        return null;
    }

    @Override
    public TextView getTvEtablishedTime() {
        return null;
    }

    @Override
    public EditText getEtShopPostalCode() {
        return null;
    }

    @Override
    public EditText getEtShopStreet() {
        return null;
    }

    @Override
    public EditText getEtShopName() {
        return mEtShopName;
    }

    @Override
    public EditText getEtShopMobileNumber() {
        return mEtMobile;
    }

    @Override
    public TextView getTvShopMobilePrefix() {
        return mTvPrefix;
    }

    @Override
    public EditText getEtShopTelNumber1() {
        return null;
    }

    @Override
    public EditText getEtShopTelNumber2() {
        return null;
    }

    @Override
    public TextView getTvShopTelPrefix() {
        return null;
    }

    @Override
    public String getLicenceFilePath() {
        // Null until a licence photo is processed, and null again after it is deleted.
        return licenceFilePath;
    }

    @Override
    public SinglePhotoItemSelectorView getPhotoSelector() {
        return null;
    }

    @Override
    public void enableNextButton() {

    }

    @Override
    public void disableNextButton() {

    }

    /**
     * Each getter returns the live list itself; biz and imagePaths are the lists the grids
     * display.
     */
    public ArrayList<LocalMedia> getBiz() {
        return biz;
    }

    public ArrayList<LocalMedia> getImagePaths() {
        return imagePaths;
    }

    public ArrayList<LocalMedia> getPaths() {
        return paths;
    }

    public ArrayList<LocalMedia> getPathsPermit() {
        return pathsPermit;
    }

    /**
     * 开启选择行业界面
     */
    public void toSelectIndustry() {
        // Opens the industry picker with the current selection and a cap; the result comes back
        // over the application bus to onUpdateIndustrySelected.
        Intent intent = IndustryActivity.newStartIntent(getActivity(), CommonConstants.MAX_SELECTED, selectedIndustryList);
        startActivity(intent);
    }

    public String getmCategaryIds() {
        return mCategaryIds;
    }

    /**
     * 选中行业回调
     *
     * @param messageIndustrySelectedResult
     */
    public void onUpdateIndustrySelected(MessageIndustrySelectedResult messageIndustrySelectedResult) {
        // Rebuilds the industry label and the id string from the new selection.
        LoggerUtils.d("wjx", getClass().getSimpleName() + "--" + messageIndustrySelectedResult.toString());
        mLog.d("onUpdateIndustrySelected : " + messageIndustrySelectedResult.toString());
        // The list is cast to ArrayList so that it can be saved with putParcelableArrayList.
        selectedIndustryList = (ArrayList<IndustryCategoryBean>) messageIndustrySelectedResult.selectedIndustryList;
        mLog.d("selectedIndustryList : " + selectedIndustryList);

        mCategaryIds = "";
        String industry = "";
        // Each label uses the item's text, or its English category name when the text is empty.
        // For items with ids 3 and 7, the id string becomes "3,7," before the trailing comma is
        // trimmed.
        for (IndustryCategoryBean selectedMultiCountryBean : selectedIndustryList) {
            if (!TextUtils.isEmpty(selectedMultiCountryBean.getText())) {
                industry = industry + selectedMultiCountryBean.getText() + ",";
            } else {
                industry = industry + selectedMultiCountryBean.getCategoryNameEn() + ",";
            }
            mCategaryIds = mCategaryIds + selectedMultiCountryBean.getId() + ",";
        }
        // The trailing comma is removed before display; with an empty selection the label is left
        // for the check below.
        if (!TextUtils.isEmpty(industry)) {
            industry = industry.substring(0, industry.length() - 1);
            mTvIndustry.setText(industry);
        }
        if (!TextUtils.isEmpty(mCategaryIds)) {
            mCategaryIds = mCategaryIds.substring(0, mCategaryIds.length() - 1);
        }
        // An emptied selection clears the label, and mCategaryIds stays empty.
        if (selectedIndustryList == null || selectedIndustryList.size() <= 0) {//清空后
            mTvIndustry.setText("");
        }
        mLog.d("industry : " + industry);
    }

    @OnClick({R.id.activity_adp_apply_rl_region, R.id.activity_adp_apply_rl_industry,
            R.id.activity_eshop_add_iv_add_down, R.id.bt_next})
    public void onClick(View view) {
        // Dispatches the four Butter Knife click targets: the region row, the industry row, the
        // prefix arrow and the Next button.
        switch (view.getId()) {
            case R.id.activity_adp_apply_rl_region:
//                点击1选择地区
                resetRegionCityListData();   //重置数据
                // Clears the city wheel and returns the province wheel to its placeholder, so each
                // opening of the popup starts fresh.
                wheelPickerForProvince.resetDefaultPosition();  //选择轮回到初始状态

                // The country id comes from the default country in the activity's message, not
                // from selectedCountry; it stays -1 until that message has arrived.
                MessageToADPApplyInfo applyInfo = ((ADPMainActivity) getActivity()).getMessageToADPApplyInfo();
                countryId = applyInfo == null ? -1 : applyInfo.adpToApplyInfoResultBean.getData().getDefaulstCountry().getId();
                LoggerUtils.d("wjx",getClass().getSimpleName()+"--countryId--"+countryId);

                //如果国家id 为-1 说明还没有获取到国家
                if (countryId == -1) {
                    // Shows a toast and opens no popup while no country id is known.
                    ToastUtil.showToast(getActivity(), 0, "Please select the country code prefix for the phone number first");

                } else {
                    // Fetches the sub-regions of the default country, which are the provinces; the
                    // popup is shown only after a successful response.
                    zyRegionRemoteDataSource.getAllSubRegionListData(countryId, new RequestCallback<ParseMultiCountryRegionBean>(
                            new SingleResultParser<ParseMultiCountryRegionBean>() {
                                @Override
                                public ParseMultiCountryRegionBean parseResult(String resultData)
                                        throws Exception {
                                    return GsonUtils.fromJsonStringToJsonObject(resultData, ParseMultiCountryRegionBean.class);
                                }
                            }) {
                        @Override
                        public void onUISuccess(ParseMultiCountryRegionBean parseMultiCountryRegionBean) {
                            super.onUISuccess(parseMultiCountryRegionBean);
                            // Only code 1 fills the wheel and shows the popup; any other code just
                            // logs, and the popup stays closed.
                            if (parseMultiCountryRegionBean.getCode() == 1) {
                                Log.d("print", "获取数据成功");
                                //设置省的数据源
                                provinceDataList = parseMultiCountryRegionBean.getDataList();
                                // Setting the list on each successful fetch replaces the province
                                // entries from any earlier opening.
                                wheelPickerForProvince.setSelectDataList(provinceDataList);

                                //某省被选中的回调,更新省的索引
                                wheelPickerForProvince.setOnItemSelectedListener(new WheelPicker.OnItemSelectedListener() {
                                    @Override
                                    public void onItemSelected(WheelPicker picker, Object data, int position) {
                                        // Every province change clears the city wheel; choosing
                                        // the placeholder stops there and leaves provinceIndex
                                        // unchanged.
                                        wheelPickerForProvince.setSelectedItemPosition(position);

                                        //点击“所有的”省 重置城市数据
                                        resetRegionCityListData();
                                        if (position == 0)
                                            return;
                                        //选择省份后拉取城市数据集合
                                        getCityListDataAndShow(position - 1);
                                        provinceIndex = position;
                                    }
                                });
                                // Shown at the bottom of the window, using rootView only as the
                                // anchor.
                                pwProvinceCity.showAtLocation(rootView, Gravity.BOTTOM, 0, 0);
                            } else {
                                Log.d("print", "获取失败");
                            }

                        }

                        @Override
                        public void onUIFailure(String errorCode, IOException e) {
                            super.onUIFailure(errorCode, e);
                        }
                    });
                }

                break;
            case R.id.activity_adp_apply_rl_industry:
//                点击1选择行业
                toSelectIndustry();
                break;
            case R.id.activity_eshop_add_iv_add_down:
                //选择国家号码前缀
                startActivity(CountryActivity.newStartIntentSelectSingleMode(getActivity(), R.id.tv_shop_mobile_prefix));
                break;

            case R.id.bt_next:
                onNext();
                break;
        }
    }

    /**
     * 从服务器拉取城市数据列表，并给选择轮赋值
     *
     * @param position 省列表索引
     */
    public void getCityListDataAndShow(final int position) {
        // Requests the sub-regions of the province at the given list index, which is the wheel
        // position minus one. Nothing happens if no province list has loaded yet.
        if (provinceDataList != null) {
            zyRegionRemoteDataSource.getAllSubRegionListData(provinceDataList.get(position).getId(), new RequestCallback<ParseMultiCountryRegionBean>(
                    new SingleResultParser<ParseMultiCountryRegionBean>() {
                        @Override
                        public ParseMultiCountryRegionBean parseResult(String resultData)
                                throws Exception {
                            return GsonUtils.fromJsonStringToJsonObject(resultData, ParseMultiCountryRegionBean.class);
                        }
                    }) {
                @Override
                public void onUISuccess(ParseMultiCountryRegionBean parseMultiCountryRegionBean) {
                    super.onUISuccess(parseMultiCountryRegionBean);
                    // A failed response or a code other than 1 leaves the city wheel empty, as set
                    // by the reset.
                    if (parseMultiCountryRegionBean.getCode() == 1) {
                        //设置市的数据源
                        cityDataList = parseMultiCountryRegionBean.getDataList();
                        wheelPickerForCity.setSelectDataList(cityDataList);
                        wheelPickerForCity.setOnItemSelectedListener(new WheelPicker.OnItemSelectedListener() {
                            @Override
                            public void onItemSelected(WheelPicker picker, Object data, int position) {
                                wheelPickerForCity.setSelectedItemPosition(position);
                                // cityIndex follows the wheel position, so cityIndex - 1 is the
                                // list index Done uses.
                                cityIndex = position;
                            }
                        });
                    }

                }

                @Override
                public void onUIFailure(String errorCode, IOException e) {
                    super.onUIFailure(errorCode, e);
                }
            });
        }
    }

    /**
     * Sets up the taps for both photo grids: the add tile opens the picker, and the other tiles
     * open a preview.
     */
    private void clickBtn() {
        mMgv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The trailing tile (position == imagePaths.size()) opens the picker. Any other
                // cell previews the whole list from the tapped photo.
                if (position == imagePaths.size()) {
                    List<String> permissions = new ArrayList<>();
                    permissions.add("android.permission.READ_MEDIA_IMAGES");
                    permissions.add("android.permission.CAMERA");

                    // The multi-photo picker allows five images and starts with the current ones
                    // checked, so its result is the full new set and replaces the grid's content.
                    if (XXPermissions.isGranted(getActivity(), permissions)) {
                        PictureSelector.create(ADPApplyForm1ShopInfoFragment.this)
                                .openGallery(SelectMimeType.ofImage())
                                .isDirectReturnSingle(false)
                                .setSelectionMode(SelectModeConfig.MULTIPLE)
                                .isDisplayCamera(true)
                                .setImageEngine(GlideEngine.createGlideEngine())
                                .setMaxSelectNum(5)
                                .setImageSpanCount(cols)
                                .setSelectedData(imagePaths)
                                .forResult(new OnResultCallbackListener<LocalMedia>() {
                                    @Override
                                    public void onResult(ArrayList<LocalMedia> result) {
                                        onHandleSelectedPictureSuccess(result, REQUEST_CODE_CHOOSE_SHOP_PHOTOS);
                                    }

                                    @Override
                                    public void onCancel() {

                                    }
                                });
                    } else {
                        // Opens the same picker once the permissions are granted; on denial
                        // nothing else happens.
                        XXPermissions.with(ADPApplyForm1ShopInfoFragment.this).permission(permissions).request(new OnPermissionCallback() {
                            @Override
                            public void onGranted(List<String> permissions, boolean all) {
                                PictureSelector.create(ADPApplyForm1ShopInfoFragment.this)
                                        .openGallery(SelectMimeType.ofImage())
                                        .isDirectReturnSingle(false)
                                        .setSelectionMode(SelectModeConfig.MULTIPLE)
                                        .isDisplayCamera(true)
                                        .setImageEngine(GlideEngine.createGlideEngine())
                                        .setMaxSelectNum(5)
                                        .setImageSpanCount(cols)
                                        .setSelectedData(imagePaths)
                                        .forResult(new OnResultCallbackListener<LocalMedia>() {
                                            @Override
                                            public void onResult(ArrayList<LocalMedia> result) {
                                                onHandleSelectedPictureSuccess(result, REQUEST_CODE_CHOOSE_SHOP_PHOTOS);
                                            }

                                            @Override
                                            public void onCancel() {
                                            }
                                        });
                            }

                            @Override
                            public void onDenied(List<String> permissions, boolean never) {
                                OnPermissionCallback.super.onDenied(permissions, never);
                            }
                        });
                    }
                } else {
                    // Previews the whole shop photo list starting at the tapped photo.
                    PictureSelector.create(ADPApplyForm1ShopInfoFragment.this).openPreview()
                            .setImageEngine(GlideEngine.createGlideEngine()).startActivityPreview(position, true, imagePaths);
                }
            }
        });

        mMgvPermit.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The permit grid holds one image at most, so its add tile sits at position 0 or
                // 1.
                if (position == biz.size()) {
                    PictureSelector.create(ADPApplyForm1ShopInfoFragment.this)
                            .openGallery(SelectMimeType.ofImage())
                            .isDirectReturnSingle(false)
                            .setSelectionMode(SelectModeConfig.SINGLE)
                            .isDisplayCamera(true)
                            .setImageEngine(GlideEngine.createGlideEngine())
                            .setMaxSelectNum(1)
                            .setImageSpanCount(cols)
                            .setSelectedData(biz)
                            .forResult(new OnResultCallbackListener<LocalMedia>() {
                                @Override
                                public void onResult(ArrayList<LocalMedia> arrayList) {
                                    onHandleSelectedPictureSuccess(arrayList, REQUEST_CODE_CHOOSE_BIZ);
                                }

                                @Override
                                public void onCancel() {

                                }
                            });
                } else {
                    // With at most one permit image, the preview always starts at index 0.
                    PictureSelector.create(ADPApplyForm1ShopInfoFragment.this).openPreview()
                            .setImageEngine(GlideEngine.createGlideEngine()).startActivityPreview(0, true, biz);
                }
            }
        });
    }

    /**
     * Copies the given photos into imagePaths in place, because the adapter holds a reference to
     * that exact list; assigning a new list would leave the grid stale. Passing null empties the
     * grid down to its add tile.
     */
    public void loadAdpater(ArrayList<LocalMedia> paths) {
        if (imagePaths == null) {
            imagePaths = new ArrayList<>();
        }
        imagePaths.clear();
        if (paths != null) {
            imagePaths.addAll(paths);
        }
        // The adapter is attached on the first call; later calls only notify it of the change.
        if (gridAdapter == null) {
            gridAdapter = new GridAdapter(imagePaths);
            mMgv.setAdapter(gridAdapter);
        } else {
            gridAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Same in-place refresh as loadAdpater, applied to biz and the permit grid.
     */
    public void loadAdpaterPermit(ArrayList<LocalMedia> paths) {
        if (biz == null) {
            biz = new ArrayList<>();
        }
        biz.clear();
        if (paths != null) {
            biz.addAll(paths);
        }
        if (gridAdapterPermit == null) {
            gridAdapterPermit = new GridAdapter(biz);
            mMgvPermit.setAdapter(gridAdapterPermit);
        } else {
            gridAdapterPermit.notifyDataSetChanged();
        }
    }

    /**
     * 展示图片
     */
    private class GridAdapter extends BaseAdapter {
        /**
         * The list shown by the grid, shared with the fragment so that in-place changes appear
         * after a notify.
         */
        private ArrayList<LocalMedia> listUrls;
        /**
         * Sentinel returned for the extra last position; it marks the add tile.
         */
        public LocalMedia SPECIAL = new LocalMedia();
        /**
         * Photo cells use a columnWidth square, while the add icon keeps its own size inside a
         * square cell.
         */
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                columnWidth, columnWidth);
        LinearLayout.LayoutParams paramsWrap = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        AbsListView.LayoutParams paramsList = new AbsListView.LayoutParams(
                columnWidth, columnWidth);

        public GridAdapter(ArrayList<LocalMedia> listUrls) {
            this.listUrls = listUrls;

        }

        public int getCount() {
            // One cell more than the photos, for the trailing add tile; an empty list still shows
            // that tile.
            return listUrls.size() + 1;
        }

        public LocalMedia getItem(int position) {
            // The position equal to the list size is the add tile, which matches the check in
            // clickBtn.
            if (position == listUrls.size()) {
                return SPECIAL;
            } else {
                return listUrls.get(position);
            }
        }

        public long getItemId(int position) {
            return position;
        }

        public View getView(int position, View convertView, ViewGroup parent) {
            ImageView imageView;
            LinearLayout linearLayout;
            // New cells are inflated once and tagged with their container, so recycled cells skip
            // findViewById on the root.
            if (convertView == null) {
                convertView = getActivity().getLayoutInflater().inflate(R.layout.social_item_first, null, false);
                imageView = (ImageView) convertView.findViewById(R.id.imageView);
                linearLayout = (LinearLayout) convertView.findViewById(R.id.ll_select_pic);
                linearLayout.setLayoutParams(paramsList);
                convertView.setTag(linearLayout);
            } else {
                linearLayout = (LinearLayout) convertView.getTag();
                imageView = (ImageView) linearLayout.findViewById(R.id.imageView);
            }

            // The add tile shows a default icon on a dotted background; photo cells load the image
            // with a centre crop instead.
            if (getItem(position).equals(SPECIAL)) {
                imageView.setImageResource(R.drawable.icon_default_ken);
                imageView.setLayoutParams(paramsWrap);
                linearLayout.setBackgroundResource(R.drawable.dotted_line);
                linearLayout.setLayoutParams(paramsList);
            } else {
                imageView.setLayoutParams(params);
                // Clears the dotted background that a recycled add-tile cell may still carry.
                linearLayout.setBackgroundResource(0x00000000);
                // Loads the photo from its real path, using the default icon while loading and on
                // error.
                Glide.with(getActivity())
                        .load(getItem(position).getRealPath())
                        .placeholder(R.drawable.icon_default_ken)
                        .error(R.drawable.icon_default_ken)
                        .centerCrop()
                        .into(imageView);

            }
            return convertView;
        }
    }

    /**
     * 使用Uri获取文件的绝对路径
     *
     * @param contentURI
     * @return
     */
    private String getRealPathFromURI(Uri contentURI) {
        String result;
        // When the resolver returns no cursor, the URI's own path is used. Otherwise the DATA
        // column of the first row is read and the cursor is closed.
        Cursor cursor = getActivity().getContentResolver().query(contentURI, null, null, null, null);
        if (cursor == null) {
            result = contentURI.getPath();
        } else {
            cursor.moveToFirst();
            int idx = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA);
            result = cursor.getString(idx);
            cursor.close();
        }
        return result;
    }

    /**
     * 城市列表数据重置
     */
    private void resetRegionCityListData() {
        //重置城市数据
        List<CountryRegionBean> countryRegionBeanList = new ArrayList<>();
        // Empties the city wheel and puts it back at its first position, so Done cannot pick up a
        // city from a previous province.
        wheelPickerForCity.setSelectDataList(countryRegionBeanList);
        wheelPickerForCity.resetDefaultPosition();
    }


}
