/*
 * Shows one contact passed in the intent extra "imNewContact" and sends a friend request for it.
 * The screen shows the nick name, the ID split after its fourth character, and the photo or a
 * default icon. The captured ID lets the result row open the profile page through
 * toRalsavanDetail. The add button builds a WaitContactInfo from the current user's RosterService
 * details, the typed remark and the contact, then calls addFriendRequest. A reply of command type
 * 1 records the new contact, shows a success toast and closes the screen, while a failure callback
 * or an exception while building the request shows a failure toast.
 */
package com.garterex.oa.im.imactivity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.garterex.im.protocol.packet.Command;
import com.garterex.im.protocol.packet.WaitContactInfo;
import com.garterex.oa.BaseActivity;
import com.garterex.oa.im.imconnectionservice.RosterService;
import com.garterex.oa.im.improvider.ImNewContact;
import com.garterex.oa.util.LogUtil;
import com.garterex.oa.util.ToastUtil;
import com.garterex.platform.service.CommandCallback;
import com.garterex.platform.service.FailureCallback;
import com.garterex.rim.sdk.R;

/**
 * 联系人详情界面，可填写备注并发送添加好友请求
 */
public class AddContactDetialActivity extends BaseActivity implements View.OnClickListener {
    private ImageView img_search_title_back_activity;
    private LinearLayout ll_search_result;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.qrcode_scan_contact_detail);
        img_search_title_back_activity = (ImageView) findViewById(R.id.img_search_title_back_activity);
        img_search_title_back_activity.setOnClickListener(this);
        ll_search_result = (LinearLayout) findViewById(R.id.ll_search_result);

        // finish() only marks the activity to close, so onCreate keeps running. With no extra,
        // imNewContact is null below, and the first getter in the try block throws; that exception
        // is caught and the failure toast is shown a second time.
        if (!getIntent().hasExtra("imNewContact")) {
            ToastUtil.showToast(this, Toast.LENGTH_SHORT, getResources().getString(R.string.operate_fail));
            this.finish();
        }

        final ImNewContact imNewContact = (ImNewContact) getIntent().getSerializableExtra("imNewContact");

        String id = "";
        if (imNewContact == null) {
            id = "";
        } else {
            id = imNewContact.getImNumber();
        }

        // A final copy is kept for the click listener. It stays empty when no contact was passed,
        // and toRalsavanDetail then does nothing.
        final String userId = id;

        ll_search_result.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toRalsavanDetail(userId);
            }
        });

        //输入好友备注，发可添加请求
        try {
            //昵称
            TextView name = (TextView) this.findViewById(R.id.name);
            // Every view is filled inside one try block, so an exception at any step here also
            // leaves the add button without a listener.
            name.setText(imNewContact.getNickName());

            //用户ID
            String nickName = imNewContact.getImNumber();
            StringBuffer sb = new StringBuffer();
            // The ID is shown in two groups split after its fourth character, e.g. "123456789"
            // becomes "1234 56789". IDs of four characters or fewer are shown unchanged. The
            // variable named nickName holds the ID here.
            if (nickName.length() > 4){
                nickName = sb.append(nickName.substring(0, 4)).append(" ").append(nickName.substring(4, nickName.length())).toString();
            }
            TextView nick_name = (TextView) this.findViewById(R.id.nickName);
            nick_name.setText(nickName);

            //头像
            Bitmap head= null;
            // BitmapFactory.decodeByteArray returns null for bytes it cannot decode, and
            // setImageBitmap(null) then leaves the icon empty.
            if(imNewContact.getPhoto() != null){
                byte[] photo = imNewContact.getPhoto();
                head = BitmapFactory.decodeByteArray(photo, 0, photo.length);
            }else{
                head = BitmapFactory.decodeResource(this.getResources(), R.drawable.icon_default);
            }
            ImageView imageView = (ImageView) this.findViewById(R.id.icon);
            imageView.setImageBitmap(head);

            Button add_friend = (Button) findViewById(R.id.add_friend);
            add_friend.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try{
                        // The request is built at click time, so the remark is whatever is typed
                        // in the remark field at that moment. The request fields come from the
                        // current user's RosterService details and the to fields from
                        // imNewContact.
                        final WaitContactInfo info = new WaitContactInfo();
                        //user:请求用户的nimNumber
                        info.setRequestUser(RosterService.newInstance(AddContactDetialActivity.this).getMyImNumber());
                        //nickname：请求用户的昵称
                        info.setRequestNickName(RosterService.newInstance(AddContactDetialActivity.this).getMyName());
                        //mobile：请求用户的手机
                        info.setRequestMobilePhone(RosterService.newInstance(AddContactDetialActivity.this).getMyMobilePhone());
                        //remark:请求备注
                        info.setRequestRemark(((EditText) AddContactDetialActivity.this.findViewById(R.id.remark)).getText().toString());
                        //tonimnumber:待添加 人得imNumber
                        info.setToUser(imNewContact.getImNumber());
                        //tomobile:待添加人得手机
                        info.setToMobilePhone(imNewContact.getMobile());
                        //tonickname：待添加人得昵称
                        info.setToNickName(imNewContact.getNickName());

                        // Results arrive through callbacks. Only command type 1 counts as success;
                        // any other type leaves the screen open with no message.
                        RosterService.newInstance(AddContactDetialActivity.this).addFriendRequest(AddContactDetialActivity.this, info, new CommandCallback() {
                            @Override
                            public void onResult( Command result) {
                                try{
                                    if(result.getCommandType() == 1){
                                        // The same info object is handed back, so the new contact
                                        // is recorded from exactly the fields that were sent.
                                        RosterService.newInstance(AddContactDetialActivity.this).addNewContactOnCallback(info);
                                        ToastUtil.showToast(AddContactDetialActivity.this, Toast.LENGTH_SHORT, getResources().getString(R.string.operate_success));
                                        AddContactDetialActivity.this.finish();
                                    }
                                }catch(Exception e){
                                    LogUtil.print(e);
                                }
                            }
                        }, new FailureCallback() {
                            @Override
                            public void onFailure(Throwable e) {
                                // The failure path only shows a toast; the throwable is not logged
                                // and the screen stays open.
                                ToastUtil.showToast(AddContactDetialActivity.this, Toast.LENGTH_SHORT, getResources().getString(R.string.operate_fail));
                            }
                        });
                    }catch(Exception e){
                        // Catches exceptions thrown while the request is being built or handed to
                        // addFriendRequest, before any callback runs.
                        LogUtil.print(e);
                        ToastUtil.showToast(AddContactDetialActivity.this, Toast.LENGTH_SHORT, getResources().getString(R.string.operate_fail));
                    }
                }
            });
        } catch (Exception e) {
            LogUtil.print(e);
            ToastUtil.showToast(this, Toast.LENGTH_SHORT, getResources().getString(R.string.operate_fail));
        }
    }

    /**
     * Opens the profile page, passing the ID under the key "RalsavanUserId". An empty or null ID is
     * ignored.
     */
    private void toRalsavanDetail(String s) {
        if (TextUtils.isEmpty(s)) return;

        Intent i=new Intent(this, RalsavanDetailActivity.class);
        i.putExtra("RalsavanUserId",s);
        startActivity(i);
    }

    @Override
    public void onClick(View v) {
        // Only the back icon uses this listener; the result row and the add button have their own
        // anonymous listeners.
        int id = v.getId();
        if (id == R.id.img_search_title_back_activity) {
            finish();
        }
    }
}
