package com.ralsavan.country.presentation.view;

import java.io.Serializable;

/**
 * One tag shown by a TagListView: an id, a title and whether it is checked.
 */
public class Tag implements Serializable {

    private int id;
    private boolean checked;
    private String title;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
