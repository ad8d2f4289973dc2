/*
 * Lets the user edit a postal address (two street lines and a zip) plus a country, province and
 * city, then posts the result and returns the edited values to the caller. The country arrives as
 * an event on the app-wide Rx bus, sent by the country picker screen. Its id is kept in a field
 * and in shared preferences so the province popup can fetch that country's sub-regions. In the
 * popup, picking a province fetches its sub-regions into the city wheel, and Done copies the
 * chosen names into the labels. Save posts parallel key/value lists, logs in again with
 * credentials from the launching intent, and finishes with result code 2.
 */
package com.ralsavan.country.presentation.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.aigestudio.wheelpicker.WheelPicker;
import com.ralsavan.country.R;
import com.ralsavan.country.data.bean.model.BaseResultBean;
import com.ralsavan.country.data.bean.model.CountryRegionBean;
import com.ralsavan.country.data.bean.model.CountrySelectedResultBean;
import com.ralsavan.country.data.bean.model.ParseMultiCountryRegionBean;
import com.ralsavan.country.data.bean.model.ParseSingleUserInfoBean;
import com.ralsavan.country.data.datasource.ILoginRegisterDataSource;
import com.ralsavan.country.data.datasource.remote.remote.impl.LoginRegisterDataSourceImpl;
import com.ralsavan.country.data.datasource.remote.remote.impl.UserEditDataSourceImpl;
import com.ralsavan.country.data.datasource.remote.remote.impl.ZyRegionRemoteDataSourceImpl;
import com.ralsavan.country.framework.FrameApplication;
import com.ralsavan.country.framework.http.listener.RequestCallback;
import com.ralsavan.country.framework.ui.view.WheelPickerForRegion;
import com.ralsavan.country.framework.util.GsonUtils;
import com.ralsavan.country.framework.util.InputUtils;
import com.ralsavan.country.framework.util.LoggerUtils;
import com.ralsavan.country.framework.util.ToastUtils;
import com.ralsavan.country.framework.util.UIUtils;
import com.ralsavan.country.parser.base.SingleResultParser;
import com.dream.administrator.sweetlibrary.BaseActivity;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Implements OnDismissListener so that closing the province/city popup undoes the window dimming
 * applied when the popup was shown.
 */
public class AddressEditActivity extends BaseActivity implements PopupWindow.OnDismissListener {

    /**
     * Built once in initPopupWindow. It is shown at the bottom of the screen only after a province
     * list has loaded successfully.
     */
    private PopupWindow pwProvinceCity;

    @BindView(R.id.edit_address1)
    EditText editAddress1;
    @BindView(R.id.edit_address2)
    EditText editAddress2;
    @BindView(R.id.edit_zip)
    EditText editZip;
    @BindView(R.id.tv_country)
    TextView tvCountry;
    @BindView(R.id.tv_province)
    AppCompatTextView tvProvince;
    @BindView(R.id.tv_city)
    AppCompatTextView tvCity;
    @BindView(R.id.rt_address)
    RelativeLayout rtAddress;
    /**
     * Sub-regions of the chosen province. It stays null until the first city fetch succeeds, and
     * the Done handler treats null as "no city list fetched yet". An empty list means the province
     * has no sub-regions.
     */
    List<CountryRegionBean> cityDataList;
    private WheelPickerForRegion wheelPickerForProvince;
    private WheelPickerForRegion wheelPickerForCity;
    /**
     * Sub-regions of the current country, filled by either province fetch path. It stays null
     * until one succeeds, and getCityListDataAndShow does nothing while it is null.
     */
    private List<CountryRegionBean> provinceDataList;
    private View rootView;
    private TextView tvDone;
    private ZyRegionRemoteDataSourceImpl zyRegionRemoteDataSource;
    /**
     * Set only by the bus subscriber in init. getProvinceListDataAndShow refuses to run while it
     * is null.
     */
    CountrySelectedResultBean countrySelectedResultBean;
    /**
     * Wheel positions, not list indexes: the code treats wheel position 0 as "nothing chosen" and
     * reads list index position − 1. For example, provinceIndex 3 reads provinceDataList.get(2).
     */
    private int provinceIndex;
    private int cityIndex;
    private UserEditDataSourceImpl userEditDataSource;
    private Intent intent;
    /**
     * Preferences file "TEST", used here only for the "countryId" key. The bus handler clears the
     * whole file before writing that key.
     */
    private SharedPreferences sp;
    private SharedPreferences.Editor edit;
    /**
     * -1L means no country known. The province click uses this to choose between a direct fetch
     * and the bus-selected country path.
     */
    private long countryId;
    private LoginRegisterDataSourceImpl loginRegisterDataSource;
    /**
     * Kept so onDestroy can stop the bus subscription.
     */
    private Disposable countryBusDisposable;

