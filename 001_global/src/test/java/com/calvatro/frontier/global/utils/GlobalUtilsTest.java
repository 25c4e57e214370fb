/*
 * Unit checks for the global helper classes: dates, paging, decimal math and number bases,
 * randoms, comparison, list splitting, reflection, signatures and DES, masking and money formats,
 * assertions, file names and user agents. Failures are checked through the coded business
 * exception, whose code the code helper extracts. The small nested classes exist only as targets
 * for the generated bean-copy code.
 */
package com.calvatro.frontier.global.utils;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.calvatro.exception.model.OdyBusinessException;
import com.calvatro.frontier.global.utils.files.FileNameUtils;
import com.calvatro.frontier.global.utils.math.GlobalMathUtils;
import com.calvatro.frontier.global.utils.math.MathSystemEnum;
import com.calvatro.frontier.global.utils.random.GlobalRandomUtils;
import com.calvatro.frontier.global.utils.security.SecurityUtils;
import com.calvatro.frontier.global.utils.text.MaskType;
import com.calvatro.frontier.global.utils.text.MaskUtils;
import com.calvatro.frontier.global.utils.text.NumberFormatUtils;
import com.calvatro.frontier.global.utils.validation.GlobalAssert;
import com.calvatro.frontier.global.utils.web.UserAgents;
import com.google.common.base.Optional;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.jupiter.api.Test;

class GlobalUtilsTest {

    /**
     * Runs the call, requires an OdyBusinessException and returns its code, so a test compares
     * only the code.
     */
    private static String code(Runnable call) {
        return assertThrows(OdyBusinessException.class, call::run).getCode();
    }

    private static BigDecimal d(String v) {
        return new BigDecimal(v);
    }

    @Test
    void dateArithmetic() {
        java.util.Date d = GlobalDateUtils.parseDate("2026-01-31");
        // Adding one day to 31 January rolls over into February, and the result keeps the parsed
        // midnight time.
        assertEquals("2026-02-01 00:00", GlobalDateUtils.formatDate(GlobalDateUtils.addDaysToDate(d, 1, false), "yyyy-MM-dd HH:mm"));
        // Only the dash-separated form parses; other separators give null instead of an exception.
        assertNull(GlobalDateUtils.parseDate("2026/01/31"));
        // 31 January to 1 March in a non-leap year is 28 + 1 = 29 days.
        assertEquals(29, GlobalDateUtils.getDateDiff(d, GlobalDateUtils.parseDate("2026-03-01")));
        Calendar c = Calendar.getInstance();
        // Calendar.set fixes only the date, hour and minute; seconds and milliseconds keep the
        // current time.
        c.set(2017, Calendar.JULY, 2, 1, 30);
        assertEquals("000102T", GlobalDateUtils.getDateTimeDiffToStringSeq(c, true));
        assertEquals("012", GlobalDateUtils.getDateTimeDiffToStringSeq(c, false));
    }

    @Test
    void pagingArithmetic() {
        // 25 items with 10 per page give 3 pages, so page 5 is clamped to 3, which starts at 20
        // and has no next page.
        PagingTool<Object> last = new PagingTool<>(25, 10, 5);
        assertEquals(Integer.valueOf(3), last.getPageNum());
        assertEquals(Integer.valueOf(20), last.getStart());
        assertEquals(Integer.valueOf(0), last.getHasNext());
        // The safe last start is 15 here, which is 25 minus 10, and 0 when there are no items.
        assertEquals(15, last.getSafeLastStart());
        assertEquals(Integer.valueOf(1), new PagingTool<>(25, 10, 2).getHasNext());
        assertEquals(0, new PagingTool<>(0, 10, 1).getSafeLastStart());
        // A null paging DTO is accepted and still yields 3 pages for 25 items.
        assertEquals(Integer.valueOf(3), new PagingTool<>(25, (PagingDTO) null, null).getTotalPages());
        // A null total count is rejected with a coded error.
        assertEquals("040032", code(() -> new PagingTool<>(null, 10, 1)));
    }

