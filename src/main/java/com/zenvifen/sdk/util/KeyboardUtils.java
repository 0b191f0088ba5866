/*
 * Hides the soft keyboard for whichever view of an activity holds focus.
 */
package com.zenvifen.sdk.util;

import android.app.Activity;
import android.content.Context;
import android.view.inputmethod.InputMethodManager;

/**
 * 键盘隐藏工具
 */
public class KeyboardUtils {

    /**
     * 隐藏键盘
     * @param context 上下文
     * @return 是否已隐藏
     */
    public static boolean hideKeyboard(Context context) {
        // The context must be an Activity or null; null returns false, and other types make the
        // cast throw.
        Activity activity = (Activity) context;
        if (activity == null) {
            return false;
        }
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
        // Returns true only when the input method is active and a view holds focus.
        if (imm.isActive()) {
            if (activity.getCurrentFocus() != null) {
                imm.hideSoftInputFromWindow(activity.getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                return true;
            }
        }
        return false;
    }

}
