/*
 * Shows a credit application's entries in a RecyclerView, picking one of six row layouts from the
 * runtime class of each CreditBaseItemBean. getItemViewType maps the bean class to a type
 * constant, onCreateViewHolder inflates the matching layout and holder, and onBindViewHolder casts
 * the bean back and passes it to that holder's bindData. The add row shows a title, and the five
 * info rows (shop, house, car, income, other) fill their text views and turn each gallery into a
 * four-column photo grid that prefers a local image path over a server URL. Add, edit and delete
 * clicks go to an OnCreditOptionListener owned by the caller, with the bean's type and, for edit
 * and delete, the bound position.
 */
package com.ralsavan.country.presentation.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralsavan.country.R;
import com.ralsavan.country.common.CommonConstants;
import com.ralsavan.country.data.bean.model.CreditAddItemBean;
import com.ralsavan.country.data.bean.model.CreditBaseItemBean;
import com.ralsavan.country.data.bean.model.CreditCarInfoItemBean;
import com.ralsavan.country.data.bean.model.CreditHouseInfoItemBean;
import com.ralsavan.country.data.bean.model.CreditImageBean;
import com.ralsavan.country.data.bean.model.CreditIncomeInfoItemBean;
import com.ralsavan.country.data.bean.model.CreditOtherInfoItemBean;
import com.ralsavan.country.data.bean.model.CreditShopInfoItemBean;

import java.util.ArrayList;
import java.util.List;

/**
 * The entry list and the listener are the adapter's only state. Four of the holders are inner
 * classes that read the listener field at click time, so a new listener set later reaches them at
 * once.
 */
