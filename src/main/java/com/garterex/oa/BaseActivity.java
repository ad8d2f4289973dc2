package com.garterex.oa;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Base of the chat module's screens and of the plain screens that use it: an AppCompat activity
 * that hides the action bar, since every screen draws its own title bar.
 */
public class BaseActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getSupportActionBar() != null) {
            getSupportActionBar().hide();
        }
    }
}
