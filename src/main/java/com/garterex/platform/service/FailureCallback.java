package com.garterex.platform.service;

/**
 * Told on the main thread when a command could not reach the chat server or no answer came.
 */
public interface FailureCallback {
    void onFailure(Throwable t);
}
