/*
 * Wraps Gson parsing and serialisation so that failures are logged and returned as null instead of
 * thrown. Every method builds a new Gson through createGson, which registers
 * SafeTypeAdapterFactory, so every conversion goes through that factory. No Gson instance is
 * shared between calls.
 */
package app.util;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import json.SafeTypeAdapterFactory;

public class JsonUtils {

    public static Gson createGson() {
        return new GsonBuilder()
                .registerTypeAdapterFactory(new SafeTypeAdapterFactory<>())
                .create();
    }


    /**
     * Takes a TypeToken for generic targets such as lists, whose element type a Class object
     * cannot carry; the result is cast to T without a check.
     */
    public static <T> T fromJsonWithToken(String jsonString, TypeToken typeToken) {
        try {
            return createGson().fromJson(jsonString, typeToken.getType());
        } catch (Exception e) {
            LogUtils.logErrorWithTag("JsonUtil", "解析失败 , message = " + e.getMessage());
            // Logs the raw input next to the error message, so the payload that failed can be
            // seen.
            LogUtils.logErrorWithTag("JsonUtil","解析失败 , jsonString = " + jsonString);
            return null;
        }
    }

    public static <T> T fromJsonWithClass(String jsonString, Class<T> type) {
        try {
            return createGson().fromJson(jsonString, type);
        } catch (Exception e) {
            LogUtils.logErrorWithTag("JsonUtil", "解析失败 , message = " + e.getMessage());
            LogUtils.logErrorWithTag("JsonUtil", "解析失败 , jsonString = " + jsonString);
            return null;
        }
    }

    /**
     * ErrorMessageUtils uses this method to read error bodies, and callers must handle a null
     * return for invalid JSON.
     */
    public static JsonObject parseJsonObject(String jsonString){
        try {
            return createGson().fromJson(jsonString, JsonObject.class);
        } catch (Exception e) {
            LogUtils.logErrorWithTag("JsonUtil", "解析失败 , message = " + e.getMessage());
            return null;
        }
    }

    public static String toJsonString(Object object){
        try {
            return createGson().toJson(object);
        } catch (Exception e) {
            LogUtils.logErrorWithTag("JsonUtil", "解析失败 , message = " + e.getMessage());
            return null;
        }
    }
}
