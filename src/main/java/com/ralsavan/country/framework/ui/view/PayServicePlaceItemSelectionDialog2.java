package com.ralsavan.country.framework.ui.view;

import android.content.Context;

/**
 * List dialog to pick a collection place of the bank payment service; the adapter reports the pick.
 */
public class PayServicePlaceItemSelectionDialog2 extends ItemSelectionDialog<Object> {

    public PayServicePlaceItemSelectionDialog2(Context context) {
        super(context);
    }
}
