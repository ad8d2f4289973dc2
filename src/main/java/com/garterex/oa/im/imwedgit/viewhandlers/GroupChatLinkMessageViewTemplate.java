package com.garterex.oa.im.imwedgit.viewhandlers;

import com.garterex.im.protocol.packet.Message;
import com.garterex.oa.im.imwedgit.MessageViewTemplate;


/**
 * Row of a received link, with its sender.
 */
public class GroupChatLinkMessageViewTemplate extends MessageViewTemplate {

    public GroupChatLinkMessageViewTemplate() {
        super(false, Message.BUSINESS_LINK);
    }

}
