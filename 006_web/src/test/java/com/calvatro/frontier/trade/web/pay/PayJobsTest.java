/*
 * Exercises pay gateways, pay creation and pay queries through four kinds of entry. App calls
 * carry ut and jk-app-id on channel 110001. POS calls on channel 110003 pass JSON in a form
 * parameter. Signed form posts are signed with PopSignUtil and the configured userSecret. SOA
 * calls post to PaymentGatewayService as JSON under /soa. Orders to pay are made by submit through
 * cart and checkout, and amounts are compared with actualOrderAmount through toPay. send requires
 * HTTP 200, ok also requires code "0", and data or dataArray then read the data field.
 */
package com.calvatro.frontier.trade.web.pay;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.status;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.calvatro.soa.InputDTO;
import com.calvatro.stubs.data.StubDataSet;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.UUID;

import ody.soa.oms.PaymentGatewayService;
import ody.soa.oms.request.CreatePaySoaRequest;
import ody.soa.oms.request.PaymentGatewayRequest;
import ody.soa.oms.request.PopSignRequest;
import ody.soa.util.PopSignUtil;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.http.MediaType;
import org.springframework.test.web.servlet.MockMvc;
import org.springframework.test.web.servlet.ResultActions;
import org.springframework.test.web.servlet.request.MockHttpServletRequestBuilder;

/**
 * Pay gateways, create pay and pay queries over the stand-in pay configuration: app platforms (pay source 1-4) get
 * wxpay (2001) and alipay (2002), POS (pay source 5) gets cash (2003) and scanpay (2004), on channels 110001 and 110003 (the app gateways on bensi too).
 * The orders are submitted through checkout by user 10161 (2 x 1101 of store 11).
 */
@SpringBootTest
@AutoConfigureMockMvc
class PayJobsTest {

    /**
     * The app user whose orders most tests submit and pay.
     */
    static final String UT = "ut-pay-0161";
    /** a user who pays once, in theGatewayTheUserPaidWithLastComesLast */
    static final String OTHER_UT = "ut-pay-other-0162";
    static final String INIT = "{\"businessType\":0,\"stores\":[11]}";

    @Autowired
    MockMvc mvc;

    /**
     * Every signed request is signed with this secret; tests that expect refusal re-sign with
     * another string.
     */
    @Value("${api.pop.userSecret}")
    String userSecret;

    @Test
    void posPayGatewaysAreTheStoreGateways() throws Exception {
        // paymentGatewayInput is an empty JSON object, so the answer depends only on the POS
        // channel header.
        JSONObject data = data(ok(pos("/openApi/checkout/getPayGateway").param("paymentGatewayInput", "{}")));
        JSONArray list = data.getJSONArray("payGatewayList");
        // Both sides are sorted, so only the set of codes is compared, not their order.
        assertEquals(codes("cash", "scanpay"), sorted(gatewayCodes(list)));
        assertEquals(2003L, gateway(list, "cash").getLongValue("paymentConfigId"));
    }

    @Test
    void signedPayGatewaysAnswerWhenTheSignIsRight() throws Exception {
        PopSignRequest req = signed("getPayGateway", "{\"platformId\":6,\"channelCode\":\"110003\"}");
        JSONObject data = data(ok(form("/open/checkout/getPayGateway", req)));
        assertEquals(codes("cash", "scanpay"), sorted(gatewayCodes(data.getJSONArray("payGatewayList"))));

        // Re-signing the same request with another secret changes only the sign, so the refusal
        // that follows comes from the sign check.
        req.setSign(PopSignUtil.getSign(req, "another-secret"));
        send(form("/open/checkout/getPayGateway", req)).andExpect(jsonPath("$.code").value("150062"));
    }

