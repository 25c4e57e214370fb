/*
 * Integration tests for the prescription endpoints, which are driven through MockMvc with fixed
 * company and channel headers, and for PrescriptionService, which is reached by posting an
 * InputDTO to a /soa/ path. Before each test, the rows of the three test users are deleted, so
 * every test starts without saved prescriptions. The save and query helpers wrap the SOA call,
 * assert its code "0" and unwrap the data. The ok helper demands code "0", while send returns the
 * raw answer so that tests can check error codes. The interview tests check stored rows through
 * query, so they depend on the SOA route working too.
 */
package com.calvatro.frontier.trade.web.prescription;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;
import com.calvatro.soa.InputDTO;
import com.calvatro.soa.OutputDTO;
import com.calvatro.stubs.data.StubDataSet;

import java.math.BigDecimal;
import java.util.List;

import ody.soa.trade.PrescriptionService;
import ody.soa.trade.request.PrescriptionDetailsRequest;
import ody.soa.trade.request.PrescriptionInfoRequest;
import ody.soa.trade.response.PrescriptionDetailsResponse;
import ody.soa.trade.response.PrescriptionInfoResponse;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.http.MediaType;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.test.web.servlet.MockMvc;

/**
 * The prescription jobs over prescription_info: the demand list and the consultation of the app (store 11 sells the
 * prescription drug 1130, code SKU-300, at 25.00), and the SOA service PrescriptionService as another service calls it
 * (over HTTP).
 * The prescription center stand-in holds CFZX-0191 (patient 310101199001010191 = patient 91901 of the health
 * stand-in, who is allergic to 青霉素); the diagnose stand-in has one doctor online.
 */
@SpringBootTest
@AutoConfigureMockMvc
class PrescriptionJobsTest {

    /**
     * Each test writes rows for one of these user ids, and the cleanup delete names the same
     * three, so a new user id must be added there as well.
     */
    static final long READER = 10191;
    static final long INTERVIEWER = 10195;
    static final long SOA_USER = 10196;

    @Autowired
    MockMvc mvc;
    @Autowired
    JdbcTemplate jdbc;

    /**
     * Runs before, not after, each test, so rows left by an earlier or failed run cannot break the
     * duplicate-interview check or the row counts below.
     */
    @BeforeEach
    void forgetTheUsersPrescriptions() {
        jdbc.update("delete from prescription_info where user_id in (?, ?, ?)", READER, INTERVIEWER, SOA_USER);
    }

    @Test
    void drugListShowsTheDrugsAndTheUsersValidPrescription() throws Exception {
        // The only prescription row READER has, linking the drug 1130 to claim CFZX-0191; it is
        // written through the SOA route, as another service would write it.
        save(new PrescriptionInfoRequest().setUserId(READER).setStoreId(11L).setMpId(1130L).setChannelCode("110001")
                .setPrescriptionSerialNo("RXS-0191").setItemId("SKU-300").setMpNum(1).setJztClaimNo("CFZX-0191"));

        JSONObject data = ok("ut-rx-0191", "/prescription/drugList", "{\"storeId\":11,\"prescriptionDrugs\":[{\"mpId\":1130,\"num\":1}]}");

        JSONObject drug = data.getJSONArray("drugList").getJSONObject(0);
        assertEquals(1130L, drug.getLongValue("mpId"));
        assertEquals("SKU-300", drug.getString("code"));
        // compareTo ignores scale, so a price serialised as 25 or 25.0 still passes against 25.00.
        assertEquals(0, new BigDecimal("25.00").compareTo(drug.getBigDecimal("price")));
        assertEquals(11L, data.getLongValue("storeId"));
        assertEquals(0, data.getIntValue("storeBusinessModel"));
        JSONObject rx = data.getJSONObject("prescriptionInfo");
        assertEquals("CFZX-0191", rx.getString("jztClaimNo"));
        // The saved row carried no prescriptionId or patient data, so RX-0191, the patient id,
        // age, gender and diseases must come from the prescription looked up by the claim number.
        assertEquals("RX-0191", rx.getString("prescriptionId"));
        assertEquals(91901L, rx.getLongValue("patientId"));
        assertEquals(36, rx.getIntValue("age"));
        assertEquals(0, rx.getIntValue("gender"));
        assertEquals("急性上呼吸道感染", rx.getJSONArray("diseases").getJSONObject(0).getString("diseaseName"));
        assertEquals(1130L, rx.getJSONArray("sourceMpList").getJSONObject(0).getLongValue("mpId"));
    }

