package com.garterex.oa.im.imwedgit;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garterex.oa.im.imenum.MessageSendStatusEnum;
import com.garterex.oa.im.improvider.ImMessage;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * How one kind of chat message row looks: a template takes the messages sent (or received) with
 * its business type, builds the row and fills it. A row shows the time, the sender for received
 * messages, the content, and for sent messages a mark while sending ("…") or after a failure
 * ("!").
 */
public abstract class MessageViewTemplate {

    private final boolean sent;
    private final int businessType;

    protected MessageViewTemplate(boolean sent, int businessType) {
        this.sent = sent;
        this.businessType = businessType;
    }

    /**
     * True when this template shows the message.
     */
    public boolean accept(ImMessage message) {
        return message.isSend() == sent && message.getBusinessType() == businessType;
    }

    public boolean isSent() {
        return sent;
    }

    /**
     * Builds an empty row.
     */
    public View createView(Context context, ViewGroup parent) {
        float density = context.getResources().getDisplayMetrics().density;
        int pad = (int) (8 * density);
        LinearLayout row = new LinearLayout(context);
        row.setOrientation(LinearLayout.VERTICAL);
        row.setPadding(pad, pad / 2, pad, pad / 2);
        row.setGravity(sent ? Gravity.END : Gravity.START);
        row.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        Holder holder = new Holder();
        holder.time = new TextView(context);
        holder.time.setTextSize(11);
        holder.time.setTextColor(Color.GRAY);
        row.addView(holder.time);
        holder.sender = new TextView(context);
        holder.sender.setTextSize(12);
        holder.sender.setTextColor(Color.DKGRAY);
        holder.sender.setVisibility(sent ? View.GONE : View.VISIBLE);
        row.addView(holder.sender);
        LinearLayout bubbleLine = new LinearLayout(context);
        bubbleLine.setOrientation(LinearLayout.HORIZONTAL);
        bubbleLine.setGravity(Gravity.CENTER_VERTICAL);
        holder.status = new TextView(context);
        holder.status.setTextColor(Color.RED);
        holder.status.setPadding(0, 0, pad, 0);
        holder.content = new TextView(context);
        holder.content.setTextSize(15);
        holder.content.setTextColor(Color.BLACK);
        holder.content.setPadding(pad, pad, pad, pad);
        holder.content.setBackgroundColor(sent ? 0xFFB2E281 : 0xFFFFFFFF);
        if (sent) {
            bubbleLine.addView(holder.status);
        }
        bubbleLine.addView(holder.content);
        row.addView(bubbleLine);
        row.setTag(holder);
        return row;
    }

    /**
     * Fills a row made by createView with the message.
     */
    public void bindView(View view, ImMessage message) {
        Holder holder = (Holder) view.getTag();
        holder.time.setText(new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).format(new Date(message.getMsgTime())));
        holder.sender.setText(message.getMsgFrom());
        holder.content.setText(getContent(view.getContext(), message));
        MessageSendStatusEnum status = message.getSendStatus();
        if (status == MessageSendStatusEnum.SendFail) {
            holder.status.setText("!");
        } else if (status == MessageSendStatusEnum.Sending) {
            holder.status.setText("…");
        } else {
            holder.status.setText("");
        }
    }

    /**
     * What the row's bubble shows; the message body unless a kind says otherwise.
     */
    protected CharSequence getContent(Context context, ImMessage message) {
        return message.getMsgBody();
    }

    static class Holder {
        TextView time;
        TextView sender;
        TextView content;
        TextView status;
    }
}
