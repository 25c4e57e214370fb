// Stand-in for the platform's masking helper for personal data.
package com.calvatro.common.utils.secure.cover;

public final class ShadowUtils {
    private ShadowUtils() {
    }

    /** Keeps the first start characters, masks the next count of them (as far as the text goes) with the mask text, one per character, and keeps the rest. */
    public static String shadowShow(String text, int start, int count, String mask) {
        if (text == null) {
            return null;
        }
        int from = Math.min(Math.max(start, 0), text.length());
        int to = from + Math.min(Math.max(count, 0), text.length() - from);
        StringBuilder sb = new StringBuilder(text.substring(0, from));
        for (int i = from; i < to; i++) {
            sb.append(mask);
        }
        return sb.append(text.substring(to)).toString();
    }

    /** ID numbers: first 4 and last 4 kept. */
    public static String coverCertiCode(String text) {
        return text == null ? null : shadowShow(text, 4, text.length() - 8, "*");
    }

    /** Names: the first character kept. */
    public static String coverName(String text) {
        if (text == null || text.length() < 2) {
            return text;
        }
        return shadowShow(text, 1, text.length() - 1, "*");
    }

    /** Mail: the first character of the local part and the domain kept. */
    public static String coverMail(String text) {
        if (text == null) {
            return null;
        }
        int at = text.indexOf('@');
        if (at <= 1) {
            return text;
        }
        return shadowShow(text, 1, at - 1, "*");
    }
}
