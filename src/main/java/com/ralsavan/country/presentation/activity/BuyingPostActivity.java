/*
 * Runs a form screen where the user enters product, pricing, order and deadline details, attaches
 * up to six photos and submits them as a buying post or quote. onCreate binds views, creates two
 * empty request beans, builds the photo grid, wires listeners and loads data. In edit mode the
 * detail arrives as a JSON extra and pre-fills the form; otherwise a presenter is asked for the
 * detail by id. The pickers only work after initPopupWindow receives the option lists. On send,
 * getQuotePostData validates the fields into both beans, and done() submits them with the selected
 * photo paths through SocialCommitUseCase while a loading dialog is shown.
 */
package com.ralsavan.country.presentation.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralsavan.country.R;
import com.ralsavan.country.common.CommonConstants;
import com.ralsavan.country.data.bean.RelatedProductBeen;
import com.ralsavan.country.data.bean.model.BuyDemandDetailDataBean;
import com.ralsavan.country.data.bean.model.BuyDemandDetailResultBean;
import com.ralsavan.country.data.bean.model.BuyDemandQuoteBuyerDataBean;
import com.ralsavan.country.data.bean.model.BuyingDemandPostBean;
import com.ralsavan.country.data.bean.model.UserInfoBean;
import com.ralsavan.country.domain.usecase.SocialCommitUseCase;
import com.ralsavan.country.framework.FrameApplication;
import com.ralsavan.country.framework.ui.view.DateSelectDialog;
import com.ralsavan.country.framework.ui.view.ListPopupWindow;
import com.ralsavan.country.framework.ui.view.MyGridView;
import com.ralsavan.country.framework.ui.view.UnitSelectionDialog;
import com.ralsavan.country.framework.ui.view.loadingdialog.LoadingDialog;
import com.ralsavan.country.framework.usecase.UseCase;
import com.ralsavan.country.framework.usecase.UseCaseHandler;
import com.ralsavan.country.framework.util.FastJsonUtils;
import com.ralsavan.country.framework.util.GlideEngine;
import com.ralsavan.country.framework.util.StringUtils;
import com.ralsavan.country.framework.util.ToastUtils;
import com.ralsavan.country.framework.util.UIUtils;
import com.ralsavan.country.presentation.adapter.SocialGoodRecyclerAdapter;
import com.ralsavan.country.presenter.BuyDemandQuoteInfoHolderViewPresenter;
import com.bumptech.glide.Glide;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.config.SelectModeConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.garterex.oa.BaseActivity;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Add Quotation Post
 */

