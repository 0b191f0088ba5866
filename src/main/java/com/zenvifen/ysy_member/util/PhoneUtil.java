/*
 * Accepts any 11-character string starting with "1"; the other characters are not checked.
 */
package com.zenvifen.ysy_member.util;

import android.text.TextUtils;

public class PhoneUtil {

    public static boolean isValidPhone(String phone) {
        return !TextUtils.isEmpty(phone) && phone.length() == 11 && phone.startsWith("1");
    }
}
