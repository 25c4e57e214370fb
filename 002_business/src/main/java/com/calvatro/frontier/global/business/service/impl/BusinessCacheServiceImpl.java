/*
 * Answers series stock and series warehouse stock queries through two cache layers in front of
 * SeriesBusinessServiceImpl. Each query first looks for a whole cached response under an MD5 of a
 * prefix plus the request's JSON. On a miss it maps each mpId to its series' merchant product ids,
 * a map that is cached on its own, and asks SeriesBusinessServiceImpl for stock. The answer is
 * then stored for 60 or 300 seconds unless the request sets noCache. Cache read and write errors
 * are logged and swallowed, so a failing cache falls through to the direct lookup. Callers share
 * the single INSTANCE, since the constructor is private.
 */
package com.calvatro.frontier.global.business.service.impl;

import com.google.gson.Gson;
import com.calvatro.cache.CacheProxy;
import com.calvatro.exception.factory.OdyExceptionFactory;
import com.calvatro.frontier.global.business.model.MerchantProductWareHouseStock;
import com.calvatro.frontier.global.business.model.MerchantProductWareHouseStockResponse;
import com.calvatro.frontier.global.business.model.SeriesStock;
import com.calvatro.frontier.global.business.model.SeriesStockRequestByMpId;
import com.calvatro.frontier.global.business.model.SeriesStockResponse;
import com.calvatro.frontier.global.business.model.SeriesWarehouseStockRequestByMpId;
import com.calvatro.frontier.global.business.model.product.remote.MerchantSeriesDTO;
import com.calvatro.frontier.global.business.model.stock.remote.MerchantProductVirtualStockDTO;
import com.calvatro.frontier.global.business.service.SeriesBusinessService;
import com.calvatro.frontier.global.business.utils.CacheBuilder;
import com.calvatro.soa.InputDTO;
import com.calvatro.soa.OutputDTO;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.codec.digest.DigestUtils;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * 商品业务对外接口层
 *
 */
public class BusinessCacheServiceImpl implements SeriesBusinessService {
    static Logger logger = LogManager.getLogger(BusinessCacheServiceImpl.class);
    public static final BusinessCacheServiceImpl INSTANCE = new BusinessCacheServiceImpl();
    /**
     * One CacheProxy held by INSTANCE and shared by every query; it holds both the mpId-to-series
     * maps and the whole responses.
     */
    private CacheProxy cacheProxy = CacheBuilder.buildCache("product", "basics-product-service", "basics-product/basics-product-business/basics-product-business-memcache.xml");
    /**
     * Expiry passed to cacheProxy.put for mpId-to-series maps, in whatever unit put uses; whole
     * responses go through putWithSecond with 60 or 300 instead.
     */
    private static final int MERCHANT_SERIES_DTO_CACHE_TIME = 15;
    private static final String MERCHANT_SERIES_DTO_KEY_PRE = "merchantSeriesDTOKey1_";
    private static final int QUERY_SERIES_STOCK_BY_MP_ID_NO_CACHE_TIME = 1;
    private static final int QUERY_SERIES_STOCK_BY_MP_ID_CACHE_TIME = 3;
    private static final String QUERY_SERIES_STOCK_BY_MP_ID_KEY_PRE = "querySeriesStockByMpId1_";
    private static final int QUERY_SERIES_WARE_HOUSE_STOCK_BY_MP_ID_NO_CACHE_TIME = 1;
    private static final int QUERY_SERIES_WARE_HOUSE_STOCK_BY_MP_ID_CACHE_TIME = 5;
    private static final String QUERY_SERIES_WARE_HOUSE_STOCK_BY_MP_ID_KEY_PRE = "querySeriesWareHouseStockByMpId1_";
    /**
     * Serializes whole requests into cache keys, so every field, flags and warehouse ids included,
     * changes the key; mpIds [1,2] and [2,1] also hash differently and miss each other's entries.
     */
    static Gson gson = new Gson();


    private BusinessCacheServiceImpl() {
    }