    @Test
    void mathAndNumberSystems() {
        // A null operand counts as zero, so the sum is the other operand.
        assertEquals(d("1.5"), GlobalMathUtils.safeAdd(null, d("1.5")));
        // 10/3 is cut to two decimals here and to six in the next line.
        assertEquals(d("3.33"), GlobalMathUtils.divide2(d("10"), d("3")));
        assertEquals(d("3.333333"), GlobalMathUtils.divide6(d("10"), d("3")));
        // 0.1234 is 12.34 percent; a precision of 1 keeps one decimal, while -1 gives 12.34.
        assertEquals("12.3", GlobalMathUtils.convertToPercentValue(d("0.1234"), 1));
        assertEquals("12.34", GlobalMathUtils.convertToPercentValue(d("0.1234"), -1));
        assertEquals("FF", GlobalMathUtils.numericToString(255, MathSystemEnum.SYSTEM_16, true));
        // 1000 is 31*32 + 8 in base 32; the true flag writes Z8 and false writes N4, so the flag
        // selects the digit alphabet.
        assertEquals("Z8", GlobalMathUtils.numericToString(1000, MathSystemEnum.SYSTEM_32, true));
        assertEquals("N4", GlobalMathUtils.numericToString(1000, MathSystemEnum.SYSTEM_32, false));
        // A negative number is written in its unsigned 32-bit form, so -1 becomes eight F digits.
        assertEquals("FFFFFFFF", GlobalMathUtils.numericToString(-1, MathSystemEnum.SYSTEM_16, true));
        // stringToNumeric reverses numericToString when given the same base and alphabet flag.
        assertEquals(1000, GlobalMathUtils.stringToNumeric("Z8", MathSystemEnum.SYSTEM_32, true));
    }

    @Test
    void randomsCompareAndSplit() {
        // The bounds are checked over many draws; every result falls in 5..24, which is 20 values
        // starting at 5.
        for (int i = 0; i < 200; i++) {
            int n = GlobalRandomUtils.getRandomNumber(5, 20);
            assertTrue(n >= 5 && n <= 24, String.valueOf(n));
            // A probability of 1.0 must always give true.
            assertTrue(GlobalRandomUtils.getRandomBoolean(1.0));
        }
        assertEquals(2, GlobalRandomUtils.getRandomDecimal(10).scale());
        // By default null sorts before a value; passing false puts null after it.
        assertEquals(-1, CompareUtils.compare(null, 1));
        assertEquals(1, CompareUtils.compare(null, 1, false));
        assertEquals(1, CompareUtils.compare(2, 1));
        List<Integer> items = new ArrayList<>(Collections.nCopies(12, 0));
        // Neither case is an even split by count: 12 items asked in 3 give 5, 5, 2, and 700 asked
        // in 1000 give 300, 300, 100.
        assertEquals(Arrays.asList(5, 5, 2), sizes(ListUtils.splitList(items, 3)));
        assertEquals(Arrays.asList(300, 300, 100), sizes(ListUtils.splitList(new ArrayList<>(Collections.nCopies(700, 0)), 1000)));
    }

    @SuppressWarnings("rawtypes")
    private static List<Integer> sizes(List<List> groups) {
        List<Integer> sizes = new ArrayList<>();
        for (List g : groups) {
            sizes.add(g.size());
        }
        return sizes;
    }

    /**
     * T has a setter only for a, so the generated code copies only a.
     */
    public static class T {
        public void setA(String a) {
        }
    }

    /**
     * S also has a getter for b, but T has no setter for b, so b gets no copy line.
     */
    public static class S {
        public String getA() {
            return null;
        }

        public String getB() {
            return null;
        }
    }

