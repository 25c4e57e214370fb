package com.calvatro.frontier.global.utils;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.calvatro.architecture.caddy.SystemContext;
import com.calvatro.frontier.global.utils.img.ImageUtils;
import com.calvatro.frontier.global.utils.text.TextUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

class GlobalUtilsTest {

    @AfterEach
    void clean() {
        SystemContext.clean();
    }

    @Test
    void splitListGivesGroupsOfTheSize() {
        List<Long> ids = new ArrayList<>();
        for (long i = 0; i < 25; i++) {
            ids.add(i);
        }
        List<List<Long>> groups = Collections3.splitList(ids, 10);
        assertEquals(Arrays.asList(10, 10, 5), Arrays.asList(groups.get(0).size(), groups.get(1).size(), groups.get(2).size()));
        assertEquals(Long.valueOf(24), groups.get(2).get(4));
        assertTrue(Collections3.splitList(null, 10).isEmpty());
        assertTrue(Collections3.isEmpty(Collections.emptyList()));
    }

    @Test
    void textChecks() {
        assertTrue(TextUtils.isSQLSafe("desc"));
        assertFalse(TextUtils.isSQLSafe("asc;drop table t"));
        assertFalse(TextUtils.isSQLSafe("1' or '1'='1"));
        assertTrue(TextUtils.isMobile("13900001234"));
        assertFalse(TextUtils.isMobile("6222021234567890"));
        assertEquals("&lt;script&gt;x", TextUtils.filterXssText("<script>x"));
    }

    @Test
    void updateProtocolUsesTheRequestScheme() {
        assertEquals("http://img.example/a.jpg", ImageUtils.updateProtocol("http://img.example/a.jpg"));
        SystemContext.put("requestScheme", "https");
        assertEquals("https://img.example/a.jpg", ImageUtils.updateProtocol("http://img.example/a.jpg"));
        assertEquals("https://img.example/a.jpg", ImageUtils.updateProtocol("//img.example/a.jpg"));
        assertEquals("/a.jpg", ImageUtils.updateProtocol("/a.jpg"));
    }

    @Test
    void pagingWithDefaultDto() {
        PagingTool<String> paging = new PagingTool<>(25, (PagingDTO) null, null);
        assertEquals(Integer.valueOf(3), paging.getTotalPages());
        assertEquals(Integer.valueOf(0), paging.getStart());
        assertEquals(Integer.valueOf(1), paging.getHasNext());
    }

    @Test
    void addToDateByUnit() {
        java.util.Date d = GlobalDateUtils.parseDate("2026-01-31");
        assertEquals("2026-02-01", GlobalDateUtils.formatDate(GlobalDateUtils.getNextDate(d), "yyyy-MM-dd"));
        assertEquals("2027-01-31 00:00", GlobalDateUtils.formatDate(
                GlobalDateUtils.addToDate(d, 1, false, GlobalCalendarUnit.YEAR), "yyyy-MM-dd HH:mm"));
        assertEquals("2026-01-31 05:00", GlobalDateUtils.formatDate(
                GlobalDateUtils.addToDate(d, 5, false, GlobalCalendarUnit.HOUR), "yyyy-MM-dd HH:mm"));
    }
}
