/*
 * Drives a credit application screen, for a new application or a reapplication being edited, by
 * keeping one mixed display list of section headers with the entries the user has added under
 * them. initData seeds five headers; initEditData loads an earlier application from the server,
 * and initEditView splices its entries under the matching headers. handleOperationResult takes add
 * and edit results and either inserts a new entry under its header or copies fields into an
 * existing one, then refreshes the view's adapter. buildPostData sorts the display list by entry
 * class into the request bean, which apply or reApply then sends. onSaveInstanceState and onCreate
 * carry all of this state across recreation.
 */
package com.ralsavan.country.presenter;

import android.content.Context;
import android.os.Bundle;

import com.ralsavan.country.contract.CreditApplyContract;
import com.ralsavan.country.data.bean.model.CreditAddItemBean;
import com.ralsavan.country.data.bean.model.CreditApplyPostBean;
import com.ralsavan.country.data.bean.model.CreditBaseItemBean;
import com.ralsavan.country.data.bean.model.CreditCarInfoItemBean;
import com.ralsavan.country.data.bean.model.CreditHouseInfoItemBean;
import com.ralsavan.country.data.bean.model.CreditIncomeInfoItemBean;
import com.ralsavan.country.data.bean.model.CreditOtherInfoItemBean;
import com.ralsavan.country.data.bean.model.CreditShopInfoItemBean;
import com.ralsavan.country.data.bean.model.CreditToReapplyResultBean;
import com.ralsavan.country.data.bean.model.message.MessageCreditOperationResultBean;
import com.ralsavan.country.domain.usecase.CreditUseCase;
import com.ralsavan.country.framework.base.BasePresenter;
import com.ralsavan.country.framework.bean.BaseResultBean;
import com.ralsavan.country.framework.usecase.UseCase;

import java.util.ArrayList;
import java.util.List;

/**
 * Headers and entries are told apart by an int type: headers 6, 2, 3, 4 and 5 head the shop,
 * house, car, income and other-asset sections, and new entries of those kinds are created with
 * types 11, 7, 8, 9 and 10.
 */
public class CreditApplyPresenter extends BasePresenter<CreditApplyContract.View> implements CreditApplyContract.Presenter {

    /**
     * Request body sent by apply and reApply. It is replaced by the server's data when a
     * reapplication loads, and buildPostData overwrites its five entry lists.
     */
    public CreditApplyPostBean creditApplyPostBean = new CreditApplyPostBean();
    /**
     * Display list the adapter renders: headers in seeded order, each followed by its entries.
     * buildPostData reads the entries back from here, so this list, not the per-type lists below,
     * decides what is submitted.
     */
    public ArrayList<CreditBaseItemBean> optionItemList = new ArrayList<>();
    /**
     * The five header beans; initData puts the same instances into optionItemList.
     */
    public ArrayList<CreditAddItemBean> optionItemListAdd = new ArrayList<>();
    /**
     * Per-type lists record entries added in this session through add results; entries loaded from
     * the server go only into optionItemList.
     */
    public ArrayList<CreditShopInfoItemBean> optionItemListShop = new ArrayList<>();
    public ArrayList<CreditHouseInfoItemBean> optionItemListHouse = new ArrayList<>();
    public ArrayList<CreditCarInfoItemBean> optionItemListCar = new ArrayList<>();
    public ArrayList<CreditIncomeInfoItemBean> optionItemListIncome = new ArrayList<>();
    public ArrayList<CreditOtherInfoItemBean> optionItemListOther = new ArrayList<>();

    /**
     * Created by the constructor and shared by the reapply load and both submit calls.
     */
    private CreditUseCase creditUseCase;
    /**
     * Last reapplication response; a code of 1 here means the edit data has already been loaded.
     */
    private CreditToReapplyResultBean creditToReapplyResultBean;

