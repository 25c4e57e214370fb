/*
 * Exercises the signed-in user's coupon endpoints through MockMvc: binding coupons by code,
 * drawing them by encrypted theme id, and listing and counting them by status. Each group of tests
 * acts under its own user token, keeping the coupons one group binds or draws out of the lists and
 * counts another group checks. send attaches the token, data requires code "0" and returns the
 * answer's data object, and withCode finds a coupon in a returned list. encrypt builds the theme
 * id in the encrypted form the draw endpoint takes.
 */
package com.calvatro.frontier.trade.web.coupon;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.status;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.interfaces.RSAPrivateCrtKey;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.spec.RSAPublicKeySpec;
import java.util.Base64;

import javax.crypto.Cipher;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.core.io.ClassPathResource;
import org.springframework.http.MediaType;
import org.springframework.test.web.servlet.MockMvc;
import org.springframework.test.web.servlet.ResultActions;
import org.springframework.util.StreamUtils;

/**
 * My coupons over the stand-in coupon data: theme 7001 (5 off from 20, drawable), theme 7002 (3 off masks from 10,
 * bound by codes BIND-7002-*), theme 7003 (new customers' 2 off), code BIND-7001-0003 with password 6688.
 */
@SpringBootTest
@AutoConfigureMockMvc
class CouponJobsTest {

    /**
     * Token of the user that binds codes; each binding test uses a different code, so the order
     * the tests run in does not matter.
     */
    static final String BINDER = "ut-coupon-bind-0171";
    /**
     * Token of the user that draws theme 7001, shared by two tests.
     */
    static final String DRAWER = "ut-coupon-draw-0172";
    /**
     * Token used only by the count test, so its first count sees nothing but the new-customer
     * coupon.
     */
    static final String COUNTER = "ut-coupon-count-0175";

    @Autowired
    MockMvc mvc;

    @Test
    void aBoundCouponShowsAmongMyUsableCoupons() throws Exception {
        send(BINDER, "/my/coupon/bindCoupon", "{\"couponCode\":\"BIND-7002-0001\"}").andExpect(jsonPath("$.code").value("0"));
        // couponStatus 1 lists usable coupons, and the newly bound code must be among them with
        // its theme and value.
        JSONObject mine = data(send(BINDER, "/my/coupon", "{\"couponStatus\":1}"));
        JSONObject coupon = withCode(mine.getJSONArray("canUseCouponList"), "BIND-7002-0001");
        assertEquals(7002L, coupon.getLongValue("themeId"));
        // The value is compared as a plain string, so its scale must be two decimals: 3.00, not 3.
        assertEquals("3.00", coupon.getBigDecimal("couponValue").toPlainString());
    }

    @Test
    void saveCouponBindsACodeWithItsPassword() throws Exception {
        // A code that has a password is bound through saveCoupon with the pwd field.
        send(BINDER, "/my/coupon/saveCoupon", "{\"couponCode\":\"BIND-7001-0003\",\"pwd\":\"6688\"}").andExpect(jsonPath("$.code").value("0"));
        // This list is read under couponStatus 0, and the bound coupon still appears in
        // canUseCouponList.
        JSONObject mine = data(send(BINDER, "/my/coupon", "{\"couponStatus\":0}"));
        assertEquals(7001L, withCode(mine.getJSONArray("canUseCouponList"), "BIND-7001-0003").getLongValue("themeId"));
    }

    @Test
    void anEmptyOrBoundCodeAnswersTheCouponError() throws Exception {
        // COUPON_OUT_NULL in the promotion module (111)
        send(BINDER, "/my/coupon/bindCoupon", "{\"couponCode\":\"\"}").andExpect(jsonPath("$.code").value("11100001"));
        // The first binding of a fresh code succeeds; binding the same code again answers the same
        // error code as the empty code.
        send(BINDER, "/my/coupon/bindCoupon", "{\"couponCode\":\"BIND-7002-0002\"}").andExpect(jsonPath("$.code").value("0"));
        send(BINDER, "/my/coupon/bindCoupon", "{\"couponCode\":\"BIND-7002-0002\"}").andExpect(jsonPath("$.code").value("11100001"));
    }

    @Test
    void aDrawnCouponShowsAmongMyCoupons() throws Exception {
        // The draw answer's data is an array of drawn coupons, so it is parsed here rather than
        // through data(), and the first element is checked.
        JSONObject drawn = JSON.parseObject(send(DRAWER, "/my/coupon/userDrawCoupon", "{\"couponThemeId\":\"" + encrypt("7001") + "\"}")
                .andExpect(jsonPath("$.code").value("0")).andReturn().getResponse().getContentAsString()).getJSONArray("data").getJSONObject(0);
        assertEquals(7001L, drawn.getLongValue("themeId"));
        assertEquals("5.00", drawn.getBigDecimal("couponValue").toPlainString());
        JSONObject mine = data(send(DRAWER, "/my/coupon", "{\"couponStatus\":1}"));
        // The match is by theme rather than by code, because the drawn coupon's code is not known
        // beforehand.
        assertTrue(mine.getJSONArray("canUseCouponList").stream().anyMatch(c -> ((JSONObject) c).getLongValue("themeId") == 7001L), mine.toJSONString());
        // theme 7002 cannot be drawn: the draw fails with the draw error
        send(DRAWER, "/my/coupon/userDrawCoupon", "{\"couponThemeId\":\"" + encrypt("7002") + "\"}").andExpect(jsonPath("$.code").value("130063"));
    }

