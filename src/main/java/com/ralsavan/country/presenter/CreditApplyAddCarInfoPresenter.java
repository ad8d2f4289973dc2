/*
 * Drives a form that adds or edits one car entry for a credit application. The entry bean lives on
 * the view and is the only shared state. initData either gives the view an empty bean (flag 0) or
 * loads the existing bean into the form (flag 1). initSelectShopPhotoEvent forwards each of three
 * photo adapters' item actions (driving licence, register licence, car photos) to matching view
 * callbacks. buildShopInfoData checks the text fields and that each adapter has a selected photo,
 * then writes the fields and three photo lists back into the view's bean.
 */
package com.ralsavan.country.presenter;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ImageView;

import com.ralsavan.country.contract.CreditApplyAddCarInfoContract;
import com.ralsavan.country.data.bean.model.CreditCarInfoItemBean;
import com.ralsavan.country.data.bean.model.ImageSelectedBean;
import com.ralsavan.country.framework.base.BasePresenter;
import com.ralsavan.country.framework.util.ToastUtils;
import com.ralsavan.country.presentation.adapter.SelectePhotosRecyclerviewAdapter;

import java.util.ArrayList;
import java.util.List;

public class CreditApplyAddCarInfoPresenter extends BasePresenter<CreditApplyAddCarInfoContract.View> implements CreditApplyAddCarInfoContract.Presenter {

    private static final String TAG = CreditApplyAddCarInfoPresenter.class.getSimpleName();

    public CreditApplyAddCarInfoPresenter(Context context, CreditApplyAddCarInfoContract.View rootView) {
        super(context, rootView);
    }

