package com.garterex.oa.im.imwedgit.viewhandlers;

import com.garterex.im.protocol.packet.Message;
import com.garterex.oa.im.imwedgit.MessageViewTemplate;
import com.garterex.oa.im.improvider.ImMessage;

import android.content.Context;

/**
 * Row of a received location: the place's remark, with its sender.
 */
public class GroupChatLocationReceivedMessageViewTemplate extends MessageViewTemplate {

    public GroupChatLocationReceivedMessageViewTemplate() {
        super(false, Message.BUSINESS_LOCATION);
    }

    /**
     * The place's remark, or the body when it has none.
     */
    @Override
    protected CharSequence getContent(Context context, ImMessage message) {
        return FileContent.describeLocation(message);
    }
}
