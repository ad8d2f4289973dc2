/*
 * Presenter for a business-capacity form step that wires listeners on the view's three photo
 * adapters and two percentage inputs, checks required fields, copies the form into the post bean
 * held by the view, and submits it through a use case. On submit,
 * buildPostDataAboutBusinessCapacity first resets the draft fields to sentinels, then fills the
 * ones the user entered, then calls buildAndPostApplyData, which picks the apply or reapply option
 * from the bean and reports the result to the view. The two text watchers keep the wholesale and
 * retail fields summing to 100, detaching both watchers while they write so their own setText
 * calls do not re-enter them. initReApplyInfo works the other way, loading a previous submission
 * from the view's message into the fields and adapter slots. chechInputValid has to pass before
 * building, because the build parses the employee count and joins the industry ids with no empty
 * checks.
 */
package com.ralsavan.country.presenter;

import android.content.Context;
import android.text.Editable;
import android.text.Selection;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralsavan.country.contract.AIPApplyForm2BusinessContract;
import com.ralsavan.country.data.bean.model.ADPApplyPostDataBeanBak;
import com.ralsavan.country.data.bean.model.AIPApplyPostDataBean;
import com.ralsavan.country.data.bean.model.AIPReApplyInfoResultBean;
import com.ralsavan.country.data.bean.model.ImageSelectedBean;
import com.ralsavan.country.data.bean.model.IndustryCategoryBean;
import com.ralsavan.country.data.bean.model.message.MessageToAIPApplyInfo;
import com.ralsavan.country.domain.usecase.AIPUseCase;
import com.ralsavan.country.framework.base.BasePresenter;
import com.ralsavan.country.framework.usecase.UseCase;
import com.ralsavan.country.framework.util.GsonUtils;
import com.ralsavan.country.framework.util.LoggerUtils;
import com.ralsavan.country.framework.util.ToastUtils;
import com.ralsavan.country.presentation.adapter.SelectePhotosRecyclerviewAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

public class AIPApplyForm2BusinessPresenter extends BasePresenter<AIPApplyForm2BusinessContract.View> implements AIPApplyForm2BusinessContract.Presenter {
    private static final String TAG = AIPApplyForm2BusinessPresenter.class.getSimpleName();
    /**
     * One use-case instance per presenter, reused for every submission made from this screen.
     */
    AIPUseCase postApplyAIPUseCase = new AIPUseCase();

    public AIPApplyForm2BusinessPresenter(Context context, AIPApplyForm2BusinessContract.View view) {
        super(context, view);
    }

    @Override
    public void start() {

    }

    @Override
    public void initBusinessTypePercentInput() {
        // The watchers are fields rather than new instances, because the watchers later remove and
        // re-add these exact objects; a fresh instance here would not be the one they detach.
        mView.getEtWholesalePercent().addTextChangedListener(textWatcher1);
        mView.getEtTetailPercent().addTextChangedListener(textWatcher2);
    }

    @Override
    public void initSelectShopPhotoEvent() {
        // Each adapter callback is forwarded to the view method for its own section, so the view
        // can tell shop, warehouse and purchase-record photo events apart.
        mView.getShopPhotosAdapter().setOnItemOptionListener(new SelectePhotosRecyclerviewAdapter.OnItemOptionListener() {
            @Override
            public void onToSelectPhoto(int position, ImageSelectedBean imageSelectedBean) {
                mView.onToSelectPhotoShop(position, imageSelectedBean);
            }

            @Override
            public void onToDeletePhoto(int position, ImageSelectedBean imageSelectedBean) {
                mView.onToDeletePhotoShop(position, imageSelectedBean);
            }

            @Override
            public void onSelectedPhotoClicked(int position, ImageSelectedBean imageSelectedBean, ImageView imageSelected) {
                mView.onSelectedPhotoClickedShop(position, imageSelectedBean, imageSelected);
            }
        });
    }