    @Test
    void posCreatePayCreatesAPayOrderAndTheSignedQueryFindsIt() throws Exception {
        // A random 8-character suffix keeps the code unique across runs; no order is submitted for
        // it.
        String orderCode = "POS" + UUID.randomUUID().toString().substring(0, 8);
        // For cash, 30.00 paid minus 4.60 change is 25.40, the payAmount that the paymentMessage
        // must carry as money.
        JSONObject created = data(ok(pos("/openApi/cashier/createPay").param("createPaymentInputVO",
                "{\"orderCode\":\"" + orderCode + "\",\"paymentConfigId\":2003,\"payAmount\":25.40,\"paidAmt\":\"30.00\",\"changeAmt\":\"4.60\",\"storeId\":11}")));
        assertEquals(2003L, created.getLongValue("paymentConfigId"));
        JSONObject message = JSON.parseObject(created.getString("paymentMessage"));
        // orderCodeInner is the pay order number, which the signed query later returns as no.
        assertEquals(created.getString("orderCodeInner"), message.getString("orderNo"));
        assertEquals(new BigDecimal("25.40"), message.getBigDecimal("money"));

        JSONArray payOrders = dataArray(ok(form("/open/frontier/queryPayOrder", signed("queryPayOrder", "{\"orderCode\":\"" + orderCode + "\"}"))));
        assertEquals(1, payOrders.size());
        assertEquals(orderCode, payOrders.getJSONObject(0).getString("orderCode"));
        assertEquals(message.getString("orderNo"), payOrders.getJSONObject(0).getString("no"));
        assertEquals(9, payOrders.getJSONObject(0).getIntValue("paymentGateway"));
    }

    @Test
    void posCreatePayWithoutAGatewayAnswersInvalidParam() throws Exception {
        // The input has no paymentConfigId, and the call is answered with code 101.
        send(pos("/openApi/cashier/createPay").param("createPaymentInputVO", "{\"orderCode\":\"X1\",\"payAmount\":1}"))
                .andExpect(jsonPath("$.code").value("101"));
    }

    @Test
    void soaPayGatewaysAnswerTheGatewaysOfTheSignedChannelOverHttp() throws Exception {
        InputDTO<PaymentGatewayRequest> input = new InputDTO<>();
        // copyTo fills a PaymentGatewayRequest with the signed fields, sign included.
        input.setData(signed("getPayGateway", "{\"platformId\":6,\"channelCode\":\"110001\"}").copyTo(new PaymentGatewayRequest()));
        JSONObject out = soa("checkoutAndGetPayGateway", input);
        assertEquals("0", out.getString("code"));
        assertEquals(codes("cash", "scanpay"), sorted(gatewayCodes(out.getJSONObject("data").getJSONObject("resultMap").getJSONArray("payGatewayList"))));

        // The sign is recomputed over a PopSignRequest copy with another secret and set back on
        // the same input, so nothing but the sign differs from the accepted call.
        input.getData().setSign(PopSignUtil.getSign(input.getData().copyTo(new PopSignRequest()), "another-secret"));
        JSONObject refused = soa("checkoutAndGetPayGateway", input);
        // Over SOA a refusal shows as flag false with an errorMessage, not as a code.
        assertFalse(refused.getBooleanValue("flag"));
        assertEquals("验签失败", refused.getString("errorMessage"));
    }

    @Test
    void signedCreatePayPaysWhatTheOrderAsks() throws Exception {
        String orderCode = submit();
        JSONObject created = data(ok(form("/open/createPay", signed("createPay",
                "{\"orderCode\":\"" + orderCode + "\",\"paymentConfigId\":2004,\"payAmount\":1}"))));
        // payAmount 1 is sent, yet the amount to pay is the order's own, from toPay.
        assertEquals(toPay(orderCode), created.getBigDecimal("paymentAmount"));
        assertEquals(orderCode, JSON.parseObject(created.getString("paymentMessage")).getString("orderCode"));

        // A negative payAmount is refused, although the positive one above was simply overridden.
        send(form("/open/createPay", signed("createPay", "{\"orderCode\":\"" + orderCode + "\",\"paymentConfigId\":2004,\"payAmount\":-1}")))
                .andExpect(jsonPath("$.code").value("1501781"));
    }

    @Test
    void anOrderPastItsAutoCancelTimeCannotBePaid() throws Exception {
        String orderCode = submit();
        // the data set cancels unpaid orders after 30 minutes
        StubDataSet.first("orders", "orderCode", orderCode).put("orderCreateTime", new Date(System.currentTimeMillis() - 31 * 60_000L));
        // With the create time moved back 31 minutes, the order is one minute past that limit.
        send(form("/open/createPay", signed("createPay", "{\"orderCode\":\"" + orderCode + "\",\"paymentConfigId\":2004,\"payAmount\":1}")))
                .andExpect(jsonPath("$.code").value("130155"));
    }

