/*
 * Formats v1/v2 as a whole-number percent string after rounding the ratio to two decimals HALF_UP:
 * get(2, 3) gives 0.67 and then "67%". A zero divisor throws RuntimeException.
 */
package com.soltavel.smartfamilyapp.utils;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;

public class PercentUtil {
    public static String get(int v1, int v2) {
        if (v2 == 0) {
            throw new RuntimeException("Divisor cannot be zero");
        }
        BigDecimal decimal = BigDecimal.valueOf(v1).divide(BigDecimal.valueOf(v2), 2, RoundingMode.HALF_UP);
        double result = decimal.doubleValue();

        DecimalFormat format = new DecimalFormat("#%");//设置输出的格式
        return format.format(result);// 返回一个百分数的字符串
    }
}
