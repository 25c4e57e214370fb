/*
 * Tests GlobalOscService through its client and its implementation, the product functions that add
 * a default picture or turn a ProductBaseDTO into a ProductBaseVO, and RemoteServiceEnum.from.
 * Config values come from OSC. For a key that OSC lacks, a value falls back to the front-init.json
 * defaults kept in GlobalConfig. answer fixes a remote method's reply so that error paths can be
 * reached. The registry and SystemContext are cleared after each test.
 */
package com.calvatro.frontier.global.business.service;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.alibaba.fastjson.JSONObject;
import com.calvatro.architecture.caddy.SystemContext;
import com.calvatro.exception.model.OdyBusinessException;
import com.calvatro.frontier.global.business.client.GlobalOscServiceClient;
import com.calvatro.frontier.global.business.client.GlobalProductServiceClient;
import com.calvatro.frontier.global.business.functions.product.ProductBaseDTOToProductBaseVoFunction;
import com.calvatro.frontier.global.business.functions.product.ProductDefaultImageFunction;
import com.calvatro.frontier.global.business.jsoncall.RemoteServiceEnum;
import com.calvatro.frontier.global.business.model.osc.remote.PageConfigInputDTO;
import com.calvatro.frontier.global.business.model.product.ProductBaseVO;
import com.calvatro.frontier.global.business.model.product.remote.PicturePO;
import com.calvatro.frontier.global.business.model.product.remote.ProductBaseDTO;
import com.calvatro.frontier.global.business.service.impl.GlobalOscServiceImpl;
import com.calvatro.frontier.global.enums.OscProductEnum;
import com.calvatro.frontier.global.utils.ConfigFiles;
import com.calvatro.frontier.global.utils.GlobalConfig;
import com.calvatro.soa.client.SoaServiceRegistry;
import com.google.common.collect.Lists;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

/**
 * The OSC jobs (config values, details, saving, settings, default pictures, product conversion)
 * through GlobalOscServiceClient and the product functions, answered by the stubs' stand-in osc-web
 * over stubs-data/global-products.json (company 2915), with front-init.json as the local default.
 */
class GlobalOscServicesTest {
    private static final Long COMPANY = 2915L;
    /**
     * The default picture the service gives for a null platform. It is also the picture a product
     * without pictures receives.
     */
    private static final String PC_PIC = "http://img.example/none.png";

    private final GlobalOscService osc = GlobalOscServiceClient.getOscServiceClient();

    @AfterEach
    void clean() {
        SoaServiceRegistry.clear();
        SystemContext.clean();
    }

    private static void answer(RemoteServiceEnum remote, Object reply) {
        // The handler ignores its input and always returns the given reply, such as a map whose
        // "code" marks a failed call.
        SoaServiceRegistry.register(remote.getServiceName(), remote.getMethodName(), in -> reply);
    }

    private static String code(Runnable call) {
        // Runs the call, expects OdyBusinessException, and returns its code so that tests can
        // compare error codes in one line.
        return assertThrows(OdyBusinessException.class, call::run).getCode();
    }

    private static PageConfigInputDTO dto(String key, Integer productId) {
        PageConfigInputDTO dto = new PageConfigInputDTO();
        dto.setConfigKey(key);
        dto.setProductId(productId);
        dto.setCompanyId(COMPANY);
        return dto;
    }

    @Test
    void configValueFromOscElseFromTheLocalDefaults() throws Exception {
        assertEquals("20", osc.getConfigValue("product.list.pageSize", OscProductEnum.FRONTIER_GLOBAL, COMPANY));
        // Reading a value also puts the company id into SystemContext.
        assertEquals(COMPANY, SystemContext.getCompanyId());
        // not in OSC: front-init.json's default_<key>_<productId>
        assertEquals("http://img.example/icon/oversea.png",
                osc.getConfigValue("icon.product.saleOversea", OscProductEnum.FRONTIER_GUIDE, null));
        // A key found neither in OSC nor in the defaults gives null, not an error.
        assertNull(osc.getConfigValue("no.such.key", OscProductEnum.FRONTIER_GLOBAL, COMPANY));
        assertEquals("http://img.example/icon/oversea.png",
                GlobalConfig.getInitialMap().get("default_icon.product.saleOversea_8"));
        assertEquals("frontier-global/frontier-global-business/trade-init.json", ConfigFiles.getInitialFilePath("trade"));
    }