    /**
     * Bundle keys that pair onSaveInstanceState with onCreate; each key must be the same in both
     * places.
     */
    private static final String TAG_CREDIT_APPLY_POST_ = "TAG_CREDIT_APPLY_POST_";
    private static final String TAG_CREDIT_APPLY_DATA_LIST = "TAG_CREDIT_APPLY_DATA_LIST";
    private static final String TAG_CREDIT_APPLY_DATA_LIST_ADD = "TAG_CREDIT_APPLY_DATA_LIST_ADD";
    private static final String TAG_CREDIT_APPLY_DATA_LIST_SHOP = "TAG_CREDIT_APPLY_DATA_LIST_SHOP";
    private static final String TAG_CREDIT_APPLY_DATA_LIST_HOUSE = "TAG_CREDIT_APPLY_DATA_LIST_HOUSE";
    private static final String TAG_CREDIT_APPLY_DATA_LIST_CAR = "TAG_CREDIT_APPLY_DATA_LIST_CAR";
    private static final String TAG_CREDIT_APPLY_DATA_LIST_INCOME = "TAG_CREDIT_APPLY_DATA_LIST_INCOME";
    private static final String TAG_CREDIT_APPLY_DATA_LIST_OTHER = "TAG_CREDIT_APPLY_DATA_LIST_OTHER";
    private static final String TAG_CREDIT_APPLY_REAPPLY_INFO = "TAG_CREDIT_APPLY_REAPPLY_INFO";

    public CreditApplyPresenter(Context context, CreditApplyContract.View mView) {
        super(context, mView);
        creditUseCase = new CreditUseCase();
    }

    /**
     * Seeds the five section headers in display order: shop, house, car, income, other. Both lists
     * are cleared first, so a repeat call leaves five headers rather than ten.
     */
    @Override
    public void initData(Bundle bundle) {
        // A recreated screen keeps the headers and entries that onCreate restored.
        if (bundle != null) {
            return;
        }
        // The first argument is the header type that the update methods and getItemIndexByType
        // look for.
        CreditAddItemBean itemBean7 = new CreditAddItemBean(6, "I have shop");
        CreditAddItemBean itemBean3 = new CreditAddItemBean(2, "I have house property");
        CreditAddItemBean itemBean4 = new CreditAddItemBean(3, "I have car");
        CreditAddItemBean itemBean5 = new CreditAddItemBean(4, "Proof of Income");
        CreditAddItemBean itemBean6 = new CreditAddItemBean(5, "Other Assets");

        optionItemListAdd.clear();
        optionItemListAdd.add(itemBean7);
        optionItemListAdd.add(itemBean3);
        optionItemListAdd.add(itemBean4);
        optionItemListAdd.add(itemBean5);
        optionItemListAdd.add(itemBean6);

        // optionItemList holds the same header objects as optionItemListAdd, not copies.
        optionItemList.clear();
        optionItemList.add(itemBean7);
        optionItemList.add(itemBean3);
        optionItemList.add(itemBean4);
        optionItemList.add(itemBean5);
        optionItemList.add(itemBean6);
    }

    /**
     * Loads the application being reapplied for and fills the screen from it once. The headers
     * from initData must already be in optionItemList, since initEditView places the loaded
     * entries by finding those headers.
     */
    @Override
    public void initEditData() {
        // A recreated screen has the loaded application back from its saved state, with the
        // entries added since; loading it again would insert the server's entries a second time.
        if (creditToReapplyResultBean != null && creditToReapplyResultBean.getCode() == 1) {
            mView.showDataPage();
            return;
        }
        // The request pairs the signed-in user's id with the credit id the view was opened for.
        CreditUseCase.RequestValue request = new CreditUseCase.RequestValue();
        request.option = CreditUseCase.RequestValue.OPT_CREDIT_TO_REAPPLY;
        request.userId = getUserInfo().getId();
        request.creditId = mView.getEditCreditId();
        // The loading dialog is shown before the request and dismissed in both onSuccess and
        // onError; onPostExecute does nothing.
        mUseCaseHandler.execute(creditUseCase, request, new UseCase.UseCaseCallback<CreditUseCase.ResponseValue>() {
            @Override
            public void onPreExecute() {
                showLoadingDialog();
            }

            @Override
            public void onSuccess(CreditUseCase.ResponseValue response) {
                dimissLoadingDialog();
                // Stored before the code check, so a failed response is also kept and saved with
                // the instance state; only a code of 1 skips the reload after recreation.
                creditToReapplyResultBean = response.creditToReapplyResultBean;
                if (creditToReapplyResultBean.getCode() == 1) {
                    mView.showDataPage();
                    mView.onGetReapplyInfoSuccess();
                    // The server's data replaces the whole request bean, so its company credit
                    // section and entry lists become the ones buildPostData later updates.
                    creditApplyPostBean = creditToReapplyResultBean.getData();
                    // Each loaded car carries its registration and driving licence images as
                    // single URL strings. The loop wraps each string in a one-element gallery
                    // list, the form the add and edit paths use for these images. A car with both
                    // URLs ends up with two lists of one gallery bean each.
                    List<CreditCarInfoItemBean> creditCarList = creditApplyPostBean.getCreditCarList();
                    for (int i = 0; i < creditCarList.size(); i++) {
                        CreditCarInfoItemBean itemBean = creditCarList.get(i);
                        String registerLicence = itemBean.getRegisterLicence();

                        CreditCarInfoItemBean.CreditCarGalleryBean itemBean1 = new CreditCarInfoItemBean.CreditCarGalleryBean();
                        itemBean1.setCarImgUrl(registerLicence);
                        List<CreditCarInfoItemBean.CreditCarGalleryBean> itemList = new ArrayList<>();
                        itemList.add(itemBean1);

                        String drivingLicence = itemBean.getDrivingLicence();
                        CreditCarInfoItemBean.CreditCarGalleryBean itemBean2 = new CreditCarInfoItemBean.CreditCarGalleryBean();
                        itemBean2.setCarImgUrl(drivingLicence);
                        List<CreditCarInfoItemBean.CreditCarGalleryBean> itemList2 = new ArrayList<>();
                        itemList2.add(itemBean2);

                        itemBean.setRegisterLicenceImgs(itemList);
                        itemBean.setDrivingLicenceImgs(itemList2);
                    }
                    // Runs after the car lists are filled, so the car entries spliced into
                    // optionItemList already carry them.
                    initEditView();
                } else {
                    // A reply whose code is not 1 shows the server error page, while onError shows
                    // the network error page.
                    mView.onGetReapplyInfoFailed(new Exception("Server error"));
                    mView.showServerErrorPage();
                }
            }

            @Override
            public void onError(Exception e) {
                dimissLoadingDialog();
                mView.onGetReapplyInfoFailed(e);
                mView.showNetErrorPage();
            }

            @Override
            public void onPostExecute() {

            }
        });
    }

