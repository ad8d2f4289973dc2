/*
 * Lets the user type an IM number, mirrors the trimmed text into a tappable search row, and on tap
 * asks RosterService for that user's details. A type-1 command reply carries the encoded contact
 * in byte attribute 1. If it decodes to a positive user id, the contact is passed as an
 * ImNewContact to AddContactDetialActivity; other replies and failures show the operate-fail
 * toast. The cancel text and the back icon both just close the screen.
 */
package com.garterex.oa.im.imactivity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garterex.amanboim.protocol.packet.Contact;
import com.garterex.im.protocol.packet.Command;
import com.garterex.im.protocol.packet.PacketBuffer;
import com.garterex.oa.BaseActivity;
import com.garterex.oa.im.imconnectionservice.RosterService;
import com.garterex.oa.im.improvider.ImNewContact;
import com.garterex.oa.util.LogUtil;
import com.garterex.oa.util.ToastUtil;
import com.garterex.platform.service.CommandCallback;
import com.garterex.platform.service.FailureCallback;
import com.garterex.rim.sdk.R;

public class SearchContactActivity extends BaseActivity implements View.OnClickListener{
	private LinearLayout ll_searchview;
	private TextView phone_search;
	private ImageView img_search_title_back_activity;
	private TextView tx_search_cancel;
	private TextWatcher watcher;
	private EditText editText;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.add_ralsavan_contacts);
		// The watcher is created first because it must exist by the time it is attached to the
		// input below.
		initWatch();
		editText = (EditText) findViewById(R.id.edit_search_);
		ll_searchview = (LinearLayout) findViewById(R.id.ll_searchview);
		phone_search = (TextView) findViewById(R.id.tx_phone_search);
		tx_search_cancel = (TextView) findViewById(R.id.tx_search_cancel);
		img_search_title_back_activity = (ImageView) findViewById(R.id.img_search_title_back_activity);
		img_search_title_back_activity.setOnClickListener(this);
		tx_search_cancel.setOnClickListener(this);
		ll_searchview.setOnClickListener(this);
		editText.addTextChangedListener(watcher);
	}
	
	/**
	 * A non-1 command type and a transport failure both show the same operate-fail toast, while
	 * exceptions during decoding are only logged.
	 */
	private void getFriend(final String imNumber){
		RosterService.newInstance(this).friendDetial(this,imNumber, new CommandCallback() {

			@Override
			public void onResult(Command command) {
				try {
					if(command.getCommandType() == 1){
						Contact  contact = new Contact();
						byte[] bs = command.getByteArrayAttribute(1);
			            contact.decodeBody(new PacketBuffer(bs));
						// A null or non-positive user id opens nothing and shows no message.
						if(contact.getUserId() != null && contact.getUserId() > 0){
							ImNewContact imNewContact = new ImNewContact();
				            imNewContact.setNickName(contact.getNickName());
				            imNewContact.setMobile(contact.getMobile());
				            imNewContact.setImNumber(contact.getUserId().toString());
				            // The search reply supplies no photo, so an empty array is passed.
				            imNewContact.setPhoto(new byte[]{});
				            Intent intent = new Intent(SearchContactActivity.this, AddContactDetialActivity.class);
				            Bundle bundle = new Bundle();
				            bundle.putSerializable("imNewContact", imNewContact);
				            intent.putExtras(bundle);
					        startActivity(intent);
						}
					}else{
						ToastUtil.showToast(SearchContactActivity.this, 0, SearchContactActivity.this.getResources().getString(R.string.operate_fail));
					}
				} catch (Exception e) {
					LogUtil.print(e);
				}
			}
		}, new FailureCallback() {

			@Override
			public void onFailure(Throwable t) {
				LogUtil.print(t);
				ToastUtil.showToast(SearchContactActivity.this, 0, SearchContactActivity.this.getResources().getString(R.string.operate_fail));
			}
		}) ;
	}
	
	private void initWatch() {
		watcher = new TextWatcher() {
			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {

			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {
			}

			@Override
			public void afterTextChanged(Editable s) {
				// Whitespace-only input counts as empty and hides the row, so a blank number
				// cannot be tapped.
				String str = s.toString().trim();
				if (TextUtils.isEmpty(str)) {
					ll_searchview.setVisibility(View.GONE);
				} else {
					ll_searchview.setVisibility(View.VISIBLE);
					phone_search.setText(str);
				}
			}
		};
	}
	
	@Override
	public void onClick(View v) {
		// The search row sends the displayed text, which afterTextChanged keeps equal to the
		// trimmed input.
		if (v.getId() == R.id.ll_searchview) {
			getFriend(phone_search.getText().toString().trim());
		}else if(v.getId() == R.id.tx_search_cancel){
			this.finish();
		}else if(v.getId() == R.id.img_search_title_back_activity){
			this.finish();
		}
	}
}
