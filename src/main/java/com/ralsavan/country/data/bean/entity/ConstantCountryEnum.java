/*
 * Maps a two-letter country code to a home logo drawable resource id, falling back to the Kenya
 * logo for any code not listed.
 */
package com.ralsavan.country.data.bean.entity;

import com.ralsavan.country.R;

public class ConstantCountryEnum {
    public static int getCountryLogo(String countryCode) {
        // Matching is case-sensitive, and a null code throws NullPointerException from the string
        // switch.
        switch (countryCode) {
            case "NG":
                return R.drawable.home_logo_ng;
            case "GH":
                return R.drawable.home_logo_ghana;
            case "SL":
                return R.drawable.home_logo_sierraleone;
            case "CI":
                return R.drawable.home_logo_ci;
            case "CM":
                return R.drawable.home_logo_cameroon;
            case "TG":
                return R.drawable.home_logo_togo;
        }
        return R.drawable.home_logo_kenya;
    }
}
