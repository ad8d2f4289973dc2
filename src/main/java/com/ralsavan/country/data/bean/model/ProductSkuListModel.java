/*
 * Carries the state of one sku row as plain public fields with no accessors, so any code holding
 * the row reads and changes it directly.
 */
package com.ralsavan.country.data.bean.model;

import android.util.Pair;
import com.google.gson.JsonObject;
import com.ralsavan.country.common.SkuItemActiveType;
import com.ralsavan.country.data.bean.BaseAdapterItem;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * Row of a mixed adapter list (product sku list); its delegate picks it by class:
 * priceByCountRange, listViewResultBean, messlessObject, skuName, skuStock and 11 more.
 */
public class ProductSkuListModel extends BaseAdapterItem {
    public List<Pair<Integer,Double>> priceByCountRange;
    public GoodsListViewResultBean listViewResultBean;
    public JsonObject messlessObject;
    public String skuName;
    public int skuStock;
    public int skuStockTemp;
    public double skuPrice;
    public double retailPrice;
    /**
     * A TreeMap orders its String keys by text, not by number: keys "10", "2" and "5" iterate as
     * "10", "2", "5", so numeric tiers come out in that order.
     */
    public TreeMap<String,Double> wholesalePrice;
    public Map<String,Double> wholesalePrice2;
    public TreeMap<String,Double> completedPriceMap;
    public AdpInfoBeen adpInfoBeen;
    public int currentNum;
    public double subtotal;
    public SkuItemActiveType skuItemActiveType;
    public int preNum;
    public long skuId;
    public long goodsId;
    public GoodsListViewResultBean.GoodsBean goods;
    public GoodsListViewResultBean.GoodsBean.RushBuyDtoBean rushBuyDto;
}