    /**
     * Splices the loaded entries into optionItemList right after their headers. Each header index
     * is looked up again after the previous insert, because inserting shifts the later headers.
     * Example with headers [6,2,3,4,5] and two shops: the shops go in at 1, giving
     * [6,S,S,2,3,4,5], so the house header is then found at 3 and the houses go in at 4.
     */
    @Override
    public void initEditView() {
        List<CreditShopInfoItemBean> creditShopList = creditApplyPostBean.getCreditShopList();
        int index = getItemIndexByType(6);
        // If a header is missing, getItemIndexByType returns -1 and the entries go in at index 0.
        optionItemList.addAll(index + 1, creditShopList);

        List<CreditHouseInfoItemBean> creditHouseList = creditApplyPostBean.getCreditHouseList();
        int index2 = getItemIndexByType(2);
        optionItemList.addAll(index2 + 1, creditHouseList);

        List<CreditCarInfoItemBean> creditCarList = creditApplyPostBean.getCreditCarList();
        int index3 = getItemIndexByType(3);
        optionItemList.addAll(index3 + 1, creditCarList);

        List<CreditIncomeInfoItemBean> creditIncomeList = creditApplyPostBean.getCreditRevenueList();
        int index4 = getItemIndexByType(4);
        optionItemList.addAll(index4 + 1, creditIncomeList);

        // Other-asset entries are appended to the end, which falls under header 5 while it is the
        // last header, as initData orders them.
        List<CreditOtherInfoItemBean> creditOtherList = creditApplyPostBean.getCreditAssetsList();
        getItemIndexByType(5);
        optionItemList.addAll(creditOtherList);
    }

    /**
     * Returns the index of the first header with a matching type, scanning from the start and
     * skipping entries. Returns -1 when no header matches, for example on an empty list.
     */
    private int getItemIndexByType(int adddItemType) {
        for (int i = 0; i < optionItemList.size(); i++) {
            CreditBaseItemBean item = optionItemList.get(i);
            if (item instanceof CreditAddItemBean) {
                CreditAddItemBean addItem = (CreditAddItemBean) item;
                if (addItem.getType() == adddItemType) {
                    return i;
                }
            }
        }

        return -1;
    }