    @Override
    protected int getContentId() {
        return R.layout.activity_edit_address;
    }

    @Override
    protected boolean isOpenStatus() {
        return false;
    }

    @Override
    protected void init() {
        // The launching intent supplies the prefilled values and is later reused to carry results
        // back in setResult.
        intent = getIntent();
        Log.d("print", "---->" + intent.getStringExtra("countryName"));
        Log.d("print", "---->" + intent.getStringExtra("provinceName"));
        Log.d("print", "---->" + intent.getStringExtra("cityName"));
        InputUtils.getSoftInput(editAddress1);
        editAddress1.setText(intent.getStringExtra("address1_profile"));
        // Moves the cursor to the end of the prefilled street text. The null check is needed
        // because length() would fail when the extra is absent.
        if (intent.getStringExtra("address1_profile") != null)
            editAddress1.setSelection(intent.getStringExtra("address1_profile").length());
        editAddress2.setText(intent.getStringExtra("address2_profile"));
        editZip.setText(intent.getStringExtra("zip_profile"));
        // A missing name shows a grey placeholder. The save branch compares these exact
        // placeholder strings to send empty values, so the texts must stay identical in both
        // places.
        if (intent.getStringExtra("countryName") == null) {
            tvCountry.setText("Please select country");
            tvCountry.setTextColor(Color.GRAY);
        } else {
            tvCountry.setText(intent.getStringExtra("countryName"));
        }
        if (intent.getStringExtra("provinceName") == null) {
            tvProvince.setText("Please select province");
            tvProvince.setTextColor(Color.GRAY);
        } else {
            tvProvince.setText(intent.getStringExtra("provinceName"));
        }
        if (intent.getStringExtra("cityName") == null) {
            tvCity.setText("Please select city");
            tvCity.setTextColor(Color.GRAY);
        } else {
            tvCity.setText(intent.getStringExtra("cityName"));
        }
        userEditDataSource = new UserEditDataSourceImpl();
        loginRegisterDataSource = new LoginRegisterDataSourceImpl();
        zyRegionRemoteDataSource = new ZyRegionRemoteDataSourceImpl();

        // Reacts only to country-selected events. If the new country's id differs from countryId,
        // the province and city labels go back to placeholders because they belonged to the old
        // country. The new id is then stored in the field and in preferences.
        countryBusDisposable = FrameApplication.getInstance().getAppRxBus().toObserverable().subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object object) throws Exception {
                if (CountrySelectedResultBean.isCurrentTypeBean(object)) {

                    countrySelectedResultBean = CountrySelectedResultBean.transformObjectToResultBean(object);
                    tvCountry.setText(countrySelectedResultBean.countryRegionBean.getRegionNameEn());
                    if (countrySelectedResultBean.countryRegionBean.getId() != countryId) {
                        tvProvince.setText("Please select province");
                        tvProvince.setTextColor(Color.GRAY);
                        tvCity.setText("Please select city");
                        tvCity.setTextColor(Color.GRAY);
                    }
                    countryId = countrySelectedResultBean.countryRegionBean.getId();
                    edit.clear();
                    edit.putLong("countryId", countryId);
                    edit.commit();
                }
            }
        });

        // Order matters here. initShare creates sp before countryId is read from it.
        // initPopupWindow finds the wheel views that resetRegionCityListData uses.
        initShare();
        initPopupWindow();
        resetRegionCityListData();
        // Restores a country id stored by an earlier selection. It yields -1L when none was ever
        // saved, which sends the province click to getProvinceListDataAndShow.
        countryId = sp.getLong("countryId", -1L);

    }

    /**
     * 初始化Shared
     */
    private void initShare() {
        sp = getSharedPreferences("TEST", Context.MODE_PRIVATE);
        edit = sp.edit();
    }

    /**
     * Creates the popup only on the first call, sized full width by 300dp. The setup after the
     * null check runs on every call.
     */
    private void initPopupWindow() {
        if (pwProvinceCity == null) {
            View contentView = LayoutInflater.from(this).inflate(R.layout.pw_province_city_selection, null);
            pwProvinceCity = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, UIUtils.dip2px(300));
            pwProvinceCity.setFocusable(true);
            // With a background drawable set, the focusable popup can be closed by touching
            // outside it or pressing back.
            pwProvinceCity.setBackgroundDrawable(new BitmapDrawable());
            tvDone = contentView.findViewById(R.id.tv_done);
            tvDone.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Done validation: wheel position 0 means no province was chosen, so the popup
                    // stays open.
                    if (wheelPickerForProvince.getSelectedItemPosition() == 0) {
                        ToastUtils.show("Please select province.");
                    } else {

                        if (cityDataList != null) {
                            // A non-empty city list with position 0 means no city was picked. When
                            // the province has no sub-regions (empty list), the province name is
                            // used as the city. For example, provinceIndex 2 with an empty list
                            // shows provinceDataList.get(1) in both labels.
                            if (wheelPickerForCity.getSelectedItemPosition() == 0 && cityDataList.size() > 0) {
                                Log.d("print", "---->执行了" + cityDataList.size());
                                ToastUtils.show("Please select city.");
                                return;
                            } else {
                                if (cityDataList.size() == 0) {
                                    Log.d("print", "执行了cityDataList.size() == 0");
                                    tvCity.setText(provinceDataList.get(provinceIndex - 1).getRegionNameEn());

                                } else {
                                    tvCity.setText(cityDataList.get(cityIndex - 1).getRegionNameEn());
                                }
                            }

                        }

                        if (cityDataList != null) {
                            Log.d("print", "->" + cityDataList.size());
                            for (int i = 0; i < cityDataList.size(); i++) {
                                Log.d("print", "---->" + cityDataList.get(i).getRegionNameEn());

                            }
                        } else {
                            ToastUtils.show("Please select city.");
                            return;
                        }
                        tvProvince.setText(provinceDataList.get(provinceIndex - 1).getRegionNameEn());
                        pwProvinceCity.dismiss();
                    }

                }
            });

            wheelPickerForProvince = contentView.findViewById(R.id.wp_selector_province);
            wheelPickerForCity = contentView.findViewById(R.id.wp_selector_city);
        }
        pwProvinceCity.setFocusable(true);
        pwProvinceCity.setBackgroundDrawable(new BitmapDrawable());
        pwProvinceCity.setAnimationStyle(R.style.popWindow_anim_style);
        pwProvinceCity.setOnDismissListener(this);
        // This separately inflated view is used only as the parent argument to showAtLocation.
        rootView = LayoutInflater.from(this).inflate(R.layout.activity_edit_address, null);
    }

    @Override
    public void onDismiss() {
        // Restores the window alpha lowered by UIUtils.setBackgroundDefaultAlph when the popup
        // appeared.
        UIUtils.resetBackgroundDefaultAlph(this);
    }

    @Override
    protected void onDestroy() {
        // Disposing stops bus events from reaching this activity's views after it is destroyed.
        if (countryBusDisposable != null && !countryBusDisposable.isDisposed()) {
            countryBusDisposable.dispose();
        }
        super.onDestroy();
    }

    @OnClick({R.id.iv_back, R.id.tv_save, R.id.rt_address, R.id.rt_province})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;

            case R.id.rt_address:
                // The chosen country comes back through the Rx bus subscription in init, not
                // through an activity result.
                startActivity(CountryActivity.newStartIntentSelectSingleMode(this));
                break;
            case R.id.rt_province:
                // Clears the city wheel and resets the province wheel before a new fetch, so
                // choices from an earlier popup do not carry over.
                resetRegionCityListData();
                wheelPickerForProvince.resetDefaultPosition();

                LoggerUtils.d("wjx", getClass().getSimpleName() + "--countryId--" + countryId);
                // With a stored country id, sub-regions are fetched directly. Otherwise the flow
                // falls back to the country most recently received on the bus.
                if (countryId != -1L) {

                    zyRegionRemoteDataSource.getAllSubRegionListData(countryId, new RequestCallback<ParseMultiCountryRegionBean>(new SingleResultParser<ParseMultiCountryRegionBean>() {
                        @Override
                        public ParseMultiCountryRegionBean parseResult(String resultData) throws Exception {

                            return GsonUtils.fromJsonStringToJsonObject(resultData, ParseMultiCountryRegionBean.class);
                        }
                    }) {
                        @Override
                        public void onUISuccess(ParseMultiCountryRegionBean parseMultiCountryRegionBean) {
                            super.onUISuccess(parseMultiCountryRegionBean);

                            // A code of 1 means success: the list replaces provinceDataList, the
                            // wheel listener is set again, the popup opens and the window is
                            // dimmed. Any other code shows nothing.
                            if (parseMultiCountryRegionBean.getCode() == 1) {
                                Log.d("print", "获取数据成功");
                                provinceDataList = parseMultiCountryRegionBean.getDataList();
                                wheelPickerForProvince.setSelectDataList(provinceDataList);
                                wheelPickerForProvince.setOnItemSelectedListener(new WheelPicker.OnItemSelectedListener() {
                                    @Override
                                    public void onItemSelected(WheelPicker picker, Object data, int position) {
                                        wheelPickerForProvince.setSelectedItemPosition(position);
                                        resetRegionCityListData();
                                        if (position == 0)
                                            return;

                                        getCityListDataAndShow(position - 1);
                                        provinceIndex = position;
                                    }
                                });

                                pwProvinceCity.showAtLocation(rootView, Gravity.BOTTOM, 0, 0);
                                //设置背景色
                                UIUtils.setBackgroundDefaultAlph(AddressEditActivity.this);
                            } else {
                                Log.d("print", "获取失败");
                            }
                        }

                        @Override
                        public void onUIFailure(String message, IOException e) {
                            super.onUIFailure(message, e);
                        }
                    });

                } else {

                    getProvinceListDataAndShow();
                }


                break;
            case R.id.tv_save:
                // keyList.get(i) pairs with valueList.get(i), so both lists must grow in the same
                // order. Placeholder labels become empty strings. For example, a province label
                // still reading "Please select province" sends provinceName as "".
                List<String> keyList = new ArrayList<>();
                List<String> valueList = new ArrayList<>();
                keyList.add("address");
                keyList.add("otherAddress");
                keyList.add("postCode");
                keyList.add("countryName");
                keyList.add("provinceName");
                keyList.add("cityName");
                valueList.add(editAddress1.getText().toString());
                valueList.add(editAddress2.getText().toString());
                valueList.add(editZip.getText().toString());
                valueList.add("Please select country".equals(tvCountry.getText().toString()) ? "" : tvCountry.getText().toString());
                valueList.add("Please select province".equals(tvProvince.getText().toString()) ? "" : tvProvince.getText().toString());
                valueList.add("Please select city".equals(tvCity.getText().toString()) ? "" : tvCity.getText().toString());
                // Only the first street line is required. The other fields may be empty.
                if (TextUtils.isEmpty(editAddress1.getText().toString()))
                    ToastUtils.show("Please fill in street address");
                else {

                    // The user id comes from the launching intent. It is -1L when that extra is
                    // missing.
                    userEditDataSource.postAddress(intent.getLongExtra("userId", -1L), keyList, valueList,
                            new RequestCallback<BaseResultBean>(new SingleResultParser<BaseResultBean>() {
                                @Override
                                public BaseResultBean parseResult(String resultData) throws Exception {

                                    Log.d("print", "解析成功");
                                    return GsonUtils.fromJsonStringToJsonObject(resultData, BaseResultBean.class);
                                }
                            }) {
                                @Override
                                public void onUISuccess(BaseResultBean baseResultBean) {
                                    super.onUISuccess(baseResultBean);
                                    if (baseResultBean.getCode() == 1) {
                                        Log.d("print", "提交成功");
                                        // After a successful post, logs in again with the userName
                                        // and password extras. The edited values are returned only
                                        // when the login yields user data.
                                        loginRegisterDataSource.login(intent.getStringExtra("userName"), intent.getStringExtra("password"), new ILoginRegisterDataSource.OnUserLogin() {
                                            @Override
                                            public void onDataLoaded(ParseSingleUserInfoBean parseSingleUserInfoBean) {

                                                if (parseSingleUserInfoBean.getData() != null) {
                                                    Log.d("print", "自动登录成功");
                                                    // The results go into the same intent that launched
                                                    // this screen. They use the keys "address1",
                                                    // "address2" and "zip", not the "_profile" keys read
                                                    // in init. Result code 2 marks this outcome for the
                                                    // caller.
                                                    intent.putExtra("countryName", tvCountry.getText().toString());
                                                    intent.putExtra("provinceName", tvProvince.getText().toString());
                                                    intent.putExtra("cityName", tvCity.getText().toString());
                                                    intent.putExtra("address1",editAddress1.getText().toString());
                                                    intent.putExtra("address2",editAddress2.getText().toString());
                                                    intent.putExtra("zip",editZip.getText().toString());
                                                    setResult(2,intent);
                                                    finish();
                                                } else {
                                                    Log.d("print", "登录失败");
                                                }
                                            }

                                            @Override
                                            public void onNoDataAvailable(Exception error) {
                                                Log.d("print", "无数据");
                                            }
                                        });
                                    } else {
                                        Log.d("print", "提交失败");
                                    }
                                }

                                @Override
                                public void onUIFailure(String message, IOException e) {
                                    super.onUIFailure(message, e);
                                    Log.d("print", "数据错误");
                                }
                            });

                }

                break;
            default:
                break;
        }
    }

    /**
     * Second path for loading provinces, used when no country id was stored. It needs a country
     * received on the bus, saves that country's id without clearing preferences first, then
     * follows the same success flow as the province click.
     */
    public void getProvinceListDataAndShow() {
        if (countrySelectedResultBean != null) {

            edit.putLong("countryId", countrySelectedResultBean.countryRegionBean.getId());
            edit.commit();
            zyRegionRemoteDataSource.getAllSubRegionListData(countrySelectedResultBean.countryRegionBean.getId(), new RequestCallback<ParseMultiCountryRegionBean>(new SingleResultParser<ParseMultiCountryRegionBean>() {
                @Override
                public ParseMultiCountryRegionBean parseResult(String resultData) throws Exception {

                    return GsonUtils.fromJsonStringToJsonObject(resultData, ParseMultiCountryRegionBean.class);
                }
            }) {
                @Override
                public void onUISuccess(ParseMultiCountryRegionBean parseMultiCountryRegionBean) {
                    super.onUISuccess(parseMultiCountryRegionBean);

                    if (parseMultiCountryRegionBean.getCode() == 1) {
                        Log.d("print", "获取数据成功");
                        provinceDataList = parseMultiCountryRegionBean.getDataList();
                        wheelPickerForProvince.setSelectDataList(provinceDataList);
                        wheelPickerForProvince.setOnItemSelectedListener(new WheelPicker.OnItemSelectedListener() {
                            @Override
                            public void onItemSelected(WheelPicker picker, Object data, int position) {
                                wheelPickerForProvince.setSelectedItemPosition(position);
                                resetRegionCityListData();
                                if (position == 0)
                                    return;

                                getCityListDataAndShow(position - 1);
                                provinceIndex = position;
                            }
                        });

                        pwProvinceCity.showAtLocation(rootView, Gravity.BOTTOM, 0, 0);
                        //设置背景色
                        UIUtils.setBackgroundDefaultAlph(AddressEditActivity.this);
                    } else {
                        Log.d("print", "获取失败");
                    }
                }

                @Override
                public void onUIFailure(String message, IOException e) {
                    super.onUIFailure(message, e);
                }
            });
        } else {

            ToastUtils.show("Please select country first");
        }
    }

    /**
     * Empties only the city wheel. The cityDataList field keeps whatever the last successful city
     * fetch stored.
     */
    private void resetRegionCityListData() {
        ArrayList<CountryRegionBean> emptyList = new ArrayList<>();

        wheelPickerForCity.setSelectDataList(emptyList);
        wheelPickerForCity.resetDefaultPosition();
    }

    /**
     * position is already a list index, because callers pass wheel position − 1. Nothing happens
     * while provinceDataList is null.
     */
    public void getCityListDataAndShow(final int position) {

        if (provinceDataList != null) {
            zyRegionRemoteDataSource.getAllSubRegionListData(provinceDataList.get(position).getId(), new RequestCallback<ParseMultiCountryRegionBean>(new SingleResultParser<ParseMultiCountryRegionBean>() {
                @Override
                public ParseMultiCountryRegionBean parseResult(String resultData) throws Exception {

                    return GsonUtils.fromJsonStringToJsonObject(resultData, ParseMultiCountryRegionBean.class);
                }
            }) {
                @Override
                public void onUISuccess(final ParseMultiCountryRegionBean parseMultiCountryRegionBean) {
                    super.onUISuccess(parseMultiCountryRegionBean);
                    // Only code 1 replaces cityDataList and the wheel. On any other code the
                    // previous list stays in the field.
                    if (parseMultiCountryRegionBean.getCode() == 1) {
                        cityDataList = parseMultiCountryRegionBean.getDataList();
                        wheelPickerForCity.setSelectDataList(cityDataList);
                        wheelPickerForCity.setOnItemSelectedListener(new WheelPicker.OnItemSelectedListener() {
                            @Override
                            public void onItemSelected(WheelPicker picker, Object data, int position) {
                                wheelPickerForCity.setSelectedItemPosition(position);
                                // Stores the raw wheel position. Done subtracts 1 to index
                                // cityDataList.
                                cityIndex = position;
                            }
                        });
                    }
                }

                @Override
                public void onUIFailure(String message, IOException e) {
                    super.onUIFailure(message, e);
                }
            });
        }
    }


}
