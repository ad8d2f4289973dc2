/*
 * Event for flash-sale screens: optType says which action happened. The item travels either as a
 * rule-list bean in flashSaleItem or as a goods-list bean in rushGoodsItem, and no constructor
 * sets both. source records where the event came from, flashType and goodsFromType add int detail
 * that is 0 when not given, and callBack lets the receiver answer the sender. The static factories
 * pair each action code with the constructor and payload it needs.
 */
package com.ralsavan.country.data.bean.model.message;

import com.ralsavan.country.data.bean.model.RushBuyGoodsListResultBean;
import com.ralsavan.country.data.bean.model.RushBuyHomeResultBean;

public class MessageFlashSale {

    /**
     * Action codes stored in optType; each factory below fixes one of them.
     */
    public static final int OPT_MORE = 1;
    public static final int OPT_ITEM_CLICKED = 2;
    public static final int OPT_ITEM_CART = 3;
    public static final int OPT_ADD_NOTICE = 4;
    public static final int OPT_CHECK_STATUS = 5;
    public static final int OPT_FLASH_SALE_ITEM_CLICK = 6;
    public static final int OPT_MORE_HOME = 7;
    public static final int OPT_MORE_WHOLESALE = 8;

    /**
     * Source tags whose string values equal their own names.
     */
    public static final String SOURCE_HOME = "SOURCE_HOME";
    public static final String SOURCE_DEFAULT_ONGOING = "SOURCE_DEFAULT_ONGOING";
    public static final String SOURCE_DEFAULT_UPGOING = "SOURCE_DEFAULT_UPGOING";

    public static final String SOURCE_DEFAULT_ONGOING_FLASH_LIST = "SOURCE_DEFAULT_ONGOING_FLASH_LIST";
    public static final String SOURCE_DEFAULT_UPGOING_FLASH_LIST = "SOURCE_DEFAULT_UPGOING_FLASH_LIST";

    public RushBuyHomeResultBean.RushBuyRuleListBean flashSaleItem;
    public RushBuyGoodsListResultBean.GoodsListBean rushGoodsItem;
    public int optType;
    public String source;
    /**
     * Null unless a callback-taking constructor or setCallBack sets it; the notice and check
     * factories supply one.
     */
    public MessageCallBack callBack;
    /**
     * Both stay 0 unless set: flashType comes from the flashType constructors, and goodsFromType
     * only from the four-argument rule-list constructor.
     */
    public int flashType = 0;
    public int goodsFromType = 0;

    public MessageFlashSale(int optType, RushBuyHomeResultBean.RushBuyRuleListBean flashSaleItem) {
        this.optType = optType;
        this.flashSaleItem = flashSaleItem;
    }

    /**
     * Goods-list overloads store the bean in rushGoodsItem and leave flashSaleItem null.
     */
    public MessageFlashSale(int optType, RushBuyGoodsListResultBean.GoodsListBean flashSaleItem,String source) {
        this.optType = optType;
        this.rushGoodsItem = flashSaleItem;
        this.source = source;
    }

    /**
     * This and the rule-list constructor with the same shape are chosen by the static type of the
     * bean argument, so a bare null literal there does not compile as ambiguous.
     */
    public MessageFlashSale(int optType, RushBuyGoodsListResultBean.GoodsListBean flashSaleItem,String source,MessageCallBack callBack) {
        this.optType = optType;
        this.rushGoodsItem = flashSaleItem;
        this.callBack = callBack;
        this.source = source;
    }

    public MessageFlashSale(int optType, RushBuyHomeResultBean.RushBuyRuleListBean flashSaleItem, int flashType) {
        this.optType = optType;
        this.flashSaleItem = flashSaleItem;
        this.flashType = flashType;
    }

    public MessageFlashSale(int optType, RushBuyHomeResultBean.RushBuyRuleListBean flashSaleItem, int flashType, int goodsFromType) {
        this.optType = optType;
        this.flashSaleItem = flashSaleItem;
        this.flashType = flashType;
        this.goodsFromType = goodsFromType;
    }

    public MessageFlashSale(int optType, RushBuyHomeResultBean.RushBuyRuleListBean flashSaleItem, MessageCallBack callBack) {
        this.optType = optType;
        this.flashSaleItem = flashSaleItem;
        this.callBack = callBack;
    }