    @Test
    void signedCreatePayWithoutAnOrderPaysTheGivenAmount() throws Exception {
        String orderCode = "NO" + UUID.randomUUID().toString().substring(0, 8);
        // needOrder 0 pays for a code that has no order, so paymentAmount is the 9.90 given.
        JSONObject created = data(ok(form("/open/createPay", signed("createPay",
                "{\"orderCode\":\"" + orderCode + "\",\"paymentConfigId\":2004,\"payAmount\":9.90,\"needOrder\":0}"))));
        assertEquals(new BigDecimal("9.90"), created.getBigDecimal("paymentAmount"));
    }

    @Test
    void soaCreatePayCreatesThePayOrderOfTheOrderOverHttp() throws Exception {
        String orderCode = submit();
        InputDTO<CreatePaySoaRequest> input = new InputDTO<>();
        input.setData(signed("createPay", "{\"orderCode\":\"" + orderCode + "\",\"paymentConfigId\":2003,\"payAmount\":0}")
                .copyTo(new CreatePaySoaRequest()));
        // The first call leaves clientIp unset on the InputDTO; it lives on the wrapper, not in
        // the signed data, which is why it can be set afterwards without re-signing.
        assertEquals("必要的参数clientIp不能为空", soa("createPay", input).getString("errorMessage"));

        input.setClientIp("10.0.0.8");
        JSONObject out = soa("createPay", input);
        assertEquals("0", out.getString("code"));
        assertEquals(toPay(orderCode), out.getJSONObject("data").getBigDecimal("paymentAmount"));
        // Exactly one pay order now exists for the order.
        assertEquals(1, dataArray(ok(form("/open/frontier/queryPayOrder", signed("queryPayOrder", "{\"orderCode\":\"" + orderCode + "\"}")))).size());
    }

    @Test
    void soaCreatePayPaysByOtherWithAShareCodeAndNoAmount() throws Exception {
        String orderCode = submit();
        InputDTO<CreatePaySoaRequest> input = new InputDTO<>();
        // payType 1 with a shareCode and no payAmount; the amount still comes out as the order's.
        input.setData(signed("createPay", "{\"orderCode\":\"" + orderCode + "\",\"payType\":1,\"shareCode\":\"share-1\",\"paymentConfigId\":2001}")
                .copyTo(new CreatePaySoaRequest()));
        input.setClientIp("10.0.0.8");
        JSONObject out = soa("createPay", input);
        assertEquals("0", out.getString("code"), out.toJSONString());
        assertEquals(toPay(orderCode), out.getJSONObject("data").getBigDecimal("paymentAmount"));
    }

    @Test
    void appPayGatewaysOfAnOrderAreThoseOfItsChannelAndNeedALogin() throws Exception {
        String orderCode = submit();
        String body = "{\"platformId\":3,\"businessType\":0,\"orderCode\":\"" + orderCode + "\"}";
        // With a login, platform 3 on channel 110001 answers the app gateways.
        assertEquals(codes("wxpay", "alipay"), sorted(gatewayCodes(data(ok(app("/checkout/getPayGateway", body))).getJSONArray("payGatewayList"))));
        // The same request without a ut header is refused with this code.
        send(post("/checkout/getPayGateway").header("channelCode", "110001").contentType(MediaType.APPLICATION_JSON).content(body))
                .andExpect(jsonPath("$.code").value("130133"));
    }

    @Test
    void appCreatePayPaysTheOrdersAmount() throws Exception {
        String orderCode = submit();
        JSONObject pay = data(ok(app("/cashier/createPay", "{\"orderCode\":\"" + orderCode + "\",\"paymentConfigId\":2002}")));
        assertEquals(2002L, pay.getLongValue("paymentConfigId"));
        assertEquals(toPay(orderCode), pay.getBigDecimal("paymentAmount"));
        JSONObject message = JSON.parseObject(pay.getString("paymentMessage"));
        assertEquals(orderCode, message.getString("orderCode"));
        // The paymentMessage carries the gateway's channel code for configuration 2002.
        assertEquals("alipay", message.getString("channelCode"));
    }

    @Test
    void payByOtherPaysTheOrderWithAShareCodeAndNoLogin() throws Exception {
        String orderCode = submit();
        // No ut header: payType 1 with the shareCode is accepted without a login.
        MockHttpServletRequestBuilder byOther = post("/cashier/createPay").header("channelCode", "110001").contentType(MediaType.APPLICATION_JSON)
                .content("{\"orderCode\":\"" + orderCode + "\",\"payType\":1,\"shareCode\":\"share-1\",\"paymentConfigId\":2001}");
        assertEquals(toPay(orderCode), data(ok(byOther)).getBigDecimal("paymentAmount"));
        // The same call without a shareCode is refused.
        send(post("/cashier/createPay").header("channelCode", "110001").contentType(MediaType.APPLICATION_JSON)
                .content("{\"orderCode\":\"" + orderCode + "\",\"payType\":1,\"paymentConfigId\":2001}"))
                .andExpect(jsonPath("$.code").value("130005"));
    }

