package com.ralsavan.country.framework.util;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Random picks from lists.
 */
public class RandomUtils {

    /** Up to count elements of the list in random order (all of them when it is shorter). */
    public static <T> List<T> getRandomElements(List<T> list, int count) {
        List<T> copy = list == null ? new ArrayList<T>() : new ArrayList<T>(list);
        Collections.shuffle(copy);
        return new ArrayList<T>(copy.subList(0, Math.min(count, copy.size())));
    }
}
