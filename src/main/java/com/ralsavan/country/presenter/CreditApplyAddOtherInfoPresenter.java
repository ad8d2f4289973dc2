/*
 * Keeps one "other asset" entry of a credit application (name, value, description and photos) in
 * step with its form, which the view owns along with the entry bean and a photo adapter. initData
 * runs first: in mode 1 it requires an existing bean and copies it into the form through
 * initEditInfo, and in mode 0 it makes sure an empty bean exists. initSelectShopPhotoEvent passes
 * photo taps back to the view. buildShopInfoData checks every field, including that the value is a
 * whole number, and writes into the bean only after all checks pass.
 */
package com.ralsavan.country.presenter;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ImageView;

import com.ralsavan.country.contract.CreditApplyAddOtherInfoContract;
import com.ralsavan.country.data.bean.model.CreditOtherInfoItemBean;
import com.ralsavan.country.data.bean.model.ImageSelectedBean;
import com.ralsavan.country.framework.base.BasePresenter;
import com.ralsavan.country.framework.util.ToastUtils;
import com.ralsavan.country.presentation.adapter.SelectePhotosRecyclerviewAdapter;

import java.util.ArrayList;
import java.util.List;

public class CreditApplyAddOtherInfoPresenter extends BasePresenter<CreditApplyAddOtherInfoContract.View> implements CreditApplyAddOtherInfoContract.Presenter {

    private static final String TAG = "CreditApplyAddOtherInfoPresenter";

    public CreditApplyAddOtherInfoPresenter(Context context, CreditApplyAddOtherInfoContract.View view) {
        super(context, view);
    }

    @Override
    public void initData(Bundle savedInstanceState, int dataFrom) {
        // 1: edit an existing item, 0: add a new one
        switch (dataFrom) {
            // Edit mode cannot fill the form without a bean, so it throws at once. Any dataFrom
            // other than 0 or 1 matches no case and leaves the form and the bean untouched.
            case 1:
                CreditOtherInfoItemBean otherListItemBean = mView.getOtherListItemBean();
                if (otherListItemBean == null) {
                    throw new IllegalArgumentException("Credit shop info cannot be null.");
                }

                initEditInfo();
                break;

            case 0:
                // A bean the view already holds is kept, and a new one is created only when it is
                // null, so the later save always has a target.
                otherListItemBean = mView.getOtherListItemBean();
                if (otherListItemBean == null) {
                    otherListItemBean = new CreditOtherInfoItemBean();
                    mView.setOtherListItemBean(otherListItemBean);
                }
                break;
        }
    }

    @Override
    public void initEditInfo() {
        CreditOtherInfoItemBean otherListItemBean = mView.getOtherListItemBean();
        mView.getEtCreditAssetName().setText(otherListItemBean.getAssetsName());
        // Appending an empty string turns the number into its text form, so the field shows the
        // digits.
        mView.getEtCreditValue().setText(otherListItemBean.getValue()+"");
        mView.getEtCreditDesc().setText(otherListItemBean.getRemark());

        // Gallery entry i fills adapter slot i, so the adapter must already hold at least as many
        // slots as there are gallery entries, or get(i) throws IndexOutOfBoundsException.
        List<ImageSelectedBean> imageList = mView.getOtherPhotosAdapter().imageList;
        List<CreditOtherInfoItemBean.CreditAssetsGalleryBean> creditAssetsGalleryList = otherListItemBean.getCreditAssetsGalleryList();
        for (int i = 0; i < creditAssetsGalleryList.size(); i++) {
            CreditOtherInfoItemBean.CreditAssetsGalleryBean galleryBean = creditAssetsGalleryList.get(i);

            // A non-empty local path wins. Otherwise the server URL is shown and the slot is
            // flagged as cached from server, and buildShopInfoData uses that flag to decide which
            // gallery field to fill.
            if (!TextUtils.isEmpty(galleryBean.getAssetsAttachmentUrlLocal())) {
                ImageSelectedBean imageSelectedBean = imageList.get(i);
                imageSelectedBean.setImagePath(galleryBean.getAssetsAttachmentUrlLocal());
                imageSelectedBean.setSelected(true);
            } else {
                ImageSelectedBean imageSelectedBean = imageList.get(i);
                imageSelectedBean.setImageFromServer(galleryBean.getAssetsAttachmentUrl());
                imageSelectedBean.setSelected(true);
                imageSelectedBean.setCacheFromServer(true);
            }
        }
        mView.getOtherPhotosAdapter().notifyDataSetChanged();
    }

