package com.ralsavan.country.data.bean.model;

/**
 * The order category popup item as Gson reads and writes it: selected, title, type and count.
 */
public class OrderCategoryPopupItemBean {
    private boolean selected;
    private String title;
    private String type;
    private int count;

    public boolean getSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }
}
