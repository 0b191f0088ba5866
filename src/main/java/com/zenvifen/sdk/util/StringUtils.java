package com.zenvifen.sdk.util;

import android.text.TextUtils;

import java.util.regex.Pattern;

/**
 * 字符串常用工具
 */
public class StringUtils {

    /**
     * 获取掩码的手机号
     *
     * @param phones 手机号字符串
     * @return 掩码字符串
     */
    public static String maskPhone(String phones) {
        // Requires exactly 11 characters, for example "13812345678" becomes "138****5678". Other
        // lengths are returned unchanged.
        if (!TextUtils.isEmpty(phones) && phones.length() == 11) {
            phones = phones.substring(0, 3) + "****" + phones.substring(7, 11);
        }
        return phones;
    }

    /**
     * 检查是否是手机号
     *
     * @param phones 字符串
     * @return true表示是手机号
     */
    public static boolean isPhoneNumber(String phones) {
        // Checks length and the leading "1" only, not whether the other characters are digits.
        return !TextUtils.isEmpty(phones) && phones.length() == 11 && phones.startsWith("1");
    }

    /**
     * 验证验证码长度
     *
     * @param code 验证码
     * @return 是否合法
     */
    public static boolean isCodeValid(String code) {
        return !TextUtils.isEmpty(code) && code.length() >= 4;
    }

    /**
     * 验证是否为4到6位数字
     * @param str 字符串
     * @return 是否合法
     */
    public static boolean isDigitCode(String str){
       // Pattern.matches throws NullPointerException on null input, unlike the isEmpty guards in
       // the other methods.
       return Pattern.matches("\\d{4,6}",str);
    }

    /**
     * 验证是否不少于11位
     * @param str 字符串
     * @return 是否不少于11位
     */
    public static boolean isPhoneLength(String str){
        return !TextUtils.isEmpty(str)&&str.length()>=11;
    }
}
