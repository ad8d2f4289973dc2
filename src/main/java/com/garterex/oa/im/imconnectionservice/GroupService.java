/*
 * Reads and writes the signed-in user's chat groups in ImDatabase's group table. Each row is keyed
 * by the owner (the user's number) as well as the group id, so different accounts on one device
 * keep separate groups. A new instance is made on every newGroupService call and keeps only the
 * application context. The user's number is looked up again through RosterService on every query.
 */
package com.garterex.oa.im.imconnectionservice;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.garterex.oa.im.improvider.ImDatabase;
import com.garterex.oa.im.improvider.MyGroup;

/**
 * The chat groups of the signed-in user, kept in the local store.
 */
public class GroupService {

    private final Context context;

    private GroupService(Context context) {
        // Keeps the application context so that an instance held past an activity does not hold on
        // to that activity.
        this.context = context.getApplicationContext();
    }

    public static GroupService newGroupService(Context context) {
        return new GroupService(context);
    }

    private String owner() {
        String me = RosterService.newInstance(context).getMyImNumber();
        // With no signed-in number this gives "", so the queries match only rows stored with an
        // empty owner.
        return me == null ? "" : me;
    }

    /**
     * The group with this id, or null when the user has none such.
     */
    public MyGroup getGroup(String groupId) {
        // A null id would be a null bind argument, which makes the query throw, so null is
        // answered without a query.
        if (groupId == null) {
            return null;
        }
        SQLiteDatabase db = ImDatabase.getInstance(context).getReadableDatabase();
        Cursor c = db.query(ImDatabase.TABLE_GROUP, new String[]{"group_id", "name", "type", "domain", "available"},
                "owner=? AND group_id=?", new String[]{owner(), groupId}, null, null, null);
        try {
            if (!c.moveToFirst()) {
                return null;
            }
            MyGroup group = new MyGroup();
            group.setGroupId(c.getString(0));
            group.setName(c.getString(1));
            group.setType(c.getString(2));
            group.setDomain(c.getString(3));
            // The store keeps 1 or 0; any other value reads as not available.
            group.setAvailable(c.getInt(4) == 1);
            return group;
        } finally {
            c.close();
        }
    }

    /**
     * Stores (or replaces) a group of the user.
     */
    public void saveGroup(MyGroup group) {
        ContentValues values = new ContentValues();
        values.put("owner", owner());
        values.put("group_id", group.getGroupId());
        values.put("name", group.getName());
        values.put("type", group.getType());
        values.put("domain", group.getDomain());
        values.put("available", group.isAvailable() ? 1 : 0);
        // With CONFLICT_REPLACE, a clash with an existing row replaces that row instead of failing
        // the insert.
        ImDatabase.getInstance(context).getWritableDatabase().insertWithOnConflict(ImDatabase.TABLE_GROUP, null, values,
                SQLiteDatabase.CONFLICT_REPLACE);
    }
}