    /**
     * Routes an add or edit result by its opt code. Codes 1 to 5 add a new shop, house, car,
     * income or other entry under its header; codes 11 to 15 edit an existing entry of those
     * kinds, in the same order. Any other code is ignored.
     */
    @Override
    public void handleOperationResult(MessageCreditOperationResultBean operationResultBean) {
        switch (operationResultBean.opt) {
            case 1:
                updateShopInfoItemData(operationResultBean.creditShopListItemBean);
                break;
            case 2:
                updateHouseInfoItemData(operationResultBean.getCreditHouseListItemBean());
                break;
            case 3:
                updateCarInfoItemData(operationResultBean.getCreditCarListItemBean());
                break;
            case 4:
                updateIncomeInfoItemData(operationResultBean.getCreditIncomeListItemBean());
                break;
            case 5:
                updateOtherInfoItemData(operationResultBean.getCreditOtherListItemBean());
                break;

            case 11:
                updateShopEditInfoItemData(operationResultBean.getCreditShopListBean());
                break;
            case 12:
                updateHouseEditInfoItemData(operationResultBean.getCreditHouseListItemBean());
                break;
            case 13:
                updateCarEditInfoItemData(operationResultBean.getCreditCarListItemBean());
                break;
            case 14:
                updateIncomeEditInfoItemData(operationResultBean.getCreditIncomeListItemBean());
                break;
            case 15:
                updateOtherEditInfoItemData(operationResultBean.getCreditOtherListItemBean());
                break;
            default:
                break;
        }
    }

    /**
     * Copies the edited fields into the entry at bean.getPosition() in the adapter's list,
     * changing it in place, then redraws. The position must index an other-asset entry there, or
     * the cast throws ClassCastException; a position out of range throws
     * IndexOutOfBoundsException.
     */
    @Override
    public void updateOtherEditInfoItemData(CreditOtherInfoItemBean bean) {
        int changed_position = bean.getPosition();
        CreditOtherInfoItemBean inteItem = (CreditOtherInfoItemBean) mView.getAdapter().optionItemList.get(changed_position);
        inteItem.setAssetsName(bean.getAssetsName());
        inteItem.setRemark(bean.getRemark());
        inteItem.setValue(bean.getValue());
        inteItem.setAssetsFilesDelete(bean.getAssetsFilesDelete());
        inteItem.setCreditAssetsGalleryList(bean.getCreditAssetsGalleryList());
        mView.getAdapter().notifyDataSetChanged();
    }

    /**
     * Builds a fresh type 10 entry from the result's fields, records it in optionItemListOther and
     * inserts it directly under header 5.
     */
    @Override
    public void updateOtherInfoItemData(CreditOtherInfoItemBean bean) {
        CreditOtherInfoItemBean inteItem = new CreditOtherInfoItemBean();
        inteItem.setType(10);
        inteItem.setAssetsName(bean.getAssetsName());
        // Concatenating with an empty string stores the remark in String form.
        inteItem.setRemark(bean.getRemark() + "");
        inteItem.setValue(bean.getValue());
        inteItem.setCreditAssetsGalleryList(bean.getCreditAssetsGalleryList());

        //将item添加到data列表相应的位置
        optionItemListOther.add(inteItem);
        //组装显示list
        for (int i = 0; i < optionItemList.size(); i++) {
            CreditBaseItemBean item = optionItemList.get(i);

            if (!(item instanceof CreditAddItemBean)) {
                continue;
            }

            CreditAddItemBean creditAddItemBean = (CreditAddItemBean) item;
            if (creditAddItemBean.getType() == 5) {
                // 添加到当前位置的下面一个
                int addIndex = i + 1;
                // Since i is below the list size, addIndex is at most the size, so the entry goes
                // directly under the header, ahead of entries added earlier. With the header at 4
                // and one older entry at 5, the new entry goes in at 5 and the older one moves to
                // 6.
                if (addIndex <= optionItemList.size()) {
                    optionItemList.add(addIndex, inteItem);
                } else {
                    optionItemList.add(inteItem);
                }

                // Stops at the first type 5 header. If there is none, the entry is kept only in
                // optionItemListOther, so it neither appears on screen nor gets submitted.
                break;
            }
        }

        mView.getAdapter().notifyDataSetChanged();
    }

    /**
     * Same in-place edit as for other assets, for an income entry; the position must index a
     * CreditIncomeInfoItemBean in the adapter's list.
     */
    @Override
    public void updateIncomeEditInfoItemData(CreditIncomeInfoItemBean bean) {
        int changed_position = bean.getPosition();
        CreditIncomeInfoItemBean inteItem = (CreditIncomeInfoItemBean) mView.getAdapter().optionItemList.get(changed_position);
        inteItem.setRevenueSource(bean.getRevenueSource());
        inteItem.setRemark(bean.getRemark());
        inteItem.setRevenueFilesDelete(bean.getRevenueFilesDelete());
        inteItem.setCreditRevenueGalleryList(bean.getCreditRevenueGalleryList());
        mView.getAdapter().notifyDataSetChanged();
    }

