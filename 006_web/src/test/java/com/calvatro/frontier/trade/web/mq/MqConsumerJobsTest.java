/*
 * Publishes messages to the two consumer topics through the HTTP broker endpoint, then waits for
 * their effects. Those effects are prescription_info rows read through JdbcTemplate and the
 * message events and analytics batches recorded in StubDataSet. The consumers run on their own
 * threads, so each check after a publish goes through await, which polls until a value shows or 10
 * seconds pass. The prescription tests first create a consultation through MockMvc as the test
 * user, and that leaves the rows a message refers to by serial number.
 */
package com.calvatro.frontier.trade.web.mq;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.calvatro.mq.local.LocalBroker;
import com.calvatro.stubs.data.StubDataSet;
import com.calvatro.stubs.http.StubHttpServer;

import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.function.Supplier;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.http.HttpEntity;
import org.springframework.http.HttpHeaders;
import org.springframework.http.MediaType;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.test.web.servlet.MockMvc;
import org.springframework.web.client.RestTemplate;

/**
 * The two MQ consumers, driven as a producer would: a message published to the broker through the stand-in server
 * (POST /mq/{topic}). The prescription consumer (ddjk_prescription_topic) works on the rows a consultation of user
 * 10192 left; the big-data consumer (big_date_topic) sends Sensors Analytics events built from the OMS stand-in's
 * order SO-SA-0194-1 (user 10194, 3 x SKU-101, 37.50) and return RT-SA-0194-1.
 */
@SpringBootTest
@AutoConfigureMockMvc
class MqConsumerJobsTest {

    static final String RX_TOPIC = "ddjk_prescription_topic";
    static final String BIG_DATA_TOPIC = "big_date_topic";
    static final String UT = "ut-rxmq-0192";

    @Autowired
    MockMvc mvc;
    @Autowired
    JdbcTemplate jdbc;

    @Test
    void pharmacistPassPushesTheEventEnrichesTheRowsAndPutsTheDrugsInTheCart() throws Exception {
        String serialNo = consultation();

        // Progress code 6 carries the prescription ids the consumer writes back onto the rows.
        publish(RX_TOPIC, "{\"data\":{\"orderCode\":\"" + serialNo + "\",\"prescriptionProgressCode\":6,"
                + "\"prescriptionProgressDesc\":\"药师审方通过\",\"thirdPrescriptionId\":\"RX-0192\",\"cfzxPrescriptionCode\":\"CFZX-0192\"}}");

        // This waits for the consumer's update, not just for the row, which already exists from
        // the consultation; only jzt_claim_no taking the center code shows the message was
        // handled.
        Map<String, Object> row = await(() -> {
            // queryForMap needs exactly one row, which consultation() ensures by deleting the
            // user's earlier rows.
            Map<String, Object> r = jdbc.queryForMap("select * from prescription_info where prescription_serial_no = ?", serialNo);
            return "CFZX-0192".equals(r.get("jzt_claim_no")) ? r : null;
        });
        // thirdPrescriptionId lands in prescription_id.
        assertEquals("RX-0192", row.get("prescription_id"));
        assertEquals("http://img.example/rx/0192.png", row.get("prescription_url"));
        // The stored time has its space replaced and is cut to minutes, so a space-separated
        // rendering and an ISO rendering of the timestamp both compare equal.
        assertEquals("2099-12-11T10:00", String.valueOf(row.get("prescription_expire_time")).replace(' ', 'T').substring(0, 16));
        // Waits for the latest message event tagged with this serial number.
        JSONObject event = event(serialNo);
        assertEquals("mjk_buy_medicine_diagnose_through_interrogation", event.getString("nodeCode"));
        JSONObject params = event.getJSONArray("innerList").getJSONObject(0).getJSONObject("params");
        assertEquals("药师审方通过", params.getString("prescriptionProgressDesc"));
        assertEquals("0", params.getString("storeBusinessModel"));
        assertEquals("CFZX-0192", params.getString("prescriptionCenterNo"));
        // the drug went to the demand list with the 2 boxes the center prescribed (1 was asked for); the count reads
        // the kept list as it is (listing it would add the user's prescribed drugs itself)
        JSONObject counts = send("/cart/demand/count", "{}");
        assertEquals(2, counts.getJSONObject("data").getIntValue("demandCount"), counts.toJSONString());
    }

