/*
 * Wraps one shared Gson instance that turns objects into JSON and back, and reads single top-level
 * fields from a JSON object string, returning fallback values instead of throwing. getIntFromJSON
 * and getStringFromJSON both go through getElement, which treats unparsable text, a non-object
 * root, a missing key and a JSON null the same way.
 */
package com.evvaza.xhtz.utils;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.lang.reflect.Type;

/**
 * Gson 工具类
 */
public class GsonUtils {

    /**
     * Gson instances are thread-safe, so this one instance serves every call.
     */
    private static final Gson gson = new Gson();

    public static String serializedToJson(Object object) {
        return gson.toJson(object);
    }

    public static <T> T jsonToBean(String json, Class<T> cls) {
        return gson.fromJson(json, cls);
    }

    public static <T> T deSerializedFromJson(String json, Type type) {
        return gson.fromJson(json, type);
    }

    /**
     * 读取 JSON 中的整数字段，缺少或无法解析时返回 0
     */
    public static int getIntFromJSON(String json, String key) {
        JsonElement element = getElement(json, key);
        if (element == null) {
            return 0;
        }
        try {
            // getAsInt throws for text that is not an integer, and for arrays and objects, and
            // these give 0 here; a string such as "12" still gives 12.
            return element.getAsInt();
        } catch (RuntimeException e) {
            return 0;
        }
    }

    /**
     * 读取 JSON 中的字段文本，缺少时返回 ""
     */
    public static String getStringFromJSON(String json, String key) {
        JsonElement element = getElement(json, key);
        if (element == null) {
            return "";
        }
        // A primitive yields its bare text, so the string "a" comes back without quotes; an object
        // or array yields its JSON text.
        return element.isJsonPrimitive() ? element.getAsString() : element.toString();
    }

    private static JsonElement getElement(String json, String key) {
        try {
            JsonElement element = JsonParser.parseString(json).getAsJsonObject().get(key);
            // A JSON null counts as missing, so callers get the same fallback as for an absent
            // key.
            return element == null || element.isJsonNull() ? null : element;
        } catch (RuntimeException e) {
            return null;
        }
    }
}
