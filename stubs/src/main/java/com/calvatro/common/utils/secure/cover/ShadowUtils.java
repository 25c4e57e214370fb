// Stand-in for the platform's masking helper for personal data.
package com.calvatro.common.utils.secure.cover;

public final class ShadowUtils {
    private ShadowUtils() {
    }

    /** Keeps the first and last characters and masks the middle with the mask text, one per character. */
    public static String shadowShow(String text, int keepHead, int keepTail, String mask) {
        if (text == null) {
            return null;
        }
        int n = text.length();
        if (keepHead + keepTail >= n) {
            return text;
        }
        StringBuilder sb = new StringBuilder(text.substring(0, keepHead));
        for (int i = keepHead; i < n - keepTail; i++) {
            sb.append(mask);
        }
        return sb.append(text.substring(n - keepTail)).toString();
    }

    /** ID numbers: first 4 and last 4 kept. */
    public static String coverCertiCode(String text) {
        return shadowShow(text, 4, 4, "*");
    }

    /** Names: the first character kept. */
    public static String coverName(String text) {
        if (text == null || text.length() < 2) {
            return text;
        }
        return shadowShow(text, 1, 0, "*");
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
        return shadowShow(text.substring(0, at), 1, 0, "*") + text.substring(at);
    }
}
