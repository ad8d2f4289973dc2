package com.garterex.config;

/**
 * Addresses of the RIM chat server and the push server, with the country's time zone and service
 * phone. SelectCountryActivity sets them per country (and restores them from its preferences on
 * later runs); OaApplication.startRim() connects to SERVER_ADDRESS:SERVER_PORT. A port of -1 means
 * none was ever stored, and a null address means no chat server is known yet.
 */
public class Constants {

    /** Host of the RIM chat server. */
    public static String SERVER_ADDRESS = null;

    /** Port of the RIM chat server; -1 when unknown. */
    public static int SERVER_PORT = -1;

    /** Host of the push server. */
    public static String PUSH_ADDRESS = null;

    /** Port of the push server; -1 when unknown. */
    public static int PUSH_PORT = -1;

    /** Time zone of the selected country, e.g. "GMT+3". */
    public static String TIME_ZONE = null;

    /** Customer service phone number of the selected country. */
    public static String SERVICE_PHONE = null;

    /** Connect timeout for the chat socket, in milliseconds. */
    public static int CONNECT_TIMEOUT = 10000;
}
