/*
 * Keeps one income-proof entry of a credit application in step with its form. The view owns the
 * entry bean, two text fields and a photo adapter. initData runs first: in mode 1 it requires an
 * existing bean and copies it into the form through initEditInfo, and in mode 0 it makes sure an
 * empty bean exists. initSelectShopPhotoEvent passes photo taps back to the view.
 * buildShopInfoData checks the form and, only when every check passes, writes the text and the
 * selected photos into that same bean.
 */
package com.ralsavan.country.presenter;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ImageView;

import com.ralsavan.country.contract.CreditApplyAddIncomeInfoContract;
import com.ralsavan.country.data.bean.model.CreditIncomeInfoItemBean;
import com.ralsavan.country.data.bean.model.ImageSelectedBean;
import com.ralsavan.country.framework.base.BasePresenter;
import com.ralsavan.country.framework.util.ToastUtils;
import com.ralsavan.country.presentation.adapter.SelectePhotosRecyclerviewAdapter;

import java.util.ArrayList;
import java.util.List;

public class CreditApplyAddIncomeInfoPresenter extends BasePresenter<CreditApplyAddIncomeInfoContract.View> implements CreditApplyAddIncomeInfoContract.Presenter {

    private static final String TAG = "CreditApplyAddIncomeInfoPresenter";

    public CreditApplyAddIncomeInfoPresenter(Context context, CreditApplyAddIncomeInfoContract.View view) {
        super(context, view);
    }

    @Override
    public void initData(Bundle savedInstanceState, int dataFrom) {
        // 1: edit an existing item, 0: add a new one
        switch (dataFrom) {
            // Edit mode cannot fill the form without a bean, so it throws at once rather than
            // failing inside initEditInfo. Any dataFrom other than 0 or 1 matches no case and does
            // nothing.
            case 1:
                CreditIncomeInfoItemBean incomeListItemBean = mView.getIncomeListItemBean();
                if (incomeListItemBean == null) {
                    throw new IllegalArgumentException("Credit shop info cannot be null.");
                }

                initEditInfo();
                break;

            case 0:
                // Add mode keeps a bean the view already holds and creates one only when it is
                // null, so buildShopInfoData always has a bean to write into.
                incomeListItemBean = mView.getIncomeListItemBean();
                if (incomeListItemBean == null) {
                    incomeListItemBean = new CreditIncomeInfoItemBean();
                    mView.setIncomeListItemBean(incomeListItemBean);
                }
                break;
        }
    }

    @Override
    public void initEditInfo() {
        CreditIncomeInfoItemBean incomeListItemBean = mView.getIncomeListItemBean();
        mView.getEtCreditIncomeSource().setText(incomeListItemBean.getRevenueSource());
        mView.getEtCreditExplanation().setText(incomeListItemBean.getRemark());

        // Gallery entry i fills adapter slot i, so imageList must already hold at least as many
        // slots as the gallery has entries; otherwise get(i) throws IndexOutOfBoundsException.
        List<ImageSelectedBean> imageList = mView.getIncomePhotosAdapter().imageList;
        List<CreditIncomeInfoItemBean.CreditRevenueGalleryBean> creditRevenueGalleryList = incomeListItemBean.getCreditRevenueGalleryList();
        for (int i = 0; i < creditRevenueGalleryList.size(); i++) {
            CreditIncomeInfoItemBean.CreditRevenueGalleryBean galleryBean = creditRevenueGalleryList.get(i);

            // A non-empty local path takes priority and shows the file on the device. Otherwise
            // the server URL is used and the slot is flagged as cached from server, which is the
            // flag buildShopInfoData reads to choose which field to write back.
            if (!TextUtils.isEmpty(galleryBean.getRevenueAttachmentUrlLocal())) {
                ImageSelectedBean imageSelectedBean = imageList.get(i);
                imageSelectedBean.setImagePath(galleryBean.getRevenueAttachmentUrlLocal());
                imageSelectedBean.setSelected(true);
            } else {
                ImageSelectedBean imageSelectedBean = imageList.get(i);
                imageSelectedBean.setImageFromServer(galleryBean.getRevenueAttachmentUrl());
                imageSelectedBean.setSelected(true);
                imageSelectedBean.setCacheFromServer(true);
            }
        }
        mView.getIncomePhotosAdapter().notifyDataSetChanged();
    }