    /**
     * The lifecycle hooks here hold no work; all state lives in the view and its bean.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {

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

    @Override
    public void onSaveInstanceState(Bundle outState) {

    }

    @Override
    public void start() {

    }

    @Override
    public void initData(Bundle savedInstanceState, int pageFlag) {

        // Only flags 0 (add) and 1 (edit) are handled; any other value leaves the view's bean
        // untouched.
        switch (pageFlag) {
            // add mode
            case 0:
                // An existing bean is kept, and a new empty one is created only when the view has
                // none.
                if (mView.getCarListItemBean() == null) {
                    CreditCarInfoItemBean bean = new CreditCarInfoItemBean();
                    mView.setCarListItemBean(bean);
                }
                break;
            // edit mode
            case 1:
                if (mView.getCarListItemBean() == null) {
                    // Edit mode cannot proceed without a bean to load, so a missing one throws
                    // instead of showing an empty form.
                    throw new IllegalArgumentException("Credit shop info cannot be null.");
                } else {
                    initEditInfo();
                }
                break;
        }

    }

    @Override
    public void initEditInfo() {
        CreditCarInfoItemBean bean = mView.getCarListItemBean();
        //init data
        mView.getEtCreditBrand().setText(bean.getCarBrand());

        mView.getEtCreditModel().setText(bean.getCarModel());
        // String concatenation turns the plate number into text; a null value shows as the text
        // "null".
        mView.getEtCreditNumber().setText("" + bean.getPlateNumber());

        //init images
        List<ImageSelectedBean> imageList1 = mView.getLicensePhotosAdapter().imageList;
        List<CreditCarInfoItemBean.CreditCarGalleryBean> imagesFromServer1 = bean.getDrivingLicenceImgs();
        for(int i = 0; i< imagesFromServer1.size(); i++) {
            CreditCarInfoItemBean.CreditCarGalleryBean imageFromServer1 = imagesFromServer1.get(i);

            // A non-empty local path means the photo was picked on the device and goes into
            // imagePath. Otherwise the server URL goes into imageFromServer and cacheFromServer is
            // set. For example, an entry with local "" and URL u fills slot i with u and marks it
            // cached. Either way the slot becomes selected.
            if(!TextUtils.isEmpty(imageFromServer1.getCarImgUrlLocal())) {
                ImageSelectedBean selectedBean = imageList1.get(i);
                selectedBean.setImagePath(imageFromServer1.getCarImgUrlLocal());
                selectedBean.setSelected(true);
            }
            else {
                ImageSelectedBean selectedBean = imageList1.get(i);
                selectedBean.setImageFromServer(imageFromServer1.getCarImgUrl());
                selectedBean.setSelected(true);
                selectedBean.setCacheFromServer(true);
            }

        }
        // The slots were changed in place, so the adapter is told to redraw them.
        mView.getLicensePhotosAdapter().notifyDataSetChanged();

        // Same slot-by-slot loading as above, for the register licence photos.
        List<ImageSelectedBean> imageList2 = mView.getCertificatePhotosAdapter().imageList;
        List<CreditCarInfoItemBean.CreditCarGalleryBean> imagesFromServer2 = bean.getRegisterLicenceImgs();
        for(int i = 0; i< imagesFromServer2.size(); i++) {
            CreditCarInfoItemBean.CreditCarGalleryBean imageFromServer2 = imagesFromServer2.get(i);

            if(!TextUtils.isEmpty(imageFromServer2.getCarImgUrlLocal())) {
                ImageSelectedBean selectedBean = imageList2.get(i);
                selectedBean.setImagePath(imageFromServer2.getCarImgUrlLocal());
                selectedBean.setSelected(true);
            }
            else {
                ImageSelectedBean selectedBean = imageList2.get(i);
                selectedBean.setImageFromServer(imageFromServer2.getCarImgUrl());
                selectedBean.setSelected(true);
                selectedBean.setCacheFromServer(true);
            }

        }
        mView.getCertificatePhotosAdapter().notifyDataSetChanged();

        // Same loading again, for the car gallery photos.
        List<ImageSelectedBean> imageList3 = mView.getCarPhotosAdapter().imageList;
        List<CreditCarInfoItemBean.CreditCarGalleryBean> imagesFromServer3 = bean.getCreditCarGalleryList();
        for(int i = 0; i< imagesFromServer3.size(); i++) {
            CreditCarInfoItemBean.CreditCarGalleryBean imageFromServer3 = imagesFromServer3.get(i);

            if(!TextUtils.isEmpty(imageFromServer3.getCarImgUrlLocal())) {
                ImageSelectedBean selectedBean = imageList3.get(i);
                selectedBean.setImagePath(imageFromServer3.getCarImgUrlLocal());
                selectedBean.setSelected(true);
            }
            else {
                ImageSelectedBean selectedBean = imageList3.get(i);
                selectedBean.setImageFromServer(imageFromServer3.getCarImgUrl());
                selectedBean.setSelected(true);
                selectedBean.setCacheFromServer(true);
            }

        }
        mView.getCarPhotosAdapter().notifyDataSetChanged();

    }

    @Override
    public void initSelectShopPhotoEvent() {
        // Each of the three adapters gets its own listener, so select, delete and preview actions
        // reach the view method for that photo group along with the slot position.
        mView.getLicensePhotosAdapter().setOnItemOptionListener(new SelectePhotosRecyclerviewAdapter.OnItemOptionListener() {
            @Override
            public void onToSelectPhoto(int position, ImageSelectedBean selectedBean) {
                mView.onToSelectPhotoLicense(position, selectedBean);
            }

            @Override
            public void onToDeletePhoto(int position, ImageSelectedBean selectedBean) {
                mView.onToDeletePhotoLicense(position, selectedBean);
            }

            @Override
            public void onSelectedPhotoClicked(int position, ImageSelectedBean selectedBean, ImageView iv) {
                mView.onSelectedPhotoClickedLicense(position, selectedBean, iv);
            }
        });

        mView.getCertificatePhotosAdapter().setOnItemOptionListener(new SelectePhotosRecyclerviewAdapter.OnItemOptionListener() {
            @Override
            public void onToSelectPhoto(int position, ImageSelectedBean selectedBean) {
                mView.onToSelectPhotoCertificate(position, selectedBean);
            }

            @Override
            public void onToDeletePhoto(int position, ImageSelectedBean selectedBean) {
                mView.onToDeletePhotoCertificate(position, selectedBean);
            }

            @Override
            public void onSelectedPhotoClicked(int position, ImageSelectedBean selectedBean, ImageView iv) {
                mView.onSelectedPhotoClickedCertificate(position, selectedBean, iv);
            }
        });

        mView.getCarPhotosAdapter().setOnItemOptionListener(new SelectePhotosRecyclerviewAdapter.OnItemOptionListener() {

            @Override
            public void onToSelectPhoto(int position, ImageSelectedBean selectedBean) {
                mView.onToSelectPhotoCar(position, selectedBean);
            }

            @Override
            public void onToDeletePhoto(int position, ImageSelectedBean selectedBean) {
                mView.onToDeletePhotoCar(position, selectedBean);
            }

            @Override
            public void onSelectedPhotoClicked(int position, ImageSelectedBean selectedBean, ImageView iv) {
                mView.onSelectedPhotoClickedCar(position, selectedBean, iv);
            }

        });
    }

    /**
     * Empty; picked photos are handled through the view callbacks wired in
     * initSelectShopPhotoEvent.
     */
    @Override
    public void handleSelectedPicture(final List<String> path, final int from) {

    }

