/*
 * Lets the user pick a country, and a language when a country offers several, from a list the
 * presenter loads, then saves the chosen site settings before opening WelcomeActivity. initData
 * asks the presenter for data, which comes back through updateViewPage or one of the show*Page
 * methods; these toggle which state view is visible. A row tap records positions through
 * SharedPreferencesUtils and may open a language popup, and a popup tap fills the server and push
 * fields for that language. summarizeWelcome, reached from the Apply text or the shopping button,
 * checks the selection, writes every value to the presenter's SharedPreferences and to static
 * configuration fields, and leaves. A returning user who did not come from settings is sent
 * straight on in initPresenter with the saved values.
 */
package com.ralsavan.country.presentation.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralsavan.country.R;
import com.ralsavan.country.common.CommonConstants;
import com.ralsavan.country.common.InterfaceConstants;
import com.ralsavan.country.contract.SelectCountryContract;
import com.ralsavan.country.data.bean.model.CountrySelectBeen;
import com.ralsavan.country.framework.ui.base.BaseToolbarCompatActivity;
import com.ralsavan.country.framework.util.SharedPreferencesUtils;
import com.ralsavan.country.framework.util.UIUtils;
import com.ralsavan.country.presentation.adapter.SelectCountryListAdapter;
import com.ralsavan.country.presentation.adapter.SelectCountryPopupWindowAdapter;
import com.ralsavan.country.presentation.view.DividerItemDecoration;
import com.ralsavan.country.presenter.SelectCountryPresenter;
import com.garterex.config.Constants;
import com.garterex.oa.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.regex.Pattern;

/**
 * View half of SelectCountryContract; the presenter is built in initPresenter rather than taken
 * from the parameter it receives.
 */
public class SelectCountryActivity extends BaseToolbarCompatActivity<SelectCountryPresenter> implements SelectCountryContract.View {
    /**
     * Same list instance the list adapter renders, so indices stored as present or previous
     * position refer to entries here; updateViewPage only appends to it.
     */
    private List<CountrySelectBeen.DataListEntity> mRecyclerList = new ArrayList<>();
    private final String action = "com.ralsavan.country.presentation.activity.selectCountryactivity";
    @BindView(R.id.fl_container)
    FrameLayout flContainer;
    @BindView(R.id.page_loading)
    LinearLayout pageLoading;
    @BindView(R.id.fl_container_loading_progress)
    FrameLayout flContainerLoadingProgress;
    @BindView(R.id.pb_loading)
    ImageView pbLoading;
    @BindView(R.id.page_net_error_retry)
    LinearLayout pageNetErrorRetry;
    @BindView(R.id.page_server_error_retry)
    LinearLayout pageServerErrorRetry;
    @BindView(R.id.page_no_data)
    LinearLayout pageNoData;
    @BindView(R.id.ll_selectcountry)
    LinearLayout ll_selectcountry;
    @BindView(R.id.bt_shopping_now)
    Button btShoppingNow;
    @BindView(R.id.ll_sum)
    LinearLayout ll_sum;
    @BindView(R.id.rv_items)
    RecyclerView rvItems;

    @BindView(R.id.iv_net_error)
    ImageView ivNetError;

    @BindView(R.id.iv_server_error)
    ImageView ivServerError;
    /**
     * Staging values for summarizeWelcome, filled by onItemClicked, onItemClickedPopup and
     * summarizeWelcome itself before the setters persist them.
     */
    String countryUnit, countryCode, countryLogo, languageName, siteLogo, languageCode, rimPort, rimUrl, pushPort, pushUrl, countryPhonePrefix, timeZone, servicePhone ,apiUrl,touchUrl;
    SelectCountryListAdapter selectCountryListAdapter;
    /**
     * Present position saved before this screen opened, captured in updateViewPage so the back
     * arrow can restore it; -1 means none.
     */
    int positionOneLevel = -1;
    int positionSecondLevel = -1;
    PopupWindow popupWindow;
    /**
     * Read from the "keySettingValue" extra; when true the screen is not skipped and
     * toWelcomeActivity broadcasts "action.exit".
     */
    boolean comeFromSetting;
    /**
     * Row last tapped in the main list; onItemClickedPopup reads that row's comma-separated port,
     * domain and language lists.
     */
    private int languagePos;

