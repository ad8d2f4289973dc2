/*
 * Runs a conversation screen with one peer on top of BaseChatActivity. onCreate reads the peer id,
 * builds the message list, loads stored history and registers the activity for message and
 * file-transfer events; the overrides ending in T handle incoming messages, receipts, transfer
 * progress and pull-down paging. Text, location and file messages are each built here as a Message
 * packet and go through sendMessage, which stores, lists, shows and then sends them. Receipts and
 * transfer callbacks later find the shown message by its id or transfer session id and change its
 * send status.
 */
package com.garterex.oa.im.imactivity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.garterex.im.protocol.packet.Command;
import com.garterex.im.protocol.packet.Message;
import com.garterex.im.protocol.packet.MessageReceipt;
import com.garterex.im.protocol.packet.PeerId;
import com.garterex.oa.im.imconnectionservice.FileTransferInfo;
import com.garterex.oa.im.imconnectionservice.MessageService;
import com.garterex.oa.im.imconnectionservice.RecentChatService;
import com.garterex.oa.im.imconnectionservice.RosterService;
import com.garterex.oa.im.imconnectionservice.ServiceUtils;
import com.garterex.oa.im.imenum.ChatTypeEnum;
import com.garterex.oa.im.imenum.MessageSendStatusEnum;
import com.garterex.oa.im.improvider.ImMessage;
import com.garterex.oa.im.improvider.ItemInfo;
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
import com.garterex.oa.provider.ImSign;
import com.garterex.oa.util.LogUtil;
import com.garterex.oa.util.ToastUtil;
import com.garterex.platform.service.CommandCallback;
import com.garterex.platform.service.FailureCallback;
import com.garterex.rim.sdk.R;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/**
 * One-to-one chat with the user whose IM number (the user id) comes in the "msgOwn" extra. It
 * opens on the newest 50 stored messages, loads older ones 10 at a time when pulled down, sends
 * text, photos and camera shots, and shows incoming messages of this conversation as they arrive.
 */
public class ChatActivity extends BaseChatActivity {

    /** Largest file sent in a message, 10 MB. */
    public static final long MAX_FILE_SIZE = 10L * 1024 * 1024;

