/*
 * Keeps flash-sale reminders per user in the flash_notice table, where isDelete switches a
 * reminder off instead of the row being removed. The addNotice overloads toggle a reminder keyed
 * by notice id and user id, inserting it the first time. getAddedNotice reads the active,
 * unexpired reminders and groups them by rushBuyId into activity beans with their goods attached.
 * getNoticeNum counts those reminders, and checkNoticeResultModel tests for one. Expiry and
 * countdowns are measured against CommonConstants.CURRENT_SERVER_TIME, and every method goes
 * through the shared FlashNoticeDBHelper and the db field it reassigns on each call.
 */
package com.ralsavan.country.data.datasource.local.local.impl;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.util.Log;

import com.ralsavan.country.common.CommonConstants;
import com.ralsavan.country.data.bean.BaseAdapterItem;
import com.ralsavan.country.data.bean.model.NoticeAddResultModel;
import com.ralsavan.country.data.bean.model.RushBuyGoodsListResultBean;
import com.ralsavan.country.data.bean.model.RushBuyHomeResultBean;
import com.ralsavan.country.data.datasource.IFlashNoticeDao;
import com.ralsavan.country.data.datasource.db.FlashNoticeDBHelper;
import com.ralsavan.country.framework.util.DateUtils;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;

public class FlashNoticeDaoImpl implements IFlashNoticeDao {

    /**
     * Reassigned from the shared helper at the start of each public method. The deferred query in
     * getAddedNotice reads this field when it runs, not when it was set.
     */
    private SQLiteDatabase db;
    /**
     * Not filled by queries; each query builds and returns its own list.
     */
    List<BaseAdapterItem> rushBuyBeanList = new ArrayList<>();

    /**
     * The helper is a singleton, so every DAO instance works on the same database and table.
     */
    FlashNoticeDBHelper dbHelper = FlashNoticeDBHelper.getInstance();

    @Override
    public Observable<List<BaseAdapterItem>> getAddedNotice(final long userId) {
        // The database is opened when the method is called, but the query itself runs only once
        // the returned Observable is subscribed, on the subscribing thread.
        db = dbHelper.getWritableDatabase();

        Log.e("FlashNoticeDaoImpl", "查询之前DB时间:" + DateUtils.getLong2String(CommonConstants.CURRENT_SERVER_TIME, DateUtils.DATE_FORMAT_DEFAULT));

        // The "empty" value only starts the chain; the mapper ignores its content.
        return Observable.just("empty").map(new Function<Object, List<BaseAdapterItem>>() {
            @Override
            public List<BaseAdapterItem> apply(Object o) throws Exception {
                List<BaseAdapterItem> result = getDataFromDb(db, userId);
                Log.e("FlashNoticeDaoImpl", "查询出来的数目:" + result.size());
                return result;
            }
        }).map(new Function<List<BaseAdapterItem>, List<BaseAdapterItem>>() {
            @Override
            public List<BaseAdapterItem> apply(List<BaseAdapterItem> data) throws Exception {
                // Guarantees a non-null list, and an empty result becomes a fresh empty ArrayList.
                if (data != null && data.size() > 0) {
                    return data;
                } else {
                    return new ArrayList<BaseAdapterItem>();
                }
            }
        });
    }