    @Test
    void configValueErrors() {
        // An empty key and a reply with code 2 both throw 040007. The no-error variant returns ""
        // in their place.
        assertEquals("040007", code(() -> osc.getConfigValue("", OscProductEnum.FRONTIER_GLOBAL, COMPANY)));
        answer(RemoteServiceEnum.getConfigValue, Collections.singletonMap("code", 2));
        assertEquals("040007", code(() -> osc.getConfigValue("product.list.pageSize", OscProductEnum.FRONTIER_GLOBAL, COMPANY)));
        assertEquals("", osc.getConfigValueWithNoError("product.list.pageSize", OscProductEnum.FRONTIER_GLOBAL, COMPANY));
    }

    @Test
    void configDetail() {
        JSONObject detail = osc.getConfigDetail(dto("product.list.pageSize", 11));
        assertEquals("20", detail.getString("value"));
        // A missing key gives null. A null productId throws 040006, and a reply with code "2" (a
        // string here) throws 040002; the no-error variant returns null.
        assertNull(osc.getConfigDetail("no.such.key", 11, COMPANY));
        assertEquals("040006", code(() -> osc.getConfigDetail(dto("product.list.pageSize", null))));
        answer(RemoteServiceEnum.getConfigDetail, Collections.singletonMap("code", "2"));
        assertEquals("040002", code(() -> osc.getConfigDetail("product.list.pageSize", 11, COMPANY)));
        assertNull(osc.getConfigDetailWithNoError("product.list.pageSize", 11, COMPANY));
    }

    @Test
    void savedConfigIsReadBack() {
        PageConfigInputDTO notice = dto("shop.notice", 11);
        notice.setValue("open 9-21");
        // saveConfig returns the key. Saving again overwrites the value, which both getConfigValue
        // and getConfigDetail read back. A null productId throws 040008.
        assertEquals("shop.notice", osc.saveConfig(notice));
        assertEquals("open 9-21", osc.getConfigValue("shop.notice", OscProductEnum.FRONTIER_GLOBAL, COMPANY));
        notice.setValue("open 8-22");
        osc.saveConfig(notice);
        assertEquals("open 8-22", osc.getConfigDetail(notice).getString("value"));
        assertEquals("040008", code(() -> osc.saveConfig(dto("shop.notice", null))));
    }

    @Test
    void invokerReturnsTheResultOfAnyOscMethod() {
        // invoker returns whatever the named remote method answers, typed by the variable it is
        // assigned to. A missing key throws 040009.
        List<String> keywords = osc.invoker(RemoteServiceEnum.getConfigValueArray, dto("product.hot.keywords", 11));
        assertEquals(Arrays.asList("口罩", "维生素C"), keywords);
        assertEquals("040009", code(() -> osc.invoker(RemoteServiceEnum.getConfigValueArray, dto("no.such.key", 11))));
    }

    @Test
    void defaultPictureByPlatform() {
        // Platform 1 gets the app picture and a null platform gets the PC picture. An unknown
        // company gives null, and a null company throws IllegalArgumentException.
        assertEquals("http://img.example/none-app.png", osc.getDefaultProductPicUrl(COMPANY, 1));
        assertEquals(PC_PIC, osc.getDefaultProductPicUrl(COMPANY, null));
        assertNull(osc.getDefaultProductPicUrl(9L, 3));
        assertThrows(IllegalArgumentException.class, () -> osc.getDefaultProductPicUrl(null, 1));
        answer(RemoteServiceEnum.getOtherAppSetting, Collections.singletonMap("code", -1));
        // After a failed reply (code -1) the client gives null, while the implementation's
        // getOtherAppSetting throws 040004.
        assertNull(osc.getDefaultProductPicUrl(COMPANY, 0));
        assertEquals("040004", code(() -> GlobalOscServiceImpl.INSTANCE.getOtherAppSetting(COMPANY)));
    }

