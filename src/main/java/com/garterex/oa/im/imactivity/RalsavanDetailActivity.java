/*
 * Shows a chat user's profile for the id passed in the "RalsavanUserId" extra. onCreate checks the
 * id, builds the whole screen in code with the chat and add buttons hidden, and then calls load.
 * load asks RosterService.friendDetial for the user. Its success callback fills the shared contact
 * field and the views, and shows both buttons unless the user is the signed-in one. Both button
 * listeners read contact, so they rely on load having filled it before the buttons become visible.
 */
package com.garterex.oa.im.imactivity;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.garterex.im.protocol.packet.Command;
import com.garterex.oa.BaseActivity;
import com.garterex.oa.im.imconnectionservice.RosterService;
import com.garterex.oa.im.improvider.ImNewContact;
import com.garterex.oa.util.LogUtil;
import com.garterex.oa.util.ToastUtil;
import com.garterex.platform.service.CommandCallback;
import com.garterex.platform.service.FailureCallback;
import com.garterex.rim.sdk.R;

/**
 * Profile of the chat user whose id comes in "RalsavanUserId" (a scanned user code or a search
 * result): it asks the chat server for the user and shows nickname, id and mobile, with buttons to
 * chat (ChatActivity) and to ask to add the user as a friend (AddContactDetialActivity). The user's
 * own profile offers neither.
 */
public class RalsavanDetailActivity extends BaseActivity {

    /**
     * Each of these views and the contact field is set in onCreate or load; contact stays null
     * until a successful lookup.
     */
    private TextView nameView;
    private TextView idView;
    private TextView mobileView;
    private ImageView photoView;
    private Button addButton;
    private ImageButton chatButton;
    /**
     * Filled only by a successful lookup in load; both button listeners read it.
     */
    private ImNewContact contact;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // An absent or empty id cannot be looked up, so the screen shows the failure toast and
        // closes before building any view.
        final String userId = getIntent().getStringExtra("RalsavanUserId");
        if (TextUtils.isEmpty(userId)) {
            ToastUtil.showToast(this, Toast.LENGTH_SHORT, getString(R.string.operate_fail));
            finish();
            return;
        }
        // Converts 12 dp to pixels for the padding; at a density of 2.0 this gives 24 px, and the
        // cast truncates fractions.
        int pad = (int) (12 * getResources().getDisplayMetrics().density);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER_HORIZONTAL);
        root.setPadding(pad, pad, pad, pad);
        ImageView back = new ImageView(this);
        back.setImageResource(android.R.drawable.ic_menu_revert);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        LinearLayout.LayoutParams backLp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        backLp.gravity = Gravity.START;
        root.addView(back, backLp);
        photoView = new ImageView(this);
        photoView.setImageResource(R.drawable.icon_default);
        root.addView(photoView);
        nameView = new TextView(this);
        nameView.setTextSize(18);
        nameView.setTextColor(Color.BLACK);
        root.addView(nameView);
        idView = new TextView(this);
        // Shows the requested id right away; load replaces it with the number the server returns.
        idView.setText(userId);
        root.addView(idView);
        mobileView = new TextView(this);
        root.addView(mobileView);
        chatButton = new ImageButton(this);
        chatButton.setImageResource(android.R.drawable.ic_menu_send);
        // Hidden until load knows the user exists and is not the signed-in user, so a click never
        // finds contact null.
        chatButton.setVisibility(View.GONE);
        chatButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(RalsavanDetailActivity.this, ChatActivity.class);
                // The conversation is keyed by the contact's number from the server, not the raw
                // id from the intent.
                intent.putExtra("msgOwn", contact.getImNumber());
                startActivity(intent);
            }
        });
        root.addView(chatButton);
        addButton = new Button(this);
        addButton.setText(R.string.add_contact);
        // Hidden for the same reason as the chat button; contact is put in the Bundle as a
        // Serializable, so ImNewContact must implement Serializable.
        addButton.setVisibility(View.GONE);
        addButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(RalsavanDetailActivity.this, AddContactDetialActivity.class);
                Bundle bundle = new Bundle();
                bundle.putSerializable("imNewContact", contact);
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });
        root.addView(addButton);
        setContentView(root);
        // The lookup starts only after setContentView, because the callback writes to the views
        // created above.
        load(userId);
    }

    private void load(String userId) {
        RosterService.newInstance(this).friendDetial(this, userId, new CommandCallback() {
            @Override
            public void onResult(Command result) {
                // The answer can come after the user has left, so a finishing activity ignores it
                // and touches no views.
                if (isFinishing()) {
                    return;
                }
                // A failed command, or one without attribute 3 (the number), counts as no such
                // user; the toast appears and the buttons stay hidden.
                if (result.getCommandType() != Command.SUCCESS || TextUtils.isEmpty(result.getStringAttribute(3))) {
                    ToastUtil.showToast(RalsavanDetailActivity.this, Toast.LENGTH_SHORT, getString(R.string.no_friend));
                    return;
                }
                contact = new ImNewContact();
                contact.setNickName(result.getStringAttribute(1));
                contact.setMobile(result.getStringAttribute(2));
                contact.setImNumber(result.getStringAttribute(3));
                contact.setPhoto(result.getByteArrayAttribute(4));
                nameView.setText(contact.getNickName());
                idView.setText(contact.getImNumber());
                mobileView.setText(contact.getMobile());
                byte[] photo = contact.getPhoto();
                // The default icon stays when no photo bytes come back; a non-empty array is
                // decoded into a bitmap.
                if (photo != null && photo.length > 0) {
                    photoView.setImageBitmap(BitmapFactory.decodeByteArray(photo, 0, photo.length));
                }
                // If the signed-in number is null, equals returns false, so both buttons are
                // shown.
                boolean self = contact.getImNumber().equals(RosterService.newInstance(RalsavanDetailActivity.this).getMyImNumber());
                chatButton.setVisibility(self ? View.GONE : View.VISIBLE);
                addButton.setVisibility(self ? View.GONE : View.VISIBLE);
            }
        }, new FailureCallback() {
            @Override
            public void onFailure(Throwable t) {
                // The error is logged even when the screen is closing; the toast is shown only
                // while it is still open.
                LogUtil.print(t);
                if (!isFinishing()) {
                    ToastUtil.showToast(RalsavanDetailActivity.this, Toast.LENGTH_SHORT, getString(R.string.operate_fail));
                }
            }
        });
    }
}
