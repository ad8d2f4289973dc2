package com.garterex.oa.im.filemanage;

import java.io.File;
import java.io.Serializable;

/**
 * One entry of the file browser: the file, its name and its kind ("dir" or "fil"). Entries sort
 * by name, ignoring case.
 */
public class FileInfo implements Serializable, Comparable<FileInfo> {

    private File file;
    private String fileName;
    private String fileType;

    public File getFile() {
        return file;
    }

    public void setFile(File file) {
        this.file = file;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getFileType() {
        return fileType;
    }

    public void setFileType(String fileType) {
        this.fileType = fileType;
    }

    @Override
    public int compareTo(FileInfo other) {
        String a = fileName == null ? "" : fileName;
        String b = other.fileName == null ? "" : other.fileName;
        return a.compareToIgnoreCase(b);
    }
}
