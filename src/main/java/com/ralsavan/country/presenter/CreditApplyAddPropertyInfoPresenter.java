/*
 * Keeps one property entry of a credit application (name, area, value, address and photos) in step
 * with its form. The view holds the entry bean, four text fields and a photo adapter. initData
 * runs first: in mode 1 it requires an existing bean and fills the form through initEditInfo, and
 * in mode 0 it makes sure an empty bean exists. initSelectPropertyPhotoEvent forwards photo taps
 * to the view. buildShopInfoData checks every field, parses area and value as whole numbers, and
 * only then writes them and the selected photos into the bean.
 */
package com.ralsavan.country.presenter;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ImageView;

import com.ralsavan.country.contract.CreditApplyAddPropertyInfoContract;
import com.ralsavan.country.data.bean.model.CreditHouseInfoItemBean;
import com.ralsavan.country.data.bean.model.ImageSelectedBean;
import com.ralsavan.country.framework.base.BasePresenter;
import com.ralsavan.country.framework.base.IBasePresenter;
import com.ralsavan.country.framework.util.ToastUtils;
import com.ralsavan.country.presentation.adapter.SelectePhotosRecyclerviewAdapter;

import java.util.ArrayList;
import java.util.List;

public class CreditApplyAddPropertyInfoPresenter extends BasePresenter<CreditApplyAddPropertyInfoContract.View> implements CreditApplyAddPropertyInfoContract.Presenter {

    private static final String TAG = "com.ralsavan.country.presenter.CreditApplyAddPropertyInfoPresenter";

    public CreditApplyAddPropertyInfoPresenter(Context context, CreditApplyAddPropertyInfoContract.View view) {
        super(context, view);
    }

    public void initData(Bundle savedInstanceState, int dataFrom) {
        // 1: edit an existing item, 0: add a new one
        switch (dataFrom) {
            // Editing needs a bean from the view, so a null one throws at once instead of failing
            // in initEditInfo. A dataFrom other than 0 or 1 matches no case and does nothing.
            case 1:
                CreditHouseInfoItemBean creditHouseList = mView.getCreditHouseList();
                if (creditHouseList == null) {
                    throw new IllegalArgumentException("Credit property info cannot be null.");
                }

                initEditInfo();
                break;

            case 0:
                // An existing bean is kept, and a new one is created only when the view has none,
                // so buildShopInfoData never writes into null.
                creditHouseList = mView.getCreditHouseList();
                if (creditHouseList == null) {
                    creditHouseList = new CreditHouseInfoItemBean();
                    mView.setCreditHouseList(creditHouseList);
                }
                break;
        }
    }

    @Override
    public void initEditInfo() {
        CreditHouseInfoItemBean creditHouseList = mView.getCreditHouseList();
        mView.getEtCreditPropertyName().setText(creditHouseList.getHouseName());
        // Area and value are numbers on the bean; appending an empty string turns each into text
        // for its field.
        mView.getEtPropertyArea().setText(creditHouseList.getArea()+"");
        mView.getEtCreditPropertyValue().setText(creditHouseList.getValue()+"");
        mView.getEtCreditPropertyAddress().setText(creditHouseList.getAddress());

        // Gallery entry i goes into adapter slot i, so the adapter must already have at least that
        // many slots or get(i) throws IndexOutOfBoundsException.
        List<ImageSelectedBean> imageList = mView.getShopPhotosAdapter().imageList;
        List<CreditHouseInfoItemBean.CreditHouseGalleryBean> creditHouseGalleryList = creditHouseList.getCreditHouseGalleryList();
        for (int i = 0; i < creditHouseGalleryList.size(); i++) {
            CreditHouseInfoItemBean.CreditHouseGalleryBean galleryBean = creditHouseGalleryList.get(i);

            // A stored local path is shown as a device file. Otherwise the server URL is used and
            // the slot is flagged as cached from server, which decides the field buildShopInfoData
            // writes back.
            if (!TextUtils.isEmpty(galleryBean.getHouseAttachmentUrlLocal())) {
                ImageSelectedBean imageSelectedBean = imageList.get(i);
                imageSelectedBean.setImagePath(galleryBean.getHouseAttachmentUrlLocal());
                imageSelectedBean.setSelected(true);
            } else {
                ImageSelectedBean imageSelectedBean = imageList.get(i);
                imageSelectedBean.setImageFromServer(galleryBean.getHouseAttachmentUrl());
                imageSelectedBean.setSelected(true);
                imageSelectedBean.setCacheFromServer(true);
            }
        }
        mView.getShopPhotosAdapter().notifyDataSetChanged();
    }

