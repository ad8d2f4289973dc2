/*
 * A fragment screen that collects a delivery address (two address lines, province, city, contact
 * name, mobile and landline numbers) to add a new address or edit an existing one, handing
 * loading, region lookup and posting to its presenter. On start, initData asks the presenter for
 * default country region info. On success, edit mode goes on to fetch the address being edited,
 * while add mode fills both phone prefixes and shows the form. Province and city lists arrive in
 * callbacks that fill one shared dialog and adapter, with regionLevel recording which list is
 * open. Mode, edit id, selected regions, the post bean and regionLevel are kept across recreation
 * through the saved-state bundle and exposed to the presenter through the contract getters.
 */
package com.ralsavan.country.presentation.fragment;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralsavan.country.R;
import com.ralsavan.country.common.CommonConstants;
import com.ralsavan.country.contract.OrderDeliveryAddressAddContract;
import com.ralsavan.country.data.bean.model.AddressAddPostBean;
import com.ralsavan.country.data.bean.model.AddressToEditResultBean;
import com.ralsavan.country.data.bean.model.CountryRegionBean;
import com.ralsavan.country.data.bean.model.CountrySelectedResultBean;
import com.ralsavan.country.data.bean.model.ParseMultiCountryRegionBean;
import com.ralsavan.country.data.bean.model.UserInfoBean;
import com.ralsavan.country.data.datasource.remote.remote.impl.LoginRegisterDataSourceImpl;
import com.ralsavan.country.data.datasource.remote.remote.impl.UserEditDataSourceImpl;
import com.ralsavan.country.framework.FrameApplication;
import com.ralsavan.country.framework.bean.BaseResultBean;
import com.ralsavan.country.framework.ui.base.BaseFragment;
import com.ralsavan.country.framework.ui.view.ItemSelectionDialog;
import com.ralsavan.country.framework.ui.view.RegionItemSelectionDialog;
import com.ralsavan.country.framework.util.ToastUtils;
import com.ralsavan.country.presentation.activity.CountryActivity;
import com.ralsavan.country.presentation.activity.OrderDeliveryAddressMainActivity;
import com.ralsavan.country.presentation.adapter.RegionItemSelectRecyclerviewAdapter;
import com.ralsavan.country.presenter.OrderDeliveryAddressAddPresneter;

import io.reactivex.functions.Consumer;

