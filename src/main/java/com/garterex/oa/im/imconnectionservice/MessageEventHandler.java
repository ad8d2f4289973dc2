package com.garterex.oa.im.imconnectionservice;

import com.garterex.im.protocol.packet.Message;
import com.garterex.im.protocol.packet.MessageReceipt;

/**
 * Told on the main thread of what happens to chat messages while registered with
 * ServiceUtils.addMessageEventHandler.
 */
public interface MessageEventHandler {

    /**
     * A message arrived (an ImMessage, already stored). Answers true when it was shown and marked
     * read.
     */
    boolean onReceiveMessage(Object o);

    /** The server took a sent message. */
    void onServerReceiptMessage(Message m);

    /** The receiver's client got a sent message. */
    void onClientReceiptMessage(MessageReceipt rm);

    /** A sent message could not be delivered. */
    void onDeliverFailedMessage(Message m);
}
