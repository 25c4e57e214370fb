/*
 * Tests the open-mall endpoints through MockMvc: union login, the pay-result callbacks, and the
 * pay URL made for an order of a channel set up through is_pukang_config. Before each test
 * configurePuKangBao drops the order's stored pay URL row and writes the channel's two config
 * entries through the editConfig endpoint, pointing baseUrl at StubHttpServer's port.
 * forgetTheConfig deletes those entries afterwards. Signs are computed in the test, from
 * pkbProperties' secret or from the secuCode written into the config. json parses any response
 * without a status check, so failures show up as codes in the body.
 */
package com.calvatro.frontier.trade.web.openMall;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.calvatro.common.MD5Support;
import com.calvatro.frontier.trade.business.config.OpenMallPkbProperties;
import com.calvatro.frontier.trade.vo.openMall.AsyncNotifyInputVO;
import com.calvatro.stubs.data.StubDataSet;
import com.calvatro.stubs.http.StubHttpServer;

import java.nio.charset.StandardCharsets;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.http.MediaType;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.test.web.servlet.MockMvc;
import org.springframework.test.web.servlet.request.MockHttpServletRequestBuilder;
import org.springframework.util.DigestUtils;

/**
 * The open mall of the PuKangBao channels (appId 29; mark 0 is channel 0000810003): the union login of a third-party
 * user (pkb-user-0193 = user 10193 of the auth stand-in), the pay-result callbacks into the OMS stand-in (orders
 * SO-OM-0193-1 of 50.00 and SO-OM-0193-2 of 25.00, both unpaid), and the PuKangBao pay URL of an order of a channel
 * the config switches to PuKangBao. Signs are made as the callers make them, with the configured secrets.
 */
@SpringBootTest
@AutoConfigureMockMvc
class OpenMallJobsTest {

    static final String CHANNEL = "0000810003";
    /**
     * Written into is_pukang_config and used again to sign the pay-result callback, so both sides
     * hash with the same value.
     */
    static final String SECU_CODE = "pkb-secu-0193";
    static final String MERCHANT_CODE = "PKB-M-0193";

    @Autowired
    MockMvc mvc;
    @Autowired
    JdbcTemplate jdbc;
    @Autowired
    OpenMallPkbProperties pkbProperties;

    @BeforeEach
    void configurePuKangBao() throws Exception {
        // Removing the order's pay URL row lets the gateway test start without one, so the
        // sync_status it reads is the one the gateway call stores.
        jdbc.update("delete from open_mall_payment_url where order_code = ?", "SO-OM-0193-1");
        JSONObject pkb = new JSONObject();
        // StubHttpServer's port is known only at run time, so the config is rewritten for each
        // test instead of being kept in the data.
        pkb.put("baseUrl", "http://127.0.0.1:" + StubHttpServer.port() + "/pukangbao/");
        pkb.put("secuCode", SECU_CODE);
        pkb.put("orderMerchantCode", MERCHANT_CODE);
        pkb.put("paymentCallbackUrl", "http://127.0.0.1:8080/open/mall/callback/pkbPaymentResult");
        editConfig("is_pukang_config", pkb.toJSONString());
        // Together with is_pukang_config, this entry makes getPayGateway answer the cashier URL
        // under baseUrl for the channel's order.
        editConfig("is_pukang_code", "1");
    }

    @AfterEach
    void forgetTheConfig() {
        // its baseUrl names this run's stand-in port
        jdbc.update("delete from open_mall_config where channel_code = ? and category in ('is_pukang_config', 'is_pukang_code')", CHANNEL);
    }