    @Test
    void aRejectedPrescriptionRetiresTheRows() throws Exception {
        String serialNo = consultation();

        // Progress code 7 carries no prescription ids, only the description.
        publish(RX_TOPIC, "{\"data\":{\"orderCode\":\"" + serialNo + "\",\"prescriptionProgressCode\":7,\"prescriptionProgressDesc\":\"药师驳回审方\"}}");

        Map<String, Object> row = await(() -> {
            Map<String, Object> r = jdbc.queryForMap("select * from prescription_info where prescription_serial_no = ?", serialNo);
            // The consumer marks the rows it retires with this update_user, so the wait keys on
            // that marker.
            return "unNormal_status_update".equals(r.get("update_user")) ? r : null;
        });
        assertEquals(1, ((Number) row.get("is_deleted")).intValue());
        assertEquals("药师驳回审方", event(serialNo).getJSONArray("innerList").getJSONObject(0).getJSONObject("params")
                .getString("prescriptionProgressDesc"));
    }

    @Test
    void aRejectedPrescriptionRetiresARowThatKeptNoQuantity() throws Exception {
        String serialNo = consultation();
        // A null mp_num checks that a row without a quantity is still retired.
        jdbc.update("update prescription_info set mp_num = null where prescription_serial_no = ?", serialNo);

        publish(RX_TOPIC, "{\"data\":{\"orderCode\":\"" + serialNo + "\",\"prescriptionProgressCode\":7,\"prescriptionProgressDesc\":\"药师驳回审方\"}}");

        Map<String, Object> row = await(() -> {
            Map<String, Object> r = jdbc.queryForMap("select * from prescription_info where prescription_serial_no = ?", serialNo);
            return "unNormal_status_update".equals(r.get("update_user")) ? r : null;
        });
        assertEquals(1, ((Number) row.get("is_deleted")).intValue());
    }

    @Test
    void aMessageForAnUnknownOrderCodeIsIgnored() {
        // published and handled before the call returns
        LocalBroker.publish(RX_TOPIC, "{\"data\":{\"orderCode\":\"NO-SUCH-SERIAL\",\"prescriptionProgressCode\":6,"
                + "\"cfzxPrescriptionCode\":\"CFZX-0192\"}}", true);
        // Read once without await, because the publish above is synchronous; no event may carry
        // the unknown code as its tag.
        assertEquals(0, StubDataSet.list("msgEvents").stream()
                .filter(e -> "NO-SUCH-SERIAL".equals(e.getJSONArray("innerList").getJSONObject(0).getString("businessTag"))).count());
    }

    @Test
    void paySuccessSendsTheOrderFromOmsToSensors() throws Exception {
        // Code "2" carries only the order code as input; the order's details come from OMS.
        publish(BIG_DATA_TOPIC, "{\"code\":\"2\",\"input\":\"SO-SA-0194-1\",\"pay_status\":1}");

        JSONObject sent = sensorsEvent("CommodityPay", "SO-SA-0194-1");
        assertEquals("10194_1", sent.getString("distinct_id"));
        JSONObject props = sent.getJSONObject("properties");
        // compareTo ignores scale, so 37.5 and 37.50 both pass.
        assertEquals(0, new java.math.BigDecimal("37.50").compareTo(props.getBigDecimal("order_amount")));
        // List properties end each item with a comma: the single SKU gives "SKU-101," and its
        // quantity 3 gives "3,".
        assertEquals("SKU-101,", props.getString("commodity_SKU_id"));
        assertEquals("3,", props.getString("commodity_numlist"));
    }

    @Test
    void createOrderSendsTheMessagesOrder() throws Exception {
        // Code "1" carries the whole order as the input object, so the checked properties come
        // from the message's own item.
        publish(BIG_DATA_TOPIC, "{\"code\":\"1\",\"create_status\":1,\"input\":{\"userId\":10194,\"orderCode\":\"SO-SA-0194-9\","
                + "\"productAmount\":25.00,\"orderItemList\":[{\"productItemNum\":1,\"code\":\"SKU-300\",\"storeMpId\":1130,"
                + "\"productCname\":\"阿莫西林胶囊 0.25g*24粒\",\"medicalGeneralName\":\"阿莫西林胶囊\"}]}}");

        JSONObject props = sensorsEvent("CommodityOrder", "SO-SA-0194-9").getJSONObject("properties");
        assertEquals("SKU-300,", props.getString("commodity_SKU_id"));
        // The common name comes from medicalGeneralName, not productCname.
        assertEquals("阿莫西林胶囊,", props.getString("commodity_common_name"));
    }

