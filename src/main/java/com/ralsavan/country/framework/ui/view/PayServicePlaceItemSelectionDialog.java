package com.ralsavan.country.framework.ui.view;

import android.content.Context;

/**
 * List dialog to pick a bank payment service provider; the adapter reports the pick.
 */
public class PayServicePlaceItemSelectionDialog extends ItemSelectionDialog<Object> {

    public PayServicePlaceItemSelectionDialog(Context context) {
        super(context);
    }
}
