package com.ralsavan.country.data.bean.model.message;

import com.ralsavan.country.data.bean.model.GroupDealListBean;
import com.ralsavan.country.data.bean.model.ProductItemBean;
import com.ralsavan.country.data.bean.model.StoreGoodsResult;

/**
 * Product click event posted by the goods lists. type names the action its subscriber takes; the
 * other fields carry whichever product reference the poster had: a product bean (data), a store
 * goods row (storeGoodsBean), a group-deal row (groupGoodsBean) or just an id (goodsId).
 * isWholesale is the wholesale switch state sent with type 17.
 */
public class MessageGoods {

    public int type;
    public String goodsId;
    public int isWholesale;
    public ProductItemBean data;
    public StoreGoodsResult.DataBean.GoodsListBean storeGoodsBean;
    public GroupDealListBean.DataListBean groupGoodsBean;

    public MessageGoods(int type, ProductItemBean data) {
        this.type = type;
        this.data = data;
    }

    public MessageGoods(int type, String goodsId) {
        this.type = type;
        this.goodsId = goodsId;
    }

    public MessageGoods(int type, int isWholesale) {
        this.type = type;
        this.isWholesale = isWholesale;
    }

    public MessageGoods(int type, StoreGoodsResult.DataBean.GoodsListBean storeGoodsBean) {
        this.type = type;
        this.storeGoodsBean = storeGoodsBean;
    }

    public static MessageGoods newInstance(int type, ProductItemBean data) {
        return new MessageGoods(type, data);
    }

    public static MessageGoods newInstance(int type, StoreGoodsResult.DataBean.GoodsListBean storeGoodsBean) {
        return new MessageGoods(type, storeGoodsBean);
    }

    public int getType() {
        return type;
    }
}
