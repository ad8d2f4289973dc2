/*
 * Drives the AMP application form in its person and company variants. onCreate restores the
 * prefill response and the form's post bean from the saved Bundle, or starts with no response and
 * an empty post bean; onSaveInstanceState writes both back, so the form survives the activity
 * being recreated. getToAMPInfo and getToAMPInfoCompany fetch the data the page needs. In edit
 * mode they fill the text fields, up to three proof-photo slots and the ID or business-permit
 * image. postData and postDataCompany submit ampPostBean. Every request closes the loading dialog
 * in onSuccess and onError, not in onPostExecute.
 */
package com.ralsavan.country.presenter;

import android.content.Context;
import android.os.Bundle;
import android.widget.ImageView;

import com.ralsavan.country.R;
import com.ralsavan.country.contract.AMPApplyPersonContract;
import com.ralsavan.country.data.bean.model.AMPDataBean;
import com.ralsavan.country.data.bean.model.AMPPostBean;
import com.ralsavan.country.data.bean.model.ImageSelectedBean;
import com.ralsavan.country.data.bean.model.ToAMPApplyResultBean;
import com.ralsavan.country.domain.usecase.AMPUseCase;
import com.ralsavan.country.framework.base.BasePresenter;
import com.ralsavan.country.framework.usecase.UseCase;
import com.ralsavan.country.framework.util.GlideUtils;
import com.ralsavan.country.presentation.adapter.SelectePhotosRecyclerviewAdapter;

import java.util.List;

public class AMPApplyPersonPresenter extends BasePresenter<AMPApplyPersonContract.View> implements AMPApplyPersonContract.Presenter {
    private static final String TAG = "AMPApplyPersonPresenter";

    /**
     * Bundle keys shared by onCreate and onSaveInstanceState; changing one without the other loses
     * the restored state.
     */
    private static final String TAG_TO_APPLY_INFO = "TAG_TO_APPLY_INFO";
    private static final String TAG_APPLY_POST = "TAG_APPLY_POST";

    //----------------内部字段----------------

    /**
     * Presenter的主要Usecase组件
     */
    private AMPUseCase ampUseCase;

    /**
     * 申请amp的表单提交参数
     */
    public AMPPostBean ampPostBean;

    /**
     * 到申请amp页面需要请求的信息，包括编辑（如果是申请填个人资料）
     */
    public ToAMPApplyResultBean toAMPApplyResultBean;

    // ---------------------------------------

    public AMPApplyPersonPresenter(Context context, AMPApplyPersonContract.View mView) {
        super(context, mView);
        ampUseCase = new AMPUseCase();
    }

