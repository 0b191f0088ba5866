package com.zenvifen.sdk.adapter.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Layout of an {@link com.zenvifen.sdk.adapter.ItemViewHolder}, given as value or layout.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface ItemLayout {
    /**
     * Used when nonzero, otherwise layout is used. Checked before the other two annotations.
     */
    int value() default 0;

    int layout() default 0;
}
