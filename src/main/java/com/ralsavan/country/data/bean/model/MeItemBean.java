package com.ralsavan.country.data.bean.model;

/**
 * The me item as Gson reads and writes it: position and title.
 */
public class MeItemBean {
    private String position;
    private String title;

    public String getPosition() {
        return position;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
