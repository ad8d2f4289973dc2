package com.ralsavan.country.data.bean.entity;

/**
 * The message click item as Gson reads and writes it: GROUP_OR_CHILD and position.
 */
public class MessageClickItem {
    private int GROUP_OR_CHILD;
    private int position;

    public int getGROUP_OR_CHILD() {
        return GROUP_OR_CHILD;
    }

    public void setGROUP_OR_CHILD(int GROUP_OR_CHILD) {
        this.GROUP_OR_CHILD = GROUP_OR_CHILD;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }
}
