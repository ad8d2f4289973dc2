/*
 * Gives an EditText focus and asks the input method to show its soft keyboard.
 */
package com.ralsavan.country.framework.util;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

/**
 * Soft keyboard helpers.
 */
public class InputUtils {

    /** Focuses the field and shows the soft keyboard for it. */
    public static void getSoftInput(EditText editText) {
        if (editText == null) {
            return;
        }
        // Both focus modes are enabled first because requestFocus does nothing on a view that
        // cannot take focus.
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
        InputMethodManager imm = (InputMethodManager) editText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            // SHOW_IMPLICIT marks this as an implicit request, which the system may decline, for
            // example when a hardware keyboard is attached.
            imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
        }
    }
}
