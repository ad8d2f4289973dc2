package com.garterex.oa.im.imwedgit.viewhandlers;

import com.garterex.im.protocol.packet.Message;
import com.garterex.oa.im.imwedgit.MessageViewTemplate;


/**
 * Row of a received text message, with its sender.
 */
public class GroupChatTextReceivedMessageViewTemplate extends MessageViewTemplate {

    public GroupChatTextReceivedMessageViewTemplate() {
        super(false, Message.BUSINESS_TEXT);
    }

}