    /**
     * Runs two queries in one transaction so both see the same table state. The first query loads
     * each active reminder row as a goods bean; the second returns one row per rushBuyId as an
     * activity bean. Each activity then collects the goods whose rushBuyId matches its id. If
     * SQLite throws, the method returns an empty list.
     */
    private List<BaseAdapterItem> getDataFromDb(SQLiteDatabase db, long userId) {
        db.beginTransaction();

        // Read once, so every filter and countdown in this call uses the same instant.
        long current = CommonConstants.CURRENT_SERVER_TIME;

        Log.e("DB当前时间--》", DateUtils.getLong2String(current, DateUtils.DATE_FORMAT_DEFAULT));

        // This local list shadows the field, so repeated calls do not pile up items.
        List<BaseAdapterItem> rushBuyBeanList = new ArrayList<>();

        List<RushBuyHomeResultBean.RushBuyRuleListBean> rushBuyRuleListBeans;

        String noDeleted = "isDelete=0";
        String notExpired = "?<endDate";
        // When userId is 0 the clause still holds one placeholder, so both argument arrays keep
        // two entries. The bound 0 makes it 0!=10000, which is true, so rows of any nonzero user
        // match.
        String matchUserID = "userID" +
                (userId == 0 ? "!=0 and ?!=10000" : "=?");  //userID=?, or userID!=0 when userId is 0
        String sql = "select * from flash_notice where " + noDeleted + " and " + notExpired + " and " + matchUserID;
        String groupBy = " group by rushBuyId";
        String groupBySql = "select rushBuyId"
                + ","
                + "activityName"
                + ","
                + "startDate"
                + ","
                + "endDate"
                + " from flash_notice"
                + " where " + noDeleted
                + " and " + matchUserID
                + " and " + notExpired
                + groupBy;
        // Each order follows its query's placeholders: sql has the endDate test before the user
        // test, and groupBySql has the reverse, hence the swapped arrays. Example: with userId 42
        // and current 1000, sql binds as 1000<endDate and userID=42.
        String[] selectionArgs = new String[]{"" + current, "" + userId};
        String[] selectionArgs1 = new String[]{"" + userId, "" + current};

        try {
            long startDate;
            long endDate;
            rushBuyRuleListBeans = new ArrayList<>();
            Cursor cursor2 = db.rawQuery(sql, selectionArgs);
            // GROUP BY returns one row per rushBuyId, with activityName and the dates taken from
            // one row of that group. They are only meaningful when every row of a group carries
            // the same values.
            Cursor cursor3 = db.rawQuery(groupBySql, selectionArgs1);
            RushBuyHomeResultBean.FirstRushBuyBean firstRushBuyBean = null;
            while (cursor2.moveToNext()) {
                RushBuyHomeResultBean.RushBuyRuleListBean rushBuyListBean = new RushBuyHomeResultBean.RushBuyRuleListBean();
                rushBuyListBean.setId(cursor2.getInt(cursor2.getColumnIndex("id")));
                rushBuyListBean.setGoodsId(cursor2.getInt(cursor2.getColumnIndex("goodsId")));
                rushBuyListBean.setGoodsName(cursor2.getString(cursor2.getColumnIndex("goodsName")));
                rushBuyListBean.setGoodsModel(cursor2.getString(cursor2.getColumnIndex("goodsModel")));
                rushBuyListBean.setRushBuyId(cursor2.getInt(cursor2.getColumnIndex("rushBuyId")));
                rushBuyListBean.setSkuId(cursor2.getInt(cursor2.getColumnIndex("skuId")));
                rushBuyListBean.setOriginalPrice(cursor2.getInt(cursor2.getColumnIndex("originalPrice")));
                rushBuyListBean.setDiscountPercentage(cursor2.getDouble(cursor2.getColumnIndex("discountPercentage")));
                rushBuyListBean.setPromotionPrice(cursor2.getDouble(cursor2.getColumnIndex("promotionPrice")));
                rushBuyListBean.setRushQuantity(cursor2.getInt(cursor2.getColumnIndex("rushQuantity")));
                rushBuyListBean.setRushedQuantity(cursor2.getInt(cursor2.getColumnIndex("rushedQuantity")));
                rushBuyListBean.setMinRushQuantity(cursor2.getInt(cursor2.getColumnIndex("minRushQuantity")));
                rushBuyListBean.setMaxRushQuantity(cursor2.getInt(cursor2.getColumnIndex("maxRushQuantity")));
                rushBuyListBean.setRemindCount(cursor2.getInt(cursor2.getColumnIndex("remindCount")));
                rushBuyListBean.setCoverUrl(cursor2.getString(cursor2.getColumnIndex("coverUrl")));

                startDate = cursor2.getLong(cursor2.getColumnIndex("startDate"));
                endDate = cursor2.getLong(cursor2.getColumnIndex("endDate"));

                // Before the sale starts the countdown runs to the start, afterwards to the end.
                // Example: with start 1000 and end 5000, current 3000 gives timeLeft 2000, current
                // 500 gives 500, and current exactly 1000 takes the else branch and gives 0.
                if (current > startDate) {
                    rushBuyListBean.setTimeLeft(endDate - current);
                } else {
                    rushBuyListBean.setTimeLeft(startDate - current);
                }

                // Stored longs are turned back into text with the same format that addNotice
                // parses, so the dates round-trip.
                rushBuyListBean.setStartDate(DateUtils.getLong2String(startDate, DateUtils.DATE_FORMAT_DEFAULT));
                rushBuyListBean.setEndDate(DateUtils.getLong2String(endDate, DateUtils.DATE_FORMAT_DEFAULT));

                rushBuyRuleListBeans.add(rushBuyListBean);
            }
            cursor2.close();

            while (cursor3.moveToNext()) {
                long sTime = 0;
                long eTime = 0;
                firstRushBuyBean = new RushBuyHomeResultBean.FirstRushBuyBean();
                // Columns are read by position in the select order rushBuyId, activityName,
                // startDate, endDate, so the activity id is the rushBuyId.
                firstRushBuyBean.setId(cursor3.getInt(0));
                firstRushBuyBean.setActivityName(cursor3.getString(1));
                sTime = cursor3.getLong(2);
                eTime = cursor3.getLong(3);

                if (current > sTime) {
                    firstRushBuyBean.setTimeLeft(eTime - current);
                } else {
                    firstRushBuyBean.setTimeLeft(sTime - current);
                }
                firstRushBuyBean.setStartDate(DateUtils.getLong2String(sTime, DateUtils.DATE_FORMAT_DEFAULT));
                firstRushBuyBean.setEndDate(DateUtils.getLong2String(eTime, DateUtils.DATE_FORMAT_DEFAULT));

                firstRushBuyBean.setRushBuyRuleList(new ArrayList<RushBuyHomeResultBean.RushBuyRuleListBean>());

                // Both queries use the same filters, so each goods bean belongs to one of the
                // grouped activities. The scan compares every goods bean with each activity.
                for (RushBuyHomeResultBean.RushBuyRuleListBean m : rushBuyRuleListBeans) {
                    if (m.getRushBuyId() == firstRushBuyBean.getId()) {
                        firstRushBuyBean.rushBuyRuleList.add(m);
                    }
                }
                rushBuyBeanList.add(firstRushBuyBean);
            }
            cursor3.close();


            // The transaction only reads, so commit or rollback changes no data; endTransaction in
            // finally releases it on every path.
            db.setTransactionSuccessful();

        } catch (SQLException e) {
            Log.e("FlashNoticeDaoImpl", "获取提醒数据出错!");
            e.printStackTrace();
            return new ArrayList<BaseAdapterItem>();
        } finally {
            db.endTransaction();
        }


        Log.e("FlashNoticeDaoImpl", "查出来的数局；\n" + rushBuyBeanList.toString());

        return rushBuyBeanList;
    }

