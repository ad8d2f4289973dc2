package com.garterex.oa.im.imwedgit.viewhandlers;

import com.garterex.im.protocol.packet.Message;
import com.garterex.oa.im.imwedgit.MessageViewTemplate;
import com.garterex.oa.im.improvider.ImMessage;

import android.content.Context;

/**
 * Row of a voice message this user sent: file name and size.
 */
public class SentVoiceMessageViewTemplate extends MessageViewTemplate {

    public SentVoiceMessageViewTemplate() {
        super(true, Message.BUSINESS_VOICE);
    }

    /**
     * The file's name and size.
     */
    @Override
    protected CharSequence getContent(Context context, ImMessage message) {
        return FileContent.describe(message);
    }
}