    @Test
    void productWithoutPictureGetsTheDefault() {
        ProductBaseDTO bare = new ProductBaseDTO();
        bare.setCompanyId(COMPANY);
        bare.setPicturePOs(new ArrayList<>());
        // A product with an empty picture list gets one available picture named "no picture",
        // pointing at the PC default.
        GlobalProductServiceClient.getGlobalProductService().updateProductDefaultPic(bare);
        PicturePO pic = bare.getPicturePOs().get(0);
        assertEquals("暂无图片", pic.getName());
        assertEquals(PC_PIC, pic.getUrl());
        assertEquals(Integer.valueOf(1), pic.getIsAvailable());

        ProductBaseDTO unknownCompany = new ProductBaseDTO();
        unknownCompany.setCompanyId(9L);
        // Lists.transform is lazy, so the function runs on get(0). For an unknown company no
        // default exists, and the picture list stays null.
        List<ProductBaseDTO> converted = Lists.transform(Arrays.asList(unknownCompany), new ProductDefaultImageFunction());
        assertNull(converted.get(0).getPicturePOs());
        ProductBaseDTO withPicture = new ProductBaseDTO();
        withPicture.setPicturePOs(Lists.newArrayList(pic));
        ProductDefaultImageFunction.updateProductDefaultPic(withPicture);
        // An existing picture is kept as the same instance. A product with neither a company nor
        // pictures throws IllegalArgumentException.
        assertSame(pic, withPicture.getPicturePOs().get(0));
        assertThrows(IllegalArgumentException.class, () -> ProductDefaultImageFunction.updateProductDefaultPic(new ProductBaseDTO()));
    }

    @Test
    void productBaseToVo() {
        // The company is set in the context before converting; the sale icons checked below are
        // read for the same company.
        SystemContext.setCompanyId(COMPANY);
        ProductBaseDTO dto = new ProductBaseDTO();
        dto.setId(101L);
        dto.setChineseName("A");
        dto.setSaleType(1);
        dto.setManagementState(1);
        dto.setTypeOfProduct(3);
        dto.setExt1("r");
        // typeOfProduct 3 maps to type -1 and isSeries 1; saleType 1 with managementState 1 gives
        // status 4. orderStartNum defaults to 1, isRent to 0, ext1 becomes remark, and saleType 1
        // gets no sale icon.
        ProductBaseVO vo = new ProductBaseDTOToProductBaseVoFunction().apply(dto);
        assertEquals(Long.valueOf(101), vo.getMpId());
        assertEquals("A", vo.getName());
        assertEquals(Integer.valueOf(-1), vo.getType());
        assertEquals(Integer.valueOf(4), vo.getStatus());
        assertEquals(Integer.valueOf(1), vo.getManagementState());
        assertEquals(Integer.valueOf(1), vo.getIsSeries());
        assertEquals(Integer.valueOf(1), vo.getOrderStartNum());
        assertEquals(Integer.valueOf(0), vo.getIsRent());
        assertEquals("r", vo.getRemark());
        assertNull(vo.getSaleIconUrl());

        dto.setManagementState(2);
        dto.setSaleType(3);
        // managementState 2 gives status 5 and managementState 0. saleType 3 takes the
        // saleSelection icon and saleType 2 the saleOversea icon, the second written into the
        // existing vo. A null dto gives null.
        vo = ProductBaseDTOToProductBaseVoFunction.convert(dto, null);
        assertEquals(Integer.valueOf(5), vo.getStatus());
        assertEquals(Integer.valueOf(0), vo.getManagementState());
        assertEquals(osc.getConfigValue("icon.product.saleSelection", OscProductEnum.FRONTIER_GUIDE, COMPANY), vo.getSaleIconUrl());
        dto.setSaleType(2);
        assertEquals(osc.getConfigValue("icon.product.saleOversea", OscProductEnum.FRONTIER_GUIDE, COMPANY), ProductBaseDTOToProductBaseVoFunction.convert(dto, vo).getSaleIconUrl());
        assertNull(ProductBaseDTOToProductBaseVoFunction.convert(null, null));
    }

    @Test
    void remoteCatalogue() {
        // from matches on the remote method name, not the constant's name: "saveConfigWithTx"
        // finds saveConfig, and "saveConfig" finds nothing.
        assertSame(RemoteServiceEnum.saveConfig, RemoteServiceEnum.from("saveConfigWithTx"));
        assertNull(RemoteServiceEnum.from("saveConfig"));
    }
}
