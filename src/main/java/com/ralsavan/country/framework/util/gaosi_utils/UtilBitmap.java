package com.ralsavan.country.framework.util.gaosi_utils;

/**
 * Companion of UtilAnim for the blurred-background popup; the screens import it and call none
 * of its members.
 */
public class UtilBitmap {
}
