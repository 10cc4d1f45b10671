/*
 * Static helpers that percent-encode and decode URL text as UTF-8 and build query strings.
 * decodeURL and encodeURL use the JDK form-encoding codecs. encodeURI and encodeURIComponent
 * escape everything outside their own sets of kept characters. decodeURIComponent decodes by hand,
 * rebuilding multi-byte UTF-8 sequences across separate escapes. No state is shared, so calls can
 * be made in any order.
 */
package com.quanevio.baseproject.utils;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * 包含encode/decode URL算法
 */
public class URLUtils {
    /**
     * 解码指定的URL。
     *
     * @param url
     *            URL字符串。
     * @return 解码后的URL。
     */
    public static String decodeURL(String url) {
        String str = url;
        try {
            // URLDecoder also turns '+' into a space; if the charset were refused, the input would
            // be returned unchanged.
            str = URLDecoder.decode(str, "UTF-8");
        } catch (UnsupportedEncodingException e) {
        }
        return str;
    }

    /**
     * 编码指定的URL。
     *
     * @param url
     *            URL字符串。
     * @return 编码后的URL。
     */
    public static String encodeURL(String url) {
        String str = url;
        try {
            // This is form encoding, so "a b/c" becomes "a+b%2Fc": a space turns into '+', not
            // "%20".
            str = URLEncoder.encode(str, "UTF-8");
        } catch (UnsupportedEncodingException e) {
        }
        return str;
    }

    /**
     * 获得指定的key-value键值对的列表，返回组合了各键值对的完整的URL
     *
     * @param baseURL
     *            基地URL
     * @param params
     *            键值对的列表
     * @return 返回组合了各键值对的完整的URL
     */
    public static String getURLWithParams(String baseURL,
                                          Map<String, String> params) {
        // With an empty map this yields baseURL followed by a bare "?".
        return baseURL + "?" + joinParam(params);
    }

    /**
     * 组合指定的key-value键值对的列表，返回其键值对列表的字符串表示形式
     *
     * @param params
     *            键值对的列表
     * @return 返回键值对列表的字符串表示形式
     */
    private static StringBuffer joinParam(Map<String, String> params) {
        StringBuffer buffer = new StringBuffer();
        // Pairs come out in the map's own iteration order, and names and values are appended
        // unchanged, without encoding.
        Set<Map.Entry<String, String>> paramsSet = params.entrySet();
        for (Iterator<Map.Entry<String, String>> iter = paramsSet.iterator(); iter
                .hasNext();) {
            Map.Entry<String, String> pair = iter.next();
            String name = pair.getKey();
            String value = pair.getValue();
            buffer.append(name);
            buffer.append('=');
            buffer.append(value);
            // The '&' goes only between pairs, so {a=1, b=2} gives "a=1&b=2" with no trailing
            // separator.
            if (iter.hasNext())
                buffer.append('&');
        }
        return buffer;
    }

