package com.ralsavan.country.framework.ui.view;

import android.content.Context;

/**
 * List dialog to pick a country, province or city; the adapter reports the pick.
 */
public class RegionItemSelectionDialog extends ItemSelectionDialog<Object> {

    public RegionItemSelectionDialog(Context context) {
        super(context);
    }

    /** Shows the string resource as the list title. */
    @Override
    public void setTitle(int titleId) {
        setTitle(getContext().getString(titleId));
    }
}
