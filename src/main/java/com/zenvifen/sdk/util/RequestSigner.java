/*
 * Appends a map's parameters to a url in key order, URL-encoded as UTF-8. sign first digests the
 * raw sorted parameters, then adds the result as "sign" and builds the url from that same sorted
 * map; signUrl and buildSignedUrl only call sign.
 */
package com.zenvifen.sdk.util;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Map;
import java.util.TreeMap;

/**
 * Builds page urls with their parameters in the query string. The signed forms add a "sign"
 * parameter: the MD5 hex of the parameters sorted by name and joined as k=v&amp;k=v (no key is
 * mixed in).
 */
public class RequestSigner {

    public static String buildUrl(String url, Map<String, String> params) {
        StringBuilder builder = new StringBuilder(url);
        // Keeps an existing query: "p?x=1" with {b=2, a=1} gives "p?x=1&a=1&b=2", while "p" gives
        // "p?a=1&b=2".
        char separator = url.contains("?") ? '&' : '?';
        // The TreeMap copy sorts keys by natural order, so a null key throws NullPointerException;
        // a null value is written empty by encode.
        for (Map.Entry<String, String> entry : new TreeMap<>(params).entrySet()) {
            builder.append(separator).append(encode(entry.getKey())).append('=').append(encode(entry.getValue()));
            separator = '&';
        }
        return builder.toString();
    }

    public static String sign(String url, Map<String, String> params) {
        Map<String, String> sorted = new TreeMap<>(params);
        StringBuilder plain = new StringBuilder();
        for (Map.Entry<String, String> entry : sorted.entrySet()) {
            if (plain.length() > 0) {
                plain.append('&');
            }
            // The digest text uses the unencoded values, while the url carries them encoded; {b=2,
            // a=1} gives the text "a=1&b=2".
            plain.append(entry.getKey()).append('=').append(entry.getValue() == null ? "" : entry.getValue());
        }
        // A "sign" entry from the caller is part of the digest text and is then overwritten here.
        sorted.put("sign", md5(plain.toString()));
        return buildUrl(url, sorted);
    }

    public static String signUrl(String url, Map<String, String> params) {
        return sign(url, params);
    }

    public static String buildSignedUrl(String url, Map<String, String> params) {
        return sign(url, params);
    }

    private static String encode(String value) {
        try {
            return URLEncoder.encode(value == null ? "" : value, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String md5(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes("UTF-8"));
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) {
                // Masking with 0xff stops negative bytes from printing as eight hex digits; each
                // of the 16 MD5 bytes becomes two lowercase digits, 32 in all.
                hex.append(String.format("%02x", b & 0xff));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException | UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }
}
