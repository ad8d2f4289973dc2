/*
 * One request line for a stock movement. StockDataMapper.dataListMap2 fills the stock-in fields
 * and dataListMap3 fills the stock-out and transfer fields. Any field a method does not set keeps
 * its default value, so an unused quantity reads 0.
 */
package com.ralsavan.country.data.bean.entity;

/**
 * One line of a stock-in, stock-out or adjustment request body: the SKU, the warehouse(s) and the
 * quantities.
 */
public class StockToInOutStockItemEntity {
    private long goodsId;
    /**
     * Boxed Long, so skuId and warehouseId can be null, unlike goodsId and warehouseOutId, which
     * read 0 when unset.
     */
    private Long skuId;
    private Long warehouseId;
    private long warehouseOutId;
    /**
     * inStockNum and expectedInStockNum are set only for stock-in lines, and outStockNum only for
     * stock-out lines. The others stay 0.
     */
    private int inStockNum;
    private int expectedInStockNum;
    private int outStockNum;
    private String remark;

    public long getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(long goodsId) {
        this.goodsId = goodsId;
    }

    public Long getSkuId() {
        return skuId;
    }

    public void setSkuId(Long skuId) {
        this.skuId = skuId;
    }

    public Long getWarehouseId() {
        return warehouseId;
    }

    public void setWarehouseId(Long warehouseId) {
        this.warehouseId = warehouseId;
    }

    public long getWarehouseOutId() {
        return warehouseOutId;
    }

    public void setWarehouseOutId(long warehouseOutId) {
        this.warehouseOutId = warehouseOutId;
    }

    public int getInStockNum() {
        return inStockNum;
    }

    public void setInStockNum(int inStockNum) {
        this.inStockNum = inStockNum;
    }

    public int getExpectedInStockNum() {
        return expectedInStockNum;
    }

    public void setExpectedInStockNum(int expectedInStockNum) {
        this.expectedInStockNum = expectedInStockNum;
    }

    public int getOutStockNum() {
        return outStockNum;
    }

    public void setOutStockNum(int outStockNum) {
        this.outStockNum = outStockNum;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