    @Override
    public SeriesStockResponse querySeriesStockByMpId(SeriesStockRequestByMpId seriesStockRequestByMpId) {
        // Non-virtual path: series lookup goes through getMerchantSeriesDTO with mpIds only.
        return querySeriesStocks(seriesStockRequestByMpId, false);
    }

    @Override
    public SeriesStockResponse querySeriesStockByMpId2(SeriesStockRequestByMpId seriesStockRequestByMpId) {
        // Virtual path: series lookup goes through getMerchantSeriesDTO2, and cache keys carry an
        // extra "virtual_" tag.
        return querySeriesStocks(seriesStockRequestByMpId, true);
    }

    @Override
    public OutputDTO<String> addOrUpdateMerchantProductVirtualStockBatch(InputDTO<List<MerchantProductVirtualStockDTO>> inputDTO) {
        // Writes go straight to SeriesBusinessServiceImpl; nothing here touches cached stock
        // responses, which only leave the cache by expiring.
        return SeriesBusinessServiceImpl.INSTANCE.addOrUpdateMerchantProductVirtualStockBatch(inputDTO);
    }

    /**
     * Returns a cached response when one exists. Otherwise it resolves series ids, which may come
     * from cache, fetches stock for them and caches the new response.
     */
    public SeriesStockResponse querySeriesStocks(SeriesStockRequestByMpId seriesStockRequestByMpId, boolean isVirtual  ) {
        SeriesStockResponse seriesStockResponse = getSeriesStockResponseFromCache(seriesStockRequestByMpId, isVirtual);
        if (seriesStockResponse != null) {
            return seriesStockResponse;
        }
        seriesStockResponse = new SeriesStockResponse();
        List<Long> mpIds = seriesStockRequestByMpId.getMpIds();
        //缓存系列商品id
        Map<Long, List<Long>> mpId2MpIds = new HashMap<Long, List<Long>>();
        // The key hashes the whole request JSON, not just mpIds, and the "virtual_" tag keeps
        // virtual and non-virtual series maps apart.
        String merchantSeriesDTOKey = DigestUtils.md5Hex(MERCHANT_SERIES_DTO_KEY_PRE + (isVirtual ? "virtual_" : "") + gson.toJson(seriesStockRequestByMpId));
        Map<Long, MerchantSeriesDTO> merchantSeriesDTOMap = null;
        try {
            // A failed or absent get leaves the map null, which is handled below as a miss.
            merchantSeriesDTOMap = (Map<Long, MerchantSeriesDTO>) cacheProxy.get(merchantSeriesDTOKey);
        } catch (Exception e) {
            OdyExceptionFactory.log(e);
            logger.error(e.getMessage(), e);
        }

        if (merchantSeriesDTOMap == null) {
            //查询系列商品id
            if (isVirtual) {
                // Only the virtual lookup honours the request's productWithStatus and
                // containOffShelf flags.
                merchantSeriesDTOMap = SeriesBusinessServiceImpl.INSTANCE.getMerchantSeriesDTO2(mpIds, seriesStockRequestByMpId.isProductWithStatus(), seriesStockRequestByMpId.isContainOffShelf());
            } else {
                merchantSeriesDTOMap = SeriesBusinessServiceImpl.INSTANCE.getMerchantSeriesDTO(mpIds);
            }
            // A null result is not cached, so the next call asks again; an empty map is cached and
            // served until it expires.
            if (merchantSeriesDTOMap != null) {
                try {
                    cacheProxy.put(merchantSeriesDTOKey, merchantSeriesDTOMap, MERCHANT_SERIES_DTO_CACHE_TIME);
                } catch (Exception e) {
                    OdyExceptionFactory.log(e);
                    logger.error(e.getMessage(), e);
                }
            }
        }

        if (merchantSeriesDTOMap != null && merchantSeriesDTOMap.size() > 0) {
            for (Map.Entry<Long, MerchantSeriesDTO> entry : merchantSeriesDTOMap.entrySet()) {
                // Series with a null DTO are skipped, so their mpIds are absent from the map
                // passed to getSeriesStock.
                if (null != entry && null != entry.getValue()) {
                    mpId2MpIds.put(entry.getKey(), entry.getValue().getMerchantProductIds());
                }
            }
        }

        //查询系列商品库存
        Map<Long, SeriesStock> seriesStockMap = SeriesBusinessServiceImpl.INSTANCE.getSeriesStock(mpId2MpIds, seriesStockRequestByMpId.getWarehouseIdList());
        seriesStockResponse.setSeriesStockMap(seriesStockMap);
        // The response is cached whatever seriesStockMap holds, so an empty result is also served
        // from cache until it expires.
        putSeriesStockResponseToCache(seriesStockRequestByMpId, seriesStockResponse, isVirtual);
        return seriesStockResponse;
    }

