package com.ralsavan.country.data.bean.model;

/**
 * Data bean read and written by Gson; field names are the JSON names.
 */
public class BrandItemAdapterRow {
    private int position;
    private ItemDataBean itemData;

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public ItemDataBean getItemData() {
        return itemData;
    }

    public void setItemData(ItemDataBean itemData) {
        this.itemData = itemData;
    }

    /**
     * Data bean read and written by Gson; field names are the JSON names.
     */
    public static class ItemDataBean {
        private String id;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }
    }
}
