package com.ralsavan.country.framework.ui.view;

import android.content.Context;

/**
 * List dialog to pick a payment method; the adapter reports the pick.
 */
public class PayMethodSelectionDialog extends ItemSelectionDialog<Object> {

    public PayMethodSelectionDialog(Context context) {
        super(context);
    }
}
