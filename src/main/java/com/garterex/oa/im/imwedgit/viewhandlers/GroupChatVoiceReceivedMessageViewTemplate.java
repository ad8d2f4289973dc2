package com.garterex.oa.im.imwedgit.viewhandlers;

import com.garterex.im.protocol.packet.Message;
import com.garterex.oa.im.imwedgit.MessageViewTemplate;
import com.garterex.oa.im.improvider.ImMessage;

import android.content.Context;

/**
 * Row of a received voice message: file name and size, with its sender.
 */
public class GroupChatVoiceReceivedMessageViewTemplate extends MessageViewTemplate {

    public GroupChatVoiceReceivedMessageViewTemplate() {
        super(false, Message.BUSINESS_VOICE);
    }

    /**
     * The file's name and size.
     */
    @Override
    protected CharSequence getContent(Context context, ImMessage message) {
        return FileContent.describe(message);
    }
}
