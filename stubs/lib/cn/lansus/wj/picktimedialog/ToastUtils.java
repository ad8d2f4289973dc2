package cn.lansus.wj.picktimedialog;

import android.content.Context;
import android.widget.Toast;

/**
 * Stand-in for the picktimedialog library's ToastUtils (the library is not served here): shows a
 * short toast.
 */
public final class ToastUtils {

    private ToastUtils() {
    }

    public static void show(Context context, String message) {
        Toast.makeText(context.getApplicationContext(), message, Toast.LENGTH_SHORT).show();
    }
}
