/*
 * Shows and sends messages for one group chat whose id arrives in the "msgOwn" intent extra, and
 * closes at once when that extra is empty or the group cannot be loaded. Start-up loads the group
 * and the views, registers a receiver for rename and remove broadcasts, and fills the list with at
 * most the newest 50 stored messages. Pulling the list down through onRefreshT then prepends older
 * messages 10 at a time. Text, file and location messages are built for the group's PeerId and
 * pass through sendMessage, which stores, lists and dispatches them. Message and file-transfer
 * callbacks update send status on the adapter, and the paused flag decides whether a new incoming
 * message also updates the unread count.
 */
package com.garterex.oa.im.imactivity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.garterex.im.protocol.packet.Message;
import com.garterex.im.protocol.packet.MessageReceipt;
import com.garterex.im.protocol.packet.PeerId;
import com.garterex.oa.im.imconnectionservice.FileTransferInfo;
import com.garterex.oa.im.imconnectionservice.GroupService;
import com.garterex.oa.im.imconnectionservice.MessageService;
import com.garterex.oa.im.imconnectionservice.RecentChatService;
import com.garterex.oa.im.imconnectionservice.RosterService;
import com.garterex.oa.im.imconnectionservice.ServiceUtils;
import com.garterex.oa.im.imenum.ChatTypeEnum;
import com.garterex.oa.im.imenum.GroupChatEnum;
import com.garterex.oa.im.imenum.MessageSendStatusEnum;
import com.garterex.oa.im.improvider.ImMessage;
import com.garterex.oa.im.improvider.ItemInfo;
import com.garterex.oa.im.improvider.MyGroup;
import com.garterex.oa.im.imutil.FileUtils;
import com.garterex.oa.im.imwedgit.ChatMessageAdapter;
import com.garterex.oa.im.imwedgit.ExpandChatWays;
import com.garterex.oa.im.imwedgit.MessageViewTemplate;
import com.garterex.oa.im.imwedgit.MsgListView;
import com.garterex.oa.im.imwedgit.viewhandlers.GroupChatFileReceivedMessageViewTemplate;
import com.garterex.oa.im.imwedgit.viewhandlers.GroupChatImageReceivedMessageViewTemplate;
import com.garterex.oa.im.imwedgit.viewhandlers.GroupChatLinkMessageViewTemplate;
import com.garterex.oa.im.imwedgit.viewhandlers.GroupChatLocationReceivedMessageViewTemplate;
import com.garterex.oa.im.imwedgit.viewhandlers.GroupChatTextReceivedMessageViewTemplate;
import com.garterex.oa.im.imwedgit.viewhandlers.GroupChatVoiceReceivedMessageViewTemplate;
import com.garterex.oa.im.imwedgit.viewhandlers.SentFileMessageViewTemplate;
import com.garterex.oa.im.imwedgit.viewhandlers.SentImageMessageViewTemplate;
import com.garterex.oa.im.imwedgit.viewhandlers.SentLinkMessageViewTemplate;
import com.garterex.oa.im.imwedgit.viewhandlers.SentLocationMessageViewTemplate;
import com.garterex.oa.im.imwedgit.viewhandlers.SentTextMessageViewTemplate;
import com.garterex.oa.im.imwedgit.viewhandlers.SentVoiceMessageViewTemplate;
import com.garterex.oa.im.photoselect.PhotoSelectActivity;
import com.garterex.oa.im.recentchat.RecentChatViewRefreshers;
import com.garterex.oa.imgroupchat.GroupChatHandler;
import com.garterex.oa.provider.ImSign;
import com.garterex.oa.util.LogUtil;
import com.garterex.oa.util.ToastUtil;
import com.garterex.rim.sdk.R;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class MultiChatActivity extends BaseChatActivity{
	private MsgListView mChatMsgListView;
	private ChatMessageAdapter messageAdapter;
	private EditText mEditTextInput;
	/**
	 * Loaded from the "msgOwn" extra in initTopView and reloaded on a rename broadcast; most
	 * methods use its id and domain to address the group, so they depend on it being non-null.
	 */
	private MyGroup group;
	private TextView titleMark;
	private ExpandChatWays gridView;
	private RelativeLayout handRel;
	private ImageView imgMenu;
	/**
	 * Set once onRefreshT finds nothing left to load; after that, every later refresh returns at
	 * once.
	 */
	private boolean allFetched = false;
	/**
	 * True between onPause and onResume; while true, incoming group messages are still listed but
	 * the unread count is left unchanged.
	 */
	private boolean paused = false;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		if(TextUtils.isEmpty(getIntent().getStringExtra("msgOwn"))){
			Toast.makeText(this, getString(R.string.operate_fail), Toast.LENGTH_SHORT).show();
			this.finish();
			return;
		}
		// initTopView has already closed the screen when the group is gone or no longer available.
		if(isFinishing()){
			return;
		}
		try {
			IntentFilter f = new IntentFilter();
	        f.addAction("com.garterex.oa.GROUP_BROADCAST");
	        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
	            registerReceiver(groupbroadcast, f, Context.RECEIVER_NOT_EXPORTED);
	        } else {
	            registerReceiver(groupbroadcast,f);
	        }
		} catch (Exception e) {
			e.printStackTrace();
		}
		initView(); 
		// The start-up window holds the newest messages: with 30 stored it loads offset 0 and
		// limit 30, and with 120 stored it loads offset 70 and limit 50; in both cases the
		// selection is set to the loaded count so the list sits at its end.
		int count = MessageService.newMessageService(getApplicationContext()).getMessageCount(group.getGroupId(), GroupChatHandler.getGroupDomain(MultiChatActivity.this, group));
		if(count <= 50) {
			loadMessage(0, count, count, false);
		}else {
			loadMessage(count-50, 50, 50, false);
		}
		// Handlers are registered only after the adapter exists, because the callbacks below write
		// to it; onDestroy removes both.
		ServiceUtils.addMessageEventHandler(getApplicationContext(), this);
		ServiceUtils.addFileTransferListener(getApplicationContext(), this);
	}
	/**
	 * Reacts to the in-app group broadcast: a rename extra reloads the group and retitles the
	 * screen, and a remove extra naming this group's id closes the screen; exceptions are caught
	 * so that a bad broadcast cannot crash the receiver.
	 */
	private BroadcastReceiver groupbroadcast = new BroadcastReceiver() {
			@Override
			public void onReceive(Context context, Intent intent) {
				try {
					Log.d("Error","MultiChatActivity");
					if (intent.getAction().equals("com.garterex.oa.GROUP_BROADCAST")) {
	        			if (intent.hasExtra("com.garterex.oa.GROUP_BROADCAST.RENAME_GROUP")) {
	        				group = GroupService.newGroupService(getApplicationContext()).getGroup(getIntent().getStringExtra("msgOwn"));
	        				((TextView)findViewById(R.id.chat_titlebar_TitleName)).setText(group.getName());
	        			}
	        			if(intent.hasExtra("com.garterex.oa.GROUP_BROADCAST.REMOVE_GROUP")){
	        				if(intent.getStringExtra("com.garterex.oa.GROUP_BROADCAST.REMOVE_GROUP").equals(group.getGroupId())){
	        					finish();
	        				}
	        			}
	        		}
					
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
	 };

	@Override
	protected void onDestroy() {
		super.onDestroy();
		ServiceUtils.removeMessageEventHandler(getApplicationContext(), this);
		ServiceUtils.removeFileTransferListener(getApplicationContext(), this);
		// Each teardown step has its own try, so an adapter failure does not stop the receiver
		// from being unregistered.
		try {
			messageAdapter.release();
		} catch (Exception e) {
			e.printStackTrace();
		}
		try {
			unregisterReceiver(groupbroadcast);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Reads limit messages from storage for this group, starting at offSet. When isUp is true it
	 * prepends them and keeps the view near the row that was on top; when false it appends them
	 * and selects the given select position.
	 */
	private void loadMessage(int offSet, int limit, int select, boolean isUp) {
		List<ImMessage> messageList = MessageService.newMessageService(getApplicationContext()).getMessages(group.getGroupId(), GroupChatHandler.getGroupDomain(MultiChatActivity.this, group), offSet, limit);
		// Captured before inserting, since prepending moves every existing row down by
		// messageList.size().
		int position = mChatMsgListView.getFirstVisiblePosition();
		if(messageList != null) {
			if(isUp) {
				messageAdapter.insertMessages(0, messageList);
			}else {
				messageAdapter.appendMessages( messageList);
			}
		}	                
		if(isUp) {
			// For example, 10 rows inserted while row 0 was first visible give selection 11.
			mChatMsgListView.setSelection(messageList.size()+position+1);
		}else {
			mChatMsgListView.setSelection(select);
		}
	}
	
	@Override
	protected void initTopView(BaseChatActivity activity) {
		try {
			handRel = (RelativeLayout)activity.findViewById(R.id.activity_chat_inputBar);
			mChatMsgListView = (MsgListView) activity.findViewById(R.id.activity_chat_msg_listView);
			mChatMsgListView.setRequestListViewData(this);
			gridView = (ExpandChatWays)findViewById(R.id.expand_chat_ways_main);
			group = GroupService.newGroupService(getApplicationContext()).getGroup(getIntent().getStringExtra("msgOwn"));
			if (null == group || !group.isAvailable()) {
				RecentChatService.newRecentChatService(activity).removeGroupChat(getIntent().getStringExtra("msgOwn"));
				finish();
				return;
			}
			TextView t = (TextView) findViewById(R.id.chat_titlebar_TitleName);
			t.setVisibility(View.VISIBLE);
			t.setText(group.getName());
			titleMark = (TextView) activity.findViewById(R.id.chat_titlebar_mark);
			titleMark.setVisibility(View.VISIBLE);
			// The prefix of the group id chooses the label: G for company, P for personal, and
			// anything else for department.
			if(getIntent().getStringExtra("msgOwn").startsWith(GroupChatEnum.G.toString())){
				titleMark.setText(getResources().getString(R.string.company_group));
			}else if(getIntent().getStringExtra("msgOwn").startsWith(GroupChatEnum.P.toString())){
				titleMark.setText(getResources().getString(R.string.personal_group));
			}else{
				titleMark.setText(getResources().getString(R.string.depart_group));
			}
			imgMenu = (ImageView) findViewById(R.id.chat_titlebar_icon);
			imgMenu.setImageResource(R.drawable.group_top_menu);
			imgMenu.setVisibility(View.VISIBLE);
			imgMenu.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
				}
			});
			mEditTextInput = (EditText) activity.findViewById(R.id.activity_chat_msg_et);
		} catch (Exception e) {
			e.printStackTrace();
		}
		
	 }
	
	 /**
	  * Only the photo and camera entries act here, each after FileUtils confirms storage is
	  * available. Photo picking is capped at 6 images and is answered through REQUEST_PHOTOS; any
	  * other type does nothing.
	  */
	 ExpandChatWays.ItemClickL itemClickL = new ExpandChatWays.ItemClickL() {
			@Override
			public void onItemClickL(ChatTypeEnum type) {
				if(type == null){
					return;
				}
				try {
					switch (type) {
					case type_photo:
						if (!FileUtils.isStorageCardAvailable(MultiChatActivity.this))return;
						Intent imageIntent = new Intent(MultiChatActivity.this,PhotoSelectActivity.class);
						imageIntent.putExtra("maxCount", 6);
						startActivityForResult(imageIntent , REQUEST_PHOTOS);
						break;
					case type_camera:
						if (!FileUtils.isStorageCardAvailable(MultiChatActivity.this))return;
						startSystemCameraActivity();
						break;
					default:
						break;
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		};	
		
		
	/**
	 * Builds the adapter with one sent template and one group-received template for each content
	 * kind (text, image, file, location, voice, link), then the extra-ways grid; the notification
	 * entry is offered for every group type except P.
	 */
	private void initView() {
		messageAdapter = new ChatMessageAdapter(this, mChatMsgListView, new MessageViewTemplate[] { new SentTextMessageViewTemplate(),
				new GroupChatTextReceivedMessageViewTemplate(), new SentImageMessageViewTemplate(),
				new GroupChatImageReceivedMessageViewTemplate(), new SentFileMessageViewTemplate(),
				new GroupChatFileReceivedMessageViewTemplate(), new SentLocationMessageViewTemplate(),
				new GroupChatLocationReceivedMessageViewTemplate(), new SentVoiceMessageViewTemplate(),
				new GroupChatVoiceReceivedMessageViewTemplate(), new SentLinkMessageViewTemplate(),
				new GroupChatLinkMessageViewTemplate()});
		mChatMsgListView.setAdapter(messageAdapter);
		mChatMsgListView.setSelection(messageAdapter.getCount());
		gridView = (ExpandChatWays)findViewById(R.id.expand_chat_ways_main);
		ArrayList<ItemInfo> list = new ArrayList<ItemInfo>();
		list.add(new ItemInfo(ChatTypeEnum.type_photo, R.drawable.expand_chat_ways_photo));
		list.add(new ItemInfo(ChatTypeEnum.type_camera, R.drawable.expand_chat_ways_camera));
		if (!group.getType().equals(GroupChatEnum.P.name())) {
			list.add(new ItemInfo(ChatTypeEnum.type_send_notification, R.drawable.notice));
		}
		gridView.setClick(this,itemClickL ,list);
		
	}

	@Override
	protected void onActivityResultOfChild(int requestCode, int resultCode, Intent data) {
		// Only a successful location pick is handled here; other request codes and non-OK results
		// are ignored.
		if (resultCode != RESULT_OK) {
			return;
		}
		if (requestCode == REQUEST_LOCATION) {
			try {
				// Latitude and longitude from the ImSign are stored as int attributes alongside
				// its remark, and the user's own IM number is set both as sender peer and as
				// ATTR_SENDER.
				ImSign sign = (ImSign)data.getSerializableExtra("imsign");
				Message msg = new Message();
				String imNumber = RosterService.newInstance(this).getMyImNumber();
				msg.setFrom(new PeerId(imNumber));
				msg.setTo(new PeerId(group.getGroupId(), GroupChatHandler.getGroupDomain(MultiChatActivity.this, group)));
	        	
	        	msg.setMessageBody("[位置]");
	            msg.setMessageType(1);
	            msg.setBusinessType(Message.BUSINESS_LOCATION);
	            msg.setArrivedTime(System.currentTimeMillis());
	            msg.setStringAttribute(Message.ATTR_SENDER, imNumber);
	              //纬度
	            msg.setIntAttribute(Message.ATTR_LATITUDE, sign.getLatitude());
	            //经度
	            msg.setIntAttribute(Message.ATTR_LONGITUDE, sign.getLongitude());
	            msg.setStringAttribute(Message.ATTR_REMARK, sign.getRemark());
	            
		        sendMessage(msg);
			} catch (Exception e) {
				try {
					e.printStackTrace();
				} catch (Exception e2) {
					e2.printStackTrace();
				}
	        }
		}
	}
	
	@Override
	protected void sendFile(File f, String name, String mime) {
		try {
			// A null, missing or zero-length file is dropped before any message is built.
			if (f == null || !f.exists() || f.length() == 0) {
				Log.d("Zuo", "&&&&&&&&语音文件不存在，取消发送语音消息");
				return;
			}
			PeerId to = new PeerId(group.getGroupId(), GroupChatHandler.getGroupDomain(MultiChatActivity.this, group));
			// ChatActivity.sendFile builds the file message for the group peer with message type
			// 1, and the result then goes through the same path as text.
			Message msg = ChatActivity.sendFile(MultiChatActivity.this, to, 1, f, name, mime);
			sendMessage(msg);
		} catch (Exception e) {
			LogUtil.print(e);
		}
	}

	/**
	 * Order matters: the message is saved and the recent-chat list refreshed before it is shown,
	 * and dispatch comes last, so a local-only message is stored and listed but never sent.
	 */
	protected void sendMessage(Message msg) {
		
		try {
			ImMessage imm = getImMessage(msg);
			MessageService.newMessageService(getApplicationContext()).saveMessage(imm, msg);
			RecentChatViewRefreshers.getInstance().fireRecentChatViewRefreshed(imm.getMsgOwn(), imm.getMsgFromComponentId());
			messageAdapter.appendMessage(imm);
			mChatMsgListView.setSelection(messageAdapter.getCount() - 1);
			// business type 31 is only stored and shown locally, not sent
			if (msg.getBusinessType() == Message.BUSINESS_LOCAL) {
	        	return;
	        }
			// The input box is cleared only for messages that are actually dispatched.
			mEditTextInput.setText("");
			ServiceUtils.sendMessage(MultiChatActivity.this, msg.getTo(), msg);
		} catch (Exception e) {
			Log.d("RIM_log", "@@@" + e.toString());
			e.printStackTrace();
		}
		
	}

	@Override
	protected void onResume() {
		super.onResume();
		paused = false;
	}
	@Override
	protected void onPause() {
		super.onPause();
		messageAdapter.stop();
		paused = true;
	}
	@Override
	protected void onStart() {
		super.onStart();
		Log.d("RIM_log", "MultiChatActivity onStart()");
		try {
			messageAdapter.init();
			// Each time the screen becomes visible, the adapter is initialised again and
			// RecentChatService updates this group's unread count.
			RecentChatService.newRecentChatService(this).setRecentChatUnreadCount(group.getGroupId(), GroupChatHandler.getGroupDomain(MultiChatActivity.this, group));
		} catch (Exception e) {
			e.printStackTrace();
		}		
	}
	@Override
	protected void onStop() {
		super.onStop();
		Log.d("RIM_log", "MultiChatActivity onStop()");
		try {
			messageAdapter.stop();
		} catch (Exception e) {
			e.printStackTrace();
		}
		
	}

	@Override
	protected void onClientReceiptMessageT(MessageReceipt rm) {
		
	}

	@Override
	protected void clickSendBtn(String txt) {
		try {
			if (!TextUtils.isEmpty(txt)) {
				Message msg = new Message();
				msg.setMessageBody(txt);
				msg.setMessageType(1);
				msg.setBusinessType(Message.BUSINESS_TEXT);
				msg.setTo(new PeerId(group.getGroupId(), GroupChatHandler.getGroupDomain(MultiChatActivity.this, group)));

				String imNumber = RosterService.newInstance(this).getMyImNumber();
				msg.setFrom(new PeerId(imNumber));
				msg.setArrivedTime(System.currentTimeMillis());
				msg.setStringAttribute(Message.ATTR_SENDER, imNumber);
				sendMessage(msg);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		
	}
	
	@Override
	protected void onDeliverFailedMessageT(Message msg) {
		// Rows are matched by message id: a failed delivery marks the row SendFail, and a server
		// receipt below marks it SendSuccess_c2s.
		messageAdapter.refreshMessageStatus(msg.getId().toString(), MessageSendStatusEnum.SendFail);
		
	}

	@Override
	protected boolean onReceiveMessageT(Object o) {
		if(o == null || !(o instanceof ImMessage)) {
			return false;
		}else {
			try {
				ImMessage message = (ImMessage)o;
				if(message.getMsgOwn().equals(group.getGroupId()) && 
						message.getMsgFromComponentId().equals(GroupChatHandler.getGroupDomain(MultiChatActivity.this, group))
						&& message.getMsgType() == 1){
					messageAdapter.appendMessage(message);
					mChatMsgListView.setSelection(messageAdapter.getCount() - 1);
					if(!paused){
						RecentChatService.newRecentChatService(getApplicationContext()).setRecentChatUnreadCount(group.getGroupId(), GroupChatHandler.getGroupDomain(MultiChatActivity.this, group));
						return true;
					}
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		
		}
		return false;	
	}

	@Override
	protected void onServerReceiptMessageT(Message m) {
		messageAdapter.refreshMessageStatus(m.getId().toString(), MessageSendStatusEnum.SendSuccess_c2s);
		
	}

	@Override
	protected void onErrorT(FileTransferInfo ftInfo) {
		
		// File-transfer rows are matched by session id: an error marks SendFail, completion marks
		// SendSuccess_c2s and a cancel marks cancel, while progress in onDataT is not shown.
		messageAdapter.refreshFileTransferMessageStatus(ftInfo.getSessionId(), MessageSendStatusEnum.SendFail);
	}

	@Override
	protected void onDataT(FileTransferInfo ftInfo, long offset, long length) {
	}

	@Override
	protected void onCompleteT(FileTransferInfo ftInfo) {
		messageAdapter.refreshFileTransferMessageStatus(ftInfo.getSessionId(), MessageSendStatusEnum.SendSuccess_c2s);
	}

	@Override
	protected void onCancelT(FileTransferInfo ftInfo) {
		messageAdapter.refreshFileTransferMessageStatus(ftInfo.getSessionId(), MessageSendStatusEnum.cancel);
	}

	@Override
	protected void onRefreshT() {
		int count = MessageService.newMessageService(getApplicationContext()).getMessageCount(group.getGroupId(), GroupChatHandler.getGroupDomain(MultiChatActivity.this, group));
		if(allFetched || count == 0) {
			return ;
		}else {
			int unfetchCount =  count - messageAdapter.getCount();
			// When nothing is left, the no-more toast appears only for chats with more than 10
			// messages, and allFetched stops any further lookups.
			if(unfetchCount <= 0) {
				if(count > 10){
					ToastUtil.showToast(MultiChatActivity.this, 0, getString(R.string.no_more_news));
				}
				allFetched = true;
				return;
			}else if(unfetchCount >= 10) {
				loadMessage(count - messageAdapter.getCount() - 10, 10, 10, true);
			}else {
				loadMessage(0, unfetchCount, unfetchCount, true);
			}		
		}
	}
}
