/*
 * Checks the phone and money input helpers on a few edge cases.
 */
package com.zenvifen.ysy_member.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class InputRulesTest {

    @Test
    public void phoneMustHaveElevenCharactersStartingWithOne() {
        assertTrue(PhoneUtil.isValidPhone("13800000000"));
        assertFalse(PhoneUtil.isValidPhone(""));
        assertFalse(PhoneUtil.isValidPhone("1380000000"));
        assertFalse(PhoneUtil.isValidPhone("23800000000"));
    }

    @Test
    public void moneyAlwaysHasTwoDecimalsRoundedHalfUp() {
        assertEquals("1.00", MoneyFormatUtil.formatMoney(1));
        assertEquals("2.30", MoneyFormatUtil.formatMoney(2.3));
        // 0.125 is exact in binary, so it sits truly halfway; rounding half up gives 0.13, where
        // half-even rounding would give 0.12.
        assertEquals("0.13", MoneyFormatUtil.formatMoney(0.125));
    }
}
