package com.calvatro.frontier.global.business.service;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;

import com.alibaba.fastjson.JSONObject;
import com.calvatro.architecture.caddy.SystemContext;
import com.calvatro.frontier.global.business.client.BusinessServiceClient;
import com.calvatro.frontier.global.business.client.CombineMpServiceClient;
import com.calvatro.frontier.global.business.client.GlobalOscServiceClient;
import com.calvatro.frontier.global.business.jsoncall.RemoteServiceEnum;
import com.calvatro.frontier.global.business.model.CombineMpInfoDTO;
import com.calvatro.frontier.global.business.model.ProductBasePlusDTO;
import com.calvatro.frontier.global.business.model.SeriesStock;
import com.calvatro.frontier.global.business.model.SeriesStockRequestByMpId;
import com.calvatro.frontier.global.business.model.product.remote.CombineProductDetailDTO;
import com.calvatro.frontier.global.business.model.product.remote.CombineProductSubDetailDTO;
import com.calvatro.frontier.global.business.model.product.remote.MerchantSeriesDTO;
import com.calvatro.frontier.global.business.model.product.remote.ProductBaseDTO;
import com.calvatro.frontier.global.business.model.stock.remote.MerchantProductStockDTO;
import com.calvatro.frontier.global.business.model.stock.remote.MerchantProductWarehouseDTO;
import com.calvatro.frontier.global.business.model.stock.remote.QueryStockInputDTO;
import com.calvatro.frontier.global.enums.OscProductEnum;
import com.calvatro.soa.InputDTO;
import com.calvatro.soa.OutputDTO;
import com.calvatro.soa.SoaUtil;
import com.calvatro.soa.client.SoaServiceHandler;
import com.calvatro.soa.client.SoaServiceRegistry;

import java.math.BigDecimal;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

/**
 * The remote jobs of the library through their clients, with the remote services answered by
 * handlers registered for the service + method each RemoteServiceEnum constant names.
 */
class GlobalBusinessServicesTest {

    @AfterEach
    void clean() {
        SoaServiceRegistry.clear();
        SystemContext.clean();
    }

    private static void answer(RemoteServiceEnum remote, SoaServiceHandler handler) {
        SoaServiceRegistry.register(remote.getServiceName(), remote.getMethodName(), handler);
    }

    private static MerchantProductStockDTO stock(long mpId, long real, long frozen, String city) {
        MerchantProductStockDTO dto = new MerchantProductStockDTO();
        dto.setMerchantProductId(mpId);
        dto.setRealStockNum(real);
        dto.setRealFrozenStockNum(frozen);
        if (city != null) {
            MerchantProductWarehouseDTO warehouse = new MerchantProductWarehouseDTO();
            warehouse.setCityName(city);
            dto.setWarehouseDTO(warehouse);
        }
        return dto;
    }

    @Test
    @SuppressWarnings("unchecked")
    void seriesStockSumsTheSeriesAndCachesTheReply() {
        AtomicInteger stockCalls = new AtomicInteger();
        answer(RemoteServiceEnum.PROD_GETMERCHANTSERIESBYMPIDS, in -> {
            MerchantSeriesDTO series = new MerchantSeriesDTO();
            series.setMerchantProductIds(Arrays.asList(101L, 102L));
            Map<Long, MerchantSeriesDTO> map = new HashMap<>();
            map.put(101L, series);
            return map;
        });
        answer(RemoteServiceEnum.PROD_STOCK_BY_CONDITION, in -> {
            stockCalls.incrementAndGet();
            List<Long> asked = ((InputDTO<QueryStockInputDTO>) in).getData().getMpIds();
            assertEquals(2, asked.size());
            return SoaUtil.resultSucess(Arrays.asList(stock(101, 5, 8, "SH"), stock(102, 10, 2, null)));
        });

        SeriesStock stock = BusinessServiceClient.getSeriesBusinessService()
                .querySeriesStockByMpId(new SeriesStockRequestByMpId(Collections.singletonList(101L)))
                .getSeriesStockMap().get(101L);
        assertEquals(8, stock.getTotalStockNum());
        assertEquals(15, stock.getTotalAllStockNum());
        assertEquals(10, stock.getTotalFrozenStockNum());
        assertEquals(Long.valueOf(0), stock.getMpStocks().get(101L));
        assertEquals("SH", stock.getCityName());

        BusinessServiceClient.getSeriesBusinessService()
                .querySeriesStockByMpId(new SeriesStockRequestByMpId(Collections.singletonList(101L)));
        assertEquals(1, stockCalls.get());
    }

