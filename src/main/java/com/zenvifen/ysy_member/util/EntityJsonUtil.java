/*
 * Maps org.json objects onto BaseEntity subclasses by reflection, and maps entities back to JSON.
 * fromJson and fromJsonArray create instances with the no-arg constructor, gather fields up the
 * class chain with getAllFields, then fill each field through setFieldValue, which recurses into
 * nested entities and entity lists. A field's JSON key is its own name unless a FieldJsonKey
 * annotation supplies another, and toJson uses the same keys. Reflection and JSON errors are
 * printed or logged, and they yield null results or skipped fields.
 */
package com.zenvifen.ysy_member.util;

import com.zenvifen.ysy_member.annotation.FieldJsonKey;
import com.zenvifen.ysy_member.entity.BaseEntity;
import com.zenvifen.sdk.log.Logger;

import java.lang.reflect.Field;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class EntityJsonUtil {

    /**
     * Returns null when jsonObject is null or instantiation fails; the class needs an accessible
     * no-argument constructor for newInstance.
     */
    public static <T extends BaseEntity> T fromJson(Class<? extends BaseEntity> clazz, JSONObject jsonObject) {

        try {
            if (jsonObject != null) {

                BaseEntity t = clazz.newInstance();

                List<Field> fields = getAllFields(clazz);
                return fillFields(t, fields, jsonObject);
            }
        } catch (InstantiationException e) {
            e.printStackTrace();
            Logger.log(e);
        } catch (IllegalAccessException e) {
            e.printStackTrace();
            Logger.log(e);
        }
        return null;
    }


    /**
     * Sets each listed field on t from jsonObject and returns t under the caller's type; a null
     * object or field list gives null. The cast is unchecked, so a mismatched T fails only where
     * the result is used.
     */
    public static <T extends BaseEntity> T fillFields(BaseEntity t, List<Field> fieldList, JSONObject jsonObject) {
        if (jsonObject == null || fieldList == null) {
            t = null;
        } else {
            for (Field f : fieldList) {
                setFieldValue(f, jsonObject, t);
            }
        }
        return (T) t;
    }

    /**
     * Text that is not a JSON object is printed and gives null; otherwise fromJson's null rules
     * apply.
     */
    public static <T extends BaseEntity> T fromJsonString(Class<? extends BaseEntity> clazz, String jsonString) {
        try {
            return fromJson(clazz, new JSONObject(jsonString));
        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }
    }


    /**
     * 为字段赋值
     *
     * @param field
     * @param jsonObject
     * @param t
     */
    private static void setFieldValue(Field field, JSONObject jsonObject, Object t) {
        String key = field.getName();
        Object value = null;
        try {
            FieldJsonKey fieldJsonKey = field.getAnnotation(FieldJsonKey.class);
            if (fieldJsonKey != null) {
                key = fieldJsonKey.value();
            }

            // Absent keys and JSON null leave the field untouched, so default values set in the
            // entity survive.
            if (jsonObject.has(key) && !jsonObject.isNull(key)) {
                value = jsonObject.opt(key);
                if (value == null) return;

                try {
                    Class<?> filedType = field.getType();
                    field.setAccessible(true);
                    // This test is true for Long, Number, Comparable, Serializable and Object
                    // fields; only an exact Long field goes through optLong's conversion (e.g.
                    // "42" becomes 42L), while the others take the raw value.
                    if (filedType.isAssignableFrom(Long.class)) {
                        field.set(t, filedType == Long.class ? jsonObject.optLong(key) : value);
                    } else if (filedType.isAssignableFrom(String.class) && !value.getClass().isAssignableFrom(String.class)) {
                        field.set(t, value.toString());
                    } else {
                        // A nested entity may arrive as a JSON object or as a string holding one.
                        // If that string fails to parse, the raw string is still set, the field
                        // rejects it, and the outer catch logs it.
                        if (BaseEntity.class.isAssignableFrom(filedType)) {
                            try {
                                if (value instanceof JSONObject) {
                                    value = fromJson((Class<? extends BaseEntity>) filedType, (JSONObject) value);
                                } else if (value instanceof String) {
                                    value = fromJson((Class<? extends BaseEntity>) filedType, new JSONObject(String.valueOf(value)));
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        } else if (filedType.isAssignableFrom(List.class)) {
                            Type type = field.getGenericType();
                            if (type instanceof ParameterizedType) {
                                Class<?> listActualParamType = (Class<?>) ((ParameterizedType) type).getActualTypeArguments()[0];
                                if (value instanceof JSONArray) {
                                    value = fromJsonArray((Class<? extends BaseEntity>) listActualParamType, (JSONArray) value);
                                } else if (value instanceof String) {
                                    try {
                                        value = fromJsonArray((Class<? extends BaseEntity>) listActualParamType, new JSONArray((String) value));
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                }
                            }
                        }
                        // Every other type, such as int or boolean, takes the opt() value as is; a
                        // type mismatch throws IllegalArgumentException, which is logged below
                        // with the field name and value.
                        field.set(t, value);
                    }
                } finally {
                    // Resetting in finally restores accessibility even when set throws.
                    field.setAccessible(false);
                }
            }
        } catch (IllegalAccessException ex) {
            Logger.log(field.getName() + " " + value + " " + ex.getLocalizedMessage());
        } catch (IllegalArgumentException ex) {
            Logger.log(field.getName() + " " + value + " " + ex.getLocalizedMessage());
        }
    }

    public static List<Field> getAllFields(Class<? extends BaseEntity> clazz) {
        List<Field> result = new ArrayList<>();
        Class<? extends BaseEntity> i = clazz;
        // Walks from clazz up through its superclasses and stops at BaseEntity or any supertype of
        // it, so BaseEntity's own fields are never mapped. Static fields declared in the
        // subclasses are included.
        while (i != null && !i.isInterface() && !i.isAssignableFrom(BaseEntity.class)) {
            result.addAll(Arrays.asList(i.getDeclaredFields()));
            i = (Class<? extends BaseEntity>) i.getSuperclass();
        }
        return result;
    }


    /**
     * 解析jsonArray为list<BaseEntity>
     *
     * @param clazz     T的Class
     * @param jsonArray
     * @return
     */
    public static List<? extends BaseEntity> fromJsonArray(Class<? extends BaseEntity> clazz, JSONArray jsonArray) {
        // A null array gives null and an empty array gives an empty list.
        List<BaseEntity> entities = null;
        if (jsonArray != null) {
            entities = new ArrayList<>();
            List<Field> fields = getAllFields(clazz);
            for (int i = 0; i < jsonArray.length(); ++i) {
                try {
                    // Each element gets a fresh instance; an element that is not a JSON object, or
                    // a failed instantiation, is skipped, so the list can be shorter than the
                    // array.
                    BaseEntity entity = clazz.newInstance();
                    entity = fillFields(entity, fields, jsonArray.getJSONObject(i));
                    entities.add(entity);
                } catch (JSONException e) {
                    e.printStackTrace();
                    Logger.log(e);
                } catch (InstantiationException e) {
                    e.printStackTrace();
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                }
            }

        }
        return entities;
    }


    /**
     * 把实体类转化为jsonObject
     * @param baseEntity
     * @return
     */
    public static JSONObject toJson(BaseEntity baseEntity) {
        JSONObject jsonObject = new JSONObject();
        // baseEntity must be non-null, since getClass() is called on it.
        List<Field> fields = getAllFields(baseEntity.getClass());
        Field field = null;
        String key;
        if (fields != null && fields.size() > 0) {
            Iterator<Field> iterator = fields.iterator();
            while (iterator.hasNext()) {
                field = iterator.next();
                try {
                    key = field.getName();
                    FieldJsonKey fieldJsonKey = field.getAnnotation(FieldJsonKey.class);
                    if (fieldJsonKey != null) {
                        key = fieldJsonKey.value();
                    }
                    field.setAccessible(true);
                    // Nested entities and lists are put as plain objects, not converted here; a
                    // null field value removes the key, so null fields are left out of the result.
                    jsonObject.put(key, field.get(baseEntity));
                    field.setAccessible(false);
                } catch (IllegalAccessException e) {
                    Logger.log(e);
                } catch (IllegalArgumentException e) {
                    Logger.log(e);
                } catch (JSONException e) {
                    Logger.log(e);
                }
            }
        }
        return jsonObject;
    }
}
