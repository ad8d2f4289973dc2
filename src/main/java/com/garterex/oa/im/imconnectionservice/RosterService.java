package com.garterex.oa.im.imconnectionservice;

import android.content.Context;
import android.content.SharedPreferences;

import com.garterex.im.protocol.packet.Command;
import com.garterex.im.protocol.packet.WaitContactInfo;
import com.garterex.oa.im.improvider.ImNewContact;
import com.garterex.platform.service.CommandCallback;
import com.garterex.platform.service.FailureCallback;

/**
 * The signed-in user's chat identity (IM number, name, mobile, as the server gave them at sign-in)
 * and the contact commands: look a user up, ask to add a friend, and keep the friend requests sent
 * and received in the local store.
 */
public class RosterService {

    private static final String PREFS = "rim_roster";
    private static final String KEY_IM_NUMBER = "my_im_number";
    private static final String KEY_NAME = "my_name";
    private static final String KEY_MOBILE = "my_mobile";

    private final Context context;

    private RosterService(Context context) {
        this.context = context.getApplicationContext();
    }

    public static RosterService newInstance(Context context) {
        return new RosterService(context);
    }

    private SharedPreferences prefs() {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    /**
     * The signed-in user's IM number, or null before the first sign-in.
     */
    public String getMyImNumber() {
        return prefs().getString(KEY_IM_NUMBER, null);
    }

    public String getMyName() {
        return prefs().getString(KEY_NAME, null);
    }

    public String getMyMobilePhone() {
        return prefs().getString(KEY_MOBILE, null);
    }

    /**
     * Keeps the identity the server answered a sign-in with.
     */
    public void setMyInfo(String imNumber, String name, String mobile) {
        prefs().edit().putString(KEY_IM_NUMBER, imNumber).putString(KEY_NAME, name).putString(KEY_MOBILE, mobile).commit();
    }

    public void clearMyInfo() {
        prefs().edit().clear().commit();
    }

    /**
     * Asks the server for the user with this IM number, mobile or account. The answer (type 1 with
     * the user's details, or 0) comes to callback; an unreachable server to failure.
     */
    public void friendDetial(Context context, String query, CommandCallback callback, FailureCallback failure) {
        Command command = new Command(Command.FRIEND_DETAIL);
        command.setStringAttribute(1, query);
        RimClient.getInstance(context).sendCommand(command, callback, failure);
    }

    /**
     * Sends a friend request to the server, which passes it on to the asked user.
     */
    public void addFriendRequest(Context context, WaitContactInfo info, CommandCallback callback, FailureCallback failure) {
        Command command = new Command(Command.ADD_FRIEND);
        command.setByteArrayAttribute(1, info.toBytes());
        RimClient.getInstance(context).sendCommand(command, callback, failure);
    }

    /**
     * After the server took a friend request: keeps the asked user as a contact waiting for the
     * answer.
     */
    public void addNewContactOnCallback(WaitContactInfo info) {
        ImNewContact contact = new ImNewContact();
        contact.setImNumber(info.getToUser());
        contact.setNickName(info.getToNickName());
        contact.setMobile(info.getToMobilePhone());
        contact.setRemark(info.getRequestRemark());
        contact.setStatus(ImNewContact.STATUS_WAITING);
        contact.save(context, getMyImNumber());
    }

    /**
     * A friend request from another user arrived: keeps the asking user as a received request.
     */
    public void onFriendRequestReceived(WaitContactInfo info) {
        ImNewContact contact = new ImNewContact();
        contact.setImNumber(info.getRequestUser());
        contact.setNickName(info.getRequestNickName());
        contact.setMobile(info.getRequestMobilePhone());
        contact.setRemark(info.getRequestRemark());
        contact.setStatus(ImNewContact.STATUS_RECEIVED);
        contact.save(context, getMyImNumber());
    }
}
