package com.ralsavan.country.domain.usecase;

import com.ralsavan.country.common.InterfaceConstants;
import com.ralsavan.country.framework.http.OkHttpCore;
import com.ralsavan.country.framework.http.listener.RequestCallback;

/**
 * About a supplier's e-shop: its index information (the e-shop with its QR code and the like),
 * handed to the caller's RequestCallback.
 */
public class AboutSupplierUseCase {

    private OkHttpCore httpCore;

    public AboutSupplierUseCase() {
        httpCore = OkHttpCore.obtainHttpCore();
    }

    public void commitSupplierData(String supplierId, RequestCallback<?> callback) {
        httpCore.reset();
        httpCore.setFullUrl(InterfaceConstants.TOAFRICA_API_URL_B2C);
        httpCore.setMethod(InterfaceConstants.ToAfricaApiNames.SUPPLY_ESHOP_INDEX);
        httpCore.putBody("supplierId", supplierId);
        httpCore.doPost(callback);
    }
}
