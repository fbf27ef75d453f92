/*
 * Formats a double as money with two decimals, rounding half up, so 2.345 gives "2.35".
 */
package com.evvaza.xhtz.utils;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * 字符串工具类
 */
public class StringUtil {

    /**
     * 金额保留两位小数（四舍五入）
     */
    public static String calculateProfit(double money) {
        return new BigDecimal(Double.toString(money)).setScale(2, RoundingMode.HALF_UP).toPlainString();
    }
}