    /**
     * Creates a new type 9 income entry, records it in optionItemListIncome and places it directly
     * under header 4, newest first.
     */
    @Override
    public void updateIncomeInfoItemData(CreditIncomeInfoItemBean bean) {
        CreditIncomeInfoItemBean inteItem = new CreditIncomeInfoItemBean();
        inteItem.setType(9);
        inteItem.setRevenueSource(bean.getRevenueSource());
        inteItem.setRemark(bean.getRemark() + "");
        inteItem.setCreditRevenueGalleryList(bean.getCreditRevenueGalleryList());

        //将item添加到data列表相应的位置
        optionItemListIncome.add(inteItem);
        //组装显示list
        for (int i = 0; i < optionItemList.size(); i++) {
            CreditBaseItemBean item = optionItemList.get(i);

            if (!(item instanceof CreditAddItemBean)) {
                continue;
            }

            CreditAddItemBean creditAddItemBean = (CreditAddItemBean) item;
            if (creditAddItemBean.getType() == 4) {
                // 添加到当前位置的下面一个
                int addIndex = i + 1;
                if (addIndex <= optionItemList.size()) {
                    optionItemList.add(addIndex, inteItem);
                } else {
                    optionItemList.add(inteItem);
                }

                break;
            }
        }

        mView.getAdapter().notifyDataSetChanged();
    }

    /**
     * In-place edit of a car entry. Each value from the result replaces the entry's own, including
     * both licence image lists and the gallery list.
     */
    private void updateCarEditInfoItemData(CreditCarInfoItemBean bean) {
        int changed_position = bean.getPosition();
        CreditCarInfoItemBean inteItem = (CreditCarInfoItemBean) mView.getAdapter().optionItemList.get(changed_position);
        inteItem.setCarBrand(bean.getCarBrand());
        inteItem.setCarModel(bean.getCarModel());
        inteItem.setPlateNumber(bean.getPlateNumber());
        inteItem.setCreditCarGalleryList(bean.getCreditCarGalleryList());
        inteItem.setDrivingLicenceImgs(bean.getDrivingLicenceImgs());
        inteItem.setCarsFilesDelete(bean.getCarsFilesDelete());
        inteItem.setRegisterLicenceImgs(bean.getRegisterLicenceImgs());
        mView.getAdapter().notifyDataSetChanged();
    }

    /**
     * Creates a new type 8 car entry, records it in optionItemListCar and places it directly under
     * header 3, newest first.
     */
    private void updateCarInfoItemData(CreditCarInfoItemBean bean) {
        CreditCarInfoItemBean inteItem = new CreditCarInfoItemBean();
        inteItem.setType(8);
        inteItem.setCarBrand(bean.getCarBrand());
        inteItem.setCarModel(bean.getCarModel());
        inteItem.setPlateNumber(bean.getPlateNumber());
        inteItem.setCreditCarGalleryList(bean.getCreditCarGalleryList());
        inteItem.setDrivingLicenceImgs(bean.getDrivingLicenceImgs());
        inteItem.setRegisterLicenceImgs(bean.getRegisterLicenceImgs());

        //将item添加到data列表相应的位置
        optionItemListCar.add(inteItem);
        //组装显示list
        for (int i = 0; i < optionItemList.size(); i++) {
            CreditBaseItemBean item = optionItemList.get(i);

            if (!(item instanceof CreditAddItemBean)) {
                continue;
            }

            CreditAddItemBean creditAddItemBean = (CreditAddItemBean) item;
            if (creditAddItemBean.getType() == 3) {
                // 添加到当前位置的下面一个
                int addIndex = i + 1;
                if (addIndex <= optionItemList.size()) {
                    optionItemList.add(addIndex, inteItem);
                } else {
                    optionItemList.add(inteItem);
                }

                break;
            }
        }

        mView.getAdapter().notifyDataSetChanged();
    }

