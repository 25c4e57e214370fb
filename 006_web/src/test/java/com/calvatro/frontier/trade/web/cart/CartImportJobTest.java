/*
 * Drives the cart import end to end through MockMvc. sheet builds an .xlsx in memory with Apache
 * POI. upload wraps it in a hand-written multipart body with store 11 and merchant 1 and posts it
 * to /cart/importAddItems. cart posts JSON to the other cart endpoints to read the outcome. Every
 * test starts from the cart of one user token, cleared in emptyCart, so counts and totals reflect
 * only that test's uploads.
 */
package com.calvatro.frontier.trade.web.cart;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.status;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.io.ByteArrayOutputStream;
import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;

import org.apache.poi.xssf.usermodel.XSSFRow;
import org.apache.poi.xssf.usermodel.XSSFSheet;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.http.MediaType;
import org.springframework.test.web.servlet.MockMvc;

/**
 * cart/importAddItems: an .xlsx upload (code, order multiple, quantity per row) put in the cart. The upload is sent as
 * the raw multipart body a browser sends, so the service's multipart resolver reads it as a commons-fileupload file.
 */
@SpringBootTest
@AutoConfigureMockMvc
class CartImportJobTest {

    /**
     * Every request carries this token and channel 110001, so all tests share one user's cart.
     * That is why emptyCart must clear it before each test.
     */
    static final String UT = "ut-cartimport-0105";
    /**
     * Must equal the boundary= value in the content type, and must not appear inside the xlsx
     * bytes, or the parser would split the file there.
     */
    static final String BOUNDARY = "----cartImportBoundary";

    @Autowired
    MockMvc mvc;

    @BeforeEach
    void emptyCart() throws Exception {
        // Setup fails unless clear answers code 0, so no test starts on lines left by an earlier
        // one.
        assertEquals("0", cart("/cart/clear").getString("code"));
    }

    @Test
    void importAddItemsPutsEachRowOfTheSheetInTheCart() throws Exception {
        // 1101 x (1 x 2), 1107 x (2 x 2); a code the store does not sell is left out
        JSONObject answer = upload(sheet(new String[][] {{"编码", "倍数", "数量"}, {"SKU-101", "1", "2"}, {"SKU-007", "2", "2"}, {"SKU-999", "1", "1"}}));
        // The full answer is the assertion message, so a failed import shows its code and text.
        // Code 0 means the unknown SKU-999 row did not fail the whole upload.
        assertEquals("0", answer.getString("code"), answer.toJSONString());
        assertEquals(6, cart("/cart/count").getIntValue("data"));
    }

    @Test
    void importingTheSheetAgainAddsToTheSameCheckedLines() throws Exception {
        // The same bytes are uploaded twice. The checks below show that the second import merges
        // into the lines of the first.
        byte[] xlsx = sheet(new String[][] {{"编码", "倍数", "数量"}, {"SKU-101", "1", "2"}, {"SKU-007", "2", "2"}});
        upload(xlsx);
        upload(xlsx);
        JSONObject cart = cart("/cart/list").getJSONObject("data");
        // Takes the product list of the first group of the first store; both imported products are
        // expected there.
        JSONArray lines = cart.getJSONArray("storeList").getJSONObject(0).getJSONArray("productGroups").getJSONObject(0).getJSONArray("productList");
        // Two lines rather than four show the second upload raised quantities: 1101 to 4 (4 x
        // 12.50 = 50.00) and 1107 to 8 (8 x 6.80 = 54.40), for 104.40.
        assertEquals(2, lines.size());
        // 1101 x 4 (12.50) and 1107 x 8 (6.80), all checked
        assertEquals(new BigDecimal("104.40"), cart.getJSONObject("summary").getBigDecimal("amount"));
    }

    @Test
    void aSheetWithoutRowsAnswersTheCodesError() throws Exception {
        // A sheet holding only the header row is refused with the code 130136.
        assertEquals("130136", upload(sheet(new String[][] {{"编码", "倍数", "数量"}})).getString("code"));
        // An empty cart confirms that nothing was added before the refusal.
        assertEquals(0, cart("/cart/count").getIntValue("data"));
    }

    /**
     * Writes each string into the cell at its row and column index, with row 0 as the header.
     * Every cell is a text cell, so "2" is stored as a string, not a number.
     */
    private static byte[] sheet(String[][] rows) throws Exception {
        XSSFWorkbook book = new XSSFWorkbook();
        XSSFSheet sheet = book.createSheet();
        for (int i = 0; i < rows.length; i++) {
            XSSFRow row = sheet.createRow(i);
            for (int c = 0; c < rows[i].length; c++) {
                row.createCell(c).setCellValue(rows[i][c]);
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        book.write(out);
        return out.toByteArray();
    }

    /**
     * Builds a multipart/form-data body by hand. Each part opens with --BOUNDARY and CRLF, then
     * headers, an empty line and the content. The body ends with the closing delimiter
     * --BOUNDARY--.
     */
    private JSONObject upload(byte[] xlsx) throws Exception {
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        // storeId 11 and merchantId 1 go as plain form fields, ahead of the file part named file
        // with filename cart.xlsx and the xlsx content type.
        body.write(("--" + BOUNDARY + "\r\nContent-Disposition: form-data; name=\"storeId\"\r\n\r\n11\r\n"
                + "--" + BOUNDARY + "\r\nContent-Disposition: form-data; name=\"merchantId\"\r\n\r\n1\r\n"
                + "--" + BOUNDARY + "\r\nContent-Disposition: form-data; name=\"file\"; filename=\"cart.xlsx\"\r\n"
                + "Content-Type: application/vnd.openxmlformats-officedocument.spreadsheetml.sheet\r\n\r\n").getBytes(StandardCharsets.UTF_8));
        // The workbook bytes go in as they are. Only the text around them is encoded as UTF-8.
        body.write(xlsx);
        // The leading CRLF belongs to the closing delimiter, not to the file, so the parsed xlsx
        // keeps its exact length.
        body.write(("\r\n--" + BOUNDARY + "--\r\n").getBytes(StandardCharsets.UTF_8));
        // Asserts HTTP 200 only and decodes the body explicitly as UTF-8, whatever charset the
        // response declares. Callers check the code field themselves.
        String r = mvc.perform(post("/cart/importAddItems").header("ut", UT).header("channelCode", "110001")
                .contentType("multipart/form-data; boundary=" + BOUNDARY).content(body.toByteArray()))
                .andExpect(status().isOk()).andReturn().getResponse().getContentAsString(StandardCharsets.UTF_8);
        return JSON.parseObject(r);
    }

    private JSONObject cart(String path) throws Exception {
        // Posts an empty JSON object as the same user and channel, without checking the HTTP
        // status. Callers read code or data from the parsed answer.
        String r = mvc.perform(post(path).header("ut", UT).header("channelCode", "110001")
                .contentType(MediaType.APPLICATION_JSON).content("{}")).andReturn().getResponse().getContentAsString(StandardCharsets.UTF_8);
        return JSON.parseObject(r);
    }
}
