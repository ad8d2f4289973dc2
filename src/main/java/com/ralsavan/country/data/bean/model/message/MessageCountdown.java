/*
 * Carries a countdown tick: the time left, plus an optional rush-buy id and an optional
 * FlashCountDownType. Each constructor fills only its own fields and leaves the rest null.
 */
package com.ralsavan.country.data.bean.model.message;

import com.ralsavan.country.common.FlashCountDownType;

public class MessageCountdown {

    public FlashCountDownType type;
    public long currentTimeLeft;
    public String rushBuyId;

    /**
     * Leaves type null, so a receiver that reads type must handle null for these events.
     */
    public MessageCountdown(long currentTimeLeft,String rushBuyId) {
        this.currentTimeLeft = currentTimeLeft;
        this.rushBuyId = rushBuyId;
    }

    public MessageCountdown(FlashCountDownType type, long currentTimeLeft) {
        this.type = type;
        this.currentTimeLeft = currentTimeLeft;
    }

    public MessageCountdown(long currentTimeLeft, String rushBuyId, FlashCountDownType type) {
        this.currentTimeLeft = currentTimeLeft;
        this.rushBuyId = rushBuyId;
        this.type = type;
    }

    /**
     * The ongoing and upcoming factories set only type and time, so rushBuyId stays null.
     */
    public static MessageCountdown newCountOngoing(long countDownLeft) {
        return new MessageCountdown(FlashCountDownType.TYPE_ONGOING,countDownLeft);
    }

    public static MessageCountdown newCountUpcoming(long countDownLeft) {
        return new MessageCountdown(FlashCountDownType.TYPE_UPCOMING,countDownLeft);
    }

    @Override
    public String toString() {
        return "MessageCountdown{" +
                "type=" + type +
                ", currentTimeLeft=" + currentTimeLeft +
                ", rushBuyId='" + rushBuyId + '\'' +
                '}';
    }
}
