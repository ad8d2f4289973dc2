package com.ralsavan.country.framework.ui.view;

import android.content.Context;

/**
 * List dialog to pick the size of the shop sign; the adapter reports the pick.
 */
public class ShopSignItemSelectionDialog extends ItemSelectionDialog<Object> {

    public ShopSignItemSelectionDialog(Context context) {
        super(context);
    }
}