public class BuyingPostActivity extends BaseActivity implements SocialGoodRecyclerAdapter.OnItemClickListener
        , View.OnClickListener, View.OnTouchListener, DateSelectDialog.OnDateOptionListener, UnitSelectionDialog.OnOptionSelectedListener {

    /**
     * Builds a launch intent that carries only the MODE_EDIT flag; initData also reads the JSON
     * and "id" extras, which callers must add to this intent themselves.
     */
    public static Intent newStartIntent(Context context, boolean isEdit){
        Intent intent =  new Intent(context, BuyingPostActivity.class);
        Bundle bundle = new Bundle();
        bundle.putBoolean(BuyingPostActivity.MODE_EDIT, isEdit);
        intent.putExtras(bundle);
        return intent;
    }

    /**
     * Extra key for the buylead detail JSON that initData parses into BuyDemandDetailResultBean
     * when the screen opens in edit mode.
     */
    public static final String FLAG_GET_BUYLEAD_JSON_DATA = "get_buylead_json_data";
    /**
     * Extra key for the boolean that selects edit mode (parse the JSON extra) or add mode (fetch
     * the detail by id).
     */
    public static final String MODE_EDIT = "editMode";
    LinearLayout linearLayout = null;

    /**
     * Photo grid; its adapter always shows one more cell than there are images, and that trailing
     * cell is the add-photo tile.
     */
    @BindView(R.id.gridView3)
    MyGridView gridView3;
    /**
     * Intent extras, read in onCreate and read again in initData.
     */
    private Bundle extras;
    private int id;
    /**
     * Raw JSON from FLAG_GET_BUYLEAD_JSON_DATA; only parsed in edit mode.
     */
    private String resultJsonData;

    @BindView(R.id.fl_holder_view_container_info)
    LinearLayout flHolderViewContainerInfo;
    @BindView(R.id.fl_holder_view_container_photo)
    LinearLayout flHolderViewContainerPhoto;
    /**
     * Same view as et_quoteDeadline found in initEvent; the default and picked deadlines are
     * written through that field, and this one is read at submit.
     */
    @BindView(R.id.et_demand_post_expired_time)
    EditText etDemandPostExpiredTime;
    /**
     * Read by getQuotePostData as the required product detail; in edit mode it is filled from the
     * specifications of the detail bean.
     */
    @BindView(R.id.et_demand_quote_product_detail)
    EditText etDemandQuoteProductDetail;
    @BindView(R.id.tv_demand_quote_ship_term)
    TextView tvDemandQuoteShipTerm;
    @BindView(R.id.et_quote_post_expected_price)
    EditText etQuotePostExpectedPrice;
    @BindView(R.id.tv_quote_post_expected_curreny_unit)
    TextView tvQuotePostExpectedCurrenyUnit;
    @BindView(R.id.tv_quote_post_expected_quantity_unit)
    TextView tvQuotePostExpectedQuantityUnit;
    @BindView(R.id.et_quote_post_min_order)
    EditText etQuotePostMinOrder;
    @BindView(R.id.tv_quote_post_expected_min_order_unit)
    TextView tvQuotePostExpectedMinOrderUnit;
    @BindView(R.id.tv_quote_post_payment_term)
    TextView tvQuotePostPaymentTerm;
    @BindView(R.id.et_quote_post_tax_rate)
    EditText etQuotePostTaxRate;
    @BindView(R.id.et_demand_quote_product_name)
    EditText etDemandQuoteProductName;

    // <editor-fold defaultstate="collapsed" desc="Meta">
    private static final int REQUEST_SELECT_CODE = 11;

    /*=========== Headers ===========*/
    @BindView(R.id.ll_buyer_head)
    LinearLayout ll_buyer_head;
    /**
     * Same view that initEvent also stores in tv_buyerName; initBuyerInfo writes through that
     * second reference.
     */
    @BindView(R.id.tv_demand_quote_buyer_name)
    TextView tvDemandQuoteBuyerName;
    private TextView tv_buyerName;
    @BindView(R.id.tv_demand_quote_product_name)
    TextView tvDemandQuoteProductName;
    private TextView tv_productName;
    /**
     * Same view as etDemandQuoteProductName; the edit-mode fill writes here and validation reads
     * the bound field, so both show the same text.
     */
    private EditText et_productName;
    private EditText et_productDetail;
    private TextView tv_shipTerms;
    private EditText et_unitPrice;
    private TextView tv_currentUnit;
    private TextView tv_quantityUnit;
    private EditText et_minOrder;
    private TextView tv_minOrderQuantityUnit;
    private TextView tv_paymentTerms;
    private EditText et_taxRate;
    private EditText et_quoteDeadline;

    protected TextView tv_title;
    protected ImageView iv_back;

    /**
     * Set in initData from the MODE_EDIT extra; it decides how the bean ids are filled, which
     * messages appear and what happens after a successful submit.
     */
    private boolean isEditMode;
    /**
     * Created last in onCreate; done() is its only user in this class.
     */
    private SocialCommitUseCase commitUseCase;
    public LoadingDialog mLoadingDialog;

    /**
     * Request bean filled by getQuotePostData and also updated directly when a popup option is
     * chosen; reused across submit attempts, so fields from an earlier attempt stay set.
     */
    private BuyDemandQuoteBuyerDataBean quotePostBean;

    /* =============
    *  Interface Data
    *  ============= */
    private BuyDemandDetailDataBean buyDemandBean;
    /**
     * Set in initView before the adapter exists; cols sets the grid and selector span count, and
     * columnWidth sizes each square grid cell.
     */
    private int cols, columnWidth;
    /**
     * Last list returned by the photo selector; stays null until a selection returns, and done()
     * refuses to submit while it is null.
     */
    private ArrayList<LocalMedia> paths;
    private GridAdapter gridAdapter;
    private List<Integer> deleteImageIds;
    /**
     * Detail bean kept by initQuoteEditInfo; in edit mode getQuotePostData takes both the buy id
     * and the post id from it.
     */
    private BuyDemandDetailDataBean tmpQuoteBuyerPostBean;
    /**
     * The one list instance the adapter holds; loadAdpater clears and refills it instead of
     * replacing it, so the adapter always sees current data.
     */
    private ArrayList<LocalMedia> imagePaths = null;

    /**
     * Second request bean filled alongside quotePostBean, using its own field names and keeping
     * some numbers as the raw typed strings.
     */
    private BuyingDemandPostBean buyingDemandPostBean;
    BuyDemandQuoteInfoHolderViewPresenter presenter;

    /* =============
     *  Popup View
     *  ============= */
    private ListPopupWindow pw_termsTypes;
    /**
     * Like pw_termsTypes, this stays null until initPopupWindow runs, and taps on its label are
     * ignored until then.
     */
    private ListPopupWindow pw_currencyUnits;
    private ListPopupWindow pw_paymentTypes;
    /**
     * Created in initEvent; onTouch relies on it already existing when the deadline field is
     * touched.
     */
    private DateSelectDialog dateSelectDialog;
    /**
     * Unit Selection Dialog
     */
    private UnitSelectionDialog currentUnitDialog;
    /**
     * Both unit dialogs share this activity as listener, so onOk tells them apart by identity.
     */
    private UnitSelectionDialog orderUnitDialog;

    /**
     * Unit options passed to initPopupWindow; both unit dialogs are built from this one list.
     */
    private List<String> minOrderUnits;
    // </editor-fold>
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Order matters: ButterKnife must bind before initView reads gridView3, initView must size
        // columns before loadAdpater builds the adapter, and initEvent must find the fields before
        // initData writes the deadline and header.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_buy_demand_quote);
        ButterKnife.bind(this);

        quotePostBean = new BuyDemandQuoteBuyerDataBean();

        buyingDemandPostBean = new BuyingDemandPostBean();
        extras = getIntent().getExtras();
        initView();
        // Passing null creates the adapter over an empty list, so the grid starts with only the
        // add tile.
        loadAdpater(null);
        clickBtn();
        initEvent();
        initData();

        commitUseCase = new SocialCommitUseCase();
    }

    /**
     * Turns each entry's numeric id into a string in list order; null input gives an empty list,
     * not null.
     */
    private List<String> getIdCollection(List<RelatedProductBeen.DataListEntity> storyGoodsListReturnTemp) {
        List<String> ids = new ArrayList<>();
        if(storyGoodsListReturnTemp == null){
            return ids;
        }
        for (int i = 0; i < storyGoodsListReturnTemp.size();i++){
            ids.add(storyGoodsListReturnTemp.get(i).getId() + "");
        }
        return ids;
    }

    /**
     * Maps grid taps: the cell at index imagePaths.size() is the add tile, any lower index is an
     * image. With two images, taps on 0 and 1 preview and a tap on 2 adds photos.
     */
    private void clickBtn() {
        gridView3.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                if (position == imagePaths.size()) {
                    // Both media read and camera permissions are checked because the selector also
                    // shows a camera entry.
                    List<String> permissions = new ArrayList<>();
                    permissions.add(Manifest.permission.READ_MEDIA_IMAGES);
                    permissions.add(Manifest.permission.CAMERA);

                    // Already granted: open the selector straight away without a permission
                    // prompt.
                    if (XXPermissions.isGranted(getApplicationContext(), permissions)) {
                        selectPhoto();
                    } else {
                        XXPermissions.with(BuyingPostActivity.this).permission(
                                permissions
                        ).request(new OnPermissionCallback() {
                            @Override
                            public void onGranted(List<String> permissions, boolean allGranted) {
                                selectPhoto();
                            }

                            @Override
                            public void onDenied(List<String> permissions, boolean doNotAskAgain) {
                                // On denial only the library's default handling runs, and no
                                // selector opens.
                                OnPermissionCallback.super.onDenied(permissions, doNotAskAgain);
                            }
                        });
                    }

                } else {

                    // Opens a full-screen preview starting at the tapped image, paging through the
                    // current imagePaths.
                    PictureSelector.create(BuyingPostActivity.this)
                            .openPreview()
                            .setImageEngine(GlideEngine.createGlideEngine())
                            .startActivityPreview(position, true, imagePaths);
                }
            }
        });
    }

    /**
     * Opens a multi-select gallery capped at six images and pre-selected with the current
     * imagePaths, so the user edits the existing set. The returned list becomes the full
     * selection; cancelling leaves the grid and paths unchanged.
     */
    private void selectPhoto() {
        PictureSelector.create(BuyingPostActivity.this)
                .openGallery(SelectMimeType.ofImage())
                .isDirectReturnSingle(false)
                .setSelectionMode(SelectModeConfig.MULTIPLE)
                .isDisplayCamera(true)//是否显示相机
                .setImageEngine(GlideEngine.createGlideEngine())
                .setMaxSelectNum(6)
                .setImageSpanCount(cols)
                .setSelectedData(imagePaths)
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        // The result replaces the previous selection rather than adding to it,
                        // because the picker was seeded with the old items.
                        paths = result;
                        loadAdpater(paths);
                    }

                    @Override
                    public void onCancel() {

                    }
                });
    }

    /**
     * Copies the given list into imagePaths, or leaves it empty for null. The adapter is created
     * once and only notified afterwards.
     */
    private void loadAdpater(ArrayList<LocalMedia> paths) {
        if (imagePaths == null) {
            imagePaths = new ArrayList<>();
        }
        imagePaths.clear();
        if (paths != null) {
            imagePaths.addAll(paths);
        }
        if (gridAdapter == null) {
            gridAdapter = new GridAdapter(imagePaths);
            gridView3.setAdapter(gridAdapter);
        } else {
            gridAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Adapter item callback required by the interface; taps need no action here.
     */
    @Override
    public void onItemClick(View view, int positon) {

    }

    void initView() {

        mLoadingDialog = new LoadingDialog(this);
        // Width in pixels divided by density in dpi gives the screen width in whole inches: for
        // example, 1080 px at 420 dpi gives 2.
        cols = getResources().getDisplayMetrics().widthPixels / getResources().getDisplayMetrics().densityDpi;
        // Enforces at least five columns, so in the example above 2 becomes 5.
        cols = cols < 5 ? 5 : cols;
        gridView3.setNumColumns(cols);
        // Splits the width among the columns after removing the gaps between them: with 1080 px, 5
        // columns and a 10 px space, (1080 - 4 * 10) / 5 = 208 px per cell.
        columnWidth = (getResources().getDisplayMetrics().widthPixels - (cols - 1) * getResources().getDimensionPixelOffset(R.dimen.space_size)) / cols;
    }

    /**
     * GridView Adapter
     */
    private class GridAdapter extends BaseAdapter {
        /**
         * Caches one inflated view per position and ignores convertView, so a position keeps the
         * same view object while the data behind it changes.
         */
        private HashMap<Integer, View> viewMap = new HashMap<>();
        /**
         * Sentinel item returned for the trailing position; getView uses it to draw the add tile.
         */
        public LocalMedia SPECIAL = new LocalMedia();
        private ArrayList<LocalMedia> listUrls;
        /**
         * These layout params capture columnWidth when the adapter is built, which is why initView
         * has to run first.
         */
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(columnWidth, columnWidth);
        LinearLayout.LayoutParams paramsWrap = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        AbsListView.LayoutParams paramsList = new AbsListView.LayoutParams(columnWidth, columnWidth);


        public GridAdapter(ArrayList<LocalMedia> listUrls) {
            this.listUrls = listUrls;
        }

        @Override
        public int getCount() {
            // One extra cell for the add tile, so an empty list still shows one cell.
            return listUrls.size() + 1;
        }

        @Override
        public LocalMedia getItem(int position) {
            if (position == listUrls.size()) {
                return SPECIAL;
            }
            return listUrls.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {

            View view;
            LinearLayout ll_popup;
            ImageView imageView;
            // Reuses the cached view for this position; its tag holds the cell container so the
            // image view can be found again.
            if (viewMap.containsKey(position) && viewMap.get(position) != null) {

                view = viewMap.get(position);
                ll_popup = (LinearLayout) view.getTag();
                imageView = (ImageView) ll_popup.findViewById(R.id.imageView);
            } else {
                // Inflates without a parent, then sizes the container explicitly to a square cell
                // of columnWidth.
                view = getLayoutInflater().inflate(R.layout.social_item_first, null, false);
                imageView = (ImageView) view.findViewById(R.id.imageView);
                ll_popup = (LinearLayout) view.findViewById(R.id.ll_select_pic);
                ll_popup.setLayoutParams(paramsList);
                view.setTag(ll_popup);
                viewMap.put(position, view);
            }

            // Both branches reset size and background because a cached view can switch roles: with
            // one image, position 1 is the add tile, but after picking two images the same view
            // must show a photo.
            if (getItem(position).equals(SPECIAL)) {
                imageView.setImageResource(R.drawable.icon_addimage_mid_gray);

                imageView.setLayoutParams(paramsWrap);
                ll_popup.setBackgroundResource(R.drawable.dotted_line);
                ll_popup.setLayoutParams(paramsList);
            } else {
                imageView.setLayoutParams(params);
                ll_popup.setBackgroundResource(0);

                // Loads the image from the device path and centre-crops it into the square cell,
                // showing the error drawable while it loads and if it fails.
                Glide.with(BuyingPostActivity.this)
                        .load(getItem(position).getRealPath())
                        .placeholder(R.drawable.default_error)
                        .error(R.drawable.default_error)
                        .centerCrop()
                        .into(imageView);

            }
            return view;
        }
    }

    public void initData() {
        // The presenter is created and started before the mode branch, so both modes have it ready
        // for the detail and photo requests below.
        presenter = new BuyDemandQuoteInfoHolderViewPresenter(this);
        presenter.doInBackground();

        // get the selected Quoation JSON data
        extras = getIntent().getExtras();
        resultJsonData = extras.getString(this.FLAG_GET_BUYLEAD_JSON_DATA);
        isEditMode = extras.getBoolean(this.MODE_EDIT);
        // Edit mode: everything here is inside one try, so a parse failure or a missing detail
        // value lands in the catch.
        if (isEditMode) {
            try {

                // Post Bid可编辑的时候 截止时间默认添加3个月
                Calendar calendar = Calendar.getInstance();
                calendar.add(Calendar.MONTH, 3);
                int selectYear = calendar.get(Calendar.YEAR);
                // Calendar months start at zero, so one is added; the text is not zero-padded, for
                // example month index 0 gives year-1-day.
                int selectMonth = calendar.get(Calendar.MONTH) + 1;
                int selectDay = calendar.get(Calendar.DAY_OF_MONTH);
                et_quoteDeadline.setText(selectYear + "-" + selectMonth + "-" + selectDay);

                // 出价可编辑的时候 需要先去拿到详情的数据
                buyDemandBean = FastJsonUtils.getSingleBean(resultJsonData, BuyDemandDetailResultBean.class).getData();

                // 出价可编辑的时候 用拿到的数据对产品信息进行初始化显示
                initBuyerInfo(buyDemandBean);
                // This sets tmpQuoteBuyerPostBean first, before filling any fields or asking for
                // photos.
                initQuoteEditInfo(buyDemandBean);
            } catch (Exception e) {
                e.printStackTrace();
                buyDemandBean = null;
                // The screen only closes when the failure happened before initQuoteEditInfo stored
                // the bean; a later failure keeps the screen open with whatever was already
                // filled.
                if (tmpQuoteBuyerPostBean == null) {
                    ToastUtils.show("Failed to load buylead detail.");
                    finish();
                }
            }
        } else {
            // Add mode reads the detail id with Bundle.getInt, which gives 0 when the extra is
            // absent, then asks the presenter for that detail.
            id = extras.getInt("id");
            presenter.getQuoteDetailData(id);
        }

    }

    /**
     * 初始化求购方信息界面
     */
    public void initBuyerInfo(BuyDemandDetailDataBean buyDemandBean) {
        // The buyer header is shown only when there is a bean with a non-empty user name;
        // otherwise the whole header is hidden.
        if (buyDemandBean != null && !StringUtils.isEmpty(buyDemandBean.getUserName())) {
            tv_buyerName.setText(buyDemandBean.getUserName());
            tv_productName.setText(buyDemandBean.getProductName());
        } else {
            ll_buyer_head.setVisibility(View.GONE);
        }
    }

    /**
     * 初始化求购方信息界面
     */
    public void initBuyInfo(BuyDemandDetailDataBean buyQuoteBuyerDataBean) {
        // Expects a non-null bean. Hides the header when there is no user name; otherwise copies
        // the product name into the editable name field.
        if (StringUtils.isEmpty(buyQuoteBuyerDataBean.getUserName())) {
            ll_buyer_head.setVisibility(View.GONE);
        } else {
            et_productName.setText(buyQuoteBuyerDataBean.getProductName());
        }
    }

    /**
     * 编辑
     * 用已有的数据填充界面并加载对应的图片
     */
    public void initQuoteEditInfo(BuyDemandDetailDataBean quoteDataBean) {
        //初始化填充编辑框里的文字信息
        tmpQuoteBuyerPostBean = quoteDataBean;
        // Order: keep the bean for later id lookups, fill header and text fields, then ask the
        // presenter for the existing photos and their ids.
        initBuyInfo(quoteDataBean);
        initQuoteEditInfoViews(quoteDataBean);
        presenter.getQuotePhotoList(quoteDataBean);
        presenter.getQuotePhotoIds(quoteDataBean);
    }

    /**
     * 收集并校验提交的数据
     */
    public boolean getQuotePostData() {
        // Uses the screen's own mode; done() calls this form.
        if (!getQuotePostData(isEditMode)) return false;
        return true;
    }

    /**
     * 收集并校验提交的数据
     */
    public boolean getQuotePostData(boolean isEdit) {
        // 出价post的网络请求参数都要做一个赋值
        String productName = etDemandQuoteProductName.getText().toString();
        // Checks run in form order and stop at the first problem with a toast; fields already
        // copied into the beans before that point stay there.
        if (TextUtils.isEmpty(productName)) {
            UIUtils.makeToast("Product Name cannot be empty!");
            return false;
        }
        quotePostBean.setProductName(productName);
        buyingDemandPostBean.setProductName(productName);

        String productDetail = etDemandQuoteProductDetail.getText().toString();
        if (TextUtils.isEmpty(productDetail)) {
            UIUtils.makeToast("Product Detail cannot be empty!");
            return false;
        }
        quotePostBean.setProductDetails(productDetail);
        buyingDemandPostBean.setSpecifications(productDetail);

        // 出价Post 起售条件点击会弹出PopupWindow 给值就OK
        quotePostBean.setShipTermsType(tvDemandQuoteShipTerm.getText().toString());
        buyingDemandPostBean.setExpectedShipTermsType(tvDemandQuoteShipTerm.getText().toString());

        String unitPriceStr = etQuotePostExpectedPrice.getText().toString();
        // The parsed value is only used to reject bad input; an empty price is allowed and leaves
        // both beans' previous price values unchanged.
        Double unitPrice = 0d;
        if (!TextUtils.isEmpty(unitPriceStr)) {
            try {
                // For example "12.5" parses, while "12,5" or "abc" throws NumberFormatException
                // and blocks the submit.
                unitPrice = Double.parseDouble(unitPriceStr);
                quotePostBean.setShipTermsPrice(unitPrice);
                buyingDemandPostBean.setExpectedPrice(unitPriceStr);
            } catch (NumberFormatException e) {
                UIUtils.makeToast("Unit Price format is wrong!");
                return false;
            }
        }

        //目测只能获取选项的数据 PopupWindow 点击就自动填充了
        quotePostBean.setShipTermsCurrencyUnit(tvQuotePostExpectedCurrenyUnit.getText().toString());
        quotePostBean.setShipTermsQuantityUnit(tvQuotePostExpectedQuantityUnit.getText().toString());
        buyingDemandPostBean.setExpectedCurrencyUnit(tvQuotePostExpectedCurrenyUnit.getText().toString());

        String minOrderStr = etQuotePostMinOrder.getText().toString();
        Double minOrder = 0d;
        // Unlike the price, the minimum order is required; it is stored as a double in one bean
        // and as the typed string in the other.
        if (TextUtils.isEmpty(minOrderStr)) {
            UIUtils.makeToast("Min Order cannot be empty!");
            return false;
        } else {
            try {
                minOrder = Double.parseDouble(minOrderStr);
                quotePostBean.setMinOrder(minOrder);
                buyingDemandPostBean.setOrderQuantity(minOrderStr);
            } catch (NumberFormatException e) {
                UIUtils.makeToast("Min Order format is wrong!");
                return false;
            }
        }

        // The minimum-order unit fills both the order and the expected quantity unit of
        // buyingDemandPostBean; the separate quantity-unit label only goes into quotePostBean.
        quotePostBean.setMinOrderUnit(tvQuotePostExpectedMinOrderUnit.getText().toString());
        buyingDemandPostBean.setOrderQuantityUnit(tvQuotePostExpectedMinOrderUnit.getText().toString());
        buyingDemandPostBean.setExpectedQuantityUnit(tvQuotePostExpectedMinOrderUnit.getText().toString());

        quotePostBean.setPaymentTerms(tvQuotePostPaymentTerm.getText().toString());
        // Kept as the raw text with no format check, and it may be empty.
        String depositRateStr = etQuotePostTaxRate.getText().toString();
        quotePostBean.setDepositRate(depositRateStr);

        String expiredTimeStr = etDemandPostExpiredTime.getText().toString();
        if (TextUtils.isEmpty(expiredTimeStr)) {
            UIUtils.makeToast("Expired Time cannot be empty!");
            return false;
        } else {
            quotePostBean.setExpiredTime(expiredTimeStr);
            buyingDemandPostBean.setExpiredTime(expiredTimeStr);
        }
        //出价Post userId这些都是自动获取的
        UserInfoBean userInfoBean = CommonConstants.getUserInfoBean();
        quotePostBean.setUserId(userInfoBean.getId());
        quotePostBean.setUserName(userInfoBean.getUserName());
        buyingDemandPostBean.setUserId(userInfoBean.getId());
        buyingDemandPostBean.setUserName(userInfoBean.getUserName());

        if (!isEdit) { // 添加出价Post
            // Adding: the buy id falls back to 1 when there is no detail bean or its id is 0. A
            // detail with id 42 gives 42; no detail gives 1.
            quotePostBean.setBuyId(buyDemandBean == null || buyDemandBean.getId() == 0 ? 1 : buyDemandBean.getId());
        } else { // 编辑模式
            // Editing: needs tmpQuoteBuyerPostBean, which only initQuoteEditInfo sets.
            quotePostBean.setBuyId(tmpQuoteBuyerPostBean.getId());
        }

        if (isEdit) { // 编辑模式
            // In edit mode the post id and the buy id both come from the same detail bean id.
            quotePostBean.setId(tmpQuoteBuyerPostBean.getId());
        }
        return true;
    }

    /**
     * 编辑的时候初始化填充编辑框里的文字信息
     */
    public void initQuoteEditInfoViews(BuyDemandDetailDataBean quoteDataBean) {
        et_productName.setText(quoteDataBean.getProductName());
        etDemandQuoteProductDetail.setText(quoteDataBean.getSpecifications());
        tvDemandQuoteShipTerm.setText(quoteDataBean.getShipTermsType());
        // Numeric values are turned into text by string concatenation, so they show in Java's
        // default number format.
        etQuotePostExpectedPrice.setText(quoteDataBean.getShipTermsPrice() + "");
        tvQuotePostExpectedCurrenyUnit.setText(quoteDataBean.getShipTermsCurrencyUnit());
        etQuotePostMinOrder.setText(quoteDataBean.getOrderQuantity() + "");
        tvQuotePostExpectedMinOrderUnit.setText(quoteDataBean.getOrderQuantityUnit());
        tvQuotePostPaymentTerm.setText(quoteDataBean.getPaymentTerms());
        // Keeps only the text before the first space, the date part of a "date time" value. A
        // value with no space gives indexOf -1 and substring throws; in edit mode initData's catch
        // handles that.
        etDemandPostExpiredTime.setText(quoteDataBean.getExpiredTime().substring(0, quoteDataBean.getExpiredTime().indexOf(' ')));
    }

    /**
     * Submit flow: validate and fill the beans, require a photo selection, then run the commit use
     * case with the photo paths under the "images" key.
     */
    private void done() {
        //Get request data
        if (!getQuotePostData()) {
            return;
        }

        // Only null is checked, so a returned selection list is accepted as it stands.
        if (paths == null) {
            ToastUtils.show("Please select a picture.");
            return;
        }

        List<String> strings = new ArrayList<>();
        for (LocalMedia path : paths) {
            strings.add( path.getRealPath());
        }

        Map<String, Object> otherParamsMap = new HashMap<>();
        otherParamsMap.put("images",strings);
        SocialCommitUseCase.RequestValue requestValue = new SocialCommitUseCase.RequestValue();
        // Operation code passed to SocialCommitUseCase along with both beans, the edit flag and
        // the current user's id.
        requestValue.option = 7;
        requestValue.mapFilePaths = otherParamsMap;
        requestValue.isEdit = isEditMode;
        requestValue.quoteBuyerDataBean = quotePostBean;
        requestValue.buyingDemandPostBean = buyingDemandPostBean;
        requestValue.userId = CommonConstants.getUserInfoBean().getId();
        // The dialog is shown here and again in onPreExecute; showLoadingDialog dismisses before
        // showing, so the second call re-shows the same dialog.
        showLoadingDialog();
        UseCaseHandler.getInstance().execute(commitUseCase, requestValue,
                new UseCase.UseCaseCallback<SocialCommitUseCase.ResponseValue>() {
                    @Override
                    public void onPreExecute() {
                        showLoadingDialog();
                    }

                    @Override
                    public void onPostExecute() {
                        dimissLoadingDialog();
                    }

                    @Override
                    public void onSuccess(SocialCommitUseCase.ResponseValue response) {
                        // On success, add mode opens the result page with empty extras. Edit mode
                        // passes isEditMode and tells the detail screen the demand was modified. Both modes close this screen.
                        dimissLoadingDialog();
                        if (!isEditMode) {

                            Bundle extras = new Bundle();

                            Intent intent = new Intent(BuyingPostActivity.this, DemandDetailQuoteBuyerResultPageActivity.class);
                            intent.putExtras(extras);
                            BuyingPostActivity.this.startActivity(intent);
                        } else {
                            Bundle extras = new Bundle();
                            extras.putBoolean("isEditMode", isEditMode);
                            Intent intent = new Intent(BuyingPostActivity.this, DemandDetailQuoteBuyerResultPageActivity.class);
                            intent.putExtras(extras);
                            BuyingPostActivity.this.startActivity(intent);
                            // Gives the calling screen a result code saying the buylead was
                            // changed.
                            BuyingPostActivity.this.setResult(DemandDetailActivity.RESULT_CODE_BUYLEAD_MODIFIED);
                        }
                        BuyingPostActivity.this.finish();
                    }

                    @Override
                    public void onError(Exception error) {
                        // The screen closes after a failure too, so the user has to reopen it and
                        // fill the form again.
                        ToastUtils.show(!isEditMode ? "Add buylead quote failed!" : "Edit buylead quote failed!");
                        dimissLoadingDialog();
                        BuyingPostActivity.this.finish();
                    }
                });
    }

    /**
     * ButterKnife bindings for back and send. initEvent later gives the back view its own click
     * listener, which replaces this one, so back taps reach onClick instead.
     */
    @OnClick({R.id.iv_title_back, R.id.bt_demand_contact_send})
    public void onClickV(View view) {
        switch (view.getId()) {
            case R.id.iv_title_back:
                finish();
                break;
            case R.id.bt_demand_contact_send:
                done();
                break;
        }
    }

    @Override
    public void onClick(View v) {
        // Each picker opens only after its popup or dialog has been built; until then the tap does
        // nothing.
        switch (v.getId()) {
            case R.id.tv_demand_quote_ship_term: // 起售条件
                if (pw_termsTypes != null) {
                    showPopupwindow(pw_termsTypes, tvDemandQuoteShipTerm, 0, 0);
                }
                break;
            case R.id.tv_quote_post_expected_curreny_unit: // 单价的币种单位
                if (pw_currencyUnits != null) {
                    showPopupwindow(pw_currencyUnits, tvQuotePostExpectedCurrenyUnit, 0, 0);
                }
                break;
            case R.id.tv_quote_post_expected_quantity_unit: // 计量单位
                if (currentUnitDialog != null) {
                    currentUnitDialog.show();
                }
                break;
            case R.id.tv_quote_post_expected_min_order_unit: // 最小起订量的单位
                if (orderUnitDialog != null) {
                    orderUnitDialog.show();
                }
                break;
            case R.id.tv_quote_post_payment_term: // 付款方式
                if (pw_paymentTypes != null) {
                    showPopupwindow(pw_paymentTypes, tvQuotePostPaymentTerm, 0, 0);
                }
                break;
            case R.id.iv_title_back:
                finish();
                break;
            default:
                break;
        }
    }

    /**
     * Toggles: a second tap on the same label closes an open popup instead of showing it again.
     */
    public void showPopupwindow(PopupWindow popupWindow, View view, int xoff, int yoff) {
        if (popupWindow.isShowing()) {
            popupWindow.dismiss();
        } else {
            popupWindow.showAsDropDown(view, xoff, yoff);
        }
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Each press resets the date dialog to the current date before showing it, so an earlier
        // choice is not kept as the starting point.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                Calendar calendar = Calendar.getInstance();
                //点击后先让日期对话框弹出指现在的日期
                dateSelectDialog.initDate(calendar);
                dateSelectDialog.show();
                break;
            default:
                break;
        }
        // Returning true consumes every touch, so the edit field never handles the touch itself
        // and the deadline can only be set through the dialog.
        return true;
    }

    @Override
    public void onSelectedOption(int year, int month, int day, String dateStr) {
        Log.d("BuyingPostActivity", year + "-" + month + "-" + day);
        // The dialog's formatted string is written as is, replacing the default deadline.
        et_quoteDeadline.setText(dateStr);
    }

    @Override
    public void onOk(UnitSelectionDialog unitSelectionDialog, String unit, int position) {
        // The two unit dialogs share one listener and one option list, so the dialog reference
        // decides which label gets the chosen unit.
        if (unitSelectionDialog == currentUnitDialog) {
            tvQuotePostExpectedQuantityUnit.setText(unit);
        } else if (unitSelectionDialog == orderUnitDialog) {
            tvQuotePostExpectedMinOrderUnit.setText(unit);
        }
    }

    @Override
    public void onCancel(UnitSelectionDialog unitSelectionDialog) {

    }

    @Override
    public void onCancelOption() {

    }

    public void initPopupWindow(final List<String> mListUnit, final List<String> mListTerms, final List<String> mListCurrency, final List<String> mListPayment) {

        // The units must be stored before initUnitSelectDialog, which builds both dialogs from
        // this list.
        this.minOrderUnits = mListUnit;
        initUnitSelectDialog();//json数据后再弹窗加载

        getLayoutInflater().inflate(R.layout.buy_demand_post_popup, null);

        // Each popup is anchored under its label and takes half or a third of the screen width; a
        // choice updates both the label and quotePostBean, though submit reads the label again
        // anyway.
        pw_termsTypes = new ListPopupWindow(tvDemandQuoteShipTerm, R.id.lv_demand_post_unit, getLayoutInflater(),
                UIUtils.getScreenWidth(this) / 2, LinearLayout.LayoutParams.WRAP_CONTENT, mListTerms) {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, View textView, int position, long id) {
                String terms = mListTerms.get(position);
                quotePostBean.setShipTermsType(terms);
                tvDemandQuoteShipTerm.setText(terms);
            }
        };

        getLayoutInflater().inflate(R.layout.buy_demand_post_popup, null);

        pw_currencyUnits = new ListPopupWindow(tvQuotePostExpectedCurrenyUnit, R.id.lv_demand_post_unit, getLayoutInflater(),
                UIUtils.getScreenWidth(this) / 3, LinearLayout.LayoutParams.WRAP_CONTENT, mListCurrency) {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, View textView, int position, long id) {
                String currency = mListCurrency.get(position);
                quotePostBean.setShipTermsCurrencyUnit(currency);
                tvQuotePostExpectedCurrenyUnit.setText(currency);
            }
        };

        getLayoutInflater().inflate(R.layout.buy_demand_post_popup, null);

        pw_paymentTypes = new ListPopupWindow(tvQuotePostPaymentTerm, R.id.lv_demand_post_unit, getLayoutInflater(),
                UIUtils.getScreenWidth(this) / 3, LinearLayout.LayoutParams.WRAP_CONTENT, mListPayment) {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, View textView, int position, long id) {
                String currency = mListPayment.get(position);
                quotePostBean.setShipTermsCurrencyUnit(currency);
                tvQuotePostPaymentTerm.setText(currency);
            }
        };
    }

    /**
     * The null checks keep existing dialogs on repeated calls, so a second initPopupWindow does
     * not replace the unit options.
     */
    public void initUnitSelectDialog() {
        if (currentUnitDialog == null) {
            currentUnitDialog = new UnitSelectionDialog(this, getLayoutInflater(), minOrderUnits);
            currentUnitDialog.setOptionSelectedListener(this);
        }

        if (orderUnitDialog == null){
            orderUnitDialog = new UnitSelectionDialog(this, getLayoutInflater(), minOrderUnits);
            orderUnitDialog.setOptionSelectedListener(this);
        }
    }

    public void initEvent() {
        // The back view gets this activity as click listener here, which replaces the ButterKnife
        // listener set on the same view in onCreate.
        tv_title = (TextView) findViewById(R.id.tv_title_name);
        tv_title.setText("Post Buying Request");
        iv_back = (ImageView) findViewById(R.id.iv_title_back);
        iv_back.setOnClickListener(this);

        // These lookups return the same views that ButterKnife bound to other fields; the class
        // uses both references.
        tv_buyerName = (TextView) findViewById(R.id.tv_demand_quote_buyer_name);
        tv_productName = (TextView) findViewById(R.id.tv_demand_quote_product_name);
        et_productName = (EditText) findViewById(R.id.et_demand_quote_product_name);
        et_productDetail = (EditText) findViewById(R.id.et_demand_quote_product_detail);

        tv_shipTerms = (TextView) findViewById(R.id.tv_demand_quote_ship_term);
        tv_shipTerms.setOnClickListener(this);

        et_unitPrice = (EditText) findViewById(R.id.et_quote_post_expected_price);

        tv_currentUnit = (TextView) findViewById(R.id.tv_quote_post_expected_curreny_unit);
        tv_currentUnit.setOnClickListener(this);

        tv_quantityUnit = (TextView) findViewById(R.id.tv_quote_post_expected_quantity_unit);
        tv_quantityUnit.setOnClickListener(this);

        et_minOrder = (EditText) findViewById(R.id.et_quote_post_min_order);

        tv_minOrderQuantityUnit = (TextView) findViewById(R.id.tv_quote_post_expected_min_order_unit);
        tv_minOrderQuantityUnit.setOnClickListener(this);

        tv_paymentTerms = (TextView) findViewById(R.id.tv_quote_post_payment_term);
        tv_paymentTerms.setOnClickListener(this);

        et_taxRate = (EditText) findViewById(R.id.et_quote_post_tax_rate);
        et_quoteDeadline = (EditText) findViewById(R.id.et_demand_post_expired_time);
        // The deadline field is driven by onTouch and the date dialog rather than by typing.
        et_quoteDeadline.setClickable(true);
        et_quoteDeadline.setOnTouchListener(this);

        //Date select dialog
        dateSelectDialog = DateSelectDialog.newInstance(this);
        dateSelectDialog.setOptionListener(this);
    }

    public void showLoadingDialog() {
        // Locks on the application object, so showing and hiding are serialized with any other
        // code that locks the same object.
        synchronized (FrameApplication.getInstance()) {
            if (mLoadingDialog != null) {
                Context context = mLoadingDialog.getContext();
                // Does nothing while the dialog's activity is finishing; showing a dialog on a
                // finishing activity can throw.
                if (context instanceof FragmentActivity
                        && ((FragmentActivity) context).isFinishing()) {
                    return;
                } else {
                    if (context instanceof Activity
                            && ((Activity) context).isFinishing()) {
                        return;
                    }
                }
            }
            // Any dialog already showing is dismissed first, then shown again.
            dimissLoadingDialog();
            if (mLoadingDialog != null && !mLoadingDialog.isShowing()) {
                try {
                    mLoadingDialog.show();
                } catch (Exception e) {
                    // Errors from show() are only logged, so submission goes on without a visible
                    // dialog.
                    Log.e("SocialPostStory", e.getMessage());
                    e.printStackTrace();
                }
            }
        }
    }

    public void dimissLoadingDialog() {
        // Does nothing when the dialog is null or already hidden, so repeated calls from the use
        // case callbacks are harmless.
        if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
            mLoadingDialog.dismiss();
        }
    }

}
