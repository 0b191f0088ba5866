/*
 * Rounds half-up at two decimals from the double's shortest decimal form, then always prints two
 * decimals; 2.345 gives "2.35" and 3 gives "3.00".
 */
package com.zenvifen.ysy_member.util;

import java.math.BigDecimal;
import java.text.DecimalFormat;

public class MoneyFormatUtil {

    /**
     * 格式化金额（保留两位小数，并且无论如何都有两位小数，如“1.00”，“2.30”）
     *
     * @param money
     * @return
     */
    public static String formatMoney(double money) {
        //当做有两位效数位处理
        BigDecimal tempBigDecimal = BigDecimal.valueOf(money).setScale(2, BigDecimal.ROUND_HALF_UP);
        //返回有两位小数的格式
        return new DecimalFormat("0.00").format(tempBigDecimal.doubleValue());
    }

}
