package com.ralsavan.country.framework.ui.view;

import android.content.Context;

/**
 * List dialog to pick the payee account (collection point); the adapter reports the pick.
 */
public class PayServicePlaceItemSelectionDialog3 extends ItemSelectionDialog<Object> {

    public PayServicePlaceItemSelectionDialog3(Context context) {
        super(context);
    }
}