    @Test
    void unionLoginAnswersTheThirdPartyUsersToken() throws Exception {
        String time = String.valueOf(System.currentTimeMillis());
        // The time is the current epoch milliseconds, so the freshness check passes and only the
        // sign decides.
        JSONObject data = unionLogin(time, sign("13800000193", time, "pkb-user-0193"));
        assertEquals("0", data.getString("code"), data.toJSONString());
        assertEquals("jk-token-0193", data.getJSONObject("data").getString("token"));
        assertEquals("ut-openmall-0193", data.getJSONObject("data").getJSONObject("odyUserLoginInfo").getString("ut"));
        assertEquals(CHANNEL, data.getJSONObject("data").getJSONObject("thirdChannelInfo").getString("channelCode"));
    }

    @Test
    void unionLoginWithABadSignAnswers3007() throws Exception {
        String time = String.valueOf(System.currentTimeMillis());
        // The sign is made for a different user id than the request carries, so it cannot match.
        JSONObject data = unionLogin(time, sign("13800000193", time, "someone-else"));
        assertEquals("3007", data.getString("code"));
    }

    @Test
    void unionLoginSignedAnHourAgoAnswers3007() throws Exception {
        // The sign is made correctly but over a time 3600 * 1000 ms old, so the old time is the
        // only thing that differs from the accepted login.
        String time = String.valueOf(System.currentTimeMillis() - 3600 * 1000L);
        JSONObject data = unionLogin(time, sign("13800000193", time, "pkb-user-0193"));
        assertEquals("3007", data.getString("code"), data.toJSONString());
    }

    @Test
    void paymentResultMarksTheOrderPaidInOms() throws Exception {
        assertEquals("0", paymentResult("SO-OM-0193-2", "25.00").getString("code"));
        // The order status is read back from StubDataSet to show that the callback reached the
        // order.
        assertEquals(1020, StubDataSet.first("orders", "orderCode", "SO-OM-0193-2").getIntValue("orderStatus"));
    }

    @Test
    void paymentResultOfAnUnknownOrderAnswers3009() throws Exception {
        assertEquals("3009", paymentResult("SO-NO-SUCH-ORDER", "25.00").getString("code"));
    }

    @Test
    void aPuKangBaoOrderGetsItsPayUrlAndThePayResultMarksItSynced() throws Exception {
        // The gateway call carries the redirect URL that later becomes part of the callback's
        // sign.
        JSONObject gateway = json(post("/checkout/getPayGateway").header("ut", "ut-openmall-0193").header("companyId", "2915")
                .contentType(MediaType.APPLICATION_JSON).content("{\"orderCode\":\"SO-OM-0193-1\",\"openMallInput\":{\"channelCode\":\""
                        + CHANNEL + "\",\"redirectUrl\":\"http://shop.example/paid\",\"pukangId\":\"PK-0193\",\"terminal\":\"H5\"}}"));
        String payUrl = gateway.getJSONObject("data").getJSONArray("payGatewayList").getJSONObject(0).getString("payJumpUrl");
        // The pay URL is the configured baseUrl, then cashier, with the order code as
        // orderRefcode.
        assertEquals("http://127.0.0.1:" + StubHttpServer.port() + "/pukangbao/cashier?orderRefcode=SO-OM-0193-1", payUrl);
        // The order sent to StubHttpServer is read from StubDataSet: the amount 50.00 and the
        // user's bound mobile.
        JSONObject sent = StubDataSet.first("pkbOrders", "orderRefcode", "SO-OM-0193-1");
        assertEquals("50.00", sent.getString("orderAmt"));
        assertEquals("13800000193", sent.getString("orderCardbindmobile"));
        // A newly stored pay URL row starts unsynced, at 0.
        assertEquals(0, syncStatus());

        // PuKangBao calls back with the order's pay result, signed with the secuCode of is_pukang_config
        String date = sent.getString("orderDate");
        // The sign hashes, in order, merchant code, order code, amount, date, redirect URL and
        // transaction code, then the secuCode, as MD5 in upper-case hex. pkbPaymentResult posts
        // the same values as form fields.
        String sign = DigestUtils.md5DigestAsHex((MERCHANT_CODE + "SO-OM-0193-1" + "50.00" + date + "http://shop.example/paid" + "T-0193" + SECU_CODE)
                .getBytes(StandardCharsets.UTF_8)).toUpperCase();
        // A wrong sign answers an empty body and leaves sync_status at 0; only the right sign
        // answers success and moves it to 1.
        assertEquals("", pkbPaymentResult(date, "BAD" + sign));
        assertEquals(0, syncStatus());
        assertEquals("success", pkbPaymentResult(date, sign));
        assertEquals(1, syncStatus());
        assertEquals(1020, StubDataSet.first("orders", "orderCode", "SO-OM-0193-1").getIntValue("orderStatus"));
    }

