/*
 * Formats amount strings for display: changeTvSize gives two decimals with a smaller fraction, and
 * bigDecimalMoney groups the digits.
 */
package com.zs.xww.utils;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.RelativeSizeSpan;

import java.math.BigDecimal;
import java.text.DecimalFormat;

public class TextUtil {
    public static SpannableString changeTvSize(String data) {
        String tv = data;
        if (TextUtils.isEmpty(data)) {
            tv = "0.00";
        }
        DecimalFormat df = new DecimalFormat("#0.00");
        // Rounds to two decimals and shrinks the point and fraction to 60% size, e.g. "12.5" →
        // "12.50" with ".50" small. Empty input shows "0.00", and non-numeric input throws
        // NumberFormatException.
        SpannableString spanString = new SpannableString(df.format(Double.parseDouble(tv)));
        if (spanString.toString().contains(".")) {
            RelativeSizeSpan sizeSpan = new RelativeSizeSpan(0.6f);
            spanString.setSpan(sizeSpan, spanString.toString().indexOf("."), spanString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return spanString;
    }

    public static String bigDecimalMoney(String money) {
        if (TextUtils.isEmpty(money)) {
            return "0.00";
        }
        double amount = Double.parseDouble(money);
        if (amount == 0) {
            return "0.00";
        }
        BigDecimal big = new BigDecimal(Double.parseDouble(money));

        // DecimalFormat takes the grouping size from the last group, so digits are grouped in
        // fours: 1234567.8 → "123,4567.80". Values below 1 print with no leading zero, such as
        // ".50".
        DecimalFormat df = new DecimalFormat(",###,####.00");

        return df.format(big);

    }
}
