/*
 * Builds a lowercase pinyin string from PinyinConverter tokens and derives its first character.
 */
package com.zenvifen.ysy_member.util;

import java.util.ArrayList;

public class PinyinUtil {

    public static String toPinyin(String str){
        ArrayList<PinyinConverter.PinyinToken> tokens = PinyinConverter.getInstance().toTokens(str);
        StringBuilder pinyin = new StringBuilder();
        if (tokens != null && tokens.size() > 0) {
            for (PinyinConverter.PinyinToken token : tokens) {
                // Tokens of type 2 contribute their pinyin field; tokens of any other type
                // contribute their original text.
                if (2 == token.type) {
                    pinyin.append(token.pinyin);
                } else {
                    pinyin.append(token.text);
                }
            }
        }
        return pinyin.toString().toLowerCase();
    }

    public static String getFirstLetter(String str) {
        String pinyin = toPinyin(str);
        // Empty pinyin returns an empty string instead of reaching substring.
        return "".equals(pinyin) ? "" : pinyin.substring(0, 1);
    }
}
