package com.ralsavan.country.framework.util;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.lang.reflect.Type;

/**
 * Gson helpers: JSON text to objects and back.
 */
public class GsonUtils {

    private static final Gson GSON = new GsonBuilder().serializeNulls().create();
    private static final Gson PRETTY_GSON = new GsonBuilder().serializeNulls().setPrettyPrinting().create();

    public static Gson getGson() {
        return GSON;
    }

    /**
     * A fastjson tree (JSONObject or JSONArray) is read by Gson and converted whole, so nested
     * objects are JSONObjects too and numbers stay Gson's doubles.
     */
    @SuppressWarnings("unchecked")
    public static <T> T fromJsonStringToJsonObject(String json, Class<T> clazz) {
        if (com.alibaba.fastjson.JSON.class.isAssignableFrom(clazz)) {
            return (T) com.alibaba.fastjson.JSON.toJSON(GSON.fromJson(json, Object.class));
        }
        return GSON.fromJson(json, clazz);
    }

    public static <T> T fromJsonStringToJsonObject(String json, Type type) {
        return GSON.fromJson(json, type);
    }

    /**
     * Parses a JSON object text into a JsonObject; null, "null" or a non-object text gives null.
     */
    public static JsonObject fromJsonStringToJsonObject(String json) {
        if (json == null) {
            return null;
        }
        JsonElement element = JsonParser.parseString(json);
        return element.isJsonObject() ? element.getAsJsonObject() : null;
    }

    public static <T> T fromJsonString(String json, Type type) {
        return GSON.fromJson(json, type);
    }

    public static <T> T fromJsonString(String json, Class<T> clazz) {
        return GSON.fromJson(json, clazz);
    }

    public static String fromJsonObjectToJsonString(Object object) {
        return GSON.toJson(object);
    }

    public static String fromJsonObjectToJsonString(Object object, boolean pretty) {
        return pretty ? PRETTY_GSON.toJson(object) : GSON.toJson(object);
    }

    public static String toJsonString(Object object) {
        return GSON.toJson(object);
    }

    public static JsonObject toJsonObject(String json) {
        return JsonParser.parseString(json).getAsJsonObject();
    }

    /** The JSON text indented for reading; text that is not JSON comes back as it was. */
    public static String formatJson(String json) {
        try {
            JsonElement element = JsonParser.parseString(json);
            return PRETTY_GSON.toJson(element);
        } catch (RuntimeException e) {
            return json;
        }
    }
}
