/*
 * Drives a contact-address form through a presenter that owns the chosen province and city.
 * initData asks the presenter for the default region info. Tapping the region line asks for the
 * province list, and the presenter's callbacks fill the wheels of a bottom popup, which is built
 * lazily on first need. Choosing a province clears the city wheel and requests that province's
 * cities. Done writes the pair into the presenter's selectedProvince and selectedCity, and Save
 * leaves the result to the presenter's onSave. Failed loads show the exception message as a toast.
 */
package com.ralsavan.country.presentation.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.aigestudio.wheelpicker.WheelPicker;
import com.ralsavan.country.R;
import com.ralsavan.country.contract.AddContactAddressContract;
import com.ralsavan.country.data.bean.model.CountryRegionBean;
import com.ralsavan.country.data.bean.model.ParseMultiCountryRegionBean;
import com.ralsavan.country.framework.ui.base.BaseToolbarCompatActivity;
import com.ralsavan.country.framework.ui.view.WheelPickerForRegion;
import com.ralsavan.country.framework.util.ToastUtils;
import com.ralsavan.country.framework.util.UIUtils;
import com.ralsavan.country.presenter.AddContactAddressPresenter;

import java.util.ArrayList;

/**
 * Contact address form of the AMP application: region and city (picked on two wheels in a bottom
 * popup), street and zip code. Saving sends a MessageAddContactAddressResult on the app bus and
 * closes the form. Started with a previous result, it shows that result again.
 */
public class AddContactAddressActivity extends BaseToolbarCompatActivity<AddContactAddressPresenter> implements AddContactAddressContract.View {

    /**
     * Intent extra keys for a prefilled street and zip code; the province and city keys come from
     * the presenter.
     */
    private static final String TAG_STREET = "TAG_STREET";
    private static final String TAG_ZIP_CODE = "TAG_ZIP_CODE";

    @BindView(R.id.tv_region_city)
    TextView tvRegionCity;
    @BindView(R.id.et_stree_address_1)
    EditText etStreeAddress1;
    @BindView(R.id.et_stree_address_2)
    EditText etStreeAddress2;
    @BindView(R.id.et_zip_code)
    EditText etZipCode;
    @BindView(R.id.et_street)
    EditText etStreet;

    /**
     * Null until initPopupWindow first runs; the two wheel fields below are filled at the same
     * moment.
     */
    private PopupWindow pwProvinceCity;
    private WheelPickerForRegion wheelPickerForProvince;
    private WheelPickerForRegion wheelPickerForCity;

    /**
     * The result a form sends back when saved; AMPApplyPersonActivity listens for it.
     */
    public static class MessageAddContactAddressResult implements Parcelable {
        /**
         * Public fields with getters; the activity does not fill them itself.
         */
        public String country;
        public String region;
        public String city;
        public String street;
        public String zipCode;
        public CountryRegionBean selectedProvince;
        public CountryRegionBean selectedCity;

        public String getCountry() {
            return country;
        }

        public String getRegion() {
            return region;
        }

        public String getCity() {
            return city;
        }

        public String getStreet() {
            return street;
        }

        public String getZipCode() {
            return zipCode;
        }

        public MessageAddContactAddressResult() {
        }

        /**
         * Reads the fields in the same order writeToParcel writes them; adding a field means
         * adding it at the same place in both methods.
         */
        protected MessageAddContactAddressResult(Parcel in) {
            country = in.readString();
            region = in.readString();
            city = in.readString();
            street = in.readString();
            zipCode = in.readString();
            // The class loader is passed so the nested CountryRegionBean can be rebuilt when
            // unparcelled in another process.
            selectedProvince = in.readParcelable(CountryRegionBean.class.getClassLoader());
            selectedCity = in.readParcelable(CountryRegionBean.class.getClassLoader());
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(country);
            dest.writeString(region);
            dest.writeString(city);
            dest.writeString(street);
            dest.writeString(zipCode);
            dest.writeParcelable(selectedProvince, flags);
            dest.writeParcelable(selectedCity, flags);
        }

        @Override
        public int describeContents() {
            // 0 because no field is a file descriptor.
            return 0;
        }

        public static final Creator<MessageAddContactAddressResult> CREATOR = new Creator<MessageAddContactAddressResult>() {
            @Override
            public MessageAddContactAddressResult createFromParcel(Parcel in) {
                return new MessageAddContactAddressResult(in);
            }

            @Override
            public MessageAddContactAddressResult[] newArray(int size) {
                return new MessageAddContactAddressResult[size];
            }
        };
    }