    /**
     * IM number of the peer, read from the "msgOwn" extra; it is also the key for every
     * stored-message and unread-count lookup in this class.
     */
    private String peerId;
    private MsgListView mChatMsgListView;
    private ChatMessageAdapter messageAdapter;
    private EditText mEditTextInput;
    /**
     * Set once onRefreshT finds nothing older left to load; after that, pull-downs do no more
     * work.
     */
    private boolean allFetched = false;
    /**
     * True between onPause and onResume; onReceiveMessageT reads it to decide whether an incoming
     * message counts as read.
     */
    private boolean paused = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Read before super.onCreate, so the peer id is already set while the base class sets up
        // the screen; initTopView writes it into the title.
        peerId = getIntent().getStringExtra("msgOwn");
        super.onCreate(savedInstanceState);
        // Without a peer there is nothing to show: the activity ends before any adapter or
        // listener exists, which is why later lifecycle methods check messageAdapter for null.
        if (TextUtils.isEmpty(peerId)) {
            Toast.makeText(this, getString(R.string.operate_fail), Toast.LENGTH_SHORT).show();
            finish();
            return;
        }
        // initView needs mChatMsgListView, which only initTopView sets, so initTopView must have
        // run by this point.
        initView();
        int count = MessageService.newMessageService(getApplicationContext()).getMessageCount(peerId, "");
        // Opens on the newest 50 at most: with 120 stored, offset 70 and limit 50 fetch entries 70
        // to 119; with 30 stored, all 30 load from offset 0.
        if (count <= 50) {
            loadMessage(0, count, count, false);
        } else {
            loadMessage(count - 50, 50, 50, false);
        }
        // Registered only after the adapter exists, because the event callbacks write into it;
        // onDestroy removes both registrations.
        ServiceUtils.addMessageEventHandler(getApplicationContext(), this);
        ServiceUtils.addFileTransferListener(getApplicationContext(), this);
        loadPeerName();
    }

    /**
     * Shows the peer's nickname in the title once the server has told it.
     */
    private void loadPeerName() {
        // The request is sent to the server and the answer arrives in the callback. Until then the
        // title keeps the raw peer id set in initTopView.
        RosterService.newInstance(this).friendDetial(this, peerId, new CommandCallback() {
            @Override
            public void onResult(Command result) {
                // String attribute 1 of a successful answer holds the name. An empty name leaves
                // the title as it is, and the isFinishing check stops a late answer from touching
                // a closing screen.
                if (result.getCommandType() == Command.SUCCESS && !TextUtils.isEmpty(result.getStringAttribute(1)) && !isFinishing()) {
                    ((TextView) findViewById(R.id.chat_titlebar_TitleName)).setText(result.getStringAttribute(1));
                }
            }
        }, new FailureCallback() {
            // A failed lookup is only logged; the title stays on the peer id.
            @Override
            public void onFailure(Throwable t) {
                LogUtil.print(t);
            }
        });
    }

    @Override
    protected void initTopView(BaseChatActivity activity) {
        mChatMsgListView = (MsgListView) activity.findViewById(R.id.activity_chat_msg_listView);
        mChatMsgListView.setRequestListViewData(this);
        TextView t = (TextView) findViewById(R.id.chat_titlebar_TitleName);
        t.setVisibility(View.VISIBLE);
        t.setText(peerId);
        mEditTextInput = (EditText) activity.findViewById(R.id.activity_chat_msg_et);
    }

    /**
     * Handles the two entries initView puts in the expand grid; any other type does nothing.
     */
    private final ExpandChatWays.ItemClickL itemClickL = new ExpandChatWays.ItemClickL() {
        @Override
        public void onItemClickL(ChatTypeEnum type) {
            if (type == null) {
                return;
            }
            switch (type) {
                case type_photo:
                    // Without usable storage, the picker or camera is not opened.
                    if (!FileUtils.isStorageCardAvailable(ChatActivity.this)) return;
                    Intent imageIntent = new Intent(ChatActivity.this, PhotoSelectActivity.class);
                    // The photo picker lets at most 6 photos be chosen at once.
                    imageIntent.putExtra("maxCount", 6);
                    startActivityForResult(imageIntent, REQUEST_PHOTOS);
                    break;
                case type_camera:
                    if (!FileUtils.isStorageCardAvailable(ChatActivity.this)) return;
                    startSystemCameraActivity();
                    break;
                default:
                    break;
            }
        }
    };

    private void initView() {
        // The adapter picks one of these templates for each message; a sent and a received
        // template is given for text, image, file, location, voice and link messages.
        messageAdapter = new ChatMessageAdapter(this, mChatMsgListView, new MessageViewTemplate[]{new SentTextMessageViewTemplate(),
                new GroupChatTextReceivedMessageViewTemplate(), new SentImageMessageViewTemplate(),
                new GroupChatImageReceivedMessageViewTemplate(), new SentFileMessageViewTemplate(),
                new GroupChatFileReceivedMessageViewTemplate(), new SentLocationMessageViewTemplate(),
                new GroupChatLocationReceivedMessageViewTemplate(), new SentVoiceMessageViewTemplate(),
                new GroupChatVoiceReceivedMessageViewTemplate(), new SentLinkMessageViewTemplate(),
                new GroupChatLinkMessageViewTemplate()});
        mChatMsgListView.setAdapter(messageAdapter);
        ExpandChatWays gridView = (ExpandChatWays) findViewById(R.id.expand_chat_ways_main);
        ArrayList<ItemInfo> list = new ArrayList<ItemInfo>();
        list.add(new ItemInfo(ChatTypeEnum.type_photo, R.drawable.expand_chat_ways_photo));
        list.add(new ItemInfo(ChatTypeEnum.type_camera, R.drawable.expand_chat_ways_camera));
        // Only photo and camera entries are offered; their clicks go to itemClickL.
        gridView.setClick(this, itemClickL, list);
    }

    /**
     * offSet and limit choose the stored messages to fetch; select is the list position scrolled
     * to after appending; isUp means the page is older history and goes above the rows already
     * shown.
     */
    private void loadMessage(int offSet, int limit, int select, boolean isUp) {
        List<ImMessage> messageList = MessageService.newMessageService(getApplicationContext()).getMessages(peerId, "", offSet, limit);
        // Taken before the insert so the reader's place can be kept after rows are added above it.
        int position = mChatMsgListView.getFirstVisiblePosition();
        if (isUp) {
            messageAdapter.insertMessages(0, messageList);
            // Shifts the selection down by the number of rows inserted: with the first visible row
            // at 0 and 10 messages inserted, the selection goes to 11.
            mChatMsgListView.setSelection(messageList.size() + position + 1);
        } else {
            messageAdapter.appendMessages(messageList);
            mChatMsgListView.setSelection(select);
        }
    }

    /**
     * A message carrying a file to the peer: image, voice or plain file by its mime type, with the
     * file's name, size and content and a new transfer session id. Files over MAX_FILE_SIZE are
     * refused with an IOException.
     */
    public static Message sendFile(Context context, PeerId to, int messageType, File f, String name, String mime) throws IOException {
        // The limit also keeps the length small enough for the int cast below.
        if (f.length() > MAX_FILE_SIZE) {
            throw new IOException("file too large: " + f.length());
        }
        byte[] data = new byte[(int) f.length()];
        InputStream in = new FileInputStream(f);
        try {
            int read = 0;
            // A single read may return fewer bytes than asked for, so the loop keeps reading until
            // the array is full or the stream ends.
            while (read < data.length) {
                int n = in.read(data, read, data.length - read);
                if (n < 0) {
                    break;
                }
                read += n;
            }
        } finally {
            in.close();
        }
        // A null mime is worked out from the file itself.
        String type = mime == null ? FileUtils.getMimeType(f) : mime;
        Message msg = new Message();
        String imNumber = RosterService.newInstance(context).getMyImNumber();
        msg.setFrom(new PeerId(imNumber));
        msg.setTo(to);
        msg.setMessageType(messageType);
        // The business type follows the mime prefix: "image/png" gives an image message,
        // "audio/amr" gives voice, and anything else, such as "application/pdf", gives a plain
        // file.
        if (type.startsWith("image/")) {
            msg.setBusinessType(Message.BUSINESS_IMAGE);
        } else if (type.startsWith("audio/")) {
            msg.setBusinessType(Message.BUSINESS_VOICE);
        } else {
            msg.setBusinessType(Message.BUSINESS_FILE);
        }
        msg.setMessageBody(name);
        msg.setArrivedTime(System.currentTimeMillis());
        msg.setStringAttribute(Message.ATTR_SENDER, imNumber);
        msg.setStringAttribute(Message.ATTR_FILE_NAME, name);
        msg.setStringAttribute(Message.ATTR_MIME, type);
        msg.setLongAttribute(Message.ATTR_FILE_SIZE, f.length());
        msg.setByteArrayAttribute(Message.ATTR_FILE_DATA, data);
        // A new random session id per message; onErrorT, onCompleteT and onCancelT find the shown
        // message again through the session id reported by the transfer.
        msg.setStringAttribute(Message.ATTR_SESSION_ID, UUID.randomUUID().toString());
        return msg;
    }

    @Override
    protected void sendFile(File f, String name, String mime) {
        try {
            // A missing or empty file is dropped without a message or a toast.
            if (f == null || !f.exists() || f.length() == 0) {
                return;
            }
            // Message type 1 is also used for text and location sends in this class.
            sendMessage(sendFile(this, new PeerId(peerId), 1, f, name, mime));
        } catch (Exception e) {
            LogUtil.print(e);
            ToastUtil.showToast(this, 0, getString(R.string.operate_fail));
        }
    }

    /**
     * Stores and shows the message, then sends it (business type 31 is only kept here).
     */
    protected void sendMessage(Message msg) {
        // Turns the packet into the stored form that the store, the recent-chat list and the
        // adapter all use.
        ImMessage imm = getImMessage(msg);
        MessageService.newMessageService(getApplicationContext()).saveMessage(imm, msg);
        RecentChatService.newRecentChatService(getApplicationContext()).onMessage(imm, false);
        // Tells every registered recent-chat view (the chat list among them) to reload, so it
        // shows this message as the latest.
        com.garterex.oa.im.recentchat.RecentChatViewRefreshers.getInstance().fireRecentChatViewRefreshed(imm.getMsgOwn(), imm.getMsgFromComponentId());
        messageAdapter.appendMessage(imm);
        // Scrolls to the message just added, the last row.
        mChatMsgListView.setSelection(messageAdapter.getCount() - 1);
        // This business type is stored and shown but never sent, and the input box is left as it
        // is.
        if (msg.getBusinessType() == Message.BUSINESS_LOCAL) {
            return;
        }
        // The box is cleared for every sent message, including file and location messages.
        mEditTextInput.setText("");
        ServiceUtils.sendMessage(this, msg.getTo(), msg);
    }

    @Override
    protected void clickSendBtn(String txt) {
        // An empty text sends nothing.
        if (TextUtils.isEmpty(txt)) {
            return;
        }
        Message msg = new Message();
        msg.setMessageBody(txt);
        msg.setMessageType(1);
        msg.setBusinessType(Message.BUSINESS_TEXT);
        msg.setTo(new PeerId(peerId));
        String imNumber = RosterService.newInstance(this).getMyImNumber();
        msg.setFrom(new PeerId(imNumber));
        msg.setArrivedTime(System.currentTimeMillis());
        msg.setStringAttribute(Message.ATTR_SENDER, imNumber);
        sendMessage(msg);
    }

    @Override
    protected void onActivityResultOfChild(int requestCode, int resultCode, Intent data) {
        // Only an OK answer to the location request, with data, is handled here; any other result
        // is left alone.
        if (resultCode != RESULT_OK || requestCode != REQUEST_LOCATION || data == null) {
            return;
        }
        ImSign sign = (ImSign) data.getSerializableExtra("imsign");
        if (sign == null) {
            return;
        }
        Message msg = new Message();
        String imNumber = RosterService.newInstance(this).getMyImNumber();
        msg.setFrom(new PeerId(imNumber));
        msg.setTo(new PeerId(peerId));
        msg.setMessageBody(sign.getRemark());
        msg.setMessageType(1);
        msg.setBusinessType(Message.BUSINESS_LOCATION);
        msg.setArrivedTime(System.currentTimeMillis());
        msg.setStringAttribute(Message.ATTR_SENDER, imNumber);
        // Latitude, longitude and remark are carried as attributes; the remark is also the message
        // body shown in the chat.
        msg.setIntAttribute(Message.ATTR_LATITUDE, sign.getLatitude());
        msg.setIntAttribute(Message.ATTR_LONGITUDE, sign.getLongitude());
        msg.setStringAttribute(Message.ATTR_REMARK, sign.getRemark());
        sendMessage(msg);
    }

    @Override
    protected void onResume() {
        super.onResume();
        paused = false;
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (messageAdapter != null) {
            // Calls adapter.stop when the screen leaves the front; onStart calls init again when
            // it comes back.
            messageAdapter.stop();
        }
        paused = true;
    }

    @Override
    protected void onStart() {
        super.onStart();
        // The adapter is null only when onCreate ended early because no peer id was given.
        if (messageAdapter != null) {
            messageAdapter.init();
            // Clears this conversation's unread count in the recent-chat list each time the screen
            // comes back.
            RecentChatService.newRecentChatService(this).setRecentChatUnreadCount(peerId, "");
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Must match the registrations in onCreate, or the service keeps calling into this closed
        // activity.
        ServiceUtils.removeMessageEventHandler(getApplicationContext(), this);
        ServiceUtils.removeFileTransferListener(getApplicationContext(), this);
        if (messageAdapter != null) {
            messageAdapter.release();
        }
    }

    /**
     * Shows messages of this conversation; true (seen, marked read) only while the screen is in
     * front.
     */
    @Override
    protected boolean onReceiveMessageT(Object o) {
        // Only stored-message objects are handled, and nothing is done before the adapter exists.
        if (!(o instanceof ImMessage) || messageAdapter == null) {
            return false;
        }
        ImMessage message = (ImMessage) o;
        // Shows only messages whose owner is this peer and whose component id is empty; any other
        // message is passed over with false.
        if (peerId.equals(message.getMsgOwn()) && TextUtils.isEmpty(message.getMsgFromComponentId())) {
            messageAdapter.appendMessage(message);
            mChatMsgListView.setSelection(messageAdapter.getCount() - 1);
            // A message that arrives while paused is still shown but returns false, so it stays
            // unread. onStart clears the count once the screen comes back.
            if (!paused) {
                RecentChatService.newRecentChatService(getApplicationContext()).setRecentChatUnreadCount(peerId, "");
                return true;
            }
        }
        return false;
    }

    @Override
    protected void onServerReceiptMessageT(Message m) {
        // Receipt from the server: the message with this id is marked as reaching the server.
        messageAdapter.refreshMessageStatus(m.getId(), MessageSendStatusEnum.SendSuccess_c2s);
    }

    @Override
    protected void onClientReceiptMessageT(MessageReceipt rm) {
        // Receipt from the receiving client: the message is marked as delivered to the peer.
        messageAdapter.refreshMessageStatus(rm.getMessageId(), MessageSendStatusEnum.SendSuccess_c2c);
    }

    @Override
    protected void onDeliverFailedMessageT(Message msg) {
        messageAdapter.refreshMessageStatus(msg.getId(), MessageSendStatusEnum.SendFail);
    }

    /**
     * Transfer events carry the session id given in sendFile rather than a message id.
     */
    @Override
    protected void onErrorT(FileTransferInfo ftInfo) {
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

    /**
     * Loads older history in pages of 10.
     */
    @Override
    protected void onRefreshT() {
        // The count is taken again on each pull, so messages stored since the screen opened are
        // counted too.
        int count = MessageService.newMessageService(getApplicationContext()).getMessageCount(peerId, "");
        if (allFetched || count == 0) {
            return;
        }
        // Stored messages not yet shown above the current rows. Example: 75 stored and 50 shown
        // leaves 25.
        int unfetchCount = count - messageAdapter.getCount();
        if (unfetchCount <= 0) {
            // When nothing is left, the "no more" toast appears only if there are more than 10
            // messages in all.
            if (count > 10) {
                ToastUtil.showToast(this, 0, getString(R.string.no_more_news));
            }
            allFetched = true;
        } else if (unfetchCount >= 10) {
            // Fetches the 10 just before those shown: with 25 unfetched, offset 15 and limit 10.
            // The next pull then finds 15 unfetched and fetches from offset 5.
            loadMessage(unfetchCount - 10, 10, 10, true);
        } else {
            // Fewer than 10 left: all of them are fetched from offset 0. With 5 left,
            // loadMessage(0, 5, 5, true) runs; the next pull then finds none and sets allFetched.
            loadMessage(0, unfetchCount, unfetchCount, true);
        }
    }
}
