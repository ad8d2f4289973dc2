/*
 * Drives a mail reply screen with photo attachments. The view picks, deletes and previews photos
 * through a selection adapter. The presenter turns chosen image paths into LocalMedia files for a
 * given slot and sends the reply. The view gets success, failure or a storage-shortage exception
 * back.
 */
package com.ralsavan.country.contract;

import android.widget.EditText;
import android.widget.ImageView;
import com.luck.picture.lib.entity.LocalMedia;
import com.ralsavan.country.data.bean.model.ImageSelectedBean;
import com.ralsavan.country.data.bean.model.MailContactBoxListItemBean;
import com.ralsavan.country.framework.base.IBasePresenter;
import com.ralsavan.country.framework.base.IBaseView;
import com.ralsavan.country.framework.bean.BaseResultBean;
import com.ralsavan.country.framework.util.ConfigCache;
import com.ralsavan.country.presentation.adapter.SelectePhotosRecyclerviewAdapter;
import com.ralsavan.country.presenter.MailReplyPresenter;
import java.util.List;

/**
 * MVP contract between MailReplyActivity (the view) and MailReplyPresenter (the presenter).
 */
public class MailReplyContract {

    public interface View extends IBaseView<MailReplyPresenter>, com.ralsavan.country.presentation.adapter.SelectePhotosRecyclerviewAdapter.OnItemOptionListener {

        void onTitleBack();

        MailContactBoxListItemBean getMailItemDataBean();

        EditText getEtMailContactReplyContent();

        /**
         * Returns the handled files together with the slot index they were requested for, so the
         * view can put them back in the right place.
         */
        void onHandleSelectedPictureSuccess(List<LocalMedia> newFileList, int idx);

        void onHandleSelectedPictureFailed();

        void onToDeletePhoto(int index, ImageSelectedBean selectedImage);

        void onToSelectPhoto(int index, ImageSelectedBean selectedImage);

        SelectePhotosRecyclerviewAdapter getPhotosAdapter();

        void onSelectedPhotoClicked(int index, ImageSelectedBean selectedImage, ImageView selectedPhotoImageView);

        void replyMailSuccess(BaseResultBean responseBeanBody);

        void replyMailFailed(Exception exception);

        /**
         * Storage shortage has its own callback, separate from the generic
         * onHandleSelectedPictureFailed.
         */
        void onStorageNotEnough(ConfigCache.StorageNotEnoughException exception);

        void onSubmit();
    }

    public interface Presenter extends IBasePresenter<View> {

        void handleSelectedPicture(List<String> imgUrlList, int photoIndex);

        void replyMail();
    }
}
