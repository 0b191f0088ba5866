// Stand-in for com.hyphenate.exceptions.HyphenateException (Easemob/Hyphenate chat SDK 3.2.x, not served).
package com.hyphenate.exceptions;

/**
 * Checked error thrown by SDK calls.
 */
public class HyphenateException extends Exception {
    public HyphenateException(String message) {
        super(message);
    }
}
