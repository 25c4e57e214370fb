/*
 * Decides whether each product id may be sold in an area by combining two SOA checks: a
 * per-product sale-area check and a per-merchant restricted-area check. The product check runs
 * once for the de-duplicated ids. Each distinct merchant in its response is then checked once. A
 * restricted merchant forces false for all of its products, while an unrestricted merchant passes
 * through the product's own result. The result holds only products present in the product response
 * and is empty when that response is empty.
 */
package com.calvatro.frontier.trade.business.remote;

import com.alibaba.fastjson.JSON;
import com.calvatro.frontier.trade.business.utils.Collections3;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Collectors;

import ody.soa.SoaSdk;
import ody.soa.merchant.request.IsRestrictedAreaForMerchantRequest;
import ody.soa.product.request.ProductCheckSaleAreaRequest;
import ody.soa.product.response.ProductCheckSaleAreaResponse;

import org.apache.commons.collections.CollectionUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;
import org.springframework.util.StringUtils;

@Service
public class SaleLimitRemoteService {

    private static final Logger logger = LoggerFactory.getLogger(SaleLimitRemoteService.class);

    public Map<Long, Boolean> getProductAndMerchantSaleLimit(List<Long> mpIds, Integer areaCode) {
        ProductCheckSaleAreaRequest productCheckSaleAreaRequest = new ProductCheckSaleAreaRequest();
        // Duplicates are removed so that each id is sent once.
        productCheckSaleAreaRequest.setMpIds(mpIds.stream().distinct().collect(Collectors.toList()));
        String areaCodeStr = String.valueOf(areaCode);
        // A 6-digit code gets three zeros appended to form a 9-digit code, so 310101 becomes
        // "310101000". Codes of other lengths are passed unchanged.
        if (Objects.nonNull(areaCode) && areaCodeStr.length() == 6) {
            // 6位区域码补三位0，转为9位区域码
            areaCodeStr = areaCodeStr + "000";
        }
        productCheckSaleAreaRequest.setAreaCode(areaCodeStr);

        logger.info("校验商品销售区域soa接口请求：req= {}", JSON.toJSONString(productCheckSaleAreaRequest));
        List<ProductCheckSaleAreaResponse> responseList = SoaSdk.invoke(productCheckSaleAreaRequest);
        logger.info("校验商品销售区域soa接口返回：resp= {}", JSON.toJSONString(responseList));

        Map<Long, Boolean> resultMap = new HashMap<>(mpIds.size());

        if (CollectionUtils.isNotEmpty(responseList)) {
            // Pulls the merchantId property out of each product response by its name.
            List<Long> merchantIds = Collections3.extractToList(responseList, "merchantId");
            Map<Long, Boolean> merchantCheck = new HashMap<>(merchantIds.size());
            // The merchant check takes the area as an Integer parsed from the padded string, for
            // example 310101000, which fits within int.
            final Integer finalAreaCode =  Objects.isNull(areaCode) || StringUtils.isEmpty(areaCodeStr) ? null : Integer.parseInt(areaCodeStr);
            logger.info("校验商品限购信息，商家Ids: {}", JSON.toJSONString(merchantIds));
            // 去重
            merchantIds.stream().distinct().forEach(item -> {
                IsRestrictedAreaForMerchantRequest merchantRequest = new IsRestrictedAreaForMerchantRequest();
                merchantRequest.setMerchantId(item);
                merchantRequest.setAreaCode(finalAreaCode);
                logger.info("校验商品限购信息，查询商家限购信息: req= {}", JSON.toJSONString(merchantRequest));
                // 商家是否限售
                merchantCheck.put(item, SoaSdk.invoke(merchantRequest));
            });
            // 根据商家限售情况，确认商品是否可售
            responseList.forEach(product -> {
                // 商家未限售，取商品自身的校验结果
                if (!merchantCheck.get(product.getMerchantId())) {
                    // The merchant is not restricted, so the product keeps the check value that
                    // the product service returned.
                    resultMap.put(product.getMpId(), product.getCheck());
                } else {
                    // 商家限售，商家下商品全部为false
                    resultMap.put(product.getMpId(), Boolean.FALSE);
                }
            });
        }

        return resultMap;
    }
}