    public static Intent newStartIntent(Context context) {
        return new Intent(context, AddContactAddressActivity.class);
    }

    /**
     * Prefills the form; initPresenter reads these extras only on a fresh start.
     */
    public static Intent newStartIntent(Context context, CountryRegionBean selectedProvince, CountryRegionBean selectedCity, String street, String zipCode) {
        Intent intent = new Intent(context, AddContactAddressActivity.class);
        intent.putExtra(AddContactAddressPresenter.TAG_REGION_PROVINCE, selectedProvince);
        intent.putExtra(AddContactAddressPresenter.TAG_REGION_CITY, selectedCity);
        intent.putExtra(TAG_STREET, street);
        intent.putExtra(TAG_ZIP_CODE, zipCode);
        return intent;
    }

    @Override
    protected String getLoggerTag() {
        return AddContactAddressActivity.class.getSimpleName();
    }

    @Override
    public int getMainContentLayoutId() {
        return R.layout.activity_add_contact_address;
    }

    @Override
    protected void initNavigator(Bundle savedInstanceState) {
    }

    @Override
    protected void initToolbar(Toolbar toolbar) {
        toolbar.setNavigationIcon(R.drawable.navigationbar_icon_back_nor);
    }

    @Override
    protected void initToolbarEvent(Toolbar toolbar) {
        super.initToolbarEvent(toolbar);
        // Going back finishes the form without calling onSave, so nothing is saved.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void initPresenter(AddContactAddressPresenter presenter) {
        // The presenter passed in is ignored and a new one is built here, then given the saved
        // state.
        mPresenter = new AddContactAddressPresenter(this, this);
        mPresenter.onCreate(savedInstanceState);
        // Extras are applied only when there is no saved state, so after recreation the
        // presenter's onCreate gets the saved bundle and the extras do not overwrite it. Setting
        // the text needs the views to be bound already.
        if (savedInstanceState == null && getIntent().hasExtra(AddContactAddressPresenter.TAG_REGION_PROVINCE)) {
            mPresenter.selectedProvince = getIntent().getParcelableExtra(AddContactAddressPresenter.TAG_REGION_PROVINCE);
            mPresenter.selectedCity = getIntent().getParcelableExtra(AddContactAddressPresenter.TAG_REGION_CITY);
            etStreet.setText(getIntent().getStringExtra(TAG_STREET));
            etZipCode.setText(getIntent().getStringExtra(TAG_ZIP_CODE));
        }
        // Shows the region text only if both province and city are set; otherwise the view keeps
        // its layout text.
        showRegionCity();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        ButterKnife.bind(this);
        View saveView = findViewById(R.id.tv_save);
        // The Save view is optional in the layout; without it the form has no save action here.
        if (saveView != null) {
            saveView.setOnClickListener(v -> {
                // The form closes only when onSave returns true; on false it stays open with the
                // user's input.
                if (mPresenter.onSave()) {
                    finish();
                }
            });
        }
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        mPresenter.getDefaultCountryRegionInfoData();
    }

    @OnClick(R.id.tv_region_city)
    public void onClick() {
        // Only asks for the province list; this method does not open the popup itself.
        mPresenter.getProvinceListData();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Guarded because mPresenter is created in initPresenter and may not exist yet when state
        // is saved.
        if (mPresenter != null) {
            mPresenter.onSaveInstanceState(outState);
        }
    }

    private void showRegionCity() {
        if (mPresenter.selectedProvince != null && mPresenter.selectedCity != null) {
            // Uses the English names, e.g. province A and city B show as "A / B".
            tvRegionCity.setText(mPresenter.selectedProvince.getRegionNameEn() + " / " + mPresenter.selectedCity.getRegionNameEn());
        }
    }

