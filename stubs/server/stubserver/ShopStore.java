package stubserver;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The in-memory data of the server stand-in ({@link ShopServer}): what it keeps and answers from.
 * Records are plain maps whose keys are the JSON names the app's beans read.
 */
public class ShopStore {

    /** The sites (countries) the app can pick at first run. */
    public final List<Map<String, Object>> countries = new ArrayList<>();

    public ShopStore() {
        addCountry("Kenya", "KE", "KES", "English,Kiswahili", "+254", "Africa/Nairobi", "+254 700 000 000");
        addCountry("Cameroon", "CM", "XAF", "English,French", "+237", "Africa/Douala", "+237 600 000 000");
        addCountry("Uganda", "UG", "UGX", "English", "+256", "Africa/Kampala", "+256 700 000 000");
    }

    /** Adds a site whose API, web and chat addresses are this server's own (shop.api.root). */
    public Map<String, Object> addCountry(String name, String code, String currency, String languages,
                                          String phonePrefix, String timeZone, String servicePhone) {
        Map<String, Object> c = new LinkedHashMap<>();
        String root = ShopServer.root();
        String host = java.net.URI.create(root).getHost();
        c.put("id", countries.size() + 1);
        c.put("countryName", name);
        c.put("countryCode", code);
        c.put("currencyUnit", currency);
        c.put("languageName", languages);
        c.put("phonePrefix", phonePrefix);
        c.put("timeZone", timeZone);
        c.put("servicePhone", servicePhone);
        c.put("siteLogo", root + "/static/logo/" + code.toLowerCase() + ".png");
        c.put("countryLogo", root + "/static/flag/" + code.toLowerCase() + ".png");
        c.put("apiUrl", root + "/mall-api");
        c.put("touchUrl", root + "/m/");
        int langs = languages.split(",").length;
        c.put("aimDomain", String.join(",", java.util.Collections.nCopies(langs, host)));
        c.put("aimPort", String.join(",", java.util.Collections.nCopies(langs, System.getProperty("shop.chat.port", "18081"))));
        c.put("pushDomain", String.join(",", java.util.Collections.nCopies(langs, host)));
        c.put("pushPort", String.join(",", java.util.Collections.nCopies(langs, System.getProperty("shop.chat.port", "18081"))));
        countries.add(c);
        return c;
    }
}
