/*
 * Entry screen for adding friends, which routes to search, to the phone book list or to a QR scan.
 * A scan starts CaptureActivity with request code 30. onActivityResult accepts only codes that
 * contain ".addcontact_", takes the text after the first "_" as a user ID and passes it to
 * getFriend. getFriend asks RosterService.friendDetial for that user. On command type 1 with a
 * non-empty ID, it opens AddContactDetialActivity with the contact under "imNewContact"; other
 * outcomes end in a toast or a log entry.
 */
package com.garterex.oa.im.imactivity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.king.zxing.CameraScan;
import com.king.zxing.CaptureActivity;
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
 * 添加好友入口界面：搜索、手机通讯录添加、扫码添加
 *
 */
public class RalsavanAddContactActivity extends BaseActivity implements View.OnClickListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.add_contact_entrance);

        this.findViewById(R.id.search_tx_id).setOnClickListener(this);
        this.findViewById(R.id.rl_contact).setOnClickListener(this);
        this.findViewById(R.id.img_title_back_activity).setOnClickListener(this);
        findViewById(R.id.rl_contact_scan).setOnClickListener(this);
    }

    /**
     * 扫描二维码之后的一系列操作
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        // A cancelled or failed scan returns here, before super.onActivityResult runs.
        if (resultCode != RESULT_OK) {
            return;
        }
        // 30 is the request code that scanCode passes to startActivityForResult.
        if (requestCode == 30) {
            String scanResult  = CameraScan.parseScanResult(data);
            // There is no return here. A null result then fails addContact, so the not_rim_code
            // toast is shown as well.
            if(data == null || scanResult == null){
                ToastUtil.showToast(RalsavanAddContactActivity.this, Toast.LENGTH_SHORT, getResources().getString(R.string.operate_fail));
            }
            // addContact looks for ".addcontact_" anywhere in the text, but the cut below uses the
            // first "_". An "_" earlier in the code therefore moves the start of the ID.
            boolean addCattact = addContact(scanResult);
            if(addCattact){
                // Keeps the text after the first "_" of the scanned code, e.g.
                // "x.addcontact_12345" gives "12345". addContact has already checked that an "_"
                // is present in it.
                String result = scanResult;
                result = result.substring(result.indexOf("_")+1);
                getFriend(result); //  根据用户 ID 查找
            }else {
                ToastUtil.showToast(RalsavanAddContactActivity.this, Toast.LENGTH_SHORT, getResources().getString(R.string.not_rim_code));
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }


    @Override
    public void onClick(View view) {
        // Each ID here is one registered in onCreate, so a new entry point needs both a listener
        // and a branch.
        int id = view.getId();
        if (id == R.id.search_tx_id) {
            toSearchContactActivity();
        } else if (id == R.id.rl_contact) {
            toAddCantactActivity();
        } else if (id == R.id.img_title_back_activity) {
            finish();
        } else if(id == R.id.rl_contact_scan){
            scanCode();
        }
    }

    // 根据 userId 查找人的信息
    private void getFriend(final String userId) {
        RosterService.newInstance(this).friendDetial(RalsavanAddContactActivity.this, userId, new CommandCallback() {
            @Override
            public void onResult(Command result) {
                try {
                    // Attributes 1 to 4 of the reply carry nick name, mobile, ID and photo, in
                    // that order, and fill the ImNewContact passed on.
                    if (result.getCommandType() == 1) {
                        ImNewContact imNewContact = new ImNewContact();
                        imNewContact.setNickName(result.getStringAttribute(1));
                        imNewContact.setMobile(result.getStringAttribute(2));
                        imNewContact.setImNumber(result.getStringAttribute(3));
                        imNewContact.setPhoto(result.getByteArrayAttribute(4));

                        // A type 1 reply without an ID is treated as no user found, and the detail
                        // screen is not opened.
                        if(TextUtils.isEmpty(imNewContact.getImNumber())) {
                            ToastUtil.showToast(RalsavanAddContactActivity.this, Toast.LENGTH_SHORT, getResources().getString(R.string.no_friend));
                            return;
                        }

                        Intent intent_item = new Intent(RalsavanAddContactActivity.this, AddContactDetialActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("imNewContact", imNewContact);
                        intent_item.putExtras(bundle);
                        startActivity(intent_item);
                    } else {
                        ToastUtil.showToast(RalsavanAddContactActivity.this, Toast.LENGTH_SHORT, getResources().getString(R.string.operate_fail));
                    }
                } catch (Exception e) {
                    LogUtil.print(e);
                }
            }
        }, new FailureCallback() {
            @Override
            public void onFailure(Throwable e) {
                // Failures are logged, and the user sees a message.
                LogUtil.print(e);
                ToastUtil.showToast(RalsavanAddContactActivity.this, Toast.LENGTH_SHORT, getResources().getString(R.string.operate_fail));
            }
        });
    }

    /**
     * 二维码包含.addcontact_的才是真二维码
     */
    public boolean addContact(String data) {
        // TextUtils.isEmpty also covers null, so a missing scan result returns false.
        if (!TextUtils.isEmpty(data) && data.contains(".addcontact_")) {
            return true;
        }
        return false;
    }

    /**
     * 跳转到我的手机通讯录添加好友界面
     */
    public void toAddCantactActivity() {
        Intent intent_item = new Intent(RalsavanAddContactActivity.this, AddContactFromPhoneBook.class);
        startActivity(intent_item);
    }

    /**
     * 跳转到搜索联系人界面
     */
    public void toSearchContactActivity() {
        Intent intent_item = new Intent(RalsavanAddContactActivity.this, SearchContactActivity.class);
        startActivity(intent_item);
    }

    private void scanCode(){
        Intent intent = new Intent(this, CaptureActivity.class);
        intent.putExtra("key_title",getString(R.string.code_scanning)); // 标题
        intent.putExtra("key_continuous_scan",false); // 是否连续扫码
        // The request code must match the one checked in onActivityResult, or the scan result is
        // ignored.
        startActivityForResult(intent, 30); //进入扫描画面
    }

}
