/*
 * Calls the series-stock, product-stock and combined-product services through their client
 * accessors. Their remote calls are answered by handlers held in SoaServiceRegistry. answer
 * replaces one remote method's handler, and one test wraps the existing handler to count how often
 * the remote stock query runs. The registry and SystemContext are cleared after each test so that
 * a replaced handler does not leak into other tests.
 */
package com.calvatro.frontier.global.business.service;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.calvatro.architecture.caddy.SystemContext;
import com.calvatro.exception.model.OdyBusinessException;
import com.calvatro.frontier.global.business.client.BusinessServiceClient;
import com.calvatro.frontier.global.business.client.CombineMpServiceClient;
import com.calvatro.frontier.global.business.client.GlobalProductServiceClient;
import com.calvatro.frontier.global.business.jsoncall.RemoteServiceEnum;
import com.calvatro.frontier.global.business.model.CombineMpInfoDTO;
import com.calvatro.frontier.global.business.model.MerchantProductWareHouseStock;
import com.calvatro.frontier.global.business.model.ProductBasePlusDTO;
import com.calvatro.frontier.global.business.model.SeriesStock;
import com.calvatro.frontier.global.business.model.SeriesStockRequestByMpId;
import com.calvatro.frontier.global.business.model.SeriesWarehouseStockRequestByMpId;
import com.calvatro.frontier.global.business.model.stock.remote.MerchantProductVirtualStockDTO;
import com.calvatro.frontier.global.business.service.impl.CombineMpServiceImpl;
import com.calvatro.soa.InputDTO;
import com.calvatro.soa.OutputDTO;
import com.calvatro.soa.client.SoaServiceHandler;
import com.calvatro.soa.client.SoaServiceRegistry;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

/**
 * The stock and combined-product jobs through their clients, answered by the stubs' stand-in
 * product, stock and price services over stubs-data/global-products.json (series 100 = 101 + 102,
 * virtual series 200 = 201 + 202 + 203 (off shelf), bundle 500 = 501 x2 + 502).
 */
class GlobalBusinessServicesTest {

    @AfterEach
    void clean() {
        SoaServiceRegistry.clear();
        SystemContext.clean();
    }

    /** Puts a handler in front of the stand-in of the remote method. */
    private static void answer(RemoteServiceEnum remote, SoaServiceHandler handler) {
        // The handler is keyed by the constant's service and method name, the same pair that
        // SoaServiceRegistry.find is given below.
        SoaServiceRegistry.register(remote.getServiceName(), remote.getMethodName(), handler);
    }

    /**
     * noCache true forces a remote query. With false, a cached result may be used, provided
     * minCache is also set as the caching tests do.
     */
    private static SeriesStockRequestByMpId request(boolean noCache, Long... mpIds) {
        SeriesStockRequestByMpId request = new SeriesStockRequestByMpId(Arrays.asList(mpIds));
        request.setNoCache(noCache);
        return request;
    }

    @Test
    void seriesStockSumsTheSeriesOfAnMp() {
        SeriesStock stock = BusinessServiceClient.getSeriesBusinessService()
                .querySeriesStockByMpId(request(true, 101L)).getSeriesStockMap().get(101L);
        // The series of mp 101 is 101 and 102, with available stock 0 and 8, so the series total
        // is 0 + 8 = 8. The all-stock and frozen totals are summed separately.
        assertEquals(8, stock.getTotalStockNum());
        assertEquals(15, stock.getTotalAllStockNum());
        assertEquals(10, stock.getTotalFrozenStockNum());
        assertEquals(Long.valueOf(0), stock.getMpStocks().get(101L));
        assertEquals(Long.valueOf(8), stock.getMpStocks().get(102L));
        assertEquals("SH", stock.getCityName());
    }