    @Override
    public void initSelectWarehousePhotoEvent() {
        // Same forwarding as the shop adapter, routed to the warehouse-specific view methods.
        mView.getWarehouseAdapter().setOnItemOptionListener(new SelectePhotosRecyclerviewAdapter.OnItemOptionListener() {
            @Override
            public void onToSelectPhoto(int position, ImageSelectedBean imageSelectedBean) {
                mView.onToSelectPhotoWarehouse(position, imageSelectedBean);
            }

            @Override
            public void onToDeletePhoto(int position, ImageSelectedBean imageSelectedBean) {
                mView.onToDeletePhotoWarehouse(position, imageSelectedBean);
            }

            @Override
            public void onSelectedPhotoClicked(int position, ImageSelectedBean imageSelectedBean, ImageView imageSelected) {
                mView.onSelectedPhotoClickedWarehouse(position, imageSelectedBean, imageSelected);
            }
        });
    }

    @Override
    public void initSelectPurchaseRecordPhotoEvent() {
        // Same forwarding again, routed to the purchase-record view methods.
        mView.getPurchaseRecordAdapter().setOnItemOptionListener(new SelectePhotosRecyclerviewAdapter.OnItemOptionListener() {
            @Override
            public void onToSelectPhoto(int position, ImageSelectedBean imageSelectedBean) {
                mView.onToSelectPhotoPurchaseRecord(position, imageSelectedBean);
            }

            @Override
            public void onToDeletePhoto(int position, ImageSelectedBean imageSelectedBean) {
                mView.onToDeletePhotoPurchaseRecord(position, imageSelectedBean);
            }

            @Override
            public void onSelectedPhotoClicked(int position, ImageSelectedBean imageSelectedBean, ImageView imageSelected) {
                mView.onSelectedPhotoClickedPurchaseRecord(position, imageSelectedBean, imageSelected);
            }
        });
    }

    @Override
    public void handleSelectedPicture(final List<String> selectedPictures, final int requestCode) {

    }

    @Override
    public boolean chechInputValid() {
        // Checks run in order (industry, main products, employee count), and the first failure
        // shows its toast and returns false, so only one message appears per attempt; a null list
        // and an empty list both fail.
        List<IndustryCategoryBean> selectedIndustryList = mView.getSelectedIndustryList();

        //check industry selection
        if (selectedIndustryList != null && selectedIndustryList.size() > 0) {

        } else {
            ToastUtils.show("Please select industry.");
            return false;
        }

        //check user inputs
        if (TextUtils.isEmpty(mView.getTvMainProducts().getText().toString().trim())) {
            ToastUtils.show("Please select products.");
            return false;
        }

        if (TextUtils.isEmpty(mView.getEtNumberEmployees().getText().toString().trim())) {
            ToastUtils.show("Please input employee number.");
            return false;
        }

        AIPApplyPostDataBean aipApplyPostDataBean = mView.getAipApplyPostDataBean();
        MessageToAIPApplyInfo messageApplyInfo = mView.getMessageApplyInfo();
        if (aipApplyPostDataBean.isReApply()) {
            if (messageApplyInfo.aipReApplyInfoResultBean.getData().getShopPhotoList() != null) {
                List<AIPReApplyInfoResultBean.DataBean.ShopPhotoListBean> shopPhotoList = messageApplyInfo.aipReApplyInfoResultBean.getData().getShopPhotoList();
                int size = shopPhotoList.size();
            }
        }
        // Reaching here means the three required fields are present; every other field on the form
        // is optional and keeps its sentinel if left blank.
        return true;
    }

