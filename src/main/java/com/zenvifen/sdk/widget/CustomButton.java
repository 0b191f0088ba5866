/*
 * AppCompatButton that declares only the code and layout-inflation constructors, so it can be made
 * either way without adding any behaviour.
 */
package com.zenvifen.sdk.widget;

import android.content.Context;
import android.support.v7.widget.AppCompatButton;
import android.util.AttributeSet;

/**
 * The SDK's button type for layouts.
 */
public class CustomButton extends AppCompatButton {

    public CustomButton(Context context) {
        super(context);
    }

    public CustomButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
