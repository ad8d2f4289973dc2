package com.ralsavan.country.domain.usecase;

import android.util.Pair;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * Price rules of goods put in the cart. A goods item has a retail price for any quantity and
 * wholesale tiers: each tier's key is the least quantity it starts at ("10", or a range such as
 * "10-49"), its value the unit price from there on.
 */
public final class GoodsCartUseCase {

    private GoodsCartUseCase() {
    }

    /**
     * The wholesale tiers completed with the retail price for a single item (key "1"), unless a
     * tier already starts at one.
     */
    public static TreeMap<String, Double> getCompletedPriceMap(TreeMap<String, Double> wholesalePrice, double retailPrice) {
        TreeMap<String, Double> completed = new TreeMap<>();
        if (wholesalePrice != null) {
            completed.putAll(wholesalePrice);
        }
        boolean startsAtOne = false;
        for (String key : completed.keySet()) {
            if (leastCount(key) <= 1) {
                startsAtOne = true;
                break;
            }
        }
        if (!startsAtOne) {
            completed.put("1", retailPrice);
        }
        return completed;
    }

    /**
     * The tiers as (least quantity, unit price) pairs, by least quantity ascending.
     */
    public static List<Pair<Integer, Double>> getPriceByCountRange(Map<String, Double> completedPriceMap) {
        List<Pair<Integer, Double>> ranges = new ArrayList<>();
        if (completedPriceMap == null) {
            return ranges;
        }
        for (Map.Entry<String, Double> entry : completedPriceMap.entrySet()) {
            if (entry.getValue() == null) {
                continue;
            }
            ranges.add(new Pair<>(leastCount(entry.getKey()), entry.getValue()));
        }
        Collections.sort(ranges, new Comparator<Pair<Integer, Double>>() {
            @Override
            public int compare(Pair<Integer, Double> o1, Pair<Integer, Double> o2) {
                return o1.first.compareTo(o2.first);
            }
        });
        return ranges;
    }

    /**
     * The price of count items: the unit price of the highest tier count reaches, times count;
     * below every tier (or without tiers) the retail price applies.
     */
    public static double getTotalPriceByCount(List<Pair<Integer, Double>> priceByCountRange, double retailPrice, int count) {
        double unitPrice = retailPrice;
        if (priceByCountRange != null) {
            for (Pair<Integer, Double> range : priceByCountRange) {
                if (count >= range.first) {
                    unitPrice = range.second;
                } else {
                    break;
                }
            }
        }
        return unitPrice * count;
    }

    /**
     * The least quantity a tier key names: its first number ("10-49" gives 10); 0 when it names
     * none.
     */
    private static int leastCount(String key) {
        if (key == null) {
            return 0;
        }
        StringBuilder digits = new StringBuilder();
        for (char c : key.trim().toCharArray()) {
            if (Character.isDigit(c)) {
                digits.append(c);
            } else if (digits.length() > 0) {
                break;
            }
        }
        if (digits.length() == 0) {
            return 0;
        }
        try {
            return Integer.parseInt(digits.toString());
        } catch (NumberFormatException e) {
            return Integer.MAX_VALUE;
        }
    }
}
