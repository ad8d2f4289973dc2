package stubserver;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

/**
 * The in-memory data of the server stand-in ({@link ShopServer}): what it keeps and answers from.
 * Records are plain maps whose keys are the JSON names the app's beans read, kept in named tables
 * (users, goods, orders, ...). It starts with the catalogue of the data file
 * (system property shop.catalogue, default stubs/server/catalogue.json from the working directory).
 */
public class ShopStore {

    /** The tables by name; a table is created empty when first asked for. */
    private final Map<String, List<Map<String, Object>>> tables = new HashMap<>();
    private final Map<String, Long> lastIds = new HashMap<>();
    /** Word lists of the catalogue (units, currencies, ...). */
    public final Map<String, List<String>> dictionary = new HashMap<>();
    /** SMS codes sent, by their captcha key. */
    public final Map<String, String> smsCodes = new HashMap<>();
    private final Random random = new Random();

    /** The sites (countries) the app can pick at first run. */
    public final List<Map<String, Object>> countries = new ArrayList<>();

    public ShopStore() {
        addCountry("Kenya", "KE", "KES", "English,Kiswahili", "+254", "Africa/Nairobi", "+254 700 000 000");
        addCountry("Cameroon", "CM", "XAF", "English,French", "+237", "Africa/Douala", "+237 600 000 000");
        addCountry("Uganda", "UG", "UGX", "English", "+256", "Africa/Kampala", "+256 700 000 000");
        loadCatalogue(Paths.get(System.getProperty("shop.catalogue", "stubs/server/catalogue.json")));
    }

    /** Loads the tables and word lists of a catalogue file; "${root}" in its texts is this server's address. */
    @SuppressWarnings("unchecked")
    public void loadCatalogue(Path file) {
        if (!Files.exists(file)) {
            ShopServer.log("no catalogue at " + file.toAbsolutePath());
            return;
        }
        try {
            String text = new String(Files.readAllBytes(file), StandardCharsets.UTF_8).replace("${root}", ShopServer.root());
            JsonObject o = JsonParser.parseString(text).getAsJsonObject();
            Map<String, Object> all = Json.toMap(o);
            for (Map.Entry<String, Object> e : all.entrySet()) {
                if (e.getValue() instanceof List) {
                    for (Object row : (List<Object>) e.getValue()) insert(e.getKey(), (Map<String, Object>) row);
                } else if (e.getValue() instanceof Map) {
                    for (Map.Entry<String, Object> w : ((Map<String, Object>) e.getValue()).entrySet()) {
                        List<String> words = new ArrayList<>();
                        for (Object x : (List<Object>) w.getValue()) words.add(String.valueOf(x));
                        dictionary.put(w.getKey(), words);
                    }
                }
            }
        } catch (IOException e) {
            throw new IllegalStateException("catalogue " + file + ": " + e, e);
        }
    }

    /** A table by name. */
    public List<Map<String, Object>> table(String name) {
        return tables.computeIfAbsent(name, k -> new ArrayList<>());
    }

    /** Adds a record, giving it the next id of its table when it has none. */
    public Map<String, Object> insert(String table, Map<String, Object> record) {
        long id = Json.num(record.get("id"));
        long last = lastIds.getOrDefault(table, 10000L);
        if (id == 0) {
            id = last + 1;
            record.put("id", id);
        } else {
            record.put("id", id);
        }
        lastIds.put(table, Math.max(last, id));
        table(table).add(record);
        return record;
    }

    /** The record of a table with that id, or null. */
    public Map<String, Object> byId(String table, Object id) {
        return first(table, "id", id);
    }

    /** The first record whose field equals the value, or null. */
    public Map<String, Object> first(String table, String key, Object value) {
        for (Map<String, Object> r : table(table)) {
            if (Json.same(r.get(key), value)) return r;
        }
        return null;
    }

    /** The records whose field equals the value. */
    public List<Map<String, Object>> where(String table, String key, Object value) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> r : table(table)) {
            if (Json.same(r.get(key), value)) out.add(r);
        }
        return out;
    }

    /** A user by id, user name, mobile (with or without its prefix) or e-mail. */
    public Map<String, Object> user(String login) {
        if (login == null || login.trim().isEmpty()) return null;
        String l = login.trim();
        String digits = l.replaceAll("[^0-9]", "");
        for (Map<String, Object> u : table("users")) {
            if (l.equalsIgnoreCase(Json.str(u, "userName")) || l.equalsIgnoreCase(Json.str(u, "email"))) return u;
            String mobile = Json.str(u, "mobile");
            if (!digits.isEmpty() && mobile != null && digits.length() >= 6
                    && (mobile.endsWith(digits) || digits.endsWith(mobile.replaceAll("[^0-9]", "")))) return u;
        }
        return null;
    }

    /** A six-digit code for an SMS, printed to the log as the message the user would receive. */
    public String newSmsCode(String mobile, String key) {
        String code = String.format("%06d", random.nextInt(1000000));
        smsCodes.put(key, code);
        ShopServer.log("SMS to " + mobile + ": your verification code is " + code + " (key " + key + ")");
        return code;
    }

    /** The time now as the server writes it (yyyy-MM-dd HH:mm:ss). */
    public static String now() {
        return time(System.currentTimeMillis());
    }

    public static String time(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(millis));
    }

    /** A time written by {@link #time(long)} back as millis (0 if it can't be read). */
    public static long millis(Object time) {
        try {
            return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(String.valueOf(time)).getTime();
        } catch (java.text.ParseException e) {
            return 0;
        }
    }

    /** A date as the app's forms send it (yyyy-M-d) in the form the server writes; any other value as it is. */
    public static Object time(Object date) {
        if (date == null || millis(date) > 0) return date;
        try {
            return time(new SimpleDateFormat("yyyy-MM-dd").parse(String.valueOf(date)).getTime());
        } catch (java.text.ParseException e) {
            return date;
        }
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
