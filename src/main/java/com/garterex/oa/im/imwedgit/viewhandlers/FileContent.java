/*
 * Builds the text that file, image, voice and location rows show. describe joins the file-name
 * attribute with the size attribute as formatted by FileUtils.FormetFileSize, and describeLocation
 * returns the remark attribute. Both fall back to the message body when the protocol message or
 * that attribute is missing.
 */
package com.garterex.oa.im.imwedgit.viewhandlers;

import com.garterex.im.protocol.packet.Message;
import com.garterex.oa.im.improvider.ImMessage;
import com.garterex.oa.im.imutil.FileUtils;

/**
 * The text the file and location rows show, read from the message's attributes.
 */
class FileContent {

    static CharSequence describe(ImMessage message) {
        Message m = message.getMessage();
        // The size is read only after a name is found, so a message with a size but no name shows
        // its body.
        if (m == null || m.getStringAttribute(Message.ATTR_FILE_NAME) == null) {
            return message.getMsgBody();
        }
        return m.getStringAttribute(Message.ATTR_FILE_NAME) + " (" + FileUtils.FormetFileSize(m.getLongAttribute(Message.ATTR_FILE_SIZE)) + ")";
    }

    static CharSequence describeLocation(ImMessage message) {
        Message m = message.getMessage();
        if (m == null || m.getStringAttribute(Message.ATTR_REMARK) == null) {
            return message.getMsgBody();
        }
        return m.getStringAttribute(Message.ATTR_REMARK);
    }
}