    private void initPopupWindow() {
        // Built once and reused, so the wheels and their listeners keep the data already loaded.
        if (pwProvinceCity != null) {
            return;
        }
        View contentView = LayoutInflater.from(this).inflate(R.layout.pw_province_city_selection, null);
        // Full width, 300 dp high, converted to pixels for the current screen.
        pwProvinceCity = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, UIUtils.dip2px(300));
        pwProvinceCity.setFocusable(true);
        // A background drawable together with focusable lets a touch outside or Back dismiss the
        // popup on older platform versions.
        pwProvinceCity.setBackgroundDrawable(new BitmapDrawable());
        pwProvinceCity.setAnimationStyle(R.style.popWindow_anim_style);
        wheelPickerForProvince = contentView.findViewById(R.id.wp_selector_province);
        wheelPickerForCity = contentView.findViewById(R.id.wp_selector_city);
        wheelPickerForProvince.setOnItemSelectedListener(new WheelPicker.OnItemSelectedListener() {
            @Override
            public void onItemSelected(WheelPicker picker, Object data, int position) {
                // Changing the province always empties the city wheel, so no city of the old
                // province can be picked.
                wheelPickerForProvince.setSelectedItemPosition(position);
                wheelPickerForCity.setSelectDataList(new ArrayList<CountryRegionBean>());
                wheelPickerForCity.resetDefaultPosition();
                // Position 0 is a placeholder row, so no city request is made for it.
                if (position > 0) {
                    mPresenter.getCityListData();
                }
            }
        });
        wheelPickerForCity.setOnItemSelectedListener(new WheelPicker.OnItemSelectedListener() {
            @Override
            public void onItemSelected(WheelPicker picker, Object data, int position) {
                wheelPickerForCity.setSelectedItemPosition(position);
            }
        });
        contentView.findViewById(R.id.tv_done).setOnClickListener(v -> {
            // Wheel positions are one ahead of the data list because of the placeholder row:
            // position 3 maps to getDataList().get(2).
            int provincePos = wheelPickerForProvince.getSelectedItemPosition();
            int cityPos = wheelPickerForCity.getSelectedItemPosition();
            if (provincePos == 0) {
                ToastUtils.show("Please select province.");
                return;
            }
            CountryRegionBean province = wheelPickerForProvince.getDataList().get(provincePos - 1);
            CountryRegionBean city;
            // The city list is also empty while the cities are still loading or after their
            // request failed, since it was cleared on the province change, so Done then stores the
            // province as the city.
            if (wheelPickerForCity.getDataList() == null || wheelPickerForCity.getDataList().isEmpty()) {
                // A province without cities stands for its own city.
                city = province;
            } else if (cityPos == 0) {
                ToastUtils.show("Please select city.");
                return;
            } else {
                city = wheelPickerForCity.getDataList().get(cityPos - 1);
            }
            // Stored on the presenter, which onSave and onSaveInstanceState go through.
            mPresenter.selectedProvince = province;
            mPresenter.selectedCity = city;
            showRegionCity();
            pwProvinceCity.dismiss();
        });
    }

    public WheelPickerForRegion getWheelPickerForProvince() {
        // Builds the popup first so the returned wheel is never null.
        initPopupWindow();
        return wheelPickerForProvince;
    }

    public EditText getEtStreet() {
        return etStreet;
    }

    public EditText getEtZipCode() {
        return etZipCode;
    }

    public void showLoadingPage() {
    }

    public void showServerErrorPage() {
    }

    public void showNetErrorPage() {
    }

    public void onGetDefaultRegionInfoSuccess() {
    }

    /**
     * Each failure callback here shows only the exception's message as a toast.
     */
    public void onGetDefaultRegionInfoFailed(Exception e) {
        ToastUtils.show(e.getMessage());
    }

    public void onGetProvinceListOfCountrySucceeded(ParseMultiCountryRegionBean bean) {
        // Needed because the wheels exist only once the popup layout is inflated.
        initPopupWindow();
        wheelPickerForProvince.setSelectDataList(bean.getDataList());
        wheelPickerForProvince.resetDefaultPosition();
    }

    public void onGetProvinceListOfCountryFailed(Exception e) {
        ToastUtils.show(e.getMessage());
    }

    public void showProvinceCityPopupWindow() {
        initPopupWindow();
        pwProvinceCity.showAtLocation(getRootView(), Gravity.BOTTOM, 0, 0);
    }

    public void onGetCityListOfProvinceSucceeded(ParseMultiCountryRegionBean bean) {
        // No initPopupWindow here: in this class a city request starts only from the province
        // wheel's listener, so the wheels already exist.
        wheelPickerForCity.setSelectDataList(bean.getDataList());
        wheelPickerForCity.resetDefaultPosition();
    }

    public void onGetCityListOfProvinceFailed(Exception e) {
        ToastUtils.show(e.getMessage());
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        // No menu items are handled here.
        return false;
    }
}
