/*
 * Shows toasts with the SDK's context and keeps the last one so the next call can cancel it before
 * showing a new one.
 */
package com.zenvifen.sdk.util;

import android.text.TextUtils;
import android.widget.Toast;

import com.zenvifen.sdk.Sdk;

/**
 * android Toast 工具类
 */
public class ToastUtils {

    static Toast toast;

    /**
     * 显示短时间toast
     *
     * @param text 信息
     */
    public static void show(String text) {
        // Null or empty text shows nothing here, while the two- and three-argument methods show it
        // anyway.
        if (!TextUtils.isEmpty(text)) {
            show(text, true);
        }
    }

    /**
     * 显示short toast
     *
     * @param text         信息
     * @param cancelBefore 前一条toast是否先关闭
     */
    public static void show(String text, boolean cancelBefore) {
        showWithDuration(text, cancelBefore, Toast.LENGTH_SHORT);
    }

    public static void showWithDuration(String text, boolean cancelBefore, int duration) {
        // With cancelBefore false the earlier toast is not cancelled, although the field is still
        // overwritten below.
        if (cancelBefore) {
            if (toast != null) {
                toast.cancel();
            }
        }
        toast = Toast.makeText(Sdk.getContext(), text, duration);
        toast.show();
    }

}
