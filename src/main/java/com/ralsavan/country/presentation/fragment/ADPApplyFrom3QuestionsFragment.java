/*
 * Drives the third step of an application form: a scrolling list of questions whose adapter calls
 * back here for shop sign size, shop photos, help text, proof of income and the transaction
 * password, then validates and submits. The apply info and the post-data bean both come from the
 * host activity, which must be an ADPMainActivity. initView creates the list adapter before the
 * presenter, and initData runs after that, because it needs the presenter. Picked photos go
 * through a permission check, the picture selector and onHandleSelectedPictureSuccess into
 * shopPhotosAdapter. After a successful post it clears the saved cache, sends two app bus messages
 * and finishes the activity.
 */
package com.ralsavan.country.presentation.fragment;

import android.Manifest;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralsavan.country.R;
import com.ralsavan.country.contract.ADPApplyFrom3QuestionsContract;
import com.ralsavan.country.data.bean.ShopSignBean;
import com.ralsavan.country.data.bean.model.ADPApplyPostDataBean;
import com.ralsavan.country.data.bean.model.ADPShopManagementBean;
import com.ralsavan.country.data.bean.model.DictionaryItemBean;
import com.ralsavan.country.data.bean.model.ImageSelectedBean;
import com.ralsavan.country.data.bean.model.message.MessageCreditStatusOptionResult;
import com.ralsavan.country.data.bean.model.message.MessageProofIncomeOption;
import com.ralsavan.country.data.bean.model.message.MessageSupplierDistributorOption;
import com.ralsavan.country.data.bean.model.message.MessageToADPApplyInfo;
import com.ralsavan.country.data.bean.model.message.MessageTransactionOnADP;
import com.ralsavan.country.framework.FrameApplication;
import com.ralsavan.country.framework.bean.BaseResultBean;
import com.ralsavan.country.framework.executor.ThreadManager;
import com.ralsavan.country.framework.ui.base.BaseFragment;
import com.ralsavan.country.framework.ui.view.ADPQuestionSpinnerPopupWindow;
import com.ralsavan.country.framework.ui.view.FastScrollRecyclerView;
import com.ralsavan.country.framework.ui.view.ItemSelectionDialog;
import com.ralsavan.country.framework.ui.view.ShopSignItemSelectionDialog;
import com.ralsavan.country.framework.util.ConfigCache;
import com.ralsavan.country.framework.util.GlideEngine;
import com.ralsavan.country.framework.util.ToastUtils;
import com.ralsavan.country.framework.util.UIUtils;
import com.ralsavan.country.presentation.activity.ADPMainActivity;
import com.ralsavan.country.presentation.activity.ProofIncomeListActivity;
import com.ralsavan.country.presentation.activity.WalletMainActivity;
import com.ralsavan.country.presentation.adapter.ADPQuestionListAdapter;
import com.ralsavan.country.presentation.adapter.ADPQuestionSpinnerPopupAdapter;
import com.ralsavan.country.presentation.adapter.SelectePhotosRecyclerviewAdapter;
import com.ralsavan.country.presentation.adapter.ShopSignItemSelectRecyclerviewAdapter;
import com.ralsavan.country.presenter.ADPApplyFrom3QuestionsPresenter;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

public class ADPApplyFrom3QuestionsFragment extends BaseFragment<ADPApplyFrom3QuestionsPresenter> implements ADPApplyFrom3QuestionsContract.View, ADPQuestionListAdapter.OnOptionListener, ItemSelectionDialog.OnOptionListener<DictionaryItemBean> {

    /**
     * Tags results from the shop photo picker. onHandleSelectedPictureSuccess ignores any other
     * code, so both picker paths in onToSelectPhotoShop must pass this value.
     */
    private static final int REQUEST_CODE_CHOOSE_SHOP_MANAGEMT = 3001;

    @BindView(R.id.bt_next)
    Button btSubmit;

    @BindView(R.id.rv_question_list)
    FastScrollRecyclerView rvQuestionList;

    private ADPQuestionSpinnerPopupWindow pwQuestion1;

    private ADPQuestionSpinnerPopupAdapter adapterQuestion1;
    /**
     * Created once and reused on later bindings, so the selected images it holds stay with the
     * same instance.
     */
    private SelectePhotosRecyclerviewAdapter shopPhotosAdapter;
    private ADPQuestionListAdapter questionListAdapter;
    /**
     * Created on the first size selection with this fragment as its listener. Later calls only
     * swap its data list.
     */
    private ShopSignItemSelectRecyclerviewAdapter shopSignItemSelectRecyclerviewAdapter;
    private ShopSignItemSelectionDialog shopSignItemSelectionDialog;
    /**
     * The shop-info bean of the row that last opened size selection. onItemSelected writes the
     * chosen size into it, so onSelectShopSign must set it before the dialog is shown.
     */
    private ADPShopManagementBean adpShopManagementBean;

