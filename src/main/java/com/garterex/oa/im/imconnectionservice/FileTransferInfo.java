/*
 * Serializable data holder for one file send, so it can be put into a Bundle or an Intent extra.
 * The two-argument constructor sets the session and message ids; the path, name, mime type and
 * size are set through the setters. There is no logic besides getters and setters.
 */
package com.garterex.oa.im.imconnectionservice;

import java.io.Serializable;

/**
 * One file send: its session id (which the message's rows are matched by), the message carrying
 * it, and the file's path, name, mime type and size.
 */
public class FileTransferInfo implements Serializable {

    private String sessionId;
    private String messageId;
    private String filePath;
    private String fileName;
    private String mimeType;
    /**
     * Stays 0 until setFileSize is called, so 0 may mean either an empty file or a size that was
     * never set.
     */
    private long fileSize;

    public FileTransferInfo() {
    }

    /**
     * The other fields stay null, and fileSize stays 0, until their setters run.
     */
    public FileTransferInfo(String sessionId, String messageId) {
        this.sessionId = sessionId;
        this.messageId = messageId;
    }

    public String getSessionId() {
        return sessionId;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public String getMessageId() {
        return messageId;
    }

    public void setMessageId(String messageId) {
        this.messageId = messageId;
    }

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getMimeType() {
        return mimeType;
    }

    public void setMimeType(String mimeType) {
        this.mimeType = mimeType;
    }

    public long getFileSize() {
        return fileSize;
    }

    public void setFileSize(long fileSize) {
        this.fileSize = fileSize;
    }
}
