/*
 * Holds one message entry from a contact box list (sender, recipient, subject, body, send time,
 * parent id and several integer flags) and moves it between Android components as a Parcelable.
 * writeToParcel and the Parcel constructor form a pair: the constructor reads back every field in
 * the same order and with the same type that writeToParcel wrote it. CREATOR is the hook the
 * framework calls to rebuild an instance from a Parcel. The getters and setters copy values in and
 * out with no checks, so null strings and zero numbers pass through unchanged.
 */
package com.ralsavan.country.data.bean.model;

import android.os.Parcel;
import android.os.Parcelable;

public class MailContactBoxListItemBean implements Parcelable {
    /**
     * Kept as raw text and never parsed in this class, so the JSON shape inside is entirely the
     * caller's concern.
     */
    String attachmentJson;
    String content;
    long fromUserId;
    String fromUserName;
    /**
     * Also raw text; despite holding an array, it is stored and parcelled as a single string.
     */
    String  goodsJsonArray;
    long id;
    String inquiryCode;
    /**
     * These three flags are plain ints with no range enforced here; they are parcelled with
     * writeInt and read back with readInt.
     */
    int isDelete;
    int isRead;
    int isShowCard;
    String msgFocus;
    /**
     * Zero when never set, because long fields default to 0.
     */
    long parentId;
    /**
     * Kept as an unparsed string, so no date format is checked or converted here.
     */
    String sendTime;
    String subject;
    long toUserId;
    String toUserName;

    /**
     * Leaves every string null and every number zero, for code that fills the bean through
     * setters.
     */
    public MailContactBoxListItemBean(){}

    public String getAttachmentJson() {
        return attachmentJson;
    }

    public void setAttachmentJson(String attachmentJson) {
        this.attachmentJson = attachmentJson;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public long getFromUserId() {
        return fromUserId;
    }

    public void setFromUserId(long fromUserId) {
        this.fromUserId = fromUserId;
    }

    public String getFromUserName() {
        return fromUserName;
    }

    public void setFromUserName(String fromUserName) {
        this.fromUserName = fromUserName;
    }

    public String getGoodsJsonArray() {
        return goodsJsonArray;
    }

    public void setGoodsJsonArray(String goodsJsonArray) {
        this.goodsJsonArray = goodsJsonArray;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getInquiryCode() {
        return inquiryCode;
    }

    public void setInquiryCode(String inquiryCode) {
        this.inquiryCode = inquiryCode;
    }

    public int getIsDelete() {
        return isDelete;
    }

    public void setIsDelete(int isDelete) {
        this.isDelete = isDelete;
    }

    public int getIsRead() {
        return isRead;
    }

    public void setIsRead(int isRead) {
        this.isRead = isRead;
    }

    public int getIsShowCard() {
        return isShowCard;
    }

    public void setIsShowCard(int isShowCard) {
        this.isShowCard = isShowCard;
    }

    public String getMsgFocus() {
        return msgFocus;
    }

    public void setMsgFocus(String msgFocus) {
        this.msgFocus = msgFocus;
    }

    public long getParentId() {
        return parentId;
    }

    public void setParentId(long parentId) {
        this.parentId = parentId;
    }

    public String getSendTime() {
        return sendTime;
    }

    public void setSendTime(String sendTime) {
        this.sendTime = sendTime;
    }

    public String getSubject() {
        return subject;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public long getToUserId() {
        return toUserId;
    }

    public void setToUserId(long toUserId) {
        this.toUserId = toUserId;
    }

    public String getToUserName() {
        return toUserName;
    }

    public void setToUserName(String toUserName) {
        this.toUserName = toUserName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.attachmentJson);
        dest.writeString(this.content);
        dest.writeLong(this.fromUserId);
        dest.writeString(this.fromUserName);
        dest.writeString(this.goodsJsonArray);
        dest.writeLong(this.id);
        dest.writeString(this.inquiryCode);
        dest.writeInt(this.isDelete);
        dest.writeInt(this.isRead);
        dest.writeInt(this.isShowCard);
        dest.writeString(this.msgFocus);
        dest.writeLong(this.parentId);
        dest.writeString(this.sendTime);
        dest.writeString(this.subject);
        dest.writeLong(this.toUserId);
        dest.writeString(this.toUserName);
    }

    /**
     * Mirror of writeToParcel: each read must match the write at the same position in type. For
     * example, the third value is read with readLong because fromUserId was written with
     * writeLong.
     */
    public MailContactBoxListItemBean(Parcel in) {
        this.attachmentJson = in.readString();
        this.content = in.readString();
        this.fromUserId = in.readLong();
        this.fromUserName = in.readString();
        this.goodsJsonArray = in.readString();
        this.id = in.readLong();
        this.inquiryCode = in.readString();
        this.isDelete = in.readInt();
        this.isRead = in.readInt();
        this.isShowCard = in.readInt();
        this.msgFocus = in.readString();
        this.parentId = in.readLong();
        this.sendTime = in.readString();
        this.subject = in.readString();
        this.toUserId = in.readLong();
        this.toUserName = in.readString();
    }

    /**
     * Android finds this public static field by name when unparcelling; newArray lets the
     * framework allocate a typed array whose slots start as null.
     */
    public static final Parcelable.Creator<MailContactBoxListItemBean> CREATOR = new Parcelable.Creator<MailContactBoxListItemBean>() {
        @Override
        public MailContactBoxListItemBean createFromParcel(Parcel source) {
            return new MailContactBoxListItemBean(source);
        }

        @Override
        public MailContactBoxListItemBean[] newArray(int size) {
            return new MailContactBoxListItemBean[size];
        }
    };

    @Override
    public String toString() {
        // Prints every field, including the full content and attachment text, so output can be
        // long; null fields appear as the word null.
        return "MailContactBoxListItemBean [attachmentJson=" + attachmentJson + ", content=" + content + ", fromUserId="
                + fromUserId + ", fromUserName=" + fromUserName + ", goodsJsonArray=" + goodsJsonArray + ", id=" + id
                + ", inquiryCode=" + inquiryCode + ", isDelete=" + isDelete + ", isRead=" + isRead + ", isShowCard="
                + isShowCard + ", msgFocus=" + msgFocus + ", parentId=" + parentId + ", sendTime=" + sendTime
                + ", subject=" + subject + ", toUserId=" + toUserId + ", toUserName=" + toUserName + "]";
    }
}