    /**
     * In-place edit of a house entry at the result's position; that position must index a
     * CreditHouseInfoItemBean in the adapter's list.
     */
    private void updateHouseEditInfoItemData(CreditHouseInfoItemBean bean) {
        int changed_position = bean.getPosition();
        CreditHouseInfoItemBean inteItem = (CreditHouseInfoItemBean) mView.getAdapter().optionItemList.get(changed_position);
        inteItem.setHouseName(bean.getHouseName());
        inteItem.setArea(bean.getArea());
        inteItem.setValue(bean.getValue());
        inteItem.setAddress(bean.getAddress());
        inteItem.setCreditHouseGalleryList(bean.getCreditHouseGalleryList());
        inteItem.setHousesFilesDelete(bean.getHousesFilesDelete());
        mView.getAdapter().notifyDataSetChanged();
    }

    /**
     * Creates a new type 7 house entry, records it in optionItemListHouse and places it directly
     * under header 2, newest first.
     */
    public void updateHouseInfoItemData(CreditHouseInfoItemBean bean) {
        CreditHouseInfoItemBean inteItem = new CreditHouseInfoItemBean();
        inteItem.setType(7);
        inteItem.setHouseName(bean.getHouseName());
        inteItem.setArea(bean.getArea());
        inteItem.setValue(bean.getValue());
        inteItem.setAddress(bean.getAddress());
        inteItem.setCreditHouseGalleryList(bean.getCreditHouseGalleryList());

        //将item添加到data列表相应的位置
        optionItemListHouse.add(inteItem);
        //组装显示list
        for (int i = 0; i < optionItemList.size(); i++) {
            CreditBaseItemBean item = optionItemList.get(i);

            if (!(item instanceof CreditAddItemBean)) {
                continue;
            }

            CreditAddItemBean creditAddItemBean = (CreditAddItemBean) item;
            if (creditAddItemBean.getType() == 2) {
                // 添加到当前位置的下面一个
                int addIndex = i + 1;
                if (addIndex <= optionItemList.size()) {
                    optionItemList.add(addIndex, inteItem);
                } else {
                    optionItemList.add(inteItem);
                }

                break;
            }
        }

        mView.getAdapter().notifyDataSetChanged();
    }

    /**
     * In-place edit of a shop entry at the result's position; that position must index a
     * CreditShopInfoItemBean in the adapter's list.
     */
    @Override
    public void updateShopEditInfoItemData(CreditShopInfoItemBean bean) {
        int changed_position = bean.getPosition();
        CreditShopInfoItemBean inteItem = (CreditShopInfoItemBean) mView.getAdapter().optionItemList.get(changed_position);
        inteItem.setShopName(bean.getShopName());
        inteItem.setArea(bean.getArea());
        inteItem.setAnnualTurnover(bean.getAnnualTurnover());
        inteItem.setAddress(bean.getAddress());
        inteItem.setShopFilesDelete(bean.getShopFilesDelete());
        inteItem.setCreditShopGalleryList(bean.getCreditShopGalleryList());
        mView.getAdapter().notifyDataSetChanged();
    }

    /**
     * Creates a new type 11 shop entry, records it in optionItemListShop and places it directly
     * under header 6, newest first.
     */
    @Override
    public void updateShopInfoItemData(CreditShopInfoItemBean bean) {
        CreditShopInfoItemBean inteItem = new CreditShopInfoItemBean();
        inteItem.setType(11);
        inteItem.setShopName(bean.getShopName());
        inteItem.setArea(bean.getArea() + "");//平方数
        inteItem.setAnnualTurnover(bean.getAnnualTurnover());
        inteItem.setAddress(bean.getAddress());
        inteItem.setCreditShopGalleryList(bean.getCreditShopGalleryList());

        //将item添加到data列表相应的位置
        optionItemListShop.add(inteItem);
        //组装显示list
        for (int i = 0; i < optionItemList.size(); i++) {
            CreditBaseItemBean item = optionItemList.get(i);

            if (!(item instanceof CreditAddItemBean)) {
                continue;
            }

            CreditAddItemBean creditAddItemBean = (CreditAddItemBean) item;
            if (creditAddItemBean.getType() == 6) {
                // 添加到当前位置的下面一个
                int addIndex = i + 1;
                if (addIndex <= optionItemList.size()) {
                    optionItemList.add(addIndex, inteItem);
                } else {
                    optionItemList.add(inteItem);
                }

                break;
            }
        }

        mView.getAdapter().notifyDataSetChanged();
    }

