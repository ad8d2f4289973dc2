/*
 * Turns goods and their SKUs into order lines, each holding the goods, one SKU, the usable stock,
 * a unit price and a subtotal for the chosen quantity. The list builders create one entity per SKU
 * and fill in goods, SKU, price and stock before calling calculateSubTotal, which reads all of
 * them. Price and stock come from the SKU when it has sale attributes and from the goods
 * otherwise. The subtotal then depends on the goods price type, the isAdp flag and, on the
 * wholesale path, the SKU's tier map. setSelectedCount keeps the quantity between 1 and the stock
 * and recomputes the subtotal on every call.
 */
package com.ralsavan.country.data.bean.model;

import com.ralsavan.country.data.bean.model.message.ConstSelectedProducts;
import com.ralsavan.country.framework.util.BigDecimalUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class CreateOrderGoodsEntity {

    private GoodsListBean goodsListBean;

    private SkusBean nowSkusBean;

    /** 选择的数量*/
    private int selectedCount  = 1;

    /** 实际库存*/
    private int stockReal = 0;

    /** 商品单价*/
    private double marketPrice = 0;

    /** 小计*/
    private double subTotal = 0;


    /**
     * 将商品集合中的每个sku转换为下单实体
     * @param goodsListBeen 商品集合
     * @return 下单实体列表
     */
    public static List<CreateOrderGoodsEntity> transformToEntityList(List<GoodsListBean> goodsListBeen){
        // Goods are walked in order and every SKU of each becomes one entity, so goods with three
        // SKUs add three entries. An empty input gives an empty list.
        List<CreateOrderGoodsEntity> entityList = new ArrayList<>();
        for (GoodsListBean goodsListBean : goodsListBeen) {
            List<SkusBean> skusBeenList = goodsListBean.getSkus();
            for (SkusBean skusBean : skusBeenList) {
                CreateOrderGoodsEntity entity = new CreateOrderGoodsEntity();
                entity.setGoodsListBean(goodsListBean);
                double marketPrice = calculateMarketPrice(goodsListBean, skusBean);
                entity.setMarketPrice(marketPrice);
                entity.setNowSkusBean(skusBean);
                // Stock follows the same split as price: SKU stock when the SKU has sale
                // attributes, otherwise the stock of the goods.
                entity.setStockReal(isHasSaleProperty(skusBean)?skusBean.getSkuStock():goodsListBean.getGoods().getGoodsStock());
                // This must run last, because calculateSubTotal reads the goods, SKU and price set
                // above. With the default count of 1, the first subtotal is the cost of one unit.
                calculateSubTotal(entity);

                entityList.add(entity);
            }
        }
        return entityList;
    }

    /**
     * 将商品中尚未选择的sku转换为下单实体
     * @param goodsListBean 商品
     * @param searchType 1：只转换skuId对应的sku 0：转换全部
     * @param skuId 要转换的skuId
     * @return 下单实体列表
     */
    public static List<CreateOrderGoodsEntity> transformToEntityList(GoodsListBean goodsListBean, int searchType, Long skuId){
        List<CreateOrderGoodsEntity> entityList = new ArrayList<>();
        List<SkusBean> skusBeenList = goodsListBean.getSkus();
        for (SkusBean skusBean : skusBeenList) {
            // A searchType other than 0 or 1 matches neither branch and yields an empty list.
            if(searchType == 0){
                // SKUs already recorded in ConstSelectedProducts under their id string are
                // skipped, so only SKUs not yet selected are returned.
                if(ConstSelectedProducts.checkItem(skusBean.getSkuId().toString())){
                    continue;
                }
                CreateOrderGoodsEntity entity = new CreateOrderGoodsEntity();
                entity.setGoodsListBean(goodsListBean);
                double marketPrice = calculateMarketPrice(goodsListBean, skusBean);
                entity.setMarketPrice(marketPrice);
                entity.setNowSkusBean(skusBean);
                entity.setStockReal(isHasSaleProperty(skusBean)?skusBean.getSkuStock():goodsListBean.getGoods().getGoodsStock());
                calculateSubTotal(entity);
                entityList.add(entity);
            }else if(searchType == 1){
                // This check uses the requested skuId, not the current SKU's id. When that id is
                // already selected, every SKU is skipped and the list comes back empty.
                if(ConstSelectedProducts.checkItem(skuId == null ? null : skuId+"")){
                    continue;
                }

                // Only the SKU whose id equals skuId is converted. A null skuId matches none,
                // since equals with null returns false.
                if (skusBean.getSkuId().equals(skuId)) {
                    CreateOrderGoodsEntity entity = new CreateOrderGoodsEntity();
                    entity.setGoodsListBean(goodsListBean);
                    double marketPrice = calculateMarketPrice(goodsListBean, skusBean);
                    entity.setMarketPrice(marketPrice);
                    entity.setNowSkusBean(skusBean);
                    entity.setStockReal(isHasSaleProperty(skusBean)?skusBean.getSkuStock():goodsListBean.getGoods().getGoodsStock());
                    calculateSubTotal(entity);
                    entityList.add(entity);
                }
            }
        }
        return entityList;
    }



    /**
     * 当前商品是否有销售属性
     * @param skusBean sku
     * @return 是否有销售属性
     */
    public static boolean isHasSaleProperty(SkusBean skusBean){
        // The literal "meanless" in saleAttrValueIds marks a SKU with no sale attributes. Putting
        // the literal first means a null value returns true instead of throwing.
        if ("meanless".equals(skusBean.getSaleAttrValueIds())) {
            return false;
        }
        return true;
    }

    /**
     * 计算当前商品的实际价格
     * @return 实际价格
     */
    public static double calculateMarketPrice(GoodsListBean goodsListBean, SkusBean skusBean){
        double marketPrice;
        // With sale attributes the SKU's own market price is the base; without them the goods
        // price is.
        if(isHasSaleProperty(skusBean)){
            marketPrice = skusBean.getMarketPrice();
        }else {
            marketPrice = goodsListBean.getGoods().getGoodsPrice();
        }
        if(goodsListBean.getGoods().getIsDiscount() == 1){
            // When isDiscount is exactly 1, the price is turned into a string by concatenation and
            // passed to the discount helper together with the goods discount.
            return BigDecimalUtils.calculateDiscountPrice(marketPrice + "", goodsListBean.getGoods().getDiscount());
        }else {
            return marketPrice;
        }
    }

    public int getSelectedCount() {
        return selectedCount;
    }

    /**
     * 设置新的商品总数
     * @param selectedCount  商品总数
     * @return   1：表示正常可以设置 0：表示比可选择的大 -1：表示比可选择的小
     */
    public  int setSelectedCount(int selectedCount) {
        // Stock is checked before the lower bound. With stockReal 5, a request of 8 stores 5 and
        // returns 0, and a request of 0 stores 1 and returns -1. With stockReal 0, a request of 1
        // stores 0 and returns 0.
        if(selectedCount > this.stockReal){
            this.selectedCount = this.stockReal;
            calculateSubTotal(this);
            return 0;
        }else if(selectedCount < 1){
            this.selectedCount = 1;
            calculateSubTotal(this);
            return -1;
        }else {
            this.selectedCount = selectedCount;
            calculateSubTotal(this);
            return 1;
        }
    }

    public GoodsListBean getGoodsListBean() {
        return goodsListBean;
    }

    public void setGoodsListBean(GoodsListBean goodsListBean) {
        this.goodsListBean = goodsListBean;
    }

    public SkusBean getNowSkusBean() {
        return nowSkusBean;
    }

    public int getStockReal() {
        return stockReal;
    }

    public void setStockReal(int stockReal) {
        this.stockReal = stockReal;
    }

    public void setNowSkusBean(SkusBean nowSkusBean) {
        this.nowSkusBean = nowSkusBean;
    }

    public double getMarketPrice() {
        return marketPrice;
    }

    public void setMarketPrice(double marketPrice) {
        this.marketPrice = marketPrice;
    }

    public double getSubTotal() {
        return subTotal;
    }

    public void setSubTotal(double subTotal) {
        this.subTotal = subTotal;
    }

    /**
     * 计算小计
     * @param orderGoodsEntity 下单实体
     */
    public static void calculateSubTotal(CreateOrderGoodsEntity orderGoodsEntity){
        orderGoodsEntity.getMarketPrice();
        boolean isAdp = orderGoodsEntity.getGoodsListBean().isIsAdp();
        int priceType = orderGoodsEntity.getGoodsListBean().getGoods().getPriceType();

        // A priceType other than 0, 1 or 2 leaves subTotal unchanged. Types 1 and 2 are computed
        // the same way here.
        switch (priceType) {
            case 0://普通
                // Price type 0 always uses the goods-level price, even for a SKU with sale
                // attributes, because getDiscoutSale takes only the goods.
                orderGoodsEntity.setSubTotal(getDiscoutSale(orderGoodsEntity.getGoodsListBean(), orderGoodsEntity.getSelectedCount()));
                break;
            case 1://阶梯
                // With isAdp set, a SKU with sale attributes is priced through its wholesale
                // tiers. Without isAdp it costs marketPrice times the count, and marketPrice
                // already includes any goods discount from calculateMarketPrice.
                if (isAdp) {
                    if (isHasSaleProperty(orderGoodsEntity.getNowSkusBean())) {
                        orderGoodsEntity.setSubTotal(getWholeSale(orderGoodsEntity.getNowSkusBean(), orderGoodsEntity.getSelectedCount()));
                    } else {
                        orderGoodsEntity.setSubTotal(getDiscoutSale(orderGoodsEntity.getGoodsListBean(), orderGoodsEntity.getSelectedCount()));
                    }
                } else {
                    if (isHasSaleProperty(orderGoodsEntity.getNowSkusBean())) {
                        orderGoodsEntity.setSubTotal(orderGoodsEntity.getMarketPrice() * orderGoodsEntity.getSelectedCount());
                    } else {
                        orderGoodsEntity.setSubTotal(getDiscoutSale(orderGoodsEntity.getGoodsListBean(), orderGoodsEntity.getSelectedCount()));
                    }
                }
                break;
            case 2://定价
                if (isAdp) {
                    if (isHasSaleProperty(orderGoodsEntity.getNowSkusBean())) {
                        orderGoodsEntity.setSubTotal(getWholeSale(orderGoodsEntity.getNowSkusBean(), orderGoodsEntity.getSelectedCount()));
                    } else {
                        orderGoodsEntity.setSubTotal(getDiscoutSale(orderGoodsEntity.getGoodsListBean(), orderGoodsEntity.getSelectedCount()));
                    }
                } else {
                    if (isHasSaleProperty(orderGoodsEntity.getNowSkusBean())) {
                        orderGoodsEntity.setSubTotal(orderGoodsEntity.getMarketPrice() * orderGoodsEntity.getSelectedCount());
                    } else {
                        orderGoodsEntity.setSubTotal(getDiscoutSale(orderGoodsEntity.getGoodsListBean(), orderGoodsEntity.getSelectedCount()));
                    }
                }
                break;
        }
    }

    /**
     * 获取折扣价
     *
     * @param goodsListBean 商品
     * @param count 数量
     * @return 总价
     */
    private static double getDiscoutSale(GoodsListBean goodsListBean, int count) {
        double salePrice;
        // The helper's string result is parsed back to a double before being multiplied by the
        // count.
        if (goodsListBean.getGoods().getIsDiscount() == 1) {
            //使用折扣
            salePrice = Double.parseDouble(BigDecimalUtils.getDiscountPrice(goodsListBean.getGoods().getGoodsPrice() + "", goodsListBean.getGoods().getDiscount()));
        } else {
            //不使用折扣
            salePrice = goodsListBean.getGoods().getGoodsPrice();
        }
        return salePrice * count;
    }

    /**
     * The sku price is taken as it is, with no discount applied here.
     */
    private static double getDiscoutSale(SkusBean skusBean, int count) {
        return skusBean.getMarketPrice() * count;
    }


    /**
     * 获取阶梯折扣价
     * 批发：先判断是不是在阶梯里面，找不到就不算阶梯，算普通商品
     *
     * @param skusBean sku
     * @param count 数量
     * @return 总价，阶梯格式无法识别时为-1
     */
    private static double getWholeSale(SkusBean skusBean, int count) {
        // Tiers are tried in the map's iteration order and the first one containing count wins, so
        // when keys overlap, that order decides the price.
        Iterator<Map.Entry<String, Double>> iterator = skusBean.getWholesalePriceMap().entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry<String, Double> item = iterator.next();
            String key = item.getKey();
            // A key of the form min-max, such as "10-49", matches when count is between 10 and 49
            // inclusive. Count 20 then costs that tier's value, after the SKU wholesale discount,
            // times 20.
            String[] split = key.split("-");
            if (split.length == 2) {
                int min = Integer.parseInt(split[0]);
                int max = Integer.parseInt(split[1]);
                if (count < min || count > max) {
                    continue;
                }
            } else {
                // Otherwise the key must split on a space into exactly two parts, and the second
                // part is a lower bound that count must reach. Any other key shape stops the
                // search and returns -1, and a non-numeric bound throws NumberFormatException from
                // parseInt.
                split = key.split(" ");
                if (split.length != 2) {
                    return -1;
                }
                if (count < Integer.parseInt(split[1])) {
                    continue;
                }
            }
            double salePrice = Double.parseDouble(BigDecimalUtils.getDiscountPrice(item.getValue().toString(), skusBean.getWholesaleDiscount()));
            return salePrice * count;
        }
        //没在阶梯里面查到
        double salePrice = Double.parseDouble(BigDecimalUtils.getDiscountPrice(skusBean.getMarketPrice() + "", skusBean.getWholesaleDiscount()));
        return salePrice * count;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Equality and hashing both rest on the goods and the SKU, so two entities for the same
        // SKU count as one. Both fields must be set, or these calls throw NullPointerException.
        if (!(o instanceof CreateOrderGoodsEntity)) return false;
        CreateOrderGoodsEntity entity = (CreateOrderGoodsEntity) o;
        if (!getGoodsListBean().equals(entity.getGoodsListBean())) return false;
        return getNowSkusBean().equals(entity.getNowSkusBean());
    }

    @Override
    public int hashCode() {
        return  getGoodsListBean().hashCode() * 31 + getNowSkusBean().hashCode();
    }
}
