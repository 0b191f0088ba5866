/*
 * Null-tolerant wrappers around fastjson for reading an array or a single field.
 */
package com.zenvifen.sdk.util;

import android.text.TextUtils;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

/**
 * JSON 工具
 */
public class JsonUtils {
    //获取JSONArray,安全
    public static JSONArray parseArray(String jsonString) {
        JSONArray jsonArray = null;
        if (!TextUtils.isEmpty(jsonString))
            jsonArray = JSONArray.parseArray(jsonString);
        // Null or empty input, or a parse result of null, yields a new empty array instead of
        // null.
        return jsonArray == null ? new JSONArray() : jsonArray;
    }

    //获取接口返回的String 安全
    @SuppressWarnings("unchecked")
    public static <T> T getStringOrDefault(String jsonString, String name, T defaultValue) {
        JSONObject jsonObject = JSONObject.parseObject(jsonString);
        // The field is read as a string only when defaultValue is a String; a missing object or
        // key returns defaultValue.
        return jsonObject == null || !jsonObject.containsKey(name)
                ? defaultValue
                : defaultValue instanceof String ? (T) jsonObject.getString(name) : defaultValue;
    }

}