    @Test
    void reflections() {
        // Reads the Date's time property through its getter; an unknown property gives an absent
        // Optional, not an exception.
        assertEquals(Optional.of(5L), Reflections.nullSafeGetProperty(new java.util.Date(5), "time"));
        assertFalse(Reflections.nullSafeGetProperty(new java.util.Date(5), "nope").isPresent());
        // The generated code declares the target, then makes one setter call per matching
        // property, with each line ended by CRLF.
        assertEquals("T t = new T();\r\nt.setA(s.getA());\r\n", Reflections.getBeanCopyCodes(T.class, S.class, "s"));
        assertEquals("040029", code(() -> Reflections.getBeanCopyCodes(null, S.class, "s")));
    }

    @Test
    void signaturesAndDes() {
        // The signature is built from the text, a numeric key and a length, and it has exactly
        // that length.
        String sign = SecurityUtils.getSignForStr("order123", 7L, 6);
        assertEquals(6, sign.length());
        // Validation expects the signature appended to the signed text; changing one character of
        // the text fails it.
        assertTrue(SecurityUtils.validateSignForStr("order123" + sign, 7L, 6));
        assertFalse(SecurityUtils.validateSignForStr("order124" + sign, 7L, 6));
        // Empty text gives an empty signature, and empty input never validates.
        assertEquals("", SecurityUtils.getSignForStr("", 7L, 6));
        assertFalse(SecurityUtils.validateSignForStr("", 7L, 6));

        // The DES helper is stateful: set the key, then the plaintext to read the ciphertext, then
        // the ciphertext to read the plaintext back.
        DesSecureUtils des = new DesSecureUtils();
        des.setKey("k1");
        des.setEncryptionString("ME828DBD");
        String secret = des.getStrMi();
        assertEquals(24, secret.length());
        des.setDecryptionString(secret);
        assertEquals("ME828DBD", des.getStrM());
    }

    @Test
    void maskingAndMoney() {
        // Null stays null and blank text is returned unchanged.
        assertNull(MaskUtils.maskString(null, MaskType.PHONE));
        assertEquals(" ", MaskUtils.maskString(" ", MaskType.NAME));
        // A phone number keeps its first four and last three digits.
        assertEquals("1390****234", MaskUtils.maskString("13900001234", MaskType.PHONE));
        assertEquals("1,234.50", NumberFormatUtils.formatMoney(d("1234.5")));
        // Thousands are grouped and the value is cut to two decimals, so .3398 becomes .34.
        assertEquals("1,252,452,828.34", NumberFormatUtils.formatMoney(d("1252452828.3398")));
        // 2.345 becomes 2.34, so this does not round half-up.
        assertEquals(d("2.34"), NumberFormatUtils.formatToMoney(d("2.345")));
        assertEquals("", NumberFormatUtils.formatMoney(null));
    }

    @Test
    void assertionsThrowCodedErrors() {
        assertEquals("040032", code(() -> GlobalAssert.notNull(null, "m")));
        // hasValue fails here, yet passes below with an empty string and 0, so the failure comes
        // from the null or the blank value.
        assertEquals("040038", code(() -> GlobalAssert.hasValue("m", "", null, "  ")));
        GlobalAssert.hasValue("m", "", 0);
        // hasLength accepts a blank string because it has characters.
        GlobalAssert.hasLength("  ", "m");
    }

    @Test
    void fileNamesAndUserAgents() {
        // The extension .jpg is kept while the base name is rewritten as shown.
        assertEquals("4e2dab.jpg", FileNameUtils.buildFileName("中a b.jpg", false));
        // With a folder and an extension, the name is placed under dated and random sub-folders,
        // as the pattern requires.
        assertTrue(FileNameUtils.buildFileName("/dev/test/", "jpg").matches("/dev/test/\\d{6}/\\d{2}/\\w{2}/\\w{2}/\\d+_\\d{4}_\\d+\\.jpg"));
        // Only the text after the last dot counts as the extension.
        assertEquals("gif", FileNameUtils.getFileExtName("a.png.jpg.gif"));
        // Values come from a JSON array placed between "--" markers in the agent string; without
        // the array the lookup gives null.
        assertEquals("1", new UserAgents("Mozilla/5.0 --[{\"a\":\"1\"}]--").get("a"));
        assertNull(new UserAgents("Mozilla/5.0").get("a"));
    }
}
