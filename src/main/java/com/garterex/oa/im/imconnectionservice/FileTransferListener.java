package com.garterex.oa.im.imconnectionservice;

/**
 * Told on the main thread of the progress of file sends while registered with
 * ServiceUtils.addFileTransferListener.
 */
public interface FileTransferListener {

    void onError(FileTransferInfo ftInfo);

    void onData(FileTransferInfo ftInfo, long offset, long length);

    void onComplete(FileTransferInfo ftInfo);

    void onCancel(FileTransferInfo ftInfo);
}
