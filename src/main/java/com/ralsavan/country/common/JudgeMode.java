package com.ralsavan.country.common;

/**
 * Shared flag of the order making screens: whether the order is delivered (true) or picked up.
 */
public class JudgeMode {

    public static boolean delivery;
}
