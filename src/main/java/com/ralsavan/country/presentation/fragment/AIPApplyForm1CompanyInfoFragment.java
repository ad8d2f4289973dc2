/*
 * Drives the first step of the application form, where the user enters company details:
 * established date, country, province and city, shop name, street, postal code, mobile and
 * telephone numbers with country prefixes, and a licence photo. Default regions and the re-apply
 * flag arrive as a MessageToAIPApplyInfo on the activity's RxBus. Prefix choices come back from
 * CountryActivity over the application RxBus, keyed by the clicked view id. Region lists,
 * validation and building the post data are left to the presenter, which reads the form through
 * this view's getters and can replace the regions through its setters.
 */
package com.ralsavan.country.presentation.fragment;

import android.Manifest;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralsavan.country.R;
import com.ralsavan.country.contract.AIPApplyForm1CompanyInfoContract;
import com.ralsavan.country.data.bean.model.AIPApplyPostDataBean;
import com.ralsavan.country.data.bean.model.CountryRegionBean;
import com.ralsavan.country.data.bean.model.CountrySelectedResultBean;
import com.ralsavan.country.data.bean.model.ParseMultiCountryRegionBean;
import com.ralsavan.country.data.bean.model.message.MessageToAIPApplyInfo;
import com.ralsavan.country.framework.FrameApplication;
import com.ralsavan.country.framework.rx.RxBus;
import com.ralsavan.country.framework.ui.base.BaseFragment;
import com.ralsavan.country.framework.ui.view.DateSelectDialog;
import com.ralsavan.country.framework.ui.view.ItemSelectionDialog;
import com.ralsavan.country.framework.ui.view.RegionItemSelectionDialog;
import com.ralsavan.country.framework.ui.view.SinglePhotoItemSelectorView;
import com.ralsavan.country.framework.util.ConfigCache;
import com.ralsavan.country.framework.util.DateUtils;
import com.ralsavan.country.framework.util.GlideEngine;
import com.ralsavan.country.framework.util.ImageLoader;
import com.ralsavan.country.framework.util.ToastUtils;
import com.ralsavan.country.framework.util.UIUtils;
import com.ralsavan.country.presentation.activity.AIPMainActivity;
import com.ralsavan.country.presentation.activity.CountryActivity;
import com.ralsavan.country.presentation.adapter.RegionItemSelectRecyclerviewAdapter;
import com.ralsavan.country.presenter.AIPApplyForm1CompanyInfoPresenter;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * Serves as the presenter's contract view and as listener for the photo selector, the date dialog
 * and the region dialog; getActivity() is cast to AIPMainActivity in several places, so the
 * fragment only works when hosted by that activity.
 */