    /**
     * Help popup. It is built on the first onOptionDoubt and reused after that.
     */
    private PopupWindow popupWindow;
    /**
     * Read from the activity once, in initView. getMessageToADPApplyInfo goes back to the activity
     * on each call instead.
     */
    private MessageToADPApplyInfo messageToADPApplyInfo;

    /**
     * The arguments Bundle is empty, and nothing in this fragment reads it.
     */
    public static ADPApplyFrom3QuestionsFragment newInstance() {

        Bundle args = new Bundle();

        ADPApplyFrom3QuestionsFragment fragment = new ADPApplyFrom3QuestionsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected String getLoggerTag() {
        return ADPApplyFrom3QuestionsFragment.class.getSimpleName();
    }

    @Override
    protected void initToolbar(View rootView, Bundle savedInstanceState, ActionBar actionBar, Toolbar toolbar) {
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

    /**
     * Reapplies the title, colour and back icon every time the menu is created. It passes null for
     * the saved state because initToolbar does not read it.
     */
    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        initToolbar(getView(), null, getActionBar(), getToolbar());
    }

    /**
     * Adds two subscriptions to the app-wide bus. Each receives every event, filters it by type
     * and forwards matches to the presenter. The disposables go into the base fragment's
     * mSubscriptions.
     */
    @Override
    public void initRxBus(Context context) {
        super.initRxBus(context);
        Disposable mTips = FrameApplication.getInstance().getAppRxBus().toObserverable().subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object event) throws Exception {
                // Events of any other type pass through this subscriber unhandled; the second
                // subscriber below checks for its own type.
                if (MessageProofIncomeOption.isCurrentType(event)) {
                    MessageProofIncomeOption message = MessageProofIncomeOption.transformToCurrentType(event);
                    mPresenter.handleProofIncomeAddOrEdit(message);
                }
            }
        });

        mSubscriptions.add(mTips);

        Disposable transactionDisposable = FrameApplication.getInstance().getAppRxBus().toObserverable().subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object event) throws Exception {
                if (MessageTransactionOnADP.isCurrentType(event)) {
                    MessageTransactionOnADP message = MessageTransactionOnADP.transformToCurrentType(event);
                    mPresenter.handleTransactionPassword(message);
                }
            }
        });
        mSubscriptions.add(transactionDisposable);
    }

    @Override
    public boolean isInitToolbar() {
        return true;
    }

    @Override
    protected void initNavigator() {

    }

    /**
     * Views are bound first so rvQuestionList is set before use. The presenter is created after
     * the adapter is attached, so getQuestionListAdapter returns a non-null adapter from then on.
     */
    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        ButterKnife.bind(this, view);
        messageToADPApplyInfo = getMessageToADPApplyInfo();

        // A fresh bean holds the size dictionary items, and the adapter receives it alongside the
        // question items.
        ADPShopManagementBean messageLanudBean = new ADPShopManagementBean();
        messageLanudBean.setDictionaryItems(messageToADPApplyInfo.adpToApplyInfoResultBean.getData().getDictionaryItems());
        questionListAdapter = new ADPQuestionListAdapter(messageToADPApplyInfo.adpToApplyInfoResultBean.getData().getQuestionItems(), messageLanudBean);
        questionListAdapter.setOptionListener(this);
        questionListAdapter.setHasAssetPassword(messageToADPApplyInfo.adpToApplyInfoResultBean.getData().getHasAssetPassword());
        // Assigns a reference, so the adapter and the activity share one post-data bean instance.
        questionListAdapter.adpApplyPostDataBean = getAdpApplyPostDataBean();
        rvQuestionList.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvQuestionList.setAdapter(questionListAdapter);
        mPresenter = new ADPApplyFrom3QuestionsPresenter(getActivity(), this);
        mPresenter.onCreate(savedInstanceState);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Relies on initView having created the presenter.
        mPresenter.onSaveInstanceState(outState);
    }

    @Override
    public void scrollToPosition(int positin) {
        rvQuestionList.move(positin);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Previous answers are loaded only for a re-application. A first application starts empty.
        if (getAdpApplyPostDataBean().isReApply()) {
            mPresenter.initReapplyInfo();
        }
    }

    @Override
    public int getMainContentLayoutId() {
        return R.layout.fragment_adp_apply_form_3_questions;
    }

    @Override
    public void initPresenter(ADPApplyFrom3QuestionsPresenter presenter) {

    }

    /**
     * Runs each time the shop-info row hands over its photo grid. Because the adapter is created
     * lazily, the same instance is reused across bindings.
     */
    @Override
    public void initView(RecyclerView rvShopPhotos, ADPQuestionListAdapter.ShopInfoViewHolder shopInfoViewHolder) {
        //init list

        if (shopPhotosAdapter == null) {
            shopPhotosAdapter = SelectePhotosRecyclerviewAdapter.newInstance(4);
        }
        // The layout manager and adapter are set only when the grid is not already showing this
        // adapter, so binding the same row again does not reset it. The grid uses 4 columns.
        if (rvShopPhotos.getAdapter() != shopPhotosAdapter) {
            rvShopPhotos.setLayoutManager(new GridLayoutManager(getContext(), 4));
            rvShopPhotos.setAdapter(shopPhotosAdapter);
        }

        shopPhotosAdapter.setOnItemOptionListener(new SelectePhotosRecyclerviewAdapter.OnItemOptionListener() {
            @Override
            public void onSelectedPhotoClicked(int position, ImageSelectedBean imageSelectedBean, ImageView imageSelected) {
                onSelectedPhotoClickedShop(position, imageSelectedBean, imageSelected);
            }

            @Override
            public void onToSelectPhoto(int position, ImageSelectedBean imageSelectedBean) {
                onToSelectPhotoShop(position, imageSelectedBean);
            }

            @Override
            public void onToDeletePhoto(int position, ImageSelectedBean imageSelectedBean) {
                onToDeletePhotoShop(position, imageSelectedBean);
            }
        });

        // For a re-application, the presenter fills in the previously uploaded shop sign photos.
        if (getAdpApplyPostDataBean().isReApply()) {
            mPresenter.initShopSignPhoto();
        }
    }

    @Override
    public void onUpdateShopSignInfo(ADPShopManagementBean adpShopManagementBean) {
    }

    /**
     * Remembers the passed bean for onItemSelected. The options themselves come from the view
     * holder's own bean.
     */
    @Override
    public void onSelectShopSign(TextView tvSize, ADPQuestionListAdapter.ShopInfoViewHolder viewHolder, ADPShopManagementBean adpShopManagementBean) {
        this.adpShopManagementBean = adpShopManagementBean;
        showShopSignSelection(viewHolder.adpShopManagementBean.getDictionaryItems());
    }

    /**
     * The dialog and adapter are reused; only the list changes. notifyDataSetChanged runs after
     * show so the rows reflect the new list.
     */
    @Override
    public void showShopSignSelection(List<DictionaryItemBean> dictionaryItemBeenList) {

        if (shopSignItemSelectRecyclerviewAdapter == null) {
            shopSignItemSelectRecyclerviewAdapter = new ShopSignItemSelectRecyclerviewAdapter(getActivity(), dictionaryItemBeenList, this);
        }
        shopSignItemSelectRecyclerviewAdapter.setDataList(dictionaryItemBeenList);

        if (shopSignItemSelectionDialog == null) {
            shopSignItemSelectionDialog = new ShopSignItemSelectionDialog(getActivity());
        }
        shopSignItemSelectionDialog.setAdapter(shopSignItemSelectRecyclerviewAdapter);
        shopSignItemSelectionDialog.setTitle("Size");
        shopSignItemSelectionDialog.show();
        shopSignItemSelectRecyclerviewAdapter.notifyDataSetChanged();
    }

    private void onSelectedPhotoClickedShop(int position, ImageSelectedBean imageSelectedBean, ImageView imageSelected) {

    }

    /**
     * Asks for READ_MEDIA_IMAGES and CAMERA. If both are already granted, it opens the picker at
     * once; otherwise it requests them first and opens the same picker on a grant.
     */
    private void onToSelectPhotoShop(int position, ImageSelectedBean imageSelectedBean) {
        List<String> permissions = new ArrayList<>();
        permissions.add(Manifest.permission.READ_MEDIA_IMAGES);
        permissions.add(Manifest.permission.CAMERA);

        if (XXPermissions.isGranted(getActivity(), permissions)) {
            // Picker settings: images only, with a camera tile, selection mode 1 and a maximum of
            // 1, so each pick returns at most one image. Cancelling does nothing.
            PictureSelector.create(this)
                    .openGallery(SelectMimeType.ofImage())
                    .isDirectReturnSingle(false)
                    .setSelectionMode(1)
                    .isDisplayCamera(true)
                    .setImageEngine(GlideEngine.createGlideEngine())
                    .setMaxSelectNum(1)
                    .forResult(new OnResultCallbackListener<LocalMedia>() {
                        @Override
                        public void onResult(ArrayList<LocalMedia> result) {
                            onHandleSelectedPictureSuccess(result, REQUEST_CODE_CHOOSE_SHOP_MANAGEMT);
                        }

                        @Override
                        public void onCancel() {

                        }
                    });
        } else {
            // onGranted opens the picker whenever it is called. It does not check the all flag.
            XXPermissions.with(this)
                    .permission(permissions)
                    .request(new OnPermissionCallback() {

                        @Override
                        public void onGranted(List<String> permissions, boolean all) {
                            PictureSelector.create(ADPApplyFrom3QuestionsFragment.this)
                                    .openGallery(SelectMimeType.ofImage())
                                    .isDirectReturnSingle(false)
                                    .setSelectionMode(1)
                                    .isDisplayCamera(true)
                                    .setImageEngine(GlideEngine.createGlideEngine())
                                    .setMaxSelectNum(1)
                                    .forResult(new OnResultCallbackListener<LocalMedia>() {
                                        @Override
                                        public void onResult(ArrayList<LocalMedia> result) {
                                            onHandleSelectedPictureSuccess(result, REQUEST_CODE_CHOOSE_SHOP_MANAGEMT);
                                        }

                                        @Override
                                        public void onCancel() {

                                        }
                                    });
                        }

                        @Override
                        public void onDenied(List<String> permissions, boolean never) {
                            OnPermissionCallback.super.onDenied(permissions, never);
                            // If never is true, the permissions were denied permanently. The user
                            // gets a toast and is sent to the permission settings screen;
                            // otherwise only a toast is shown.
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

    /**
     * Only images that came from the server are recorded. Their relative path is added to the
     * deleted list in the post bean, and the flags are flipped. A second call on the same bean
     * then finds isCacheFromServer false and does not add it again.
     */
    private void onToDeletePhotoShop(int position, ImageSelectedBean imageSelectedBean) {
        if (imageSelectedBean.isCacheFromServer()) {
            getAdpApplyPostDataBean().getShopSignPhotosDeleted().add(imageSelectedBean.getImageFromServerRelative());
            imageSelectedBean.setCacheFromServer(false);
            imageSelectedBean.setDeleteCacheFromServer(true);
        }
    }

    /**
     * Wraps the item value as the apply size and stores both the item and the sign in the
     * remembered row bean. It then refreshes the whole list so the row shows the choice. The
     * dialog is not dismissed here.
     */
    @Override
    public void onItemSelected(ItemSelectionDialog dialog, DictionaryItemBean item, int position) {
        ShopSignBean shopSignBean = new ShopSignBean();
        shopSignBean.setApplySize(item.getItemValue());
        adpShopManagementBean.setDictionaryItemBean(item);
        adpShopManagementBean.setSelectedShopSign(shopSignBean);
        questionListAdapter.notifyDataSetChanged();
    }

    @Override
    public void onCannel() {

    }

    @Override
    public void onDismiss() {

    }

    @Override
    public void onHandleSelectedPictureSuccess(List<LocalMedia> newFileList, int operaType) {
        // Any other request code is ignored.
        if (operaType == REQUEST_CODE_CHOOSE_SHOP_MANAGEMT) {
            shopPhotosAdapter.updateSelectedImageList(newFileList);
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

    /**
     * Goes back to the form 2 fragment. The cast throws ClassCastException if the host is not an
     * ADPMainActivity.
     */
    @Override
    public void onTitleBack() {
        ((ADPMainActivity) getActivity()).toNotApplyForm2Fragment();
    }

    /**
     * Reads the activity on every call, with no caching here.
     */
    @Override
    public MessageToADPApplyInfo getMessageToADPApplyInfo() {
        return ((ADPMainActivity) getActivity()).getADPApplyInfo();
    }

    /**
     * Logs every answer, then asks the presenter to validate. On failure it returns without
     * posting. Otherwise the presenter builds and posts the data, and the outcome comes back
     * through onADPApplyPostSuccess or onADPApplyPostFailed.
     */
    @Override
    @OnClick(R.id.bt_next)
    public void onSubmit() {
        for (String item : questionListAdapter.getAllQuestionAnswers()) {
            mLog.d("item : " + item);
        }
        boolean isPassed = mPresenter.chechInputValid();
        if (!isPassed) {

            return;
        }

        mPresenter.buildAndPostApplyData();
    }

    @Override
    public void onADPApplyPostSuccess(BaseResultBean applyPostResultBean) {

        ToastUtils.show(UIUtils.getString(R.string.adp_apply_success));

        // Clears the saved cache file on the download pool, off the UI thread. finish below does
        // not wait for it.
        ThreadManager.getDownloadPool().execute(new Runnable() {
            @Override
            public void run() {
                ConfigCache.clearCacheSaveFile();
                mLog.d("clear cache save file.");
            }
        });

        //更新adp状态
        MessageCreditStatusOptionResult result = new MessageCreditStatusOptionResult();
        // Sends opt 1 on the bus.
        result.opt = 1;
        FrameApplication.getInstance().getAppRxBus().send(result);
        //更新Store有关页面状态
        MessageSupplierDistributorOption message = new MessageSupplierDistributorOption();
        // Sends option 0 on the bus.
        message.option = 0;
        FrameApplication.getInstance().getAppRxBus().send(message);
        getActivity().finish();
    }

    /**
     * Builds the popup once, full width and 80% of the screen height; for example, a 2000 px
     * screen gives (int)(2000 * 0.8) = 1600 px. The transparent background, outside touch and
     * focus settings let a tap outside dismiss it. The dismiss listener undoes the dimming that is
     * applied just before showAtLocation.
     */
    @Override
    public void onOptionDoubt() {
        if (popupWindow == null) {
            View contentView = LayoutInflater.from(getActivity()).inflate(R.layout.pw_doubt, null);
            int screenHeight = UIUtils.getScreenHeight();


            popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, (int) (screenHeight * 0.8));
            popupWindow.setBackgroundDrawable(new ColorDrawable(0x00000000));
            popupWindow.setTouchable(true);
            popupWindow.setOutsideTouchable(true);
            popupWindow.setFocusable(true);
            popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    onDimissDoubt();
                }
            });
            contentView.findViewById(R.id.bt_got_it).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Dismisses only if the popup is showing, so a repeat tap does nothing.
                    if (popupWindow != null && popupWindow.isShowing()) {
                        popupWindow.dismiss();
                    }
                }
            });
        }
        UIUtils.setBackgroundDefaultAlph((AppCompatActivity) getActivity());
        popupWindow.showAtLocation(mContentView, Gravity.TOP, 0, 0);
    }

    /**
     * Restores the background dimmed in onOptionDoubt. It runs on every dismissal, whether from
     * the button or from a tap outside.
     */
    public void onDimissDoubt() {
        UIUtils.resetBackgroundDefaultAlph((AppCompatActivity) getActivity());
    }

    @Override
    public void onProofIncomeClicked() {
        mLog.d("onProofIncomeClicked");
        // The raw ArrayList cast requires the bean's credit revenue list to actually be an
        // ArrayList.
        startActivity(ProofIncomeListActivity.newStartIntent((ArrayList) getAdpApplyPostDataBean().getCreditRevenueList(), getActivity()));
    }

    @Override
    public void onSetTransactionPassword() {
        startActivity(WalletMainActivity.newStartIntentTransactionPasswordADP(getActivity()));
    }

    @Override
    public void onADPApplyPostFailed(Exception ex) {
        ToastUtils.show(ex.getMessage());
    }

    @Override
    public ADPQuestionListAdapter getQuestionListAdapter() {
        return questionListAdapter;
    }

    @Override
    public ADPApplyPostDataBean getAdpApplyPostDataBean() {
        // Same host cast as above. The bean lives in the activity, so every step that reads it
        // sees the same instance.
        return ((ADPMainActivity) getActivity()).getAdpApplyPostDataBean();
    }

    @Override
    public void enableSubmit() {
        btSubmit.setEnabled(true);
    }

    @Override
    public void disableSubmit() {
        btSubmit.setEnabled(false);
    }

    @Override
    public ADPQuestionSpinnerPopupAdapter getAdapterQuestion1() {
        return adapterQuestion1;
    }

    @Override
    public SelectePhotosRecyclerviewAdapter getShopPhotosAdapter() {
        return shopPhotosAdapter;
    }
}
