package com.ralsavan.country.data.bean.model;

/**
 * The file attachment as Gson reads and writes it.
 */
public class FileAttachmentBean {

}
