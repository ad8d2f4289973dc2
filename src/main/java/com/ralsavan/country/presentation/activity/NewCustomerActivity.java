/*
 * Runs a screen for entering a new customer: first and last name, a mobile number with a
 * country-based prefix, a province/city region and a head portrait. A CountrySelectedResultBean
 * event with mode 1 sets the phone prefix and saves the country id in a private preferences file,
 * and initView reads that id back on later visits. Tapping the region row asks the presenter for
 * that country's provinces. setProvinceList fills the bottom popup, and choosing a province asks
 * for cities, which arrive through setCityList. The Done button writes the chosen names into the
 * region field, and submit hands over to the presenter, while checkAndBuildPostParams validates
 * the form and returns the bean or null. The portrait dialog gets camera and media permissions
 * through XXPermissions, then opens PictureSelector and shows the picked image with Glide.
 */
package com.ralsavan.country.presentation.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.aigestudio.wheelpicker.WheelPicker;
import com.ralsavan.country.R;
import com.ralsavan.country.contract.NewCustomerContract;
import com.ralsavan.country.data.bean.entity.RegionInfoModel;
import com.ralsavan.country.data.bean.entity.RegisterPostBean;
import com.ralsavan.country.data.bean.model.CountrySelectedResultBean;
import com.ralsavan.country.framework.ui.base.BaseToolbarCompatActivity;
import com.ralsavan.country.framework.ui.view.CircleImageView;
import com.ralsavan.country.framework.ui.view.WheelPickerForRegion2;
import com.ralsavan.country.framework.util.ConfigCache;
import com.ralsavan.country.framework.util.GlideEngine;
import com.ralsavan.country.framework.util.LoggerUtils;
import com.ralsavan.country.framework.util.StringUtils;
import com.ralsavan.country.framework.util.ToastUtils;
import com.ralsavan.country.framework.util.UIUtils;
import com.ralsavan.country.presenter.NewCustomerPresenter;
import com.bumptech.glide.Glide;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.config.SelectModeConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.wevey.selector.dialog.DialogOnItemClickListener;
import com.wevey.selector.dialog.NormalSelectionDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class NewCustomerActivity extends BaseToolbarCompatActivity<NewCustomerContract.Presenter> implements NewCustomerContract.View, PopupWindow.OnDismissListener {

    /**
     * Cities of the chosen province as last passed to setCityList. It stays null until the first
     * such call, and the Done handler treats null as having no city data and keeps the popup open.
     */
    List<RegionInfoModel> cityDataList;
    @BindView(R.id.iv_item_switch_setting_arrow)
    AppCompatImageView ivItemSwitchSettingArrow;
    @BindView(R.id.rl_user_header)
    RelativeLayout rlUserHeader;
    @BindView(R.id.et_first_name)
    EditText etFirstName;
    @BindView(R.id.et_last_name)
    EditText etLastName;
    @BindView(R.id.tv_region)
    TextView tvRegion;
    @BindView(R.id.rl_industry)
    RelativeLayout rlIndustry;
    @BindView(R.id.tv_number_phone_prefix)
    TextView tvNumberPhonePrefix;
    @BindView(R.id.et_mobile_phone)
    EditText etMobilePhone;
    @BindView(R.id.tv_balance_account)
    TextView tvBalanceAccount;
    @BindView(R.id.bt_ur_submit)
    Button btUrSubmit;
    @BindView(R.id.img_header)
    CircleImageView imgHeader;
    /**
     * Country from the last mode 1 selection event; the region click uses it when no country id is
     * stored.
     */
    RegionInfoModel countrySelectedResultBean;
    private TextView tvDone;
    /**
     * Both wheels belong to the region popup layout and are assigned in initPopupWindow, so any
     * code that touches them must run after that method.
     */
    private WheelPickerForRegion2 wheelPickerForProvince, wheelPickerForCity;
    private List<RegionInfoModel> provinceDataList;
    private NormalSelectionDialog dialog_photo;
    private PopupWindow pwProvinceCity;
    /**
     * Wheel positions recorded by the item-selected listeners. Position 0 is treated as no choice,
     * so a position p names list entry p - 1.
     */
    private int provinceIndex, cityIndex;
    /**
     * Private preferences file that holds the country id under the key countryId. initView reads
     * it again each time this screen is created.
     */
    private SharedPreferences sp;
    private SharedPreferences.Editor edit;
    /**
     * Id of the chosen country, or -1 when none is stored or selected yet.
     */
    private long countryId;


    /**
     * Builds a plain intent with no extras, so the screen's starting state comes only from the
     * preferences read in initView.
     */
    public static Intent newInstance(Context context) {
        return new Intent(context, NewCustomerActivity.class);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Binding comes first so the annotated view fields are set before anything below or any
        // click handler reads them.
        ButterKnife.bind(this);
        initDialog();
        initShare();
        // initPopupWindow assigns the wheel pickers, so it has to run before
        // resetRegionCityListData, which calls into the city wheel.
        initPopupWindow();
        resetRegionCityListData();
        // Reads the country saved by an earlier selection, which is why initShare must run before
        // this line; -1 means nothing was saved.
        countryId= sp.getLong("countryId", -1);

    }

    private void initShare() {
        // MODE_PRIVATE keeps the file to this app. The editor is kept in a field and reused for
        // every write.
        sp = getSharedPreferences("TEST", Context.MODE_PRIVATE);
        edit = sp.edit();
    }

    /**
     * One handler for the four clickable views; each case runs only its own action.
     */
    @OnClick({R.id.bt_ur_submit, R.id.rl_region, R.id.tv_number_phone_prefix, R.id.rl_user_header})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_number_phone_prefix:
                // startActivity returns no result here, so a chosen country can only reach this
                // screen through an event such as the one receiveCountrySelected handles.
                startActivity(CountryActivity.newStartIntentSelectSingleMode(NewCustomerActivity.this));
                break;

            case R.id.rl_user_header:
                // Tapping the portrait row toggles the photo dialog built in initDialog.
                if (dialog_photo.isShowing()) {
                    dialog_photo.dismiss();
                } else {
                    dialog_photo.show();
                }
                break;

            case R.id.rl_region:
                // Empties the city wheel and puts the province wheel back at its default before
                // new province data is requested, so an earlier choice is not shown against a new
                // list.
                resetRegionCityListData();
                wheelPickerForProvince.resetDefaultPosition();

                LoggerUtils.d("wjx", getClass().getSimpleName() + "--countryId--" + countryId);
                // A stored country id takes priority, and the selected bean is only a fallback. In
                // the fallback, the bean's id is saved first so the next opening of the screen can
                // use the stored id. With neither, the user is asked to pick a country and no
                // request is made.
                if (countryId != -1){
                        //将选择的国家的id传递
                        mPresenter.getProvinceListDataAndShow(countryId);
                    }else if(countrySelectedResultBean != null){
                        //将选择的国家的id传递
                        edit.putLong("countryId", countrySelectedResultBean.getId());
                        // commit writes synchronously, so the id is stored before the province
                        // request below is issued.
                        edit.commit();
                        mPresenter.getProvinceListDataAndShow(countrySelectedResultBean.getId());
                    }else {
                        ToastUtils.show("Please select country first");
                    }

                break;

            case R.id.bt_ur_submit:
                // Submission goes through the presenter. checkAndBuildPostParams is the View
                // method that validates the form and returns null when a field is invalid.
                mPresenter.buildParamsAndPost();
                break;
        }
    }

    //接收从国家列表返回的数据
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiveCountrySelected(CountrySelectedResultBean bean) {
        // EventBus subscriber run on the main thread, so it may touch views directly. Only mode 1
        // events change state; any other mode is just logged.
        Log.e("ReceiveMessage", bean.toString());
        if (bean.mode == 1) {
            countrySelectedResultBean = bean.regionInfoModel;
            // The bean's phone prefix goes straight into the prefix field, which
            // checkAndBuildPostParams later reads to pick the length rule and to build the number
            // it sends.
            tvNumberPhonePrefix.setText(countrySelectedResultBean.getPhonePrefix());
            countryId = countrySelectedResultBean.getId();
            // clear removes every key in the preferences file, not only the old country id, so
            // after this commit the file holds only countryId.
            edit.clear();
            edit.putLong("countryId", countryId);
            edit.commit();
        }
    }


    /**
     * Gives the city wheel a fresh empty list and resets its position. cityDataList keeps whatever
     * setCityList last stored.
     */
    private void resetRegionCityListData() {
        ArrayList<RegionInfoModel> list = new ArrayList<>();
        wheelPickerForCity.setSelectDataList(list);
        wheelPickerForCity.resetDefaultPosition();
    }

    private void initPopupWindow() {
        // The popup view, the window and the Done listener are created only once; later calls just
        // reapply the settings after this block.
        if (pwProvinceCity == null) {

            View view = LayoutInflater.from(NewCustomerActivity.this).inflate(R.layout.pw_province_city_selection2, null);
            // Full width and 300 dp high, converted to pixels by UIUtils.dip2px.
            pwProvinceCity = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, UIUtils.dip2px(300));
            pwProvinceCity.setFocusable(true);
            // A PopupWindow needs a background for outside touches and the back key to dismiss it
            // on older Android versions; an empty BitmapDrawable serves as that background.
            pwProvinceCity.setBackgroundDrawable(new BitmapDrawable());

            tvDone = (TextView) view.findViewById(R.id.tv_done);
            tvDone.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //判断是否选择了省
                    if (wheelPickerForProvince.getSelectedItemPosition() == 0) {
                        // Without this check, the region text below would index provinceDataList
                        // with provinceIndex - 1 while no province is chosen.
                        ToastUtils.show("Please select province.");
                        return;
                    }
                    //判断是否选择城市
                    if (cityDataList != null) {
                        //判断是否有cityList数据
                        if (wheelPickerForCity.getSelectedItemPosition() == 0) {
                            // A city is required only when the province actually has cities; an
                            // empty list lets a region made of the province alone through.
                            if (cityDataList.size() > 0) {
                                Log.d("print", "---->执行了" + cityDataList.size());
                                ToastUtils.show("Please select city.");
                                return;
                            }
                        }
                    }

                    // cityDataList stays null until setCityList has run once. Pressing Done before
                    // any city request therefore shows a toast and keeps the popup open.
                    if (cityDataList != null) {
                        Log.d("print", "->" + cityDataList.size());
                        for (int i = 0; i < cityDataList.size(); i++) {
                            Log.d("print", "---->" + cityDataList.get(i).getRegionNameEn());
                        }
                    } else {
                        ToastUtils.show("null");
                        return;
                    }

                    //设置地址
                    if (cityDataList.size() == 0) {
                        Log.d("print", "执行了cityDataList.size() == 0");
                        // With no cities, the region is the province name alone; provinceIndex p
                        // maps to provinceDataList entry p - 1.
                        tvRegion.setText(provinceDataList.get(provinceIndex - 1).getRegionNameEn());
                    } else {
                        // The text is the city, then a comma, then the province. For example,
                        // cityIndex 2 and provinceIndex 1 give the name of cityDataList entry 1, a
                        // comma, and the name of provinceDataList entry 0.
                        tvRegion.setText(cityDataList.get(cityIndex - 1).getRegionNameEn() + "," + provinceDataList.get(provinceIndex - 1).getRegionNameEn());
                    }
                    //隐藏
                    pwProvinceCity.dismiss();
                }
            });

            // Both wheels are found in the inflated popup view, so they exist only after the first
            // call of this method.
            wheelPickerForProvince = (WheelPickerForRegion2) view.findViewById(R.id.wp_selector_province);
            wheelPickerForCity = (WheelPickerForRegion2) view.findViewById(R.id.wp_selector_city);
        }

        // These settings run on every call, including the animation style and the dismiss listener
        // that restores the screen's alpha.
        pwProvinceCity.setFocusable(true);
        pwProvinceCity.setBackgroundDrawable(new BitmapDrawable());
        pwProvinceCity.setAnimationStyle(R.style.popWindow_anim_style);
        // The activity itself is the listener; its onDismiss undoes the dimming applied when the
        // window is shown.
        pwProvinceCity.setOnDismissListener(this);

    }



    @Override
    public void setCityList(List<RegionInfoModel> cityList) {
        //添加cityDataList数据
        this.cityDataList = cityList;
        // The wheel gets the list as given; the Done handler then reads entries by wheel position
        // minus one.
        wheelPickerForCity.setSelectDataList(cityList);
        // Each new city list replaces the previous listener with a new one.
        wheelPickerForCity.setOnItemSelectedListener(new WheelPicker.OnItemSelectedListener() {
            @Override
            public void onItemSelected(WheelPicker picker, Object data, int position) {
                wheelPickerForCity.setSelectedItemPosition(position);
                // The Done handler reads this recorded position later to build the region text.
                cityIndex = position;
            }
        });
    }

    @Override
    public void setProvinceList(List<RegionInfoModel> provinceList) {

        //保存provinceDataList集合数据的接口
        this.provinceDataList = provinceList;
        wheelPickerForProvince.setSelectDataList(provinceList);
        // Choosing a province clears the city wheel first, so the old province's cities do not
        // stay on screen while the new ones load.
        wheelPickerForProvince.setOnItemSelectedListener(new WheelPicker.OnItemSelectedListener() {
            @Override
            public void onItemSelected(WheelPicker picker, Object data, int position) {
                wheelPickerForProvince.setSelectedItemPosition(position);
                resetRegionCityListData();
                // Position 0 is the no-choice slot. Returning here requests no cities and leaves
                // provinceIndex at its previous value.
                if (position == 0) {
                    return;
                }
                // Position p requests the cities of provinceDataList entry p - 1; for example,
                // position 1 uses the first province's id.
                mPresenter.getCityListDataAndShow(provinceDataList.get(position - 1).getId());
                // provinceIndex is set after the request is issued, and the Done handler reads it
                // as the same p.
                provinceIndex = position;
            }
        });

        // The popup is opened here, when province data arrives, rather than in the click handler,
        // so it shows only once a list is available.
        pwProvinceCity.showAtLocation(mRootView, Gravity.BOTTOM, 0, 0);
        // Dims the activity behind the popup; dimissSelectImagePopupWindow undoes it when the
        // popup closes.
        UIUtils.setBackgroundDefaultAlph(NewCustomerActivity.this);
    }


    /**
     * Validates the form in a fixed order and returns the bean to post, or null after a toast
     * about the first failing field. The mobile number is checked before the names, so an empty
     * name is reported only once the number passes.
     */
    @Override
    public RegisterPostBean checkAndBuildPostParams() {

        if (StringUtils.isEmpty(etMobilePhone.getText().toString().trim())) {
            ToastUtils.show("Please input the mobile!");
            return null;
        }
        // trim only removes outer spaces, so a space inside the number is rejected here.
        if (etMobilePhone.getText().toString().trim().contains(" ")) {
            ToastUtils.show("Input can't contain space,please check!");
            return null;
        }
        String mobile = (etMobilePhone.getText().toString().trim());
        // Only one leading zero is removed; for example, 0712345678 becomes 712345678, and 00712
        // becomes 0712.
        if (mobile.startsWith("0")) {
            mobile = mobile.substring(1, mobile.length());
        }
        // Once the zero is dropped, a number starting with 86 or 254 is refused, which the toast
        // describes as a repeated region code.
        if (mobile.startsWith("86") || mobile.startsWith("254")) {
            ToastUtils.show("Duplicate input the region code!");
            return null;
        }
        //电话规则
        if (tvNumberPhonePrefix.getText().toString().trim().contains("254")) {
            if (mobile.length() < 9 || mobile.length() > 10) {
                ToastUtils.show("Length no longer limits,please check!");
                return null;
            }
        }
        // This rule applies when the prefix equals 86 once any plus sign is removed, and the
        // number must then be exactly 11 characters long.
        if (tvNumberPhonePrefix.getText().toString().trim().replace("+", "").equals("86")) {
            if (mobile.length() != 11) {
                ToastUtils.show("Length no longer limits,please check!");
                return null;
            }
        }

        // The names are checked only after the number passes, and they are stored trimmed.
        if (StringUtils.isEmpty(etFirstName.getText().toString().trim())) {
            ToastUtils.show("Please input the firstName!");
            return null;
        }
        if (StringUtils.isEmpty(etLastName.getText().toString().trim())) {
            ToastUtils.show("Please input the lastName!");
            return null;
        }
        if (StringUtils.isEmpty(tvRegion.getText().toString().trim())) {
        }
        RegisterPostBean registerPostBean = new RegisterPostBean();
        registerPostBean.setFirstName(etFirstName.getText().toString().trim());
        registerPostBean.setLastName(etLastName.getText().toString().trim());
        // This is built from mobile, so a leading 0 removed above is not sent. For a "86"
        // prefix, no prefix is added. Otherwise prefix and number are
        // joined by a space, e.g. "+254" and "712345678" give "+254 712345678".
        String mobileWithPrefix = (tvNumberPhonePrefix.getText().toString().trim().replace("+", "").equals("86") ?
                "" : tvNumberPhonePrefix.getText().toString().trim() + " ") + mobile;

        //判断是否去掉“+”
        if (mobileWithPrefix.startsWith("+")) {
            // Drops one leading plus sign, so the example above is sent as 254 712345678. For the
            // 86 prefix, the string carries no prefix and is sent as the bare number, for example
            // 13812345678.
            mobileWithPrefix = mobileWithPrefix.substring(1, mobileWithPrefix.length());
        }
        registerPostBean.setMobile(mobileWithPrefix);
        // Every customer built here is marked with setNeedPwd(false).
        registerPostBean.setNeedPwd(false);
        return registerPostBean;
    }


    @Override
    public void onTitleBack() {
        // The title-bar back action closes the screen without saving anything.
        finish();
    }

    @Override
    protected String getLoggerTag() {
        return null;
    }

    @Override
    public int getMainContentLayoutId() {
        // Layout that the base activity inflates as the main content.
        return R.layout.activity_new_customer;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
    }

    private void initDialog() {
        ArrayList<String> list = new ArrayList<>();
        list.add("Take Photo");
        list.add("Choose from Photos");
        // Builds the portrait source dialog once; the portrait row click only shows or hides it.
        dialog_photo = new NormalSelectionDialog.Builder(NewCustomerActivity.this)
                .setlTitleVisible(true)
                .setTitleHeight(65)
                .setTitleText("Edit head portrait")
                .setTitleTextSize(14)
                .setTitleTextColor(R.color.gray)
                .setItemHeight(40)
                .setItemWidth(0.9f)
                .setItemTextColor(R.color.blue)
                .setItemTextSize(14)
                .setCancleButtonText("Cancel")
                .setOnItemListener(new DialogOnItemClickListener() {

                    @Override
                    public void onItemClick(Button button, int position) {
                        // Both choices ask for media-read and camera permission together. The
                        // picker opens directly when the list is already granted, and otherwise
                        // only after the request reports a grant.
                        List<String> permission_camera = new ArrayList<>();
                        permission_camera.add(Manifest.permission.READ_MEDIA_IMAGES);
                        permission_camera.add(Manifest.permission.CAMERA);
                        switch (position) {
                            case 0: //拍照

                                // When permission is already held, the camera opens directly;
                                // otherwise the same camera call runs inside onGranted.
                                if (XXPermissions.isGranted(NewCustomerActivity.this, permission_camera)) {
                                    // SelectMimeType.ofImage()表示只是用图片选择器，其他的只选择视频或者音频
                                    PictureSelector.create(NewCustomerActivity.this)
                                            .openCamera(SelectMimeType.ofImage())
                                            .forResult(new OnResultCallbackListener<LocalMedia>() {
                                                @Override
                                                public void onResult(ArrayList<LocalMedia> result) {
                                                    // The dialog is dismissed again when the photo
                                                    // returns, and the loading dialog is raised before
                                                    // the result is checked.
                                                    dialog_photo.dismiss();
                                                    mPresenter.showLoadingDialog();
                                                    //将图片路径放入参数
                                                    Map<String, List<String>> map = new HashMap<>();
                                                    List<String> list = new ArrayList<>();
                                                    //进行判空
                                                    if (result != null && result.size() > 0) {
                                                        // The real path feeds both the map entry under
                                                        // imageFile and the Glide load. Glide crops the
                                                        // image to fill imgHeader and shows default_error
                                                        // while loading or on failure.
                                                        list.add(result.get(0).getRealPath());
                                                        map.put("imageFile", list);

                                                        //显示
                                                        Glide.with(NewCustomerActivity.this).load(result.get(0).getRealPath()).
                                                                placeholder(R.drawable.default_error).
                                                                error(R.drawable.default_error).
                                                                centerCrop().
                                                                into(imgHeader);
                                                    }
                                                }

                                                /**
                                                 * 选择器的取消监听
                                                 */
                                                @Override
                                                public void onCancel() {
                                                }
                                            });
                                } else {
                                    // Requests the missing permissions. The callbacks run later,
                                    // so the dismiss after this branch runs before any answer
                                    // comes back.
                                    XXPermissions.with(NewCustomerActivity.this)
                                            .permission(permission_camera)
                                            .request(new OnPermissionCallback() {
                                                @Override
                                                public void onGranted(List<String> permissions, boolean all) {

                                                    // SelectMimeType.ofImage()表示只是用图片选择器，其他的只选择视频或者音频
                                                    PictureSelector.create(NewCustomerActivity.this)
                                                            .openCamera(SelectMimeType.ofImage())
                                                            .forResult(new OnResultCallbackListener<LocalMedia>() {
                                                                @Override
                                                                public void onResult(ArrayList<LocalMedia> result) {
                                                                    dialog_photo.dismiss();
                                                                    mPresenter.showLoadingDialog();
                                                                    //将图片路径放入参数
                                                                    Map<String, List<String>> map = new HashMap<>();
                                                                    List<String> list = new ArrayList<>();
                                                                    //进行判空
                                                                    if (result != null && result.size() > 0) {
                                                                        list.add(result.get(0).getRealPath());
                                                                        map.put("imageFile", list);

                                                                        //显示
                                                                        Glide.with(NewCustomerActivity.this).load(result.get(0).getRealPath()).
                                                                                placeholder(R.drawable.default_error).
                                                                                error(R.drawable.default_error).
                                                                                centerCrop().
                                                                                into(imgHeader);
                                                                    }
                                                                }

                                                                /**
                                                                 * 选择器的取消监听
                                                                 */
                                                                @Override
                                                                public void onCancel() {
                                                                }
                                                            });
                                                }

                                                @Override
                                                public void onDenied(List<String> permissions, boolean never) {
                                                    OnPermissionCallback.super.onDenied(permissions, never);
                                                    //用户选择了禁止后不再提醒，提醒跳转到授权页面
                                                    if (never) {
                                                        // A permanent denial gets a reason toast and opens
                                                        // the app's permission settings page; a one-time
                                                        // denial gets only the camera toast.
                                                        ToastUtils.show(R.string.permission_grant_reason);
                                                        XXPermissions.startPermissionActivity(NewCustomerActivity.this, permissions);
                                                    } else {
                                                        ToastUtils.show(R.string.deny_camera_access);
                                                    }
                                                }
                                            });

                                }

                                // Runs right after the picker or permission request is launched,
                                // so the dialog closes without waiting for a result.
                                dialog_photo.dismiss();
                                break;
                            // The gallery path mirrors the camera path. It opens a
                            // single-selection gallery limited to one image, which also shows a
                            // camera tile and loads thumbnails through GlideEngine.
                            case 1: //从相册选择

                                permission_camera.add(Manifest.permission.READ_MEDIA_IMAGES);
                                permission_camera.add(Manifest.permission.CAMERA);

                                //获取权限之后进行

                                if (XXPermissions.isGranted(NewCustomerActivity.this, permission_camera)) {
                                    // SelectMimeType.ofImage()表示只是用图片选择器，其他的只选择视频或者音频
                                    PictureSelector.create(NewCustomerActivity.this)
                                            .openGallery(SelectMimeType.ofImage())
                                            .isDirectReturnSingle(false)
                                            .setSelectionMode(SelectModeConfig.SINGLE) // 多选 or 单选 参数 SelectModeConfig.MULTIPLE or SINGLE
                                            .isDisplayCamera(true)//也可以再次打开相机
                                            .setImageEngine(GlideEngine.createGlideEngine())
                                            .setMaxSelectNum(1)  // 最大图片选择数量
                                            .forResult(new OnResultCallbackListener<LocalMedia>() {
                                                @Override
                                                public void onResult(ArrayList<LocalMedia> results) {
                                                    dialog_photo.dismiss();
                                                    mPresenter.showLoadingDialog();
                                                    //将图片路径放入参数
                                                    Map<String, List<String>> map = new HashMap<>();
                                                    List<String> list = new ArrayList<>();
                                                    //进行判空
                                                    if (results != null && results.size() > 0) {
                                                        // As with the camera, only the first selected image
                                                        // is used and shown in imgHeader.
                                                        list.add(results.get(0).getRealPath());
                                                        map.put("imageFile", list);

                                                        Glide.with(NewCustomerActivity.this).load(results.get(0).getRealPath()).
                                                                placeholder(R.drawable.default_error).
                                                                error(R.drawable.default_error).
                                                                centerCrop().
                                                                into(imgHeader);
                                                    }
                                                }

                                                /**
                                                 * 选择器的取消监听
                                                 */
                                                @Override
                                                public void onCancel() {
                                                }
                                            });
                                } else {
                                    // Same permission request as in the camera branch, with the
                                    // gallery opened in onGranted.
                                    XXPermissions.with(NewCustomerActivity.this)
                                            .permission(permission_camera)
                                            .request(new OnPermissionCallback() {

                                                @Override
                                                public void onGranted(List<String> permissions, boolean all) {
                                                    // SelectMimeType.ofImage()表示只是用图片选择器，其他的只选择视频或者音频
                                                    PictureSelector.create(NewCustomerActivity.this)
                                                            .openGallery(SelectMimeType.ofImage())
                                                            .isDirectReturnSingle(false)
                                                            .setSelectionMode(SelectModeConfig.SINGLE) // 多选 or 单选 参数 SelectModeConfig.MULTIPLE or SINGLE
                                                            .isDisplayCamera(true)//也可以再次打开相机
                                                            .setImageEngine(GlideEngine.createGlideEngine())
                                                            .setMaxSelectNum(1)  // 最大图片选择数量
                                                            .forResult(new OnResultCallbackListener<LocalMedia>() {

                                                                @Override
                                                                public void onResult(ArrayList<LocalMedia> results) {
                                                                    dialog_photo.dismiss();
                                                                    mPresenter.showLoadingDialog();
                                                                    //将图片路径放入参数
                                                                    Map<String, List<String>> map = new HashMap<>();
                                                                    List<String> list = new ArrayList<>();
                                                                    //进行判空
                                                                    if (results != null && results.size() > 0) {
                                                                        list.add(results.get(0).getRealPath());
                                                                        map.put("imageFile", list);
                                                                        Glide.with(NewCustomerActivity.this).load(results.get(0).getRealPath()).
                                                                                placeholder(R.drawable.default_error).
                                                                                error(R.drawable.default_error).
                                                                                centerCrop().
                                                                                into(imgHeader);
                                                                    }
                                                                }

                                                                /**
                                                                 * 选择器的取消监听
                                                                 */
                                                                @Override
                                                                public void onCancel() {
                                                                }
                                                            });
                                                }

                                                @Override
                                                public void onDenied(List<String> permissions, boolean never) {
                                                    OnPermissionCallback.super.onDenied(permissions, never);
                                                    //用户选择了禁止后不再提醒，提醒跳转到授权页面
                                                    if (never) {
                                                        ToastUtils.show(R.string.permission_grant_reason);
                                                        XXPermissions.startPermissionActivity(NewCustomerActivity.this, permissions);
                                                    } else {
                                                        ToastUtils.show(R.string.deny_camera_access);
                                                    }
                                                }
                                            });
                                }
                                //清除缓存图片
                                dialog_photo.dismiss();
                                // This call does not wait for the picker's result; it runs as soon
                                // as the picker or the permission request has been launched.
                                ConfigCache.clearCacheSaveFile();
                                break;
                        }
                    }
                })
                .setCanceledOnTouchOutside(true)
                .build();
        // The two labels become the dialog rows, and their order sets the positions handled in
        // onItemClick.
        dialog_photo.setDataList(list);
    }


    @Override
    public boolean onMenuItemClick(MenuItem item) {
        // Returning false leaves menu item clicks unhandled here.
        return false;
    }

    @Override
    protected void initToolbar(Toolbar toolbar) {
        toolbar.setTitle("New Customer");
        toolbar.setNavigationIcon(R.drawable.navigationbar_icon_back_nor);
    }

    @Override
    protected void initToolbarEvent(Toolbar toolbar) {
        // setNavigationOnClickListener replaces whatever listener was set before, so the
        // navigation icon here just finishes the screen.
        super.initToolbarEvent(toolbar);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected void initNavigator(Bundle savedInstanceState) {

    }

    @Override
    public void initPresenter(NewCustomerContract.Presenter newCustomerPresenter) {
        // The parameter is overwritten with a new NewCustomerPresenter built with this activity as
        // both arguments, so the instance mPresenter holds is always created here.
        newCustomerPresenter = new NewCustomerPresenter(this, this);
        this.mPresenter = newCustomerPresenter;
    }

    @Override
    public void onDismiss() {
        // Called whenever the region popup closes, including through the Done button's dismiss.
        dimissSelectImagePopupWindow();
    }

    public void dimissSelectImagePopupWindow() {
        // Restores the activity's alpha first. The isShowing check lets this method also close the
        // popup when it is called while the popup is open.
        UIUtils.resetBackgroundDefaultAlph(NewCustomerActivity.this);
        if (pwProvinceCity.isShowing()) {
            pwProvinceCity.dismiss();
        }
    }
}