public class CreditApplyItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View-type codes returned by getItemViewType and switched on in onCreateViewHolder. Each
     * value must stay distinct, or RecyclerView could hand a holder built for one layout to a bean
     * of another class and the casts in onBindViewHolder would fail.
     */
    public static final int ITEM_TYPE_ADD = 1;

    public static final int ITEM_TYPE_ITEM_INFO_SHOP= 6;
    public static final int ITEM_TYPE_ITEM_INFO_HOUSE_PROPERTY= 7;
    public static final int ITEM_TYPE_ITEM_INFO_CAR= 8;
    public static final int ITEM_TYPE_ITEM_INFO_INCOME= 9;
    public static final int ITEM_TYPE_ITEM_INFO_OTHER= 10;

    /**
     * Holds the very list the caller passed in, not a copy, and reads it by position on each bind.
     * Changes made through this reference need a notify call on the adapter before they show. A
     * null list gives zero rows.
     */
    public List<CreditBaseItemBean> optionItemList;

    /**
     * May be null. Every click handler checks it before calling, so a row without a listener
     * simply ignores clicks.
     */
    private OnCreditOptionListener onCreditOptionListener;

    public OnCreditOptionListener getOnCreditOptionListener() {
        return onCreditOptionListener;
    }

    /**
     * Takes effect at once for the add, shop, house, car and other rows, which read this field
     * when clicked. Income rows that already exist keep the listener passed to their constructor.
     */
    public void setOnCreditOptionListener(OnCreditOptionListener onCreditOptionListener) {
        this.onCreditOptionListener = onCreditOptionListener;
    }


    /**
     * The listener can also be supplied later through the setter. The list is stored by reference.
     */
    public CreditApplyItemAdapter(List<CreditBaseItemBean> optionItemList, OnCreditOptionListener creditOptionListener){
        this.optionItemList = optionItemList;
        this.onCreditOptionListener = creditOptionListener;
    }

    /**
     * Each case inflates with attachToRoot false because RecyclerView attaches the row itself. The
     * parent is still passed so the root layout params of the row are resolved against it. Only
     * the income holder gets the listener as an argument, because it is a static nested class and
     * cannot reach the adapter's field.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        switch (viewType){
            case ITEM_TYPE_ADD:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_credit_add, parent, false);
                return new ViewHolderCreditAdd(view);
            case ITEM_TYPE_ITEM_INFO_SHOP:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_credit_shop_info, parent, false);
                return new ViewHolderCreidtShopInfo(view);

            case ITEM_TYPE_ITEM_INFO_HOUSE_PROPERTY:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_credit_house_info, parent, false);
                return new ViewHolderCreidtHouseInfo(view);

            case ITEM_TYPE_ITEM_INFO_CAR:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_credit_car_info, parent, false);
                return new ViewHolderCreidtCarInfo(view);

            case ITEM_TYPE_ITEM_INFO_INCOME:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_credit_income_info, parent, false);
                return new ViewHolderCreidtIncomeInfo(view, onCreditOptionListener);

            case ITEM_TYPE_ITEM_INFO_OTHER:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_credit_other_info, parent, false);
                return new ViewHolderCreidtOtherInfo(view);

        }
        return null;
    }

    /**
     * The add row is matched by holder class and the info rows by bean class. Either test is sound
     * because getItemViewType chose the holder from the same bean class, so each cast lines up.
     * Example: a CreditCarInfoItemBean at position 3 gets type 8, is given a
     * ViewHolderCreidtCarInfo, and is bound with bindData(bean, 3).
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        CreditBaseItemBean itemBean = optionItemList.get(position);
        if (holder instanceof ViewHolderCreditAdd) {
            ((ViewHolderCreditAdd) holder).bindData((CreditAddItemBean) itemBean);
        } else if (itemBean instanceof CreditShopInfoItemBean ) {
            ((ViewHolderCreidtShopInfo) holder).bindData((CreditShopInfoItemBean) itemBean, position);
        }else if (itemBean instanceof CreditHouseInfoItemBean ) {
            ((ViewHolderCreidtHouseInfo) holder).bindData((CreditHouseInfoItemBean) itemBean, position);
        }else if (itemBean instanceof CreditCarInfoItemBean ) {
            ((ViewHolderCreidtCarInfo) holder).bindData((CreditCarInfoItemBean) itemBean, position);
        }else if (itemBean instanceof CreditIncomeInfoItemBean ) {
            ((ViewHolderCreidtIncomeInfo) holder).bindData((CreditIncomeInfoItemBean) itemBean, position);
        }else if (itemBean instanceof CreditOtherInfoItemBean ) {
            ((ViewHolderCreidtOtherInfo) holder).bindData((CreditOtherInfoItemBean) itemBean, position);
        }
    }


    /**
     * A null list counts as empty, so RecyclerView never asks for a type or a bind and never reads
     * the list.
     */
    @Override
    public int getItemCount() {
        return optionItemList!=null ? optionItemList.size() : 0;
    }


    /**
     * 选择对应的item view
     * @param position
     * @return
     */
    @Override
    public int getItemViewType(int position) {

        // The instanceof checks run in this fixed order and the first match wins, so a bean class
        // extending one of these classes takes the type of the earliest match. A bean of any other
        // class falls through to the RecyclerView default, which is 0.
        CreditBaseItemBean itemBean = optionItemList.get(position);
        if (itemBean instanceof CreditAddItemBean){
            return ITEM_TYPE_ADD;
        } else if (itemBean instanceof CreditShopInfoItemBean) {
            return ITEM_TYPE_ITEM_INFO_SHOP;
        } else if (itemBean instanceof CreditHouseInfoItemBean) {
            return ITEM_TYPE_ITEM_INFO_HOUSE_PROPERTY;
        }else if (itemBean instanceof CreditCarInfoItemBean) {
            return ITEM_TYPE_ITEM_INFO_CAR;
        }else if (itemBean instanceof CreditIncomeInfoItemBean) {
            return ITEM_TYPE_ITEM_INFO_INCOME;
        }else if (itemBean instanceof CreditOtherInfoItemBean) {
            return ITEM_TYPE_ITEM_INFO_OTHER;
        }

        return super.getItemViewType(position);
    }



    /**
     * Keeps the bean from the last bind so that a click can report that bean's type.
     */
    public class ViewHolderCreditAdd extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_credit_add_title)
        TextView tvCreditAddTitle;
        @BindView(R.id.tv_credit_add)
        TextView tvCreditAdd;
        @BindView(R.id.tv_point)
        TextView tvpoint;


        public CreditAddItemBean creditAddItemBean;

        public ViewHolderCreditAdd(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }

        /**
         * Reads creditAddItemBean, which bindData sets, and reports only the type; add rows pass
         * no position to the listener.
         */
        @OnClick(R.id.tv_credit_add)
        public void onAdd(){
            if (onCreditOptionListener!=null){
                onCreditOptionListener.onCreditAddOpt(creditAddItemBean.getType());
            }
        }
        public void bindData(CreditAddItemBean creditAddItemBean){
            this.creditAddItemBean = creditAddItemBean;
            // The point marker shows only when the type equals 6. Every other type sets it to GONE
            // explicitly, because a recycled holder may still be showing the marker from an
            // earlier bean.
            if (creditAddItemBean.getType() == 6){
                tvpoint.setVisibility(View.VISIBLE);
            }else {
                tvpoint.setVisibility(View.GONE);
            }
            String title = creditAddItemBean.getTitle();
            tvCreditAddTitle.setText(title);
        }

    }

    /**
     * Shop row showing name, area, annual turnover with the currency unit, address and a photo
     * grid, with edit and delete actions.
     */
    public class ViewHolderCreidtShopInfo extends RecyclerView.ViewHolder {

        @BindView(R.id.ll_info_edit)
        LinearLayout llInfoEdit;
        @BindView(R.id.ll_info_delete)
        LinearLayout llInfoDelete;
        @BindView(R.id.tv_shop_name)
        TextView tvShopName;
        @BindView(R.id.tv_area)
        TextView tvArea;
        @BindView(R.id.tv_annual_turnover_unit)
        TextView tvAnnualTurnoverUnit;
        @BindView(R.id.tv_annual_turnover)
        TextView tvAnnualTurnover;
        @BindView(R.id.tv_address)
        TextView tvAddress;
        @BindView(R.id.rv_shop_info_photos)
        RecyclerView rvShopInfoPhotos;
        private CreidtApplySubPhotoAdapter adapter;

        public CreditShopInfoItemBean creditShopInfoItemBean;
        /**
         * The position from the last bind, and the value the edit and delete callbacks receive. If
         * the list changes without a rebind, it still holds the old index.
         */
        public int position;

        public ViewHolderCreidtShopInfo(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * One handler serves both actions and dispatches on the clicked view's id. Each branch
         * sends the bean's type together with the stored position.
         */
        @OnClick({R.id.ll_info_edit, R.id.ll_info_delete})
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.ll_info_edit:
                    if (onCreditOptionListener!=null){
                        onCreditOptionListener.onCreditDataEditOpt(creditShopInfoItemBean.getType(), position);
                    }
                    break;
                case R.id.ll_info_delete:
                    if (onCreditOptionListener!=null){
                        onCreditOptionListener.onCreditDataDeleteOpt(creditShopInfoItemBean.getType(), position);
                    }
                    break;
            }
        }

        public void bindData(CreditShopInfoItemBean creditShopInfoItemBean, int position){
            this.creditShopInfoItemBean = creditShopInfoItemBean;
            this.position = position;


            // Each gallery entry becomes exactly one CreditImageBean: it holds the local path when
            // that path is non-empty, and otherwise the server URL. Example: entries {local a.jpg}
            // and {local empty, server u} give [local a.jpg, server u], in the same order.
            List<CreditImageBean> creditSubPhotoList = new ArrayList<>();
            for (CreditShopInfoItemBean.CreditShopGalleryBean creditShopGalleryBean : creditShopInfoItemBean.getCreditShopGalleryList()){
                CreditImageBean creditImageBean = new CreditImageBean();
                if (!TextUtils.isEmpty(creditShopGalleryBean.getShopAttachmenturlLocal())){
                    creditImageBean.setImageLocal(creditShopGalleryBean.getShopAttachmenturlLocal());
                    creditSubPhotoList.add(creditImageBean);
                }else {
                    creditImageBean.setImageServer(creditShopGalleryBean.getShopAttachmentUrl());
                    creditSubPhotoList.add(creditImageBean);
                }

            }

            // Every bind creates a new photo adapter and a four-column GridLayoutManager,
            // replacing whatever a recycled holder showed before.
            this.adapter = new CreidtApplySubPhotoAdapter(creditSubPhotoList);

            rvShopInfoPhotos.setLayoutManager(new GridLayoutManager(itemView.getContext(), 4));
            rvShopInfoPhotos.setAdapter(adapter);

            tvShopName.setText(creditShopInfoItemBean.getShopName());
            tvArea.setText(creditShopInfoItemBean.getArea());
            // The unit gets a trailing space so it stays apart from the amount in the next view.
            tvAnnualTurnoverUnit.setText(CommonConstants.countryUnit + " ");
            // Joining with an empty string turns the value into its string form, so the text
            // overload of setText is used.
            tvAnnualTurnover.setText("" + creditShopInfoItemBean.getAnnualTurnover());
            tvAddress.setText(creditShopInfoItemBean.getAddress());

        }
    }

    /**
     * House row showing name, area, value with the currency unit, address and a photo grid, with
     * edit and delete actions.
     */
    public class ViewHolderCreidtHouseInfo extends RecyclerView.ViewHolder {

        @BindView(R.id.ll_info_edit)
        LinearLayout llInfoEdit;
        @BindView(R.id.ll_info_delete)
        LinearLayout llInfoDelete;
        @BindView(R.id.tv_area_tx)
        TextView tvAreaTx;
        @BindView(R.id.tv_area)
        TextView tvArea;
        @BindView(R.id.tv_value_tx)
        TextView tvValueTx;
        @BindView(R.id.tv_value_unit)
        TextView tvValueUnit;
        @BindView(R.id.tv_value)
        TextView tvValue;
        @BindView(R.id.tv_address_tx)
        TextView tvAddressTx;
        @BindView(R.id.tv_address)
        TextView tvAddress;

        @BindView(R.id.tv_house_name_tx)
        TextView tvHouseNameTx;
        @BindView(R.id.tv_house_name)
        TextView tvHouseName;
        @BindView(R.id.rv_house_info_photos)
        RecyclerView rvHouseInfoPhotos;

        private CreidtApplySubPhotoAdapter adapter;

        public CreditHouseInfoItemBean creditHouseInfoItemBean;
        public int position;


        public ViewHolderCreidtHouseInfo(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @OnClick({R.id.ll_info_edit, R.id.ll_info_delete})
        public void onClick(View view) {
            // Same dispatch as the shop row, but the type comes from the house bean.
            switch (view.getId()) {
                case R.id.ll_info_edit:
                    if (onCreditOptionListener!=null){
                        onCreditOptionListener.onCreditDataEditOpt(creditHouseInfoItemBean.getType(), position);
                    }
                    break;
                case R.id.ll_info_delete:
                    if (onCreditOptionListener!=null){
                        onCreditOptionListener.onCreditDataDeleteOpt(creditHouseInfoItemBean.getType(), position);
                    }
                    break;
            }
        }

        public void bindData(CreditHouseInfoItemBean creditHouseInfoItemBean, int position){
            this.creditHouseInfoItemBean = creditHouseInfoItemBean;
            this.position = position;

            // Same local-first rule as the shop gallery: the local path when non-empty, otherwise
            // the server URL, one image per entry.
            List<CreditImageBean> creditSubPhotoList = new ArrayList<>();
            for (CreditHouseInfoItemBean.CreditHouseGalleryBean creditHouseGalleryBean : creditHouseInfoItemBean.getCreditHouseGalleryList()){
                CreditImageBean creditImageBean = new CreditImageBean();
                if (!TextUtils.isEmpty(creditHouseGalleryBean.getHouseAttachmentUrlLocal())){
                    creditImageBean.setImageLocal(creditHouseGalleryBean.getHouseAttachmentUrlLocal());
                    creditSubPhotoList.add(creditImageBean);
                }else {
                    creditImageBean.setImageServer(creditHouseGalleryBean.getHouseAttachmentUrl());
                    creditSubPhotoList.add(creditImageBean);
                }

            }

            this.adapter = new CreidtApplySubPhotoAdapter(creditSubPhotoList);

            rvHouseInfoPhotos.setLayoutManager(new GridLayoutManager(itemView.getContext(), 4));
            rvHouseInfoPhotos.setAdapter(adapter);

            tvHouseName.setText(creditHouseInfoItemBean.getHouseName());
            // Area and value go through string concatenation so they are set as text.
            tvArea.setText("" + creditHouseInfoItemBean.getArea());
            tvValueUnit.setText(CommonConstants.countryUnit + " ");
            tvValue.setText("" + creditHouseInfoItemBean.getValue());
            tvAddress.setText(creditHouseInfoItemBean.getAddress());

        }
    }

    /**
     * Car row with brand, model and plate number, plus three separate four-column photo grids,
     * each built from its own gallery list on the bean.
     */
    public class ViewHolderCreidtCarInfo extends RecyclerView.ViewHolder {

        @BindView(R.id.ll_info_edit)
        LinearLayout llInfoEdit;
        @BindView(R.id.ll_info_delete)
        LinearLayout llInfoDelete;
        @BindView(R.id.tv_house_name_tx)
        TextView tvHouseNameTx;
        @BindView(R.id.tv_brand_name)
        TextView tvBrandName;
        @BindView(R.id.tv_area_tx)
        TextView tvAreaTx;
        @BindView(R.id.tv_model)
        TextView tvModel;
        @BindView(R.id.tv_value_tx)
        TextView tvValueTx;
        @BindView(R.id.tv_number)
        TextView tvNumber;
        @BindView(R.id.rv_license_photos)
        RecyclerView rvLicensePhotos;
        @BindView(R.id.rv_certificate_photos)
        RecyclerView rvCertificatePhotos;
        @BindView(R.id.rv_car_photos)
        RecyclerView rvCarPhotos;

        private CreidtApplySubPhotoAdapter adapterLicense;  //行驶证
        private CreidtApplySubPhotoAdapter adapterCertificate; //登记证明
        private CreidtApplySubPhotoAdapter adapterCar; //汽车

        public CreditCarInfoItemBean creditCarInfoItemBean;
        public int position;



        public ViewHolderCreidtCarInfo(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }

        @OnClick({R.id.ll_info_edit, R.id.ll_info_delete})
        public void onClick(View view) {
            // Same dispatch as the other info rows, but the type comes from the car bean.
            switch (view.getId()) {
                case R.id.ll_info_edit:
                    if (onCreditOptionListener!=null){
                        onCreditOptionListener.onCreditDataEditOpt(creditCarInfoItemBean.getType(), position);
                    }
                    break;
                case R.id.ll_info_delete:
                    if (onCreditOptionListener!=null){
                        onCreditOptionListener.onCreditDataDeleteOpt(creditCarInfoItemBean.getType(), position);
                    }
                    break;
            }
        }

        public void bindData(CreditCarInfoItemBean creditCarInfoItemBean, int position){
            this.creditCarInfoItemBean = creditCarInfoItemBean;
            this.position = position;

            // Driving-licence images, using the same local-first choice per entry.
            List<CreditImageBean> creditSubPhotoList = new ArrayList<>();
            for (CreditCarInfoItemBean.CreditCarGalleryBean creditCarGalleryBean  : creditCarInfoItemBean.getDrivingLicenceImgs()){
                CreditImageBean creditImageBean = new CreditImageBean();
                if (!TextUtils.isEmpty(creditCarGalleryBean.getCarImgUrlLocal())){
                    creditImageBean.setImageLocal(creditCarGalleryBean.getCarImgUrlLocal());
                    creditSubPhotoList.add(creditImageBean);
                }else {
                    creditImageBean.setImageServer(creditCarGalleryBean.getCarImgUrl());
                    creditSubPhotoList.add(creditImageBean);
                }

            }

            this.adapterLicense = new CreidtApplySubPhotoAdapter(creditSubPhotoList);

            rvLicensePhotos.setLayoutManager(new GridLayoutManager(itemView.getContext(), 4));
            rvLicensePhotos.setAdapter(adapterLicense);

            // Registration images, using the same rule in a separate list so each grid keeps its
            // own adapter.
            List<CreditImageBean> creditImageCertificateList = new ArrayList<>();
            for (CreditCarInfoItemBean.CreditCarGalleryBean creditCarGalleryBean : creditCarInfoItemBean.getRegisterLicenceImgs()){
                CreditImageBean creditImageBean = new CreditImageBean();
                if (!TextUtils.isEmpty(creditCarGalleryBean.getCarImgUrlLocal())){
                    creditImageBean.setImageLocal(creditCarGalleryBean.getCarImgUrlLocal());
                    creditImageCertificateList.add(creditImageBean);
                }else {
                    creditImageBean.setImageServer(creditCarGalleryBean.getCarImgUrl());
                    creditImageCertificateList.add(creditImageBean);
                }

            }

            this.adapterCertificate = new CreidtApplySubPhotoAdapter(creditImageCertificateList);

            rvCertificatePhotos.setLayoutManager(new GridLayoutManager(itemView.getContext(), 4));
            rvCertificatePhotos.setAdapter(adapterCertificate);

            // Photos of the car itself, using the same rule again.
            List<CreditImageBean> creditImageCarList = new ArrayList<>();
            for (CreditCarInfoItemBean.CreditCarGalleryBean creditCarGalleryBean : creditCarInfoItemBean.getCreditCarGalleryList()){
                CreditImageBean creditImageBean = new CreditImageBean();
                if (!TextUtils.isEmpty(creditCarGalleryBean.getCarImgUrlLocal())){
                    creditImageBean.setImageLocal(creditCarGalleryBean.getCarImgUrlLocal());
                    creditImageCarList.add(creditImageBean);
                }else {
                    creditImageBean.setImageServer(creditCarGalleryBean.getCarImgUrl());
                    creditImageCarList.add(creditImageBean);
                }

            }

            this.adapterCar = new CreidtApplySubPhotoAdapter(creditImageCarList);

            rvCarPhotos.setLayoutManager(new GridLayoutManager(itemView.getContext(), 4));
            rvCarPhotos.setAdapter(adapterCar);


            // The brand is set as returned, while model and plate number go through string
            // concatenation.
            tvBrandName.setText(creditCarInfoItemBean.getCarBrand());
            tvModel.setText("" + creditCarInfoItemBean.getCarModel());
            tvNumber.setText("" + creditCarInfoItemBean.getPlateNumber());


        }
    }

    /**
     * Static nested class, so it cannot read the adapter's listener field. It keeps the listener
     * given when it was created, and a later call to setOnCreditOptionListener does not reach rows
     * already built.
     */
    public static class ViewHolderCreidtIncomeInfo extends RecyclerView.ViewHolder {

        @BindView(R.id.ll_info_edit)
        LinearLayout llInfoEdit;
        @BindView(R.id.ll_info_delete)
        LinearLayout llInfoDelete;
        @BindView(R.id.tv_incmoe_name_tx)
        TextView tvIncmoeNameTx;
        @BindView(R.id.tv_incmoe)
        TextView tvIncmoe;
        @BindView(R.id.tv_remark_tx)
        TextView tvRemarkTx;
        @BindView(R.id.tv_remark)
        TextView tvRemark;
        @BindView(R.id.rv_income_info_photos)
        RecyclerView rvIncomeInfoPhotos;

        private CreidtApplySubPhotoAdapter adapter;
        public CreditIncomeInfoItemBean creditIncomeInfoItemBean;
        public int position;
        /**
         * Captured once in the constructor; a null value makes both click actions do nothing.
         */
        public OnCreditOptionListener onCreditOptionListener;


        public ViewHolderCreidtIncomeInfo(View itemView, OnCreditOptionListener onCreditOptionListener) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            this.onCreditOptionListener = onCreditOptionListener;
        }

        @OnClick({R.id.ll_info_edit, R.id.ll_info_delete})
        public void onClick(View view) {
            // Uses the holder's own listener field rather than the adapter's, but otherwise
            // matches the other info rows.
            switch (view.getId()) {
                case R.id.ll_info_edit:
                    if (onCreditOptionListener!=null){
                        onCreditOptionListener.onCreditDataEditOpt(creditIncomeInfoItemBean.getType(), position);
                    }
                    break;
                case R.id.ll_info_delete:
                    if (onCreditOptionListener!=null){
                        onCreditOptionListener.onCreditDataDeleteOpt(creditIncomeInfoItemBean.getType(), position);
                    }
                    break;
            }
        }

        /**
         * Builds the revenue gallery the same way as the other rows, then shows the revenue source
         * and the remark.
         */
        public void bindData(CreditIncomeInfoItemBean creditIncomeInfoItemBean, int position){
            this.creditIncomeInfoItemBean = creditIncomeInfoItemBean;
            this.position = position;

            List<CreditImageBean> creditSubPhotoList = new ArrayList<>();
            // One image per revenue gallery entry, using the local path when it is non-empty and
            // otherwise the server URL.
            for (CreditIncomeInfoItemBean.CreditRevenueGalleryBean creditRevenueGalleryBean : creditIncomeInfoItemBean.getCreditRevenueGalleryList()){
                CreditImageBean creditImageBean = new CreditImageBean();
                if (!TextUtils.isEmpty(creditRevenueGalleryBean.getRevenueAttachmentUrlLocal())){
                    creditImageBean.setImageLocal(creditRevenueGalleryBean.getRevenueAttachmentUrlLocal());
                    creditSubPhotoList.add(creditImageBean);
                }else {
                    creditImageBean.setImageServer(creditRevenueGalleryBean.getRevenueAttachmentUrl());
                    creditSubPhotoList.add(creditImageBean);
                }

            }

            this.adapter = new CreidtApplySubPhotoAdapter(creditSubPhotoList);

            rvIncomeInfoPhotos.setLayoutManager(new GridLayoutManager(itemView.getContext(), 4));
            rvIncomeInfoPhotos.setAdapter(adapter);

            tvIncmoe.setText(creditIncomeInfoItemBean.getRevenueSource());
            tvRemark.setText(creditIncomeInfoItemBean.getRemark());

        }
    }

    /**
     * Row for other assets, showing the asset name, value, remark and a photo grid, with edit and
     * delete actions.
     */
    public class ViewHolderCreidtOtherInfo extends RecyclerView.ViewHolder {

        @BindView(R.id.ll_info_edit)
        LinearLayout llInfoEdit;
        @BindView(R.id.ll_info_delete)
        LinearLayout llInfoDelete;
        @BindView(R.id.tv_asset_name_tx)
        TextView tvAssetNameTx;
        @BindView(R.id.tv_asset_name)
        TextView tvAssetName;
        @BindView(R.id.tv_value_tx)
        TextView tvValueTx;
        @BindView(R.id.tv_value)
        TextView tvValue;
        @BindView(R.id.tv_desc_tx)
        TextView tvDescTx;
        @BindView(R.id.tv_desc)
        TextView tvDesc;
        @BindView(R.id.rv_other_info_photos)
        RecyclerView rvOtherInfoPhotos;

        private CreidtApplySubPhotoAdapter adapter;

        public CreditOtherInfoItemBean creditOtherInfoItemBean;
        public int position;

        public ViewHolderCreidtOtherInfo(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @OnClick({R.id.ll_info_edit, R.id.ll_info_delete})
        public void onClick(View view) {
            // Same dispatch as the other info rows, but the type comes from the other-info bean.
            switch (view.getId()) {
                case R.id.ll_info_edit:
                    if (onCreditOptionListener!=null){
                        onCreditOptionListener.onCreditDataEditOpt(creditOtherInfoItemBean.getType(), position);
                    }
                    break;
                case R.id.ll_info_delete:
                    if (onCreditOptionListener!=null){
                        onCreditOptionListener.onCreditDataDeleteOpt(creditOtherInfoItemBean.getType(), position);
                    }
                    break;
            }
        }

        public void bindData(CreditOtherInfoItemBean creditOtherInfoItemBean, int position){
            this.creditOtherInfoItemBean = creditOtherInfoItemBean;
            this.position = position;
            List<CreditImageBean> creditSubPhotoList = new ArrayList<>();
            // Same local-first conversion, one image per asset gallery entry, in the gallery's
            // order.
            for (CreditOtherInfoItemBean.CreditAssetsGalleryBean creditAssetsGalleryBean : creditOtherInfoItemBean.getCreditAssetsGalleryList()){
                CreditImageBean creditImageBean = new CreditImageBean();
                if (!TextUtils.isEmpty(creditAssetsGalleryBean.getAssetsAttachmentUrlLocal())){
                    creditImageBean.setImageLocal(creditAssetsGalleryBean.getAssetsAttachmentUrlLocal());
                    creditSubPhotoList.add(creditImageBean);
                }else {
                    creditImageBean.setImageServer(creditAssetsGalleryBean.getAssetsAttachmentUrl());
                    creditSubPhotoList.add(creditImageBean);
                }

            }

            this.adapter = new CreidtApplySubPhotoAdapter(creditSubPhotoList);

            rvOtherInfoPhotos.setLayoutManager(new GridLayoutManager(itemView.getContext(), 4));
            rvOtherInfoPhotos.setAdapter(adapter);

            tvAssetName.setText(creditOtherInfoItemBean.getAssetsName());
            // The value goes through string concatenation. The name and remark are set as
            // returned.
            tvValue.setText("" + creditOtherInfoItemBean.getValue());
            tvDesc.setText(creditOtherInfoItemBean.getRemark());

        }
    }




    /**
     * Implemented by the caller. In every callback, infoType is the getType value of the clicked
     * row's bean, and position is the index from that row's last bind.
     */
    public interface  OnCreditOptionListener{
        /**
         * 添加条目
         * @param infoType 条目类型
         */
        void onCreditAddOpt(int infoType);
        /**
         * 编辑条目
         * @param infoType 条目类型
         * @param position 条目位置
         */
        void onCreditDataEditOpt(int infoType, int position);

        /**
         * 删除条目
         * @param infoType 条目类型
         * @param position 条目位置
         */
        void onCreditDataDeleteOpt(int infoType, int position);
    }
}
