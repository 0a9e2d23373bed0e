/*
 * Formats prices as text; US symbols keep the decimal point a dot whatever the device locale.
 */
package com.valnelin.shoppingguide.util;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

/**
 * 价格显示：最多两位小数，去掉末尾的 0（19.90 显示为 19.9，20.00 显示为 20）
 */
public class PriceFormatter {

    public static String format(double price) {
        return new DecimalFormat("0.##", DecimalFormatSymbols.getInstance(Locale.US)).format(price);
    }
}