    @Test
    void myCouponsByStatusListOnlyThatStatus() throws Exception {
        // The draw gives the user at least one coupon, which must still not appear under status 2.
        send(DRAWER, "/my/coupon/userDrawCoupon", "{\"couponThemeId\":\"" + encrypt("7001") + "\"}").andExpect(jsonPath("$.code").value("0"));
        JSONObject used = data(send(DRAWER, "/my/coupon", "{\"couponStatus\":2}"));
        // Under status 2 neither the list nor canUserCount includes the drawn coupon.
        assertEquals(0, used.getJSONArray("canUseCouponList").size());
        assertEquals(0, used.getIntValue("canUserCount"));
        // An unknown status value answers an error code instead of an empty list.
        send(DRAWER, "/my/coupon", "{\"couponStatus\":9}").andExpect(jsonPath("$.code").value("130134"));
    }

    @Test
    void countFirstBindsTheNewCustomerCouponThenCountsABoundOne() throws Exception {
        JSONObject counts = data(send(COUNTER, "/my/coupon/count", "{}"));
        // The first count for a fresh user already shows one coupon: the new-customer coupon,
        // bound by the count call itself.
        assertEquals(1, counts.getIntValue("canUserCount"));
        assertEquals(1, counts.getIntValue("count"));
        send(COUNTER, "/my/coupon/userDrawCoupon", "{\"couponThemeId\":\"" + encrypt("7001") + "\"}").andExpect(jsonPath("$.code").value("0"));
        counts = data(send(COUNTER, "/my/coupon/count", "{}"));
        // the new-customer coupon is bound once
        assertEquals(2, counts.getIntValue("canUserCount"));
        assertEquals(2, counts.getIntValue("count"));
    }

    /** The theme id as the front end sends it: encrypted with the public half of the setting api.coupon.cryptKey. */
    static String encrypt(String themeId) throws Exception {
        // The key is the api.coupon.cryptKey setting in the frontier-trade section of
        // osc/page-info.json on the test classpath.
        String pageInfo = StreamUtils.copyToString(new ClassPathResource("osc/page-info.json").getInputStream(), StandardCharsets.UTF_8);
        String key = JSON.parseObject(pageInfo).getJSONObject("frontier-trade").getString("api.coupon.cryptKey");
        KeyFactory rsa = KeyFactory.getInstance("RSA");
        // The setting holds a Base64 PKCS#8 private key; casting to RSAPrivateCrtKey exposes its
        // public exponent.
        RSAPrivateCrtKey privateKey = (RSAPrivateCrtKey) rsa.generatePrivate(new PKCS8EncodedKeySpec(Base64.getDecoder().decode(key)));
        Cipher cipher = Cipher.getInstance("RSA");
        // The public key is rebuilt from the private key's modulus and public exponent, so the one
        // setting is enough to encrypt.
        cipher.init(Cipher.ENCRYPT_MODE, rsa.generatePublic(new RSAPublicKeySpec(privateKey.getModulus(), privateKey.getPublicExponent())));
        // The cipher bytes are Base64 encoded to fit the JSON string field.
        return Base64.getEncoder().encodeToString(cipher.doFinal(themeId.getBytes(StandardCharsets.UTF_8)));
    }

    /**
     * Returns the first coupon with that couponCode; a null list or no match fails with the list
     * in the message.
     */
    private static JSONObject withCode(JSONArray coupons, String code) {
        for (int i = 0; coupons != null && i < coupons.size(); i++) {
            if (code.equals(coupons.getJSONObject(i).getString("couponCode"))) {
                return coupons.getJSONObject(i);
            }
        }
        throw new AssertionError("no coupon " + code + " in " + coupons);
    }

    private static JSONObject data(ResultActions result) throws Exception {
        JSONObject body = JSON.parseObject(result.andExpect(jsonPath("$.code").value("0")).andReturn().getResponse().getContentAsString());
        // Returns data as an object directly, because both endpoints read through this helper
        // answer an object.
        return body.getJSONObject("data");
    }

    private ResultActions send(String ut, String path, String body) throws Exception {
        // Only HTTP 200 is required; the business code is left to the caller.
        return mvc.perform(post(path).header("ut", ut).contentType(MediaType.APPLICATION_JSON).content(body)).andExpect(status().isOk());
    }
}
