/*
 * Dialog that shows one bitmap with no title bar and a transparent window background, sized to the
 * picture. The caller sets the bitmap on Builder and calls create to build it.
 */
package com.ralsavan.country.presentation.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.ViewGroup;
import android.widget.ImageView;

/**
 * Dialog that shows one picture (the QR code) in the middle of the screen. Built with Builder.
 */
public class CustomPopDialog2 extends Dialog {

    public CustomPopDialog2(Context context) {
        super(context);
    }

    public CustomPopDialog2(Context context, int theme) {
        super(context, theme);
    }

    public static class Builder {
        private final Context context;
        private Bitmap image;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setImage(Bitmap bitmap) {
            this.image = bitmap;
            return this;
        }

        public CustomPopDialog2 create() {
            CustomPopDialog2 dialog = new CustomPopDialog2(context);
            // Window features have to be requested before setContentView, so this call must stay
            // ahead of it.
            dialog.requestWindowFeature(android.view.Window.FEATURE_NO_TITLE);
            ImageView imageView = new ImageView(context);
            // Lets the ImageView resize to keep the bitmap's aspect ratio.
            imageView.setAdjustViewBounds(true);
            imageView.setImageBitmap(image);
            // WRAP_CONTENT on both sides sizes the dialog to the picture rather than the default
            // dialog width.
            dialog.setContentView(imageView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            if (dialog.getWindow() != null) {
                // A transparent window background leaves only the picture visible. getWindow can
                // return null, hence the check.
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            }
            return dialog;
        }
    }
}
