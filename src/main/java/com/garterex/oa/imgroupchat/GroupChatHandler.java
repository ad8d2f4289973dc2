package com.garterex.oa.imgroupchat;

import android.content.Context;
import android.text.TextUtils;

import com.garterex.oa.im.improvider.MyGroup;

/**
 * Group chat addressing: a group's messages go to PeerId(groupId, domain), where the domain is the
 * group's own, or "group" when it has none.
 */
public class GroupChatHandler {

    public static final String DEFAULT_GROUP_DOMAIN = "group";

    public static String getGroupDomain(Context context, MyGroup group) {
        if (group == null || TextUtils.isEmpty(group.getDomain())) {
            return DEFAULT_GROUP_DOMAIN;
        }
        return group.getDomain();
    }
}
