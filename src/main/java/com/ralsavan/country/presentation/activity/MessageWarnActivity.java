/*
 * Shows one message in a text view under a toolbar whose back arrow finishes the activity. Callers
 * build the launch intent with newStartIntent, passing either their own text or nothing, in which
 * case a fixed under-construction notice is used. The text is read from the intent on first
 * creation and from saved state after recreation, and onSaveInstanceState writes it back under the
 * same key.
 */
package com.ralsavan.country.presentation.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralsavan.country.R;

public class MessageWarnActivity extends AppCompatActivity {

    private static final String TAG_MESSAGE_DATA = "TAG_MESSAGE_DATA";

    private String messageData;

    @BindView(R.id.tb_toolbar)
    Toolbar tbToolbar;
    @BindView(R.id.tv_message)
    TextView tvMessage;

    public static Intent newStartIntent(Context context) {
        Intent intent = new Intent(context, MessageWarnActivity.class);
        intent.putExtra(TAG_MESSAGE_DATA, "Under construction, coming soon.");
        return intent;
    }

    public static Intent newStartIntent(Context context, String message) {
        Intent intent = new Intent(context, MessageWarnActivity.class);
        intent.putExtra(TAG_MESSAGE_DATA, message);
        return intent;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_message_warn);

        ButterKnife.bind(this);

        // After recreation the text comes from the saved state, not the intent; a null messageData
        // is saved and read back as null.
        if (savedInstanceState == null) {
            messageData = getIntent().getStringExtra(TAG_MESSAGE_DATA);
        } else {
            messageData = savedInstanceState.getString(TAG_MESSAGE_DATA);
        }
        tvMessage.setText(messageData);


        // The toolbar shows no logo and an empty title, and its navigation arrow finishes the
        // activity instead of using parent navigation.
        tbToolbar.setBackgroundResource(R.color.toolbar_background_color);
        tbToolbar.setLogo(null);
        tbToolbar.setTitle("");
        tbToolbar.setTitleTextColor(Color.WHITE);
        setSupportActionBar(tbToolbar);
        tbToolbar.setNavigationIcon(R.drawable.navigationbar_icon_back_nor);
        tbToolbar.setNavigationContentDescription(null);
        tbToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        outState.putString(TAG_MESSAGE_DATA, messageData);
    }
}