    public MessageFlashSale(int optType, RushBuyHomeResultBean.RushBuyRuleListBean flashSaleItem, String source, MessageCallBack callBack) {
        this.optType = optType;
        this.flashSaleItem = flashSaleItem;
        this.source = source;
        this.callBack = callBack;
    }

    public MessageCallBack getCallBack() {
        return callBack;
    }

    public void setCallBack(MessageCallBack callBack) {
        this.callBack = callBack;
    }

    /**
     * Passes a new empty rule-list bean instead of null, so flashSaleItem is non-null for
     * OPT_MORE. The home and wholesale variants do the same and also set flashType.
     */
    public static MessageFlashSale newInstanceMore() {
        return new MessageFlashSale(OPT_MORE, new RushBuyHomeResultBean.RushBuyRuleListBean());
    }

    public static MessageFlashSale newInstanceMoreHome(int falshType) {
        return new MessageFlashSale(OPT_MORE_HOME, new RushBuyHomeResultBean.RushBuyRuleListBean(), falshType);
    }

    public static MessageFlashSale newInstanceMoreWholesale(int falshType) {
        return new MessageFlashSale(OPT_MORE_WHOLESALE, new RushBuyHomeResultBean.RushBuyRuleListBean(), falshType);
    }

    public static MessageFlashSale newInstanceItem(RushBuyHomeResultBean.RushBuyRuleListBean flashSaleItem) {
        return new MessageFlashSale(OPT_ITEM_CLICKED, flashSaleItem);
    }

    public static MessageFlashSale newInstanceFlashSaleItem(RushBuyHomeResultBean.RushBuyRuleListBean flashSaleItem, int falshType) {
        return new MessageFlashSale(OPT_FLASH_SALE_ITEM_CLICK, flashSaleItem, falshType);
    }

    public static MessageFlashSale newInstanceFlashSaleItem(RushBuyHomeResultBean.RushBuyRuleListBean flashSaleItem, int falshType, int goodsFromType) {
        return new MessageFlashSale(OPT_FLASH_SALE_ITEM_CLICK, flashSaleItem, falshType, goodsFromType);
    }

    public static MessageFlashSale newInstanceItem(RushBuyGoodsListResultBean.GoodsListBean flashSaleItem,String source) {
        return new MessageFlashSale(OPT_ITEM_CLICKED, flashSaleItem,source);
    }

    /**
     * The two add-notice overloads store the bean in whichever field matches its type; both carry
     * a source and a callback.
     */
    public static MessageFlashSale newInstanceAddNotice(RushBuyHomeResultBean.RushBuyRuleListBean flashSaleItem,String source,MessageCallBack callBack) {
        return new MessageFlashSale(OPT_ADD_NOTICE,flashSaleItem,source,callBack);
    }

    public static MessageFlashSale newInstanceAddNotice(RushBuyGoodsListResultBean.GoodsListBean flashSaleItem,String source,MessageCallBack callBack) {
        return new MessageFlashSale(OPT_ADD_NOTICE,flashSaleItem,source,callBack);
    }

    /**
     * The rule-list check takes no source, so source stays null; the goods-list check below
     * carries one.
     */
    public static MessageFlashSale newInstanceCheckNotice(RushBuyHomeResultBean.RushBuyRuleListBean flashSaleItem,MessageCallBack callBack) {
        return new MessageFlashSale(OPT_CHECK_STATUS,flashSaleItem,callBack);
    }

    public static MessageFlashSale newInstanceCheckNotice(RushBuyGoodsListResultBean.GoodsListBean flashSaleItem,String source,MessageCallBack callBack) {
        return new MessageFlashSale(OPT_CHECK_STATUS,flashSaleItem,source,callBack);
    }

    public static MessageFlashSale newInstanceCart(RushBuyHomeResultBean.RushBuyRuleListBean flashSaleItem) {
        return new MessageFlashSale(OPT_ITEM_CART, flashSaleItem);
    }

    /**
     * Carried inside the event so the receiver can report the outcome back: onSuccess with an int
     * result, or onFailure.
     */
    public interface MessageCallBack{
        void onSuccess(int result);
        void onFailure();
    }
}
