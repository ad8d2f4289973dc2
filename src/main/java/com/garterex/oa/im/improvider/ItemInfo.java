package com.garterex.oa.im.improvider;

import com.garterex.oa.im.imenum.ChatTypeEnum;

/**
 * One entry of the chat screen's "more" panel: what it does and its icon.
 */
public class ItemInfo {

    private ChatTypeEnum type;
    private int iconResId;

    public ItemInfo(ChatTypeEnum type, int iconResId) {
        this.type = type;
        this.iconResId = iconResId;
    }

    public ChatTypeEnum getType() {
        return type;
    }

    public int getIconResId() {
        return iconResId;
    }
}
