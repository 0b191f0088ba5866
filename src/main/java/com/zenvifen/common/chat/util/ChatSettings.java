/*
 * Stores small chat settings in one private SharedPreferences file. Plain values go through
 * putValue and getValue, which choose the typed accessor by the runtime type of the value or
 * default. Per-item boolean flags are kept under a single key as a JSON array string of one-entry
 * objects. The array methods read and rewrite that string whole through parseArray.
 */
package com.zenvifen.common.chat.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

public enum ChatSettings {
    instance;

    private SharedPreferences mSp;

    public static ChatSettings getInstance() {
        return instance;
    }

    private SharedPreferences getPreferences(Context context) {
        // The preferences object is cached from the first context passed in and reused on every
        // later call.
        if (mSp == null) {
            mSp = context.getSharedPreferences("my_sp_data", Context.MODE_PRIVATE);
        }
        return mSp;
    }

    /**
     * Only String, Integer and Boolean values are written; any other value, including null, is
     * ignored.
     */
    public void putValue(Context context, String key, Object value) {
        if (value instanceof String) {
            getPreferences(context).edit().putString(key, (String) value).apply();
        } else if (value instanceof Integer) {
            getPreferences(context).edit().putInt(key, (Integer) value).apply();
        } else if (value instanceof Boolean) {
            getPreferences(context).edit().putBoolean(key, (Boolean) value).apply();
        }
    }

    public <T> T getValue(Context context, String key, T defValue) {
        // A null default, or one of another type, is returned as is without reading the file.
        Object resultValue = defValue;
        if (defValue instanceof String) {
            resultValue = getPreferences(context).getString(key, (String) defValue);
        } else if (defValue instanceof Integer) {
            resultValue = getPreferences(context).getInt(key, (Integer) defValue);
        } else if (defValue instanceof Boolean) {
            resultValue = getPreferences(context).getBoolean(key, (Boolean) defValue);
        }
        return (T) resultValue;
    }

    public void addBooleanValueInArray(Context context, String key, String subKey, boolean value) {
        // Example: with [{"a":true}] stored, calling for subKey "b" with false appends an entry
        // and writes [{"a":true},{"b":false}]. Calling for "a" instead updates the first matching
        // object in place.
        JSONArray array = parseArray(getValue(context, key, "[]"));
        boolean hasFound = false;
        for (int i = 0; i < array.size(); i++) {
            JSONObject obj = array.getJSONObject(i);
            if (obj != null && obj.containsKey(subKey)) {
                hasFound = true;
                obj.put(subKey, value);
                break;
            }
        }
        if (!hasFound) {
            JSONObject resultObj = new JSONObject();
            resultObj.put(subKey, value);
            array.add(resultObj);
        }
        putValue(context, key, array.toJSONString());
    }

    public boolean getBooleanValueInArray(Context context, String key, String subKey, boolean defValue) {
        boolean resultValue = defValue;
        JSONArray array = parseArray(getValue(context, key, "[]"));
        if (array == null || array.size() == 0) {
            return resultValue;
        }
        for (int i = 0; i < array.size(); i++) {
            JSONObject obj = array.getJSONObject(i);
            if (obj != null && obj.containsKey(subKey)) {
                resultValue = obj.getBooleanValue(subKey);
                break;
            }
        }
        return resultValue;
    }

    /**
     * Empty text, or a parse that yields null, gives a new empty array, so callers never get null.
     */
    private JSONArray parseArray(String arrayString) {
        JSONArray array = null;
        if (!TextUtils.isEmpty(arrayString)) {
            array = JSONArray.parseArray(arrayString);
        }
        if (array == null) {
            array = new JSONArray();
        }
        return array;
    }

}