    @Test
    void seriesStockIsCachedUnlessNoCache() {
        AtomicInteger calls = new AtomicInteger();
        // The current handler is fetched before being replaced, so the counting wrapper can
        // delegate to it and keep the same data.
        SoaServiceHandler stand = SoaServiceRegistry.find(RemoteServiceEnum.PROD_STOCK_BY_CONDITION.getServiceName(),
                RemoteServiceEnum.PROD_STOCK_BY_CONDITION.getMethodName());
        answer(RemoteServiceEnum.PROD_STOCK_BY_CONDITION, in -> {
            calls.incrementAndGet();
            return stand.handle(in);
        });
        SeriesBusinessService service = BusinessServiceClient.getSeriesBusinessService();
        SeriesStockRequestByMpId cached = request(false, 102L);
        cached.setMinCache(true);
        // The first query goes remote (count 1). The identical cached request is then served
        // without a remote call, and the noCache request goes remote again (count 2).
        assertEquals(8, service.querySeriesStockByMpId(cached).getSeriesStockMap().get(102L).getTotalStockNum());
        service.querySeriesStockByMpId(cached);
        assertEquals(1, calls.get());
        service.querySeriesStockByMpId(request(true, 102L));
        assertEquals(2, calls.get());
    }

    @Test
    void plainAndVirtualSeriesStockAreCachedApart() {
        SeriesBusinessService service = BusinessServiceClient.getSeriesBusinessService();
        SeriesStockRequestByMpId cached = request(false, 200L);
        cached.setMinCache(true);
        // The plain and virtual queries use separate cache entries. The virtual result of 22 does
        // not replace the plain figure cached for the same mp 200, which reads back unchanged.
        long plain = service.querySeriesStockByMpId(cached).getSeriesStockMap().get(200L).getTotalStockNum();
        assertEquals(22, service.querySeriesStockByMpId2(cached).getSeriesStockMap().get(200L).getTotalStockNum());
        assertEquals(plain, service.querySeriesStockByMpId(cached).getSeriesStockMap().get(200L).getTotalStockNum());
    }

    @Test
    void virtualSeriesStockCountsTheChildrenOnShelfUnlessAskedForAll() {
        SeriesBusinessService service = BusinessServiceClient.getSeriesBusinessService();
        // Only on-shelf children 201 and 202 count, giving 22. containOffShelf adds 203, giving
        // 28, so 203 contributes 6.
        assertEquals(22, service.querySeriesStockByMpId2(request(true, 200L)).getSeriesStockMap().get(200L).getTotalStockNum());
        SeriesStockRequestByMpId all = request(true, 200L);
        all.setContainOffShelf(true);
        assertEquals(28, service.querySeriesStockByMpId2(all).getSeriesStockMap().get(200L).getTotalStockNum());
        // an mp outside any series is a series of itself; one the stock service does not know has none
        assertEquals(6, service.querySeriesStockByMpId2(request(true, 7L)).getSeriesStockMap().get(7L).getTotalStockNum());
        // An mp id that has no stock data still gets an entry, with total 0 and not null.
        assertEquals(0, service.querySeriesStockByMpId2(request(true, 9999L)).getSeriesStockMap().get(9999L).getTotalStockNum());
    }

    @Test
    void warehouseStockPerSeries() {
        // Asks for mp 7 in warehouse 3 only. Available stock is real minus frozen: 10 - 4 = 6.
        SeriesWarehouseStockRequestByMpId request = new SeriesWarehouseStockRequestByMpId(
                Collections.singletonList(7L), Collections.singletonList(3L));
        request.setNoCache(true);
        List<MerchantProductWareHouseStock> stocks = BusinessServiceClient.getSeriesBusinessService()
                .querySeriesWarehouseStockByMpId(request).getMerchantProductWareHouseStockMap().get(7L);
        assertEquals(1, stocks.size());
        MerchantProductWareHouseStock stock = stocks.get(0);
        assertEquals(3, stock.getWareHouseId());
        assertEquals(10, stock.getRealStockNum());
        assertEquals(4, stock.getRealFrozenStockNum());
        assertEquals(6, stock.getRealAvaliableStockNum());
    }