    @Override
    public void initSelectShopPhotoEvent() {
        mView.getIncomePhotosAdapter().setOnItemOptionListener(new SelectePhotosRecyclerviewAdapter.OnItemOptionListener() {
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
    public boolean buildShopInfoData() {
        // The checks stop at the first failure, show a toast and return false before anything is
        // written, so a rejected save leaves the bean unchanged. Trimming makes a field that holds
        // only spaces count as empty.
        String incomeSource = mView.getEtCreditIncomeSource().getText().toString().trim();
        if (TextUtils.isEmpty(incomeSource)) {
            ToastUtils.show("Source of income can't be empty.");
            return false;
        }

        String explanation = mView.getEtCreditExplanation().getText().toString().trim();
        if (TextUtils.isEmpty(explanation)) {
            ToastUtils.show("Explanation can't be empty.");
            return false;
        }

        SelectePhotosRecyclerviewAdapter incomePhotosAdapter = mView.getIncomePhotosAdapter();
        int selectedtoCount = incomePhotosAdapter.getSelectedtoCount();
        if (selectedtoCount <= 0) {
            ToastUtils.show("Please select bank receipt/Proof materials picture.");
            return false;
        }

        CreditIncomeInfoItemBean incomeListItemBean = mView.getIncomeListItemBean();
        incomeListItemBean.setRevenueSource(incomeSource);
        incomeListItemBean.setRemark(explanation);

        // The gallery is rebuilt and replaces the old list, so photos that were deselected drop
        // out. Example: slots [selected local a.jpg, unselected, selected server URL u] give two
        // entries in adapter order, the first with local path a.jpg and the second with remote URL
        // u.
        List<CreditIncomeInfoItemBean.CreditRevenueGalleryBean> galleryBeanList = new ArrayList<>();
        List<ImageSelectedBean> imageList = incomePhotosAdapter.imageList;
        for (ImageSelectedBean imageSelectedBean : imageList) {
            if (!imageSelectedBean.isSelected()) {
                continue;
            }

            if (!imageSelectedBean.isCacheFromServer()) {
                CreditIncomeInfoItemBean.CreditRevenueGalleryBean galleryBean = new CreditIncomeInfoItemBean.CreditRevenueGalleryBean();
                galleryBean.setRevenueAttachmentUrlLocal(imageSelectedBean.getImagePath());
                galleryBeanList.add(galleryBean);
            } else {
                CreditIncomeInfoItemBean.CreditRevenueGalleryBean galleryBean = new CreditIncomeInfoItemBean.CreditRevenueGalleryBean();
                galleryBean.setRevenueAttachmentUrl(imageSelectedBean.getImageFromServer());
                galleryBeanList.add(galleryBean);
            }
        }
        incomeListItemBean.setCreditRevenueGalleryList(galleryBeanList);

        return true;
    }

    /**
     * Empty body: picture results passed here change no slot, and only what imageList holds when
     * buildShopInfoData runs is saved.
     */
    @Override
    public void handleSelectedPicture(List<String> imagePathList, int resultCode) {

    }

    /**
     * start and the lifecycle callbacks below have empty bodies, so no work is tied to any
     * lifecycle stage.
     */
    @Override
    public void start() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

    }

    @Override
    public void onSaveInstanceState(Bundle out) {

    }

    @Override
    public void onStart() {

    }

    @Override
    public void onResume() {

    }

    @Override
    public void onPause() {

    }

    @Override
    public void onStop() {

    }

    @Override
    public void onDestroy() {

    }
}
