/*
 * Unit tests that pin exact results of model-layer rules: platform id conversion, display price
 * choice, sort keyword parsing, the ten-id cap on series stock requests, product-type checks,
 * product copies and scaled picture URLs. Each test builds its inputs directly and asserts precise
 * values, so changing any rule shows here.
 */
package com.calvatro.frontier.global.business.model;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.calvatro.exception.model.OdyBusinessException;
import com.calvatro.frontier.global.business.model.param.SortInputDTO;
import com.calvatro.frontier.global.business.model.product.ProductAttrVO;
import com.calvatro.frontier.global.business.model.product.ProductSimpleVO;
import com.calvatro.frontier.global.business.model.product.remote.CombineProductDetailDTO;
import com.calvatro.frontier.global.business.model.product.remote.CombineProductSubDetailDTO;
import com.calvatro.frontier.global.business.model.product.remote.MerchantProductTypeOfProductEnum;
import com.calvatro.frontier.global.business.model.product.remote.ProductBaseDTO;
import com.calvatro.frontier.global.business.model.utils.PlatformDTO;
import com.calvatro.frontier.global.business.model.utils.PriceCalculateInterface;
import com.calvatro.frontier.global.business.model.utils.PriceCalculateUtil;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

class ModelLogicTest {

    @Test
    void platformIdsConvertBetweenOuterAndStd() {
        // A PlatformDTO built from 3 and true reports outer 0, one built from 1 and false reports
        // std 3, and the static form turns 0 with true,false into 1 and 1 with false,true into 3.
        assertEquals(Integer.valueOf(0), new PlatformDTO(3, true).getOuterPlatform());
        assertEquals(Integer.valueOf(3), new PlatformDTO(1, false).getStdPlatform());
        assertEquals(Integer.valueOf(1), PlatformDTO.getOuterPlatform(0, true, false));
        assertEquals(Integer.valueOf(3), PlatformDTO.getOuterPlatform(1, false, true));
    }

    /**
     * Builds a price source from decimal strings; promotion and presell may be null and then read
     * as null, member price is always null, and price and market must be non-null, since new
     * BigDecimal with a null string throws NullPointerException.
     */
    private static PriceCalculateInterface price(String promotion, String presell, Integer isPresell, String price, String market) {
        return new PriceCalculateInterface() {
            public BigDecimal getPresellTotalPrice() {
                return presell == null ? null : new BigDecimal(presell);
            }

            public BigDecimal getPromotionPrice() {
                return promotion == null ? null : new BigDecimal(promotion);
            }

            public BigDecimal getMemberPrice() {
                return null;
            }

            public BigDecimal getPrice() {
                return new BigDecimal(price);
            }

            public BigDecimal getMarketPrice() {
                return new BigDecimal(market);
            }

            public Integer getIsPresell() {
                return isPresell;
            }
        };
    }

    @Test
    void displayPrices() {
        // A promotion of 80 under price 100 and market 120 gives available 80 and original 100;
        // assertEquals uses BigDecimal.equals, so the returned scale must match these expected
        // values exactly.
        PriceCalculateInterface promo = price("80", null, null, "100", "120");
        assertEquals(new BigDecimal("80"), PriceCalculateUtil.getAvailablePrice(promo));
        assertEquals(new BigDecimal("100"), PriceCalculateUtil.getOriginalPrice(promo));
        // With isPresell 1 and a presell total of 50, the available price is 50 while the original
        // stays at the price 100.
        PriceCalculateInterface presell = price(null, "50", 1, "100", "120");
        assertEquals(new BigDecimal("50"), PriceCalculateUtil.getAvailablePrice(presell));
        assertEquals(new BigDecimal("100"), PriceCalculateUtil.getOriginalPrice(presell));
        // No promotion or presell and price equal to market: available is the price itself and no
        // original price is returned.
        PriceCalculateInterface plain = price(null, null, null, "100", "100");
        assertEquals(new BigDecimal("100"), PriceCalculateUtil.getAvailablePrice(plain));
        assertNull(PriceCalculateUtil.getOriginalPrice(plain));
    }

    @Test
    void sortKeyword() {
        assertEquals("DESC", new SortInputDTO("desc").toString());
        assertEquals("ASC", new SortInputDTO("").toString());
        // A bare unknown word fails with code 040041, while input with a semicolon and trailing
        // text fails with the separate code 040032.
        assertEquals("040041", assertThrows(OdyBusinessException.class, () -> new SortInputDTO("up")).getCode());
        assertEquals("040032", assertThrows(OdyBusinessException.class, () -> new SortInputDTO("asc;drop table t")).getCode());
    }

    @Test
    void stockRequestsTakeTenIds() {
        List<Long> ids = new ArrayList<>();
        for (long i = 0; i < 15; i++) {
            ids.add(i);
        }
        // Fifteen ids, 0 to 14, go in and only ten are kept; a null list throws
        // NullPointerException instead of giving an empty request.
        assertEquals(10, new SeriesStockRequestByMpId(ids).getMpIds().size());
        assertThrows(NullPointerException.class, () -> new SeriesStockRequestByMpId(null));
        // The type code is passed as an argument: 3 counts as virtual for SERIES, and for NORMAL
        // isSeries accepts 1 but rejects 4 and null.
        assertTrue(MerchantProductTypeOfProductEnum.SERIES.isVirtual(3));
        assertTrue(MerchantProductTypeOfProductEnum.NORMAL.isSeries(1));
        assertFalse(MerchantProductTypeOfProductEnum.NORMAL.isSeries(4));
        assertFalse(MerchantProductTypeOfProductEnum.NORMAL.isSeries(null));
    }

    @Test
    void productCopiesAndParts() {
        ProductBaseDTO base = new ProductBaseDTO();
        base.setId(501L);
        base.setChineseName("B");
        // The copy keeps chineseName, leaves count null and turns a null source into null;
        // addSubProduct works on a fresh bundle, and ProductAttrVO exposes its second argument as
        // the attribute value.
        ProductBasePlusDTO plus = ProductBasePlusDTO.getNewProductBaseDTO(base);
        assertEquals("B", plus.getChineseName());
        assertNull(plus.getCount());
        assertNull(ProductBasePlusDTO.getNewProductBaseDTO(null));
        CombineProductDetailDTO bundle = new CombineProductDetailDTO();
        bundle.addSubProduct(new CombineProductSubDetailDTO());
        assertEquals(1, bundle.getSubProducts().size());
        assertEquals("红", new ProductAttrVO("颜色", "红").getAttrVal().getValue());
    }

    @Test
    void scaledPictureUrls() {
        ProductSimpleVO vo = new ProductSimpleVO();
        vo.setPicUrl("http://ks.img.example/p/a.jpg");
        // The scaled URL is the set picUrl with a fixed suffix appended whose h and w parameters
        // are 60, matching the getter name.
        assertEquals("http://ks.img.example/p/a.jpg@base@tag=imgScale&q=85&m=0&h=60&w=60", vo.getUrl60x60());
    }
}