    @Test
    void appQueryPayOrderFindsThePayOrdersOfTheOrder() throws Exception {
        String orderCode = submit();
        // Paying with 2001 gives the single pay order that the query below must find.
        JSONObject pay = data(ok(app("/cashier/createPay", "{\"orderCode\":\"" + orderCode + "\",\"paymentConfigId\":2001}")));
        String payOrderNo = JSON.parseObject(pay.getString("paymentMessage")).getString("orderNo");
        JSONArray payOrders = dataArray(ok(app("/payment/frontier/queryPayOrder", "{\"orderCode\":\"" + orderCode + "\"}")));
        assertEquals(1, payOrders.size());
        assertEquals(orderCode, payOrders.getJSONObject(0).getString("orderCode"));
        assertEquals(payOrderNo, payOrders.getJSONObject(0).getString("no"));
        assertEquals(10161L, payOrders.getJSONObject(0).getLongValue("userId"));
        assertEquals(2, payOrders.getJSONObject(0).getIntValue("paymentGateway"));
        // the pay order is not paid yet (status 0)
        assertEquals(0, dataArray(ok(app("/payment/frontier/queryPayOrder", "{\"orderCode\":\"" + orderCode + "\",\"payStatus\":0}")))
                .getJSONObject(0).getIntValue("payStatus"));
        assertEquals(0, dataArray(ok(app("/payment/frontier/queryPayOrder", "{\"orderCode\":\"" + orderCode + "\",\"payStatus\":1}"))).size());
    }

    @Test
    void checkPayOfAnOrderOfItsOwnAnswersPaySeparately() throws Exception {
        String orderCode = submit();
        // "2": an order of its own, not part of a combined payment
        ok(app("/payment/checkPay", "{\"orderCode\":\"" + orderCode + "\"}")).andExpect(jsonPath("$.data.checkResult").value("2"));
        // Both checkPay paths answer the same result.
        ok(app("/so/checkPay", "{\"orderCode\":\"" + orderCode + "\"}")).andExpect(jsonPath("$.data.checkResult").value("2"));
    }

    @Test
    void theGatewayTheUserPaidWithLastComesLast() throws Exception {
        // With needOrder 0 below, this random code needs no checkout.
        String orderCode = "LAST" + UUID.randomUUID().toString().substring(0, 8);
        // Not sorted here, because the order is what is tested: wxpay then alipay before the
        // payment, alipay then wxpay after one payment with 2001.
        assertEquals(java.util.Arrays.asList("wxpay", "alipay"),
                gatewayCodes(data(ok(app(OTHER_UT, "/checkout/getPayGateway", "{\"platformId\":3}"))).getJSONArray("payGatewayList")));
        ok(app(OTHER_UT, "/cashier/createPay", "{\"orderCode\":\"" + orderCode + "\",\"paymentConfigId\":2001,\"payAmount\":5,\"needOrder\":0}"));
        assertEquals(java.util.Arrays.asList("alipay", "wxpay"),
                gatewayCodes(data(ok(app(OTHER_UT, "/checkout/getPayGateway", "{\"platformId\":3}"))).getJSONArray("payGatewayList")));
    }

    @Test
    void appCreatePayForAnUnknownOrderAnswersOrderNotFound() throws Exception {
        // An unknown order on createPay answers a different code than the same unknown case on
        // checkPay.
        send(app("/cashier/createPay", "{\"orderCode\":\"UNKNOWN-1\",\"paymentConfigId\":2001}")).andExpect(jsonPath("$.code").value("130060"));
    }

    @Test
    void checkPayOfAnUnknownOrderAnswersOrderNotFound() throws Exception {
        send(app("/payment/checkPay", "{\"orderCode\":\"UNKNOWN-2\"}")).andExpect(jsonPath("$.code").value("130059"));
    }

    /** Submits an order of 2 x 1101 of store 11 through checkout; answers its code. */
    private String submit() throws Exception {
        // Clearing first makes the order exactly 2 x 1101.
        ok(app("/cart/clear", "{}"));
        ok(app("/cart/addItem", "{\"mpId\":1101,\"num\":2,\"storeId\":11}"));
        ok(app("/checkout/initOrder", INIT));
        String orderCode = data(ok(app("/checkout/submitOrder", INIT))).getString("orderCode");
        // A missing order code fails here, not later in a confusing call.
        assertNotNull(orderCode);
        return orderCode;
    }

