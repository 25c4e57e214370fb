package com.calvatro.frontier.global.utils.text;

import java.util.regex.Pattern;

import org.apache.commons.lang3.StringUtils;

/**
 * 文本校验与过滤
 */
public class TextUtils {

    /**
     * 中国大陆手机号: 1开头的11位数字
     */
    private static final Pattern MOBILE = Pattern.compile("^1[3-9]\\d{9}$");

    /**
     * Text that may not reach a SQL statement: quotes, comment marks, statement separators and
     * SQL keywords as whole words.
     */
    private static final Pattern SQL_UNSAFE = Pattern.compile(
            "('|\"|;|--|/\\*|\\*/|\\\\|\\b(select|insert|update|delete|drop|truncate|alter|create|exec|execute|union|and|or|sleep|benchmark)\\b)",
            Pattern.CASE_INSENSITIVE);

    public static boolean isMobile(String text) {
        return text != null && MOBILE.matcher(text).matches();
    }

    /**
     * Blank text is safe.
     */
    public static boolean isSQLSafe(String text) {
        if (StringUtils.isBlank(text)) {
            return true;
        }
        return !SQL_UNSAFE.matcher(text).find();
    }

    /**
     * HTML-escapes the characters that open markup or attributes, so "<b>" becomes
     * "&lt;b&gt;". Null stays null.
     */
    public static String filterXssText(String text) {
        if (text == null) {
            return null;
        }
        StringBuilder sb = new StringBuilder(text.length());
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            switch (c) {
                case '<':
                    sb.append("&lt;");
                    break;
                case '>':
                    sb.append("&gt;");
                    break;
                case '"':
                    sb.append("&quot;");
                    break;
                case '\'':
                    sb.append("&#39;");
                    break;
                default:
                    sb.append(c);
            }
        }
        return sb.toString();
    }
}
