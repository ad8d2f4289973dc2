/*
 * Runs the business-capacity step of a multi-step application form. It collects turnover, funds,
 * warehouse, purchasing, staff and shop figures, an establishment date, a shop sign size and
 * several photo sets, then hands validation and post-data building to the presenter. The host
 * ADPMainActivity owns the shared state: the apply info and the post data bean that this fragment
 * reads and edits. Photo pickers report back through onHandleSelectedPictureSuccess, keyed by
 * request codes 1001 to 1004. initData sets columnWidth before its first loadAdpater call, because
 * the grid adapter fixes its cell sizes when it is built.
 */
package com.ralsavan.country.presentation.fragment;

import android.Manifest;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralsavan.country.R;
import com.ralsavan.country.common.CommonConstants;
import com.ralsavan.country.contract.ADPApplyForm2BusinessContract;
import com.ralsavan.country.data.bean.model.ADPApplyPostDataBean;
import com.ralsavan.country.data.bean.model.DictionaryItemBean;
import com.ralsavan.country.data.bean.model.ImageSelectedBean;
import com.ralsavan.country.data.bean.model.IndustryCategoryBean;
import com.ralsavan.country.data.bean.model.message.MessageCreditStatusOptionResult;
import com.ralsavan.country.data.bean.model.message.MessageIndustrySelectedResult;
import com.ralsavan.country.data.bean.model.message.MessageSupplierDistributorOption;
import com.ralsavan.country.data.bean.model.message.MessageToADPApplyInfo;
import com.ralsavan.country.framework.FrameApplication;
import com.ralsavan.country.framework.bean.BaseResultBean;
import com.ralsavan.country.framework.executor.ThreadManager;
import com.ralsavan.country.framework.rx.RxBus;
import com.ralsavan.country.framework.ui.base.BaseFragment;
import com.ralsavan.country.framework.ui.view.DateSelectDialog;
import com.ralsavan.country.framework.ui.view.MainProductDialog;
import com.ralsavan.country.framework.ui.view.MyGridView;
import com.ralsavan.country.framework.util.ConfigCache;
import com.ralsavan.country.framework.util.DateUtils;
import com.ralsavan.country.framework.util.GlideEngine;
import com.ralsavan.country.framework.util.LoggerUtils;
import com.ralsavan.country.framework.util.StringUtils;
import com.ralsavan.country.framework.util.ToastUtils;
import com.ralsavan.country.framework.util.UIUtils;
import com.ralsavan.country.presentation.activity.ADPMainActivity;
import com.ralsavan.country.presentation.activity.IndustryActivity;
import com.ralsavan.country.presentation.adapter.SelectePhotosRecyclerviewAdapter;
import com.ralsavan.country.presenter.ADPApplyForm2BusinessPresenter;
import com.bumptech.glide.Glide;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.config.SelectModeConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * Acts as the presenter's view, and also as the listener for the main-product dialog and the date
 * dialog, so their callbacks land in onProductDone, onProductCancel, onSelectedOption and
 * onCancelOption below.
 */
public class ADPApplyForm2BusinessCapacityFragment extends BaseFragment<ADPApplyForm2BusinessPresenter> implements ADPApplyForm2BusinessContract.View, MainProductDialog.OnOptionListener, DateSelectDialog.OnDateOptionListener {

    /**
     * Backing list of the free-form photo grid. GridAdapter keeps this same list object, so
     * loadAdpater refills it in place instead of replacing it, and the adapter sees the change.
     */
    private ArrayList<LocalMedia> imagePaths = new ArrayList<>();
    /**
     * Holds the last picker result. Request code 1004 and the shop picker's immediate-permission
     * branch both overwrite it with the new list.
     */
    private ArrayList<LocalMedia> paths = new ArrayList<>();

    @BindView(R.id.rv_warehouse_photos)
    RecyclerView rvWarehouse;
    @BindView(R.id.rv_purchasing_records)
    RecyclerView rvPurchasRecords;
    @BindView(R.id.tv_etablished_time)
    TextView tvEtablishedTime;
    @BindView(R.id.et_annual_turnover_ksh)
    EditText mEtAnnualTurnoverKsh;//m1-1
    @BindView(R.id.et_available_funds_ksh)
    EditText mEtAvailableFundsKsh;//m1-2
    @BindView(R.id.et_number_warehouses)
    EditText mEtWareHousesCounts;//m2-1
    @BindView(R.id.et_number_warehouses_total_area)
    EditText mEtWareHousesArea;//m2-2
    @BindView(R.id.et_purchasing_capacity_ksh_per_year)
    EditText mEtPurchasingCapacityKshPerYear;//m3
    @BindView(R.id.activity_adp_apply2_et_wholesale_percent)
    EditText mEtWholesalePercent;
    @BindView(R.id.activity_adp_apply2_et_retail_percent)
    EditText mEtRetailPercent;
    @BindView(R.id.activity_adp_apply2_et_employees)
    EditText mEtEmployees;
    @BindView(R.id.activity_adp_apply2_et_shops)
    EditText mEtShops;
    @BindView(R.id.activity_adp_apply2_rl_moreinformations)
    RelativeLayout mRlMoreInformation;
    @BindView(R.id.activity_adb_apply2_ll_container)
    LinearLayout mLlMoreInformationContainer;

    @BindView(R.id.activity_adp_apply2_spinner_signs_hide)
    AppCompatSpinner mSpinner;
    @BindView(R.id.activity_adp_apply2_checkbox)
    CheckBox mChk;
    @BindView(R.id.activity_adp_apply2_et_signs_hide)
    EditText mEtSign;
     @BindView(R.id.activity_adp_apply2_ll_signs_hide)
    LinearLayout mLlSignsHide;
    @BindView(R.id.activity_adp_apply2_rl_signs)
    RelativeLayout mRlSign;
    /**
     * Spinner entries: index 0 is the "Please select a size" prompt, the middle entries are
     * dictionary item names, and the last entry is "Other". The indexes in the spinner listener
     * depend on this layout.
     */
    private List<String> mList;
     private ArrayAdapter mArrayAdapter;
    /**
     * Stays -1 until the spinner reports a selection. After that it is an index into mList, where
     * 0 is the prompt and mList.size() - 1 is "Other".
     */
    public int mSignPosition = -1;
    public AppCompatSpinner getmSpinner() {
        return mSpinner;
    }

