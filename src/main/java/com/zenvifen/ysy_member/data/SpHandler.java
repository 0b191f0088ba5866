/*
 * Wraps one private SharedPreferences file, opened lazily from the application context on first
 * use. putValue and getValue choose the typed preference call from the runtime type of the value
 * or default, covering only String, Integer and Boolean. The two private helpers store named
 * boolean flags as a JSON array of single-key objects, serialized as one string under a single
 * preference key and read back through getValue with "[]" as default.
 */
package com.zenvifen.ysy_member.data;

import android.content.Context;
import android.content.SharedPreferences;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.zenvifen.sdk.util.JsonUtils;
import com.zenvifen.ysy_member.YWApplication;

public enum SpHandler {
    instance;

    public static SpHandler getInstance() {
        return instance;
    }

    private static final String DEFAULT_SP_NAME = "my_sp_data";

    /**
     * Cached by getSp on first call and reused afterwards for the enum's single instance.
     */
    private SharedPreferences mSp;

    public SharedPreferences getSp() {
        if (mSp == null) {
            mSp = YWApplication.getInstance().getSharedPreferences(DEFAULT_SP_NAME, Context.MODE_PRIVATE | Context.MODE_MULTI_PROCESS);
        }
        return mSp;
    }

    /**
     * Null and types other than String, Integer or Boolean match no branch and are dropped without
     * a write; each branch opens its own editor and apply() writes asynchronously.
     */
    public void putValue(String key, Object value) {
        if (value instanceof String) {
            getSp().edit().putString(key, (String) value).apply();
        } else if (value instanceof Integer) {
            getSp().edit().putInt(key, (Integer) value).apply();
        } else if (value instanceof Boolean) {
            getSp().edit().putBoolean(key, (Boolean) value).apply();
        }
    }

    @SuppressWarnings("unchecked")
    public <T> T getValue(String key, T defaultValue) {
        if (defaultValue instanceof String) {
            defaultValue = (T) getSp().getString(key, (String) defaultValue);
        } else if (defaultValue instanceof Integer) {
            defaultValue = (T) (Integer) getSp().getInt(key, (Integer) defaultValue);
        } else if (defaultValue instanceof Boolean) {
            defaultValue = (T) (Boolean) getSp().getBoolean(key, (Boolean) defaultValue);
        }
        return defaultValue;
    }

    private void addBooleanValueInArray(String arrayKey, String itemKey, boolean value) {
        // A missing key yields "[]", so the array starts empty; each element is expected to be an
        // object such as {"push":true}.
        JSONArray jsonArray = JsonUtils.parseArray(getValue(arrayKey, "[]"));

        boolean isExisted = false;

        // Only the first object containing itemKey is updated, and the loop stops there; any later
        // duplicates keep their old values.
        for (int i = 0; i < jsonArray.size(); i++) {
            JSONObject jsonObject = jsonArray.getJSONObject(i);
            if (jsonObject != null && jsonObject.containsKey(itemKey)) {
                jsonObject.put(itemKey, value);
                isExisted = true;
                break;
            }
        }

        // When no object holds itemKey, a new single-key object is appended, e.g. [{"a":true}]
        // becomes [{"a":true},{"b":false}].
        if (!isExisted) {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put(itemKey, value);
            jsonArray.add(jsonObject);
        }

        // The whole array is re-serialized and written back, replacing the previous string.
        putValue(arrayKey, jsonArray.toJSONString());
    }

    private boolean getBooleanValueInArray(String arrayKey, String itemKey, boolean defaultValue) {
        JSONArray jsonArray = JsonUtils.parseArray(getValue(arrayKey, "[]"));

        boolean result = defaultValue;

        // The default is returned when the array is null or empty, or when no object contains
        // itemKey.
        if (jsonArray != null && jsonArray.size() != 0) {
            for (int i = 0; i < jsonArray.size(); i++) {
                JSONObject jsonObject = jsonArray.getJSONObject(i);
                if (jsonObject != null && jsonObject.containsKey(itemKey)) {
                    // The first matching object wins, mirroring the update order in
                    // addBooleanValueInArray.
                    result = jsonObject.getBooleanValue(itemKey);
                    break;
                }
            }
        }

        return result;
    }

}
