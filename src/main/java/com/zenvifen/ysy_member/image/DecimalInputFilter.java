package com.zenvifen.ysy_member.image;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.DigitsKeyListener;

/**
 * Accepts unsigned decimal input with at most two digits after the point.
 */
public class DecimalInputFilter extends DigitsKeyListener {

    private int maxDecimalPlaces = 2;

    public DecimalInputFilter() {
        // Unsigned, with the decimal point allowed.
        super(false, true);
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {


        CharSequence out = super.filter(source, start, end, dest, dstart, dend);

        // if changed, replace the source
        if (out != null) {
            source = out;
            start = 0;
            end = out.length();
        }

        int len = end - start;

        // if deleting, source is empty
        // and deleting can't break anything
        if (len == 0) {
            return source;
        }

        // A point typed at the very start becomes "0.".
        if (source.toString().equals(".") && dstart == 0) {
            source = "0.";
        } else {
            // When the field holds only "0", any non-point input is dropped, so no leading zeros
            // build up.
            if (source.toString().equals(".") || !dest.toString().equals("0")) {
                int dlen = dest.length();

                // Find the position of the decimal .
                for (int i = 0; i < dstart; i++) {
                    if (dest.charAt(i) == '.') {
                        // being here means, that a number has
                        // been inserted after the dot
                        // check if the amount of digits is right
                        return (dlen - (i + 1) + len > maxDecimalPlaces) ?
                                "" :
                                new SpannableStringBuilder(source, start, end);
                    }
                }

                for (int i = start; i < end; ++i) {
                    if (source.charAt(i) == '.') {
                        // being here means, dot has been inserted
                        // check if the amount of decimals is right
                        if ((dlen - dend) + (end - (i + 1)) > maxDecimalPlaces) {
                            return "";
                        } else {
                            break;
                        }
                    }
                }
                // if the dot is after the inserted part,
                // nothing can break
                return new SpannableStringBuilder(source, start, end);
            } else {
                source = "";
            }
        }

        return source;
    }
}
