/*
 * Holds one price tier as plain fields with getters and setters: an integer min and max pair, the
 * price kept as text, and a title.
 */
package com.ralsavan.country.data;

/**
 * The price ranges as Gson reads and writes it: minNum, maxNum, price and title.
 */
public class PriceRangesEntity {
    /**
     * Bounds are ints that default to 0, and nothing here checks that minNum does not exceed
     * maxNum.
     */
    private int minNum;
    private int maxNum;
    /**
     * Price is a String, so any arithmetic needs the caller to parse it first.
     */
    private String price;
    private String title;

    public int getMinNum() {
        return minNum;
    }

    public void setMinNum(int minNum) {
        this.minNum = minNum;
    }

    public int getMaxNum() {
        return maxNum;
    }

    public void setMaxNum(int maxNum) {
        this.maxNum = maxNum;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