    @Override
    public void clearLastPostDataAboutBusinessCapacity() {
        // Resets the draft fields this step fills to sentinels (NONE_STRING or NONE_LIST for text
        // and lists, -1 for numbers), so a field the user leaves blank is sent as the sentinel
        // instead of a value left over from an earlier attempt on the same shared bean.
        AIPApplyPostDataBean aipApplyPostDataBean = mView.getAipApplyPostDataBean();

        aipApplyPostDataBean.getCompanyDraft().setCategoryIds(ADPApplyPostDataBeanBak.NONE_STRING);
        aipApplyPostDataBean.getCompanyDraft().setMainProducts(ADPApplyPostDataBeanBak.NONE_STRING);
        aipApplyPostDataBean.getCompanyDraft().setWholesalePercent(-1.0);
        aipApplyPostDataBean.getCompanyDraft().setRetailPercent(-1.0);
        aipApplyPostDataBean.getCompanyDraft().setEmployeesCount(-1);
        aipApplyPostDataBean.getCompanyDraft().setShopsCount(-1);
        aipApplyPostDataBean.getCompanyDraft().setShopPhotos(ADPApplyPostDataBeanBak.NONE_STRING);
        aipApplyPostDataBean.setShopPhotoFiles(ADPApplyPostDataBeanBak.NONE_LIST);

        aipApplyPostDataBean.getCompanyDraft().setWarehouseCount(-1);
        aipApplyPostDataBean.getCompanyDraft().setWarehouseArea(-1.0);
        aipApplyPostDataBean.getCompanyDraft().setWarehousePhotos(ADPApplyPostDataBeanBak.NONE_STRING);
        aipApplyPostDataBean.setWarehousePhotoFiles(ADPApplyPostDataBeanBak.NONE_LIST);

        aipApplyPostDataBean.getCompanyDraft().setAnnualTurnover(-1);
        // Purchase ability lives on a separate object from the company draft, so it is reset
        // through its own getter.
        aipApplyPostDataBean.getCompanyPurchaseAbility().setPurchaseAbility(-1);

        aipApplyPostDataBean.getCompanyDraft().setRigisterCash(-1);
        aipApplyPostDataBean.getCompanyDraft().setProfile(ADPApplyPostDataBeanBak.NONE_STRING);
    }