public class AIPApplyForm1CompanyInfoFragment extends BaseFragment<AIPApplyForm1CompanyInfoPresenter>
        implements AIPApplyForm1CompanyInfoContract.View, SinglePhotoItemSelectorView.OnOptionListener {

    @BindView(R.id.tv_etablished_time)
    TextView tvEtablishedTime;
    @BindView(R.id.tv_select_country)
    TextView tvSelectCountry;
    @BindView(R.id.tv_select_province)
    TextView tvSelectProvince;
    @BindView(R.id.tv_select_city)
    TextView tvSelectCity;
    @BindView(R.id.et_shop_name)
    EditText etShopName;
    @BindView(R.id.et_shop_street)
    EditText etShopStreet;
    @BindView(R.id.et_shop_postal_code)
    EditText etShopPostalCode;
    @BindView(R.id.et_shop_mobile_number)
    EditText etShopMobileNumber;
    @BindView(R.id.tv_shop_mobile_prefix)
    TextView tvShopMobilePrefix;
    @BindView(R.id.tv_shop_tel_prefix)
    TextView tvShopTelPrefix;
    @BindView(R.id.et_shop_tel_number_2)
    EditText etShopTelNumber2;
    @BindView(R.id.et_shop_tel_number_1)
    EditText etShopTelNumber1;
    @BindView(R.id.ps_photo_selector)
    SinglePhotoItemSelectorView photoSelector;
    @BindView(R.id.bt_next)
    Button btNext;

    /**
     * Created once in initView and reused; every opening resets it to the current date.
     */
    private DateSelectDialog dateSelectDialog;
    /**
     * Built on the first province or city result and then reused for both lists; only its title
     * and adapter data change between uses.
     */
    private RegionItemSelectionDialog regionItemSelectionDialog;
    /**
     * Holds the default regions and the isReApply flag; set from the activity RxBus or restored
     * from saved state.
     */
    private MessageToAIPApplyInfo messageToAIPApplyInfo;
    private RegionItemSelectRecyclerviewAdapter regionItemSelectRecyclerviewAdapter;
    /**
     * Current region choices, seeded from the message defaults and later replaced through the
     * setters below.
     */
    private CountryRegionBean selectedCountry;
    private CountryRegionBean selectedProvince;
    private CountryRegionBean selectedCity;

    /**
     * Path of the chosen licence image; null until a picture is picked and again after it is
     * deleted, and kept across recreation through the saved state.
     */
    private String licenceFilePath;


    /**
     * The arguments bundle is empty, because the fragment receives its data over the RxBus
     * instead.
     */
    public static AIPApplyForm1CompanyInfoFragment newInstance() {
        Bundle args = new Bundle();
        AIPApplyForm1CompanyInfoFragment fragment = new AIPApplyForm1CompanyInfoFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public boolean isInitToolbar() {
        return true;
    }

    @Override
    protected String getLoggerTag() {
        return AIPApplyForm1CompanyInfoFragment.class.getSimpleName();
    }

    @Override
    public int getMainContentLayoutId() {
        return R.layout.fragment_aip_apply_form_1_company_info;
    }

    /**
     * The navigation icon routes to onTitleBack, which switches the host activity back to its
     * not-applied main fragment.
     */
    @Override
    protected void initToolbar(View rootView, Bundle savedInstanceState, ActionBar actionBar, Toolbar toolbar) {
        toolbar.setTitle(R.string.aip_title_text);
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
    protected void initView(View rootView, Bundle savedInstanceState) {
        // Binding must come first, because photoSelector and the other fields are only injected by
        // ButterKnife here.
        ButterKnife.bind(this, rootView);
        dateSelectDialog = DateSelectDialog.newInstance(getContext());
        dateSelectDialog.setOptionListener(this);
        photoSelector.setListener(this);
        // Always starts on the empty photo page; a licenceFilePath restored from saved state is
        // not drawn here.
        photoSelector.showUnselectedPage();
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @Override
    protected void initNavigator() {

    }

    @Override
    public void initPresenter(AIPApplyForm1CompanyInfoPresenter presenter) {
        // A new presenter bound to the activity and this view is assigned to mPresenter.
        mPresenter = new AIPApplyForm1CompanyInfoPresenter(getActivity(), this);
    }

    @Override
    public void initRxBus(Context context) {
        mSubscriptions.add(getActivityRxBusInstance().toObserverable()
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        // Only MessageToAIPApplyInfo events are handled. The three regions are
                        // reset to the message defaults, the message is also stored on the host
                        // activity, and then the form is filled.
                        if (MessageToAIPApplyInfo.isCurrentType(o)) {
                            messageToAIPApplyInfo = MessageToAIPApplyInfo.transformToCurrentType(o);
                            selectedCountry = messageToAIPApplyInfo.aipToApplyInfoResultBean.getData().getDefaulstCountry();
                            selectedProvince = messageToAIPApplyInfo.aipToApplyInfoResultBean.getData().getDefaulstProvince();
                            selectedCity = messageToAIPApplyInfo.aipToApplyInfoResultBean.getData().getDefaulstCity();
                            ((AIPMainActivity) getActivity()).setMessageToAIPApplyInfo(messageToAIPApplyInfo);
                            initApplyForm1Data(messageToAIPApplyInfo);
                        }
                    }
                }));


        // Prefix choices made in CountryActivity come back on the application-wide bus rather than
        // the activity bus.
        RxBus appRxBus = FrameApplication.getInstance().getAppRxBus();
        mSubscriptions.add(appRxBus.toObserverable().subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                mLog.d("countrySelectedResultBean call : " + o);

                // Every event on this bus is logged, but only CountrySelectedResultBean is acted
                // on.
                if (CountrySelectedResultBean.isCurrentTypeBean(o)) {

                    CountrySelectedResultBean countrySelectedResultBean = (CountrySelectedResultBean) o;

                    mLog.d("countrySelectedResultBean : " + countrySelectedResultBean.countryRegionBean.getRegionNameEn());

                    // requestCode is the view id that onClick passed to CountryActivity, so it
                    // tells which prefix label was being edited; any other id is only logged.
                    if (countrySelectedResultBean.requestCode == R.id.tv_shop_mobile_prefix) {

                        updateShopMobilePrefix(countrySelectedResultBean);

                    } else if (countrySelectedResultBean.requestCode == R.id.tv_shop_tel_prefix) {

                        updateShopTelPrefix(countrySelectedResultBean);

                    } else {
                        mLog.d("countrySelectedResultBean else : " + countrySelectedResultBean.requestCode);
                    }

                }
            }
        }));
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Reapplies title, colour and back handling every time the options menu is created.
        super.onCreateOptionsMenu(menu, inflater);
        initToolbar(getView(), null, getActionBar(), getToolbar());
    }

    @Override
    protected void initOnCreate(Bundle savedInstanceState) {
        super.initOnCreate(savedInstanceState);
        // 如果是被回收，通过此方式恢复数据
        if (savedInstanceState != null) {
            // These keys must match the ones written in onSaveInstanceState, or the restored
            // fields stay null.
            messageToAIPApplyInfo = savedInstanceState.getParcelable("parcel_key_message_to_adp_apply");
            selectedCountry = savedInstanceState.getParcelable("parcel_key_selected_country");
            selectedProvince = savedInstanceState.getParcelable("parcel_key_selected_province");
            selectedCity = savedInstanceState.getParcelable("parcel_key_selected_city");
            licenceFilePath = savedInstanceState.getString("parcel_key_licence_file");
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saves the message, the region choices and the licence path, so a recreated fragment can
        // refill the form without waiting for a new bus message.
        outState.putParcelable("parcel_key_message_to_adp_apply", messageToAIPApplyInfo);
        outState.putParcelable("parcel_key_selected_country", selectedCountry);
        outState.putParcelable("parcel_key_selected_province", selectedProvince);
        outState.putParcelable("parcel_key_selected_city", selectedCity);
        outState.putString("parcel_key_licence_file", licenceFilePath);
    }

    @Override
    public void onTitleBack() {
        ((AIPMainActivity) getActivity()).toNotApplyMainFragment();
    }

    @Override
    public void initApplyForm1Data(MessageToAIPApplyInfo messageToAIPApplyInfo) {
        // Needs all three selected regions to be non-null; they were set just before from the
        // message defaults or restored from state.
        tvSelectCountry.setText(selectedCountry.getRegionNameEn());
        tvSelectProvince.setText(selectedProvince.getRegionNameEn());
        tvSelectCity.setText(selectedCity.getRegionNameEn());

        // Only for a re-application is the presenter asked to fill the remaining fields from the
        // message.
        if (messageToAIPApplyInfo.isReApply) {
            mPresenter.initReApplyInfo(messageToAIPApplyInfo);
        }

    }

    @Override
    public void onNext() {
        // Stops on invalid input; the checks and any feedback to the user happen inside the
        // presenter.
        if (!mPresenter.chechInputValid()) {
            return;
        }

        // The shop-info post data is built first, and only then does the activity switch to the
        // second form step.
        mPresenter.buildPostDataAboutShopInfo();

        ((AIPMainActivity) getActivity()).toNotApplyForm2Fragment();

    }

    /**
     * Both button-state callbacks are empty, so the next button keeps whatever state the layout
     * gives it.
     */
    @Override
    public void disableNextButton() {

    }


    @Override
    public void enableNextButton() {

    }

    @Override
    public AIPApplyPostDataBean getAipApplyPostDataBean() {
        // The post data bean lives in the host activity, so it outlasts this fragment when the
        // form steps are switched.
        return ((AIPMainActivity) getActivity()).getAipApplyPostDataBean();
    }

    @OnClick({R.id.tv_etablished_time, R.id.tv_select_country, R.id.tv_select_province, R.id.tv_select_city,
            R.id.tv_shop_mobile_prefix, R.id.tv_shop_tel_prefix, 2131298499, R.id.bt_next
    })
    public void onClick(View view) {
        // A single handler serves every id listed in @OnClick; any id without a case below falls
        // through and does nothing.
        int id = view.getId();
        switch (id) {
            case R.id.tv_etablished_time:
                selectEstablishedTime();
                break;
            case R.id.tv_select_province:
                ToastUtils.show(UIUtils.getString(R.string.select_province));
                // The toast prompts the user while the presenter loads the provinces; the result
                // arrives in onGetProvinceListOfCountrySucceeded or
                // onGetProvinceListOfCountryFailed.
                mPresenter.getProvinceListOfCurrentCountry();
                break;
            case R.id.tv_select_city:
                // For one province, matched by both its id and its English name, the click returns
                // early, with no toast and no city request.
                if (selectedProvince.getId() == 3506 && "Kehancha".equals(selectedProvince.getRegionNameEn())) {
                    return;
                }

                ToastUtils.show(UIUtils.getString(R.string.select_city));
                mPresenter.getCityListOfCurrentProvince();
                break;
            case R.id.tv_shop_mobile_prefix:
                // Passing the view id as the request code lets the app-bus handler in initRxBus
                // send the result to the mobile prefix label.
                startActivity(CountryActivity.newStartIntentSelectSingleMode(getActivity(), R.id.tv_shop_mobile_prefix));
                break;
            case R.id.tv_shop_tel_prefix:
                startActivity(CountryActivity.newStartIntentSelectSingleMode(getActivity(), R.id.tv_shop_tel_prefix));
                break;
            case R.id.bt_next:
                onNext();
                break;


        }
    }

    @Override
    public void toPhotoSelect() {

        // 要申请的权限
        List<String> permissions = new ArrayList<>();

        // Image reading and camera access are checked together, and the gallery opens at once only
        // when XXPermissions reports them already granted.
        permissions.add(Manifest.permission.READ_MEDIA_IMAGES);
        permissions.add(Manifest.permission.CAMERA);

        boolean grantedCameraPermission = XXPermissions.isGranted(getActivity(), permissions);
        // The gallery is set to single selection with a camera entry and at most one image, so
        // result.get(0) is the picture the user chose.
        if (grantedCameraPermission) {
            // 进入相册
            PictureSelector.create(this)
                    .openGallery(SelectMimeType.ofImage())
                    .isDirectReturnSingle(false)// 单选或多选模式下是否直接返回，默认false
                    // 单选/多选模式
                    .setSelectionMode(1)
                    // 是否显示拍照
                    .isDisplayCamera(true)
                    .setImageEngine(GlideEngine.createGlideEngine())
                    .setMaxSelectNum(1)
                    .forResult(new OnResultCallbackListener<LocalMedia>() {
                                   @Override
                                   public void onResult(ArrayList<LocalMedia> result) {
                                       onHandleSelectedPictureSuccess(result.get(0).getRealPath());

                                   }

                                   @Override
                                   public void onCancel() {
                                   }
                               }
                    );
        } else {
            // Otherwise the permissions are requested, and onGranted opens the same gallery setup.
            XXPermissions.with(this)
                    .permission(permissions)
                    .request(new OnPermissionCallback() {

                        @Override
                        public void onGranted(@NonNull List<String> permissions, boolean allGranted) {
                            // 进入相册
                            PictureSelector.create(AIPApplyForm1CompanyInfoFragment.this)
                                    .openGallery(SelectMimeType.ofImage())
                                    .isDirectReturnSingle(false)// 单选或多选模式下是否直接返回，默认false
                                    // 单选/多选模式
                                    .setSelectionMode(1)
                                    // 是否显示拍照
                                    .isDisplayCamera(true)
                                    .setImageEngine(GlideEngine.createGlideEngine())
                                    .setMaxSelectNum(1)
                                    .forResult(new OnResultCallbackListener<LocalMedia>() {
                                                   @Override
                                                   public void onResult(ArrayList<LocalMedia> result) {
                                                       onHandleSelectedPictureSuccess(result.get(0).getRealPath());

                                                   }

                                                   @Override
                                                   public void onCancel() {
                                                   }
                                               }
                                    );
                        }

                        @Override
                        public void onDenied(@NonNull List<String> permissions, boolean never) {
                            OnPermissionCallback.super.onDenied(permissions, never);
                            // A permanent denial sends the user to the system permission screen;
                            // an ordinary denial only shows a toast.
                            if (never) {
                                ToastUtils.show(R.string.permission_grant_reason);
                                XXPermissions.startPermissionActivity(AIPApplyForm1CompanyInfoFragment.this.getActivity(), permissions);
                            } else {
                                ToastUtils.show(R.string.deny_camera_access);
                            }
                        }
                    });
        }


    }

    @Override
    public void onPhotoDeleted() {
        // Resets the view, notifies the presenter, then clears the path so that getLicenceFilePath
        // and the saved state no longer report a licence.
        photoSelector.showUnselectedPage();
        mPresenter.onPhotoDeleted();
        licenceFilePath = null;
    }

    @Override
    public void onHandleSelectedPictureSuccess(String handledCachePicturePath) {
        // The path is stored first, then ImageLoader decodes that file into a bitmap for the
        // selector's image view.
        licenceFilePath = handledCachePicturePath;
        photoSelector.showSelectedPage();
        photoSelector.getImageView().setImageBitmap(ImageLoader.loadImageToBitmap(licenceFilePath));
    }

    @Override
    public void onHandleSelectedPictureFailed() {
        ToastUtils.show(R.string.select_picture_failed);
    }

    @Override
    public void onPhotoClicked(ImageView photoView) {

    }

    @Override
    public void onStorageNotEnough(ConfigCache.StorageNotEnoughException e) {
        ToastUtils.show(e.getMessage());
    }

    @Override
    public void selectEstablishedTime() {
        // The dialog always opens on the current date, not on the date picked before.
        Calendar currentDate = Calendar.getInstance();
        dateSelectDialog.initDate(currentDate);
        dateSelectDialog.show();

    }

    @Override
    public void onSelectedOption(int year, int month, int day, String selectedDateStr) {

        mLog.d("onSelectedOption : " + selectedDateStr);

        // The chosen day is rebuilt as a "year-month-day 00:00:00" string, parsed and compared
        // with now. A parsed date after now is rejected with a toast, and the label keeps its old
        // text.
        Date nowDate = DateUtils.getNowDate();
        Date selectedDate = DateUtils.getDate(year + "-" + month + "-" + day + " 00:00:00");
        if (selectedDate.after(nowDate)) {
            ToastUtils.show("Selected date shouldn't be after now.");
            return;
        }

        // Shows the dialog's formatted string, not the parsed Date.
        tvEtablishedTime.setText(selectedDateStr);

    }

    @Override
    public void onCancelOption() {

    }

    /**
     * Cancelling or dismissing the region dialog only writes a log line.
     */
    @Override
    public void onCannel() {
        mLog.d("province item onCannel : ");
    }

    @Override
    public void onDismiss() {
        mLog.d("province item onDismiss : ");
    }

    @Override
    public void onItemSelected(ItemSelectionDialog itemSelectionDialog, CountryRegionBean item, int pos) {

        // The picked region goes to the presenter, which holds the logic for applying it to the
        // form.
        mPresenter.onRegionItemSelected(item);

    }

    @Override
    public void onGetProvinceListOfCountrySucceeded(ParseMultiCountryRegionBean multiCountryRegionBean) {
        mLog.d("onGetProvinceListOfCountrySucceeded : " + multiCountryRegionBean.getDataList().size());
        // The adapter and the dialog are created lazily and shared with the city list, so
        // setDataList always replaces whatever list was shown before.
        if (regionItemSelectRecyclerviewAdapter == null) {
            regionItemSelectRecyclerviewAdapter = new RegionItemSelectRecyclerviewAdapter(
                    getActivity(),
                    multiCountryRegionBean.getDataList(),
                    this
            );
        }
        regionItemSelectRecyclerviewAdapter.setDataList(multiCountryRegionBean.getDataList());

        if (regionItemSelectionDialog == null) {
            regionItemSelectionDialog = new RegionItemSelectionDialog(getActivity());
        }
        regionItemSelectionDialog.setAdapter(regionItemSelectRecyclerviewAdapter);
        regionItemSelectionDialog.setTitle(R.string.province);
        regionItemSelectionDialog.show();

        // Refreshes the adapter after setDataList, so the shown dialog draws the new rows.
        regionItemSelectRecyclerviewAdapter.notifyDataSetChanged();

    }

    @Override
    public void onGetProvinceListOfCountryFailed(Exception e) {

        ToastUtils.show(e.getMessage());

    }

    @Override
    public void onGetCityListOfCountrySucceeded(ParseMultiCountryRegionBean multiCountryRegionBean) {
        // Follows the same flow as the province list and differs only in the dialog title; the log
        // text reuses the province wording.
        mLog.d("onGetProvinceListOfCountrySucceeded : " + multiCountryRegionBean.getDataList().size());
        if (regionItemSelectRecyclerviewAdapter == null) {
            regionItemSelectRecyclerviewAdapter = new RegionItemSelectRecyclerviewAdapter(
                    getActivity(),
                    multiCountryRegionBean.getDataList(),
                    this
            );
        }
        regionItemSelectRecyclerviewAdapter.setDataList(multiCountryRegionBean.getDataList());

        if (regionItemSelectionDialog == null) {
            regionItemSelectionDialog = new RegionItemSelectionDialog(getActivity());
        }
        regionItemSelectionDialog.setAdapter(regionItemSelectRecyclerviewAdapter);
        regionItemSelectionDialog.setTitle(R.string.city);
        regionItemSelectionDialog.show();

        regionItemSelectRecyclerviewAdapter.notifyDataSetChanged();

    }

    @Override
    public void requestCameraSuccess() {
        // A camera grant reported by the presenter leads straight into the gallery flow.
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
    public void updateShopTelPrefix(CountrySelectedResultBean countrySelectedResultBean) {
        // Example: a chosen region whose phone prefix is 254 makes the label read "+254".
        tvShopTelPrefix.setText("+" + countrySelectedResultBean.countryRegionBean.getPhonePrefix());
    }

    @Override
    public void updateShopMobilePrefix(CountrySelectedResultBean countrySelectedResultBean) {
        tvShopMobilePrefix.setText("+" + countrySelectedResultBean.countryRegionBean.getPhonePrefix());
    }


    /**
     * These getters and setters let the presenter read the form and replace the region choices
     * held in this fragment.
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
    public MessageToAIPApplyInfo getMessageToAIPApplyInfo() {
        return messageToAIPApplyInfo;
    }

    @Override
    public void setSelectedProvince(CountryRegionBean selectedProvince) {
        this.selectedProvince = selectedProvince;
    }

    @Override
    public void setSelectedCity(CountryRegionBean selectedCity) {
        this.selectedCity = selectedCity;
    }

    @Override
    public void setSelectedCountry(CountryRegionBean selectedCountry) {
        this.selectedCountry = selectedCountry;
    }

    @Override
    public TextView getTvSelectCity() {
        return tvSelectCity;
    }

    @Override
    public TextView getTvSelectCountry() {
        return tvSelectCountry;
    }

    @Override
    public TextView getTvSelectProvince() {
        return tvSelectProvince;
    }

    @Override
    public EditText getEtShopName() {
        return etShopName;
    }

    @Override
    public EditText getEtShopStreet() {
        return etShopStreet;
    }

    @Override
    public EditText getEtShopPostalCode() {
        return etShopPostalCode;
    }

    @Override
    public TextView getTvEtablishedTime() {
        return tvEtablishedTime;
    }

    @Override
    public EditText getEtShopMobileNumber() {
        return etShopMobileNumber;
    }

    @Override
    public TextView getTvShopMobilePrefix() {
        return tvShopMobilePrefix;
    }

    @Override
    public TextView getTvShopTelPrefix() {
        return tvShopTelPrefix;
    }

    @Override
    public EditText getEtShopTelNumber2() {
        return etShopTelNumber2;
    }

    @Override
    public EditText getEtShopTelNumber1() {
        return etShopTelNumber1;
    }

    /**
     * Null whenever no licence photo is currently selected.
     */
    @Override
    public String getLicenceFilePath() {
        return licenceFilePath;
    }

    @Override
    public SinglePhotoItemSelectorView getPhotoSelector() {
        return photoSelector;
    }
}
