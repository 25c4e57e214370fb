/*
 * Tests the back-office purchase-limit rules over real HTTP on a random port, with every request
 * carrying the ut header of the creating user. One test follows a rule from create through list,
 * detail, update, enable and detail again, then finds it in the Excel export parsed with POI. Each
 * test instance has its own description, used to find its rules in lists and exports. Every
 * created rule id is recorded and deleted from the four rule tables after each test.
 */
package com.calvatro.frontier.trade.web.tradelimit;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.io.ByteArrayInputStream;
import java.util.ArrayList;
import java.util.List;

import org.apache.poi.hssf.usermodel.HSSFSheet;
import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.web.client.TestRestTemplate;
import org.springframework.http.HttpEntity;
import org.springframework.http.HttpHeaders;
import org.springframework.http.HttpMethod;
import org.springframework.http.MediaType;
import org.springframework.http.ResponseEntity;
import org.springframework.jdbc.core.JdbcTemplate;

/**
 * Member purchase-limit rules in the back office, made by the data set's user alice, over HTTP.
 */
@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
class PurchaseRuleActionTest {

    private static final String UT = "ut-alice-0001";

    @Autowired
    TestRestTemplate http;

    @Autowired
    JdbcTemplate jdbc;

    /**
     * JUnit builds a new instance for each test, so each test gets its own description for finding
     * its rules and for counting a refused creation.
     */
    private final String description = "test-rule-" + System.nanoTime();

    private final List<Long> ruleIds = new ArrayList<>();

    @AfterEach
    void removeRules() {
        // Deletes the field, param and theme rows tied to the rule before the rule row itself; the
        // theme rows are found by ref_theme.
        for (Long ruleId : ruleIds) {
            jdbc.update("delete from purchase_rule_field where rule_id = ?", ruleId);
            jdbc.update("delete from purchase_rule_param where rule_id = ?", ruleId);
            jdbc.update("delete from mkt_theme_config where ref_theme = ?", ruleId);
            jdbc.update("delete from purchase_rule where id = ?", ruleId);
        }
    }

    @Test
    void ruleIsCreatedListedShownChangedEnabledAndExported() throws Exception {
        // A successful create answers code "0" with the new rule id as data, and the id is
        // recorded at once so cleanup runs even if a later assertion fails.
        JSONObject created = post("/purchaseRule/back/create", rule(null, description, 3));
        assertEquals("0", created.getString("code"), created.toJSONString());
        Long ruleId = created.getLong("data");
        ruleIds.add(ruleId);

        // Other rules by the same creator may share the page, so the rule is looked for with
        // anyMatch rather than by position.
        JSONObject list = post("/purchaseRule/back/list", "{\"currentPage\":1,\"itemsPerPage\":100,\"obj\":{\"createUsername\":\"alice\"}}");
        assertEquals("0", list.getString("code"), list.toJSONString());
        assertTrue(list.getJSONArray("listObj").stream().anyMatch(r -> description.equals(((JSONObject) r).getString("description"))));

        // The detail, enable and update calls take the bare id as their JSON body.
        JSONObject detail = post("/purchaseRule/back/detail", String.valueOf(ruleId)).getJSONObject("data");
        assertEquals(description, detail.getString("description"));
        // A new rule has status 0; after enable the status is 1.
        assertEquals(0, detail.getIntValue("status"));
        assertEquals("1", detail.getJSONArray("memTypeList").getString(0));
        assertEquals("110001", detail.getJSONArray("channelCodes").getString(0));
        assertEquals(3, detail.getIntValue("orderCountLimit"));
        assertEquals(1107L, detail.getJSONArray("countLimit4Partials").getJSONObject(0).getLongValue("mpId"));

        // The update sends the same id with a changed description and an order limit of 5.
        assertEquals("0", post("/purchaseRule/back/update", rule(ruleId, description + "-changed", 5)).getString("code"));
        assertEquals("0", post("/purchaseRule/back/enable", String.valueOf(ruleId)).getString("code"));
        detail = post("/purchaseRule/back/detail", String.valueOf(ruleId)).getJSONObject("data");
        assertEquals(description + "-changed", detail.getString("description"));
        assertEquals(5, detail.getIntValue("orderCountLimit"));
        assertEquals(1, detail.getIntValue("status"));

        // The export is a GET filtered by a query parameter; headers() supplies only the ut
        // header, with no content type.
        ResponseEntity<byte[]> xls = http.exchange("/purchaseRule/back/export?createUsername=alice", HttpMethod.GET,
                new HttpEntity<>(headers()), byte[].class);
        assertEquals("application/vnd.ms-excel;charset=UTF-8", xls.getHeaders().getContentType().toString());
        // HSSF reads the binary .xls format that the content type announces.
        HSSFSheet sheet = new HSSFWorkbook(new ByteArrayInputStream(xls.getBody())).getSheetAt(0);
        boolean found = false;
        // Row 0 is skipped; the rule is matched by its description in column 9, then its status,
        // member type and channel are read from columns 6, 1 and 0.
        for (int i = 1; i <= sheet.getLastRowNum(); i++) {
            if ((description + "-changed").equals(sheet.getRow(i).getCell(9).getStringCellValue())) {
                found = true;
                assertEquals("启用", sheet.getRow(i).getCell(6).getStringCellValue());
                assertEquals("普通会员", sheet.getRow(i).getCell(1).getStringCellValue());
                assertEquals("网上商城", sheet.getRow(i).getCell(0).getStringCellValue());
            }
        }
        assertTrue(found, "the export holds the rule");
    }