    /**
     * encodeURI 函数编码 URI 并替换某些字符（但不是所有的字符）。 该方法的目的是对 URI 进行完整的编码，因此对以下在 URI
     * 中具有特殊含义的 ASCII 标点符号，encodeURI() 函数是不会进行转义的： ";/?:@&=+$,#"
     */
    public static String encodeURI(String str) {
        // 转码
        String str_url = null;
        try {
            str_url = new String(str.getBytes("UTF-8"), "ISO-8859-1");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        char s[] = str_url.toCharArray();

        StringBuffer sb = new StringBuffer();

        for (int i = 0; i < s.length; i++) {
            // Letters, digits, the marks "-_.!~*'()" and the URI delimiters ";/?:@&=+$," and '#'
            // are kept, so separators in a full URI survive.
            if (s[i] <= 'z' && s[i] >= 'a' || s[i] <= 'Z' && s[i] >= 'A' || s[i] == '-' || s[i] == '_'
                    || s[i] == '.' || s[i] == '!' || s[i] == '~' || s[i] == '*'
                    || s[i] == '\'' || s[i] == '(' || s[i] == ')' || s[i] == ';'
                    || s[i] == '/' || s[i] == '?' || s[i] == ':' || s[i] == '@'
                    || s[i] == '&' || s[i] == '=' || s[i] == '+' || s[i] == '$'
                    || s[i] == ',' || s[i] == '#' || s[i] <= '9' && s[i] >= '0') {
                sb.append(s[i]);
            } else {
                sb.append("%");
                // Pads single-digit values so each escape has two hex digits, e.g. '\n' becomes
                // "%0a". Integer.toHexString gives lowercase, so "é" becomes "%c3%a9".
                if (s[i] < 16) {
                    sb.append("0");
                }
                sb.append(Integer.toHexString(s[i]));
            }
        }

        return sb.toString();
    }

    /**
     * Only these characters pass through encodeURIComponent unescaped; unlike encodeURI,
     * delimiters such as '/', '?' and '&' get escaped.
     */
    public static final String ALLOWED_CHARS = "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789-_.!~*'()";

    public static String encodeURIComponent(String str) {
        // Null, empty and whitespace-only input is returned as given, not encoded.
        if (str == null || "".equals(str.trim())) {
            return str;
        }

        int strLen = str.length();
        StringBuilder sb = new StringBuilder(strLen * 3);

        try {
            for (int i = 0; i < strLen; i++) {
                // Steps by whole code points, so a surrogate pair is encoded as one four-byte
                // UTF-8 sequence instead of two broken halves.
                int cpLen = Character.charCount(str.codePointAt(i));
                String strTmp = str.substring(i, i + cpLen);
                i += cpLen - 1;
                // Only one-char strings can match here, so every non-listed character, including
                // any surrogate pair, is escaped byte by byte.
                if (ALLOWED_CHARS.indexOf(strTmp) == -1) {
                    byte[] byteTmp = strTmp.getBytes("utf-8");
                    sb.append(getHex(byteTmp));
                } else {
                    sb.append(strTmp);
                }
            }
            return sb.toString();
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            return str;
        }
    }

    private static String getHex(byte[] buffer) {
        StringBuilder sb = new StringBuilder(buffer.length * 3);
        for (int i = 0; i < buffer.length; i++) {
            // Masking removes the sign of Java's byte, so (byte) 0xC3, which is -61, becomes 195
            // and is written "%C3" in uppercase.
            int num = buffer[i] & 0xff;
            sb.append("%");
            if (num < 16) {
                sb.append("0");
            }
            sb.append(Long.toString(num, 16).toUpperCase());
        }
        return sb.toString();
    }

    public static String decodeURIComponent(String str) {
        StringBuffer ostr = new StringBuffer();
        int value = 0;
        int position = -1;
        for (int i = 0; i < str.length(); i++) {
            int ch = str.charAt(i);
            switch (ch) {
                case '+':
                    ch = ' ';
                    break;
                case '%':
                    // Reads the two hex digits after '%'. For a letter digit, 'F' lowercases to
                    // 'f' and gives 15; the mask keeps the low four bits.
                    i++;
                    ch = str.charAt(i);
                    if (Character.isDigit((char) ch))
                        ch -= '0';
                    else {
                        // XXX need to recognize illegal characters in
                        // escapes!
                        ch = Character.toLowerCase((char) ch) + 10 - 'a';
                    }
                    ch &= 0xF;
                    int high = ch << 4;

                    i++;
                    ch = str.charAt(i);
                    if (Character.isDigit((char) ch))
                        ch -= '0';
                    else {
                        ch = Character.toLowerCase((char) ch) + 10 - 'a';
                    }
                    ch &= 0xF;

                    // Joins the two digits into one byte value, which then goes through the UTF-8
                    // state machine below.
                    ch |= high;
                    break;
                default:
                    // Unescaped non-ASCII characters are kept as they are.
                    if (ch >= 0x80) {
                        // Raw non-ASCII chars are already decoded text, so they skip the byte
                        // decoding.
                        ostr.append((char) ch);
                        continue;
                    }
            }
            // UTF-8
            if ((ch & 0xC0) == 0x80) { // 10xxxxxx (continuation byte)
                // value gathers the code point and position counts how many continuation bytes are
                // still expected. For "%E4%B8%AD", E4 sets value 4 and position 2. B8 gives 0x138,
                // and AD gives 0x4E2D at position 0, so U+4E2D is appended.
                value = (value << 6) | (ch & 0x3F); // Add 6 bits to the
                // representation.
                position--; // One fewer continuation byte still expected.
                if (position == 0 && Character.isValidCodePoint(value))
                    ostr.appendCodePoint(value); // Have read enough bytes to
                else if (position == 0)
                    ostr.append((char) value);
                // reconstruct Unicode.
            } else if ((ch & 0x80) == 0x00) { // 0xxxxxxx (yields 7 bits)
                // A single-byte ASCII value is final and is appended at once.
                ostr.append((char) ch); // Store in 8-bits. Use as ASCII.
            } else if ((ch & 0xE0) == 0xC0) { // 110xxxxx (yields 5 bits)
                // A lead byte only starts a sequence; nothing is appended until its last
                // continuation byte arrives.
                value = ch & 0x1F;
                position = 1;
            } else if ((ch & 0xF0) == 0xE0) { // 1110xxxx (yields 4 bits)
                value = ch & 0x0F;
                position = 2;
            } else if ((ch & 0xF8) == 0xF0) { // 11110xxx (yields 3 bits)
                value = ch & 0x07;
                position = 3;
            } else if ((ch & 0xFC) == 0xF8) { // 111110xx (yields 2 bits)
                value = ch & 0x03;
                position = 4;
            } else { // 1111110x (yields 1 bit)
                value = ch & 0x01;
                position = 5;
            }
        }
        return ostr.toString();
    }
}
