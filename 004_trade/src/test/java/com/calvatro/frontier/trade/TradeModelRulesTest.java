package com.calvatro.frontier.trade;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.calvatro.frontier.trade.facade.order.OrderUserBuyNumReqDTO;
import com.calvatro.frontier.trade.po.general.GeneralProduct;
import com.calvatro.frontier.trade.utils.BaseRSAUtils;
import com.calvatro.frontier.trade.vo.PagerRequestVO;
import com.calvatro.frontier.trade.vo.checkout.Error;
import com.calvatro.frontier.trade.vo.openMall.AsyncNotifyInputVO;

import java.nio.charset.StandardCharsets;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Date;
import java.util.List;

import javax.crypto.Cipher;

import org.junit.jupiter.api.Test;

class TradeModelRulesTest {

    @Test
    void payCallbackSignCoversTheSortedNonBlankFieldsAndTheSecret() {
        AsyncNotifyInputVO vo = new AsyncNotifyInputVO();
        vo.setOrderRefCode("SO1");
        vo.setOrderAmt("12.50");
        vo.setErrorCode("0000");
        vo.setAppId("");
        vo.setSign("ignored");
        assertEquals("errorCode=0000&orderAmt=12.50&orderRefCode=SO1&key=s3", vo.signValue("s3"));
    }

    @Test
    void buyNumRequestsDedupeOnProductAndWindow() {
        Date start = new Date(1000L);
        Date end = new Date(2000L);
        List<OrderUserBuyNumReqDTO> list = new ArrayList<>();
        list.add(req(7L, start, end));
        assertTrue(list.contains(req(7L, start, end)));
        assertFalse(list.contains(req(7L, start, new Date(3000L))));
        assertFalse(list.contains(req(8L, start, end)));
    }

    @Test
    void couponThemeIdDecryptsWithThePrivateKey() throws Exception {
        KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
        generator.initialize(1024);
        KeyPair pair = generator.generateKeyPair();
        Cipher cipher = Cipher.getInstance("RSA");
        cipher.init(Cipher.ENCRYPT_MODE, pair.getPublic());
        String encrypted = Base64.getEncoder().encodeToString(cipher.doFinal("10086".getBytes(StandardCharsets.UTF_8)));
        String key = Base64.getEncoder().encodeToString(pair.getPrivate().getEncoded());
        assertEquals("10086", BaseRSAUtils.decryptByPrivateKey(encrypted, key));
    }

    @Test
    void errorsNameTheirProductOrHaveIdZero() {
        GeneralProduct product = new GeneralProduct();
        product.setMpId(5L);
        product.setName("drug");
        Error withProduct = Error.build(product, "out of stock", 1, 2, 3);
        assertEquals(Long.valueOf(5L), withProduct.getId());
        assertEquals("drug", withProduct.getName());
        assertEquals("out of stock", withProduct.getError());
        assertEquals(Long.valueOf(0L), Error.build("limit", 1, 2, 3).getId());
    }

    @Test
    void pagesStartAtTheFirstItemOfTheRequestedPage() {
        PagerRequestVO<Object> pager = new PagerRequestVO<>();
        pager.setItemsPerPage(20);
        pager.setCurrentPage(3);
        assertEquals(40, pager.getStartItem());
        pager.setCurrentPage(0);
        assertEquals(0, pager.getStartItem());
    }

    private static OrderUserBuyNumReqDTO req(Long mpid, Date start, Date end) {
        OrderUserBuyNumReqDTO dto = new OrderUserBuyNumReqDTO();
        dto.setMpid(mpid);
        dto.setStartTime(start);
        dto.setEndTime(end);
        return dto;
    }
}