    @Override
    public boolean buildShopInfoData() {
        // The checks run in order: brand, model, number, then a selected photo in each of the
        // three groups. The first failure shows a toast and returns false before anything is
        // written to the bean.
        String creditBrand = mView.getEtCreditBrand().getText().toString().trim();
        if(TextUtils.isEmpty(creditBrand)) {
            ToastUtils.show("Brand name can't be empty.");
            return false;
        }

        String creditModel = mView.getEtCreditModel().getText().toString().trim();
        if(TextUtils.isEmpty(creditModel)) {
            ToastUtils.show("Model can't be empty.");
            return false;
        }

        String creditNumber = mView.getEtCreditNumber().getText().toString().trim();
        if(TextUtils.isEmpty(creditNumber)) {
            ToastUtils.show("Number can't be empty.");
            return false;
        }

        SelectePhotosRecyclerviewAdapter adapter1 = mView.getLicensePhotosAdapter();
        int selectedCount1 = adapter1.getSelectedtoCount();
        if(selectedCount1 <= 0) {
            ToastUtils.show("Please select driving license picture.");
            return false;
        }

        SelectePhotosRecyclerviewAdapter adapter2 = mView.getCertificatePhotosAdapter();
        int selectedCount2 = adapter2.getSelectedtoCount();
        if(selectedCount2 <= 0) {
            ToastUtils.show("Please select driving certificate picture.");
            return false;
        }

        // The user-facing messages call every group a "driving" picture, but this adapter holds
        // the car gallery photos.
        SelectePhotosRecyclerviewAdapter adapter3 = mView.getCarPhotosAdapter();
        int selectedCount3 = adapter3.getSelectedtoCount();
        if(selectedCount3 <= 0) {
            ToastUtils.show("Please select driving car picture.");
            return false;
        }

        // In add mode this is the empty bean created by initData; in edit mode it is the loaded
        // entry, which is overwritten in place.
        CreditCarInfoItemBean dataBean = mView.getCarListItemBean();

        dataBean.setCarBrand(creditBrand);
        dataBean.setCarModel(creditModel);
        dataBean.setPlateNumber(creditNumber);

        // Only selected slots are copied. A slot not marked cacheFromServer keeps its local path,
        // and a cached slot keeps its server URL, which is the reverse of initEditInfo's mapping.
        // For example, slots [selected local a, unselected, selected server u] give two entries,
        // local a then URL u. The result is compacted, so positions can differ from adapter slots.
        List<CreditCarInfoItemBean.CreditCarGalleryBean> drivingLicenceList = new ArrayList<>();
        List<ImageSelectedBean> licensePhotoList = adapter1.imageList;
        for(ImageSelectedBean imageSelectedBean : licensePhotoList) {
            if(!imageSelectedBean.isSelected()) {
                continue;
            }

            if(!imageSelectedBean.isCacheFromServer()) {
                CreditCarInfoItemBean.CreditCarGalleryBean  galleryBean = new CreditCarInfoItemBean.CreditCarGalleryBean();
                galleryBean.setCarImgUrlLocal(imageSelectedBean.getImagePath());
                drivingLicenceList.add(galleryBean);
            } else {
                CreditCarInfoItemBean.CreditCarGalleryBean  galleryBean = new CreditCarInfoItemBean.CreditCarGalleryBean();
                galleryBean.setCarImgUrl(imageSelectedBean.getImageFromServer());
                drivingLicenceList.add(galleryBean);
            }

        }

        // The new list replaces the previous one rather than adding to it, so photos deleted in
        // the form drop out of the bean.
        dataBean.setDrivingLicenceImgs(drivingLicenceList);

        // Same copy rules, for the register licence photos.
        List<CreditCarInfoItemBean.CreditCarGalleryBean> registerLicenceList = new ArrayList<>();
        List<ImageSelectedBean> certificateImageList = adapter2.imageList;
        for(ImageSelectedBean imageSelectedBean : certificateImageList) {
            if(!imageSelectedBean.isSelected()) {
                continue;
            }

            if(!imageSelectedBean.isCacheFromServer()) {
                CreditCarInfoItemBean.CreditCarGalleryBean  galleryBean = new CreditCarInfoItemBean.CreditCarGalleryBean();
                galleryBean.setCarImgUrlLocal(imageSelectedBean.getImagePath());
                registerLicenceList.add(galleryBean);
            } else {
                CreditCarInfoItemBean.CreditCarGalleryBean  galleryBean = new CreditCarInfoItemBean.CreditCarGalleryBean();
                galleryBean.setCarImgUrl(imageSelectedBean.getImageFromServer());
                registerLicenceList.add(galleryBean);
            }

        }

        dataBean.setRegisterLicenceImgs(registerLicenceList);

        // Same copy rules, for the car gallery photos.
        List<CreditCarInfoItemBean.CreditCarGalleryBean> carPhotoList = new ArrayList<>();
        List<ImageSelectedBean> carImageList = adapter3.imageList;
        for(ImageSelectedBean imageSelectedBean : carImageList) {
            if(!imageSelectedBean.isSelected()) {
                continue;
            }

            if(!imageSelectedBean.isCacheFromServer()) {
                CreditCarInfoItemBean.CreditCarGalleryBean  galleryBean = new CreditCarInfoItemBean.CreditCarGalleryBean();
                galleryBean.setCarImgUrlLocal(imageSelectedBean.getImagePath());
                carPhotoList.add(galleryBean);
            } else {
                CreditCarInfoItemBean.CreditCarGalleryBean  galleryBean = new CreditCarInfoItemBean.CreditCarGalleryBean();
                galleryBean.setCarImgUrl(imageSelectedBean.getImageFromServer());
                carPhotoList.add(galleryBean);
            }

        }

        dataBean.setCreditCarGalleryList(carPhotoList);

        // true tells the caller the bean now holds the validated form data.
        return true;
    }
}
