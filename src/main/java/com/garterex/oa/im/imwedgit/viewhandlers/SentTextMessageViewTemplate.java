package com.garterex.oa.im.imwedgit.viewhandlers;

import com.garterex.im.protocol.packet.Message;
import com.garterex.oa.im.imwedgit.MessageViewTemplate;


/**
 * Row of a text message this user sent.
 */
public class SentTextMessageViewTemplate extends MessageViewTemplate {

    public SentTextMessageViewTemplate() {
        super(true, Message.BUSINESS_TEXT);
    }

}
