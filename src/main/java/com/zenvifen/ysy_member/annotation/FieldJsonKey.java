package com.zenvifen.ysy_member.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * JSON key of an entity field when it differs from the field name; read by reflection in
 * EntityJsonUtil, so it must be kept at run time.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface FieldJsonKey {
    /**
     * The JSON key to read the annotated field from, used in place of the field's name.
     */
    String value();
}
