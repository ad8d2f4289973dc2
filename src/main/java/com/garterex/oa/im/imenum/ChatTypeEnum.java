package com.garterex.oa.im.imenum;

/**
 * The entries of the chat screen's "more" panel (ExpandChatWays).
 */
public enum ChatTypeEnum {
    type_photo, type_camera, type_file, type_location, type_send_notification
}