    /**
     * Toggles the reminder for one goods entry and user: an existing row has its isDelete flag
     * flipped, and a missing row is inserted as active. The result carries the update count, the
     * new row id or -1, plus status 1 when the reminder is now on and 0 when it is off.
     */
    @Override
    public NoticeAddResultModel addNotice(RushBuyGoodsListResultBean.GoodsListBean goodsListBean, long userId) {
        db = dbHelper.getWritableDatabase();
        long addResult = -1;
        // status 1 提醒已添加
        // status 0 提醒已取消
        int status = 0;
        try {
            db.beginTransaction();

            // count(*) without GROUP BY yields exactly one row, so the loop runs once. isDelete
            // comes from a matching row and is unused when count is 0.
            String sql = "select count(*) , " +
                    "isDelete" +
                    " from flash_notice" +
                    " where " +
                    "id" +
                    "=? and " +
                    "userID" + "=?";
            String[] selectionArgs = {goodsListBean.getId() + "", userId + ""};
            Cursor cursor = db.rawQuery(sql, selectionArgs);
            int isDelete = 1;
            int count = 0;
            while (cursor.moveToNext()) {
                count = cursor.getInt(0);
                isDelete = cursor.getInt(1);
            }
            cursor.close();

            if (count > 0) {
                //这里有记录
                ContentValues values = new ContentValues();
                // Example: a stored isDelete of 1 becomes 0 with status 1, and a stored 0 becomes
                // 1 with status 0.
                if (isDelete == 1) {
                    values.put("isDelete", 0);
                    status = 1;
                } else {
                    values.put("isDelete", 1);
                    status = 0;
                }
                // In this branch addResult holds the number of rows updated, not a row id.
                addResult = db.update("flash_notice", values, "id=? and userID=?", new String[]{goodsListBean.getId() + "", "" + userId + ""});
            } else {
                // 没有记录
                ContentValues values = new ContentValues();
                values.put("id", goodsListBean.getId());
                values.put("activityName", goodsListBean.getActivityName());
                values.put("coverUrl", goodsListBean.getGoodsImgUrl());
                values.put("discountPercentage", goodsListBean.getDiscountPercentage());
                // Dates arrive as formatted strings and are stored as longs, so queries can
                // compare them with the server time.
                values.put("endDate", DateUtils.getString2long(goodsListBean.getEndDate(), DateUtils.DATE_FORMAT_DEFAULT));
                values.put("goodsId", goodsListBean.getGoodsId());
                values.put("goodsModel", goodsListBean.getGoodsModel());
                values.put("isDelete", 0);
                values.put("maxRushQuantity", goodsListBean.getMaxRushQuantity());
                values.put("minRushQuantity", goodsListBean.getMinRushQuantity());
                values.put("originalPrice", goodsListBean.getOriginalPrice());
                values.put("promotionPrice", goodsListBean.getPromotionPrice());
                values.put("remindCount", goodsListBean.getRemindCount());
                values.put("rushQuantity", goodsListBean.getRushQuantity());
                values.put("rushBuyId", goodsListBean.getRushBuyId());
                values.put("rushedQuantity", goodsListBean.getRushedQuantity());
                values.put("startDate", DateUtils.getString2long(goodsListBean.getStartDate(), DateUtils.DATE_FORMAT_DEFAULT));
                values.put("skuId", goodsListBean.getSkuId());
                values.put("timeLeft", goodsListBean.getTimeLeft());
                values.put("goodsName", goodsListBean.getGoodsName());
                values.put("userID", userId);
                // insert returns the new row id, or -1 if SQLite rejects the row.
                addResult = db.insert("flash_notice", null, values);

                status = 1;
            }

            db.setTransactionSuccessful();

        } catch (SQLiteException e) {
            Log.e("FlashNoticeDaoImpl", "数据库插入失败，插入一条提醒数据！");
            e.printStackTrace();
            return new NoticeAddResultModel(-1L, status);
        } finally {
            db.endTransaction();
        }
        return new NoticeAddResultModel(addResult, status);
    }

