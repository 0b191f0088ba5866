/*
 * Switches the status bar to dark icons by trying two vendor-specific reflective hooks and then
 * the stock flag, and reports which path succeeded. Each hook looks up hidden fields or methods by
 * name and turns any lookup or access failure into false. On devices without a hook,
 * setDarkStatusBar therefore falls through to the next option.
 */
package com.zenvifen.sdk.util;

import android.app.Activity;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * 沉浸式状态栏设置工具类
 * 0:关闭状态栏的沉浸式设置
 * 1:开启小米系统的沉浸式设置
 * 2:开启魅族系统的沉浸式设置
 * 3:开启系统自带的沉浸式状态栏设置
 */
public class StatusBarUtils {

    /**
     * 根据系统版本开启沉浸式状态栏
     *
     * @param activity Activity
     * @return 状态值
     */
    public static int setDarkStatusBar(Activity activity) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {//不合乎规范
            return 0;
        }
        // The order matters because the first vendor hook that succeeds wins.
        if (setMiuiDarkStatusBar(activity, true)) {
            return 1;
        }
        if (setMeizuDarkStatusBar(activity.getWindow(), true)) {
            return 2;
        }
        // The stock dark icons (light status bar flag) exist from API 23; below that 0 is returned.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            View decorView = activity.getWindow().getDecorView();
            // OR-ing keeps any visibility flags already set on the decor view.
            decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            return 3;
        }
        return 0;
    }

    /**
     * 设置魅族双色图标
     *
     * @param window 窗口对象
     * @param dark   true:黑色图标，false：白色图标
     * @return 是否设置成功
     */
    public static boolean setMeizuDarkStatusBar(Window window, boolean dark) {
        boolean result = false;
        if (window != null) {
            try {
                WindowManager.LayoutParams lp = window.getAttributes();
                Field darkFlag = WindowManager.LayoutParams.class
                        .getDeclaredField("MEIZU_FLAG_DARK_STATUS_BAR_ICON");
                Field meizuFlags = WindowManager.LayoutParams.class
                        .getDeclaredField("meizuFlags");
                darkFlag.setAccessible(true);
                meizuFlags.setAccessible(true);
                // The dark flag is a static field, so it is read with a null receiver, while
                // meizuFlags is per instance and is read from lp.
                int darkFlagValue = darkFlag.getInt(null);
                int value = meizuFlags.getInt(lp);
                // Example with darkFlagValue 4 and value 1: dark gives 5, and light clears that
                // bit back to 1, leaving the other bits untouched.
                if (dark) {
                    value |= darkFlagValue;
                } else {
                    value &= ~darkFlagValue;
                }
                meizuFlags.setInt(lp, value);
                // Changes to the LayoutParams object take effect on the window only once they are
                // set back here.
                window.setAttributes(lp);
                result = true;
            } catch (Exception e) {
            }
        }
        return result;
    }

    /**
     * 设置小米黑色图标
     *
     * @param activity Activty对象
     * @param dark     true:黑色图标，false：白色图标
     * @return 是否设置成功
     */
    public static boolean setMiuiDarkStatusBar(Activity activity, boolean dark) {
        boolean result = false;
        Window window = activity.getWindow();
        if (window != null) {
            Class clazz = window.getClass();
            try {
                int darkModeFlag = 0;
                // Class.forName throws on devices without this class, which lands in the catch and
                // returns false.
                Class layoutParams = Class.forName("android.view.MiuiWindowManager$LayoutParams");
                Field field = layoutParams.getField("EXTRA_FLAG_STATUS_BAR_DARK_MODE");
                // The field is static, so the object passed to getInt is ignored.
                darkModeFlag = field.getInt(layoutParams);
                Method extraFlagField = clazz.getMethod("setExtraFlags", int.class, int.class);
                extraFlagField.invoke(activity.getWindow(), dark ? darkModeFlag : 0, darkModeFlag);
                result = true;
            } catch (Exception e) {

            }
        }
        return result;
    }
}