    @Override
    public void initSelectShopPhotoEvent() {
        mView.getOtherPhotosAdapter().setOnItemOptionListener(new SelectePhotosRecyclerviewAdapter.OnItemOptionListener() {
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
        // Each check shows a toast and returns false at the first failure, before the bean is
        // touched. Fields are trimmed first, so text made only of spaces counts as empty.
        String assetName = mView.getEtCreditAssetName().getText().toString().trim();
        if (TextUtils.isEmpty(assetName)) {
            ToastUtils.show("Asset name can't be empty.");
            return false;
        }

        String value = mView.getEtCreditValue().getText().toString().trim();
        if (TextUtils.isEmpty(value)) {
            ToastUtils.show("Value can't be empty.");
            return false;
        }
        Long parsedValue;
        // Long.valueOf accepts only an optional sign and decimal digits within the long range.
        // "42" gives 42, while "12.5", "1,000" or anything above 9223372036854775807 throws
        // NumberFormatException and stops the save.
        try {
            parsedValue = Long.valueOf(value);
        } catch (NumberFormatException e) {
            ToastUtils.show("Value must be a whole number.");
            return false;
        }

        String description = mView.getEtCreditDesc().getText().toString().trim();
        if (TextUtils.isEmpty(description)) {
            ToastUtils.show("Description can't be empty.");
            return false;
        }

        SelectePhotosRecyclerviewAdapter otherPhotosAdapter = mView.getOtherPhotosAdapter();
        int selectedtoCount = otherPhotosAdapter.getSelectedtoCount();
        if (selectedtoCount <= 0) {
            ToastUtils.show("Please select shop picture.");
            return false;
        }

        CreditOtherInfoItemBean otherListItemBean = mView.getOtherListItemBean();
        otherListItemBean.setAssetsName(assetName);
        // The value was parsed above, before any field was written.
        otherListItemBean.setValue(parsedValue);
        otherListItemBean.setRemark(description);

        // The gallery list is rebuilt in adapter order from selected slots only and replaces the
        // old list. Example: three slots [selected local p.jpg, unselected, selected server URL u]
        // give two entries, p.jpg in the local field and u in the remote field.
        List<CreditOtherInfoItemBean.CreditAssetsGalleryBean> galleryBeanList = new ArrayList<>();
        List<ImageSelectedBean> imageList = otherPhotosAdapter.imageList;
        for (ImageSelectedBean imageSelectedBean : imageList) {
            if (!imageSelectedBean.isSelected()) {
                continue;
            }

            // A slot's server flag, set in initEditInfo for images that came from the server,
            // picks the remote field. Every other selected slot stores its local image path.
            if (!imageSelectedBean.isCacheFromServer()) {
                CreditOtherInfoItemBean.CreditAssetsGalleryBean galleryBean = new CreditOtherInfoItemBean.CreditAssetsGalleryBean();
                galleryBean.setAssetsAttachmentUrlLocal(imageSelectedBean.getImagePath());
                galleryBeanList.add(galleryBean);
            } else {
                CreditOtherInfoItemBean.CreditAssetsGalleryBean galleryBean = new CreditOtherInfoItemBean.CreditAssetsGalleryBean();
                galleryBean.setAssetsAttachmentUrl(imageSelectedBean.getImageFromServer());
                galleryBeanList.add(galleryBean);
            }
        }
        otherListItemBean.setCreditAssetsGalleryList(galleryBeanList);

        return true;
    }

    /**
     * Empty body: a picture result passed here changes neither the bean nor the adapter slots.
     */
    @Override
    public void handleSelectedPicture(List<String> imagePathList, int resultCode) {

    }

    /**
     * start and the lifecycle callbacks below have empty bodies, so all work happens in the
     * methods the view calls directly.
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