    private SeriesStockResponse getSeriesStockResponseFromCache(SeriesStockRequestByMpId seriesStockRequestByMpId, boolean isVirtual) {
        SeriesStockResponse seriesStockResponse = null;
        // noCache skips both the read here and the write in putSeriesStockResponseToCache, so such
        // a request always reaches the service.
        if (seriesStockRequestByMpId.isNoCache()) {
            return seriesStockResponse;
        }
        try {
            // Must be built exactly as in putSeriesStockResponseToCache, or reads would never find
            // what writes stored.
            String key = QUERY_SERIES_STOCK_BY_MP_ID_KEY_PRE + (isVirtual ? "virtual_" : "") + gson.toJson(seriesStockRequestByMpId);
            String realKey = DigestUtils.md5Hex(key);
            // Catches Throwable, so a ClassCastException from an entry of another type is also
            // treated as a miss.
            seriesStockResponse = (SeriesStockResponse) cacheProxy.get(realKey);
        } catch (Throwable e) {
            logger.error(e.getMessage(), e);
        }
        return seriesStockResponse;
    }

    private void putSeriesStockResponseToCache(SeriesStockRequestByMpId seriesStockRequestByMpId, SeriesStockResponse seriesStockResponse, boolean isVirtual) {
        if (seriesStockRequestByMpId.isNoCache()) {
            return;
        }
        try {
            String key = QUERY_SERIES_STOCK_BY_MP_ID_KEY_PRE + (isVirtual ? "virtual_" : "") + gson.toJson(seriesStockRequestByMpId);
            String realKey = DigestUtils.md5Hex(key);
            // minCache shortens the lifetime from 300 seconds to 60.
            int cacheTime = seriesStockRequestByMpId.isMinCache() ? 60 : 300;
            cacheProxy.putWithSecond(realKey, seriesStockResponse, cacheTime);
        } catch (Exception e) {
            OdyExceptionFactory.log(e);
            logger.error(e.getMessage(), e);
        }
    }

