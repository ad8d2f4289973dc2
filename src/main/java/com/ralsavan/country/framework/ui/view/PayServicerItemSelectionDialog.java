package com.ralsavan.country.framework.ui.view;

import android.content.Context;

/**
 * List dialog to pick a payment service provider; the adapter reports the pick.
 */
public class PayServicerItemSelectionDialog extends ItemSelectionDialog<Object> {

    public PayServicerItemSelectionDialog(Context context) {
        super(context);
    }
}
