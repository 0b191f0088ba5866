package com.zenvifen.sdk.util;

/**
 * Short toast through {@link ToastUtils}.
 */
public class ToastUtil {
    public static void show(String text) {
        ToastUtils.show(text);
    }
}