    @Test
    void refundSuccessSendsTheReturnFromOms() throws Exception {
        // Code "3" carries the return code as input.
        publish(BIG_DATA_TOPIC, "{\"code\":\"3\",\"input\":\"RT-SA-0194-1\"}");

        // The refund event is found by the original order's id, SO-SA-0194-1, not by the return
        // code.
        JSONObject props = sensorsEvent("CommodityRefund", "SO-SA-0194-1").getJSONObject("properties");
        // 12.50 and 1101 are the return's amount and item, distinct from the order's 37.50 and
        // SKU-101.
        assertEquals(0, new java.math.BigDecimal("12.50").compareTo(props.getBigDecimal("order_amount")));
        assertEquals("1101,", props.getString("commodity_SKU_id"));
    }

    /** An empty cart and one consultation for 1 x 1130 in store 11: its serial number. */
    private String consultation() throws Exception {
        // Earlier rows are removed so that the final queryForObject finds exactly one serial
        // number; it would throw on more.
        jdbc.update("delete from prescription_info where user_id = ?", 10192L);
        // The cart is emptied so the demand count sees only this consultation's drug.
        send("/cart/clear", "{}");
        JSONObject answer = send("/prescription/interview", "{\"patientId\":91901,\"patientName\":\"李四\",\"age\":29,\"gender\":1,"
                + "\"custom\":\"咽痛\",\"diseaseIds\":[2],\"drugList\":[{\"code\":\"SKU-300\",\"mpId\":1130,\"num\":1}],"
                + "\"idCard\":\"310101199601010192\",\"storeId\":11,\"mobile\":\"13800000192\"}");
        assertEquals("0", answer.getString("code"), answer.toJSONString());
        // The consultation's serial number, which the published messages use as orderCode.
        return jdbc.queryForObject("select prescription_serial_no from prescription_info where user_id = ?", String.class, 10192L);
    }

    private static void publish(String topic, String message) {
        HttpHeaders headers = new HttpHeaders();
        headers.setContentType(MediaType.APPLICATION_JSON);
        // Posted as UTF-8 bytes so the Chinese text in messages arrives intact.
        String answer = new RestTemplate().postForObject("http://127.0.0.1:" + StubHttpServer.port() + "/mq/" + topic,
                new HttpEntity<>(message.getBytes(StandardCharsets.UTF_8), headers), String.class);
        // The broker answers how many consumers took the message; zero fails here instead of in a
        // 10 second wait.
        assertTrue(JSON.parseObject(answer).getJSONObject("data").getIntValue("consumers") > 0, answer);
    }

    private static JSONObject event(String serialNo) {
        // reduce keeps the later element, so the last matching event wins; null until one is seen
        // keeps await polling.
        return await(() -> StubDataSet.list("msgEvents").stream()
                .filter(e -> serialNo.equals(e.getJSONArray("innerList").getJSONObject(0).getString("businessTag")))
                .reduce((a, b) -> b).orElse(null));
    }

    /**
     * Returns the first event in any batch with this name and order_id; null keeps await polling.
     */
    private static JSONObject sensorsEvent(String name, String orderId) {
        return await(() -> {
            for (JSONObject batch : StubDataSet.list("sensorsBatches")) {
                JSONArray events = batch.getJSONArray("events");
                for (int i = 0; events != null && i < events.size(); i++) {
                    JSONObject e = events.getJSONObject(i);
                    if (name.equals(e.getString("event")) && orderId.equals(e.getJSONObject("properties").getString("order_id"))) {
                        return e;
                    }
                }
            }
            return null;
        });
    }

    /** The consumers work on their own threads: waits up to 10 s for the value. */
    private static <T> T await(Supplier<T> value) {
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            T v = value.get();
            if (v != null) {
                return v;
            }
            // The deadline is checked after each attempt, so at least one try happens and the last
            // try may fall slightly past 10 seconds.
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("not seen in time");
            }
            try {
                Thread.sleep(100);
            } catch (InterruptedException e) {
                // The interrupt flag is restored before failing, so the interruption is not lost.
                Thread.currentThread().interrupt();
                throw new AssertionError(e);
            }
        }
    }

    private JSONObject send(String path, String body) throws Exception {
        // Every call carries the test user's token plus companyId and channelCode headers.
        String text = mvc.perform(post(path).header("ut", UT).header("companyId", "2915").header("channelCode", "110001")
                        .contentType(MediaType.APPLICATION_JSON).content(body))
                .andReturn().getResponse().getContentAsString(StandardCharsets.UTF_8);
        return JSON.parseObject(text);
    }
}