    @Test
    void aCombinationWithoutPrescriptionPartsIsRecognisedAndRefused() throws Exception {
        // 1160 combines 2 x 1101 and 1 x 1107, neither a prescription drug
        String body = "{\"storeId\":11,\"prescriptionDrugs\":[{\"mpId\":1130,\"num\":1},{\"mpId\":1160,\"num\":1}]}";
        // send rather than ok, because a non-zero code is expected here.
        assertEquals("130107", send("ut-rx-0191", "/prescription/drugList", body).getString("code"));
    }

    @Test
    void interviewKeepsTheRequestRowsAndAnswersTheConsultation() throws Exception {
        // The interview body asks for two of 1130 by its code SKU-300; it gives no channel, serial
        // number or allergies.
        JSONObject data = ok("ut-rxiv-0195", "/prescription/interview", interview());

        // The endpoint's effect is checked through the SOA query, so this test also fails if the
        // query route breaks.
        List<PrescriptionDetailsResponse.PrescriptionDetail> rows = query(INTERVIEWER);
        assertEquals(1, rows.size());
        PrescriptionDetailsResponse.PrescriptionDetail row = rows.get(0);
        assertEquals(1130L, row.getMpId());
        assertEquals("SKU-300", row.getItemId());
        assertEquals(2, row.getMpNum());
        // The body had no channel, so 110001 here can only come from the channelCode header that
        // send puts on every request.
        assertEquals("110001", row.getChannelCode());
        // The serial number is generated by the server and is read from the stored row, because
        // the answer's interviewId is "IV-" plus that serial.
        String serialNo = row.getPrescriptionSerialNo();
        assertEquals("IV-" + serialNo, data.getString("interviewId"));
        assertNotNull(data.getString("interviewUrl"));
        assertEquals("王医生", JSON.parseObject(row.getInterviewInfo()).getString("doctorName"));
        // what the diagnose API was asked: the store's organisation code, the allergies, the drugs by code
        JSONObject asked = StubDataSet.first("interviews", "orderCode", serialNo);
        // The store is sent by its organisation code, not by its id 11.
        assertEquals("MDT-S0011", asked.getString("merchantId"));
        // The request body named no allergy, so this value is taken from the patient's record.
        assertEquals("青霉素", asked.getString("allergicHistroy"));
        assertEquals("13800000195", asked.getString("selfMobile"));
        assertEquals(2, asked.getJSONArray("drugs").getJSONObject(0).getIntValue("num"));
    }

    /**
     * The first call must succeed; the identical second one is refused with 870007 and adds no
     * row, leaving a count of one.
     */
    @Test
    void aSecondInterviewForTheSameDrugsAnswers870007() throws Exception {
        ok("ut-rxiv-0195", "/prescription/interview", interview());
        JSONObject answer = send("ut-rxiv-0195", "/prescription/interview", interview());
        assertEquals("870007", answer.getString("code"));
        assertEquals(1, query(INTERVIEWER).size());
    }

    @Test
    void prescriptionServiceSavesUpdatesAndQueriesTheRows() throws Exception {
        // The first save has no prescriptionId or claim number.
        PrescriptionInfoRequest request = new PrescriptionInfoRequest().setUserId(SOA_USER).setStoreId(12L).setMpId(1130L)
                .setChannelCode("110003").setPrescriptionSerialNo("RXS-0196").setItemId("SKU-300").setMpNum(3);
        assertTrue(save(request));
        // The setters return the same request, so this saves the same user, serial and product
        // again with an id and claim added; the final count of two rows shows it updated the first
        // row instead of inserting.
        assertTrue(save(request.setPrescriptionId("RX-0196").setJztClaimNo("CFZX-0196")));
        // The same serial with another product, 1201, makes a second row.
        assertTrue(save(new PrescriptionInfoRequest().setUserId(SOA_USER).setStoreId(12L).setMpId(1201L)
                .setChannelCode("110003").setPrescriptionSerialNo("RXS-0196").setItemId("SKU-101").setMpNum(1)));

        List<PrescriptionDetailsResponse.PrescriptionDetail> rows = query(SOA_USER);
        assertEquals(2, rows.size());
        // Row 0 is the updated 1130 row: it kept mpNum 3 and store 12 and gained the id and claim.
        assertEquals("RX-0196", rows.get(0).getPrescriptionId());
        assertEquals("CFZX-0196", rows.get(0).getJztClaimNo());
        assertEquals(3, rows.get(0).getMpNum());
        assertEquals(12L, rows.get(0).getStoreId());
        assertEquals(1201L, rows.get(1).getMpId());
        // without a user nothing is written, and the answer still succeeds
        assertFalse(save(new PrescriptionInfoRequest().setMpId(1130L)));
    }

