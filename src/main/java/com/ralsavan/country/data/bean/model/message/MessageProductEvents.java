package com.ralsavan.country.data.bean.model.message;

/**
 * Product selection event; type names what happened.
 */
public class MessageProductEvents {

    private int type;

    public MessageProductEvents(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