    public LinearLayout getmLlMoreInformationContainer() {
        return mLlMoreInformationContainer;
    }

    public EditText getEtWareHousesCounts() {
        return mEtWareHousesCounts;
    }

    public EditText getmEtWareHousesArea() {
        return mEtWareHousesArea;
    }

    public TextView getTvEtablishedTime() {
        return tvEtablishedTime;
    }

    public EditText getmEtRetailPercent() {
        return mEtRetailPercent;
    }

    public CheckBox getmChk() {
        return mChk;
    }

    public EditText getmEtSign() {
        return mEtSign;
    }

    public EditText getmEtEmployees() {
        return mEtEmployees;
    }

    public EditText getmEtShops() {
        return mEtShops;
    }

    /**
     * Each photo adapter is built with newInstance(4) in initView. onHandleSelectedPictureSuccess
     * routes picker results to one of them by request code.
     */
    private SelectePhotosRecyclerviewAdapter warehouseAdapter;
    private SelectePhotosRecyclerviewAdapter shopPhotosAdapter;
    private SelectePhotosRecyclerviewAdapter purchaseRecordAdapter;

    // 确定
    @BindView(R.id.bt_next)
    Button btNext;

    /**
     * Industries picked so far. It is restored from and saved to the instance state under
     * "parcel_key_selected_industry_list", and it is replaced whenever an industry message arrives
     * on the bus.
     */
    private ArrayList<IndustryCategoryBean> selectedIndustryList;
    private MessageIndustrySelectedResult messageIndustrySelectedResult;

    private MainProductDialog mainProductDialog;
    private DateSelectDialog dateSelectDialog;
    /**
     * Column count shared by the photo grid and by every picker's span count. initData computes it
     * and never lets it drop below 3.
     */
    private int cols;
    public ArrayList<LocalMedia> getImagePaths() {
        return imagePaths;
    }

    public List<LocalMedia> getPaths() {
        return paths;
    }

    public List<String> getmList() {
        return mList;
    }

    /**
     * Always starts with an empty argument bundle. Everything the fragment needs comes from the
     * host activity, not from its arguments.
     */
    public static ADPApplyForm2BusinessCapacityFragment newInstance() {
        Bundle bundle = new Bundle();
        ADPApplyForm2BusinessCapacityFragment f = new ADPApplyForm2BusinessCapacityFragment();
        f.setArguments(bundle);
        return f;
    }


    @Override
    protected String getLoggerTag() {
        return ADPApplyForm2BusinessCapacityFragment.class.getSimpleName();
    }

