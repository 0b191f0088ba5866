/*
 * Returns the MD5 of a string's default-charset bytes as 32 lowercase hex digits, or an empty
 * string when MD5 is unavailable.
 */
package com.zenvifen.ysy_member.util;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * MD5加密工具
 * <p>
 */

public class Md5Util {

    public static String md5(String string) {
        byte[] hash;
        try {
            MessageDigest md = MessageDigest.getInstance("MD5");
            md.update(string.getBytes());
            hash = md.digest();
            StringBuffer hex = new StringBuffer();
            for (int i = 0; i < hash.length; i++) {
                // Pads values below 0x10 because toHexString drops the leading zero; 0x0A becomes
                // "0a" rather than "a".
                if ((0xff & hash[i]) < 0x10) hex.append(0);
                hex.append(Integer.toHexString(0xFF & hash[i]));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        return "";
    }
}