    @Test
    void virtualStockWriteExpandsSeriesToTheirChildren() {
        MerchantProductVirtualStockDTO dto = new MerchantProductVirtualStockDTO();
        dto.setMerchantProductId(200L);
        // Marks 200 as a virtual series. The service fills childList with the on-shelf children
        // 201 and 202 and returns "2", the same as the number of children. An empty list returns
        // "0".
        dto.setSerieVitual(true);
        dto.setRealStockNum(5L);
        InputDTO<List<MerchantProductVirtualStockDTO>> input = new InputDTO<>();
        input.setData(Collections.singletonList(dto));

        OutputDTO<String> out = BusinessServiceClient.getSeriesBusinessService().addOrUpdateMerchantProductVirtualStockBatch(input);
        assertEquals(Arrays.asList(201L, 202L), dto.getChildList());
        assertEquals("2", out.getData());
        input.setData(new ArrayList<>());
        assertEquals("0", BusinessServiceClient.getSeriesBusinessService().addOrUpdateMerchantProductVirtualStockBatch(input).getData());
    }

    @Test
    void totalStockInBatchesOfTen() {
        GlobalProductService service = GlobalProductServiceClient.getGlobalProductService();
        List<Long> ids = new ArrayList<>();
        // 25 ids are more than two batches of ten (10 + 10 + 5). The result still has one entry
        // per id.
        for (long i = 1; i <= 25; i++) {
            ids.add(i);
        }
        Map<Long, SeriesStock> stock = service.getTotalStockByMpIds(ids, false);
        assertEquals(25, stock.size());
        assertEquals(6, stock.get(7L).getTotalStockNum());
        // An empty id list returns null, not an empty map.
        assertNull(service.getTotalStockByMpIds(Collections.emptyList(), false));

        // A failing stock query is not passed through as is; the service throws
        // OdyBusinessException with code 040011.
        answer(RemoteServiceEnum.PROD_STOCK_BY_CONDITION, in -> {
            throw new IllegalStateException("down");
        });
        OdyBusinessException e = assertThrows(OdyBusinessException.class, () -> service.getTotalStockByMpIds(ids, false));
        assertEquals("040011", e.getCode());
    }

    @Test
    void combinedProductListsItsItemsWithTheirPrices() {
        InputDTO<List<Long>> input = new InputDTO<>();
        input.setData(Collections.singletonList(500L));
        // Bundle 500 lists 501 with count 2 and price 9.90, then 502 with count 1 and no price. An
        // item without a price stays in the list with a null realPrice.
        OutputDTO<List<CombineMpInfoDTO>> out = CombineMpServiceClient.getCombineMpService().getCombineMpInfoListByMpIds(input);
        CombineMpInfoDTO bundle = out.getData().get(0);
        assertEquals(Long.valueOf(500), bundle.getMpId());
        List<ProductBasePlusDTO> items = bundle.getSubList();
        assertEquals(2, items.size());
        assertEquals("复方氨酚烷胺片", items.get(0).getChineseName());
        assertEquals(Integer.valueOf(2), items.get(0).getCount());
        assertEquals(new BigDecimal("9.90"), items.get(0).getRealPrice());
        assertEquals(Long.valueOf(502), items.get(1).getId());
        assertEquals(Integer.valueOf(1), items.get(1).getCount());
        assertNull(items.get(1).getRealPrice());
    }

    @Test
    void combinedProductWithoutPricesFails() {
        InputDTO<List<Long>> input = new InputDTO<>();
        input.setData(Collections.singletonList(7L));
        // For mp 7 the client returns an output with isServiceSucceed false. The implementation
        // itself, called directly, throws code 0400039.
        assertFalse(CombineMpServiceClient.getCombineMpService().getCombineMpInfoListByMpIds(input).isServiceSucceed());
        OdyBusinessException e = assertThrows(OdyBusinessException.class,
                () -> CombineMpServiceImpl.INSTANCE.getCombineMpInfoListByMpIds(Collections.singletonList(7L)));
        assertEquals("0400039", e.getCode());
    }
}
