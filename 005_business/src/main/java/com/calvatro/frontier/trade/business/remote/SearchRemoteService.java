/*
 * Wraps two search-service SOA calls about whether products can be sold.
 * checkMerchantProductSaleArea checks product ids against a sale area in batches of up to 20,
 * merges each batch's map into one result and skips any batch whose response is null.
 * queryMpCanSale sends all ids in one request and maps each returned product to its can-sale
 * value. Both stamp the request with the company id from SystemContext and the channel code from
 * ChannelUtils. SaleArea is a serializable holder pairing an id with a sale flag.
 */
package com.calvatro.frontier.trade.business.remote;

import com.google.common.collect.Maps;
import com.calvatro.architecture.caddy.SystemContext;
import com.calvatro.exception.factory.OdyExceptionFactory;
import com.calvatro.frontier.trade.business.utils.ChannelUtils;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import ody.soa.SoaSdk;
import ody.soa.SoaSdkException;
import ody.soa.search.request.SearchBusinessCheckMerchantProductSaleAreaRequest;
import ody.soa.search.request.SearchBusinessQueryMpCanSaleRequest;
import ody.soa.search.response.SearchBusinessQueryMpCanSaleResponse;

import org.apache.commons.collections.CollectionUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

@Service
public class SearchRemoteService {

    private static final Logger logger = LoggerFactory.getLogger(SearchRemoteService.class);

    /**
     * 商品销售区域校验
     * @param mpIds     商品id
     * @param areaCode   区域编码
     * @return Map
     */
    public Map<Long, Boolean> checkMerchantProductSaleArea(final List<Long> mpIds, Long areaCode) {
        // Returns an empty map for null or empty input without calling the service.
        Map<Long, Boolean> resultMap = Maps.newHashMap();
        if (CollectionUtils.isEmpty(mpIds)) {
            return resultMap;
        }
        // 一次最多调用多少个商品
        final int maxNumPerCall = 20;
        // Batch i covers indexes from 20i up to, but not including, 20i+20, clamped to the list
        // size. For example, 45 ids give batches 0–19, 20–39 and 40–44, and the loop stops at i =
        // 3 because fromIndex 60 is at least 45.
        for (int i = 0;; i++) {
            int fromIndex = i * maxNumPerCall;
            int toIndex = (i+1) * maxNumPerCall;
            if (fromIndex >= mpIds.size()) {
                //已取完
                break;
            }
            if (toIndex > mpIds.size()) {
                toIndex = mpIds.size();
            }
            List<Long> tempList = mpIds.subList(fromIndex, toIndex);
            if (CollectionUtils.isEmpty(tempList)) {
                break;
            }

            SearchBusinessCheckMerchantProductSaleAreaRequest searchAreaRequest = new SearchBusinessCheckMerchantProductSaleAreaRequest();
            searchAreaRequest.setMpIds(tempList);
            searchAreaRequest.setChannelCode(ChannelUtils.getChannelCode());
            // Padding multiplies by 1000, so 310101 becomes 310101000. From the second batch on
            // the code already has 9 digits, so it is not padded again.
            if (null != areaCode && String.valueOf(areaCode).length() == 6) {
                // 6位区域码补三位0
                areaCode = Math.multiplyExact(areaCode, 1000L);
            }
            searchAreaRequest.setAreaCode(areaCode);

            searchAreaRequest.setCompanyId(SystemContext.getCompanyId());

            Map<Long, Boolean> tempResultMap = SoaSdk.invoke(searchAreaRequest);
            //判断soa调用返回为空
            if (tempResultMap == null) {
                logger.info("判断地址是否在商品销售区域返回为空, tempList={}, areaCode={}", tempList, areaCode);
            } else {
                // If an id comes back in more than one batch, the later batch's value overwrites
                // the earlier one.
                resultMap.putAll(tempResultMap);
            }
        }

        return resultMap;
    }

    /**
     * The flag's accessors are named getSale and setSale, not after the isSale field.
     */
    public static class SaleArea implements Serializable {
        private Long id;
        private Boolean isSale;

        public SaleArea(Long id, Boolean isSale) {
            this.id = id;
            this.isSale = isSale;
        }

        public SaleArea() {
        }

        public Long getId() {
            return id;
        }

        public void setId(Long id) {
            this.id = id;
        }

        public Boolean getSale() {
            return isSale;
        }

        public void setSale(Boolean sale) {
            isSale = sale;
        }
    }

    /**
     * 查询商品能否售卖
     * @param mpIds 商品id
     * @param storeId 店铺id
     * @return 商品id与可售状态的映射
     */
    public Map<Long, Integer> queryMpCanSale(List<Long> mpIds, Long storeId) {
        // SOA errors are logged and rethrown as a business exception with code 130095. A null
        // response or an empty product list yields an empty map.
        Map<Long, Integer> result = new HashMap<>();
        SearchBusinessQueryMpCanSaleRequest request = new SearchBusinessQueryMpCanSaleRequest();
        request.setCompanyId(SystemContext.getCompanyId());
        request.setChannelCode(ChannelUtils.getChannelCode());
        if (storeId == null) {
            storeId = -1L;
        }
        request.setMpIds(mpIds);
        SearchBusinessQueryMpCanSaleResponse searchResponse;
        try {
            searchResponse = SoaSdk.invoke(request);
        } catch (SoaSdkException e) {
            OdyExceptionFactory.log(e);
            throw OdyExceptionFactory.businessException(e, "130095");
        }

        if (searchResponse == null) {
            return result;
        }

        List<SearchBusinessQueryMpCanSaleResponse.MerchantProductCanSale> mpCansaleList = searchResponse.getMpCanSaleList();
        if (CollectionUtils.isEmpty(mpCansaleList)) {
            return result;
        }

        for (SearchBusinessQueryMpCanSaleResponse.MerchantProductCanSale merchantProductCanSale : mpCansaleList) {
            // A product that appears more than once in the response keeps its last can-sale value.
            result.put(merchantProductCanSale.getMpId(),merchantProductCanSale.getCanSale());
        }

        return result;
    }

}