    /** what the order asks to pay, as the order stand-in keeps it */
    private static BigDecimal toPay(String orderCode) {
        return StubDataSet.first("orders", "orderCode", orderCode).getBigDecimal("actualOrderAmount");
    }

    /** Calls PaymentGatewayService over HTTP as another system does: the InputDTO as JSON body, the OutputDTO as answer. */
    private JSONObject soa(String method, InputDTO<?> input) throws Exception {
        // The path is /soa/, then the interface's full class name, then the method. The answer is
        // read as UTF-8 because error messages hold non-ASCII text.
        return JSON.parseObject(send(post("/soa/" + PaymentGatewayService.class.getName() + "/" + method)
                .contentType(MediaType.APPLICATION_JSON).content(JSON.toJSONString(input))).andReturn().getResponse().getContentAsString(java.nio.charset.StandardCharsets.UTF_8));
    }

    private PopSignRequest signed(String cmd, String body) throws Exception {
        // Every signed request uses platform pos, operator tester, source 1 and the current time.
        // The sign is computed last, over all those fields, and set on the same object.
        PopSignRequest req = new PopSignRequest().setCmd(cmd).setPlatform("pos").setOperator("tester").setBody(body)
                .setSource(1).setTimestamp(System.currentTimeMillis());
        return req.setSign(PopSignUtil.getSign(req, userSecret));
    }

    private MockHttpServletRequestBuilder form(String path, PopSignRequest req) {
        // The fields of the signed request are sent as form parameters with channel 110003, with
        // source and timestamp as decimal strings.
        return post(path).header("channelCode", "110003")
                .param("cmd", req.getCmd()).param("platform", req.getPlatform()).param("operator", req.getOperator())
                .param("body", req.getBody()).param("sign", req.getSign())
                .param("source", String.valueOf(req.getSource())).param("timestamp", String.valueOf(req.getTimestamp()));
    }

    private static MockHttpServletRequestBuilder app(String path, String body) {
        return app(UT, path, body);
    }

    private static MockHttpServletRequestBuilder app(String ut, String path, String body) {
        // App requests use channel 110001 and jk-app-id 3, with the given user's ut.
        return post(path).header("channelCode", "110001").header("ut", ut).header("jk-app-id", "3")
                .contentType(MediaType.APPLICATION_JSON).content(body);
    }

    private static MockHttpServletRequestBuilder pos(String path) {
        return post(path).header("channelCode", "110003");
    }

    private static List<String> gatewayCodes(JSONArray list) {
        List<String> codes = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            // Keeps the response's order, which theGatewayTheUserPaidWithLastComesLast relies on.
            codes.add(list.getJSONObject(i).getString("paymentThirdpartyCode"));
        }
        return codes;
    }

    private static JSONObject gateway(JSONArray list, String code) {
        for (int i = 0; i < list.size(); i++) {
            if (code.equals(list.getJSONObject(i).getString("paymentThirdpartyCode"))) {
                return list.getJSONObject(i);
            }
        }
        // When the code is absent, the test fails and shows the whole list.
        throw new AssertionError("no gateway " + code + " in " + list);
    }

    private static List<String> codes(String... codes) {
        return sorted(java.util.Arrays.asList(codes));
    }

    private static List<String> sorted(List<String> codes) {
        // Sorts a copy, leaving the caller's list, possibly a fixed-size Arrays.asList, unchanged.
        List<String> copy = new ArrayList<>(codes);
        java.util.Collections.sort(copy);
        return copy;
    }

    private static JSONObject data(ResultActions result) throws Exception {
        return JSON.parseObject(result.andReturn().getResponse().getContentAsString()).getJSONObject("data");
    }

    private static JSONArray dataArray(ResultActions result) throws Exception {
        return JSON.parseObject(result.andReturn().getResponse().getContentAsString()).getJSONArray("data");
    }

    private ResultActions ok(MockHttpServletRequestBuilder request) throws Exception {
        // send plus the check that the body's code is "0".
        return send(request).andExpect(jsonPath("$.code").value("0"));
    }

    private ResultActions send(MockHttpServletRequestBuilder request) throws Exception {
        return mvc.perform(request).andExpect(status().isOk());
    }
}
