/*
 * Declares the local store of flash-sale reminders per user. Lookups and adds return
 * NoticeAddResultModel. The reminder list comes back as an Observable of adapter items.
 */
package com.ralsavan.country.data.datasource;

import com.ralsavan.country.data.bean.BaseAdapterItem;
import com.ralsavan.country.data.bean.model.NoticeAddResultModel;
import com.ralsavan.country.data.bean.model.RushBuyGoodsListResultBean;
import com.ralsavan.country.data.bean.model.RushBuyHomeResultBean;
import com.ralsavan.country.framework.base.IBaseDataSource;
import io.reactivex.Observable;
import java.util.List;

/**
 * Local store of flash-sale reminders of a user.
 */
public interface IFlashNoticeDao extends IBaseDataSource {

    Observable<List<BaseAdapterItem>> getAddedNotice(long userId);

    /**
     * addNotice has two overloads: one takes a rush-buy goods list item and the other a home
     * rush-buy rule item. Both return NoticeAddResultModel.
     */
    NoticeAddResultModel addNotice(RushBuyGoodsListResultBean.GoodsListBean goodsListBean, long userId);

    NoticeAddResultModel addNotice(RushBuyHomeResultBean.RushBuyRuleListBean rushBuyListBean, long userId);

    int getNoticeNum(long userId);

    /**
     * Matches by a String rush-buy goods id within one user's reminders.
     */
    NoticeAddResultModel checkNoticeResultModel(String rushBuyGoodsId, long userId);

    /**
     * The only call with no user id; it returns a long.
     */
    long unRemindNotice();
}
