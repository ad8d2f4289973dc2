/*
 * Previews one photo before sending it. onCreate reads the path from the "im_send_img" extra and
 * closes at once if it is empty. Otherwise it shows the decoded image full screen on a black
 * background, with a send button in the bottom end corner. A tap wraps the single path in a list
 * and broadcasts it with the same action and extra as the album screens, then calls
 * BimpUtile.removeActivity and BimpUtile.reset and finishes.
 */
package com.garterex.oa.im.imactivity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;

import com.garterex.oa.BaseActivity;
import com.garterex.oa.im.imutil.ImgCacheUtil;
import com.garterex.oa.im.photomanage.BimpUtile;
import com.garterex.oa.im.photoselect.PhotoSelectActivity;

import java.util.ArrayList;

/**
 * Shows the photo at "im_send_img" full screen; the send button hands it to the chat (broadcast
 * "choice_img" with the path in "im_photo_list", as the album screens do) and closes the album
 * screens.
 */
public class SendImPicActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Final so the click listener below can capture it.
        final String path = getIntent().getStringExtra("im_send_img");
        if (TextUtils.isEmpty(path)) {
            finish();
            return;
        }
        FrameLayout root = new FrameLayout(this);
        root.setBackgroundColor(0xFF000000);
        ImageView image = new ImageView(this);
        image.setScaleType(ImageView.ScaleType.FIT_CENTER);
        image.setImageBitmap(ImgCacheUtil.decodeSampled(path, 1024 * 1024));
        root.addView(image, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        ImageButton send = new ImageButton(this);
        send.setImageResource(android.R.drawable.ic_menu_send);
        send.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The receiver expects a list of paths, so the single photo goes out as a
                // one-element list.
                ArrayList<String> photos = new ArrayList<String>();
                photos.add(path);
                Intent intent = new Intent(PhotoSelectActivity.ACTION_CHOICE_IMG);
                intent.putStringArrayListExtra("im_photo_list", photos);
                // The broadcast goes out before BimpUtile is called and this screen finishes, so
                // the path is handed off before any of the photo screens close.
                sendBroadcast(intent);
                BimpUtile.removeActivity();
                BimpUtile.reset();
                finish();
            }
        });
        root.addView(send, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.END));
        setContentView(root);
    }
}
