package com.zenvifen.ysy_member.util;

import android.icu.text.Transliterator;
import android.os.Build;

import java.util.ArrayList;

/**
 * Splits text into tokens and gives Chinese characters their pinyin (without tones), using the
 * platform ICU transliterator, which exists from API 29. Below that Chinese characters come back
 * as unknown tokens holding the original text.
 */
public class PinyinConverter {

    /**
     * type is 1 for ASCII text, 2 for a Chinese character with its pinyin, 3 for anything else;
     * text is the source text, pinyin is set only for type 2.
     */
    public static class PinyinToken {
        public int type;
        public String text;
        public String pinyin;

        PinyinToken(int type, String text, String pinyin) {
            this.type = type;
            this.text = text;
            this.pinyin = pinyin;
        }
    }

    /**
     * Token type values, which the PinyinToken contract documents as 1, 2 and 3.
     */
    private static final int LATIN = 1;
    private static final int PINYIN = 2;
    private static final int UNKNOWN = 3;

    private static PinyinConverter instance;

    private final Transliterator transliterator;

    private PinyinConverter() {
        // Han-Latin gives pinyin with tone marks, and Latin-ASCII then strips them. Below API 29
        // this is null, and no character gets pinyin.
        transliterator = Build.VERSION.SDK_INT >= 29 ? Transliterator.getInstance("Han-Latin; Latin-ASCII") : null;
    }

    public static synchronized PinyinConverter getInstance() {
        if (instance == null) {
            instance = new PinyinConverter();
        }
        return instance;
    }

    /**
     * One token per Chinese character; runs of other characters of the same kind form one token.
     * Null or empty input gives an empty list.
     */
    public synchronized ArrayList<PinyinToken> toTokens(String input) {
        // The method is synchronized so the shared transliterator is used by one thread at a time.
        ArrayList<PinyinToken> tokens = new ArrayList<>();
        if (input == null || input.isEmpty()) {
            return tokens;
        }
        StringBuilder run = new StringBuilder();
        // Read only once run holds text, by which time it has been set.
        int runType = LATIN;
        // For example, "ab中c" gives LATIN "ab", PINYIN "中"/"zhong", LATIN "c". Below API 29 the
        // same input gives LATIN "ab", UNKNOWN "中", LATIN "c".
        for (int i = 0; i < input.length(); ) {
            int codePoint = input.codePointAt(i);
            String character = new String(Character.toChars(codePoint));
            // Advances by code point, so an Extension B character (a surrogate pair) forms one
            // token.
            i += Character.charCount(codePoint);

            String pinyin = isHan(codePoint) ? toPinyin(character) : null;
            // A Han character without pinyin falls through to UNKNOWN and joins neighbouring
            // non-ASCII text.
            int type = pinyin != null ? PINYIN : codePoint < 128 ? LATIN : UNKNOWN;
            // A Han character always ends the current run. Other characters end it only when the
            // kind changes.
            if (run.length() > 0 && (type == PINYIN || type != runType)) {
                tokens.add(new PinyinToken(runType, run.toString(), null));
                run.setLength(0);
            }
            if (type == PINYIN) {
                tokens.add(new PinyinToken(PINYIN, character, pinyin));
            } else {
                run.append(character);
                runType = type;
            }
        }
        if (run.length() > 0) {
            tokens.add(new PinyinToken(runType, run.toString(), null));
        }
        return tokens;
    }

    private static boolean isHan(int codePoint) {
        Character.UnicodeBlock block = Character.UnicodeBlock.of(codePoint);
        // Ideographs in other blocks, such as later extensions, are not Han here and come back as
        // UNKNOWN.
        return block == Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS
                || block == Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS_EXTENSION_A
                || block == Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS_EXTENSION_B
                || block == Character.UnicodeBlock.CJK_COMPATIBILITY_IDEOGRAPHS;
    }

    /**
     * Returns null when no transliterator exists or the character has no Latin reading.
     */
    private String toPinyin(String character) {
        if (transliterator == null) {
            return null;
        }
        String pinyin = transliterator.transliterate(character).trim();
        // Output equal to the input means the character was not transliterated.
        return pinyin.isEmpty() || pinyin.equals(character) ? null : pinyin;
    }
}