    public void initSelectPropertyPhotoEvent() {
        // All three adapter callbacks are passed on unchanged, with the same position and slot, so
        // the view handles picking, deleting and previewing. The listener must be set before the
        // user taps a slot.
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
    public boolean buildShopInfoData() {
        // Empty checks run in field order and then the photo check follows; the first failure
        // shows its toast and returns false with the bean untouched. Trimming makes text made only
        // of spaces count as empty.
        String houseName = mView.getEtCreditPropertyName().getText().toString().trim();
        if (TextUtils.isEmpty(houseName)) {
            ToastUtils.show("House name can't be empty.");
            return false;
        }

        String area = mView.getEtPropertyArea().getText().toString().trim();
        if (TextUtils.isEmpty(area)) {
            ToastUtils.show("Area can't be empty.");
            return false;
        }

        String value = mView.getEtCreditPropertyValue().getText().toString().trim();
        if (TextUtils.isEmpty(value)) {
            ToastUtils.show("Value can't be empty.");
            return false;
        }

        String address = mView.getEtCreditPropertyAddress().getText().toString().trim();
        if (TextUtils.isEmpty(address)) {
            ToastUtils.show("Address can't be empty.");
            return false;
        }

        SelectePhotosRecyclerviewAdapter shopPhotosAdapter = mView.getShopPhotosAdapter();
        int selectedtoCount = shopPhotosAdapter.getSelectedtoCount();
        if (selectedtoCount <= 0) {
            ToastUtils.show("Please select shop picture.");
            return false;
        }

        // Parsing runs only after all empty and photo checks pass, so an empty field reports its
        // own message first. Value is parsed before area, but a failure in either gives the same
        // toast. Example: area "80" with value "1.5e6" fails on value, and nothing is written.
        Long valueNumber;
        Long areaNumber;
        try {
            valueNumber = Long.valueOf(value);
            areaNumber = Long.valueOf(area);
        } catch (NumberFormatException e) {
            ToastUtils.show("Area and value must be whole numbers.");
            return false;
        }

        CreditHouseInfoItemBean creditHouseList = mView.getCreditHouseList();
        creditHouseList.setHouseName(houseName);
        creditHouseList.setAddress(address);
        // Both numbers were parsed above, so text such as "12.5" or "1,200" is rejected before
        // any field of the entry is written.
        creditHouseList.setValue(valueNumber);
        creditHouseList.setArea(areaNumber);

        // The old gallery list is replaced by one built from selected slots in adapter order.
        // Example: slots [unselected, selected local h.jpg, selected server URL u] give two
        // entries, the local path h.jpg first and the remote URL u second.
        List<CreditHouseInfoItemBean.CreditHouseGalleryBean> galleryBeanList = new ArrayList<>();
        List<ImageSelectedBean> imageList = shopPhotosAdapter.imageList;
        for (ImageSelectedBean imageSelectedBean : imageList) {
            if (!imageSelectedBean.isSelected()) {
                continue;
            }

            if (!imageSelectedBean.isCacheFromServer()) {
                CreditHouseInfoItemBean.CreditHouseGalleryBean galleryBean = new CreditHouseInfoItemBean.CreditHouseGalleryBean();
                galleryBean.setHouseAttachmentUrlLocal(imageSelectedBean.getImagePath());
                galleryBeanList.add(galleryBean);
            } else {
                CreditHouseInfoItemBean.CreditHouseGalleryBean galleryBean = new CreditHouseInfoItemBean.CreditHouseGalleryBean();
                galleryBean.setHouseAttachmentUrl(imageSelectedBean.getImageFromServer());
                galleryBeanList.add(galleryBean);
            }
        }
        creditHouseList.setCreditHouseGalleryList(galleryBeanList);

        return true;
    }

    /**
     * Empty body: picture results passed here do not change the adapter slots that the save reads.
     */
    @Override
    public void handleSelectedPicture(List<String> imagePathList, int resultCode) {

    }

    /**
     * initPresenter, start and the lifecycle callbacks below have empty bodies, so no work runs at
     * any lifecycle stage.
     */
    @Override
    public void initPresenter(IBasePresenter presenter) {

    }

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
