package com.zenvifen.ysy_member.view.base;

import android.content.Context;
import android.util.AttributeSet;

/**
 * A BaseLinearLayout that shows a T; subclasses take it through their own bind methods.
 */
public abstract class BaseDataLinearLayout<T> extends BaseLinearLayout {
    /**
     * No setData here; each subclass declares its own way of receiving the T.
     */
    public BaseDataLinearLayout(Context context) {
        super(context);
    }

    public BaseDataLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