    /**
     * Same toggle as the overload above, fed from a rush-buy rule bean instead of a goods-list
     * bean. The row is keyed by that bean's id and the user id.
     */
    @Override
    public NoticeAddResultModel addNotice(RushBuyHomeResultBean.RushBuyRuleListBean rushBuyListBean, long userId) {
        db = dbHelper.getWritableDatabase();
        long addResult = -1;
        // status 1 提醒已添加
        // status 0 提醒已取消
        int status = 0;
        try {
            db.beginTransaction();

            String sql = "select count(*) , " +
                    "isDelete" +
                    " from flash_notice" +
                    " where " +
                    "id" +
                    "=? and " +
                    "userID" + "=?";
            String[] selectionArgs = {rushBuyListBean.getId() + "", userId + ""};
            Cursor cursor = db.rawQuery(sql, selectionArgs);
            int isDelete = 1;
            int count = 0;
            while (cursor.moveToNext()) {
                count = cursor.getInt(0);
                isDelete = cursor.getInt(1);
            }
            cursor.close();

            if (count > 0) {
                //这里有记录
                ContentValues values = new ContentValues();
                if (isDelete == 1) {
                    values.put("isDelete", 0);
                    status = 1;
                } else {
                    values.put("isDelete", 1);
                    status = 0;
                }
                addResult = db.update("flash_notice", values, "id=? and userID=?", new String[]{rushBuyListBean.getId() + "", "" + userId + ""});
            } else {
                // 没有记录
                ContentValues values = new ContentValues();
                values.put("id", rushBuyListBean.getId());
                values.put("activityName", rushBuyListBean.getActivityName());
                values.put("coverUrl", rushBuyListBean.getGoodsImgUrl());
                values.put("discountPercentage", rushBuyListBean.getDiscountPercentage());
                values.put("endDate", DateUtils.getString2long(rushBuyListBean.getEndDate(), DateUtils.DATE_FORMAT_DEFAULT));
                values.put("goodsId", rushBuyListBean.getGoodsId());
                values.put("goodsModel", rushBuyListBean.getGoodsModel());
                values.put("isDelete", 0);
                values.put("maxRushQuantity", rushBuyListBean.getMaxRushQuantity());
                values.put("minRushQuantity", rushBuyListBean.getMinRushQuantity());
                values.put("originalPrice", rushBuyListBean.getOriginalPrice());
                values.put("promotionPrice", rushBuyListBean.getPromotionPrice());
                values.put("remindCount", rushBuyListBean.getRemindCount());
                values.put("rushQuantity", rushBuyListBean.getRushQuantity());
                values.put("rushBuyId", rushBuyListBean.getRushBuyId());
                values.put("rushedQuantity", rushBuyListBean.getRushedQuantity());
                values.put("startDate", DateUtils.getString2long(rushBuyListBean.getStartDate(), DateUtils.DATE_FORMAT_DEFAULT));
                values.put("skuId", rushBuyListBean.getSkuId());
                values.put("timeLeft", rushBuyListBean.getTimeLeft());
                values.put("goodsName", rushBuyListBean.getGoodsName());
                values.put("userID", userId);
                addResult = db.insert("flash_notice", null, values);

                status = 1;
            }

            db.setTransactionSuccessful();

        } catch (SQLiteException e) {
            Log.e("FlashNoticeDaoImpl", "数据库插入失败，插入一条提醒数据！");
            e.printStackTrace();
            return new NoticeAddResultModel(-1L, status);
        } finally {
            db.endTransaction();
        }
        return new NoticeAddResultModel(addResult, status);
    }

