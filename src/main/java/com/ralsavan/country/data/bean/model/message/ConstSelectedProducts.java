/*
 * Keeps the order-confirmation selection as one static, process-wide list of
 * CreateOrderGoodsEntity objects, with static helpers over it. Callers add or remove entries and
 * step an entry's selected count up or down against its real stock. They can also test membership
 * by entity or by sku id and sum the subtotals. Finally the list is turned into OrderItemJsonBean
 * objects for the order request. Every caller shares the same list, and nothing here clears it.
 */
package com.ralsavan.country.data.bean.model.message;

import com.ralsavan.country.data.bean.model.CreateOrderGoodsEntity;
import com.ralsavan.country.data.bean.model.CreateOrderParamPostBean;

import java.util.ArrayList;
import java.util.List;

/**
 * <P> Descpter: 确认订单选择项的组装数据
 */


public class ConstSelectedProducts {

    /**
     * Public, mutable and shared by every caller. Membership tests use the entities' equals, so
     * addItem never appends a second entry that is equal to one already present.
     */
    public static List<CreateOrderGoodsEntity> dataListEntities = new ArrayList<>();

    private ConstSelectedProducts(){

    }

    /**
     * Returns the new count, or 0 when one more would exceed stock. For example, stockReal 5 and
     * selectedCount 5 gives 5 < 6, so the count stays 5 and 0 comes back. It works on the entity
     * passed in, whether or not that entity is in the list.
     */
    public static int addItemNum(CreateOrderGoodsEntity entity) {
        if (entity.getStockReal() < (entity.getSelectedCount() + 1)){
            //超过库存，下单数量 + 1 不能大于 库存数，跳出提示
            return 0;
        }
        entity.setSelectedCount(entity.getSelectedCount() + 1);
        return entity.getSelectedCount();
    }

    /**
     * Returns -1 and leaves the count alone when it is 1, so a count that starts at 1 or more
     * never drops below 1. Otherwise it returns the decremented count.
     */
    public static int deleteItemNum(CreateOrderGoodsEntity entity) {
        if (entity.getSelectedCount() == 1){
            return -1;
        }
        entity.setSelectedCount(entity.getSelectedCount() - 1);
        return entity.getSelectedCount();
    }

    public static boolean checkItem(CreateOrderGoodsEntity entity) {
        if (dataListEntities.contains(entity)){
            return true;
        }
        return false;
    }

    /**
     * Returns false for a null or non-numeric id, because Long.parseLong throws
     * NumberFormatException for both. Otherwise it returns true on the first entry whose sku id
     * equals the parsed value.
     */
    public static boolean checkItem(String itemId){

        Long skuId;

        try {
            skuId = Long.parseLong(itemId);
        }catch (NumberFormatException e){
            return false;
        }

        for (CreateOrderGoodsEntity itemEntity1 : dataListEntities) {
            if (itemEntity1.getNowSkusBean().getSkuId().equals(skuId)){
                return true;
            }
        }

        return false;
    }

    /**
     * With isCheck set, an entity already in the list gets -1 and no change. Without isCheck, the
     * stored equal entry (not the argument) has its count raised, and that count is returned. A
     * new entity is appended and 1 is returned, whatever its own count is.
     */
    public static int addItem(CreateOrderGoodsEntity entity, boolean isCheck) {

        if (dataListEntities.contains(entity)){
            if (isCheck) return -1;
            CreateOrderGoodsEntity orderGoodsEntity = dataListEntities.get(dataListEntities.indexOf(entity));
            orderGoodsEntity.setSelectedCount(orderGoodsEntity.getSelectedCount() + 1);
            return orderGoodsEntity.getSelectedCount();
        }else {
            dataListEntities.add(entity);
        }

        return 1;
    }

    /**
     * Removes the first equal entry and returns 1 even when nothing matched.
     */
    public static int deleteItem(CreateOrderGoodsEntity entity) {

        dataListEntities.remove(entity);

        return 1;
    }

    /**
     * Sums each entry's subtotal in list order; an empty list gives 0.
     */
    public static double getTotalAmount(){
        double totalAmount = 0;

        for (CreateOrderGoodsEntity orderGoodsEntity : dataListEntities) {
            totalAmount += orderGoodsEntity.getSubTotal();
        }

        return totalAmount;
    }

    /**
     * Builds one request item per entry, in list order. Supplier id and transfer type get the same
     * fixed values for every item, while quantity comes from the selected count.
     */
    public static List<CreateOrderParamPostBean.OrderItemJsonBean> transformToPostBeen() {
        List<CreateOrderParamPostBean.OrderItemJsonBean> orderItemJsonBeanList = new ArrayList<>();

        for (CreateOrderGoodsEntity orderGoodsEntity : dataListEntities) {

            CreateOrderParamPostBean.OrderItemJsonBean orderItemJsonBean = new CreateOrderParamPostBean.OrderItemJsonBean();

            orderItemJsonBean.setAdp(orderGoodsEntity.getGoodsListBean().isIsAdp());
            orderItemJsonBean.setQuantity(orderGoodsEntity.getSelectedCount());
            orderItemJsonBean.setSupplierId(0L);
            orderItemJsonBean.setSkuId(orderGoodsEntity.getNowSkusBean().getSkuId());
            orderItemJsonBean.setTransType(-1);

            orderItemJsonBeanList.add(orderItemJsonBean);
        }

        return orderItemJsonBeanList;
    }
}
