/*
 * Presenter for a form that adds or edits one shop's details in a credit application. It moves
 * data between a CreditShopInfoItemBean held by the view and the view's text fields and photo
 * adapter. initData must run first: in add mode it makes sure a bean exists, and in edit mode it
 * requires one and copies it into the form through initEditInfo. initSelectShopPhotoEvent sends
 * the photo adapter's events back to the view. Later, buildShopInfoData reads and validates the
 * form, then writes the result into that same bean, rebuilding its gallery list from the adapter's
 * selected images.
 */
package com.ralsavan.country.presenter;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ImageView;

import com.ralsavan.country.contract.CreditApplyAddShopInfoContract;
import com.ralsavan.country.data.bean.model.CreditShopInfoItemBean;
import com.ralsavan.country.data.bean.model.ImageSelectedBean;
import com.ralsavan.country.framework.base.BasePresenter;
import com.ralsavan.country.framework.util.ToastUtils;
import com.ralsavan.country.presentation.adapter.SelectePhotosRecyclerviewAdapter;

import java.util.ArrayList;
import java.util.List;

public class CreditApplyAddShopInfoPresenter extends BasePresenter<CreditApplyAddShopInfoContract.View>
        implements CreditApplyAddShopInfoContract.Presenter {

    private static final String TAG = "CreditApplyAddShopInfoPresenter";

    public CreditApplyAddShopInfoPresenter(Context mContext, CreditApplyAddShopInfoContract.View mView) {
        super(mContext, mView);
    }

    @Override
    public void initData(Bundle savedInstanceState, int operatePattern) {
        // 0: adding a new shop, 1: editing an existing one
        switch (operatePattern) {
            // Any value other than 0 or 1 matches no case and leaves both the view and the bean
            // untouched.
            case 0:
                // An existing bean is kept, and a new empty one is made only when the view has
                // none, so buildShopInfoData has a bean to fill in add mode.
                if (mView.getCreditShopListBean() == null) {
                    CreditShopInfoItemBean bean = new CreditShopInfoItemBean();
                    mView.setCreditShopListBean(bean);
                }
                break;
            case 1:
                if (mView.getCreditShopListBean() == null) {
                    // Edit mode has nothing to show without a bean, so it fails here rather than
                    // on a null inside initEditInfo.
                    throw new IllegalArgumentException("Credit shop info cannot be null.");
                }
                initEditInfo();
                break;
        }
    }

    @Override
    public void initEditInfo() {
        CreditShopInfoItemBean bean = mView.getCreditShopListBean();
        mView.getEtCreditShopName().setText(bean.getShopName());
        mView.getEtCreditArea().setText(bean.getArea());
        // Appending an empty string turns the numeric turnover into text, so 5000 is shown as
        // "5000".
        mView.getEtCreditAnnualTurnover().setText(bean.getAnnualTurnover() + "");
        mView.getEtCreditShopAddress().setText(bean.getAddress());
        // Gallery entry i is written into adapter slot i, so imageList must already hold at least
        // as many slots as the gallery has entries, or get(i) throws IndexOutOfBoundsException.
        List<ImageSelectedBean> photosBeanList = mView.getShopPhotosAdapter().imageList;
        List<CreditShopInfoItemBean.CreditShopGalleryBean> galleryBeanList = bean.getCreditShopGalleryList();
        for (int i = 0; i < galleryBeanList.size(); i++) {
            CreditShopInfoItemBean.CreditShopGalleryBean galleryBean = galleryBeanList.get(i);
            // A non-empty local path wins and the image is shown from the device file. Otherwise
            // the image comes from the server URL and is flagged as cached from the server, and
            // buildShopInfoData reads that flag to pick which field to write back.
            if (!TextUtils.isEmpty(galleryBean.getShopAttachmenturlLocal())) {
                ImageSelectedBean photosBean = photosBeanList.get(i);
                photosBean.setImagePath(galleryBean.getShopAttachmenturlLocal());
                photosBean.setSelected(true);
            } else {
                ImageSelectedBean photosBean = photosBeanList.get(i);
                photosBean.setImageFromServer(galleryBean.getShopAttachmentUrl());
                photosBean.setSelected(true);
                photosBean.setCacheFromServer(true);
            }
        }
        // A single full refresh after all slots are updated redraws the photo grid once rather
        // than once per slot.
        mView.getShopPhotosAdapter().notifyDataSetChanged();
    }

    @Override
    public void initSelectShopPhotoEvent() {
        // Each callback passes the position and item straight to the matching view method, so
        // picking, deleting and previewing photos are handled by the view.
        mView.getShopPhotosAdapter()
                .setOnItemOptionListener(new SelectePhotosRecyclerviewAdapter.OnItemOptionListener() {
                    @Override
                    public void onToSelectPhoto(int position, ImageSelectedBean imageSelectedBean) {
                        mView.onToSelectPhotoShop(position, imageSelectedBean);
                    }

                    @Override
                    public void onToDeletePhoto(int position, ImageSelectedBean imageSelectedBean) {
                        mView.onToDeletePhotoShop(position, imageSelectedBean);
                    }

                    @Override
                    public void onSelectedPhotoClicked(int position, ImageSelectedBean imageSelectedBean, ImageView imageView) {
                        mView.onSelectedPhotoClickedShop(position, imageSelectedBean, imageView);
                    }
                });
    }

    @Override
    public void handleSelectedPicture(final List<String> photos, int requestCode) {

    }

    /**
     * Checks the fields in form order and stops at the first empty or invalid one, so the bean is left
     * untouched on failure. Values are trimmed first, so whitespace-only input counts as empty.
     */
    @Override
    public boolean buildShopInfoData() {
        String shopName = mView.getEtCreditShopName().getText().toString().trim();
        if (TextUtils.isEmpty(shopName)) {
            ToastUtils.show("Shop name can't be empty.");
            return false;
        }
        String area = mView.getEtCreditArea().getText().toString().trim();
        if (TextUtils.isEmpty(area)) {
            ToastUtils.show("Area can't be empty.");
            return false;
        }
        String annualTurnover = mView.getEtCreditAnnualTurnover().getText().toString().trim();
        if (TextUtils.isEmpty(annualTurnover)) {
            ToastUtils.show("Annual turnover can't be empty.");
            return false;
        }
        long turnover;
        try {
            turnover = Long.parseLong(annualTurnover);
        } catch (NumberFormatException e) {
            ToastUtils.show("Annual turnover must be a whole number.");
            return false;
        }
        String address = mView.getEtCreditShopAddress().getText().toString().trim();
        if (TextUtils.isEmpty(address)) {
            ToastUtils.show("Address can't be empty.");
            return false;
        }
        SelectePhotosRecyclerviewAdapter adapter = mView.getShopPhotosAdapter();
        int selectedPhotos = adapter.getSelectedtoCount();
        // A lack of photos only triggers a warning. There is no return here, so saving goes on
        // with an empty gallery.
        if (selectedPhotos <= 0) {
            ToastUtils.show("Uploading photos can increase the chances of passing audits.");
        }

        CreditShopInfoItemBean bean = mView.getCreditShopListBean();
        bean.setShopName(shopName);
        bean.setAddress(address);
        // The field must hold an integer. Text such as "12.5" is rejected above before the bean
        // is touched.
        bean.setAnnualTurnover(turnover);
        bean.setArea(area);
        // Only selected slots become gallery entries, kept in adapter order, and each gets one
        // source: the local path for newly picked images, or the server URL for images loaded in
        // edit mode. The list replaces the old one instead of merging with it, so a photo
        // deselected in the form drops out of the bean.
        List<ImageSelectedBean> datas = adapter.imageList;
        List<CreditShopInfoItemBean.CreditShopGalleryBean> gallerys = new ArrayList<>();
        for (ImageSelectedBean data : datas) {
            if (data.isSelected()) {
                if (!data.isCacheFromServer()) {
                    CreditShopInfoItemBean.CreditShopGalleryBean galleryBean = new CreditShopInfoItemBean.CreditShopGalleryBean();
                    galleryBean.setShopAttachmenturlLocal(data.getImagePath());
                    gallerys.add(galleryBean);
                } else {
                    CreditShopInfoItemBean.CreditShopGalleryBean galleryBean = new CreditShopInfoItemBean.CreditShopGalleryBean();
                    galleryBean.setShopAttachmentUrl(data.getImageFromServer());
                    gallerys.add(galleryBean);
                }
            }
        }
        bean.setCreditShopGalleryList(gallerys);
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

    }

    @Override
    public void onDestroy() {

    }

    @Override
    public void onPause() {

    }

    @Override
    public void onResume() {

    }

    @Override
    public void onSaveInstanceState(Bundle savedInstanceState) {

    }

    @Override
    public void onStart() {

    }

    @Override
    public void onStop() {

    }

    @Override
    public void start() {

    }
}