    @Test
    void listCountsPagesOverThePageSize() {
        // Now truncated to whole seconds minus one second, e.g. 12345 ms gives 11000, so a
        // creation time stored at second precision still falls after createFromTime; the total
        // then counts only the rules made just now.
        long since = System.currentTimeMillis() / 1000 * 1000 - 1000;
        for (int i = 0; i < 3; i++) {
            ruleIds.add(post("/purchaseRule/back/create", rule(null, description, 3)).getLong("data"));
        }
        // 3 rules at 2 a page: 2 pages, the second holding one rule
        JSONObject page = post("/purchaseRule/back/list", "{\"currentPage\":2,\"itemsPerPage\":2,\"obj\":{\"createUsername\":\"alice\",\"createFromTime\":" + since + "}}");
        assertEquals(3, page.getIntValue("total"), page.toJSONString());
        assertEquals(2, page.getIntValue("totalPages"));
        assertEquals(1, page.getJSONArray("listObj").size());
    }

    @Test
    void ruleWithoutMemberTypesIsRefused() {
        // An empty memTypeList is refused.
        JSONObject answer = post("/purchaseRule/back/create",
                "{\"description\":\"" + description + "\",\"memTypeList\":[],\"channelCodes\":[\"110001\"],\"timeScope\":3}");
        // The answer is code -1, and no row with this description exists.
        assertEquals("-1", answer.getString("code"));
        assertEquals(0, (int) jdbc.queryForObject("select count(*) from purchase_rule where description = ?", Integer.class, description));
    }

    /**
     * The answer is read as a String and parsed, so error bodies parse the same way successful
     * ones do.
     */
    private JSONObject post(String path, String body) {
        HttpHeaders headers = headers();
        headers.setContentType(MediaType.APPLICATION_JSON);
        return JSON.parseObject(http.postForObject(path, new HttpEntity<>(body, headers), String.class));
    }

    /**
     * A new header object on each call, because post adds a JSON content type that the export
     * request must not carry.
     */
    private static HttpHeaders headers() {
        HttpHeaders headers = new HttpHeaders();
        headers.set("ut", UT);
        return headers;
    }

    /** A rule for member type 1 in channel 110001, without time limit, at most orderCount orders, two of product 1107. */
    private static String rule(Long id, String description, int orderCount) {
        // The id field is written only when given, so the same body serves create (null) and
        // update; startDate is the current time in milliseconds.
        return "{" + (id == null ? "" : "\"id\":" + id + ",") + "\"description\":\"" + description + "\","
                + "\"memTypeList\":[\"1\"],\"channelCodes\":[\"110001\"],\"timeScope\":3,"
                + "\"startDate\":" + System.currentTimeMillis() + ",\"totalAmountLimit\":500,\"orderCountLimit\":" + orderCount + ","
                + "\"countLimit4Partials\":[{\"mpId\":1107,\"limitCount\":2}]}";
    }
}
