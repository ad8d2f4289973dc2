package com.garterex.oa.im.imconnectionservice;

import android.content.Context;

import com.garterex.im.protocol.packet.Message;
import com.garterex.im.protocol.packet.PeerId;

/**
 * Entry points of the chat screens to the RIM session: register for message and file-transfer
 * events, and send a message.
 */
public class ServiceUtils {

    public static void addMessageEventHandler(Context context, MessageEventHandler handler) {
        RimClient.getInstance(context).addMessageEventHandler(handler);
    }

    public static void removeMessageEventHandler(Context context, MessageEventHandler handler) {
        RimClient.getInstance(context).removeMessageEventHandler(handler);
    }

    public static void addFileTransferListener(Context context, FileTransferListener listener) {
        RimClient.getInstance(context).addFileTransferListener(listener);
    }

    public static void removeFileTransferListener(Context context, FileTransferListener listener) {
        RimClient.getInstance(context).removeFileTransferListener(listener);
    }

    /**
     * Sends msg to the given peer (which becomes the message's receiver).
     */
    public static void sendMessage(Context context, PeerId to, Message msg) {
        if (to != null) {
            msg.setTo(to);
        }
        RimClient.getInstance(context).sendMessage(msg);
    }
}
