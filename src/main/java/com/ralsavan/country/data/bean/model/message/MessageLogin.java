package com.ralsavan.country.data.bean.model.message;

import com.ralsavan.country.framework.FrameApplication;

/**
 * Login state event. opt tells what happened (OPT_LOGIN or OPT_LOGOUT) and optResult how it went
 * (RESULT_SUCCESS or RESULT_FAILED). It goes out on the application RxBus through sendMessage,
 * and some posters also put it on the default EventBus.
 */
public class MessageLogin {

    public static final int OPT_LOGIN = 0;
    public static final int OPT_LOGOUT = 1;

    public static final int RESULT_SUCCESS = 10;
    public static final int RESULT_FAILED = 11;

    public int opt;
    public int optResult;

    public MessageLogin() {
    }

    public MessageLogin(int opt, int optResult) {
        this.opt = opt;
        this.optResult = optResult;
    }

    public int getOpt() {
        return opt;
    }

    public int getOptResult() {
        return optResult;
    }

    public static MessageLogin newMessageLoginSuccess() {
        return new MessageLogin(OPT_LOGIN, RESULT_SUCCESS);
    }

    public static MessageLogin newMessageLoginFailed() {
        return new MessageLogin(OPT_LOGIN, RESULT_FAILED);
    }

    public static MessageLogin newMessageLogoutSuccess() {
        return new MessageLogin(OPT_LOGOUT, RESULT_SUCCESS);
    }

    /**
     * Sends the message on the application RxBus.
     */
    public static void sendMessage(MessageLogin messageLogin) {
        FrameApplication.getInstance().getAppRxBus().send(messageLogin);
    }

    /**
     * A null argument gives false.
     */
    public static boolean isCurrentType(Object o) {
        return o instanceof MessageLogin;
    }

    /**
     * Unchecked cast; call isCurrentType first.
     */
    public static MessageLogin transformToCurrentType(Object o) {
        return (MessageLogin) o;
    }
}
