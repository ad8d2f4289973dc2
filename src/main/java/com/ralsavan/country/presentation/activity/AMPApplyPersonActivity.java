/*
 * Collects and submits a marketing-partner application for an individual or a company, either new
 * or re-applied, with the kind chosen by the integer typePost read from the start intent or from
 * saved state. initView shows the form sections for that kind, and initData asks the presenter for
 * the option lists and any earlier draft. When the draft arrives, initEditInfo or
 * initEditInfoCompany prefill the fields and the presenter-owned ampPostBean. Country prefixes and
 * the contact address come back as events on the app-wide RxBus, and photos come back from
 * PictureSelector callbacks told apart by request codes 1001 to 1003. On submit, buildForPerson or
 * buildForCompany validates the inputs and writes them into ampPostBean, and the presenter posts
 * it only when that returns true.
 */
package com.ralsavan.country.presentation.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.aigestudio.wheelpicker.WheelPicker;
import com.ralsavan.country.R;
import com.ralsavan.country.common.CommonConstants;
import com.ralsavan.country.contract.AMPApplyPersonContract;
import com.ralsavan.country.data.bean.model.AMPPostBean;
import com.ralsavan.country.data.bean.model.CountrySelectedResultBean;
import com.ralsavan.country.data.bean.model.DiplomaListBean;
import com.ralsavan.country.data.bean.model.ImageSelectedBean;
import com.ralsavan.country.data.bean.model.NetAgeListBean;
import com.ralsavan.country.data.bean.model.ToAMPApplyResultBean;
import com.ralsavan.country.data.bean.model.WorkAgeListBean;
import com.ralsavan.country.framework.FrameApplication;
import com.ralsavan.country.framework.rx.RxBus;
import com.ralsavan.country.framework.ui.base.BaseToolbarCompatActivity;
import com.ralsavan.country.framework.ui.view.BasicAlertDialog2;
import com.ralsavan.country.framework.ui.view.WheelPickerForEducation;
import com.ralsavan.country.framework.ui.view.WheelPickerForInternet;
import com.ralsavan.country.framework.ui.view.WheelPickerForWorking;
import com.ralsavan.country.framework.util.ConfigCache;
import com.ralsavan.country.framework.util.GlideEngine;
import com.ralsavan.country.framework.util.ToastUtils;
import com.ralsavan.country.framework.util.UIUtils;
import com.ralsavan.country.presentation.adapter.SelectePhotosRecyclerviewAdapter;
import com.ralsavan.country.presenter.AMPApplyPersonPresenter;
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
import java.util.List;

/**
 * One screen serves all four application kinds. It is the presenter's view through the contract,
 * and it also listens for picker-popup dismissal (to undo background dimming) and for the yes/no
 * buttons of the leave-confirmation dialog.
 */
