package com.ralsavan.country.data.bean.model;

/**
 * The me item as Gson reads and writes it: position and title.
 */
public class MeItemBean {
    private int position;
    private String title;

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
