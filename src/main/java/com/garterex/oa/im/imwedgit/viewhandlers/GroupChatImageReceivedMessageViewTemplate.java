package com.garterex.oa.im.imwedgit.viewhandlers;

import com.garterex.im.protocol.packet.Message;
import com.garterex.oa.im.imwedgit.MessageViewTemplate;
import com.garterex.oa.im.improvider.ImMessage;

import android.content.Context;

/**
 * Row of a received image: file name and size, with its sender.
 */
public class GroupChatImageReceivedMessageViewTemplate extends MessageViewTemplate {

    public GroupChatImageReceivedMessageViewTemplate() {
        super(false, Message.BUSINESS_IMAGE);
    }

    /**
     * The file's name and size.
     */
    @Override
    protected CharSequence getContent(Context context, ImMessage message) {
        return FileContent.describe(message);
    }
}