    /**
     * Prepares creditApplyPostBean for apply or reApply and returns whether it may be sent. The
     * company credit section gets the buyer from the signed-in user and the seller and shop ids
     * from the view's seller shop. This happens before validation, so those ids are set even when
     * false is returned.
     */
    @Override
    public boolean buildPostData() {
        List<CreditShopInfoItemBean> creditShopListItemBeans;
        List<CreditHouseInfoItemBean> creditHouseListItemBeans;
        List<CreditCarInfoItemBean> creditCarListItemBeans;
        List<CreditIncomeInfoItemBean> creditIncomeListItemBeans;
        List<CreditOtherInfoItemBean> creditOtherListItemBeans;

        //提交前组装好数据
        mView.getSellerShopBean();
        creditApplyPostBean.getCompanyCredit().setBuyerUserId(getUserInfo().getId());
        creditApplyPostBean.getCompanyCredit().setSellerUserId(mView.getSellerShopBean().getSupplierId());
        creditApplyPostBean.getCompanyCredit().setSellerEshopId(mView.getSellerShopBean().getId());
        //organized data
        boolean isValid = true;
        creditShopListItemBeans = new ArrayList<>();
        creditHouseListItemBeans = new ArrayList<>();
        creditCarListItemBeans = new ArrayList<>();
        creditIncomeListItemBeans = new ArrayList<>();
        creditOtherListItemBeans = new ArrayList<>();

        // Entries are sorted by runtime class and keep their display order; anything that is none
        // of the five entry classes is skipped. With headers around one shop S1 and one house H1,
        // the shop list becomes [S1] and the house list [H1].
        for (int i = 0; i < optionItemList.size(); i++) {
            CreditBaseItemBean item = optionItemList.get(i);
            if (item instanceof CreditShopInfoItemBean) {
                creditShopListItemBeans.add((CreditShopInfoItemBean) item);
            } else if (item instanceof CreditHouseInfoItemBean) {
                creditHouseListItemBeans.add((CreditHouseInfoItemBean) item);
            } else if (item instanceof CreditIncomeInfoItemBean) {
                creditIncomeListItemBeans.add((CreditIncomeInfoItemBean) item);
            } else if (item instanceof CreditCarInfoItemBean) {
                creditCarListItemBeans.add((CreditCarInfoItemBean) item);
            } else if (item instanceof CreditOtherInfoItemBean) {
                creditOtherListItemBeans.add((CreditOtherInfoItemBean) item);
            }
        }

        // At least one shop entry is required. Without one, the view shows its selection warning,
        // false is returned, and the five lists in creditApplyPostBean keep their previous
        // contents.
        if (creditShopListItemBeans.size() <= 0) {
            mView.showSelectionMessageWarning();
            isValid = false;
        }

        if (isValid == false) {
            return false;
        }

        // Each list is replaced whole, so the request carries exactly the entries now in
        // optionItemList.
        creditApplyPostBean.setCreditShopList(creditShopListItemBeans);
        creditApplyPostBean.setCreditHouseList(creditHouseListItemBeans);
        creditApplyPostBean.setCreditCarList(creditCarListItemBeans);
        creditApplyPostBean.setCreditRevenueList(creditIncomeListItemBeans);
        creditApplyPostBean.setCreditAssetsList(creditOtherListItemBeans);

        return true;
    }

    /**
     * Sends creditApplyPostBean as a new application exactly as it stands, so the entry lists
     * reach the request only after buildPostData has copied them in. A reply code of 1 counts as
     * success; any other code, and any error, both go to onApplyFailed, which gets no detail about
     * the cause.
     */
    @Override
    public void apply() {
        CreditUseCase.RequestValue request = new CreditUseCase.RequestValue();
        request.option = CreditUseCase.RequestValue.OPT_CREDIT_APPLY;
        request.creditApplyPostBean = creditApplyPostBean;

        mUseCaseHandler.execute(creditUseCase, request, new UseCase.UseCaseCallback<CreditUseCase.ResponseValue>() {
            @Override
            public void onPreExecute() {
                showLoadingDialog();
            }

            @Override
            public void onSuccess(CreditUseCase.ResponseValue response) {
                BaseResultBean resultBean;
                resultBean = response.getBaseResultBean();
                dimissLoadingDialog();
                if (resultBean.getCode() == 1) {
                    mView.onApplySuccess();
                } else {
                    mView.onApplyFailed();
                }
            }

            @Override
            public void onError(Exception e) {
                dimissLoadingDialog();
                mView.onApplyFailed();
            }

            @Override
            public void onPostExecute() {

            }
        });
    }