    @Override
    public void buildPostDataAboutBusinessCapacity() {
        //clear last data
        clearLastPostDataAboutBusinessCapacity();

        //组装数据
        AIPApplyPostDataBean aipApplyPostDataBean = mView.getAipApplyPostDataBean();

        // Ids are joined with commas and the last character is dropped; for ids 3 and 7 the loop
        // builds "3,7," and substring yields "3,7". An empty list leaves "" and substring(0, -1)
        // throws StringIndexOutOfBoundsException, which is why the industry check must pass first.
        List<IndustryCategoryBean> selectedIndustryList = mView.getSelectedIndustryList();
        String categoryIds = "";
        for (IndustryCategoryBean industryCategoryBean : selectedIndustryList) {
            categoryIds += industryCategoryBean.getId() + ",";
        }
        categoryIds = categoryIds.substring(0, categoryIds.length() - 1);

        aipApplyPostDataBean.getCompanyDraft().setCategoryIds(categoryIds);

        TextView tvMainProducts = mView.getTvMainProducts();
        aipApplyPostDataBean.getCompanyDraft().setMainProducts(tvMainProducts.getText().toString().trim());

        // Optional numeric fields are parsed only when non-empty, so a blank one keeps the -1 set
        // by the reset; text that is not a number makes Double.parseDouble throw
        // NumberFormatException.
        String wholesalePercent = mView.getEtWholesalePercent().getText().toString().trim();
        if (!TextUtils.isEmpty(wholesalePercent)) {
            aipApplyPostDataBean.getCompanyDraft().setWholesalePercent(Double.parseDouble(wholesalePercent));
        }

        String retailPercent = mView.getEtTetailPercent().getText().toString().trim();
        if (!TextUtils.isEmpty(retailPercent)) {
            aipApplyPostDataBean.getCompanyDraft().setRetailPercent(Double.parseDouble(retailPercent));
        }

        // Employee count is parsed with no empty check and no trim, so it relies on
        // chechInputValid having rejected blank input; surrounding spaces would still make
        // parseInt throw.
        aipApplyPostDataBean.getCompanyDraft().setEmployeesCount(Integer.parseInt(mView.getEtNumberEmployees().getText().toString()));

        // Unlike the percent fields, this text is not trimmed before parsing, so leading or
        // trailing spaces make parseInt throw.
        String shopCountStr = mView.getEtNumberShops().getText().toString();
        if (!TextUtils.isEmpty(shopCountStr)) {
            int shopCount = Integer.parseInt(shopCountStr);
            aipApplyPostDataBean.getCompanyDraft().setShopsCount(shopCount);
        }

        // Photo lists replace the reset value only when the adapter returns at least one path;
        // otherwise NONE_LIST from the reset stays in place.
        List<String> shopPhotoPaths = mView.getShopPhotosAdapter().getAllSelectedPhotoList();
        if (shopPhotoPaths != null && shopPhotoPaths.size() > 0) {
            aipApplyPostDataBean.setShopPhotoFiles(shopPhotoPaths);
        }

        List<String> warehousePhotoPaths = mView.getWarehouseAdapter().getAllSelectedPhotoList();
        if (warehousePhotoPaths != null && warehousePhotoPaths.size() > 0) {
            aipApplyPostDataBean.setWarehousePhotoFiles(warehousePhotoPaths);
        }

        List<String> purchaseRecordPhotoPaths = mView.getPurchaseRecordAdapter().getAllSelectedPhotoList();
        if (purchaseRecordPhotoPaths != null && purchaseRecordPhotoPaths.size() > 0) {
            aipApplyPostDataBean.setPurchaseRecordFiles(purchaseRecordPhotoPaths);
        }

        String warehouseCountStr = mView.getEtNumberWarehouses().getText().toString();
        if (!TextUtils.isEmpty(warehouseCountStr)) {
            aipApplyPostDataBean.getCompanyDraft().setWarehouseCount(Integer.parseInt(warehouseCountStr));
        }

        String warehouseTotalAreaStr = mView.getEtNumberWarehousesTotalArea().getText().toString();
        if (!TextUtils.isEmpty(warehouseTotalAreaStr)) {
            aipApplyPostDataBean.getCompanyDraft().setWarehouseArea(Double.parseDouble(warehouseTotalAreaStr));
        }

        // Turnover, funds and purchasing capacity are parsed as int, so an entry larger than
        // Integer.MAX_VALUE throws NumberFormatException instead of being stored.
        String TurnoverKsh = mView.getEtAnnualTurnoverKsh().getText().toString();
        if (!TextUtils.isEmpty(TurnoverKsh)) {
            aipApplyPostDataBean.getCompanyDraft().setAnnualTurnover(Integer.parseInt(TurnoverKsh));
        }

        String ksh = mView.getEtAvailableFundsKsh().getText().toString();
        if (!TextUtils.isEmpty(ksh)) {
            aipApplyPostDataBean.getCompanyDraft().setRigisterCash(Integer.parseInt(ksh));
        }

        String purchaseKsh = mView.getEtPurchasingCapacityKshPerYear().getText().toString();
        if (!TextUtils.isEmpty(purchaseKsh)) {
            aipApplyPostDataBean.getCompanyPurchaseAbility().setPurchaseAbility(Integer.parseInt(purchaseKsh));
        }

        String remark = mView.getEtRemark().getText().toString();
        if (!TextUtils.isEmpty(remark)) {
            aipApplyPostDataBean.getCompanyDraft().setProfile(remark);
        }

        // Submission follows straight away, using the bean that was just filled.
        buildAndPostApplyData();
    }