    @Override
    protected void initToolbar(Toolbar toolbar) {
        // On first entry the toolbar shows only the logo, with no back arrow and no Apply;
        // otherwise it has a title, a back arrow and an Apply text that runs the same save path as
        // the shopping button.
        if (CommonConstants.isFirstTimeEnter()) {
            toolbar.setTitle("");
            toolbar.setLogo(R.drawable.logo_country);
            toolbar.setNavigationIcon(null);
            toolbar.findViewById(R.id.toolbar_right).setVisibility(View.GONE);

        } else {
            toolbar.setTitle(getString(R.string.choose_country));
            toolbar.setTitleTextColor(Color.BLACK);
            toolbar.setLogo(null);
            toolbar.setNavigationIcon(R.drawable.title_back);

            TextView toolbar_right = (TextView) toolbar.findViewById(R.id.toolbar_right);
            toolbar_right.setVisibility(View.VISIBLE);
            toolbar_right.setText("Apply");
            toolbar_right.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    summarizeWelcome();
                }
            });
        }
    }


    @Override
    protected String getLoggerTag() {
        return SelectCountryActivity.class.getSimpleName();
    }

    /**
     * Redraws the tapped row and the row stored as previous, then shifts the stored present
     * position into previous and stores the tap as present; with present 2 and a tap on 5,
     * previous becomes 2 and present 5.
     */
    private void setPositionChange(int position) {
        selectCountryListAdapter.notifyItemChanged(position);
        if (SharedPreferencesUtils.getPreviouPosition() != -1) {
            selectCountryListAdapter.notifyItemChanged(SharedPreferencesUtils.getPreviouPosition());
        }
        setPreviouPosition(SharedPreferencesUtils.getPresentPosition());
        setPresentPosition(position);
    }


    /**
     * Each setter below writes one key to the presenter's SharedPreferences with apply(); some
     * also copy the value into a static field so code running now sees it without reading
     * preferences again.
     */
    @Override
    public void setCountryUnit(String unit) {
        SharedPreferences.Editor editor = mPresenter.getSharedPreferences().edit();
        editor.putString("currencyUnit", unit);
        editor.apply();
    }

    @Override
    public void setLogo(String url) {
        SharedPreferences.Editor editor = mPresenter.getSharedPreferences().edit();
        editor.putString("logoSiteUrl", url);
        editor.apply();
    }

    public void setPreviouPosition(int position) {
        SharedPreferences.Editor editor = mPresenter.getSharedPreferences().edit();
        editor.putInt("previouPosition", position);
        editor.apply();
    }

    public void setCountryName(String name) {
        SharedPreferences.Editor editor = mPresenter.getSharedPreferences().edit();
        editor.putString("countryName", name);
        editor.apply();
    }

    public void setPresentPosition(int position) {
        SharedPreferences.Editor editor = mPresenter.getSharedPreferences().edit();
        editor.putInt("presentPosition", position);
        editor.apply();
    }

    public void setCountryLogo(String name) {
        SharedPreferences.Editor editor = mPresenter.getSharedPreferences().edit();
        editor.putString("logoCountryUrl", name);
        editor.apply();
    }

    /**
     * The pattern must match the whole string and allows zero digits, so an empty string passes;
     * callers reject empty input first, and a digit string beyond int range still makes
     * Integer.parseInt throw NumberFormatException.
     */
    public boolean isNumeric(String str) {
        Pattern pattern = Pattern.compile("[0-9]*");
        return pattern.matcher(str).matches();
    }

    public void setCountryLanguage(String url) {
        SharedPreferences.Editor editor = mPresenter.getSharedPreferences().edit();
        editor.putString("logoCountryLanguage", url);
        editor.apply();
    }

    /**
     * Also sets Constants.SERVER_ADDRESS, so the new server address takes effect in this process
     * at once.
     */
    public void setCountryRimUrl(String url) {
        SharedPreferences.Editor editor = mPresenter.getSharedPreferences().edit();
        editor.putString("rimUrl", url);
        editor.apply();
        Constants.SERVER_ADDRESS = url;
    }

    public void setTimeZone(String zone) {
        SharedPreferences.Editor editor = mPresenter.getSharedPreferences().edit();
        editor.putString("timeZone", zone);
        editor.apply();
        Constants.TIME_ZONE = zone;
    }

    public void setServicePhone(String phone) {
        SharedPreferences.Editor editor = mPresenter.getSharedPreferences().edit();
        editor.putString("servicePhone", phone);
        editor.apply();
        Constants.SERVICE_PHONE = phone;
    }

    /**
     * A null, empty or non-digit port leaves both the stored "rimPort" and Constants.SERVER_PORT
     * unchanged; "8080" stores 8080 in both.
     */
    public void setCountryRimPort(String port) {
        if (!TextUtils.isEmpty(port)) {
            if (isNumeric(port)) {
                int numPort = Integer.parseInt(port);
                SharedPreferences.Editor editor = mPresenter.getSharedPreferences().edit();
                editor.putInt("rimPort", numPort);
                editor.apply();
                Constants.SERVER_PORT = Integer.parseInt(port);
            }
        }
    }

    public void setCountryPushUrl(String url) {
        SharedPreferences.Editor editor = mPresenter.getSharedPreferences().edit();
        editor.putString("pushUrl", url);
        editor.apply();
        Constants.PUSH_ADDRESS = url;
    }

    /**
     * Same rules as setCountryRimPort, but for "pushPort" and Constants.PUSH_PORT.
     */
    public void setCountryPushPort(String port) {
        if (!TextUtils.isEmpty(port)) {
            if (isNumeric(port)) {
                int numPort = Integer.parseInt(port);
                SharedPreferences.Editor editor = mPresenter.getSharedPreferences().edit();
                editor.putInt("pushPort", numPort);
                editor.apply();
                Constants.PUSH_PORT = numPort;
            }
        }
    }

    private String getCountryLanguage() {
        return mPresenter.getSharedPreferences().getString("logoCountryLanguage", null);
    }

    /**
     * Returns -1 when no port was stored; toWelcomeActivity copies it only when a rim URL is
     * stored.
     */
    private int getCountryRimPort() {
        int result = mPresenter.getSharedPreferences().getInt("rimPort", -1);

        mLog.d("rimPort:" + result);
        return result;
    }

    private String getCountryRimUrl() {
        String result = mPresenter.getSharedPreferences().getString("rimUrl", null);
        mLog.d("rimUrl:" + result);
        return result;
    }

    private int getCountryPushPort() {
        return mPresenter.getSharedPreferences().getInt("pushPort", -1);
    }

    private String getCountryPushUrl() {
        return mPresenter.getSharedPreferences().getString("pushUrl", null);
    }

    @Override
    public void setCountryCode(String code) {
        SharedPreferences.Editor editor = mPresenter.getSharedPreferences().edit();
        editor.putString("currentCode", code);
        editor.apply();
    }

    @Override
    public void setLanguageCode(String code) {
        SharedPreferences.Editor editor = mPresenter.getSharedPreferences().edit();
        editor.putString("languageCode", code);
        editor.apply();
    }

    @Override
    public void setCountryPhonePrefix(String phonePrefix) {
        SharedPreferences.Editor editor = mPresenter.getSharedPreferences().edit();
        editor.putString("currentPhonePrefix", phonePrefix);
        editor.apply();
    }

    /**
     * A one-column grid; because the adapter holds mRecyclerList itself, updateViewPage's addAll
     * plus notifyDataSetChanged is enough to show rows.
     */
    private void initRecyclerView() {
        selectCountryListAdapter = new SelectCountryListAdapter(mRecyclerList, this);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 1);
        rvItems.setLayoutManager(gridLayoutManager);
        rvItems.setAdapter(selectCountryListAdapter);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        Intent intent = getIntent();
        super.onCreate(savedInstanceState);
        // When an existing instance is brought to the front, this new copy finishes right after
        // super.onCreate runs.
        if ((intent.getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) {
            finish();
            return;
        }

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Binding must come first, because initRecyclerView and the visibility change use the
        // injected views.
        ButterKnife.bind(this);
        initRecyclerView();
        if (CommonConstants.isFirstTimeEnter()) {
            btShoppingNow.setVisibility(View.VISIBLE);
        } else {
            btShoppingNow.setVisibility(View.GONE);
        }

    }

    @Override
    protected void initNavigator(Bundle savedInstanceState) {

    }

    @Override
    protected void initToolbarEvent(Toolbar toolbar) {
        super.initToolbarEvent(toolbar);
        // Back restores the present position captured at load time and clears previous, so a tap
        // made on this screen is not kept, then leaves without saving anything.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (positionOneLevel != -1) {
                    setPreviouPosition(-1);
                    setPresentPosition(positionOneLevel);
                }
                finish();
            }
        });
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Rows appear only after updateViewPage receives a non-empty list.
        mPresenter.getCountryListData(1);
    }

    /**
     * Written only at the end of a successful summarizeWelcome, after every other setting is
     * saved.
     */
    public void setFirstTimeEnterApp() {
        SharedPreferences.Editor editor = mPresenter.getSharedPreferences().edit();
        editor.putString("firstTimeEnterIn", "isAlreadyEnterIn");
        editor.apply();
    }

    @Override
    public void initPresenter(SelectCountryPresenter presenter) {
        // mPresenter must exist before any setter or getter here, since they all go through its
        // SharedPreferences.
        mPresenter = new SelectCountryPresenter(this, this);
        comeFromSetting = getIntent().getBooleanExtra("keySettingValue", false);
        // A returning user who was not sent from settings skips the picker; with a null language
        // toWelcomeActivity reloads the saved configuration.
        if (!CommonConstants.isFirstTimeEnter() && !comeFromSetting) {
            toWelcomeActivity(null);
        }
    }

    /**
     * Each show method makes one of loading, net error, no data, the server error image or the
     * country list visible and hides the others.
     */
    @Override
    public void showLoadingPage() {
        pageLoading.setVisibility(View.VISIBLE);
        pageNetErrorRetry.setVisibility(View.GONE);
        pageNoData.setVisibility(View.GONE);
        ivServerError.setVisibility(View.GONE);
        ll_selectcountry.setVisibility(View.GONE);
    }

    @Override
    public void showNoDataPage() {
        pageLoading.setVisibility(View.GONE);
        pageNetErrorRetry.setVisibility(View.GONE);
        pageNoData.setVisibility(View.VISIBLE);
        ivServerError.setVisibility(View.GONE);
        ll_selectcountry.setVisibility(View.GONE);
    }

    @Override
    public void showNetErrorPage() {
        pageLoading.setVisibility(View.GONE);
        pageNetErrorRetry.setVisibility(View.VISIBLE);
        pageNoData.setVisibility(View.GONE);
        ivServerError.setVisibility(View.GONE);
        ll_selectcountry.setVisibility(View.GONE);
    }

    @Override
    public void showServerErrorPage() {
        pageLoading.setVisibility(View.GONE);
        pageNetErrorRetry.setVisibility(View.GONE);
        pageNoData.setVisibility(View.GONE);
        ivServerError.setVisibility(View.VISIBLE);
        ll_selectcountry.setVisibility(View.GONE);
    }

    @Override
    public void showDataPage() {
        pageLoading.setVisibility(View.GONE);
        pageNetErrorRetry.setVisibility(View.GONE);
        pageNoData.setVisibility(View.GONE);
        ivServerError.setVisibility(View.GONE);
        ll_selectcountry.setVisibility(View.VISIBLE);

    }

    @Override
    public void updateViewPage(List<CountrySelectBeen.DataListEntity> dataList) {
        // A null or empty list skips straight to WelcomeActivity with saved settings; otherwise
        // the saved present position is kept in positionOneLevel before the new rows are appended.
        if (dataList != null && dataList.size() > 0) {
            showDataPage();
            if (SharedPreferencesUtils.getPresentPosition() != -1) {
                positionOneLevel = SharedPreferencesUtils.getPresentPosition();
            }
            mRecyclerList.addAll(dataList);
            selectCountryListAdapter.notifyDataSetChanged();
        } else {
            toWelcomeActivity(null);
        }
    }

    @Override
    public void showCountryPopupWindow(String[] datas) {
        // Builds a list of language names in a full-width popup anchored to the bottom of ll_sum;
        // with a background drawable set and focus on, touches outside dismiss it.
        View contentView = LayoutInflater.from(this).inflate(R.layout.view_show_popup, null);
        RecyclerView rv_popup = (RecyclerView) contentView.findViewById(R.id.rv_items);
        rv_popup.setLayoutManager(new LinearLayoutManager(this));
        rv_popup.addItemDecoration(new DividerItemDecoration(this,
                LinearLayoutManager.VERTICAL));
        SelectCountryPopupWindowAdapter selectCountryPopupWindowAdapter = new SelectCountryPopupWindowAdapter(datas, this);
        rv_popup.setAdapter(selectCountryPopupWindowAdapter);
        popupWindow = new PopupWindow(contentView,
                ViewGroup.LayoutParams.MATCH_PARENT, 1 * UIUtils.getScreenHeight() / 4);
        popupWindow.setAnimationStyle(R.style.popWindow_anim_style);
        popupWindow.setFocusable(true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.showAtLocation(ll_sum, Gravity.BOTTOM, 0, 0);
    }

    /**
     * Stores both URLs and sets the static API fields; the root is the API URL with "/mall-api"
     * removed, so "root/mall-api" becomes "root". url must be non-null because replace is called
     * on it.
     */
    public void setAPiUrl(String url,String touch) {
        SharedPreferences.Editor editor = mPresenter.getSharedPreferences().edit();
        editor.putString("apiUrl", url);
        editor.putString("touchUrl",touch);
        editor.apply();
        InterfaceConstants.COMMON_URL_ROOT = url.replace("/mall-api","");
        InterfaceConstants.TOAFRICA_API_URL_B2C = url;
        InterfaceConstants.TOAFRICA_API_URL=url;
        InterfaceConstants.API_MOBILE=touch;
    }

    public void setApiUrlUnformal() {
        SharedPreferences sharedPreferences = mPresenter.getSharedPreferences();
        // These defaults apply when no API or touch URL has been saved yet: the configured server.
        String url = sharedPreferences.getString("apiUrl", InterfaceConstants.TOAFRICA_API_URL_B2C);
        String touch = sharedPreferences.getString("touchUrl","https://m.shop.example/");
        // The static fields change only when a URL was stored or the default is non-null.
        if (url != null) {
            InterfaceConstants.COMMON_URL_ROOT = url.replace("/mall-api","");
            InterfaceConstants.TOAFRICA_API_URL_B2C = url;
            InterfaceConstants.TOAFRICA_API_URL=url;
            InterfaceConstants.API_MOBILE=touch;
        }
    }


    @Override
    public void onItemClicked(View view, int position) {
        setPositionChange(position);
        languagePos=position;
        s_language = null;
        countryUnit = mRecyclerList.get(position).getCurrencyUnit();
        countryCode = mRecyclerList.get(position).getCountryCode();
        languageName = mRecyclerList.get(position).getLanguageName();
        countryPhonePrefix = mRecyclerList.get(position).getPhonePrefix();
        siteLogo = mRecyclerList.get(position).getSiteLogo();
        countryLogo = mRecyclerList.get(position).getCountryLogo();
        apiUrl = mRecyclerList.get(position).getApiUrl();
        touchUrl = mRecyclerList.get(position).getTouchUrl();
        if (mRecyclerList.size()>0 && SharedPreferencesUtils.getPresentPosition()!=-1&&mRecyclerList.get(SharedPreferencesUtils.getPresentPosition()).getLanguageName().split(",").length > 1) {
            showCountryPopupWindow(mRecyclerList.get(SharedPreferencesUtils.getPresentPosition()).getLanguageName().split(","));
        }
    }
    /**
     * Language name chosen for the current country; null means none chosen yet. It is also what
     * toWelcomeActivity receives.
     */
    String s_language;

    @Override
    public void onItemClickedPopup(View view, int position) {
        // The tapped index picks the matching entry in parallel comma lists: with ports "80,81",
        // domains "a,b" and index 1, rimPort is "81" and rimUrl "b". Lists shorter than the
        // language list throw ArrayIndexOutOfBoundsException.
        popupWindow.dismiss();
        if (mRecyclerList.get(languagePos).getAimPort() != null) {
            String[] aimPort = mRecyclerList.get(languagePos).getAimPort().split(",");
            String[] aimDomain = mRecyclerList.get(languagePos).getAimDomain().split(",");
            rimPort = aimPort[position];
            rimUrl = aimDomain[position];
        }
        if (mRecyclerList.get(languagePos).getPushPort() != null) {
            String[] aimPort = mRecyclerList.get(languagePos).getPushPort().split(",");
            String[] aimDomain = mRecyclerList.get(languagePos).getPushDomain().split(",");
            pushPort = aimPort[position];
            pushUrl = aimDomain[position];
        }
        s_language = mRecyclerList.get(languagePos).getLanguageName().split(",")[position];
        setCountryLanguage(s_language);
    }

    @Override
    public void onItemChecked(View view, int position, boolean isChecked) {

    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        return false;
    }

    @Override
    public int getMainContentLayoutId() {
        return R.layout.activity_select_country;
    }


    @OnClick(R.id.bt_shopping_now)
    public void onClick() {
        summarizeWelcome();
    }

    /**
     * Checks run in order: no rows means nothing happens; no stored present position shows a
     * toast; several languages with none chosen shows another toast. Only then are values gathered
     * and saved.
     */
    public void summarizeWelcome() {
        if(mRecyclerList.size()==0){
            return;
        }
        if (SharedPreferencesUtils.getPresentPosition() == -1) {
            ToastUtil.showToast(getApplicationContext(), 0, "Please select country!");
        } else {
            if (mRecyclerList.get(SharedPreferencesUtils.getPresentPosition()).getLanguageName().split(",").length > 1 && s_language == null) {
                ToastUtil.showToast(getApplicationContext(), 0, "please select language of " + mRecyclerList.get(SharedPreferencesUtils.getPresentPosition()).getCountryName());
            } else {
                // A country with a single language needs no popup, so its domain, port, language
                // and URLs are taken straight from the row. With several languages, these values
                // come from onItemClickedPopup and onItemClicked instead.
                if (mRecyclerList.get(SharedPreferencesUtils.getPresentPosition()).getLanguageName().split(",").length <= 1) {
                    if (mRecyclerList.get(SharedPreferencesUtils.getPresentPosition()).getAimDomain() != null) {
                        rimUrl = mRecyclerList.get(SharedPreferencesUtils.getPresentPosition()).getAimDomain();
                        rimPort = mRecyclerList.get(SharedPreferencesUtils.getPresentPosition()).getAimPort();
                    }
                    if (mRecyclerList.get(SharedPreferencesUtils.getPresentPosition()).getPushDomain() != null) {
                        pushUrl = mRecyclerList.get(SharedPreferencesUtils.getPresentPosition()).getPushDomain();
                        pushPort = mRecyclerList.get(SharedPreferencesUtils.getPresentPosition()).getPushPort();
                    }
                    s_language = mRecyclerList.get(SharedPreferencesUtils.getPresentPosition()).getLanguageName();

                    apiUrl = mRecyclerList.get(SharedPreferencesUtils.getPresentPosition()).getApiUrl();
                    touchUrl = mRecyclerList.get(SharedPreferencesUtils.getPresentPosition()).getTouchUrl();
                }
                servicePhone = mRecyclerList.get(SharedPreferencesUtils.getPresentPosition()).getServicePhone();
                timeZone = mRecyclerList.get(SharedPreferencesUtils.getPresentPosition()).getTimeZone();
                // languageName is set only in onItemClicked, so if no row was tapped on this
                // screen the method returns quietly without saving.
                if(languageName==null){
                    return;
                }
                // The chosen language decides languageCode, and unknown names fall back to "en".
                // For example, "Français" picked from "English,Français" gives "fr".
                switch (s_language) {
                    case "Chinese":
                        languageCode = "zh";
                        break;
                    case "English":
                        languageCode = "en";
                        break;
                    case "Français":
                        languageCode = "fr";
                        break;
                    default:
                        languageCode = "en";
                        break;
                }
                // Every value is written before the first-time marker and before leaving. Because
                // s_language is non-null here, toWelcomeActivity takes the branch that starts
                // WelcomeActivity with FLAG_ACTIVITY_NEW_TASK.
                setServicePhone(servicePhone);
                setTimeZone(timeZone);
                setCountryUnit(countryUnit);
                setCountryCode(countryCode);
                setLanguageCode(languageCode);
                setCountryPhonePrefix(countryPhonePrefix);
                setLogo(siteLogo);
                setCountryLogo(countryLogo);
                setAPiUrl(apiUrl,touchUrl);
                setCountryLanguage(s_language);
                setCountryRimUrl(rimUrl);
                setCountryRimPort(rimPort);
                setCountryPushUrl(pushUrl);
                setCountryPushPort(pushPort);
                setCountryName(mRecyclerList.get(SharedPreferencesUtils.getPresentPosition()).getCountryName());
                setFirstTimeEnterApp();
                toWelcomeActivity(s_language);
            }
        }
    }

    @Override
    public void switchLanguage(Locale locale) {
        // Changes the locale in the current Resources configuration, so later resource lookups
        // through these Resources use it.
        Resources resources = getResources();// 获得res资源对象
        Configuration config = resources.getConfiguration();// 获得设置对象
        DisplayMetrics dm = resources.getDisplayMetrics();// 获得屏幕参数：主要是分辨率，像素等。
        config.locale = locale;
        resources.updateConfiguration(config, dm);
    }

    /**
     * Clears the cached user info first. From settings, it broadcasts "action.exit" before
     * starting WelcomeActivity, and this screen always finishes.
     */
    public void toWelcomeActivity(String s_language) {
        dealUserInfo();
        if (comeFromSetting) {
            Intent intent = new Intent("action.exit");
            this.sendBroadcast(intent);
        }
        // A null language means nothing new was chosen here, so the saved API URLs, and the server
        // and push settings when a rim URL exists, are loaded into the static fields.
        if (s_language == null) {
            setApiUrlUnformal();
            // Push URL and port are copied only together with the rim URL; when they are missing
            // they come through as null and -1.
            if (getCountryRimUrl() != null) {
                Constants.SERVER_ADDRESS = getCountryRimUrl();
                Constants.SERVER_PORT = getCountryRimPort();
                Constants.PUSH_ADDRESS = getCountryPushUrl();
                Constants.PUSH_PORT = getCountryPushPort();
            }
            mLog.d("api  : direct into main");
            startActivity(new Intent(this, WelcomeActivity.class));
            finish();
        } else {
            Intent intent = new Intent(SelectCountryActivity.this, WelcomeActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
            finish();
        }
    }

    private void dealUserInfo() {
        if (null != CommonConstants.getUserInfoBean()) {
            CommonConstants.setUserInfoBean(null);
        }
    }

    /**
     * "Chinese" maps to Locale.CHINA; every other name, and null, gives Locale.ENGLISH.
     */
    @Override
    public Locale getLocaleLanguage(String language) {
        Locale loc = Locale.ENGLISH;
        if (language != null) {
            if (language.equals("Chinese")) {
                loc = Locale.CHINA;
            } else {
                loc = Locale.ENGLISH;
            }
        }
        return loc;
    }

}
