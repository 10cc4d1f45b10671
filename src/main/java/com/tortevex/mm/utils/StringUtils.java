/*
 * Null-safe checks and conversions for strings and general objects. The emptiness checks differ:
 * isEmptyOrZore also counts zero numbers and the text "0", isEmpty trims strings and treats every
 * non-String as present, and isNull counts empty collections and arrays but not blank text. The
 * truncating getters and cut spend three of the allowed characters on "...".
 */
package com.tortevex.mm.utils;

import java.lang.reflect.Array;
import java.math.BigDecimal;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.regex.Pattern;

public class StringUtils {
    /**
     * 判断所有可能值为该名称的数据类型的值
     *
     * @param object 需要判定的变量
     */
    public static boolean isEmptyOrZore(Object object) {
        if (null == object) {
            return true;
        }
        if (object instanceof String) {
            // Blank text counts as empty, but "0" is matched untrimmed, so " 0 " and "0.0" both
            // return false.
            return 0 == object.toString().trim().length() || "0".equals(object.toString());
        }
        if (object instanceof Long) {
            return 0L == (Long) object;
        }
        if (object instanceof Integer) {
            return 0 == (Integer) object;
        }
        if (object instanceof BigDecimal) {
            // signum ignores scale, so 0.00 counts as zero; Double and other number types fall
            // through to false.
            return 0 == ((BigDecimal) object).signum();
        }
        if (object.getClass().isArray()) {
            return 0 == Array.getLength(object);
        }
        if (object instanceof List<?>) {
            return ((List<?>) object).isEmpty();
        }
        if (object instanceof Map<?, ?>) {
            return ((Map<?, ?>) object).isEmpty();
        }
        if (object instanceof Set<?>) {
            return ((Set<?>) object).isEmpty();
        }
        return false;
    }
    public static boolean isEmpty(Object str){
        if (null == str) {
            return true;
        }
        if (str instanceof String) {
            return 0 == str.toString().trim().length();
        }else{
            return false;
        }
    }
    public static boolean isNotEmpty(String str) {
        return !isEmpty(str);
    }

    /**
     * 判断字符串是数字
     */
    public static boolean checkNum(String text) {
        // Pattern.matches needs the whole text to match, so only digit strings pass: "123" is
        // true, while "12a" and "" are false.
        return Pattern.matches("^(\\d+)", text);
    }

    /**
     * 判断字符串是url
     */
    public static boolean checkUrl(String text) {
        return Pattern.matches("^https?:.*", text);
    }

    /**
     * 截取字符串前num个字符
     *
     * @param str 任意字符串
     * @return String
     */
    public static String cut(String str, int num) {
        if (null == str) {
            return str;
        }
        if (str.length() > num) {
            // For a 10-character string and num 8 the result is five characters plus "...", eight
            // in total; for num 4 it is simply the first four characters.
            if (num > 5) {
                //num大于5时末尾用...代替
                return str.substring(0, num - 3) + "...";
            }
            return str.substring(0, num) + "";
        }
        return str;
    }
    public static String getString(Object obj) {
        return getString(obj, "");
    }
    /**
     * 获取参数的String值
     *
     * @param obj 需要转换的参数
     * @return String
     */
    public static String getString(Object obj, String defaultStr) {
        // Only null gets the default; an empty string comes back unchanged, unlike in
        // getStringNotEmpty.
        return Objects.isNull(obj) ? defaultStr : obj.toString();
    }

    /**
     * 为空返回默认值
     */
    public static String getStringNotEmpty(Object obj, String defaultStr) {
        return isEmpty(obj) ? defaultStr : obj.toString();
    }

    public static String getString(Object str, int maxLength, boolean has) {
        if(isEmpty(str)){
            return "";
        }
        if (maxLength < str.toString().length()) {
            if(has){
                // With maxLength 10 on longer text, 7 characters are kept and "..." is added, so
                // the result is exactly maxLength long.
                return str.toString().substring(0, maxLength - 3).concat("...");
            }
            return str.toString().substring(0, maxLength);
        }
        return str.toString();
    }

    public static String getString(Object str, int head, int rail) {
        if(isEmpty(str)){
            return "";
        }
        if (head + rail < str.toString().length()) {
            String string = str.toString();
            // Keeps both ends: "abcdefghij" with head 3 and rail 2 becomes "abc...ij". Text no
            // longer than head plus rail is returned whole.
            return string.substring(0, head)
                    .concat("...")
                    .concat(string.substring(string.length() - rail));
        }
        return str.toString();
    }

    public static Integer getInteger(Object str, Integer defaultInt) {
        if (null == str) {
            return defaultInt;
        }
        if (str instanceof Integer) {
            return (Integer) str;
        }
        if (str instanceof Number) {
            return ((Number) str).intValue();
        }
        try {
            // Parsing through Double accepts decimals and truncates them, so "3.9" gives 3;
            // unparsable text falls back to defaultInt.
            return Double.valueOf(String.valueOf(str)).intValue();
        } catch (NumberFormatException e) {
        }

        return defaultInt;
    }

    /**
     * 移除Emoji
     *
     * @param input 原始文本
     * @param start 替换后的文本
     */
    public static String remove4Bytes(String input, String start) {
        if (isEmpty(input)) {
            return "";
        }

        // The first range covers the surrogate pairs of every code point above U+FFFF and the
        // second catches lone surrogates. Each such character, emoji included, is replaced by
        // start, or removed when start is null.
        return input.replaceAll("[\\ud800\\udc00-\\udbff\\udfff\\ud800-\\udfff]", getString(start));
    }

    /**
     * 集合 / map / object / string 判断
     *
     * @param object 待判断参数
     *               是否满足 null(String("")) = true
     */
    public static boolean isNull(Object object) {
        if (Objects.isNull(object)) {
            //noinspection UnnecessaryLocalVariable
            boolean result = true;
            return result;
        }
        if (object instanceof CharSequence) {
            // Only length zero counts, so blank text such as " " is not null here, unlike in
            // isEmpty.
            return ((CharSequence) object).length() == 0;
        }
        if (object.getClass().isArray()) {
            return Array.getLength(object) == 0;
        }
        if (object instanceof List<?>) {
            return ((List<?>) object).isEmpty();
        }
        if (object instanceof Map<?, ?>) {
            return ((Map<?, ?>) object).isEmpty();
        }
        if (object instanceof Set<?>) {
            return ((Set<?>) object).isEmpty();
        }
        //noinspection UnnecessaryLocalVariable
        boolean result = false;
        return result;
    }
}
