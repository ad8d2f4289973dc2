/*
 * Runs a photo pick for a chat. On first creation it clears the shared path list, opens
 * ChoicePicActivity in multiple mode and listens for the "choice_img" broadcast. The broadcast's
 * paths are trimmed to maxCount distinct entries and returned as "photos". A return from the album
 * screens without that broadcast cancels.
 */
package com.garterex.oa.im.photoselect;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;

import com.garterex.oa.BaseActivity;
import com.garterex.oa.im.photomanage.BimpUtile;
import com.garterex.oa.im.photomanage.ChoicePicActivity;

import java.util.ArrayList;

/**
 * Picks up to "maxCount" photos (default 9) for a chat: opens the album screens in multiple mode
 * and, when they broadcast "choice_img" with the picked paths in "im_photo_list", returns the first
 * maxCount of them as RESULT_OK with the string list "photos". Leaving the albums without a pick
 * cancels.
 */
public class PhotoSelectActivity extends BaseActivity {

    public static final String ACTION_CHOICE_IMG = "choice_img";
    private static final int REQUEST_ALBUMS = 1;

    /**
     * Read from the "maxCount" extra, default 9. A value of 0 or less keeps no path, so every pick
     * cancels.
     */
    private int maxCount;
    /**
     * Set once the broadcast has produced a result, so that a later return from the album screens
     * does not replace it with a cancel.
     */
    private boolean delivered;

    private final BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            ArrayList<String> picked = intent.getStringArrayListExtra("im_photo_list");
            ArrayList<String> photos = new ArrayList<String>();
            if (picked != null) {
                for (String path : picked) {
                    // Keeps the first maxCount distinct paths in order, and duplicates are skipped
                    // before they count. With maxCount 9 and 12 picked paths, the first 9 are
                    // kept.
                    if (photos.size() < maxCount && !photos.contains(path)) {
                        photos.add(path);
                    }
                }
            }
            delivered = true;
            Intent data = new Intent();
            data.putStringArrayListExtra("photos", photos);
            // An empty pick cancels but still carries an empty "photos" list.
            PhotoSelectActivity.this.setResult(photos.isEmpty() ? RESULT_CANCELED : RESULT_OK, data);
            PhotoSelectActivity.this.finish();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        maxCount = getIntent().getIntExtra("maxCount", 9);
        // From API 33 the flag overload is used, so the receiver is not exported to other apps.
        // Older versions lack that overload.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(receiver, new IntentFilter(ACTION_CHOICE_IMG), Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(receiver, new IntentFilter(ACTION_CHOICE_IMG));
        }
        // A non-null state means the activity was recreated. The album screens were already
        // started, and starting them again would open a second set.
        if (savedInstanceState == null) {
            // Clears BimpUtile.drr so paths from an earlier pick do not carry over.
            BimpUtile.reset();
            Intent intent = new Intent(this, ChoicePicActivity.class);
            intent.putExtra(ChoicePicActivity.TYPE_MULTIPLE, ChoicePicActivity.TYPE_MULTIPLE);
            startActivityForResult(intent, REQUEST_ALBUMS);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any return from the album request before a broadcast cancels, whatever resultCode the
        // album screens set.
        if (requestCode == REQUEST_ALBUMS && !delivered) {
            setResult(RESULT_CANCELED);
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // unregisterReceiver throws when the receiver is not registered, and the catch keeps
        // onDestroy from failing in that case.
        try {
            unregisterReceiver(receiver);
        } catch (Exception e) {
            // not registered
        }
    }
}
