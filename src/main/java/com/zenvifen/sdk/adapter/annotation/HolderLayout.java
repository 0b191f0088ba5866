package com.zenvifen.sdk.adapter.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Layout of an {@link com.zenvifen.sdk.adapter.ItemViewHolder}, given as layoutId.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface HolderLayout {
    /**
     * 0 means unset. Read only when ItemLayout and ViewHolderLayout are both absent.
     */
    int layoutId() default 0;
}
