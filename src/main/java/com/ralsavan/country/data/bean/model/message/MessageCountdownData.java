/*
 * Countdown payload with two separate rush-buy id fields and a source tag. The first constructor
 * sets only type, the second only rushBuyId, and the third rushBuyId2 and type. No constructor
 * sets source, so it stays null until assigned directly.
 */
package com.ralsavan.country.data.bean.model.message;

import com.ralsavan.country.common.FlashCountDownType;

public class MessageCountdownData {

    /**
     * These strings equal the matching constants in MessageFlashSale, so a source taken from
     * either class compares equal with equals.
     */
    public static final String SOURCE_DEFAULT_UPGOING = "SOURCE_DEFAULT_UPGOING";
    public static final String SOURCE_DEFAULT_ONGOING = "SOURCE_DEFAULT_ONGOING";

    public FlashCountDownType type;
    public long currentTimeLeft = -1;
    public String rushBuyId;
    public String rushBuyId2;
    public String source;

    public MessageCountdownData(FlashCountDownType type, long currentTimeLeft) {
        this.currentTimeLeft = currentTimeLeft;
        this.type = type;
    }

    public MessageCountdownData(long currentTimeLeft, String rushBuyId) {
        this.currentTimeLeft = currentTimeLeft;
        this.rushBuyId = rushBuyId;
    }

    public MessageCountdownData(long currentTimeLeft, String rushBuyId2, FlashCountDownType type) {
        this.currentTimeLeft = currentTimeLeft;
        this.rushBuyId2 = rushBuyId2;
        this.type = type;
    }

    public static MessageCountdownData newInstance(FlashCountDownType type,long countDownLeft) {
        return new MessageCountdownData(type,countDownLeft);
    }

    @Override
    public String toString() {
        // Prints each field on its own line; unset ids and source show as null.
        return "RushBuyId-->"+rushBuyId+
                "\nRushBuyId2-->"+rushBuyId2+
                "\nsource-->"+source+
                "\ncurrentTimeLeft-->"+currentTimeLeft+
                "\ntype-->"+type;
    }
}