    @Override
    public void buildAndPostApplyData() {
        // Reads the same bean instance the view holds, so it carries whatever
        // buildPostDataAboutBusinessCapacity wrote; the bean and its JSON form are logged before
        // sending.
        AIPApplyPostDataBean aipApplyPostDataBean = mView.getAipApplyPostDataBean();

        LoggerUtils.d(TAG, aipApplyPostDataBean.toString());
        LoggerUtils.d(TAG, "bean json : " + GsonUtils.fromJsonObjectToJsonString(aipApplyPostDataBean));

        AIPUseCase.RequestValue requestValue = new AIPUseCase.RequestValue();
        requestValue.postDataBean = aipApplyPostDataBean;
        // The reapply flag on the bean alone decides which request option the use case runs.
        if (aipApplyPostDataBean.isReApply()) {
            requestValue.option = AIPUseCase.OPTION_AIP_REAPPLY_POST;
        } else {
            requestValue.option = AIPUseCase.OPTION_AIP_APPLY_POST;
        }

        // While the request is in flight the submit control stays disabled, between onPreExecute
        // and onPostExecute, which blocks a second tap from sending the bean twice.
        mUseCaseHandler.execute(postApplyAIPUseCase, requestValue, new UseCase.UseCaseCallback<AIPUseCase.ResponseValue>() {

            @Override
            public void onPreExecute() {
                showLoadingDialog();
                mView.disableSubmit();
            }

            @Override
            public void onPostExecute() {
                dimissLoadingDialog();
                mView.enableSubmit();
            }

            @Override
            public void onSuccess(AIPUseCase.ResponseValue response) {
                LoggerUtils.d(TAG, response.getBaseResultBean().getMessage() + " , " + response.getBaseResultBean().getCode());
                // Only result code 1 counts as success; any other code goes to the failure path
                // with a fixed exception, so the server's own message only reaches the log.
                if (response.getBaseResultBean().getCode() == 1) {
                    mView.onAIPApplyPostSuccess(response.getBaseResultBean());
                } else {
                    mView.onAIPApplyPostFailed(new Exception("Apply for ADP failed."));
                }
            }

            @Override
            public void onError(Exception error) {
                // Errors from the use case are logged and passed to the view unchanged.
                LoggerUtils.d(TAG, error.getMessage());
                mView.onAIPApplyPostFailed(error);
            }
        });
    }

    /**
     * Watcher for the wholesale field. beforeTextChanged saves the old text, onTextChanged raises
     * isExceeded when the new value passes 100, and afterTextChanged either restores the saved
     * text or writes the complement into the retail field.
     */
    TextWatcher textWatcher1 = new TextWatcher() {

        private String beforeText;
        private String changeText;

        private AtomicBoolean isExceeded = new AtomicBoolean(false);

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            LoggerUtils.d(AIPApplyForm2BusinessPresenter.class.getSimpleName(), "beforeTextChanged : " + s.toString());
            // This snapshot is what gets restored when the edit pushes the value over 100.
            beforeText = s.toString().trim();
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            LoggerUtils.d(AIPApplyForm2BusinessPresenter.class.getSimpleName(), "onTextChanged : " + s.toString());
            changeText = s.toString();

            String str = s.toString();
            // Empty text is let through with no check, so the user can clear the field without a
            // toast.
            if (TextUtils.isEmpty(str)) {
                return;
            }
            //检查是否超标
            if (Integer.parseInt(str) > 100) {
                LoggerUtils.d(AIPApplyForm2BusinessPresenter.class.getSimpleName(), "your input is exceeded.");
                ToastUtils.show("Invalid input.");
                // For example, with "50" in the field and a "0" typed at the end, the text becomes
                // "500", which is over 100, so the toast shows and the flag asks afterTextChanged
                // to put "50" back.
                isExceeded.set(true);
            }
        }

