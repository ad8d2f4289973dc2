/*
 * Carries one integer count for the cart, set at construction and changeable through its setter.
 */
package com.ralsavan.country.data.bean.model.message;

public class MessageCartCount {

    int courtCount = 0;

    public MessageCartCount(int courtCount) {
        this.courtCount = courtCount;
    }

    public int getCourtCount() {
        return courtCount;
    }

    public void setCourtCount(int courtCount) {
        this.courtCount = courtCount;
    }
}