public class AMPApplyPersonActivity extends BaseToolbarCompatActivity<AMPApplyPersonPresenter>
	implements AMPApplyPersonContract.View, PopupWindow.OnDismissListener, BasicAlertDialog2.OnActionListener {
	
	@Override
	public int getMainContentLayoutId() {
		// Layout inflated by the base toolbar activity as this screen's content; it holds every
		// form section and every state page bound below.
		return R.layout.activity_amp_apply_person_container;
	}
	
	@Override
	public int getTypePost() {
		// Exposes the application kind to the contract, so code holding only the view can branch
		// on 0 to 3 the same way this class does.
		return typePost;
	}
	
	/**申请类型，0：个人，1：个人重新申请，2：公司，3：公司重新申请*/
	private int typePost;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Binds the @BindView fields and @OnClick handler to the inflated layout, so the views
		// exist before the base class runs its init hooks.
		ButterKnife.bind(this);
	}
	
	/**
	 * Each of the four factories differs only in the TAG_POST_TYPE extra, which initView reads
	 * into typePost. This one gives 0, a first application as an individual.
	 */
	public static Intent newStartIntent(Context context) {
		Intent intent = new Intent(context, AMPApplyPersonActivity.class);
		intent.putExtra("TAG_POST_TYPE", 0);
		return intent;
	}
	
	/**
	 * Gives TAG_POST_TYPE 1: the individual form again, with the submit button reading Re-apply.
	 */
	public static Intent newStartIntentEdit(Context context) {
		Intent intent = new Intent(context, AMPApplyPersonActivity.class);
		intent.putExtra("TAG_POST_TYPE", 1);
		return intent;
	}
	
	/**
	 * Gives TAG_POST_TYPE 2: the company form, with company name, permit photo and landline fields
	 * in place of names, education and ID photo.
	 */
	public static Intent newStartIntentCompany(Context context) {
		Intent intent = new Intent(context, AMPApplyPersonActivity.class);
		intent.putExtra("TAG_POST_TYPE", 2);
		return intent;
	}
	
	/**
	 * Gives TAG_POST_TYPE 3: the company form with the submit button reading Re-apply.
	 */
	public static Intent newStartIntentCompanyEdit(Context context) {
		Intent intent = new Intent(context, AMPApplyPersonActivity.class);
		intent.putExtra("TAG_POST_TYPE", 3);
		return intent;
	}
	
	@Override
	protected void initToolbar(Toolbar toolbar) {
		toolbar.setNavigationIcon(R.drawable.navigationbar_icon_back_nor);
		toolbar.setTitleTextColor(Color.BLACK);
		// The built-in toolbar title is blanked so that only the centered custom toolbar_title
		// TextView shows the screen title.
		toolbar.setTitle("");
		TextView tv = toolbar.findViewById(R.id.toolbar_title);
		tv.setText("Apply as Marketing Partner");
		tv.setVisibility(View.VISIBLE);
	}
	
	@Override
	protected void initToolbarEvent(Toolbar toolbar) {
		// Back navigation goes through the same leave-confirmation dialog as the hardware back
		// key, so unsaved input is not dropped without asking.
		toolbar.setNavigationOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				showWarningDialog();
			}
		});
	}
	
	@Override
	protected String getLoggerTag() {
		return AMPApplyPersonActivity.class.getSimpleName();
	}
	
	@Override
	public boolean onMenuItemClick(MenuItem item) {
		// Returning false reports that no menu item click was handled here.
		return false;
	}
	
	@Override
	protected void initNavigator(Bundle savedInstanceState) {
	
	}
	
	@Override
	protected void initRxBus(Bundle savedInstanceState) {
		// The base class subscribes first, then two more subscriptions are added to
		// mSubscriptions, the list the base class keeps.
		super.initRxBus(savedInstanceState);
		
		// Both subscriptions read the same application-wide bus and receive every event posted to
		// it, so each one filters by event type before acting.
		RxBus appRxBus = FrameApplication.getInstance().getAppRxBus();
		
		/**select country: single*/
		mSubscriptions.add(appRxBus.toObserverable()
			.subscribe(new Consumer<Object>() {
				@Override
				public void accept(Object o) {
					// Country picks arrive here from CountryActivity. Only single-select picks
					// (mode 1) are handled, and requestCode says which field asked: 1 comes from
					// the tv_prefix click and sets the mobile prefix, 2 comes from tv_tel_prefix
					// and sets the landline prefix.
					if (o instanceof CountrySelectedResultBean) {
						/**选择国家前缀号码*/
						AMPApplyPersonActivity.this.seletedCounntryItem = (CountrySelectedResultBean) o;
						if (AMPApplyPersonActivity.this.seletedCounntryItem.mode == 1) {
							if (AMPApplyPersonActivity.this.seletedCounntryItem.requestCode == 1) {
								mLog.d("selected country 1: " + AMPApplyPersonActivity.this.seletedCounntryItem.countryRegionBean.getRegionNameEn());
								// The prefix is shown with a leading "+", and the build methods
								// remove it again before storing. A phone prefix of 63 shows as
								// "+63" and is posted as "63".
								tvPrefix.setText("+" + AMPApplyPersonActivity.this.seletedCounntryItem.countryRegionBean.getPhonePrefix());
							} else if (AMPApplyPersonActivity.this.seletedCounntryItem.requestCode == 2) {
								mLog.d("selected country 2: " + AMPApplyPersonActivity.this.seletedCounntryItem.countryRegionBean.getRegionNameEn());
								tvTelPrefix.setText("+" + AMPApplyPersonActivity.this.seletedCounntryItem.countryRegionBean.getPhonePrefix());
							}
						}
					}
				}
			}));
		
		/**选择地址*/
		mSubscriptions.add(appRxBus.toObserverable()
			.subscribe(new Consumer<Object>() {
				@Override
				public void accept(Object o) {
					// Address results from AddContactAddressActivity. The result is kept in a
					// field so that onSaveInstanceState saves it, the address editor can be
					// reopened with it, and buildRegionPart and the postcode steps read it at
					// submit.
					if (o instanceof AddContactAddressActivity.MessageAddContactAddressResult) {
						/**选择地址返回*/
						AMPApplyPersonActivity.this.messageAddContactAddressResult = (AddContactAddressActivity.MessageAddContactAddressResult) o;
						tvAddress1.setVisibility(View.VISIBLE);
						tvRegionCity.setVisibility(View.VISIBLE);
						tvAddress1.setText(messageAddContactAddressResult.street);
						// The label is city,region,country. buildRegionPart reverses that order
						// when it rebuilds the bizPlace string.
						tvRegionCity.setText(messageAddContactAddressResult.getCity()
							+ "," + messageAddContactAddressResult.getRegion()
							+ "," + messageAddContactAddressResult.getCountry());
						
						/**gather data*/
						AMPPostBean ampPostBean = mPresenter.ampPostBean;
					}
				}
			}));
	}
	
	/**选择地址返回*/
	private AddContactAddressActivity.MessageAddContactAddressResult messageAddContactAddressResult;
	
	/**
	 * Five containers make up the page state: server error, no data, loading, the form itself and
	 * network error. The show*Page methods keep exactly one of them visible.
	 */
	@BindView(R.id.page_server_error_retry)
	LinearLayout pageServerErrorRetry;
	@BindView(R.id.page_no_data)
	LinearLayout pageNoData;
	@BindView(R.id.page_loading)
	LinearLayout pageLoading;
	@BindView(R.id.ll_apply_person_data_page)
	LinearLayout llApplyPersonDataPage;
	@BindView(R.id.page_net_error_retry)
	LinearLayout pageNetErrorRetry;
	
	@BindView(R.id.et_firstname)
	EditText etFirstname;
	@BindView(R.id.et_lastname)
	EditText etLastname;
	/**
	 * Education, working years and internet years are TextViews that open wheel-picker popups. The
	 * chosen numeric values go into ampPostBean, not into these labels.
	 */
	@BindView(R.id.tv_education)
	TextView tvEducation;
	@BindView(R.id.tv_working_years)
	TextView tvWorkingYears;
	@BindView(R.id.tv_using_internet_years)
	TextView tvUsingInternetYears;
	/**
	 * Grid of proof photos managed by proofPhotosAdapter; its add, delete and tap events come back
	 * through the onToSelectPhotoProof family of callbacks.
	 */
	@BindView(R.id.rv_proof)
	RecyclerView rvProof;
	@BindView(R.id.bt_submit)
	Button btSubmit;
	@BindView(R.id.ll_contact_address_add)
	LinearLayout llContactAddressAdd;
	@BindView(R.id.et_mobile)
	EditText etMobile;
	@BindView(R.id.et_beneficiary)
	EditText etBeneficiary;
	@BindView(R.id.et_beneficiary_bank)
	EditText etBeneficiaryBank;
	@BindView(R.id.et_beneficiary_account)
	EditText etBeneficiaryAccount;
	@BindView(R.id.et_mp)
	EditText etMp;
	@BindView(R.id.tv_beneficiary_bank_tx)
	TextView tvBeneficiaryBankTx;
	@BindView(R.id.tv_beneficiary_account_tx)
	TextView tvBeneficiaryAccountTx;
	@BindView(R.id.tv_beneficiary_tx)
	TextView tvBeneficiaryTx;
	@BindView(R.id.tv_mp_tx)
	TextView tvMpTx;
	@BindView(R.id.et_remark)
	EditText etRemark;
	/**
	 * Mobile prefix label. Its text, including the "+", is read back as the prefix at submit.
	 */
	@BindView(R.id.tv_prefix)
	TextView tvPrefix;
	@BindView(R.id.iv_server_error)
	ImageView ivServerError;
	@BindView(R.id.iv_net_error)
	ImageView ivNetError;
	@BindView(R.id.tv_firstname_tx)
	TextView tvFirstnameTx;
	@BindView(R.id.tv_lastname_tx)
	TextView tvLastnameTx;
	@BindView(R.id.tv_mobile_tx)
	TextView tvMobileTx;
	
	@BindView(R.id.tv_identity)
	TextView tvIdentity;//Company or Individual
	
	@BindView(R.id.tv_business_permit)
	ImageView ivBusinessPermit;//business permit
	
	@BindView(R.id.tv_contact_address)
	TextView tvContactAddress;
	@BindView(R.id.tv_address_1)
	TextView tvAddress1;
	@BindView(R.id.tv_address_2)
	TextView tvAddress2;
	@BindView(R.id.tv_region_city)
	TextView tvRegionCity;
	
	/**
	 * Shows the chosen ID photo. Its tag holds the photo's path as a String, and that tag is what
	 * buildForPerson checks and submits.
	 */
	@BindView(R.id.tv_id)
	ImageView tvId;
	@BindView(R.id.tv_id_tx)
	TextView tvIdTx;
	
	@BindView(R.id.ll_edu_work_internet)
	LinearLayout llEduWorkInternet;
	
	@BindView(R.id.et_tel)
	EditText etTel;
	@BindView(R.id.et_area_code)
	EditText etAreaCode;
	
	@BindView(R.id.rl_copy_id)
	RelativeLayout rlCopyId;
	
	@BindView(R.id.rl_business_permit)
	RelativeLayout rlBusinessPermit;
	
	@BindView(R.id.et_company_name)
	EditText etCompanyName;
	
	@BindView(R.id.ll_company_name)
	LinearLayout llCompanyName;
	
	/**
	 * Landline prefix label, used only in the company layout. It is set by country picks with
	 * requestCode 2.
	 */
	@BindView(R.id.tv_tel_prefix)
	TextView tvTelPrefix;
	@BindView(R.id.ll_tel_part)
	LinearLayout llTelPart;
	
	
	@BindView(R.id.ll_first_last_name)
	LinearLayout llFirstLastName;
	
	@BindView(R.id.tv_payment_type)
	TextView tv_payment_type;
	@BindView(R.id.ll_payment_type_others)
	LinearLayout ll_payment_type_others;
	/**
	 * Payment choices are indexes into the options array of showPaymentPop: 0 is the first option
	 * and 1 is Others.
	 */
	public final int PAYMENT_RALSAVAN_WALLET = 0;
	public final int PAYMENT_OTHERS = 1;
	/**
	 * Starts at index 0, so the other-account fields stay in whatever visibility the layout gives
	 * them until a choice is made.
	 */
	private int paymentType = PAYMENT_RALSAVAN_WALLET;
	
	/**
	 * Built in initView with 3, the same span count as the grid, so one row holds three photos.
	 */
	private SelectePhotosRecyclerviewAdapter proofPhotosAdapter;
	/**
	 * The three picker popups are built on first use and then reused. While one is null, its wheel
	 * and Done view are null too.
	 */
	public PopupWindow pwEdication, pwYearsOfWorking, pwYearsOfInternet;
	private WheelPickerForEducation wheelPickerForEducation;
	private WheelPickerForWorking wheelPickerForWorking;
	private WheelPickerForInternet wheelPickerForInternet;
	/**
	 * Done views of the three popups. onHandlePickerDone compares the clicked view to each of
	 * these by reference to learn which popup it came from.
	 */
	TextView tvDoneEducation, tvDoneYearsOfWork, tvDoneYearsOfNet;
	/**
	 * 选择的国家名、电话前缀
	 */
	private CountrySelectedResultBean seletedCounntryItem;
	
	@Override
	protected void initView(Bundle savedInstanceState) {
		// Binding runs again here so the views are set even if initView runs before onCreate
		// finishes its own bind.
		ButterKnife.bind(this);
		// After recreation the kind comes from the saved bundle instead of the intent, so the
		// screen keeps its mode and the address chosen before. When the key is missing, both paths
		// fall back to 0 (new individual).
		if (savedInstanceState != null) {
			typePost = savedInstanceState.getInt("TAG_POST_TYPE", 0);

			messageAddContactAddressResult = savedInstanceState.getParcelable("TAG_MESSAGE_ADD_CONTACT_ADDRESS");

		} else {
			typePost = getIntent().getIntExtra("TAG_POST_TYPE", 0);
		}
		
		// The presenter is created here, not injected, and gets the saved bundle so it can restore
		// its own state, such as the draft bean.
		mPresenter = new AMPApplyPersonPresenter(this, this);
		mPresenter.onCreate(savedInstanceState);
		
		proofPhotosAdapter = SelectePhotosRecyclerviewAdapter.newInstance(3);
		// Three columns, matching the 3 passed to the adapter.
		rvProof.setLayoutManager(new GridLayoutManager(this, 3));
		rvProof.setAdapter(proofPhotosAdapter);
		
		// Both prefixes start from the app's default country prefix. A draft prefix or a later
		// country pick can replace them.
		tvPrefix.setText("+" + CommonConstants.countryPhonePrefix);
		tvTelPrefix.setText("+" + CommonConstants.countryPhonePrefix);
		// Types 0 and 2 are first applications; 1 and 3 are re-applications and only change the
		// button wording here.
		if (typePost == 0 || typePost == 2) {
			btSubmit.setText("Submit");
		} else {
			btSubmit.setText("Re-apply");
		}
		// Called after the adapter is attached to rvProof, which the contract also exposes through
		// getProofPhotosAdapter and getRvProof.
		mPresenter.initSelectShopPhotoEvent();
		
		// Individuals (0, 1) see first and last name, education/work/internet pickers and the ID
		// photo. Companies (2, 3) see company name, business permit photo and the landline row
		// instead.
		if (typePost == 0 || typePost == 1) {
			tvIdentity.setText("Individual");
			
			llFirstLastName.setVisibility(View.VISIBLE);
			llCompanyName.setVisibility(View.GONE);
			
			llEduWorkInternet.setVisibility(View.VISIBLE);
			
			rlCopyId.setVisibility(View.VISIBLE);
			rlBusinessPermit.setVisibility(View.GONE);
			
			llTelPart.setVisibility(View.GONE);
		} else {
			tvIdentity.setText("Company");
			
			llFirstLastName.setVisibility(View.GONE);
			llCompanyName.setVisibility(View.VISIBLE);
			
			llEduWorkInternet.setVisibility(View.GONE);
			
			rlCopyId.setVisibility(View.GONE);
			rlBusinessPermit.setVisibility(View.VISIBLE);
			
			llTelPart.setVisibility(View.VISIBLE);
		}
		
		// The form stays hidden behind the loading page until a show*Page call from the contract
		// switches it.
		showLoadingPage();
	}
	
	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		
		// The kind and the chosen address are the only activity fields saved. Text fields rely on
		// the platform's own view-state saving, and the picker results live in the presenter's
		// state.
		outState.putInt("TAG_POST_TYPE", typePost);
		
		outState.putParcelable("TAG_MESSAGE_ADD_CONTACT_ADDRESS", messageAddContactAddressResult);
		
		// Called after this activity's own keys are written, so the presenter adds to the same
		// bundle.
		mPresenter.onSaveInstanceState(outState);
	}
	
	@Override
	protected void initData(Bundle savedInstanceState) {
		// Individual and company applications load their options and drafts from separate
		// presenter calls, chosen by the same 0/1 versus 2/3 split as initView.
		if (typePost == 0 || typePost == 1) {
			mPresenter.getToAMPInfo();
		} else {
			mPresenter.getToAMPInfoCompany();
		}
		
	}
	
	@Override
	public void initEditInfo() {
		// Prefills the individual form from the loaded draft. It relies on getData, getUser,
		// getCompanyDraft and getCompanyBankAccount all being non-null, since they are
		// dereferenced without checks.
		ToAMPApplyResultBean postInfo = mPresenter.toAMPApplyResultBean;
		
		// Null names become empty strings so the field is cleared instead of left with earlier
		// text.
		etFirstname.setText(postInfo.getData()
			.getUser().getFirstName() == null ? "" : postInfo.getData()
			.getUser().getFirstName());
		etLastname.setText(postInfo.getData()
			.getUser().getLastName() == null ? "" : postInfo.getData()
			.getUser().getLastName());
		// When the draft has no mobile prefix, the label keeps its current text, normally the
		// default country prefix set in initView.
		tvPrefix.setText(postInfo.getData()
			.getCompanyDraft()
			.getMobilePrefix() == null ? tvPrefix.getText() : "+" + postInfo.getData().getCompanyDraft().getMobilePrefix());
		etMobile.setText(postInfo.getData()
			.getCompanyDraft().getCompanyMobile() == null ? "" : postInfo.getData().getCompanyDraft().getCompanyMobile());
		
		// The draft holds numeric codes, and option lists map each code to a display name. Each of
		// the three loops finds the option whose itemValue equals the code as text, shows its name
		// and writes the code into ampPostBean. For example, diploma 3 matches itemValue "3".
		List<DiplomaListBean> diplomaList = postInfo.getDiplomaList();
		int diploma = postInfo.getData().getUser().getDiploma();
		for (DiplomaListBean item : diplomaList) {
			if (item.getItemValue().equals(String.valueOf(diploma))) {
				tvEducation.setText(item.getItemName());
				
				// Writing the code into ampPostBean is what lets the > 0 checks in buildForPerson
				// pass without reopening the picker. If no option matches, the label stays empty
				// and the bean's value is left as it was.
				mPresenter.ampPostBean.getUser().setDiploma(Integer.parseInt(item.getItemValue()));
				
				break;
			}
		}
		
		// Same lookup for working years as for education above.
		List<WorkAgeListBean> workAgeList = postInfo.getWorkAgeList();
		int workAge = postInfo.getData().getUser().getWorkAge();
		for (WorkAgeListBean item : workAgeList) {
			if (item.getItemValue().equals(String.valueOf(workAge))) {
				tvWorkingYears.setText(item.getItemName());
				
				mPresenter.ampPostBean.getUser().setWorkAge(Integer.parseInt(item.getItemValue()));
				
				break;
			}
		}
		
		// Same lookup for internet years.
		List<NetAgeListBean> netAgeList = postInfo.getNetAgeList();
		int netAge = postInfo.getData().getUser().getNetAge();
		for (NetAgeListBean item : netAgeList) {
			if (item.getItemValue().equals(String.valueOf(netAge))) {
				tvUsingInternetYears.setText(item.getItemName());
				
				mPresenter.ampPostBean.getUser().setNetAge(Integer.parseInt(item.getItemValue()));
				
				break;
			}
		}
		
		// bizPlace is stored as country|region|city|street. A draft "A|B|C|D" shows street D on
		// the first line and "C,B,A" below it, the same label format the RxBus address handler
		// writes.
		String bizPlace = postInfo.getData()
			.getCompanyDraft().getBizPlace();
		// An empty or null bizPlace leaves both address lines as they are.
		if (!TextUtils.isEmpty(bizPlace)) {
			if (bizPlace.split("\\|").length > 0) {
				String[] sp = bizPlace.split("\\|");
				tvAddress1.setVisibility(View.VISIBLE);
				tvRegionCity.setVisibility(View.VISIBLE);
				
				// Indexes 0 to 3 are read directly, so this relies on the stored value having all
				// four |-separated parts.
				String country = sp[0];
				String city = sp[2];
				String street = sp[3];
				String region = sp[1];
				
				tvAddress1.setText(street);
				tvRegionCity.setText(city + "," + region + "," + country);
			}
		}
		
		// Bank fields follow the same rule as the names: a null value clears the field.
		etBeneficiaryBank.setText(postInfo.getData()
			.getCompanyBankAccount().getBeneficiaryBank() == null ? "" : postInfo.getData().getCompanyBankAccount().getBeneficiaryBank());
		etBeneficiary.setText(postInfo.getData()
			.getCompanyBankAccount().getBeneficiaryName() == null ? "" : postInfo.getData().getCompanyBankAccount().getBeneficiaryName());
		etBeneficiaryAccount.setText(postInfo.getData()
			.getCompanyBankAccount().getBeneficiaryAccount() == null ? "" : postInfo.getData().getCompanyBankAccount().getBeneficiaryAccount());
		etMp.setText(postInfo.getData()
			.getCompanyBankAccount().getOtherBeneficiaryAccount() == null ? "" : postInfo.getData().getCompanyBankAccount().getOtherBeneficiaryAccount());
		etRemark.setText(postInfo.getData()
			.getCompanyDraft().getProfile() == null ? "" : postInfo.getData().getCompanyDraft().getProfile());
		
		// Postcode has no field on this form; it is copied straight into ampPostBean so a re-apply
		// keeps the draft's value.
		mPresenter.ampPostBean.getCompanyDraft().setPostCode(postInfo.getData().getCompanyDraft().getPostCode());
		
		// Runs after every field and bean value above is set, so the presenter sees the prefilled
		// state.
		mPresenter.initEditPostData();
	}
	
	@Override
	public void initEditInfoCompany() {
		ToAMPApplyResultBean postInfo = mPresenter.toAMPApplyResultBean;
		
		// Company counterpart of initEditInfo. It fills company name, both phone numbers and the
		// landline area code instead of names and the three pickers. It has the same non-null
		// needs.
		etCompanyName.setText(postInfo.getData().getCompanyDraft().getCompanyName());
		
		tvPrefix.setText(postInfo.getData()
			.getCompanyDraft()
			.getMobilePrefix() == null ? tvPrefix.getText() : "+" + postInfo.getData().getCompanyDraft().getMobilePrefix());
		etMobile.setText(postInfo.getData()
			.getCompanyDraft().getCompanyMobile() == null ? "" : postInfo.getData().getCompanyDraft().getCompanyMobile());
		
		// Landline prefix follows the mobile-prefix rule: keep the current label when the draft
		// has none.
		tvTelPrefix.setText(postInfo.getData()
			.getCompanyDraft()
			.getPhonePrefix() == null ? tvTelPrefix.getText() : "+" + postInfo.getData().getCompanyDraft().getPhonePrefix());
		etTel.setText(postInfo.getData()
			.getCompanyDraft().getPhoneNo() == null ? "" : postInfo.getData().getCompanyDraft().getPhoneNo());
		etAreaCode.setText(postInfo.getData().getCompanyDraft().getPhoneArea());
		
		// Same bizPlace parsing as initEditInfo, with the same four-part layout.
		String bizPlace = postInfo.getData()
			.getCompanyDraft().getBizPlace();
		if (!TextUtils.isEmpty(bizPlace)) {
			if (bizPlace.split("\\|").length > 0) {
				String[] sp = bizPlace.split("\\|");
				tvAddress1.setVisibility(View.VISIBLE);
				tvRegionCity.setVisibility(View.VISIBLE);
				
				String country = sp[0];
				String city = sp[2];
				String street = sp[3];
				String region = sp[1];
				
				tvAddress1.setText(street);
				tvRegionCity.setText(city + "," + region + "," + country);
			}
		}
		
		etBeneficiaryBank.setText(postInfo.getData()
			.getCompanyBankAccount().getBeneficiaryBank() == null ? "" : postInfo.getData().getCompanyBankAccount().getBeneficiaryBank());
		etBeneficiary.setText(postInfo.getData()
			.getCompanyBankAccount().getBeneficiaryName() == null ? "" : postInfo.getData().getCompanyBankAccount().getBeneficiaryName());
		etBeneficiaryAccount.setText(postInfo.getData()
			.getCompanyBankAccount().getBeneficiaryAccount() == null ? "" : postInfo.getData().getCompanyBankAccount().getBeneficiaryAccount());
		etMp.setText(postInfo.getData()
			.getCompanyBankAccount().getOtherBeneficiaryAccount() == null ? "" : postInfo.getData().getCompanyBankAccount().getOtherBeneficiaryAccount());
		etRemark.setText(postInfo.getData()
			.getCompanyDraft().getProfile() == null ? "" : postInfo.getData().getCompanyDraft().getProfile());
		
		// Same postcode carry-over as the individual prefill, done before initEditPostData.
		mPresenter.ampPostBean.getCompanyDraft().setPostCode(postInfo.getData().getCompanyDraft().getPostCode());
		
		mPresenter.initEditPostData();
	}
	
	@Override
	public void onStorageNotEnough(ConfigCache.StorageNotEnoughException e) {
		// Shows the storage-shortage message from ConfigCache.
		ToastUtils.show(e.getMessage());
	}
	
	@Override
	public void onHandleSelectedPictureSuccess(List<LocalMedia> newFileList, int requestCode) {
		// Request codes tell the targets apart: 1001 adds to the proof grid, 1002 sets the ID
		// photo and 1003 sets the business permit photo.
		if (requestCode == 1001) {
			// The proof grid takes the whole result list. The two single photos read only its
			// first entry, which is enough because every picker here is single-select with a
			// maximum of 1.
			proofPhotosAdapter.updateSelectedImageList(newFileList);
		} else if (requestCode == 1002) {
			//一个id图片
			String path = newFileList.get(0).getRealPath();
			// Glide shows the local file center-cropped, with the same drawable shown while
			// loading and on error.
			Glide.with(this)
				.load(path)
				.placeholder(R.drawable.default_error)
				.error(R.drawable.default_error)
				.centerCrop()
				.into(tvId);
			
			// The path goes into the view's tag because the build step reads it from there;
			// nothing else keeps the ID photo's path.
			tvId.setTag(path);
		} else if (requestCode == 1003) {
			//一个企业图片
			String path = newFileList.get(0).getRealPath();
			Glide.with(this)
				.load(path)
				.placeholder(R.drawable.default_error)
				.error(R.drawable.default_error)
				.centerCrop()
				.into(ivBusinessPermit);
			
			// Same tag use for the permit; buildForCompany reads it as permitPhoto.
			ivBusinessPermit.setTag(path);
		}
	}
	
	@Override
	public void onHandleSelectedPictureFailed() {
		// Picture handling failures only show a toast; existing photos and tags stay as they are.
		ToastUtils.show(R.string.select_picture_failed);
	}
	
	@Override
	public void onToSelectPhotoProof(int position, ImageSelectedBean imageSelectedBean) {
		// Both image-read and camera permissions are needed because the gallery also offers a
		// camera entry.
		List<String> permissions = new ArrayList();
		permissions.add("android.permission.READ_MEDIA_IMAGES");
		permissions.add("android.permission.CAMERA");
		// When both are already granted the gallery opens at once; otherwise it opens only from
		// onGranted after the request.
		if (XXPermissions.isGranted(this, permissions)) {
			// Single mode with maxSelectNum 1 and no direct return. The result is passed to
			// onHandleSelectedPictureSuccess with 1001, so it lands in the proof grid.
			PictureSelector.create(this).openGallery(SelectMimeType.ofImage())
				.isDirectReturnSingle(false).setSelectionMode(SelectModeConfig.SINGLE).isDisplayCamera
				(true).setImageEngine(GlideEngine.
					createGlideEngine())
				.setMaxSelectNum(1)
				.forResult(new OnResultCallbackListener<LocalMedia>() {
					@Override
					public void onResult(ArrayList<LocalMedia> result) {
						// A cancel adds nothing and leaves the grid unchanged.
						onHandleSelectedPictureSuccess(result, 1001);
					}
					
					@Override
					public void onCancel() {
					}
				});
		} else {
			// XXPermissions asks for both permissions. onGranted opens the same gallery as the
			// branch above.
			XXPermissions.with(this)
				
				.permission(permissions)
				.request(new OnPermissionCallback() {
					
					@Override
					public void onGranted(List<String> permissions, boolean all) {
						PictureSelector.create(AMPApplyPersonActivity.this).openGallery(SelectMimeType.ofImage())
							.isDirectReturnSingle(false).setSelectionMode(SelectModeConfig.SINGLE).isDisplayCamera
							(true).setImageEngine(GlideEngine.
								createGlideEngine())
							.setMaxSelectNum(1)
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
						// The default denial handling runs first. never = true means the user
						// blocked future prompts, so the app's permission settings page is opened
						// instead of asking again.
						OnPermissionCallback.super.onDenied(permissions, never);
						if (never) {
							ToastUtils.show(R.string.permission_grant_reason);
							XXPermissions.startPermissionActivity(AMPApplyPersonActivity.this, permissions);
						} else {
							ToastUtils.show(R.string.deny_camera_access);
						}
					}
				});
		}
	}
	
	@Override
	public void onToDeletePhotoProof(int position, ImageSelectedBean imageSelectedBean) {
		/**delete cache from server*/
		if (imageSelectedBean.isCacheFromServer()) {
			// A photo that came from the server is recorded by its relative path in the
			// deleted-files list, so the post can tell the server to remove it.
			mPresenter.ampPostBean.getPromotionFilesDeleted()
				.add(imageSelectedBean.getImageFromServerRelative());
			
			// The flags are flipped so the same image is not counted as server-cached again or
			// added to the deleted list a second time.
			imageSelectedBean.setCacheFromServer(false);
			imageSelectedBean.setDeleteCacheFromServer(true);
		}
	}
	
	@Override
	public void onSelectedPhotoClickedProof(int position, ImageSelectedBean imageSelectedBean, ImageView
		imageSelected) {
		
		// The viewer gets one list in grid order: server images by their URL, local images as
		// "file:" + path, so position still points at the tapped photo.
		List<ImageSelectedBean> imageList = proofPhotosAdapter.imageList;
		List<String> stringPathImageList = new ArrayList<>();
		for (ImageSelectedBean item : imageList) {
			if (item.isCacheFromServer()) {
				stringPathImageList.add(item.getImageFromServer());
			} else {
				stringPathImageList.add("file:" + item.getImagePath());
			}
		}
		
		// The viewer is started from the application context, which Android allows only with
		// FLAG_ACTIVITY_NEW_TASK; that is why the flag is set below.
		Intent intent = new Intent(FrameApplication.getInstance(), ShowBigImageActivity.class);
		intent.putExtra("imagelist", (ArrayList<String>) stringPathImageList);
		intent.putExtra("largeimagelist", (ArrayList<String>) stringPathImageList);
		intent.putExtra("position", position);
		intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		FrameApplication.getInstance().startActivity(intent);
	}
	
	private void showEducationPopupWindow() {
		// Built on first open only. The wheel's options are set once from the loaded lists, so
		// later opens reuse the same list and selection.
		if (pwEdication == null) {
			View view = LayoutInflater.from(this).inflate(R.layout.pw_education_selection, null);
			// Full width, 300 dp tall, shown at the bottom of mRootView.
			pwEdication = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, UIUtils.dip2px(300));
			pwEdication.setFocusable(true);
			// Focusable together with a background drawable lets the popup take key input and be
			// dismissed by a touch outside it.
			pwEdication.setBackgroundDrawable(new BitmapDrawable());
			
			tvDoneEducation = view.findViewById(R.id.tv_done);
			tvDoneEducation.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					onHandlePickerDone(v);
				}
			});
			
			// The wheel gets the diploma list as loaded. onHandlePickerDone treats wheel position
			// 0 as the "please select" row and subtracts 1 to index this same list.
			wheelPickerForEducation = view.findViewById(R.id.wp_selector);
			wheelPickerForEducation.setSelectDataList(mPresenter.toAMPApplyResultBean.getDiplomaList());
			wheelPickerForEducation.setOnItemSelectedListener(new WheelPicker.OnItemSelectedListener() {
				@Override
				public void onItemSelected(WheelPicker picker, Object data, int position) {
					onPickItemEducation(picker, data, position);
				}
			});
			
			// Every popup reports dismissal to this activity, so onDismiss can undo the dimming
			// however the popup closed.
			pwEdication.setOnDismissListener(this);
		}
		
		// Dims the background before showing. onDismiss resets it when the popup closes.
		UIUtils.setBackgroundDefaultAlph(this);
		pwEdication.showAtLocation(mRootView, Gravity.BOTTOM, 0, 0);
	}
	
	private void onHandlePickerDone(View v) {
		// Which popup is done is found by comparing v to the three stored Done views.
		if (v == tvDoneEducation) {
			int positionSelected = wheelPickerForEducation.getSelectedItemPosition();
			// Position 0 is the "please select" row, so the popup stays open with a prompt.
			if (positionSelected == 0) {
				ToastUtils.show("Please Select.");
			} else {
				List<DiplomaListBean> list = mPresenter.toAMPApplyResultBean.getDiplomaList();
				// Wheel position p maps to list item p − 1. Position 2, for instance, picks the
				// second diploma entry, whose itemValue is parsed to an int and stored in
				// ampPostBean.
				DiplomaListBean item = list.get(positionSelected - 1);
				mLog.d(item.getItemName());
				
				// Integer.parseInt requires the option's itemValue to be numeric text; that number
				// is what the > 0 check in buildForPerson tests.
				mPresenter.ampPostBean.getUser().setDiploma(Integer.parseInt(item.getItemValue()));
				
				tvEducation.setText(item.getItemName());
				pwEdication.dismiss();
			}
		} else if (v == tvDoneYearsOfWork) {
			int positionSelected = wheelPickerForWorking.getSelectedItemPosition();
			if (positionSelected == 0) {
				ToastUtils.show("Please Select.");
			} else {
				List<WorkAgeListBean> list = mPresenter.toAMPApplyResultBean.getWorkAgeList();
				WorkAgeListBean item = list.get(positionSelected - 1);
				mLog.d(item.getItemName());
				
				mPresenter.ampPostBean.getUser().setWorkAge(Integer.parseInt(item.getItemValue()));
				
				tvWorkingYears.setText(item.getItemName());
				pwYearsOfWorking.dismiss();
			}
		} else if (v == tvDoneYearsOfNet) {
			int positionSelected = wheelPickerForInternet.getSelectedItemPosition();
			if (positionSelected == 0) {
				ToastUtils.show("Please Select.");
			} else {
				List<NetAgeListBean> list = mPresenter.toAMPApplyResultBean.getNetAgeList();
				NetAgeListBean item = list.get(positionSelected - 1);
				mLog.d(item.getItemName());
				
				mPresenter.ampPostBean.getUser().setNetAge(Integer.parseInt(item.getItemValue()));
				
				tvUsingInternetYears.setText(item.getItemName());
				pwYearsOfInternet.dismiss();
			}
		}
	}
	
	public void onPickItemEducation(WheelPicker picker, Object data, int position) {
		// Keeps the wheel's stored position equal to the item it settled on, so
		// getSelectedItemPosition in onHandlePickerDone reads the item the user sees.
		wheelPickerForEducation.setSelectedItemPosition(position);
	}
	
	private void showYearsOfWorkingPopupWindow() {
		// Built the same way as the education popup, with work-age options and the same Done view
		// and dismissal handling.
		if (pwYearsOfWorking == null) {
			View view = LayoutInflater.from(this).inflate(R.layout.pw_working_selection, null);
			pwYearsOfWorking = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, UIUtils.dip2px(300));
			pwYearsOfWorking.setFocusable(true);
			pwYearsOfWorking.setBackgroundDrawable(new BitmapDrawable());
			
			tvDoneYearsOfWork = view.findViewById(R.id.tv_done);
			tvDoneYearsOfWork.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					onHandlePickerDone(v);
				}
			});
			
			wheelPickerForWorking = view.findViewById(R.id.wp_selector);
			wheelPickerForWorking.setSelectDataList(mPresenter.toAMPApplyResultBean.getWorkAgeList());
			wheelPickerForWorking.setOnItemSelectedListener(new WheelPicker.OnItemSelectedListener() {
				@Override
				public void onItemSelected(WheelPicker picker, Object data, int position) {
					onPickItemWorking(picker, data, position);
				}
			});
			
			pwYearsOfWorking.setOnDismissListener(this);
		}
		
		UIUtils.setBackgroundDefaultAlph(this);
		pwYearsOfWorking.showAtLocation(mRootView, Gravity.BOTTOM, 0, 0);
	}
	
	public void onPickItemWorking(WheelPicker picker, Object data, int position) {
		wheelPickerForWorking.setSelectedItemPosition(position);
	}
	
	private void showYearsOfNetPopupWindow() {
		// Same pattern again for internet years.
		if (pwYearsOfInternet == null) {
			View view = LayoutInflater.from(this).inflate(R.layout.pw_internet_selection, null);
			pwYearsOfInternet = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, UIUtils.dip2px(300));
			pwYearsOfInternet.setFocusable(true);
			pwYearsOfInternet.setBackgroundDrawable(new BitmapDrawable());
			
			tvDoneYearsOfNet = view.findViewById(R.id.tv_done);
			tvDoneYearsOfNet.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					onHandlePickerDone(v);
				}
			});
			
			wheelPickerForInternet = view.findViewById(R.id.wp_selector);
			wheelPickerForInternet.setSelectDataList(mPresenter.toAMPApplyResultBean.getNetAgeList());
			wheelPickerForInternet.setOnItemSelectedListener(new WheelPicker.OnItemSelectedListener() {
				@Override
				public void onItemSelected(WheelPicker picker, Object data, int position) {
					onPickItemNet(picker, data, position);
				}
			});
			
			pwYearsOfInternet.setOnDismissListener(this);
		}
		
		UIUtils.setBackgroundDefaultAlph(this);
		pwYearsOfInternet.showAtLocation(mRootView, Gravity.BOTTOM, 0, 0);
	}
	
	public void onPickItemNet(WheelPicker picker, Object data, int position) {
		wheelPickerForInternet.setSelectedItemPosition(position);
	}
	
	@Override
	public void onPostPersionApplySuccess() {
		// Either success replaces this screen with the status screen, opened with a null argument,
		// and finishes so back does not return to the submitted form.
		startActivity(AMPApplyStatusActivity.newStartIntent(this, null));
		
		finish();
	}
	
	@Override
	public void onPostPersionApplyFailed(Exception e) {
		// On failure the form stays as it is, and the exception message is shown so the user can
		// correct and submit again.
		ToastUtils.show(e.getMessage());
	}
	
	@Override
	public void onPostCompanyApplySuccess() {
		startActivity(AMPApplyStatusActivity.newStartIntent(this, null));
		
		finish();
	}
	
	@Override
	public void onPostCompanyApplyFailed(Exception e) {
		ToastUtils.show(e.getMessage());
	}
	
	@Override
	public void initBaseInfo() {
	
	}
	
	@Override
	public void hideAllStatePage() {
		// Hides every state page and the form; each show*Page below calls this first and then
		// shows one.
		pageLoading.setVisibility(View.GONE);
		pageNetErrorRetry.setVisibility(View.GONE);
		pageNoData.setVisibility(View.GONE);
		pageServerErrorRetry.setVisibility(View.GONE);
		llApplyPersonDataPage.setVisibility(View.GONE);
	}
	
	@Override
	public void showLoadingPage() {
		// Used by initView before data arrives; the other show*Page methods switch away from it.
		hideAllStatePage();
		pageLoading.setVisibility(View.VISIBLE);
	}
	
	@Override
	public void showNoDataPage() {
		hideAllStatePage();
		pageNoData.setVisibility(View.VISIBLE);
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
		llApplyPersonDataPage.setVisibility(View.VISIBLE);
	}
	
	@Override
	public void initPresenter(AMPApplyPersonPresenter presenter) {
	
	}
	
	public boolean buildForPerson() {
		// Checks run in order and stop at the first failure with a toast and false, before
		// anything is written. ampPostBean is changed only once all checks pass.
		String firstname = etFirstname.getText().toString().trim();
		String lastname = etLastname.getText().toString().trim();
		String prefix = tvPrefix.getText().toString().trim();
		String mobile = etMobile.getText().toString().trim();
		
		// Empty-after-trim values fail, so a name of only spaces is refused.
		if (TextUtils.isEmpty(firstname)) {
			ToastUtils.show("Please enter first name.");
			
			return false;
		}
		if (TextUtils.isEmpty(lastname)) {
			ToastUtils.show("Please enter last name.");
			
			return false;
		}
		if (TextUtils.isEmpty(prefix)) {
			ToastUtils.show("Please select mobile prefix");
			
			return false;
		}
		if (TextUtils.isEmpty(mobile)) {
			ToastUtils.show("Please enter mobile.");
			
			return false;
		}
		// The three picker values count as chosen only when above 0. They are set by
		// onHandlePickerDone or by the matching loops in initEditInfo.
		if (mPresenter.ampPostBean.getUser().getDiploma() <= 0) {
			ToastUtils.show("Please select education.");
			
			return false;
		}
		if (mPresenter.ampPostBean.getUser().getNetAge() <= 0) {
			ToastUtils.show("Please select years of using internet.");
			
			return false;
		}
		if (mPresenter.ampPostBean.getUser().getWorkAge() <= 0) {
			ToastUtils.show("Please select years of working.");
			
			return false;
		}
		
		// Bank and other-account fields are optional for individuals and are stored even when
		// empty.
		String bank = "";
		String beneficiary = "";
		String account = "";
		String ottherAccount = "";
		bank = etBeneficiaryBank.getText().toString().trim();
		beneficiary = etBeneficiary.getText().toString().trim();
		account = etBeneficiaryAccount.getText().toString().trim();
		ottherAccount = etMp.getText().toString().trim();
		
		// The ID photo path comes from the tag set in onHandleSelectedPictureSuccess. A photo is
		// required for both new and re-applied individual forms.
		String idPhoto = (String) tvId.getTag();
		if (typePost == 0) {
			if (TextUtils.isEmpty(idPhoto)) {
				ToastUtils.show("Please select id photo.");
				
				return false;
			}
		} else {
			if (TextUtils.isEmpty(idPhoto)) {
				ToastUtils.show("Please select id photo.");
				
				return false;
			}
		}
		
		List<String> promotionFiles = new ArrayList<>();
		
		// From here on the shared bean is filled, overwriting values from a draft or an earlier
		// failed submit.
		mPresenter.ampPostBean.getUser().setFirstName(firstname);
		mPresenter.ampPostBean.getUser().setLastName(lastname);
		// userType 0 marks an individual; buildForCompany writes 1.
		mPresenter.ampPostBean.getUser().setUserType(0);
		// Both the user part and the company draft carry the current user's id from the
		// presenter's user info.
		mPresenter.ampPostBean.getUser().setId(mPresenter.getUserInfo().getId());
		
		// Only the digits go to the server: "+63" becomes "63".
		mPresenter.ampPostBean.getCompanyDraft().setMobilePrefix(prefix.replace("+", ""));
		mPresenter.ampPostBean.getCompanyDraft().setCompanyMobile(mobile);
		// Postcode is set in three steps: the address zip first, then the loaded draft's postcode,
		// then the address zip again. The net result is the chosen address's zip when it is
		// non-empty, and otherwise the draft's postcode.
		if (messageAddContactAddressResult != null &&
				!TextUtils.isEmpty(messageAddContactAddressResult.zipCode))
			mPresenter.ampPostBean.getCompanyDraft().setPostCode(messageAddContactAddressResult.zipCode);
		mPresenter.ampPostBean.getCompanyDraft().setUserId(mPresenter.getUserInfo().getId());
		mPresenter.ampPostBean.getCompanyDraft().setUserName(mPresenter.getUserInfo().getUserName());
		//{country}|{province}|{city}|{street}
		if (!TextUtils.isEmpty(tvAddress1.getText().toString().trim())
				&& !TextUtils.isEmpty(tvRegionCity.getText().toString().trim())) {
			// Runs only when both address lines have text, so an application with no address
			// leaves bizPlace as it was.
			String tempStreet = tvAddress1.getText().toString().trim();
			String tempRegionCity = tvRegionCity.getText().toString().trim();
			// Rebuilds bizPlace from the chosen address, or else from the labels by reversing the
			// comma order. Street D with label
			// "C,B,A" gives "A|B|C|D", the inverse of what initEditInfo parses.
			String sp = buildRegionPart(tempRegionCity);//{city}{province}{country}
			sp = sp + "|" + tempStreet;
			
			mPresenter.ampPostBean.getCompanyDraft().setBizPlace(sp);
		}
		// Overwrites with the draft's postcode whenever draft data was loaded.
		if (mPresenter.toAMPApplyResultBean != null &&
				mPresenter.toAMPApplyResultBean.getData() != null) {
			mPresenter.ampPostBean.getCompanyDraft().setPostCode(mPresenter.toAMPApplyResultBean.getData().getCompanyDraft().getPostCode());
		}
		// Restores the chosen address's zip after the draft overwrite above.
		if (messageAddContactAddressResult != null &&
				!TextUtils.isEmpty(messageAddContactAddressResult.zipCode))
			mPresenter.ampPostBean.getCompanyDraft().setPostCode(messageAddContactAddressResult.zipCode);//再次设置一次
		String remark = etRemark.getText().toString().trim();
		// An empty remark does not clear the profile already in the bean.
		if (!TextUtils.isEmpty(remark)) {
			mPresenter.ampPostBean.getCompanyDraft().setProfile(remark);
		}
		
		// Bank details are written as entered, and an empty field sends an empty string.
		mPresenter.ampPostBean.getCompanyBankAccount().setBeneficiaryAccount(account);
		mPresenter.ampPostBean.getCompanyBankAccount().setBeneficiaryBank(bank);
		mPresenter.ampPostBean.getCompanyBankAccount().setBeneficiaryName(beneficiary);
		
		mPresenter.ampPostBean.getCompanyBankAccount().setOtherBeneficiaryAccount(ottherAccount);
		
		// The adapter supplies the full proof photo list in its current state.
		mPresenter.ampPostBean.setPromotionFiles(proofPhotosAdapter.getAllSelectedPhotoList());
		
		// Only local paths are added for upload; a path starting with "http" is the image already
		// on the server and is not added again. idPhoto is non-empty here because of the check
		// above.
		if (!idPhoto.startsWith("http")) {
			mPresenter.ampPostBean.getCardCopyImag().add(idPhoto);
		}
		
		return true;
	}
	
	public boolean buildForCompany() {
		// Company counterpart of buildForPerson with the same write-only-after-all-checks rule. It
		// requires company name, mobile, landline number, area code and the permit photo.
		String companyName = etCompanyName.getText().toString().trim();
		
		if (TextUtils.isEmpty(companyName)) {
			ToastUtils.show("Please enter company name.");
			
			return false;
		}
		
		String bank = "";
		String beneficiary = "";
		String account = "";
		String ottherAccount = "";
		bank = etBeneficiaryBank.getText().toString().trim();
		beneficiary = etBeneficiary.getText().toString().trim();
		account = etBeneficiaryAccount.getText().toString().trim();
		ottherAccount = etMp.getText().toString().trim();
		
		// The mobile prefix is read but not checked here, unlike the individual form. A default
		// country prefix is set in initView.
		String prefix = tvPrefix.getText().toString().trim();
		String mobile = etMobile.getText().toString().trim();
		String telPrefix = tvTelPrefix.getText().toString().trim();
		String tel = etTel.getText().toString().trim();
		String areaCode = etAreaCode.getText().toString().trim();
		
		// Mobile, landline number and area code are each required; the order of these checks is
		// the order of the error toasts.
		if (TextUtils.isEmpty(mobile)) {
			ToastUtils.show("Please enter mobile number.");
			
			return false;
		}
		if (TextUtils.isEmpty(tel)) {
			ToastUtils.show("Please enter tel number.");
			return false;
		}
		if (TextUtils.isEmpty(areaCode)) {
			ToastUtils.show("Please enter area code.");
			return false;
		}
		
		// The permit path comes from the tag set with request code 1003 and is required for both
		// new and re-applied company forms.
		String permitPhoto = (String) ivBusinessPermit.getTag();
		if (typePost == 2) {
			if (TextUtils.isEmpty(permitPhoto)) {
				ToastUtils.show("Please select business permit photo.");
				
				return false;
			}
		} else {
			if (TextUtils.isEmpty(permitPhoto)) {
				ToastUtils.show("Please select business permit photo.");
				return false;
			}
		}
		
		List<String> businessPermits = new ArrayList<>();
		
		// userType 1 marks a company.
		mPresenter.ampPostBean.getUser().setUserType(1);
		mPresenter.ampPostBean.getUser().setId(mPresenter.getUserInfo().getId());
		
		mPresenter.ampPostBean.getCompanyDraft().setCompanyName(companyName);
		
		// Both prefixes drop the "+" shown in their labels before storage.
		mPresenter.ampPostBean.getCompanyDraft().setMobilePrefix(prefix.replace("+", ""));
		mPresenter.ampPostBean.getCompanyDraft().setCompanyMobile(mobile);
		
		mPresenter.ampPostBean.getCompanyDraft().setPhonePrefix(telPrefix.replace("+", ""));
		mPresenter.ampPostBean.getCompanyDraft().setPhoneArea(areaCode);
		mPresenter.ampPostBean.getCompanyDraft().setPhoneNo(tel);
		
		// Postcode follows the same three-step order as buildForPerson: address zip, then draft
		// postcode, then address zip again.
		if (messageAddContactAddressResult != null &&
				!TextUtils.isEmpty(messageAddContactAddressResult.zipCode))
			mPresenter.ampPostBean.getCompanyDraft().setPostCode(messageAddContactAddressResult.zipCode);
		mPresenter.ampPostBean.getCompanyDraft().setUserId(mPresenter.getUserInfo().getId());
		mPresenter.ampPostBean.getCompanyDraft().setUserName(mPresenter.getUserInfo().getUserName());
		//{country}|{province}|{city}|{street}
		if (!TextUtils.isEmpty(tvAddress1.getText().toString().trim())
				&& !TextUtils.isEmpty(tvRegionCity.getText().toString().trim())) {
			String tempStreet = tvAddress1.getText().toString().trim();
			String tempRegionCity = tvRegionCity.getText().toString().trim();
			// Same bizPlace rebuild as the individual path, through buildRegionPart.
			String sp = buildRegionPart(tempRegionCity);//{city}{province}{country}
			sp = sp + "|" + tempStreet;
			
			mPresenter.ampPostBean.getCompanyDraft().setBizPlace(sp);
		}
		if (mPresenter.toAMPApplyResultBean != null &&
				mPresenter.toAMPApplyResultBean.getData() != null) {
			mPresenter.ampPostBean.getCompanyDraft().setPostCode(mPresenter.toAMPApplyResultBean.getData().getCompanyDraft().getPostCode());
		}
		if (messageAddContactAddressResult != null &&
				!TextUtils.isEmpty(messageAddContactAddressResult.zipCode))
			mPresenter.ampPostBean.getCompanyDraft().setPostCode(messageAddContactAddressResult.zipCode);//再次设置一次
		String remark = etRemark.getText().toString().trim();
		if (!TextUtils.isEmpty(remark)) {
			mPresenter.ampPostBean.getCompanyDraft().setProfile(remark);
		}
		
		mPresenter.ampPostBean.getCompanyBankAccount().setBeneficiaryAccount(account);
		mPresenter.ampPostBean.getCompanyBankAccount().setBeneficiaryBank(bank);
		mPresenter.ampPostBean.getCompanyBankAccount().setBeneficiaryName(beneficiary);
		
		mPresenter.ampPostBean.getCompanyBankAccount().setOtherBeneficiaryAccount(ottherAccount);
		
		// Proof photos are sent for companies too, from the same adapter.
		mPresenter.ampPostBean.setPromotionFiles(proofPhotosAdapter.getAllSelectedPhotoList());

		// Only a local permit path is added to the biz upload list; a server URL is left out.
		if (!permitPhoto.startsWith("http")) {
			mPresenter.ampPostBean.getBiz().add(permitPhoto);
		}
		
		return true;
	}
	
	/**
	 * One handler serves every bound view and switches on the view id. Ids with no case below
	 * reach default and do nothing.
	 */
	@OnClick({R.id.ll_contact_address_add,
			R.id.tv_education, R.id.tv_working_years, R.id.tv_using_internet_years,
			R.id.bt_submit, R.id.tv_prefix, R.id.tv_id, R.id.tv_business_permit, R.id.tv_tel_prefix,
			R.id.tv_payment_type,
			2131297135, 2131297083, 2131297081, 2131297138, 2131299009, 2131297173
	})
	public void onClick(View v) {
		// A new permission list is built on each click; only the photo cases fill it.
		List<String> permissions = new ArrayList();
		switch (v.getId()) {
			case R.id.ll_contact_address_add: {
				Intent intent = null;
				// With an address already chosen, the editor opens prefilled with province, city,
				// street and zip. Its result comes back over the RxBus, not as an activity result.
				if (messageAddContactAddressResult != null) {
					intent = AddContactAddressActivity.newStartIntent(
							this,
							messageAddContactAddressResult.selectedProvince,
							messageAddContactAddressResult.selectedCity,
							messageAddContactAddressResult.street,
							messageAddContactAddressResult.zipCode
					);
				} else {
					intent = AddContactAddressActivity.newStartIntent(this);
				}
				startActivity(intent);
			}
			break;
			case R.id.tv_education: {
				showEducationPopupWindow();
			}
			break;
			case R.id.tv_using_internet_years: {
				showYearsOfNetPopupWindow();
			}
			break;
			case R.id.tv_working_years: {
				showYearsOfWorkingPopupWindow();
			}
			break;
			case R.id.bt_submit: {
				// Submit validates and fills the bean first, then posts through the presenter call
				// matching the kind: postData for 0 and 1, postDataCompany for 2 and 3.
				if (typePost == 0 || typePost == 1) {
					if (buildForPerson()) {
						mPresenter.postData();
					}
				} else {
					if (buildForCompany()) {
						mPresenter.postDataCompany();
					}
				}
			}
			break;
			case R.id.tv_prefix: {
				// Request code 1 routes the picked country to the mobile prefix in the RxBus
				// handler; tv_tel_prefix below passes 2 for the landline prefix.
				Intent intent = CountryActivity.newStartIntentSelectSingleMode(this, 1);
				startActivity(intent);
			}
			break;
			case R.id.tv_tel_prefix: {
				Intent intent = CountryActivity.newStartIntentSelectSingleMode(this, 2);
				startActivity(intent);
			}
			break;
			case R.id.tv_id: {
				permissions.add("android.permission.READ_MEDIA_IMAGES");
				permissions.add("android.permission.CAMERA");
				// ID photo: the same permission and gallery flow as the proof photos, but the
				// result is passed with code 1002 so it lands in tvId.
				if (XXPermissions.isGranted(this, permissions)) {
					PictureSelector.create(this).openGallery(SelectMimeType.ofImage())
						.isDirectReturnSingle(false).setSelectionMode(SelectModeConfig.SINGLE).isDisplayCamera
						(true).setImageEngine(GlideEngine.
							createGlideEngine())
						.setMaxSelectNum(1)
						.forResult(new OnResultCallbackListener<LocalMedia>() {
							@Override
							public void onResult(ArrayList<LocalMedia> result) {
								// The single-item result replaces the ID image and its tag.
								onHandleSelectedPictureSuccess(result, 1002);
							}
							
							@Override
							public void onCancel() {
							}
						});
				} else {
					XXPermissions.with(this)
						
						.permission(permissions)
						.request(new OnPermissionCallback() {
							
							@Override
							public void onGranted(List<String> permissions, boolean all) {
								PictureSelector.create(AMPApplyPersonActivity.this).openGallery(SelectMimeType.ofImage())
									.isDirectReturnSingle(false).setSelectionMode(SelectModeConfig.SINGLE).isDisplayCamera
									(true).setImageEngine(GlideEngine.
										createGlideEngine())
									.setMaxSelectNum(1)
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
									XXPermissions.startPermissionActivity(AMPApplyPersonActivity.this, permissions);
								} else {
									ToastUtils.show(R.string.deny_camera_access);
								}
							}
						});
				}
			}
			break;
			case R.id.tv_business_permit: {
				permissions.add("android.permission.READ_MEDIA_IMAGES");
				permissions.add("android.permission.CAMERA");
				if (XXPermissions.isGranted(this, permissions)) {
					PictureSelector.create(this).openGallery(SelectMimeType.ofImage())
						.isDirectReturnSingle(false).setSelectionMode(SelectModeConfig.SINGLE).isDisplayCamera
						(true).setImageEngine(GlideEngine.
							createGlideEngine())
						.setMaxSelectNum(1)
						.forResult(new OnResultCallbackListener<LocalMedia>() {
							@Override
							public void onResult(ArrayList<LocalMedia> result) {
								// Business permit: the same flow again with code 1003, targeting
								// ivBusinessPermit.
								onHandleSelectedPictureSuccess(result, 1003);
							}
							
							@Override
							public void onCancel() {
							}
						});
				} else {
					XXPermissions.with(this)
						
						.permission(permissions)
						.request(new OnPermissionCallback() {
							
							@Override
							public void onGranted(List<String> permissions, boolean all) {
								PictureSelector.create(AMPApplyPersonActivity.this).openGallery(SelectMimeType.ofImage())
									.isDirectReturnSingle(false).setSelectionMode(SelectModeConfig.SINGLE).isDisplayCamera
									(true).setImageEngine(GlideEngine.
										createGlideEngine())
									.setMaxSelectNum(1)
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
									XXPermissions.startPermissionActivity(AMPApplyPersonActivity.this, permissions);
								} else {
									ToastUtils.show(R.string.deny_camera_access);
								}
							}
						});
				}
			}
			break;
			case R.id.tv_payment_type: {
				// Opens the two-option payment dialog; the choice also toggles the other-account
				// section.
				showPaymentPop();
			}
			break;
			
			default:
				break;
		}
	}
	
	@Override
	public SelectePhotosRecyclerviewAdapter getProofPhotosAdapter() {
		return proofPhotosAdapter;
	}
	
	@Override
	public RecyclerView getRvProof() {
		return rvProof;
	}
	
	@Override
	public ImageView getTvId() {
		return tvId;
	}
	
	/**
	 * The chosen index is stored as paymentType, so the array order must stay in step with
	 * PAYMENT_RALSAVAN_WALLET and PAYMENT_OTHERS. The other-account fields are shown only for
	 * Others.
	 */
	public void showPaymentPop() {
		String[] strPaymentTypes = {"Ralsavan Wallet", "Others"};
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		// which is the tapped row's index, 0 or 1, stored as is in paymentType.
		builder.setItems(strPaymentTypes, (dialog, which) -> {
			dialog.dismiss();
			paymentType = which;
			tv_payment_type.setText(strPaymentTypes[paymentType]);
			// Any choice other than index 0 shows the other-account section.
			if (paymentType == PAYMENT_RALSAVAN_WALLET) {
				ll_payment_type_others.setVisibility(View.GONE);
			} else {
				ll_payment_type_others.setVisibility(View.VISIBLE);
			}
		});
		builder.show();
	}
	
	@Override
	public void onDismiss() {
		// Shared by all three picker popups: the dimming set by setBackgroundDefaultAlph before
		// showing is undone here.
		UIUtils.resetBackgroundDefaultAlph(this);
	}
	
	/**
	 * Built on first use and reused for every leave attempt.
	 */
	private BasicAlertDialog2 quitDialog;
	public void showWarningDialog() {
		// The message and listener are set only once, at creation.
		if (quitDialog == null) {
			quitDialog = new BasicAlertDialog2(this);
			quitDialog.setMessage("Are you sure to leave?");
			quitDialog.setActionListener(this);
		}
		// The isShowing check keeps repeated back presses from stacking a second show call.
		if (!quitDialog.isShowing()) {
			quitDialog.show();
		}
	}
	
	@Override
	public void onActionYes(BasicAlertDialog2 dialog) {
		// Yes leaves without saving; No does nothing and keeps the form.
		finish();
	}
	
	@Override
	public void onActionNo(BasicAlertDialog2 dialog) {
	
	}
	
	@Override
	public void onBackPressed() {
		// When any picker popup or the leave dialog is showing, the default back handling runs.
		// Otherwise back asks for confirmation instead of finishing at once.
		if (pwYearsOfWorking != null && pwYearsOfWorking.isShowing()) {
			super.onBackPressed();
			return;
		}
		if (pwEdication != null && pwEdication.isShowing()) {
			super.onBackPressed();
			return;
		}
		if (pwYearsOfInternet != null && pwYearsOfInternet.isShowing()) {
			super.onBackPressed();
			return;
		}
		if (quitDialog != null && quitDialog.isShowing()) {
			super.onBackPressed();
			return;
		}
		showWarningDialog();
	}
	
	@Override
	public ImageView getIvBusinessPermit() {
		// Exposed through the contract like getTvId, so the presenter can reach the permit image
		// view.
		return ivBusinessPermit;
	}
	
	/** Returns country|region|city from the chosen address, else from the city,region,country label. */
	private String buildRegionPart(String label) {
		// A chosen address wins over the label because it holds the three parts separately, with
		// no comma splitting.
		if (messageAddContactAddressResult != null) {
			return messageAddContactAddressResult.getCountry() + "|" + messageAddContactAddressResult.getRegion()
				+ "|" + messageAddContactAddressResult.getCity();
		}
		// The label must hold at least two commas, as the address handler and the draft prefill
		// both write. Any extra commas stay in the city part.
		int last = label.lastIndexOf(',');
		// Worked on "C,B,A": last = 3, prev = 1, so the parts are "A", "B" and "C", giving
		// "A|B|C". This is country|region|city, ready for "|street" to be appended.
		int prev = label.lastIndexOf(',', last - 1);
		// substring(last + 1) is the country, the middle slice is the region, and the head up to
		// prev is the city.
		return label.substring(last + 1) + "|" + label.substring(prev + 1, last) + "|" + label.substring(0, prev);
	}
}
