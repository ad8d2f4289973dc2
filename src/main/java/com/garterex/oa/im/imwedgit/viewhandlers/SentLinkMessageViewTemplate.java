package com.garterex.oa.im.imwedgit.viewhandlers;

import com.garterex.im.protocol.packet.Message;
import com.garterex.oa.im.imwedgit.MessageViewTemplate;


/**
 * Row of a link this user sent.
 */
public class SentLinkMessageViewTemplate extends MessageViewTemplate {

    public SentLinkMessageViewTemplate() {
        super(true, Message.BUSINESS_LINK);
    }

}
