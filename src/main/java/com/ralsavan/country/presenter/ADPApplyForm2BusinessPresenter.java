/*
 * Backs the business-capacity step of an ADP application form. It checks the fragment's inputs,
 * copies them into the ADPApplyPostDataBean held by the view, and submits that bean through
 * ADPUseCase, choosing the re-apply or apply option from a flag on the bean. It also fills the
 * form from a re-apply result and connects the warehouse and purchase-record photo adapters so
 * their item events reach view callbacks. Most steps cast mView to
 * ADPApplyForm2BusinessCapacityFragment, so the view must be that fragment.
 * buildPostDataAboutBusinessCapacity parses the fields that chechInputValid requires to be
 * non-empty, and it resets earlier values itself before refilling them.
 */
package com.ralsavan.country.presenter;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;

import com.ralsavan.country.common.CommonConstants;
import com.ralsavan.country.contract.ADPApplyForm2BusinessContract;
import com.ralsavan.country.data.bean.ShopSignBean;
import com.ralsavan.country.data.bean.model.ADPApplyPostDataBean;
import com.ralsavan.country.data.bean.model.ADPApplyPostDataBeanBak;
import com.ralsavan.country.data.bean.model.ADPReApplyInfoResultBean;
import com.ralsavan.country.data.bean.model.ImageSelectedBean;
import com.ralsavan.country.data.bean.model.IndustryCategoryBean;
import com.ralsavan.country.data.bean.model.message.MessageToADPApplyInfo;
import com.ralsavan.country.domain.usecase.ADPUseCase;
import com.ralsavan.country.framework.base.BasePresenter;
import com.ralsavan.country.framework.usecase.UseCase;
import com.ralsavan.country.framework.util.LoggerUtils;
import com.ralsavan.country.framework.util.ToastUtils;
import com.ralsavan.country.presentation.activity.ADPMainActivity;
import com.ralsavan.country.presentation.adapter.SelectePhotosRecyclerviewAdapter;
import com.ralsavan.country.presentation.fragment.ADPApplyForm2BusinessCapacityFragment;
import com.litesuits.orm.db.annotation.NotNull;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

public class ADPApplyForm2BusinessPresenter extends BasePresenter<ADPApplyForm2BusinessContract.View> implements ADPApplyForm2BusinessContract.Presenter{

    private static final String TAG = ADPApplyForm2BusinessPresenter.class.getSimpleName();

    //输入值超过100时提示
    TextWatcher textWatcher1 = new TextWatcher() {
        // beforeText and changeText hold the text from before and during each edit; nothing shown
        // here reads them back.
        private String beforeText;
        private String changeText;
        // Carries one signal from onTextChanged to afterTextChanged of the same edit: a value over
        // 100 was seen, so the later parse is skipped once and the flag is cleared.
        private AtomicBoolean isExceeded = new AtomicBoolean(false);

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            LoggerUtils.d(ADPApplyForm2BusinessPresenter.class.getSimpleName(), "beforeTextChanged : " + s.toString());
            beforeText = s.toString().trim();
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            LoggerUtils.d(ADPApplyForm2BusinessPresenter.class.getSimpleName(), "onTextChanged : " + s.toString());
            changeText = s.toString();
            String input = s.toString();
            if(TextUtils.isEmpty(input)){
                return;
            }
            if(Integer.parseInt(input) > 100){
                LoggerUtils.d(ADPApplyForm2BusinessPresenter.class.getSimpleName(), "your input is exceeded.");
                ToastUtils.show("Invalid input.");
                isExceeded.set(true);
            }
        }

