/*
 * Gets total stock for a list of mp ids by calling the series business service once per batch of
 * ids and merging each batch's map into one map keyed by id. The list-and-flag overload builds a
 * QueryStockInputDTO and delegates to the DTO overload, which does the work. A failure in any
 * batch discards the partial results and raises 040011. Default-picture updates are passed
 * straight to ProductDefaultImageFunction. Only the INSTANCE singleton exists, as the constructor
 * is private.
 */
package com.calvatro.frontier.global.business.service.impl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.calvatro.exception.factory.OdyExceptionFactory;
import com.calvatro.frontier.global.business.client.BusinessServiceClient;
import com.calvatro.frontier.global.business.functions.product.ProductDefaultImageFunction;
import com.calvatro.frontier.global.business.model.SeriesStock;
import com.calvatro.frontier.global.business.model.SeriesStockRequestByMpId;
import com.calvatro.frontier.global.business.model.SeriesStockResponse;
import com.calvatro.frontier.global.business.model.product.remote.ProductBaseDTO;
import com.calvatro.frontier.global.business.model.stock.remote.QueryStockInputDTO;
import com.calvatro.frontier.global.business.service.GlobalProductService;
import com.calvatro.frontier.global.utils.Collections3;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.collections.CollectionUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class GlobalProductServiceImpl implements GlobalProductService {
    private static Logger logger = LoggerFactory.getLogger(GlobalProductServiceImpl.class);

    public static final GlobalProductServiceImpl INSTANCE = new GlobalProductServiceImpl();

    private GlobalProductServiceImpl() {
    }

    @Override
    public Map<Long, SeriesStock> getTotalStockByMpIds(List<Long> mpIds, final boolean withCache) {
        QueryStockInputDTO queryStockInputDTO = new QueryStockInputDTO();
        queryStockInputDTO.setMpIds(mpIds);
        // The containOffShelf flag is left at the DTO's default on this path.
        queryStockInputDTO.setWithCache(withCache);
        return getTotalStockByMpIds(queryStockInputDTO);
    }

    @Override
    public Map<Long, SeriesStock> getTotalStockByMpIds(QueryStockInputDTO queryStockInputDTO) {
        // Null input or an empty id list returns null, not an empty map, so callers must handle
        // null.
        if(queryStockInputDTO == null || CollectionUtils.isEmpty(queryStockInputDTO.getMpIds())){
            logger.warn("empty param for querySeriesStock({}) ", queryStockInputDTO);
            return null;
        }
        List<Long> mpIds = queryStockInputDTO.getMpIds();
        boolean withCache = queryStockInputDTO.isWithCache();
        boolean containOffShelf = queryStockInputDTO.isContainOffShelf();
        // Sized to the number of ids, since the merged map holds at most one entry per distinct
        // id.
        final Map<Long, SeriesStock> stockMap=new HashMap<>(mpIds.size());
        SeriesStockResponse response;
        try {
            // The ids are split with a size of 10, and the remote service is called once per
            // sublist.
            final List<List<Long>> mpIdList = Collections3.splitList(mpIds, 10);
            for (final List<Long> list : mpIdList) {
                SeriesStockRequestByMpId seriesStockRequestByMpId = new SeriesStockRequestByMpId(list);
                // The request takes a no-cache flag, so withCache is inverted: withCache true
                // sends noCache false.
                seriesStockRequestByMpId.setNoCache(! withCache);
                seriesStockRequestByMpId.setContainOffShelf(containOffShelf);
                if (logger.isInfoEnabled()) {
                    logger.info("seriesBusinessService.querySeriesStockByMpId2 input:{}", JSONObject.toJSONString(seriesStockRequestByMpId));
                }
                response = BusinessServiceClient.getSeriesBusinessService()
                        .querySeriesStockByMpId2(seriesStockRequestByMpId);
                // An id returned by more than one batch keeps the last batch's value. A null
                // response or null map throws here and ends as 040011.
                stockMap.putAll(response.getSeriesStockMap());
                if (logger.isInfoEnabled()) {
                    logger.info("seriesBusinessService.querySeriesStockByMpId2 response:{}", JSONObject.toJSONString(response));
                }
            }
        } catch (Exception e) {
            OdyExceptionFactory.log(e);
            logger.error("根据商品id获取总库存失败, mpIds={}", JSON.toJSONString(mpIds),e);
            throw OdyExceptionFactory.businessException(e,"040011");
        }

        // When nothing is found, the empty map is still returned; only the log level differs.
        if (stockMap.size() > 0) {
            if (logger.isInfoEnabled()) {
                logger.info("stock result:{}", JSONObject.toJSONString(stockMap));
            }
        }
        else {
            if (logger.isWarnEnabled()) {
                logger.warn("stock result is empty for mpIds[{}] ", JSONObject.toJSONString(mpIds));
            }
        }
        return stockMap;
    }

    @Override
    public void updateProductDefaultPic(ProductBaseDTO dto){
        // Passed straight through to ProductDefaultImageFunction.
        ProductDefaultImageFunction.updateProductDefaultPic(dto);
    }
}