    /**
     * Because code "0" is asserted here, a false return means the service declined to write, not
     * that the call failed.
     */
    private boolean save(PrescriptionInfoRequest request) throws Exception {
        InputDTO<PrescriptionInfoRequest> in = new InputDTO<>();
        in.setData(request);
        OutputDTO<PrescriptionInfoResponse> out = soa("saveOrUpdatePrescriptionInfo", in, new TypeReference<OutputDTO<PrescriptionInfoResponse>>() { });
        assertEquals("0", out.getCode());
        return out.getData().getStatus();
    }

    /**
     * Returns every prescription row of the user, in the order the service gives them.
     */
    private List<PrescriptionDetailsResponse.PrescriptionDetail> query(long userId) throws Exception {
        InputDTO<PrescriptionDetailsRequest> in = new InputDTO<>();
        in.setData(new PrescriptionDetailsRequest().setUserId(userId));
        OutputDTO<PrescriptionDetailsResponse> out = soa("queryPrescriptionInfo", in, new TypeReference<OutputDTO<PrescriptionDetailsResponse>>() { });
        assertEquals("0", out.getCode());
        return out.getData().getPrescriptionList();
    }

    /** Calls PrescriptionService over HTTP as another system does: the InputDTO as JSON body, the OutputDTO as answer. */
    private <T> T soa(String method, InputDTO<?> in, TypeReference<T> answer) throws Exception {
        // The path is /soa/ followed by the interface's fully qualified name and the method name.
        String text = mvc.perform(post("/soa/" + PrescriptionService.class.getName() + "/" + method)
                        .contentType(MediaType.APPLICATION_JSON).content(JSON.toJSONString(in)))
                .andReturn().getResponse().getContentAsString(java.nio.charset.StandardCharsets.UTF_8);
        // The TypeReference keeps the generic type, so getData() returns the typed response and
        // not a plain JSONObject.
        return JSON.parseObject(text, answer);
    }

    /**
     * The patient id and ID card number match the prescription record; drug 1130 is requested with
     * num 2.
     */
    private static String interview() {
        return "{\"patientId\":91901,\"patientName\":\"张三\",\"age\":36,\"gender\":0,\"custom\":\"咳嗽三天\",\"diseaseIds\":[1],"
                + "\"drugList\":[{\"code\":\"SKU-300\",\"mpId\":1130,\"num\":2}],\"idCard\":\"310101199001010191\","
                + "\"storeId\":11,\"mobile\":\"13800000195\"}";
    }

    /**
     * The whole answer is the assertion message, so a failing code shows the server's message.
     */
    private JSONObject ok(String ut, String path, String body) throws Exception {
        JSONObject answer = send(ut, path, body);
        assertEquals("0", answer.getString("code"), answer.toJSONString());
        return answer.getJSONObject("data");
    }

    /**
     * Every request carries companyId 2915 and channelCode 110001 along with the given ut.
     */
    private JSONObject send(String ut, String path, String body) throws Exception {
        String text = mvc.perform(post(path).header("ut", ut).header("companyId", "2915").header("channelCode", "110001")
                        .contentType(MediaType.APPLICATION_JSON).content(body))
                .andReturn().getResponse().getContentAsString(java.nio.charset.StandardCharsets.UTF_8);
        return JSON.parseObject(text);
    }
}