    @Test
    void withoutServicesAnMpIsItsOwnSeriesWithoutStock() {
        SeriesStockRequestByMpId request = new SeriesStockRequestByMpId(Collections.singletonList(7L));
        request.setNoCache(true);
        SeriesStock stock = BusinessServiceClient.getSeriesBusinessService().querySeriesStockByMpId2(request)
                .getSeriesStockMap().get(7L);
        assertEquals(0, stock.getTotalStockNum());

        InputDTO<List<Long>> input = new InputDTO<>();
        input.setData(Collections.singletonList(500L));
        assertFalse(CombineMpServiceClient.getCombineMpService().getCombineMpInfoListByMpIds(input).isServiceSucceed());
    }

    @Test
    void combinedProductListsItsItemsWithTheirPrices() {
        // the price service answers JSON text, read as the constant's reply type
        answer(RemoteServiceEnum.getCombineMpSubPriceByMpids,
                in -> "{\"code\":\"0\",\"data\":[{\"mpId\":500,\"subMPPrice\":[{\"mpId\":501,\"realPrice\":9.90}]}]}");
        answer(RemoteServiceEnum.PROD_COMBINE_DETAIL, in -> {
            CombineProductDetailDTO detail = new CombineProductDetailDTO();
            detail.setMpId(500L);
            for (long[] item : new long[][]{{501, 2}, {502, 1}}) {
                CombineProductSubDetailDTO sub = new CombineProductSubDetailDTO();
                sub.setMpId(item[0]);
                sub.setCount((int) item[1]);
                detail.addSubProduct(sub);
            }
            return SoaUtil.resultSucess(Collections.singletonList(detail));
        });
        answer(RemoteServiceEnum.PROD_BASE, in -> {
            ProductBaseDTO a = new ProductBaseDTO();
            a.setId(501L);
            a.setChineseName("A");
            ProductBaseDTO b = new ProductBaseDTO();
            b.setId(502L);
            b.setChineseName("B");
            return SoaUtil.resultSucess(Arrays.asList(a, b));
        });

        InputDTO<List<Long>> input = new InputDTO<>();
        input.setData(Collections.singletonList(500L));
        OutputDTO<List<CombineMpInfoDTO>> out = CombineMpServiceClient.getCombineMpService().getCombineMpInfoListByMpIds(input);
        List<ProductBasePlusDTO> items = out.getData().get(0).getSubList();
        assertEquals(2, items.size());
        assertEquals("A", items.get(0).getChineseName());
        assertEquals(Integer.valueOf(2), items.get(0).getCount());
        assertEquals(new BigDecimal("9.90"), items.get(0).getRealPrice());
        assertEquals(Long.valueOf(502), items.get(1).getId());
        assertNull(items.get(1).getRealPrice());
    }

    @Test
    void oscConfigIsReadFromTheReplyOfEachKind() {
        Map<String, Object> value = new HashMap<>();
        value.put("code", 0);
        value.put("result", "abc");
        answer(RemoteServiceEnum.getConfigValue, in -> value);
        Map<String, Object> detail = new HashMap<>();
        detail.put("code", "0");
        detail.put("result", Collections.singletonMap("a", 1));
        answer(RemoteServiceEnum.getConfigDetail, in -> detail);

        GlobalOscService osc = GlobalOscServiceClient.getOscServiceClient();
        assertEquals("abc", osc.getConfigValue("k", OscProductEnum.FRONTIER_GLOBAL, 8L));
        JSONObject config = osc.getConfigDetail("k", 11, 8L);
        assertEquals(1, config.getIntValue("a"));
    }
}