    @Override
    public MerchantProductWareHouseStockResponse querySeriesWarehouseStockByMpId(SeriesWarehouseStockRequestByMpId seriesWarehouseStockRequestByMpId) {
        // Same steps as querySeriesStocks, but for per-warehouse stock lists, with its own key
        // prefix and no virtual variant.
        MerchantProductWareHouseStockResponse merchantProductWareHouseStockResponse = getSeriesWarehouseStockResponseFromCache(seriesWarehouseStockRequestByMpId);
        if (merchantProductWareHouseStockResponse != null) {
            return merchantProductWareHouseStockResponse;
        }
        merchantProductWareHouseStockResponse = new MerchantProductWareHouseStockResponse();
        List<Long> mpIds = seriesWarehouseStockRequestByMpId.getMpIds();
        //缓存系列商品id
        Map<Long, List<Long>> mpId2MpIds = new HashMap<Long, List<Long>>();
        String merchantSeriesDTOKey = DigestUtils.md5Hex(MERCHANT_SERIES_DTO_KEY_PRE + gson.toJson(seriesWarehouseStockRequestByMpId.getMpIds()));
        Map<Long, MerchantSeriesDTO> merchantSeriesDTOMap = null;
        try {
            merchantSeriesDTOMap = (Map<Long, MerchantSeriesDTO>) cacheProxy.get(merchantSeriesDTOKey);
        } catch (Exception e) {
            OdyExceptionFactory.log(e);
            logger.error(e.getMessage(), e);
        }

        if (merchantSeriesDTOMap == null) {
            //查询系列商品id
            merchantSeriesDTOMap = SeriesBusinessServiceImpl.INSTANCE.getMerchantSeriesDTO2(mpIds, false, false);
            try {
                if (merchantSeriesDTOMap != null) {
                    cacheProxy.put(merchantSeriesDTOKey, merchantSeriesDTOMap, MERCHANT_SERIES_DTO_CACHE_TIME);
                }
            } catch (Exception e) {
                OdyExceptionFactory.log(e);
                logger.error(e.getMessage(), e);
            }
        }
        // There is no size check, since an empty map just leaves mpId2MpIds empty.
        if (merchantSeriesDTOMap != null) {
            for (Map.Entry<Long, MerchantSeriesDTO> entry : merchantSeriesDTOMap.entrySet()) {
                if (null != entry.getValue()) {
                    mpId2MpIds.put(entry.getKey(), entry.getValue().getMerchantProductIds());
                }
            }
        }
        //查询系列商品库存
        Map<Long, List<MerchantProductWareHouseStock>> merchantProductWareHouseStockMap = SeriesBusinessServiceImpl.INSTANCE.getSeriesWareHouseStock(mpId2MpIds, seriesWarehouseStockRequestByMpId.getWareHouseIds());
        merchantProductWareHouseStockResponse.setMerchantProductWareHouseStockMap(merchantProductWareHouseStockMap);
        putSeriesWarehouseStockResponseToCache(seriesWarehouseStockRequestByMpId, merchantProductWareHouseStockResponse);
        return merchantProductWareHouseStockResponse;
    }

    private MerchantProductWareHouseStockResponse getSeriesWarehouseStockResponseFromCache(SeriesWarehouseStockRequestByMpId seriesWarehouseStockRequestByMpId) {
        MerchantProductWareHouseStockResponse merchantProductWareHouseStockResponse = null;
        if (seriesWarehouseStockRequestByMpId.isNoCache()) {
            return merchantProductWareHouseStockResponse;
        }
        try {
            // Must match the key built in putSeriesWarehouseStockResponseToCache.
            String key = QUERY_SERIES_WARE_HOUSE_STOCK_BY_MP_ID_KEY_PRE + gson.toJson(seriesWarehouseStockRequestByMpId);
            String realKey = DigestUtils.md5Hex(key);
            merchantProductWareHouseStockResponse = (MerchantProductWareHouseStockResponse) cacheProxy.get(realKey);
        } catch (Throwable e) {
            logger.error(e.getMessage(), e);
        }
        return merchantProductWareHouseStockResponse;
    }

    private void putSeriesWarehouseStockResponseToCache(SeriesWarehouseStockRequestByMpId seriesWarehouseStockRequestByMpId, MerchantProductWareHouseStockResponse merchantProductWareHouseStockResponse) {
        if (seriesWarehouseStockRequestByMpId.isNoCache()) {
            return;
        }
        try {
            String key = QUERY_SERIES_WARE_HOUSE_STOCK_BY_MP_ID_KEY_PRE + gson.toJson(seriesWarehouseStockRequestByMpId);
            String realKey = DigestUtils.md5Hex(key);
            // 60 seconds for minCache requests, otherwise 300.
            int cacheTime = seriesWarehouseStockRequestByMpId.isMinCache() ? 60 : 300;
            cacheProxy.putWithSecond(realKey, merchantProductWareHouseStockResponse, cacheTime);
        } catch (Exception e) {
            OdyExceptionFactory.log(e);
            logger.error(e.getMessage(), e);
        }
    }
}
