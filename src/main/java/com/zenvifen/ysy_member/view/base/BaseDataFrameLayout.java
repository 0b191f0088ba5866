package com.zenvifen.ysy_member.view.base;

import android.content.Context;
import android.util.AttributeSet;

/**
 * A BaseFrameLayout that shows one T, handed to it with setData.
 */
public abstract class BaseDataFrameLayout<T> extends BaseFrameLayout {
    /**
     * Both constructors inflate and bind through BaseFrameLayout, so getLayoutId in a subclass
     * must not rely on the subclass's own fields.
     */
    public BaseDataFrameLayout(Context context) {
        super(context);
    }

    public BaseDataFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Shows data; subclasses that take data fill their views here.
     */
    public void setData(T data) {
    }
}