    @Override
    public void onStart() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        // A non-null Bundle means the page is being recreated, so both beans come back from the
        // saved parcelables instead of being reset.
        if(savedInstanceState != null){
            toAMPApplyResultBean = savedInstanceState.getParcelable(TAG_TO_APPLY_INFO);
            ampPostBean = savedInstanceState.getParcelable(TAG_APPLY_POST);
        }else{
            // 初始化信息
            toAMPApplyResultBean = null;

            // A fresh post bean is what the form fills in; the response stays null until
            // getToAMPInfo or getToAMPInfoCompany succeeds.
            ampPostBean = new AMPPostBean();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {

        // Both fields are written even when null, for example before the first fetch, so the
        // restore in onCreate gives back null as well.
        outState.putParcelable(TAG_TO_APPLY_INFO, toAMPApplyResultBean);
        outState.putParcelable(TAG_APPLY_POST, ampPostBean);
    }

    @Override
    public void start() {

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
    public void handleSelectedPicture(List<String> selectedPicturePathList, int requestCode) {

    }

    @Override
    public void initSelectShopPhotoEvent() {
        // Sends each of the photo adapter's three item events to the view's proof-photo handlers.
        // The view's adapter must exist before this is called.
        mView.getProofPhotosAdapter().setOnItemOptionListener(new SelectePhotosRecyclerviewAdapter.OnItemOptionListener() {
            @Override
            public void onToSelectPhoto(int position, ImageSelectedBean imageSelectedBean) {
                mView.onToSelectPhotoProof(position,imageSelectedBean);
            }

            @Override
            public void onToDeletePhoto(int position, ImageSelectedBean imageSelectedBean) {
                mView.onToDeletePhotoProof(position,imageSelectedBean);
            }

            @Override
            public void onSelectedPhotoClicked(int position, ImageSelectedBean imageSelectedBean, ImageView imageSelected) {
                mView.onSelectedPhotoClickedProof(position, imageSelectedBean, imageSelected);
            }
        });
    }

    @Override
    public void getToAMPInfo() {
        final AMPUseCase.RequestValue requestValue = new AMPUseCase.RequestValue();
        requestValue.option = AMPUseCase.OPTION_AMP_TO_APPLY_PERSON;
        requestValue.userId = getUserInfo().getId();

        UseCase.UseCaseCallback<AMPUseCase.ResponseValue> useCaseCallback = new UseCase.UseCaseCallback<AMPUseCase.ResponseValue>(){

            @Override
            public void onPreExecute() {

                // The dialog opened here is closed in onSuccess and onError, because onPostExecute
                // is left empty.
                showLoadingDialog();
            }

            @Override
            public void onPostExecute() {

            }

            @Override
            public void onSuccess(AMPUseCase.ResponseValue responseValue) {

                dimissLoadingDialog();

                // Stored before the code check so that initEditProofPhotos and initIDPhoto can
                // read it from the field.
                toAMPApplyResultBean = responseValue.toAMPApplyResultBean;

                // Code 1 leads to the data page. Any other code shows the server-error page, and a
                // transport failure in onError shows the network-error page.
                if(toAMPApplyResultBean.getCode() == 1){

                    // 设置基础信息
                    mView.initBaseInfo();

                    // 若是编辑，则提前填好数据
                    if(mView.getTypePost() == 1 && toAMPApplyResultBean.getData() != null) {

                        mView.initEditInfo();

                        // 设置在编辑的基础上初始化图片的操作
                        initEditProofPhotos();

                        // 初始化具体的id图片
                        initIDPhoto();
                    }

                    // 显示数据页面
                    mView.showDataPage();
                }else{

                    // 不显示数据，显示服务器异常的页面
                    mView.showServerErrorPage();
                }
            }

            @Override
            public void onError(Exception e) {
                dimissLoadingDialog();

                // 不显示数据，显示网络异常的页面
                mView.showNetErrorPage();
            }
        };

        mUseCaseHandler.execute(ampUseCase, requestValue, useCaseCallback);
    }

    @Override
    public void getToAMPInfoCompany() {
        final AMPUseCase.RequestValue requestValue = new AMPUseCase.RequestValue();
        requestValue.option = AMPUseCase.OPTION_AMP_TO_APPLY_COMPANY;
        requestValue.userId = getUserInfo().getId();

        UseCase.UseCaseCallback<AMPUseCase.ResponseValue> useCaseCallback = new UseCase.UseCaseCallback<AMPUseCase.ResponseValue>(){

            @Override
            public void onPreExecute() {

                showLoadingDialog();
            }

            @Override
            public void onPostExecute() {

            }

            @Override
            public void onSuccess(AMPUseCase.ResponseValue responseValue) {
                dimissLoadingDialog();

                toAMPApplyResultBean = responseValue.toAMPApplyResultBean;

                if(toAMPApplyResultBean.getCode() == 1){

                    // 设置基础信息
                    mView.initBaseInfo();

                    // 若是编辑，则提前填好数据
                    if(mView.getTypePost() == 3 && toAMPApplyResultBean.getData() != null) {

                        mView.initEditInfoCompany();

                        // 设置在编辑的基础上初始化图片的操作
                        initEditProofPhotos();

                        // 初始化具体的营业执照图片
                        initPermitPhoto();
                    }

                    // 显示数据页面
                    mView.showDataPage();
                }else{

                    // 不显示数据，显示服务器异常的页面
                    mView.showServerErrorPage();
                }

            }

            @Override
            public void onError(Exception e) {
                dimissLoadingDialog();

                // 不显示数据，显示网络异常的页面
                mView.showNetErrorPage();
            }
        };

        mUseCaseHandler.execute(ampUseCase, requestValue, useCaseCallback);
    }

    public void initIDPhoto(){
        // The card-copy path comes from the user part of the response; getData() and getUser() are
        // assumed non-null, which the caller checks only for data.
        String desc = toAMPApplyResultBean.getData().getUser().getCardCopy();

        GlideUtils.getInstance().setPicture(desc, mView.getTvId(), R.drawable.image_default);
        // The path is kept as the view's tag, so the image's source stays attached to the view
        // after Glide loads it with the default placeholder.
        mView.getTvId().setTag(desc);
    }

    public void initPermitPhoto(){
        // Reads the permit from the company draft, so the draft must be present in the response.
        String businessLicense = toAMPApplyResultBean.getData().getCompanyDraft().getBizLicense();
        GlideUtils.getInstance().setPicture(businessLicense, mView.getIvBusinessPermit(), R.drawable.image_default);
        mView.getIvBusinessPermit().setTag(businessLicense);
    }

    public void initEditProofPhotos() {
        SelectePhotosRecyclerviewAdapter adapter = mView.getProofPhotosAdapter();


        // Photos go into the adapter's existing slots in imageList rather than being added as new
        // items.
        List<AMPDataBean.PhotoListBean> photoList = toAMPApplyResultBean.getData().getPhotoList();


        if (photoList != null && photoList.size() > 0) {
            // 添加照片最多不超过三张
            for (int i = 0; i < photoList.size() && i < 3; i++) {
                AMPDataBean.PhotoListBean photoListBean = photoList.get(i);


                // 显示照片的规则
                ImageSelectedBean imageSelectedBean = adapter.imageList.get(i);

                // Marks the slot as selected, loaded from the server and not deleted, and stores
                // both the full and the relative image URL for later use.
                imageSelectedBean.setCacheFromServer(true);
                imageSelectedBean.setDeleteCacheFromServer(false);
                imageSelectedBean.setSelected(true);
                imageSelectedBean.setImageFromServer(photoListBean.getOriginalImg());
                imageSelectedBean.setImageFromServerRelative(photoListBean.getShortOriginalImg());
            }
        }

        // Runs even with a null or empty list, so the grid is redrawn either way.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void initEditPostData() {
        toAMPApplyResultBean.getData().getCompanyDraft();

        ampPostBean.getCompanyDraft();
    }

    @Override
    public void postData() {
        // 发送申请AMP的请求
        final AMPUseCase.RequestValue requestValue = new AMPUseCase.RequestValue();
        // Submits ampPostBean as the form has filled it; the request carries the person-submit
        // option.
        requestValue.option = AMPUseCase.OPTION_AMP_APPLY_POST_PERSON;
        requestValue.ampPostBean = ampPostBean;

        UseCase.UseCaseCallback<AMPUseCase.ResponseValue> useCaseCallback = new UseCase.UseCaseCallback<AMPUseCase.ResponseValue>(){

            @Override
            public void onPreExecute() {
                showLoadingDialog();
            }

            @Override
            public void onPostExecute() {

            }

            @Override
            public void onSuccess(AMPUseCase.ResponseValue responseValue) {
                dimissLoadingDialog();

                // Code 1 is success. Otherwise the server's own message becomes the exception
                // text, so the view can show why it was refused.
                if(responseValue.baseResultBean.getCode() == 1){
                    mView.onPostPersionApplySuccess();

                }else{

                    mView.onPostPersionApplyFailed(new Exception(responseValue.baseResultBean.getMessage()));
                }
            }

            @Override
            public void onError(Exception e) {
                dimissLoadingDialog();

                // A transport error reaches the same failure method as a server refusal, after the
                // dialog is closed.
                mView.onPostPersionApplyFailed(e);
            }
        };

        mUseCaseHandler.execute(ampUseCase, requestValue, useCaseCallback);
    }

    @Override
    public void postDataCompany() {

        // 发送申请AMP的请求
        final AMPUseCase.RequestValue requestValue = new AMPUseCase.RequestValue();
        // Same flow as postData, but with the company-submit option and the company success and
        // failure methods on the view.
        requestValue.option = AMPUseCase.OPTION_AMP_APPLY_POST_COMPANY;
        requestValue.ampPostBean = ampPostBean;

        UseCase.UseCaseCallback<AMPUseCase.ResponseValue> useCaseCallback = new UseCase.UseCaseCallback<AMPUseCase.ResponseValue>(){

            @Override
            public void onPreExecute() {
                showLoadingDialog();
            }

            @Override
            public void onPostExecute() {

            }

            @Override
            public void onSuccess(AMPUseCase.ResponseValue responseValue) {
                dimissLoadingDialog();

                if(responseValue.baseResultBean.getCode() == 1){
                    mView.onPostCompanyApplySuccess();
                }else{

                    mView.onPostCompanyApplyFailed(new Exception(responseValue.baseResultBean.getMessage()));
                }
            }

            @Override
            public void onError(Exception e) {
                dimissLoadingDialog();
                mView.onPostCompanyApplyFailed(e);
            }
        };

        mUseCaseHandler.execute(ampUseCase, requestValue, useCaseCallback);
    }


}
