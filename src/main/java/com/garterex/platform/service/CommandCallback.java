package com.garterex.platform.service;

import com.garterex.im.protocol.packet.Command;

/**
 * Receives the chat server's answer to a command, on the main thread.
 */
public interface CommandCallback {
    void onResult(Command result);
}