        @Override
        public void afterTextChanged(Editable s) {
            LoggerUtils.d(ADPApplyForm2BusinessPresenter.class.getSimpleName(), "afterTextChanged : " + s.toString());
            // The flag is reset before returning, so only the edit that set it skips the parse
            // below.
            if(isExceeded.get()){
                isExceeded.set(false);
                return;
            }
            if(!TextUtils.isEmpty(s.toString().trim())){
                Integer.parseInt(s.toString().trim());
            }
        }
    };

    //输入值超过100时提示
    TextWatcher textWatcher2 = new TextWatcher() {
        // Works the same way as textWatcher1 but keeps its own flag and saved text, so an edit in
        // one field does not clear the other field's flag. Only its afterTextChanged leaves out
        // the log line.
        private String beforeText;
        private String changeText;
        private AtomicBoolean isExceeded = new AtomicBoolean(false);

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            LoggerUtils.d(ADPApplyForm2BusinessPresenter.class.getSimpleName(), "beforeTextChanged : " + s.toString());
            beforeText = s.toString().trim();
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            LoggerUtils.d(ADPApplyForm2BusinessPresenter.class.getSimpleName(), "onTextChanged : " + s.toString());
            changeText = s.toString();
            String input = s.toString();
            if(TextUtils.isEmpty(input)){
                return;
            }
            if(Integer.parseInt(input) > 100){
                LoggerUtils.d(ADPApplyForm2BusinessPresenter.class.getSimpleName(), "your input is exceeded.");
                ToastUtils.show("Invalid input.");
                isExceeded.set(true);
            }
        }

        @Override
        public void afterTextChanged(Editable s) {
            if(isExceeded.get()){
                isExceeded.set(false);
                return;
            }
            if(!TextUtils.isEmpty(s.toString().trim())){
                Integer.parseInt(s.toString().trim());
            }
        }
    };

    /**
     * Created once in the constructor and reused for every submission made by
     * buildPostDataAboutBusinessCapacity.
     */
    @NotNull
    private ADPUseCase postApplyADPUseCase;

    public ADPApplyForm2BusinessPresenter(Context context, ADPApplyForm2BusinessContract.View view) {
        super(context, view);
        postApplyADPUseCase = new ADPUseCase();
    }

    @Override
    public void start() {

    }

    @Override
    public void handleSelectedPicture(ArrayList<String> selectedPictures, int module) {

    }

    @Override
    public void initSelectShopPhotoEvent() {

    }

    /**
     * Registers a listener on the view's warehouse adapter that passes select, delete and click
     * events, with their position and bean, to the matching warehouse callbacks on the view. The
     * presenter keeps no state of its own here. The adapter must already exist, because
     * getWarehouseAdapter is dereferenced directly.
     */
    @Override
    public void initSelectWarehousePhotoEvent() {
        mView.getWarehouseAdapter().setOnItemOptionListener(new SelectePhotosRecyclerviewAdapter.OnItemOptionListener() {
            @Override
            public void onToSelectPhoto(int position, ImageSelectedBean imageSelected) {
                mView.onToSelectPhotoWarehouse(position, imageSelected);
            }

            @Override
            public void onToDeletePhoto(int position, ImageSelectedBean imageSelected) {
                mView.onToDeletePhotoWarehouse(position, imageSelected);
            }

            @Override
            public void onSelectedPhotoClicked(int position, ImageSelectedBean imageSelected, ImageView imageSelectedIndicatorIv) {
                mView.onSelectedPhotoClickedWarehouse(position, imageSelected, imageSelectedIndicatorIv);
            }
        });
    }

    /**
     * Does the same wiring as the warehouse method, for the purchase-record adapter and its
     * callbacks on the view.
     */
    @Override
    public void initSelectPurchaseRecordPhotoEvent() {
        mView.getPurchaseRecordAdapter().setOnItemOptionListener(new SelectePhotosRecyclerviewAdapter.OnItemOptionListener() {
            @Override
            public void onToSelectPhoto(int position, ImageSelectedBean imageSelected) {
                mView.onToSelectPhotoPurchaseRecord(position, imageSelected);
            }

            @Override
            public void onToDeletePhoto(int position, ImageSelectedBean imageSelected) {
                mView.onToDeletePhotoPurchaseRecord(position, imageSelected);
            }

            @Override
            public void onSelectedPhotoClicked(int position, ImageSelectedBean imageSelected, ImageView imageSelectedIndicatorIv) {
                mView.onSelectedPhotoClickedPurchaseRecord(position, imageSelected, imageSelectedIndicatorIv);
            }
        });
    }

    /**
     * Stops at the first failed check and shows that check's toast, so each call gives at most one
     * message. The order is employees, shops, product photos, and then the sign size only when the
     * checkbox is checked.
     */
    @Override
    public boolean chechInputValid() {
        boolean result = true;
        //验证员工数目
        String numberEmployees = mView.getEtNumberEmployees().getText().toString().trim();
        if(TextUtils.isEmpty(numberEmployees)){
            ToastUtils.show("Please enter number of employees.");
            return false;
        }
        //验证商店数目
        String numberShops = mView.getEtNumberShops().getText().toString().trim();
        if(TextUtils.isEmpty(numberShops)){
            ToastUtils.show("Please enter number of shops.");
            return false;
        }

        //验证是否选择照片
        if(((ADPApplyForm2BusinessCapacityFragment)mView).getImagePaths() == null || ((ADPApplyForm2BusinessCapacityFragment)mView).getImagePaths().size() <= 0){
            ToastUtils.show("Please take a picture of your main products.");
            return false;
        }
        if(((ADPApplyForm2BusinessCapacityFragment)mView).getmChk().isChecked()){
            // A sign position of 0 or below counts as no size chosen, so position 0 is never
            // accepted.
            if(((ADPApplyForm2BusinessCapacityFragment)mView).mSignPosition <= 0){
                ToastUtils.show("Please select a size of signs.");
                return false;
            }
            // A position equal to the list size is rejected with a prompt to type a size.
            if(((ADPApplyForm2BusinessCapacityFragment)mView).mSignPosition == ((ADPApplyForm2BusinessCapacityFragment)mView).getmList().size()){
                ToastUtils.show("Please enter a size of signs.");
                return false;
            }
        }
        return result;
    }

    @Override
    public void initBusinessTypePercentInput() {

    }

    @Override
    public void onUpdateIndustrySelected(ArrayList<IndustryCategoryBean> industryCategorys) {

    }

    /**
     * Resets every business-capacity field of the shared bean to a marker value: -1 for counts and
     * flags, -1.0 for percents and area, NONE_STRING for text, and null for the shop sign. It also
     * empties the product, warehouse and purchase-record lists, so nothing from an earlier build
     * is left over.
     */
    @Override
    public void clearLastPostDataAboutBusinessCapacity() {
        ADPApplyPostDataBean adpApplyPostDataBean = mView.getAdpApplyPostDataBean();
        adpApplyPostDataBean.getCompanyDraft().setEmployeesCount(-1);
        adpApplyPostDataBean.getCompanyDraft().setShopsCount(-1);
        adpApplyPostDataBean.getCompanyDraft().setIsApplyShopSign(-1);

        adpApplyPostDataBean.setCompanyShopSign(null);
        adpApplyPostDataBean.getCompanyDraft().setWholesalePercent(-1.0);
        adpApplyPostDataBean.getCompanyDraft().setRetailPercent(-1.0);
        adpApplyPostDataBean.getCompanyDraft().setShopPhotos(ADPApplyPostDataBeanBak.NONE_STRING);
        adpApplyPostDataBean.getCompanyDraft().setWarehouseCount(-1);
        adpApplyPostDataBean.getCompanyDraft().setWarehouseArea(-1.0);
        adpApplyPostDataBean.getCompanyDraft().setWarehousePhotos(ADPApplyPostDataBeanBak.NONE_STRING);
        adpApplyPostDataBean.getCompanyDraft().setAnnualTurnover(-1);
        adpApplyPostDataBean.getCompanyPurchaseAbility().setPurchaseAbility(-1);
        adpApplyPostDataBean.getCompanyDraft().setRigisterCash(-1);
        adpApplyPostDataBean.getCompanyDraft().setProfile(ADPApplyPostDataBeanBak.NONE_STRING);
        adpApplyPostDataBean.getProductPhotos().clear();
        adpApplyPostDataBean.getWarehousePhotos().clear();
        adpApplyPostDataBean.getPurchaseRecordsFiles().clear();
    }

    @Override
    public void buildPostDataAboutBusinessCapacity() {
        // Clearing first means any field this build does not set, such as the whole optional
        // section when it is hidden, keeps its marker value and not earlier input.
        clearLastPostDataAboutBusinessCapacity();
        ADPApplyPostDataBean adpApplyPostDataBean = mView.getAdpApplyPostDataBean();

        ((ADPMainActivity)((ADPApplyForm2BusinessCapacityFragment)mView).getActivity()).getMessageToADPApplyInfo();
        //创建及填写字段：公司草稿部分
        adpApplyPostDataBean.getCompanyDraft().setEmployeesCount(Integer.parseInt(mView.getEtNumberEmployees().getText().toString().trim()));
        // The employee and shop counts are parsed without a catch, so they depend on
        // chechInputValid having found them non-empty. Non-numeric text here throws.
        adpApplyPostDataBean.getCompanyDraft().setShopsCount(Integer.parseInt(mView.getEtNumberShops().getText().toString().trim()));

        //填写主要产品照片
        adpApplyPostDataBean.getProductPhotosDeleted().clear();
        adpApplyPostDataBean.getProductPhotos().clear();

        for(int i = 0; i < ((ADPApplyForm2BusinessCapacityFragment)mView).getImagePaths().size(); i++){
            LocalMedia file = ((ADPApplyForm2BusinessCapacityFragment)mView).getImagePaths().get(i);
            adpApplyPostDataBean.getProductPhotos().add(file.getRealPath());
        }

        // isApplyShopSign becomes 1 only when the box is checked; otherwise it keeps -1 from the
        // reset. With a four-entry list, position 2 sends entry 2 as the size, and position 3, the
        // last entry, sends the text typed in the sign field.
        if(((ADPApplyForm2BusinessCapacityFragment)mView).getmChk().isChecked()){
            adpApplyPostDataBean.getCompanyDraft().setIsApplyShopSign(1);
            ShopSignBean shopSignBean = new ShopSignBean();
            if(((ADPApplyForm2BusinessCapacityFragment)mView).mSignPosition != ((ADPApplyForm2BusinessCapacityFragment)mView).getmList().size() - 1){
                shopSignBean.setApplySize(((ADPApplyForm2BusinessCapacityFragment)mView).getmList().get(((ADPApplyForm2BusinessCapacityFragment)mView).mSignPosition));
            }else{
                shopSignBean.setApplySize(((ADPApplyForm2BusinessCapacityFragment)mView).getmEtSign().getText().toString());
            }
            adpApplyPostDataBean.setCompanyShopSign(shopSignBean);
        }
        // The user id and name come from the user info held in CommonConstants, not from the form.
        adpApplyPostDataBean.getCompanyDraft().setUserId(CommonConstants.getUserInfoBean().getId());
        adpApplyPostDataBean.getCompanyDraft().setUserName(CommonConstants.getUserInfoBean().getUserName());
        // The established date, percents, warehouse data, turnover, cash and purchase ability are
        // filled only while the more-information container is visible.
        if(((ADPApplyForm2BusinessCapacityFragment)mView).getmLlMoreInformationContainer().getVisibility() == View.VISIBLE){
            adpApplyPostDataBean.getCompanyDraft().setEstablishedDate(((ADPApplyForm2BusinessCapacityFragment)mView).getTvEtablishedTime().getText().toString());
            //解析失败时，已解析的值保留，其余为0
            double wholesalePercent = 0.0d, retailPercent = 0.0d, warehouseArea = 0.0d;
            int warehouseCount = 0, annualTurnover = 0, registerCash = 0, purchaseAbility = 0;
            // For example, if wholesale is "60" and retail is blank, wholesale becomes 60.0 and
            // the other six values stay 0. That 0 replaces the -1 marker set during the reset.
            try {
                wholesalePercent = Double.parseDouble(mView.getEtWholesalePercent().getText().toString());
                retailPercent = Double.parseDouble(((ADPApplyForm2BusinessCapacityFragment)mView).getmEtRetailPercent().getText().toString());
                warehouseCount = Integer.parseInt(((ADPApplyForm2BusinessCapacityFragment)mView).getEtWareHousesCounts().getText().toString());
                warehouseArea = Double.parseDouble(((ADPApplyForm2BusinessCapacityFragment)mView).getmEtWareHousesArea().getText().toString());
                annualTurnover = Integer.parseInt(mView.getEtAnnualTurnoverKsh().getText().toString());
                registerCash = Integer.parseInt(mView.getEtAvailableFundsKsh().getText().toString());
                purchaseAbility = Integer.parseInt(mView.getEtPurchasingCapacityKshPerYear().getText().toString());
            } catch (NumberFormatException e) {
                LoggerUtils.d("wjx", TAG + "--NumberFormatException格式转换错误--" + e.toString());
            }

            // A new purchase-ability bean replaces the one reset earlier. It is attached only
            // inside this visible branch.
            ADPApplyPostDataBean.CompanyPurchaseAbilityBean purchaseAbilityBean = new ADPApplyPostDataBean.CompanyPurchaseAbilityBean();
            purchaseAbilityBean.setPurchaseAbility(purchaseAbility);

            adpApplyPostDataBean.getCompanyDraft().setWholesalePercent(wholesalePercent);
            adpApplyPostDataBean.getCompanyDraft().setRetailPercent(retailPercent);
            adpApplyPostDataBean.getCompanyDraft().setWarehouseCount(warehouseCount);
            adpApplyPostDataBean.getCompanyDraft().setWarehouseArea(warehouseArea);

            //只添加标志是SELECTED的完成状态的项目
            adpApplyPostDataBean.setWarehousePhotos(mView.getWarehouseAdapter().getAllSelectedPhotoList());
            //只添加标志是SELECTED的完成状态的项目
            adpApplyPostDataBean.setPurchaseRecordsFiles(mView.getPurchaseRecordAdapter().getAllSelectedPhotoList());

            adpApplyPostDataBean.getCompanyDraft().setAnnualTurnover(annualTurnover);
            adpApplyPostDataBean.getCompanyDraft().setRigisterCash(registerCash);
            adpApplyPostDataBean.setCompanyPurchaseAbility(purchaseAbilityBean);
        }


        LoggerUtils.d("wjx", this.getClass().getSimpleName() + "--adpApplyPostDataBean--" + adpApplyPostDataBean.toString());
        //------------------------------------提交ADP表单-----------------------------------------//
        ADPUseCase.RequestValue requestValue = new ADPUseCase.RequestValue();
        requestValue.postDataBean = adpApplyPostDataBean;
        // The bean's re-apply flag selects which of the two post options the use case runs.
        if(adpApplyPostDataBean.isReApply()){
            requestValue.option = ADPUseCase.OPTION_ADP_REAPPLY_POST;
        }else{
            requestValue.option = ADPUseCase.OPTION_ADP_APPLY_POST;
        }
        // The loading dialog is shown in onPreExecute and dismissed in onPostExecute.
        mUseCaseHandler.execute(postApplyADPUseCase, requestValue, new UseCase.UseCaseCallback<ADPUseCase.ResponseValue>() {
            @Override
            public void onPreExecute() {
                showLoadingDialog();
            }

            @Override
            public void onPostExecute() {
                dimissLoadingDialog();
            }

            @Override
            public void onSuccess(ADPUseCase.ResponseValue response) {
                LoggerUtils.d(TAG, response.baseResultBean.getMessage() + " , " + response.baseResultBean.getCode());
                // Only result code 1 reaches the fragment's success handler. Any other code is
                // logged, and the view is not told.
                if(response.baseResultBean.getCode() == 1){
                    ((ADPApplyForm2BusinessCapacityFragment)mView).onADPApplyPostSuccess(response.baseResultBean);
                    LoggerUtils.d("wjx", "提交ADP表单成功");
                }else{
                    LoggerUtils.d("wjx", "提交ADP表单失败");
                }
            }

            @Override
            public void onError(Exception e) {
                // Errors are logged and the exception is passed to the fragment's failure handler.
                LoggerUtils.d(TAG, e.getMessage());
                LoggerUtils.d("wjx", "提交ADP表单错误");
                ((ADPApplyForm2BusinessCapacityFragment)mView).onADPApplyPostFailed(e);
            }
        });
    }

    /**
     * Copies a previous application's data from the view's re-apply message into the form fields
     * and the photo adapters.
     */
    @Override
    public void initReApplyInfo() {
        ADPApplyForm2BusinessContract.View view = mView;
        MessageToADPApplyInfo messageToADPApplyInfo = view.getMessageApplyInfo();

        ADPReApplyInfoResultBean.DataBean data = messageToADPApplyInfo.adpReApplyInfoResultBean.getData();
        String establishedDate = data.getCompanyDraft().getEstablishedDate();
        if(!TextUtils.isEmpty(establishedDate)){
            // Keeps the part before the first space and turns dashes into slashes, so "yyyy-MM-dd
            // HH:mm:ss" becomes "yyyy/MM/dd".
            establishedDate = establishedDate.split(" ")[0];
            establishedDate = establishedDate.replace("-", "/");
            ((ADPApplyForm2BusinessCapacityFragment)view).getTvEtablishedTime().setText(establishedDate);
        }
        int retailPercent = data.getCompanyDraft().getRetailPercent();
        int wholesalePercent = data.getCompanyDraft().getWholesalePercent();
        // A number field equal to 0 counts as unset and leaves its view as it is. String fields
        // are skipped only when empty.
        if(wholesalePercent != 0){
            view.getEtWholesalePercent().setText("" + wholesalePercent);
        }
        if(retailPercent != 0){
            view.getEtTetailPercent().setText("" + retailPercent);
        }

        int employeesCount = data.getCompanyDraft().getEmployeesCount();
        if(employeesCount != 0){
            view.getEtNumberEmployees().setText("" + employeesCount);
        }

        int shopsCount = data.getCompanyDraft().getShopsCount();
        if(shopsCount != 0){
            view.getEtNumberShops().setText("" + shopsCount);
        }

        int warehousesCount = data.getCompanyDraft().getWarehouseCount();
        if(warehousesCount != 0){
            view.getEtNumberWarehouses().setText("" + warehousesCount);
        }

        String warehouseArea = data.getCompanyDraft().getWarehouseArea();
        if(!TextUtils.isEmpty(warehouseArea)){
            // The area is printed after passing through double, so "120" appears as "120.0".
            view.getEtNumberWarehousesTotalArea().setText("" + Double.parseDouble(warehouseArea));
        }

        String annualTurnover = data.getCompanyDraft().getAnnualTurnover();
        if(!TextUtils.isEmpty(annualTurnover)){
            view.getEtAnnualTurnoverKsh().setText("" + annualTurnover);
        }

        String rigisterCash = data.getCompanyDraft().getRigisterCash();
        if(!TextUtils.isEmpty(rigisterCash)){
            view.getEtAvailableFundsKsh().setText("" + rigisterCash);
        }

        // Purchase ability is shown only when its bean exists. It uses >= 0, so unlike the fields
        // above, a value of 0 is filled in.
        if(data.getCompanyPurchaseAbility() != null){
            int purchaseAbility = data.getCompanyPurchaseAbility().getPurchaseAbility();
            if(purchaseAbility >= 0){
                view.getEtPurchasingCapacityKshPerYear().setText("" + purchaseAbility);
            }
        }

        // The product photos in the fragment's list are replaced by http-based media built from
        // each original image URL, and then the adapter is reloaded with them.
        if(data.getProductPhotoList() != null){
            ((ADPApplyForm2BusinessCapacityFragment)view).getPaths().clear();
            for(ADPReApplyInfoResultBean.DataBean.ShopPhotoListBean bean : data.getProductPhotoList()){
                LocalMedia localMedia = LocalMedia.generateHttpAsLocalMedia(bean.getOriginalImg());
                ((ADPApplyForm2BusinessCapacityFragment)view).getPaths().add(localMedia);
            }
            ((ADPApplyForm2BusinessCapacityFragment)view).loadAdpater(((ADPApplyForm2BusinessCapacityFragment)view).getPaths());
        }

        SelectePhotosRecyclerviewAdapter warehouseAdapter = view.getWarehouseAdapter();
        List<ADPReApplyInfoResultBean.DataBean.WarehousePhotoListBean> warehousePhotoList = messageToADPApplyInfo.adpReApplyInfoResultBean.getData().getWarehousePhotoList();
        // Server photo i is written into the existing adapter slot i, so imageList needs at least
        // as many slots as there are photos. Each slot is marked as type 1, cached from the
        // server, not deleted and selected, and it gets both the full and the short image path.
        if(warehousePhotoList != null && warehousePhotoList.size() > 0){
            for(int i = 0; i < warehousePhotoList.size(); i++){
                ADPReApplyInfoResultBean.DataBean.WarehousePhotoListBean photoListBean = warehousePhotoList.get(i);
                ImageSelectedBean imageSelected = warehouseAdapter.imageList.get(i);
                imageSelected.setPhotoType(1);

                imageSelected.setCacheFromServer(true);
                imageSelected.setDeleteCacheFromServer(false);
                imageSelected.setSelected(true);
                imageSelected.setImageFromServer(photoListBean.getOriginalImg());
                photoListBean.getShortOriginalImg();
                imageSelected.setImageFromServerRelative(photoListBean.getShortOriginalImg());
            }
        }


        SelectePhotosRecyclerviewAdapter purchaseAdapter = view.getPurchaseRecordAdapter();
        // Map entries fill adapter slots 0, 1, 2 and so on in the map's iteration order. Each key
        // serves as both the full and the relative server path, and the photo type is 2.
        int count = 0;
        for(Map.Entry<String, String> entry : messageToADPApplyInfo.adpReApplyInfoResultBean.getData().getPurchaseRecordMap().entrySet()){
            String relativePath = entry.getKey();
            ImageSelectedBean imageSelected = purchaseAdapter.imageList.get(count);
            imageSelected.setPhotoType(2);

            imageSelected.setCacheFromServer(true);
            imageSelected.setDeleteCacheFromServer(false);
            imageSelected.setSelected(true);
            imageSelected.setImageFromServer(relativePath);
            imageSelected.setImageFromServerRelative(relativePath);

            count++;
        }
    }


}
