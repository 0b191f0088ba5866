package com.zenvifen.sdk.util;

import android.text.TextUtils;

import java.text.DecimalFormat;

/**
 * 数字工具
 */
public class NumberUtils {
    /**
     * 可选格式(保留0到1位有效小数)
     */
    public static DecimalFormat optionalDecimalFormat = new DecimalFormat("#0.#");

    /**
     * 格式化1位小数
     */
    public static DecimalFormat oneDecimalFormat = new DecimalFormat("#0.0");

    /**
     * 两位小数格式化
     */
    private static DecimalFormat twoDecimalFormat = new DecimalFormat("#0.00");

    /**
     * 相加后返回int
     *
     * @param first  {@link String}, to be process
     * @param second {@link String}, to be process
     * @return Int
     */
    public static int sumAsInt(String first, String second) {
        return parseIntSafe(first) + parseIntSafe(second);
    }

    /**
     * 相加后返回float
     *
     * @param first  {@link String}, to be process
     * @param second {@link String}, to be process
     * @return Float
     */
    public static float sumAsFloat(String first, String second) {
        return parseFloatSafe(first) + parseFloatSafe(second);
    }

    /**
     * Transform string to int with null-safe
     *
     * @param count String
     * @return Converted int
     */
    public static int parseIntSafe(String count) {
        int result = 0;
        if (!TextUtils.isEmpty(count)) {
            try {
                result = Integer.parseInt(count);
            } catch (Exception e) {
                // A decimal string falls back to a float and is truncated toward zero, for example
                // "3.7" gives 3 and "-3.7" gives -3. Text that is not a number gives 0.
                result = (int) parseFloatSafe(count);
            }
        }
        return result;
    }

    /**
     * Transform string to float with null-safe
     *
     * @param count String
     * @return Converted float
     */
    public static float parseFloatSafe(String count) {
        // Null, empty or unparseable input gives 0, so a bad value looks the same as a real zero.
        float result = 0;
        if (!TextUtils.isEmpty(count)) {
            try {
                result = Float.parseFloat(count);
            } catch (Exception e) {
            }
        }
        return result;
    }

    /**
     * DecimalFormat is not thread-safe, so the shared static formats should only be used from one
     * thread at a time.
     */
    public static String formatWith(double value,DecimalFormat format){
        return format.format(value);
    }

    /**
     * 格式化number
     *
     * @param count        未格式化的数据
     * @return 格式化后的数字
     */
    public static String formatTwoDecimals(double count){
        return (twoDecimalFormat.format(count));
    }

    /**
     * 部分掩码
     *
     * @param value  String
     */
    public static String maskMiddle(String value){
        if (StringUtils.isPhoneLength(value)){
           // Length is only checked as at least 11, so for "13812345678" the result is "138 ****
           // 5678" and anything after index 11 is dropped.
           value = value.substring(0,3)+" **** "+value.substring(7,11);
        }
        return value;
    }
}