        @Override
        public void afterTextChanged(Editable s) {
            LoggerUtils.d(AIPApplyForm2BusinessPresenter.class.getSimpleName(), "afterTextChanged : " + s.toString());

            //如果超标, 看换回来
            if (isExceeded.get()) {
                // The flag is cleared before any write, and both watchers are detached, because
                // setText would otherwise call this watcher again on the restored text.
                isExceeded.set(false);

                //这里要注意,这这里的置空操作循环调用了afterTextChanged方法
                //还原原来数值
                mView.getEtWholesalePercent().removeTextChangedListener(textWatcher1);
                mView.getEtTetailPercent().removeTextChangedListener(textWatcher2);
                mView.getEtWholesalePercent().setText(beforeText);
                mView.getEtWholesalePercent().addTextChangedListener(textWatcher1);
                mView.getEtTetailPercent().addTextChangedListener(textWatcher2);
                Editable text = mView.getEtWholesalePercent().getText();
                // setText moves the cursor, so it is put back at the end of the restored text.
                Selection.setSelection(text, text.length());
                return;
            }

            // Normal path: the value is written back and the retail field gets 100 minus it.
            // Typing 30 gives retail "70", and writing back the parsed int turns "05" into "5".
            if (!TextUtils.isEmpty(s.toString().trim())) {
                int parseInt = Integer.parseInt(s.toString().trim());
                //退订事件
                mView.getEtWholesalePercent().removeTextChangedListener(textWatcher1);
                mView.getEtTetailPercent().removeTextChangedListener(textWatcher2);
                //处理自动关联关系
                if (parseInt > 100) {
                    mView.getEtWholesalePercent().setText("100");
                    mView.getEtTetailPercent().setText("0");
                } else {
                    mView.getEtWholesalePercent().setText("" + parseInt);
                    mView.getEtTetailPercent().setText((100 - parseInt) + "");
                }
                // Both watchers are re-attached only after both fields are written, so the paired
                // writes never trigger each other but later user edits are seen again.
                mView.getEtWholesalePercent().addTextChangedListener(textWatcher1);
                mView.getEtTetailPercent().addTextChangedListener(textWatcher2);
                Editable text = mView.getEtWholesalePercent().getText();
                Selection.setSelection(text, text.length());
            }
        }
    };

    /**
     * Mirror of the wholesale watcher with the roles swapped: it restores the retail field when an
     * edit passes 100, and otherwise writes the complement into wholesale, so retail 25 gives
     * wholesale "75".
     */
    TextWatcher textWatcher2 = new TextWatcher() {

        private String beforeText;
        private String changeText;

        private AtomicBoolean isExceeded = new AtomicBoolean(false);

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            LoggerUtils.d(AIPApplyForm2BusinessPresenter.class.getSimpleName(), "beforeTextChanged : " + s.toString());
            // Saved so the retail field can be restored if the next edit takes it over 100.
            beforeText = s.toString().trim();
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            LoggerUtils.d(AIPApplyForm2BusinessPresenter.class.getSimpleName(), "onTextChanged : " + s.toString());
            changeText = s.toString();

            String str = s.toString();
            if (TextUtils.isEmpty(str)) {
                return;
            }
            //检查是否超标
            if (Integer.parseInt(str) > 100) {
                LoggerUtils.d(AIPApplyForm2BusinessPresenter.class.getSimpleName(), "your input is exceeded.");
                ToastUtils.show("Invalid input.");
                // The flag makes afterTextChanged restore the saved retail text instead of
                // computing the complement.
                isExceeded.set(true);
            }
        }

        @Override
        public void afterTextChanged(Editable s) {

            //如果超标, 看换回来
            if (isExceeded.get()) {
                isExceeded.set(false);

                //这里要注意,这这里的置空操作循环调用了afterTextChanged方法
                //还原原来数值
                mView.getEtWholesalePercent().removeTextChangedListener(textWatcher1);
                mView.getEtTetailPercent().removeTextChangedListener(textWatcher2);
                // Only the retail field is restored; the wholesale field is not touched on this
                // path.
                mView.getEtTetailPercent().setText(beforeText);
                mView.getEtWholesalePercent().addTextChangedListener(textWatcher1);
                mView.getEtTetailPercent().addTextChangedListener(textWatcher2);
                Editable text = mView.getEtTetailPercent().getText();
                Selection.setSelection(text, text.length());
                return;
            }
            if (!TextUtils.isEmpty(s.toString().trim())) {
                int parseInt = Integer.parseInt(s.toString().trim());
                //退订事件
                mView.getEtWholesalePercent().removeTextChangedListener(textWatcher1);
                mView.getEtTetailPercent().removeTextChangedListener(textWatcher2);
                //处理自动关联关系
                if (parseInt > 100) {
                    mView.getEtWholesalePercent().setText("0");
                    mView.getEtTetailPercent().setText("100");
                } else {
                    // Wholesale receives the complement here, and retail is written back as the
                    // parsed int, so leading zeros are dropped.
                    mView.getEtWholesalePercent().setText((100 - parseInt) + "");
                    mView.getEtTetailPercent().setText("" + parseInt);
                }
                mView.getEtWholesalePercent().addTextChangedListener(textWatcher1);
                mView.getEtTetailPercent().addTextChangedListener(textWatcher2);
                // The cursor goes to the end of the retail field, the one the user was typing in.
                Editable text = mView.getEtTetailPercent().getText();
                Selection.setSelection(text, text.length());
            }
        }
    };

    @Override
    public void onUpdateIndustrySelected(ArrayList<IndustryCategoryBean> selectedIndustryList) {
        // Builds a comma-joined list of English category names; "Food" and "Tools" give
        // "Food,Tools" once the trailing comma is cut. An empty list leaves the string empty, so
        // the cut is skipped and the check below clears the label.
        String industryNames = "";
        for (IndustryCategoryBean bean : selectedIndustryList) {
            industryNames += bean.getCategoryNameEn() + ",";
        }
        if (!TextUtils.isEmpty(industryNames)) {
            industryNames = industryNames.substring(0, industryNames.length() - 1);
            mView.getTvIndustry().setText(industryNames);
        }
        if (selectedIndustryList == null || selectedIndustryList.size() <= 0) {
            mView.getTvIndustry().setText("");
        }
    }

    @Override
    public void initReApplyInfo() {
        //老用户信息恢复
        MessageToAIPApplyInfo messageApplyInfo = mView.getMessageApplyInfo();
        // Requires the view's message to hold a result bean with non-null data; every restore
        // below reads from it.
        AIPReApplyInfoResultBean.DataBean data = messageApplyInfo.aipReApplyInfoResultBean.getData();

        ArrayList<IndustryCategoryBean> categorys = data.getCategorys();
        mView.getSelectedIndustryList();
        // The restored categories become the view's selection, and onUpdateIndustrySelected is
        // reused to show their names.
        mView.setSelectedIndustryList(categorys);
        this.onUpdateIndustrySelected(categorys);

        mView.getTvMainProducts().setText(data.getCompanyDraft().getMainProducts());

        // A zero percent is treated as not set and leaves its field as it is. If the percent
        // watchers are already attached, each setText here runs them too, so retail 40 also writes
        // wholesale 60, and the wholesale write that follows keeps the pair consistent.
        int retailPercent = data.getCompanyDraft().getRetailPercent();
        int wholesalePercent = data.getCompanyDraft().getWholesalePercent();
        if (retailPercent != 0) {
            mView.getEtTetailPercent().setText("" + retailPercent);
        }
        if (wholesalePercent != 0) {
            mView.getEtWholesalePercent().setText("" + wholesalePercent);
        }

        int employeesCount = data.getCompanyDraft().getEmployeesCount();
        // Employee and shop counts are written even when they are 0, unlike the warehouse count
        // just below, which skips 0.
        mView.getEtNumberEmployees().setText("" + employeesCount);
        int shopsCount = data.getCompanyDraft().getShopsCount();
        mView.getEtNumberShops().setText("" + shopsCount);

        int warehouseCount = data.getCompanyDraft().getWarehouseCount();
        if (warehouseCount != 0) {
            mView.getEtNumberWarehouses().setText("" + warehouseCount);
        }

        // Area comes back as a string and goes through Double, so "120" is shown as "120.0";
        // non-numeric text makes parseDouble throw.
        String warehouseArea = data.getCompanyDraft().getWarehouseArea();
        if (!TextUtils.isEmpty(warehouseArea)) {
            mView.getEtNumberWarehousesTotalArea().setText(Double.parseDouble(warehouseArea) + "");
        }

        String annualTurnover = data.getCompanyDraft().getAnnualTurnover();
        if (!TextUtils.isEmpty(annualTurnover)) {
            mView.getEtAnnualTurnoverKsh().setText(annualTurnover);
        }

        String rigisterCash = data.getCompanyDraft().getRigisterCash();
        if (!TextUtils.isEmpty(rigisterCash)) {
            mView.getEtAvailableFundsKsh().setText(rigisterCash);
        }

        // Purchase ability is read only when its object is present, and shown when it is zero or
        // more, so negative values such as the -1 sentinel used on submit are skipped.
        if (data.getCompanyPurchaseAbility() != null) {
            int purchaseAbility = data.getCompanyPurchaseAbility().getPurchaseAbility();
            if (purchaseAbility >= 0) {
                mView.getEtPurchasingCapacityKshPerYear().setText(purchaseAbility + "");
            }
        }

        String profile = data.getCompanyDraft().getProfile();
        if (!TextUtils.isEmpty(profile)) {
            mView.getEtRemark().setText(profile);
        }

        SelectePhotosRecyclerviewAdapter shopPhotosAdapter = mView.getShopPhotosAdapter();
        //恢复之前的参数
        List<AIPReApplyInfoResultBean.DataBean.ShopPhotoListBean> shopPhotoList = messageApplyInfo.aipReApplyInfoResultBean.getData().getShopPhotoList();
        // Server photo i goes into the adapter's preallocated slot i, so the adapter must hold at
        // least as many slots as photos or get throws IndexOutOfBoundsException. Each slot is
        // marked selected, loaded from the server and not deleted, with type 0 for shop photos, 1
        // for warehouse and 2 for purchase records; both image fields get the original image URL.
        if (shopPhotoList != null && shopPhotoList.size() > 0) {
            for (int i = 0; i < shopPhotoList.size(); i++) {
                AIPReApplyInfoResultBean.DataBean.ShopPhotoListBean photoListBean = shopPhotoList.get(i);
                ImageSelectedBean imageSelectedBean = shopPhotosAdapter.imageList.get(i);
                imageSelectedBean.setPhotoType(0);
                imageSelectedBean.setCacheFromServer(true);
                imageSelectedBean.setDeleteCacheFromServer(false);
                imageSelectedBean.setSelected(true);
                imageSelectedBean.setImageFromServer(photoListBean.getOriginalImg());
                photoListBean.getShortOriginalImg();
                imageSelectedBean.setImageFromServerRelative(photoListBean.getOriginalImg());
            }
            // Redraws the shop photo list after its slots have been filled.
            shopPhotosAdapter.notifyDataSetChanged();
        }

        SelectePhotosRecyclerviewAdapter warehouseAdapter = mView.getWarehouseAdapter();
        //恢复之前的参数
        List<AIPReApplyInfoResultBean.DataBean.WarehousePhotoListBean> warehousePhotoList = messageApplyInfo.aipReApplyInfoResultBean.getData().getWarehousePhotoList();
        if (warehousePhotoList != null && warehousePhotoList.size() > 0) {
            for (int i = 0; i < warehousePhotoList.size(); i++) {
                AIPReApplyInfoResultBean.DataBean.WarehousePhotoListBean photoListBean = warehousePhotoList.get(i);
                ImageSelectedBean imageSelectedBean = warehouseAdapter.imageList.get(i);
                imageSelectedBean.setPhotoType(1);
                imageSelectedBean.setCacheFromServer(true);
                imageSelectedBean.setDeleteCacheFromServer(false);
                imageSelectedBean.setSelected(true);
                imageSelectedBean.setImageFromServer(photoListBean.getOriginalImg());
                photoListBean.getShortOriginalImg();
                imageSelectedBean.setImageFromServerRelative(photoListBean.getOriginalImg());
            }
        }

        SelectePhotosRecyclerviewAdapter purchaseRecordAdapter = mView.getPurchaseRecordAdapter();
        //恢复之前的参数
        Map<String, String> purchaseRecordMap = messageApplyInfo.aipReApplyInfoResultBean.getData().getPurchaseRecordMap();
        Set<Map.Entry<String, String>> entrySet = purchaseRecordMap.entrySet();
        int i = 0;

        for (Map.Entry<String, String> me : entrySet) {
            String imgUrl = me.getKey();
            ImageSelectedBean imageSelectedBean = purchaseRecordAdapter.imageList.get(i);
            imageSelectedBean.setPhotoType(2);
            imageSelectedBean.setCacheFromServer(true);
            imageSelectedBean.setDeleteCacheFromServer(false);
            imageSelectedBean.setSelected(true);
            imageSelectedBean.setImageFromServer(imgUrl);
            imageSelectedBean.setImageFromServerRelative(imgUrl);
            i++;
        }
    }
}