    private String pkbPaymentResult(String date, String sign) throws Exception {
        // This callback is form-encoded, unlike the JSON paymentResult, and its fixed fields must
        // equal the ones hashed in the gateway test.
        return mvc.perform(post("/open/mall/callback/pkbPaymentResult").contentType(MediaType.APPLICATION_FORM_URLENCODED)
                        .param("orderMerchantcode", MERCHANT_CODE).param("orderRefcode", "SO-OM-0193-1").param("orderAmt", "50.00")
                        .param("orderDate", date).param("orderMerchanturl", "http://shop.example/paid").param("orderTranscode", "T-0193")
                        .param("errorCode", "0").param("signMD5", sign))
                .andReturn().getResponse().getContentAsString(StandardCharsets.UTF_8);
    }

    private int syncStatus() {
        // queryForObject throws when no row exists, so this read also checks that the gateway call
        // stored one.
        return jdbc.queryForObject("select sync_status from open_mall_payment_url where order_code = ?", Integer.class, "SO-OM-0193-1");
    }

    private JSONObject paymentResult(String orderCode, String amount) throws Exception {
        AsyncNotifyInputVO notify = new AsyncNotifyInputVO();
        notify.setAppId("29");
        notify.setErrorCode("0");
        notify.setOrderRefCode(orderCode);
        notify.setOrderAmt(amount);
        // signValue is taken only after every signed field is set, so the sign covers the final
        // values.
        notify.setSign(MD5Support.MD5(notify.signValue(pkbProperties.getSecret())));
        return json(post("/open/mall/callback/paymentResult").contentType(MediaType.APPLICATION_JSON).content(JSON.toJSONString(notify)));
    }

    private JSONObject unionLogin(String time, String sign) throws Exception {
        // userId and mobile here must be the ones passed to sign, or the sign check fails.
        return json(post("/open/mall/auth/unionLogin").contentType(MediaType.APPLICATION_JSON)
                .content("{\"appId\":\"29\",\"mark\":\"0\",\"userId\":\"pkb-user-0193\",\"mobile\":\"13800000193\","
                        + "\"time\":\"" + time + "\",\"terminal\":\"H5\",\"sign\":\"" + sign + "\"}"));
    }

    /** The union-login sign: MD5 of appId, mobile, the PuKangBao secret, time (epoch milliseconds) and the third-party user id. */
    private String sign(String mobile, String time, String userId) {
        return MD5Support.MD5("29" + mobile + pkbProperties.getSecret() + time + userId);
    }

    private void editConfig(String category, String value) throws Exception {
        JSONObject config = new JSONObject();
        config.put("category", category);
        config.put("channelCode", CHANNEL);
        config.put("value", value);
        JSONObject answer = json(post("/open/mall/config/editConfig").header("companyId", "2915")
                .contentType(MediaType.APPLICATION_JSON).content(config.toJSONString()));
        // The whole answer is printed in the message if the edit is refused.
        assertTrue("0".equals(answer.getString("code")), answer.toJSONString());
    }

    private JSONObject json(MockHttpServletRequestBuilder request) throws Exception {
        // No status is asserted, so even an error response is parsed, and the caller checks its
        // code.
        return JSON.parseObject(mvc.perform(request).andReturn().getResponse().getContentAsString(StandardCharsets.UTF_8));
    }
}
