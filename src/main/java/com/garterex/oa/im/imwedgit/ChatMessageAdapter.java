package com.garterex.oa.im.imwedgit;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.garterex.oa.im.imenum.MessageSendStatusEnum;
import com.garterex.oa.im.improvider.ImMessage;

import java.util.ArrayList;
import java.util.List;

/**
 * The rows of a chat's message list. Each message is drawn by the first template that accepts it
 * (a message no template accepts is drawn as text); send results update rows by message id or,
 * for files, by transfer session id. Between stop and init (the screen is not visible) status
 * changes are kept and drawn when it shows again; added rows are always drawn at once.
 */
public class ChatMessageAdapter extends BaseAdapter {

    private final Context context;
    private final MsgListView listView;
    private final MessageViewTemplate[] templates;
    private final List<ImMessage> messages = new ArrayList<ImMessage>();
    private boolean active = true;
    private boolean dirty;

    public ChatMessageAdapter(Context context, MsgListView listView, MessageViewTemplate[] templates) {
        this.context = context;
        this.listView = listView;
        this.templates = templates == null ? new MessageViewTemplate[0] : templates;
    }

    @Override
    public int getCount() {
        return messages.size();
    }

    @Override
    public ImMessage getItem(int position) {
        return messages.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getViewTypeCount() {
        return templates.length + 1;
    }

    @Override
    public int getItemViewType(int position) {
        ImMessage m = messages.get(position);
        for (int i = 0; i < templates.length; i++) {
            if (templates[i].accept(m)) {
                return i;
            }
        }
        return templates.length;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        int type = getItemViewType(position);
        ImMessage m = messages.get(position);
        if (type == templates.length) {
            TextView tv = convertView instanceof TextView ? (TextView) convertView : new TextView(context);
            tv.setText(m.getMsgBody());
            return tv;
        }
        MessageViewTemplate template = templates[type];
        View view = convertView != null ? convertView : template.createView(context, parent);
        template.bindView(view, m);
        return view;
    }

    public void appendMessage(ImMessage message) {
        if (message != null) {
            messages.add(message);
            notifyDataSetChanged();
        }
    }

    public void appendMessages(List<ImMessage> list) {
        if (list != null) {
            messages.addAll(list);
            notifyDataSetChanged();
        }
    }

    public void insertMessages(int position, List<ImMessage> list) {
        if (list != null) {
            messages.addAll(Math.max(0, Math.min(position, messages.size())), list);
            notifyDataSetChanged();
        }
    }

    /**
     * Sets the send status of the row with this message id.
     */
    public void refreshMessageStatus(String msgId, MessageSendStatusEnum status) {
        for (ImMessage m : messages) {
            if (msgId != null && msgId.equals(m.getMsgId())) {
                m.setSendStatus(status);
            }
        }
        changed();
    }

    /**
     * Sets the send status of the rows of this file-transfer session.
     */
    public void refreshFileTransferMessageStatus(String sessionId, MessageSendStatusEnum status) {
        for (ImMessage m : messages) {
            if (sessionId != null && sessionId.equals(m.getSessionId())) {
                m.setSendStatus(status);
            }
        }
        changed();
    }

    private void changed() {
        if (active) {
            notifyDataSetChanged();
        } else {
            dirty = true;
        }
    }

    /**
     * The screen shows again: draw what changed meanwhile.
     */
    public void init() {
        active = true;
        if (dirty) {
            dirty = false;
            notifyDataSetChanged();
        }
    }

    /**
     * The screen is hidden.
     */
    public void stop() {
        active = false;
    }

    /**
     * The screen is gone: drop the rows.
     */
    public void release() {
        messages.clear();
        active = false;
        notifyDataSetChanged();
    }

    public MsgListView getListView() {
        return listView;
    }
}