public class OrderDeliveryAddressAddFragment extends BaseFragment<OrderDeliveryAddressAddPresneter>
        implements OrderDeliveryAddressAddContract.View, ItemSelectionDialog.OnOptionListener<CountryRegionBean> {

    /**
     * Bundle key for regionLevel, so a recreated screen still knows which region list was last
     * open.
     */
    private static final String TAG_REGION_LEVEL = "TAG_REGION_LEVEL";

    /**
     * Used both as an argument key set by the factory methods and as a saved-state key in
     * onSaveInstanceState.
     */
    public static final String TAG_ADDRESS_MODE = "TAG_ADDRESS_MODE";
    public static final String TAG_ADDRESS_MODE_EDIT_ID = "TAG_ADDRESS_MODE_EDIT_ID";
    /**
     * Values stored under TAG_ADDRESS_MODE and read back into the mode field.
     */
    private static final int MODE_ADD = 0;
    private static final int MODE_EDIT = 1;


    /**
     * A value of -1 means no region dialog is open; onCannel and onDismiss write the literal -1,
     * which equals this constant.
     */
    private static final int REGION_LEVEL_NONE = -1;
    private static final int REGION_LEVEL_PROVINCE = 1;
    private static final int REGION_LEVEL_CITY = 2;
    /**
     * Set to the province or city level when the matching list is shown, and returned to callers
     * through getRegionLevel.
     */
    public int regionLevel = REGION_LEVEL_NONE;

    /**
     * Four alternative state panels, including the form content below; each show*Page method hides
     * all four and then makes one visible.
     */
    @BindView(R.id.page_loading)
    LinearLayout pageLoading;
    @BindView(R.id.page_net_error_retry)
    LinearLayout pageNetErrorRetry;
    @BindView(R.id.page_server_error_retry)
    LinearLayout pageServerErrorRetry;
    @BindView(R.id.ll_add_address_content)
    LinearLayout llAddAddressContent;
    @BindView(R.id.et_address_1)
    EditText etAddress1;
    @BindView(R.id.tv_select_province)
    TextView tvSelectProvince;
    @BindView(R.id.tv_select_city)
    TextView tvSelectCity;
    @BindView(R.id.et_address_2)
    EditText etAddress2;
    @BindView(R.id.et_contact_name)
    EditText etContactName;
    @BindView(R.id.tv_shop_mobile_prefix)
    TextView tvShopMobilePrefix;
    @BindView(R.id.et_shop_mobile_number)
    EditText etShopMobileNumber;
    @BindView(R.id.et_shop_tel_area_code)
    EditText etShopTelAreaCode;
    @BindView(R.id.tv_shop_tel_prefix)
    TextView tvShopTelPrefix;
    @BindView(R.id.et_shop_tel_number_2)
    EditText etShopTelNumber2;

    @BindView(R.id.bt_save)
    Button btSave;

    /**
     * Assigned only through setSelectedCity and setSelectedProvince, and carried across recreation
     * as Parcelables.
     */
    private CountryRegionBean selectedCity;

    private CountryRegionBean selectedProvince;
    /**
     * Created fresh on a first start and restored from the bundle after recreation; the presenter
     * reaches it through getAddressAddPostBean.
     */
    private AddressAddPostBean addressAddPostBean;
    private UserEditDataSourceImpl userEditDataSourceImpl;
    /**
     * Created lazily by the first province or city result and then reused for both lists.
     */
    private RegionItemSelectionDialog regionItemSelectionDialog;
    private RegionItemSelectRecyclerviewAdapter regionItemSelectRecyclerviewAdapter;

    private int mode;//保存设置的模式,区别新增和编辑
    /**
     * Read from arguments with a default of -1; edit mode refuses that default in initView.
     */
    private int id;//保存编辑地址的id
    /**
     * data source
     */
    private LoginRegisterDataSourceImpl loginRegisterDataSource;

    private UserInfoBean userInfo;// 使用用户的一些信息作初始化的数据

    public OrderDeliveryAddressAddFragment() {

    }

    @Override
    public int getMainContentLayoutId() {
        return R.layout.fragment_delivery_address_add_container_layout;
    }

    /**
     * Sets add mode only, so initView reads the id as -1, which is accepted in this mode.
     */
    public static OrderDeliveryAddressAddFragment newInstance() {
        Bundle bundle = new Bundle();
        bundle.putInt(TAG_ADDRESS_MODE, MODE_ADD);

        OrderDeliveryAddressAddFragment fragment = new OrderDeliveryAddressAddFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Passing -1 as the id makes initView throw IllegalArgumentException, because that value marks
     * a missing id.
     */
    public static OrderDeliveryAddressAddFragment newEditInstance(int id) {
        Bundle bundle = new Bundle();
        bundle.putInt(TAG_ADDRESS_MODE, MODE_EDIT);
        bundle.putInt(TAG_ADDRESS_MODE_EDIT_ID, id);

        OrderDeliveryAddressAddFragment fragment = new OrderDeliveryAddressAddFragment();
        fragment.setArguments(bundle);

        return fragment;
    }

    @Override
    protected String getLoggerTag() {
        return OrderDeliveryAddressAddFragment.class.getSimpleName();
    }

    @Override
    public boolean isInitToolbar() {
        return true;
    }

    /**
     * Listens on the app-wide bus and keeps only CountrySelectedResultBean events. Request code
     * 1000 updates the mobile prefix and 1001 updates the landline prefix, matching the codes
     * onClick passes to CountryActivity; any other code is ignored. For example, a phone prefix of
     * 44 is shown as "+44". The subscription is added to mSubscriptions.
     */
    @Override
    public void initRxBus(Context context) {
        mSubscriptions.add(FrameApplication.getInstance().getAppRxBus().toObserverable().subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) {
                if (CountrySelectedResultBean.isCurrentTypeBean(o)) {
                    CountrySelectedResultBean countrySelectedResultBean = CountrySelectedResultBean.transformObjectToResultBean(o);
                    mLog.d("countrySelectedResultBean : " + countrySelectedResultBean.countryRegionBean.getRegionNameEn()
                            + " , id: " + countrySelectedResultBean.countryRegionBean.getId() + " , request code : " + countrySelectedResultBean.requestCode);
                    if (countrySelectedResultBean.requestCode == 1000) {

                        tvShopMobilePrefix.setText("+" + countrySelectedResultBean.countryRegionBean.getPhonePrefix());
                    } else if (countrySelectedResultBean.requestCode == 1001) {

                        tvShopTelPrefix.setText("+" + countrySelectedResultBean.countryRegionBean.getPhonePrefix());
                    }
                }
            }
        }));
    }

    /**
     * The navigation icon routes to onTitleBack, which returns to the address list.
     */
    @Override
    protected void initToolbar(View view, Bundle savedInstanceState, ActionBar actionbar, Toolbar toolbar) {
        actionbar.setHomeButtonEnabled(true);
        actionbar.setDisplayShowTitleEnabled(true);
        toolbar.setTitle(R.string.shipping_address_add_title);
        toolbar.setNavigationIcon(R.drawable.navigationbar_icon_back_nor);//set naviagtion icon
        toolbar.setTitleTextColor(Color.BLACK);

        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onTitleBack(v);
            }
        });
    }

    /**
     * Runs the toolbar setup again each time the menu is created, passing a null saved state.
     */
    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        initToolbar(getView(), null, getActionBar(), getToolbar());
    }

    /**
     * On recreation, mode, id and regionLevel come from the saved bundle, not from the arguments.
     * On a first start, mode defaults to MODE_ADD when the argument is absent.
     */
    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        ButterKnife.bind(this, view);

        // The restore path does not check the id; in add mode it is restored as -1.
        if (savedInstanceState != null) {
            selectedProvince = (CountryRegionBean) savedInstanceState.getParcelable("tag_selected_province");
            selectedCity = (CountryRegionBean) savedInstanceState.getParcelable("tag_selected_city");
            addressAddPostBean = (AddressAddPostBean) savedInstanceState.getParcelable("tag_address_add_post_bean");
            mode = savedInstanceState.getInt(TAG_ADDRESS_MODE);
            regionLevel = savedInstanceState.getInt(OrderDeliveryAddressAddFragment.TAG_REGION_LEVEL);
            id = savedInstanceState.getInt(TAG_ADDRESS_MODE_EDIT_ID);

        } else {
            addressAddPostBean = new AddressAddPostBean();
            mode = getArguments().getInt(TAG_ADDRESS_MODE, MODE_ADD);

            id = getArguments().getInt(TAG_ADDRESS_MODE_EDIT_ID, -1);
            // Edit mode needs a real address id, so a missing one stops the screen here.
            if (mode == MODE_EDIT && id == -1) {
                throw new IllegalArgumentException("id is invalid.");
            }
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelable("tag_selected_province", selectedProvince);
        outState.putParcelable("tag_selected_city", selectedCity);
        outState.putParcelable("tag_address_add_post_bean", addressAddPostBean);

        outState.putInt(TAG_ADDRESS_MODE, mode);
        outState.putInt(TAG_ADDRESS_MODE_EDIT_ID, id);

        outState.putInt(OrderDeliveryAddressAddFragment.TAG_REGION_LEVEL, regionLevel);
    }

    /**
     * Starts the default region request first, then prefills the form from user info returned by
     * the presenter. Results of the request arrive later in onGetDefaultRegionInfoSuccess or
     * onGetDefaultRegionInfoFailed.
     */
    @Override
    protected void initData(Bundle savedInstanceState) {
        userEditDataSourceImpl = new UserEditDataSourceImpl();
        loginRegisterDataSource = new LoginRegisterDataSourceImpl();

        mPresenter.getDefaultCountryRegionInfoData();

        userInfo = mPresenter.getUserInfo();

        // Null name parts become empty strings joined by one space; for example, first name "Ana"
        // with a null last name gives "Ana ".
        etContactName.setText((userInfo.getFirstName() == null ? "" : userInfo.getFirstName()) + " " + (userInfo.getLastName() == null ? "" : userInfo.getLastName()));
        etAddress1.setText(userInfo.getAddress());
        etAddress2.setText(userInfo.getOtherAddress());

        String mobileNumber = userInfo.getMobile();
        // When the stored number contains a space, only the text after the first space is shown,
        // because the prefix label holds the country code. For example, "+1 5550100" becomes
        // "5550100". A number without a space, or null, is passed through as it is.
        if (mobileNumber != null && mobileNumber.contains(" ")) {
            etShopMobileNumber.setText(mobileNumber.substring(mobileNumber.indexOf(' ') + 1));
        } else {
            etShopMobileNumber.setText(mobileNumber);
        }
        // The area code field takes the post code and the landline prefix label takes the fax
        // value; in add mode onGetDefaultRegionInfoSuccess sets that label again.
        etShopTelAreaCode.setText(userInfo.getPostCode());
        tvShopTelPrefix.setText(userInfo.getFax());
        etShopTelNumber2.setText(userInfo.getPhone());

    }

    /**
     * Ignores the presenter argument and builds a new presenter bound to the host activity and
     * this view.
     */
    @Override
    public void initPresenter(OrderDeliveryAddressAddPresneter presenter) {
        mPresenter = new OrderDeliveryAddressAddPresneter(getActivity(), this);
    }

    /**
     * Casts the host to OrderDeliveryAddressMainActivity, so hosting this fragment in any other
     * activity throws ClassCastException.
     */
    @Override
    public void onTitleBack(View v) {
        ((OrderDeliveryAddressMainActivity) getActivity()).toAddressListHomeDeliveryFragment();
    }

    @Override
    protected void initNavigator() {

    }

    /**
     * page_loading is bound here but has no case, so a tap on it does nothing. Both retry panels
     * restart the whole initial load. The prefix labels open CountryActivity with codes 1000 and
     * 1001, and the choice comes back through the bus subscription in initRxBus.
     */
    @OnClick({R.id.tv_select_city, R.id.tv_select_province, R.id.bt_save, R.id.tv_shop_mobile_prefix,
            R.id.tv_shop_tel_prefix, R.id.page_loading, R.id.page_net_error_retry, R.id.page_server_error_retry})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_select_city:
                mPresenter.getCityListData();
                break;
            case R.id.tv_select_province:
                mPresenter.getProvinceListData();
                break;
            case R.id.bt_save:
                onSave();
                break;
            case R.id.tv_shop_mobile_prefix://手机号码前缀
                startActivity(CountryActivity.newStartIntentSelectSingleMode(getActivity(), 1000));
                break;
            case R.id.tv_shop_tel_prefix:// 固定电话前缀
                startActivity(CountryActivity.newStartIntentSelectSingleMode(getActivity(), 1001));
                break;
            case R.id.page_net_error_retry:
            case R.id.page_server_error_retry:
                //重新获取初始化数据
                mPresenter.getDefaultCountryRegionInfoData();
                break;
        }
    }

    /**
     * Delegates building and posting the address data to the presenter, which reads the form
     * through the getters below.
     */
    @Override
    public void onSave() {
        mPresenter.buildAddressAddedPostDataAndPost();
    }

    /**
     * Shows a success toast, then returns to the address list through the same host activity cast
     * as onTitleBack.
     */
    @Override
    public void onAddNewAddressSuccess(BaseResultBean dataBeanBaseResultBean) {
        mLog.d("onAddNewAddressSuccess : " + dataBeanBaseResultBean.toString());
        ToastUtils.show(mContext.getString(R.string.shipping_add_new_success));
        ((OrderDeliveryAddressMainActivity) getActivity()).toAddressListHomeDeliveryFragment();
    }

    @Override
    public void onAddNewAddressFailed(Exception error) {
        mLog.d("onAddNewAddressFailed : " + error.getMessage());
        ToastUtils.show(mContext.getString(R.string.shipping_address_add_new_failed));
    }

    /**
     * In edit mode the form stays hidden here, because showDataPage is not called until the
     * address being edited is loaded. In add mode both prefixes get the current country code and
     * the form is shown.
     */
    @Override
    public void onGetDefaultRegionInfoSuccess() {
        mLog.d("onGetDefaultRegionInfoSuccess : ");
        if (mode == MODE_EDIT) {
            mPresenter.getAddressEditInfo();
        } else {
            tvShopMobilePrefix.setText("+" + CommonConstants.updateCurrentCountryPhonePrefix());
            tvShopTelPrefix.setText("+" + CommonConstants.updateCurrentCountryPhonePrefix());
            showDataPage();
        }
    }

    /**
     * Empty, so a failed edit-info load changes nothing on screen from here.
     */
    @Override
    public void toAddressEditFailed() {

    }

    /**
     * Hands the loaded address to the presenter, which fills the post data from it.
     */
    @Override
    public void toAddressEditSuccess(AddressToEditResultBean addressToEditResultBean) {
        mPresenter.initEditPostInfo(addressToEditResultBean);
    }

    /**
     * Only shows the error text; the visible state panel is left as it was.
     */
    @Override
    public void onGetDefaultRegionInfoFailed(Exception error) {
        ToastUtils.show(error.getMessage());
    }

    /**
     * The adapter is built once with this fragment as its selection listener; later calls only
     * swap its data list. notifyDataSetChanged refreshes the reused adapter after the dialog is
     * shown. Setting regionLevel last marks the open list as provinces.
     */
    @Override
    public void onGetProvinceListOfCountrySucceeded(ParseMultiCountryRegionBean parseMultiCountryRegionBean) {
        mLog.d("onGetProvinceListOfCountrySucceeded : " + parseMultiCountryRegionBean.getDataList().size());

        if (regionItemSelectRecyclerviewAdapter == null) {
            regionItemSelectRecyclerviewAdapter = new RegionItemSelectRecyclerviewAdapter(getActivity(), parseMultiCountryRegionBean.getDataList(), this);
        }
        regionItemSelectRecyclerviewAdapter.setDataList(parseMultiCountryRegionBean.getDataList());

        if (regionItemSelectionDialog == null) {
            regionItemSelectionDialog = new RegionItemSelectionDialog(getActivity());
        }

        regionItemSelectionDialog.setAdapter(regionItemSelectRecyclerviewAdapter);

        regionItemSelectionDialog.setTitle(R.string.province);
        regionItemSelectionDialog.show();
        regionItemSelectRecyclerviewAdapter.notifyDataSetChanged();

        regionLevel = REGION_LEVEL_PROVINCE;
    }

    @Override
    public void onGetProvinceListOfCountryFailed(Exception error) {
        ToastUtils.show(error.getMessage());
    }

    /**
     * Uses the same dialog and adapter as the province list, changing only the data, the title and
     * regionLevel, which here is set to the city level.
     */
    @Override
    public void onGetCityListOfProvinceSucceeded(ParseMultiCountryRegionBean parseMultiCountryRegionBean) {
        mLog.d("onGetProvinceListOfCountrySucceeded : " + parseMultiCountryRegionBean.getDataList().size());

        if (regionItemSelectRecyclerviewAdapter == null) {
            regionItemSelectRecyclerviewAdapter = new RegionItemSelectRecyclerviewAdapter(getActivity(), parseMultiCountryRegionBean.getDataList(), this);
        }
        regionItemSelectRecyclerviewAdapter.setDataList(parseMultiCountryRegionBean.getDataList());

        if (regionItemSelectionDialog == null) {
            regionItemSelectionDialog = new RegionItemSelectionDialog(getActivity());
        }

        regionItemSelectionDialog.setAdapter(regionItemSelectRecyclerviewAdapter);

        regionItemSelectionDialog.setTitle(R.string.city);
        regionItemSelectionDialog.show();
        regionItemSelectRecyclerviewAdapter.notifyDataSetChanged();

        regionLevel = REGION_LEVEL_CITY;
    }

    @Override
    public void onGetCityListOfProvinceFailed(Exception error) {
        ToastUtils.show(error.getMessage());
    }

    /**
     * Both closing the dialog by cancel and dismissing it reset regionLevel to the no-dialog
     * value.
     */
    @Override
    public void onCannel() {
        regionLevel = -1;
    }

    @Override
    public void onDismiss() {
        regionLevel = -1;
    }

    /**
     * Forwards only the chosen item; the presenter can tell a province from a city through
     * getRegionLevel.
     */
    @Override
    public void onItemSelected(ItemSelectionDialog dialog, CountryRegionBean item, int selectedPosition) {
        mPresenter.onRegionItemSelected(item);
    }

    /**
     * Lets the presenter switch the save button on and off.
     */
    @Override
    public void enableSave() {
        btSave.setEnabled(true);
    }

    @Override
    public void disableSave() {
        btSave.setEnabled(false);
    }

    /**
     * The getters from here down expose form widgets and state to the presenter through the
     * contract.
     */
    @Override
    public AddressAddPostBean getAddressAddPostBean() {
        return addressAddPostBean;
    }

    @Override
    public CountryRegionBean getSelectedCity() {
        return selectedCity;
    }

    @Override
    public CountryRegionBean getSelectedProvince() {
        return selectedProvince;
    }

    @Override
    public EditText getEtAddress1() {
        return etAddress1;
    }

    @Override
    public EditText getEtAddress2() {
        return etAddress2;
    }

    @Override
    public EditText getEtContactName() {
        return etContactName;
    }

    @Override
    public EditText getEtShopMobileNumber() {
        return etShopMobileNumber;
    }

    @Override
    public EditText getEtShopTelAreaCode() {
        return etShopTelAreaCode;
    }

    @Override
    public EditText getEtShopTelNumber2() {
        return etShopTelNumber2;
    }

    @Override
    public TextView getTvSelectCity() {
        return tvSelectCity;
    }

    @Override
    public TextView getTvSelectProvince() {
        return tvSelectProvince;
    }

    @Override
    public TextView getTvShopTelPrefix() {
        return tvShopTelPrefix;
    }

    @Override
    public Button getBtSave() {
        return btSave;
    }

    @Override
    public TextView getTvShopMobilePrefix() {
        return tvShopMobilePrefix;
    }

    /**
     * Called by the presenter after a region choice; the values are saved in onSaveInstanceState.
     */
    @Override
    public void setSelectedCity(CountryRegionBean countryRegionBean) {
        selectedCity = countryRegionBean;
    }

    @Override
    public void setSelectedProvince(CountryRegionBean countryRegionBean) {
        selectedProvince = countryRegionBean;
    }

    /**
     * Hides the form content as well, so callers must make one panel visible again.
     */
    @Override
    public void hideAllStatePage() {
        pageLoading.setVisibility(View.GONE);
        pageNetErrorRetry.setVisibility(View.GONE);
        pageServerErrorRetry.setVisibility(View.GONE);
        llAddAddressContent.setVisibility(View.GONE);
    }

    @Override
    public void showLoadingPage() {
        hideAllStatePage();

        pageLoading.setVisibility(View.VISIBLE);
    }

    /**
     * Shows the form instead of a separate empty panel, so an empty form can still be filled in.
     */
    @Override
    public void showNoDataPage() {
        showDataPage();
    }

    @Override
    public void showNetErrorPage() {
        hideAllStatePage();

        pageNetErrorRetry.setVisibility(View.VISIBLE);
    }

    @Override
    public void showServerErrorPage() {
        hideAllStatePage();

        pageServerErrorRetry.setVisibility(View.VISIBLE);
    }

    @Override
    public void showDataPage() {
        hideAllStatePage();

        llAddAddressContent.setVisibility(View.VISIBLE);
    }

    /**
     * Holds -1 in add mode, where no id argument is given.
     */
    @Override
    public int getEditId() {
        return id;
    }

    @Override
    public int getEditMode() {
        return mode;
    }

    /**
     * Returns 1 for province, 2 for city, or -1 when no region list is open.
     */
    @Override
    public int getRegionLevel() {
        return regionLevel;
    }
}