    /**
     * Same flow as apply but with the reapply option. It sends the bean that initEditData loaded
     * and buildPostData updated, and reports through the reapply callbacks.
     */
    @Override
    public void reApply() {
        CreditUseCase.RequestValue request = new CreditUseCase.RequestValue();
        request.option = CreditUseCase.RequestValue.OPT_CREDIT_REAPPLY;
        request.creditApplyPostBean = creditApplyPostBean;

        mUseCaseHandler.execute(creditUseCase, request, new UseCase.UseCaseCallback<CreditUseCase.ResponseValue>() {
            @Override
            public void onPreExecute() {
                showLoadingDialog();
            }

            @Override
            public void onSuccess(CreditUseCase.ResponseValue response) {
                BaseResultBean resultBean;
                resultBean = response.getBaseResultBean();
                dimissLoadingDialog();
                if (resultBean.getCode() == 1) {
                    mView.onReApplySuccess();
                } else {
                    mView.onReApplyFailed();
                }
            }

            @Override
            public void onError(Exception e) {
                dimissLoadingDialog();
                mView.onReApplyFailed();
            }

            @Override
            public void onPostExecute() {

            }
        });
    }

    /**
     * Restores every field that onSaveInstanceState stored, replacing the list objects with the
     * restored ones. With no saved state, the fields keep their values from construction. This
     * must run before initData and initEditData, whose early returns expect the restored state to
     * be in place.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            creditApplyPostBean = savedInstanceState.getParcelable(TAG_CREDIT_APPLY_POST_);
            creditToReapplyResultBean = savedInstanceState.getParcelable(TAG_CREDIT_APPLY_REAPPLY_INFO);
            // The raw ArrayList cast lets the restored list be held as a list of
            // CreditBaseItemBean.
            optionItemList = (ArrayList) savedInstanceState.getParcelableArrayList(TAG_CREDIT_APPLY_DATA_LIST);
            optionItemListAdd = savedInstanceState.getParcelableArrayList(TAG_CREDIT_APPLY_DATA_LIST_ADD);
            optionItemListShop = savedInstanceState.getParcelableArrayList(TAG_CREDIT_APPLY_DATA_LIST_SHOP);
            optionItemListHouse = savedInstanceState.getParcelableArrayList(TAG_CREDIT_APPLY_DATA_LIST_HOUSE);
            optionItemListCar = savedInstanceState.getParcelableArrayList(TAG_CREDIT_APPLY_DATA_LIST_CAR);
            optionItemListIncome = savedInstanceState.getParcelableArrayList(TAG_CREDIT_APPLY_DATA_LIST_INCOME);
            optionItemListOther = savedInstanceState.getParcelableArrayList(TAG_CREDIT_APPLY_DATA_LIST_OTHER);
        }
    }

    /**
     * Writes the request bean, the last reapply response and all seven lists under the keys above,
     * all as Parcelables, so each of these types implements Parcelable.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        outState.putParcelable(TAG_CREDIT_APPLY_POST_, creditApplyPostBean);
        outState.putParcelable(TAG_CREDIT_APPLY_REAPPLY_INFO, creditToReapplyResultBean);
        outState.putParcelableArrayList(TAG_CREDIT_APPLY_DATA_LIST, (ArrayList) optionItemList);
        outState.putParcelableArrayList(TAG_CREDIT_APPLY_DATA_LIST_ADD, optionItemListAdd);
        outState.putParcelableArrayList(TAG_CREDIT_APPLY_DATA_LIST_SHOP, optionItemListShop);
        outState.putParcelableArrayList(TAG_CREDIT_APPLY_DATA_LIST_HOUSE, optionItemListHouse);
        outState.putParcelableArrayList(TAG_CREDIT_APPLY_DATA_LIST_CAR, optionItemListCar);
        outState.putParcelableArrayList(TAG_CREDIT_APPLY_DATA_LIST_INCOME, optionItemListIncome);
        outState.putParcelableArrayList(TAG_CREDIT_APPLY_DATA_LIST_OTHER, optionItemListOther);
    }

    /**
     * The remaining lifecycle hooks and start do no work here; all state handling is in onCreate
     * and onSaveInstanceState.
     */
    @Override
    public void onResume() {

    }

    @Override
    public void onPause() {

    }

    @Override
    public void onStart() {

    }

    @Override
    public void onStop() {

    }

    @Override
    public void onDestroy() {

    }

    @Override
    public void start() {

    }
}
