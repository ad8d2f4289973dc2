package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Small helpers of the server stand-in for its records (plain maps keyed by the JSON names the
 * app's beans read): building, reading and converting values.
 */
final class Json {

    private Json() {
    }

    /** A record from keys and values: m("id", 1, "name", "x"). */
    static Map<String, Object> m(Object... keysAndValues) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i + 1 < keysAndValues.length; i += 2) {
            m.put(String.valueOf(keysAndValues[i]), keysAndValues[i + 1]);
        }
        return m;
    }

    /** A JSON object as a map: whole numbers as Long, others as Double, arrays as lists. */
    static Map<String, Object> toMap(JsonObject o) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (Map.Entry<String, JsonElement> e : o.entrySet()) {
            m.put(e.getKey(), toValue(e.getValue()));
        }
        return m;
    }

    static Object toValue(JsonElement e) {
        if (e == null || e.isJsonNull()) return null;
        if (e.isJsonObject()) return toMap(e.getAsJsonObject());
        if (e.isJsonArray()) {
            List<Object> list = new ArrayList<>();
            for (JsonElement x : (JsonArray) e) list.add(toValue(x));
            return list;
        }
        JsonPrimitive p = e.getAsJsonPrimitive();
        if (p.isBoolean()) return p.getAsBoolean();
        if (p.isNumber()) {
            double d = p.getAsDouble();
            return d == Math.rint(d) && Math.abs(d) < 1e15 ? (Object) (long) d : (Object) d;
        }
        return p.getAsString();
    }

    static String str(Object v) {
        if (v == null) return null;
        if (v instanceof Double && (Double) v == Math.rint((Double) v)) return String.valueOf(((Double) v).longValue());
        return String.valueOf(v);
    }

    static String str(Map<String, Object> m, String key) {
        return m == null ? null : str(m.get(key));
    }

    static long num(Object v) {
        if (v instanceof Number) return ((Number) v).longValue();
        try {
            return v == null ? 0 : (long) Double.parseDouble(String.valueOf(v).trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static long num(Map<String, Object> m, String key) {
        return m == null ? 0 : num(m.get(key));
    }

    static double dbl(Object v) {
        if (v instanceof Number) return ((Number) v).doubleValue();
        try {
            return v == null ? 0 : Double.parseDouble(String.valueOf(v).trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static double dbl(Map<String, Object> m, String key) {
        return m == null ? 0 : dbl(m.get(key));
    }

    /** Money rounded to cents. */
    static double money(double v) {
        return Math.round(v * 100) / 100.0;
    }

    /** True when the value equals the record's field, compared as text (ids come as numbers or text). */
    static boolean same(Object a, Object b) {
        if (a == null || b == null) return false;
        String x = str(a);
        String y = str(b);
        if (x.equals(y)) return true;
        try {
            return Double.parseDouble(x) == Double.parseDouble(y);
        } catch (NumberFormatException e) {
            return false;
        }
    }

    /** A shallow copy of a record with the given keys left out. */
    static Map<String, Object> without(Map<String, Object> m, String... keys) {
        Map<String, Object> c = new LinkedHashMap<>(m);
        for (String k : keys) c.remove(k);
        return c;
    }

    /** The list value of a record's field (an empty one if absent). */
    @SuppressWarnings("unchecked")
    static List<Map<String, Object>> list(Map<String, Object> m, String key) {
        Object v = m == null ? null : m.get(key);
        if (v instanceof List) return (List<Map<String, Object>>) v;
        List<Map<String, Object>> l = new ArrayList<>();
        if (m != null) m.put(key, l);
        return l;
    }

    /** The ids in a parameter written as "1,2,3" or as a JSON array. */
    static List<String> ids(Object v) {
        List<String> out = new ArrayList<>();
        if (v == null) return out;
        if (v instanceof Collection) {
            for (Object x : (Collection<?>) v) out.add(str(x));
            return out;
        }
        for (String s : String.valueOf(v).replace("[", "").replace("]", "").replace("\"", "").split("[,;]")) {
            if (!s.trim().isEmpty()) out.add(s.trim());
        }
        return out;
    }
}
