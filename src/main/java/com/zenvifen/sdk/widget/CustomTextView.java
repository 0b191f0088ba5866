/*
 * AppCompatTextView that adds nothing but the code and layout-inflation constructors, so layouts
 * can name it as their text view type.
 */
package com.zenvifen.sdk.widget;

import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

/**
 * The SDK's text view type for layouts.
 */
public class CustomTextView extends AppCompatTextView {

    public CustomTextView(Context context) {
        super(context);
    }

    public CustomTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
