package com.garterex.oa.im.improvider;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.provider.ContactsContract;

import com.garterex.oa.im.imconnectionservice.RosterService;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * A person the user may add as a chat friend: a user found on the chat server, a friend request
 * sent or received (kept in the new_contact table), or an entry of the phone book. The phone book
 * splits in two lists: people whose mobile belongs to a known chat user (can be added) and the rest
 * (can be invited). sortKey, simpleSpell and wholeSpell are the search keys of the name and are
 * never null.
 */
public class ImNewContact implements Serializable {

    /** A request this user sent, waiting for the answer. */
    public static final int STATUS_WAITING = 0;
    /** A request this user received. */
    public static final int STATUS_RECEIVED = 1;
    /** A friend. */
    public static final int STATUS_FRIEND = 2;

    private String imNumber;
    private String nickName;
    private String mobile;
    private String remark;
    private byte[] photo;
    private int status;
    private String sortKey = "";
    private String simpleSpell = "";
    private String wholeSpell = "";

    public String getImNumber() {
        return imNumber;
    }

    public void setImNumber(String imNumber) {
        this.imNumber = imNumber;
    }

    public String getNickName() {
        return nickName;
    }

    /**
     * Sets the name and derives the search keys from it: the whole name without spaces and the
     * first letters of its words, both in lower case.
     */
    public void setNickName(String nickName) {
        this.nickName = nickName;
        if (nickName != null) {
            String lower = nickName.toLowerCase(Locale.CHINESE);
            wholeSpell = lower.replace(" ", "");
            StringBuilder sb = new StringBuilder();
            for (String word : lower.trim().split("\\s+")) {
                if (word.length() > 0) {
                    sb.append(word.charAt(0));
                }
            }
            simpleSpell = sb.toString();
            if (sortKey.length() == 0) {
                sortKey = nickName;
            }
        }
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public byte[] getPhoto() {
        return photo;
    }

    public void setPhoto(byte[] photo) {
        this.photo = photo;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getSortKey() {
        return sortKey;
    }

    public void setSortKey(String sortKey) {
        this.sortKey = sortKey == null ? "" : sortKey;
    }

    public String getSimpleSpell() {
        return simpleSpell;
    }

    public String getWholeSpell() {
        return wholeSpell;
    }

    /**
     * Stores (or replaces) this contact in the new_contact table of the given user.
     */
    public void save(Context context, String owner) {
        SQLiteDatabase db = ImDatabase.getInstance(context).getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("owner", owner);
        values.put("im_number", imNumber);
        values.put("nick_name", nickName);
        values.put("mobile", mobile);
        values.put("remark", remark);
        values.put("photo", photo);
        values.put("status", status);
        db.insertWithOnConflict(ImDatabase.TABLE_NEW_CONTACT, null, values, SQLiteDatabase.CONFLICT_REPLACE);
    }

    /**
     * The contacts stored for the given user, newest first.
     */
    public static ArrayList<ImNewContact> getStored(Context context, String owner) {
        ArrayList<ImNewContact> list = new ArrayList<ImNewContact>();
        if (owner == null) {
            return list;
        }
        SQLiteDatabase db = ImDatabase.getInstance(context).getReadableDatabase();
        Cursor c = db.query(ImDatabase.TABLE_NEW_CONTACT, new String[]{"im_number", "nick_name", "mobile", "remark", "photo", "status"},
                "owner=?", new String[]{owner}, null, null, "_id DESC");
        try {
            while (c.moveToNext()) {
                ImNewContact contact = new ImNewContact();
                contact.setImNumber(c.getString(0));
                contact.setNickName(c.getString(1));
                contact.setMobile(c.getString(2));
                contact.setRemark(c.getString(3));
                contact.setPhoto(c.getBlob(4));
                contact.setStatus(c.getInt(5));
                list.add(contact);
            }
        } finally {
            c.close();
        }
        return list;
    }

    /**
     * Phone-book entries whose mobile belongs to a known chat user, with that user's IM number.
     */
    public ArrayList<ImNewContact> getAllImNewContactAdd(Context context) {
        return splitPhoneBook(context, true);
    }

    /**
     * Phone-book entries that belong to no known chat user, to be invited.
     */
    public ArrayList<ImNewContact> getAllImNewContactInvite(Context context) {
        return splitPhoneBook(context, false);
    }

    private ArrayList<ImNewContact> splitPhoneBook(Context context, boolean known) {
        Map<String, ImNewContact> users = new HashMap<String, ImNewContact>();
        for (ImNewContact c : getStored(context, RosterService.newInstance(context).getMyImNumber())) {
            if (c.getMobile() != null) {
                users.put(normalize(c.getMobile()), c);
            }
        }
        ArrayList<ImNewContact> result = new ArrayList<ImNewContact>();
        for (ImNewContact entry : readPhoneBook(context)) {
            ImNewContact user = users.get(normalize(entry.getMobile()));
            if (known && user != null) {
                entry.setImNumber(user.getImNumber());
                result.add(entry);
            } else if (!known && user == null) {
                result.add(entry);
            }
        }
        return result;
    }

    private static String normalize(String mobile) {
        return mobile == null ? "" : mobile.replaceAll("[\\-\\s]", "");
    }

    private static ArrayList<ImNewContact> readPhoneBook(Context context) {
        ArrayList<ImNewContact> list = new ArrayList<ImNewContact>();
        Cursor c = null;
        try {
            c = context.getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                    new String[]{ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME, ContactsContract.CommonDataKinds.Phone.NUMBER, "sort_key"},
                    null, null, "sort_key");
            while (c != null && c.moveToNext()) {
                ImNewContact contact = new ImNewContact();
                contact.setSortKey(c.getString(2));
                contact.setNickName(c.getString(0));
                contact.setMobile(normalize(c.getString(1)));
                list.add(contact);
            }
        } catch (Exception e) {
            // no permission to read contacts, or no contacts provider: an empty phone book
        } finally {
            if (c != null) {
                c.close();
            }
        }
        return list;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof ImNewContact)) {
            return false;
        }
        ImNewContact other = (ImNewContact) o;
        return eq(imNumber, other.imNumber) && eq(mobile, other.mobile) && eq(nickName, other.nickName);
    }

    private static boolean eq(String a, String b) {
        return a == null ? b == null : a.equals(b);
    }

    @Override
    public int hashCode() {
        return (imNumber == null ? 0 : imNumber.hashCode()) * 31 + (mobile == null ? 0 : mobile.hashCode());
    }
}