    /**
     * Counts active, unexpired reminders using the same user rule as getDataFromDb. This is a
     * single read with no transaction.
     */
    @Override
    public int getNoticeNum(long userId) {
        long currentTime = CommonConstants.CURRENT_SERVER_TIME;
        db = dbHelper.getWritableDatabase();
        String sql = "select count(*) from flash_notice" +
                " where isDelete=0 " +
                "and ?<" +
                "endDate" +
                " and " +
                "userID" +
                (userId == 0 ? "!=0 and ?!=10000" : "=?");

        // The arguments follow the placeholder order, time first and then user id; when userId is
        // 0 the second one only fills the 0!=10000 test.
        String[] selectionArgs = new String[]{currentTime + "", userId + ""};

        Cursor cursor = db.rawQuery(sql, selectionArgs);
        int ret = 0;
        while (cursor.moveToNext()) {
            ret = cursor.getInt(0);
        }
        cursor.close();

        return ret;
    }

    /**
     * Reports whether the user has an active reminder for the given id, with status 1 if one
     * exists and 0 otherwise. The first value of the result is -1 on every path, so only status
     * carries the answer.
     */
    @Override
    public NoticeAddResultModel checkNoticeResultModel(String rushBuyGoodsId, long userId) {
        db = dbHelper.getWritableDatabase();
        long addResult = -1;
        // status 1 已有未删除的提醒
        // status 0 没有提醒
        int status = 0;
        try {
            db.beginTransaction();
            String sql = "select count(*) , " +
                    "isDelete" +
                    " from flash_notice" +
                    " where " +
                    "id" +
                    "=? and " +
                    "userID" + "=?" +
                    " and isDelete" +
                    "=0";

            // The id string is bound as given, and SQLite applies the id column's integer affinity
            // when comparing it.
            String[] selectionArgs = {rushBuyGoodsId, userId + ""};
            Cursor cursor = db.rawQuery(sql, selectionArgs);
            int isDelete = 1;
            int count = 0;
            while (cursor.moveToNext()) {
                count = cursor.getInt(0);
                isDelete = cursor.getInt(1);
            }
            cursor.close();
            if (count > 0) {
                status = 1;
            }
            db.setTransactionSuccessful();

        } catch (SQLiteException e) {
            Log.e("FlashNoticeDaoImpl", "数据库插入失败，插入一条提醒数据！");
            e.printStackTrace();
            return new NoticeAddResultModel(-1L, status);
        } finally {
            db.endTransaction();
        }
        return new NoticeAddResultModel(addResult, status);
    }

    @Override
    public long unRemindNotice() {
        return 0;
    }

}
