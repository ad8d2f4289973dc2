package com.garterex.oa.im.imwedgit.viewhandlers;

import com.garterex.im.protocol.packet.Message;
import com.garterex.oa.im.imwedgit.MessageViewTemplate;
import com.garterex.oa.im.improvider.ImMessage;

import android.content.Context;

/**
 * Row of a file this user sent: name and size.
 */
public class SentFileMessageViewTemplate extends MessageViewTemplate {

    public SentFileMessageViewTemplate() {
        super(true, Message.BUSINESS_FILE);
    }

    /**
     * The file's name and size.
     */
    @Override
    protected CharSequence getContent(Context context, ImMessage message) {
        return FileContent.describe(message);
    }
}
