package com.wevey.selector.dialog;

import android.widget.Button;

/**
 * Stand-in for the wevey selector dialog's item listener (the library is not served here): told
 * which item button was pressed and its position in the dialog's list.
 */
public interface DialogOnItemClickListener {

    void onItemClick(Button button, int position);
}