    @Override
    public void initRxBus(Context context) {
        // Listens on the app-wide RxBus. Only events that
        // MessageIndustrySelectedResult.isCurrentType accepts are handled; each one is kept and
        // passed to onUpdateIndustrySelected. The subscription goes into mSubscriptions together
        // with the fragment's other subscriptions.
        RxBus rxBus = FrameApplication.getInstance().getAppRxBus();
        mSubscriptions.add(rxBus.toObserverable().
                subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object event) {
                        if (MessageIndustrySelectedResult.isCurrentType(event)) {
                            messageIndustrySelectedResult = (MessageIndustrySelectedResult) event;
                            onUpdateIndustrySelected(messageIndustrySelectedResult);
                        }
                    }
                }));
    }

    @Override
    protected void initToolbar(View view, Bundle savedInstanceState, ActionBar actionBar, Toolbar toolbar) {
        // Sets a fixed black title and a back arrow. The arrow goes through onTitleBack, which
        // returns to the first form fragment and does not pop the back stack.
        toolbar.setTitle(UIUtils.getString(R.string.adp_title_text));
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
    public void onCreateOptionsMenu(Menu menu, MenuInflater menuInflater) {
        super.onCreateOptionsMenu(menu, menuInflater);
        // Runs the toolbar setup again whenever the options menu is created, so the title and back
        // arrow are reapplied to the current toolbar.
        this.initToolbar(getView(), null, getActionBar(), getToolbar());
    }


    public void onADPApplyPostSuccess(BaseResultBean applyPostResultBean) {
        // Called after the application post succeeds. It shows a toast, clears the saved cache
        // file on the download pool so the main thread is not blocked, sends two bus messages and
        // then finishes the host activity.
        ToastUtils.show(UIUtils.getString(R.string.adp_apply_success));
        //clear cache
        ThreadManager.getDownloadPool().execute(new Runnable() {
            @Override
            public void run() {
                // ConfigCache.clearCacheSaveFile runs on a pool thread, so it must not touch
                // views. It only writes a debug log line here.
                ConfigCache.clearCacheSaveFile();
                ADPApplyForm2BusinessCapacityFragment.this.mLog.d("clear cache save file.");
            }
        });
        //通知我的页面更新认证状态
        MessageCreditStatusOptionResult messageCreditStatusOptionResult = new MessageCreditStatusOptionResult();
        // Sends a credit-status message with opt set to 1 on the app bus, for any screen
        // subscribed to that message type.
        messageCreditStatusOptionResult.opt = 1;
        FrameApplication.getInstance().getAppRxBus().send(messageCreditStatusOptionResult);

        //通知message,refresh apply
        MessageSupplierDistributorOption messageSupplierDistributorOption = new MessageSupplierDistributorOption();
        // Sends a supplier/distributor message with option 0. It goes out before the activity
        // finishes, so subscribers get both messages while this screen is still alive.
        messageSupplierDistributorOption.option = 0;
        FrameApplication.getInstance().getAppRxBus().send(messageSupplierDistributorOption);
        //退出
        getActivity().finish();
    }

    public void onADPApplyPostFailed(Exception e) {
        // Shows the exception's message as the toast text. The failure does not change any form
        // state, so the user can press next again.
        ToastUtils.show(e.getMessage());
    }

    @Override
    protected void initView(View mRootView, Bundle mSavedInstanceState) {

        // On recreation the industry list comes back from the bundle before the views are bound.
        // The key must match the one written in onSaveInstanceState.
        if (mSavedInstanceState != null) {
            selectedIndustryList = mSavedInstanceState.getParcelableArrayList("parcel_key_selected_industry_list");
        }

        ButterKnife.bind(this, mRootView);

        // All three adapters are created with the same argument 4. The warehouse and
        // purchase-record adapters get four-column grid layout managers to match.
        shopPhotosAdapter = SelectePhotosRecyclerviewAdapter.newInstance(4);
        warehouseAdapter = SelectePhotosRecyclerviewAdapter.newInstance(4);

        rvWarehouse.setLayoutManager(new GridLayoutManager(getContext(), 4));
        rvWarehouse.setAdapter(warehouseAdapter);

        purchaseRecordAdapter = SelectePhotosRecyclerviewAdapter.newInstance(4);
        rvPurchasRecords.setLayoutManager(new GridLayoutManager(getContext(), 4));
        rvPurchasRecords.setAdapter(purchaseRecordAdapter);

        // Both dialogs are built once per view and reused. This fragment is registered as their
        // listener, so picks come back through onProductDone and onSelectedOption.
        mainProductDialog = new MainProductDialog(getActivity());
        mainProductDialog.setOnOptionListener(this);

        dateSelectDialog = DateSelectDialog.newInstance(getContext());
        dateSelectDialog.setOptionListener(this);
    }

    @Override
    public MessageToADPApplyInfo getMessageApplyInfo() {
        // Requires the host to be ADPMainActivity; any other host throws ClassCastException on
        // this cast. initData calls it several times to read the re-apply flag and the dictionary
        // data.
        return ((ADPMainActivity)getActivity()).getMessageToADPApplyInfo();
    }
    @Override
    protected void initData(Bundle mSavedInstanceState) {
        // The sign text box and sign row start hidden. The extra-information container is
        // INVISIBLE, so it keeps its space until the first toggle, which sets it to GONE or
        // VISIBLE.
        mEtSign.setVisibility(View.GONE);
        mRlSign.setVisibility(View.GONE);
        mLlMoreInformationContainer.setVisibility(View.INVISIBLE);
        // init data
        if(getMessageApplyInfo().isReApply) {
            // In re-apply mode the presenter fills the form from earlier data. This runs before
            // the spinner is built; the saved sign size is matched separately further down.
            mPresenter.initReApplyInfo();
        }

        // columns num
        cols = getResources().getDisplayMetrics().widthPixels/getResources().getDisplayMetrics().densityDpi;
        // Integer division of pixel width by dpi gives a rough width in inches. For example, 1080
        // px at 480 dpi gives 2, which is then raised to the minimum of 3 columns.
        cols = cols < 3 ? 3 : cols;
        mMgv.setNumColumns(cols);

        // Splits the screen width into cols equal cells after removing cols - 1 gaps of 3dp. With
        // 1080 px, 3 columns and a 9 px gap this gives (1080 - 18) / 3 = 354 px.
        int imageWidth = (int)((getResources().getDisplayMetrics().widthPixels -
                (cols - 1) * getResources().getDimensionPixelOffset(R.dimen.cust_margin_3dp))/cols);
        // Must be set before loadAdpater first builds GridAdapter, because the adapter reads
        // columnWidth into its layout params when it is constructed.
        columnWidth = imageWidth;

        // Sets the photo grid's click handling before the grid has an adapter, so taps work as
        // soon as the grid is shown.
        clickBtn();
        // Passing null leaves imagePaths empty, so the grid starts with only the add cell.
        loadAdpater(null);

        // The list is rebuilt from scratch each time initData runs, so the prompt and "Other" are
        // not added twice.
        mList = new ArrayList<>();
        mList.add("Please select a size");
        // Reads the size options from the host's apply-info result. The order of the dictionary
        // items sets the spinner order between the prompt and "Other".
        List<DictionaryItemBean> list = ((ADPMainActivity)getActivity()).getMessageToADPApplyInfo().adpToApplyInfoResultBean.getData().getDictionaryItems();
        for ( DictionaryItemBean item : list) {
            mList.add(item.getItemName());
        }
        // "Other" must stay last, because the spinner listener shows the free-text size box only
        // when position == mList.size() - 1.
        mList.add("Other");
        // Uses separate layouts for the closed spinner and its drop-down rows.
        mArrayAdapter = new ArrayAdapter(mContext, R.layout.spinner_signs_select, mList);
        mArrayAdapter.setDropDownViewResource(R.layout.spinner_signs_drop);

        mSpinner.setAdapter(mArrayAdapter);

        if(getMessageApplyInfo().isReApply) {
            // Restores an earlier size choice by exact text match against the item names. An empty
            // saved size, or one not found in the list (indexOf returns -1), leaves the spinner on
            // the prompt.
            String applySize =  getMessageApplyInfo().adpReApplyInfoResultBean.getData().getApplySize();
            if(!TextUtils.isEmpty(applySize)) {
                int position = mList.indexOf(applySize);
              if(position != -1 ) {
                  mSpinner.setSelection(position);
              }
            }
        }
        // Records the chosen index and toggles the "Other" text box. Validation in onNext reads
        // that box's visibility.
        mSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, final int position, long id) {
                mSignPosition = position;
                String signTemp = mList.get(position);
                LoggerUtils.d("wjx", this.getClass().getSimpleName()+"--mSpinner--onItemSelected--position--"+ position+"--"+signTemp);
                ((ADPMainActivity)getActivity()).getHandler().post(new Runnable() {
                    @Override
                    public void run() {
                        // Only the last entry, "Other", shows the free-text box; every other
                        // entry, including the prompt at 0, hides it. The change is posted to the
                        // activity's handler, so it runs after the current selection callback
                        // returns.
                        if (position == mList.size() - 1) {
                            mEtSign.setVisibility(View.VISIBLE);
                        } else {
                            mEtSign.setVisibility(View.GONE);
                        }
                    }
                });

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                LoggerUtils.d("wjx", this.getClass().getSimpleName()+"--mSpinner--onNothingSelected");

            }
        });

        // The checkbox only shows or hides the hidden-signs block. It does not clear the values
        // inside that block.
        mChk.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(isChecked) {
                    mLlSignsHide.setVisibility(View.VISIBLE);
                } else  {
                    mLlSignsHide.setVisibility(View.GONE);
                }
            }
        });
    }
    @Override
    public void initPresenter(ADPApplyForm2BusinessPresenter presenter) {
        // Ignores the presenter argument and builds its own with the host activity and this view.
        // The percent-input setup runs right after, once the presenter exists.
        this.mPresenter = new ADPApplyForm2BusinessPresenter(getActivity(), this);
        this.mPresenter.initBusinessTypePercentInput();
    }
    @Override
    protected void initEvent(Bundle mSavedInstanceState) {
        // Relies on mPresenter from initPresenter; if the presenter were missing, these calls
        // would throw. It wires the tap events of the shop, warehouse and purchase-record photo
        // pickers.
        this.mPresenter.initSelectShopPhotoEvent();
        this.mPresenter.initSelectWarehousePhotoEvent();
        this.mPresenter.initSelectPurchaseRecordPhotoEvent();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saves only the industry list. Other form fields are not written to this bundle.
        outState.putParcelableArrayList("parcel_key_selected_industry_list", selectedIndustryList);
    }

    @Override
    public void onTitleBack() {
        ((ADPMainActivity)this.getActivity()).toNotApplyForm1Fragment();
    }
    @Override
    public void onNext() {
        // The presenter's checks run first. The sign-size check below runs only if they pass, so
        // the user sees one error toast at a time.
        if(!mPresenter.chechInputValid()) return;
        // An empty "Other" size is rejected only while the box is visible. Choosing any other
        // entry hides the box, which skips this check.
        if(mEtSign.getVisibility() == View.VISIBLE && StringUtils.isEmpty(mEtSign.getText().toString().trim())) {
            ToastUtils.show("Please enter size of shop.");
            return;
        }
        // Only runs after both checks pass. It builds the post data through the presenter.
        mPresenter.buildPostDataAboutBusinessCapacity();
    }

    @OnClick({R.id.activity_adp_apply2_rl_signs,R.id.tv_etablished_time, R.id.activity_adp_apply2_rl_moreinformations, R.id.bt_next})
    public void onClick(View view) {
        // ButterKnife sends every click listed in @OnClick here. A view id without a case is
        // ignored.
        switch (view.getId()) {
            case R.id.tv_etablished_time:
                selectEstablishedTime();
                break;
            case R.id.activity_adp_apply2_rl_signs:
                showDialog();
                break;
            case R.id.activity_adp_apply2_rl_moreinformations:
                // The row's selected state records whether the extra-information container is
                // open. The first tap opens it, because the row starts unselected.
                if (mRlMoreInformation.isSelected()) {
                    mRlMoreInformation.setSelected(false);
                    mLlMoreInformationContainer.setVisibility(View.GONE);
                } else {
                    mRlMoreInformation.setSelected(true);
                    mLlMoreInformationContainer.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.bt_next:
                onNext();
                break;
        }
    }
    AlertDialog.Builder builder;
    AlertDialog dialog;
    Button btnGotIt ;
    private void showDialog() {
        // The dialog is built once and then reused. Later calls skip straight to the window setup
        // and show it again.
        if (builder == null) {
            builder = new AlertDialog.Builder(getActivity());
            View view = getActivity().getLayoutInflater().inflate(R.layout.dialog_adp_sign_description, null);
            btnGotIt = (Button) view.findViewById(R.id.dialog_sign_btn_got);
            btnGotIt.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (dialog!= null) dialog.dismiss();
                }
            });
            builder.setView(view);
            // Not cancelable, so back and outside taps do nothing; only the "got it" button closes
            // the dialog.
            builder.setCancelable(false);
            dialog = builder.create();
        }
        // Sets the window attributes each time before show: pinned to the top, full width,
        // wrap-content height and the popWindow_anim_style_3 animation.
        Window window = dialog.getWindow();
        window.setGravity(Gravity.TOP);
        //获取窗口属性
        WindowManager.LayoutParams lp = window.getAttributes();
        //为窗口设置宽度
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        //为窗口设置高度
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        //设置窗口属性
        window.setAttributes(lp);
        //设置窗口的进出动画
        window.setWindowAnimations(R.style.popWindow_anim_style_3);
        dialog.show();
    }

    private void dismissDialog() {
        // Does nothing if the dialog was never built.
        if (dialog != null) dialog.dismiss();
    }

    public void selectEstablishedTime() {
        // Opens the date dialog at the current date each time. A pick comes back through
        // onSelectedOption.
        Calendar c = Calendar.getInstance();
                dateSelectDialog.initDate(c);
                dateSelectDialog.show();
              }

    @Override
    public void toSelectIndustry() {
        // Sends CommonConstants.MAX_SELECTED and the current selection, so the picker can
        // pre-check earlier choices. initRxBus handles an industry-selection message arriving on
        // the bus.
        startActivity(IndustryActivity.newStartIntent(getActivity(), CommonConstants.MAX_SELECTED, selectedIndustryList));
    }

    @Override
    public void onUpdateIndustrySelected(MessageIndustrySelectedResult messageIndustrySelectedResult) {
        mLog.d("onUpdateIndustrySelected : "+messageIndustrySelectedResult.toString());
        // The cast needs the message's list to be an ArrayList; any other List type throws
        // ClassCastException here.
        selectedIndustryList = (ArrayList<IndustryCategoryBean>) messageIndustrySelectedResult.selectedIndustryList;
        mLog.d("selectedIndustryList : "+ selectedIndustryList);

        String industry = "";
        // Uses each item's text if it has one, otherwise its English category name. For example,
        // an item with text "Food" and one with no text but English name "Drinks" give
        // "Food,Drinks," before trimming.
        for(IndustryCategoryBean item : selectedIndustryList) {
            if(!TextUtils.isEmpty(item.getText())) {
                industry = industry + item.getText() +",";
            } else {
                industry = industry + item.getCategoryNameEn() +",";
            }
        }
        // Drops the trailing comma the loop adds. An empty selection leaves the string empty, and
        // no substring is taken.
        if(!TextUtils.isEmpty(industry)) {
            industry = industry.substring(0, industry.length()-1);
        }

        if(selectedIndustryList != null) {
            int size = selectedIndustryList.size();
        }

        mLog.d("industry : "+industry);
    }


    @Override
    public void onProductDone(List<String> selectedList) {
        mLog.d("product list : "+selectedList.toString());
        // Joins the non-empty product names with commas. For example, ["Rice", "", "Oil"] gives
        // "Rice,Oil,", and the trim below makes it "Rice,Oil".
        String product = "";
        for(String item : selectedList) {
            if(!TextUtils.isEmpty(item)) {
                product = product + item +",";
            }
        }
        if(!TextUtils.isEmpty(product)) {
            product = product.substring(0, product.length()-1);
        }
    }

    @Override
    public void onProductCancel() {

    }

    @Override
    public void onHandleSelectedPictureSuccess(ArrayList<LocalMedia> listSelected, int requestCode) {
        // Routes by request code: 1001 to shop photos, 1002 to warehouse, 1003 to purchase
        // records, 1004 to the free-form grid. Any other code is ignored.
        if(requestCode == 1001) {
            shopPhotosAdapter.updateSelectedImageList(listSelected);
        } else if(requestCode == 1002) {
            warehouseAdapter.updateSelectedImageList(listSelected);
        } else if(requestCode == 1003) {
            purchaseRecordAdapter.updateSelectedImageList(listSelected);
        } else if(requestCode == 1004) {
            // The grid picker returns the full new selection, because it was opened with the
            // current selection preset. This is why the grid's list is replaced and not added to.
            paths = listSelected;
            loadAdpater(listSelected);
        }
    }

    @Override
    public void onHandleSelectedPictureFailed() {
        ToastUtils.show(R.string.select_picture_failed);
    }

    @Override
    public void onStorageNotEnough(ConfigCache.StorageNotEnoughException e) {
        ToastUtils.show(e.getMessage());
    }

    @Override
    public void onToSelectPhotoShop(int position, ImageSelectedBean imageSelectedBean) {
        // The photo can come from the gallery or from the camera, so both read-images and camera
        // permissions are needed.
        List<String> permissions = new ArrayList<>();
        permissions.add(Manifest.permission.READ_MEDIA_IMAGES);
        permissions.add(Manifest.permission.CAMERA);
        // If both permissions are already granted, the single-image picker opens at once, with the
        // span count set to cols.
        if (XXPermissions.isGranted(requireActivity().getApplicationContext(), permissions)) {
            //权限已被授予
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
                            // In this branch the result is also stored in paths before it reaches
                            // the shop adapter through request code 1001.
                            paths = result;
                            onHandleSelectedPictureSuccess(result, 1001);
                        }
                        @Override
                        public void onCancel() {
                        }
                    });
        } else {
            // Asks for the missing permissions. The picker opens only from onGranted, after a
            // grant toast.
            XXPermissions.with(ADPApplyForm2BusinessCapacityFragment.this)
                    .permission(permissions)
                    .request(new OnPermissionCallback() {
                        @Override
                        public void onGranted(List<String> permissions, boolean all) {
                            ToastUtils.show(R.string.grant_camera_access);
                            PictureSelector.create(ADPApplyForm2BusinessCapacityFragment.this)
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
                                            onHandleSelectedPictureSuccess(result, 1001);
                                        }
                                        @Override
                                        public void onCancel() {
                                        }
                                    });
                        }
                        @Override
                        public void onDenied(List<String> permissions, boolean never) {
                            OnPermissionCallback.super.onDenied(permissions, never);
                            // When never is true, the user has blocked the request for good, so
                            // the app's permission settings screen is opened. Otherwise only a
                            // denial toast is shown.
                            if (never) {
                                ToastUtils.show(R.string.permission_grant_reason);
                                XXPermissions.startPermissionActivity(getActivity(), permissions);
                            } else {
                                ToastUtils.show(R.string.deny_camera_access);
                            }
                        }
                    });
         }
    }

    @Override
    public void onToDeletePhotoShop(int position, ImageSelectedBean imageSelectedBean) {
        // Only photos loaded from the server need work here. Their relative server path goes into
        // the matching "deleted" list of the shared post data bean.
        if(imageSelectedBean.isCacheFromServer()) {
            ADPApplyPostDataBean adpApplyPostDataBean = getAdpApplyPostDataBean();
            int photoType = imageSelectedBean.getPhotoType();
            // The photo's own type chooses the list: 0 shop, 1 warehouse, 2 purchase records. An
            // unknown type records nothing but still clears the flags below.
            switch (photoType) {
                case 0 :
                    adpApplyPostDataBean.getShopPhotosDeleted().add(imageSelectedBean.getImageFromServerRelative());
                    break;
                case 1 :
                    adpApplyPostDataBean.getWarehousePhotosDeleted().add(imageSelectedBean.getImageFromServerRelative());
                    break;
                case 2 :
                    adpApplyPostDataBean.getPurchaseRecordsDeleted().add(imageSelectedBean.getImageFromServerRelative());
                    break;
                default:
                    break;
            }
            // Clearing the cache flag means a second delete call on the same bean adds nothing, so
            // a path is never queued twice.
            imageSelectedBean.setCacheFromServer(false);
            imageSelectedBean.setDeleteCacheFromServer(true);
        }
    }

    @Override
    public void onToSelectPhotoWarehouse(int position, ImageSelectedBean imageSelectedBean) {
        List<String> permissions = new ArrayList<>();
        permissions.add(Manifest.permission.READ_MEDIA_IMAGES);
        permissions.add(Manifest.permission.CAMERA);
        // Same permission flow as the shop picker. Results go to the warehouse adapter through
        // request code 1002.
        if (XXPermissions.isGranted(requireActivity().getApplicationContext(), permissions)) {
            //权限已被授予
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
                                       // A single picked image replaces the warehouse adapter's
                                       // selection through onHandleSelectedPictureSuccess.
                                       onHandleSelectedPictureSuccess(result, 1002);
                                   }

                                   @Override
                                   public void onCancel() {
                                   }
                               });
        } else {
            // The picker opens only after the grant, and results go to the warehouse adapter.
            XXPermissions.with(ADPApplyForm2BusinessCapacityFragment.this)
                    .permission(permissions)
                    .request(new OnPermissionCallback() {
                        @Override
                        public void onGranted(List<String> permissions, boolean all) {
                            ToastUtils.show(R.string.grant_camera_access);
                            PictureSelector.create(ADPApplyForm2BusinessCapacityFragment.this)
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
                                            onHandleSelectedPictureSuccess(result, 1002);
                                        }

                                        @Override
                                        public void onCancel() {
                                        }
                                    });
                        }

                        @Override
                        public void onDenied(List<String> permissions, boolean never) {
                            OnPermissionCallback.super.onDenied(permissions, never);
                            if (never) {
                                ToastUtils.show(R.string.permission_grant_reason);
                                XXPermissions.startPermissionActivity(getActivity(), permissions);
                            } else {
                                ToastUtils.show(R.string.deny_camera_access);
                            }
                        }
                    });
        }
    }
    @Override
    public void onToDeletePhotoWarehouse(int position, ImageSelectedBean imageSelectedBean) {
        // Same server-deletion recording as the shop handler. The bean's photo type, not this
        // warehouse callback, decides which deleted list gets the path.
        if(imageSelectedBean.isCacheFromServer()) {
            ADPApplyPostDataBean adpApplyPostDataBean = getAdpApplyPostDataBean();
            int photoType = imageSelectedBean.getPhotoType();
            switch (photoType) {
                case 0 :
                    adpApplyPostDataBean.getShopPhotosDeleted().add(imageSelectedBean.getImageFromServerRelative());
                    break;
                case 1 :
                    adpApplyPostDataBean.getWarehousePhotosDeleted().add(imageSelectedBean.getImageFromServerRelative());
                    break;
                case 2 :
                    adpApplyPostDataBean.getPurchaseRecordsDeleted().add(imageSelectedBean.getImageFromServerRelative());
                    break;
                default:
                    break;
            }
            imageSelectedBean.setCacheFromServer(false);
            imageSelectedBean.setDeleteCacheFromServer(true);
        }
    }
    @Override
    public void onToSelectPhotoPurchaseRecord(int position,  ImageSelectedBean imageSelectedBean) {
        List<String> permissions = new ArrayList<>();
        permissions.add(Manifest.permission.READ_MEDIA_IMAGES);
        permissions.add(Manifest.permission.CAMERA);
        // Same permission flow again. Results go to the purchase-record adapter through request
        // code 1003.
        if (XXPermissions.isGranted(requireActivity().getApplicationContext(), permissions)) {
            //权限已被授予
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
                                       onHandleSelectedPictureSuccess(result, 1003);
                                   }

                                   @Override
                                   public void onCancel() {
                                   }
                               });
        } else {
            XXPermissions.with(ADPApplyForm2BusinessCapacityFragment.this)
                    .permission(permissions)
                    .request(new OnPermissionCallback() {
                        @Override
                        public void onGranted(List<String> permissions, boolean all) {
                            ToastUtils.show(R.string.grant_camera_access);
                            PictureSelector.create(ADPApplyForm2BusinessCapacityFragment.this)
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
                                            onHandleSelectedPictureSuccess(result, 1003);
                                        }

                                        @Override
                                        public void onCancel() {
                                        }
                                    });
                        }

                        @Override
                        public void onDenied(List<String> permissions, boolean never) {
                            OnPermissionCallback.super.onDenied(permissions, never);
                            if (never) {
                                ToastUtils.show(R.string.permission_grant_reason);
                                XXPermissions.startPermissionActivity(getActivity(), permissions);
                            } else {
                                ToastUtils.show(R.string.deny_camera_access);
                            }
                        }
                    });
        }
    }
    @Override
    public void onToDeletePhotoPurchaseRecord(int position, ImageSelectedBean imageSelectedBean) {
        // Records the server path of a deleted cached photo in the list chosen by photo type, then
        // clears the cache flag so the path is not recorded again.
        if(imageSelectedBean.isCacheFromServer()) {
            ADPApplyPostDataBean adpApplyPostDataBean = getAdpApplyPostDataBean();
            int photoType = imageSelectedBean.getPhotoType();
            switch (photoType) {
                case 0 :
                    adpApplyPostDataBean.getShopPhotosDeleted().add(imageSelectedBean.getImageFromServerRelative());
                    break;
                case 1 :
                    adpApplyPostDataBean.getWarehousePhotosDeleted().add(imageSelectedBean.getImageFromServerRelative());
                    break;
                case 2 :
                    adpApplyPostDataBean.getPurchaseRecordsDeleted().add(imageSelectedBean.getImageFromServerRelative());
                    break;
                default:
                    break;
            }
            imageSelectedBean.setCacheFromServer(false);
            imageSelectedBean.setDeleteCacheFromServer(true);
        }
    }

    @Override
    @Deprecated
    public void onToSelectPhoto(int position, ImageSelectedBean imageSelectedBean) {
    }

    @Override
    @Deprecated
    public void onToDeletePhoto(int position, ImageSelectedBean imageSelectedBean) {

    }
    @Override
    @Deprecated
    public void onSelectedPhotoClicked(int position,  ImageSelectedBean imageSelectedBean, ImageView imageSelected) {

    }

    @Override
    public void onSelectedPhotoClickedShop(int position, ImageSelectedBean imageSelectedBean, ImageView imageSelected) {
    }

    @Override
    public void onSelectedPhotoClickedWarehouse(int position, ImageSelectedBean imageSelectedBean, ImageView imageSelected) {

    }

    @Override
    public void onSelectedPhotoClickedPurchaseRecord(int position, ImageSelectedBean imageSelectedBean, ImageView imageSelected) {

    }

    @Override
    public ADPApplyPostDataBean getAdpApplyPostDataBean() {
        // Returns the activity's post data bean, so deletion lists and other post fields are
        // shared with the rest of the form flow.
        return ((ADPMainActivity)getActivity()).getAdpApplyPostDataBean();
    }

    @Override
    public void requestCameraSuccess() {
        ToastUtils.show(UIUtils.getString(R.string.grant_camera_access));
    }

    @Override
    public void requestCameraFailed() {
        ToastUtils.show(UIUtils.getString(R.string.deny_camera_access));
    }

    /**
     * get selected industry list
     */
    @Override
    public List<IndustryCategoryBean> getSelectedIndustryList() {
        // May be null until an industry message arrives or a saved list is restored.
        return selectedIndustryList;
    }

    @Override
    public void setSelectedIndustryList(ArrayList<IndustryCategoryBean> mSelectedIndustryList) {
        this.selectedIndustryList = mSelectedIndustryList;
    }

    @Override
    public SelectePhotosRecyclerviewAdapter getWarehouseAdapter() {
        return warehouseAdapter;
    }

    @Override
    public SelectePhotosRecyclerviewAdapter getShopPhotosAdapter() {
        return shopPhotosAdapter;
    }

    @Override
    public SelectePhotosRecyclerviewAdapter getPurchaseRecordAdapter() {
        return purchaseRecordAdapter;
    }

    @Override
    public RecyclerView getRvShopPhotos() {
        return null;
    }

    @Override
    public TextView getTvIndustry() {
        return null;
    }

    @Override
    public TextView getTvMainProducts() {
        return null;
    }

    @Override
    public RecyclerView getRvPurchasRecords() {
        return rvPurchasRecords;
    }

    @Override
    public RecyclerView getRvWarehouse() {
        return rvWarehouse;
    }

    @Override
    public EditText getEtWholesalePercent() {
        return mEtWholesalePercent;
    }

    @Override
    public EditText getEtTetailPercent() {
        return mEtRetailPercent;
    }

    @Override
    public EditText getEtNumberEmployees() {
        return mEtEmployees;
    }

    @Override
    public EditText getEtNumberShops() {
        return mEtShops;
    }

    @Override
    public EditText getEtAnnualTurnoverKsh() {
        return mEtAnnualTurnoverKsh;
    }

    @Override
    public EditText getEtAvailableFundsKsh() {
        return mEtAvailableFundsKsh;
    }

    @Override
    public EditText getEtNumberWarehouses() {
        return mEtWareHousesCounts;
    }

    @Override
    public EditText getEtNumberWarehousesTotalArea() {
        return mEtWareHousesArea;
    }

    @Override
    public EditText getEtRemark() {
        return null;
    }

    @Override
    public EditText getEtPurchasingCapacityKshPerYear() {
        return mEtPurchasingCapacityKshPerYear;
    }

    @Override
    public boolean isInitToolbar() {
        return true;
    }
    @Override
    protected void initNavigator() {

    }

    @Override
    public int getMainContentLayoutId() {
        return R.layout.fragment_adp_apply_form_2_business_capacity;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        //bind views
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onCancelOption() {

    }

    @Override
    public void onSelectedOption(int year, int month, int day, String text) {
        // Builds "year-month-day 00:00:00" from the dialog's numbers. For example, 2020, 5, 7
        // gives "2020-5-7 00:00:00", which is midnight of that day.
        Date date = DateUtils.getDate(year + "-" + month + "-" + day + " 00:00:00");
        Date nowDate = DateUtils.getNowDate();
        LoggerUtils.d("wjx", this.getClass().getSimpleName()+"--"+ year + "-" + month + "-" + day + " 00:00:00");
        LoggerUtils.d("wjx", this.getClass().getSimpleName()+"--onSelectedOption--"+nowDate.toString());
        // Rejects only dates later than now. Today is accepted, because its midnight is not after
        // the current time.
        if(date.after(nowDate)) {
            ToastUtils.show(UIUtils.getString(R.string.select_data_warning));
            return;
        }
        // The label shows the dialog's own formatted text, not the string built above for the
        // check.
        tvEtablishedTime.setText(text);
    }

    @BindView(R.id.activity_adp_apply2_mygridview)
    MyGridView mMgv;
    /**
     * Built on the first loadAdpater call. Later calls only notify it.
     */
    private GridAdapter gridAdapter;
    /**
     * Cell size in pixels, computed in initData. GridAdapter reads it once when it is constructed.
     */
    private int columnWidth;

    private void clickBtn() {

        // The grid always has one more cell than imagePaths. The extra last cell is the add entry.
        mMgv.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // the last cell is the "add picture" entry, the others preview the selection
                if (position == imagePaths.size()) {
                    // Multi-select allows up to 5 images, and the picker starts with imagePaths
                    // already selected, so the user can add or remove photos.
                    List<String> permissions = new ArrayList<>();
                    permissions.add(Manifest.permission.READ_MEDIA_IMAGES);
                    permissions.add(Manifest.permission.CAMERA);
                    // If both permissions are granted, the picker opens at once. Its result comes
                    // back as request code 1004 and replaces the grid.
                    if (XXPermissions.isGranted(getActivity(), permissions)) {
                        //权限已被授予
                        PictureSelector.create(ADPApplyForm2BusinessCapacityFragment.this)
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
                                                   onHandleSelectedPictureSuccess(result, 1004);
                                               }

                                               @Override
                                               public void onCancel() {
                                               }
                                           });
                    } else {
                        XXPermissions.with(ADPApplyForm2BusinessCapacityFragment.this)
                                .permission(permissions)
                                .request(new OnPermissionCallback() {
                                    @Override
                                    public void onGranted(List<String> permissions, boolean all) {
                                        // Opens the same multi-select picker after the grant, with
                                        // the current selection preset.
                                        PictureSelector.create(ADPApplyForm2BusinessCapacityFragment.this)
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
                                                                   onHandleSelectedPictureSuccess(result, 1004);
                                                               }

                                                               @Override
                                                               public void onCancel() {
                                                               }
                                                           });
                                    }
                                });

                    }
                } else {
                    // The preview opens at the tapped photo and shows the whole current selection.
                    PictureSelector.create(ADPApplyForm2BusinessCapacityFragment.this)
                            .openPreview()
                            .setImageEngine(GlideEngine.createGlideEngine())
                            .startActivityPreview(position, false, imagePaths);
                }
            }
        });
            }

    /**
     * Copies the given list into imagePaths; null leaves it empty. The first call creates the
     * adapter on that list, and later calls only refresh it.
     */
    public void loadAdpater(List<LocalMedia> paths) {
        if (imagePaths == null) {
            imagePaths = new ArrayList<>();
            }
        // Clearing and refilling the same list keeps the adapter's reference valid, so
        // notifyDataSetChanged is enough to redraw.
        imagePaths.clear();
        if (paths != null)
            imagePaths.addAll(paths);
        if (gridAdapter == null) {
            gridAdapter = new GridAdapter(imagePaths);
            mMgv.setAdapter(gridAdapter);
        } else {
            gridAdapter.notifyDataSetChanged();
        }

            }
    /**
     * Grid adapter that shows the chosen photos and one trailing add cell. It shares its list
     * object with imagePaths.
     */
    private class GridAdapter extends BaseAdapter {
        private ArrayList<LocalMedia> listUrls;
        /**
         * Sentinel item returned for the add cell, at index listUrls.size().
         */
        public LocalMedia SPECIAL = new LocalMedia();
        /**
         * Square cell size taken from columnWidth when the adapter is built. The adapter does not
         * notice a later change to columnWidth.
         */
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(columnWidth, columnWidth);
        LinearLayout.LayoutParams paramsWrap = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        /**
         * Sizes each cell's outer layout in the grid, so every cell is a columnWidth square.
         */
        AbsListView.LayoutParams paramsList = new AbsListView.LayoutParams(columnWidth, columnWidth);

        public GridAdapter(ArrayList<LocalMedia> listUrls) {
            this.listUrls = listUrls;
        }

        public int getCount() {
            // Adds one for the add cell. An empty selection therefore still shows a single add
            // cell.
            return listUrls.size() + 1;
        }

        public LocalMedia getItem(int position) {
            // The index one past the last photo maps to SPECIAL; every lower index maps to a real
            // photo.
            return position == listUrls.size() ? SPECIAL : listUrls.get(position);
        }

        public long getItemId(int position) {
            return position;
        }

        public View getView(final int position, View convertView, ViewGroup parent) {
            ImageView imageView;
            LinearLayout linearLayout;
            // New cells are inflated and store their outer layout as the tag. Recycled cells find
            // the image view again through that tag.
            if (convertView == null) {
                convertView = getActivity().getLayoutInflater().inflate(R.layout.social_item_first, null, false);
                imageView = (ImageView) convertView.findViewById(R.id.imageView);
                linearLayout = (LinearLayout) convertView.findViewById(R.id.ll_select_pic);
                linearLayout.setLayoutParams(paramsList);
                convertView.setTag(linearLayout);
            } else {
                linearLayout = (LinearLayout) convertView.getTag();
                imageView = linearLayout.findViewById(R.id.imageView);
            }
            // Recycled cells can switch between the add role and the photo role, so each branch
            // resets its layout params and background.
            if (getItem(position).equals(SPECIAL)) {
                imageView.setImageResource(R.drawable.icon_default_ken);
                imageView.setLayoutParams(paramsWrap);
                linearLayout.setBackgroundResource(R.drawable.dotted_line);
                linearLayout.setLayoutParams(paramsList);
            } else {
                // Photo cells fill the square cell with no dotted border. Glide loads the real
                // file path, center-cropped, and shows the default error drawable while loading
                // and if loading fails.
                imageView.setLayoutParams(params);
                linearLayout.setBackgroundResource(0);
                Glide.with(getActivity())
                        .load(getItem(position).getRealPath())
                        .placeholder(R.drawable.default_error)
                        .error(R.drawable.default_error)
                        .centerCrop()
                        .into(imageView);
            }
            return convertView;
                }
            }
        }
