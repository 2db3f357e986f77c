/*
 * Static helpers that parse strings into numbers with fixed fallbacks, cut text by display width,
 * join lists, build OkHttp request bodies and mask phone numbers. The parsers swallow every
 * exception and return their starting value. The line splitter calls the width-based subString
 * once per line.
 */
package com.zs.xww.utils;

import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class StringUtils {
    // 将String类型强制转换为整型，转换失败返回-1
    public static int String2Int(String data) {
        // Any failure, including null or "1.5", leaves -1.
        int result = -1;
        try {
            result = Integer.valueOf(data);
        } catch (Exception e) {
        }
        return result;
    }

    // 将String类型强制转换为整型，转换失败返回0
    public static Integer toInt(String data) {
        Integer result = 0;
        try {
            result = Integer.valueOf(data);
        } catch (Exception e) {
        }
        return result;
    }

    public static Long toLong(String data) {
        // Null or unparsable input falls back to 0.
        Long result = 0L;
        try {
            result = Long.valueOf(data);
        } catch (Exception e) {
        }
        return result;
    }

    public static Float toFloat(String data) {
        Float result = 0.0F;
        // Null and empty input skip parsing; other bad input also falls back to 0.0.
        if (data != null && data.length() > 0) {
            try {
                result = Float.valueOf(data);
            } catch (Exception e) {
            }
        }
        return result;
    }

    // 将String类型强制转换为双精度浮点型，转换失败返回0
    public static Double toDouble(String data) {
        Double result = 0.0;
        try {
            result = Double.valueOf(data);
        } catch (Exception e) {
        }
        return result;
    }

    /**
     * 判断字符串为空
     * <p>
     * 对象为null或者是空格返回true
     */
    public static boolean isEmpty(String data) {
        // Spaces are removed first, so "  " counts as empty. A value that parses to a number below
        // 0.00001, such as "0" or "-3", also returns true, while non-numeric text returns false.
        if (data != null) {
            data = data.replaceAll(" ", "");
        } else {
            data = "";
        }
        if (TextUtils.isEmpty(data)) {
            // 为空返回true
            return true;
        }
        try {
            if (Double.valueOf(data) < 0.00001) {
                // 为空返回true
                return true;
            }
            return false;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * 截取字符串的子字符串
     *
     * @param in     原始字符串
     * @param maxLen 最大长度(自动识别汉字和英文)
     * @return 截取后的子字符串
     */
    public static String subString(String in, int maxLen) {
        // Width rule: printable ASCII from '!' up to 127 counts 0.5, every other code point
        // (space, CJK) counts 1, and CR or LF ends the cut. The limit is checked before adding, so
        // the result may exceed maxLen. For example, maxLen 2 on "abcdef" stops once the sum
        // reaches 2.5 and returns "abcde".
        float sum = 0;
        // -1 means no limit. Zero or any other negative value leaves i at 0 and returns "".
        if (maxLen == -1) {
            maxLen = Integer.MAX_VALUE;
        }
        int i = 0;
        if (in != null && maxLen > 0) {
            // Steps by code point so a surrogate pair is never split.
            for (; i < in.length(); i += Character.charCount(in.codePointAt(i))) {
                int codepoint = in.codePointAt(i);
                if (sum > maxLen)
                    break;
                if (codepoint > 32 && codepoint <= 127) {
                    // 英文字符按半个长度计算
                    sum += 0.5;
                } else if (codepoint == '\r' || codepoint == '\n') {
                    break;
                } else {
                    sum++;
                }
            }
        }
        if (in != null) {
            return in.substring(0, i > in.length() ? in.length() : i);
        }
        return "";
    }

    /**
     * 截取字符串的子字符串
     *
     * @param in          原始字符串
     * @param lineCount   最大行数
     * @param eachLineMax 每行最大长度
     * @return 截取后的子字符串
     */
    public static String[] subString(String in, int lineCount,
                                     int eachLineMax) {

        // Each pass cuts one line with the width-based overload, removes it and one leading line
        // break from in, and stops once nothing is left. The array may therefore hold fewer than
        // lineCount entries.
        ArrayList<String> list = new ArrayList<String>();
        for (int i = 0; i < lineCount; i++) {
            String str = subString(in, eachLineMax);
            // Only the last line of a result of two or more lines gets a trailing ".".
            if (i == lineCount - 1 && i > 0) {
                str += ".";
            }
            list.add(str);
            in = in.substring(Math.min(in.length(), str.length()),
                    in.length());
            if (in.startsWith("\r\n")) {
                in = in.substring(2, in.length());
            } else if (in.startsWith("\r")) {
                in = in.substring(1, in.length());
            } else if (in.startsWith("\n")) {
                in = in.substring(1, in.length());
            }
            if (in.length() == 0)
                break;
        }
        String array[] = new String[list.size()];
        for (int i = 0; i < array.length; i++) {
            array[i] = list.get(i);
        }
        return array;

    }

    public static String getString(String data) {
        return TextUtils.isEmpty(data) ? "" : data;
    }
    /**
     * Joins the non-empty entries with commas and drops the final comma, e.g. ["a", "", "b"]
     * becomes "a,b". A null or empty list gives "".
     */
    public static String listToString(List<String> list) {
        StringBuilder sb = new StringBuilder();
        String s = "";
        if (list != null && list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                if (!TextUtils.isEmpty(list.get(i))) {
                    sb.append(list.get(i)).append(",");
                }
            }
            if (sb.toString().length() > 0) {
                s = sb.toString().substring(0, sb.length() - 1);
            }
        }
        return s;
    }

    public static RequestBody getBody(Object data) {
        RequestBody body = null;
        if (data instanceof String) {
            body = RequestBody.create(MediaType.parse("text/plain"), (String) data);
        } else if (data instanceof File) {
            body = RequestBody.create(MediaType.parse("image/*"), (File) data);
        }
        return body;
    }

    /**
     * Masks characters 4 to 7 of an 11-character number, e.g. "13812345678" → "138****5678". Any
     * other length shows a toast and returns the input unchanged.
     */
    public static String hidePhone(Context context, String phone) {
        if (!TextUtils.isEmpty(phone) && phone.length() == 11) {
            phone = phone.substring(0, 3) + "****" + phone.substring(7, 11);
        } else {
            Toast.makeText(context, "手机号格式不正确", Toast.LENGTH_SHORT).show();
        }
        return phone;
    }
}
