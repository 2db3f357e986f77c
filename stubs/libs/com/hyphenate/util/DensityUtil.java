// Replacement for the Easemob chat SDK's com.hyphenate.util.DensityUtil (not the library's code):
// converts dp to pixels with the display's density.
package com.hyphenate.util;

import android.content.Context;

public class DensityUtil {
    public static int dip2px(Context context, float dpValue) {
        return (int) (dpValue * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
