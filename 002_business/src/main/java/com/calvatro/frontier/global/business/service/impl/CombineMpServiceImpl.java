/*
 * Builds, for each combined product mpId, a CombineMpInfoDTO that lists its sub products with base
 * info, count and prices. It makes three batched remote calls through RemoteSoaService: combined
 * sub prices, combined product details, then base info for every sub mpId found in the details. It
 * joins the three by mpId in memory. A price call failure or empty price result throws business
 * exception "0400039", which the InputDTO entry point turns into an error output. Failed or empty
 * detail and base-info calls quietly yield empty results.
 */
package com.calvatro.frontier.global.business.service.impl;

import com.alibaba.fastjson.JSONObject;
import com.calvatro.exception.factory.OdyExceptionFactory;
import com.calvatro.frontier.global.business.jsoncall.RemoteServiceEnum;
import com.calvatro.frontier.global.business.jsoncall.RemoteSoaService;
import com.calvatro.frontier.global.business.model.CombineMpInfoDTO;
import com.calvatro.frontier.global.business.model.ProductBasePlusDTO;
import com.calvatro.frontier.global.business.model.product.remote.CombineMpPriceDTO;
import com.calvatro.frontier.global.business.model.product.remote.CombineProductDetailDTO;
import com.calvatro.frontier.global.business.model.product.remote.CombineProductSubDetailDTO;
import com.calvatro.frontier.global.business.model.product.remote.ProductBaseDTO;
import com.calvatro.frontier.global.business.model.product.remote.SubMPPriceDTO;
import com.calvatro.frontier.global.business.service.CombineMpService;
import com.calvatro.soa.InputDTO;
import com.calvatro.soa.OutputDTO;
import com.calvatro.soa.SoaUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.collections.CollectionUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class CombineMpServiceImpl implements CombineMpService {

    private static Logger logger = LoggerFactory.getLogger(CombineMpServiceImpl.class);
    /**
     * Shared instance; the constructor is private.
     */
    public static final CombineMpServiceImpl INSTANCE = new CombineMpServiceImpl();

    private CombineMpServiceImpl() {
    }


    @Override
    public OutputDTO<List<CombineMpInfoDTO>> getCombineMpInfoListByMpIds(InputDTO<List<Long>> input) {
        try {
            return SoaUtil.resultSucess(getCombineMpInfoListByMpIds(input.getData()));
        } catch (Exception e) {
            OdyExceptionFactory.log(e);
            // The error output carries an empty message; the cause is only recorded by
            // OdyExceptionFactory.log.
            return SoaUtil.resultError("");
        }
    }

    /**
     * Prices are fetched first, so a price failure throws before the detail and base-info calls
     * run. Combined products missing from the detail response get no entry, so the result can be
     * shorter than mpIds.
     */
    public List<CombineMpInfoDTO> getCombineMpInfoListByMpIds(List<Long> mpIds) {
        List<CombineMpInfoDTO> list = new ArrayList<>();
        Map<Long, CombineMpPriceDTO> priceMap = getPrice(mpIds);
        List<Long> subMpIds = new ArrayList<>();
        List<CombineProductDetailDTO> combineProductDetails = getMerchantCombineProductDetail(mpIds);
        for (CombineProductDetailDTO combineProductDetail : combineProductDetails) {
            for (CombineProductSubDetailDTO combineProductSubDetailDTO : combineProductDetail.getSubProducts()) {
                // A sub mpId used by several combined products is added once per use; the map
                // built from the base-info reply collapses the repeats.
                subMpIds.add(combineProductSubDetailDTO.getMpId());
            }
        }

        // One batched call for all sub products of all combined products, instead of one per
        // combined product.
        Map<Long, ProductBaseDTO> subProductMap = getProductBaseByMpIds(subMpIds);

        for (CombineProductDetailDTO combineProductDetail : combineProductDetails) {
            CombineMpInfoDTO combineMpInfoDTO = new CombineMpInfoDTO();
            combineMpInfoDTO.setMpId(combineProductDetail.getMpId());

            // A combined product without an entry in priceMap, or without a sub price list, gets no
            // sub prices.
            CombineMpPriceDTO combineMpPriceDTO = priceMap.get(combineProductDetail.getMpId());
            List<SubMPPriceDTO> priceList = combineMpPriceDTO == null || combineMpPriceDTO.getSubMPPrice() == null
                    ? new ArrayList<SubMPPriceDTO>() : combineMpPriceDTO.getSubMPPrice();
            Map<Long, SubMPPriceDTO> subPriceMap = new HashMap<>();
            for (SubMPPriceDTO subMPPriceDTO : priceList) {
                // If a sub mpId appears twice in the price list, the later entry wins.
                subPriceMap.put(subMPPriceDTO.getMpId(), subMPPriceDTO);
            }

            combineMpInfoDTO.setSubList(new ArrayList<>());
            for (CombineProductSubDetailDTO combineProductSubDetailDTO : combineProductDetail.getSubProducts()) {
                // A sub product whose base info is missing is passed as null; when
                // getNewProductBaseDTO returns null, that sub product is left out of subList.
                ProductBasePlusDTO productBasePlusDTO = ProductBasePlusDTO.getNewProductBaseDTO(subProductMap.get(combineProductSubDetailDTO.getMpId()));
                if (productBasePlusDTO != null) {
                    productBasePlusDTO.setId(combineProductSubDetailDTO.getMpId());
                    productBasePlusDTO.setCount(combineProductSubDetailDTO.getCount());
                    // Without a matching price entry, the price fields stay as
                    // getNewProductBaseDTO set them.
                    if (subPriceMap.get(combineProductSubDetailDTO.getMpId()) != null) {
                        productBasePlusDTO.setRealPrice(subPriceMap.get(combineProductSubDetailDTO.getMpId()).getRealPrice());
                        productBasePlusDTO.setMerchantProductPrice(subPriceMap.get(combineProductSubDetailDTO.getMpId()).getMerchantProductPrice());
                        productBasePlusDTO.setMarketPrice(subPriceMap.get(combineProductSubDetailDTO.getMpId()).getMarketPrice());
                        productBasePlusDTO.setPurchasingPrice(subPriceMap.get(combineProductSubDetailDTO.getMpId()).getPurchasingPrice());
                        productBasePlusDTO.setOutPrice(subPriceMap.get(combineProductSubDetailDTO.getMpId()).getOutPrice());
                        productBasePlusDTO.setSettlePrice(subPriceMap.get(combineProductSubDetailDTO.getMpId()).getSettlePrice());
                    }
                    combineMpInfoDTO.getSubList().add(productBasePlusDTO);
                }
            }
            // Added even when subList ended up empty.
            list.add(combineMpInfoDTO);
        }
        return list;
    }


    /**
     * 批量获取子商品的基本信息
     *
     * @param mpIds
     * @return
     */
    private Map<Long, ProductBaseDTO> getProductBaseByMpIds(List<Long> mpIds) {
        InputDTO<List<Long>> inputDTO = new InputDTO();
        inputDTO.setData(mpIds);
        OutputDTO<List<ProductBaseDTO>> out = (OutputDTO<List<ProductBaseDTO>>) RemoteSoaService.getInstant().call(RemoteServiceEnum.PROD_BASE, inputDTO);

        Map<Long, ProductBaseDTO> map = new HashMap<>();
        // An unsuccessful or empty reply gives an empty map, so every subProductMap.get in the
        // caller returns null.
        if (out.isServiceSucceed() && CollectionUtils.isNotEmpty(out.getData())) {
            for (ProductBaseDTO productBaseDTO : out.getData()) {
                // Duplicate ids in the reply keep the last DTO.
                map.put(productBaseDTO.getId(), productBaseDTO);
            }
        }
        return map;
    }

    /**
     * 批量获取组合商品明细，失败时返回空列表
     */
    private List<CombineProductDetailDTO> getMerchantCombineProductDetail(List<Long> mpIds) {
        InputDTO<List<Long>> inputDTO = new InputDTO();
        inputDTO.setData(mpIds);
        OutputDTO<List<CombineProductDetailDTO>> out = (OutputDTO<List<CombineProductDetailDTO>>) RemoteSoaService.getInstant().call(RemoteServiceEnum.PROD_COMBINE_DETAIL, inputDTO);

        // Failure and empty data both give an empty list, which makes the caller return an empty
        // list as a success.
        if (out.isServiceSucceed() && CollectionUtils.isNotEmpty(out.getData())) {
            return out.getData();
        } else {
            return new ArrayList<>();
        }

    }

    /**
     * 调用getCombineMpSubPriceByMpids接口获取组合商品价格信息
     *
     * @param mpIds
     * @return
     */
    private Map<Long, CombineMpPriceDTO> getPrice(List<Long> mpIds) {
        Map<Long, CombineMpPriceDTO> map = new HashMap<>();
        InputDTO<List<Long>> inputDTO = new InputDTO();
        inputDTO.setData(mpIds);
        OutputDTO<List<CombineMpPriceDTO>> out = null;
        try {
            // A thrown call is logged and rethrown as business exception "0400039", which the
            // InputDTO entry point turns into an error output.
            out = (OutputDTO<List<CombineMpPriceDTO>>) RemoteSoaService.getInstant().call(RemoteServiceEnum.getCombineMpSubPriceByMpids, inputDTO);
        } catch (Exception e) {
            OdyExceptionFactory.log(e);
            logger.error("调用价格接口异常 error read combine sub price for mpIds {}" + RemoteServiceEnum.getCombineMpSubPriceByMpids, JSONObject.toJSONString(mpIds), e);
            throw OdyExceptionFactory.businessException(e, "0400039");
        }


        // Unlike the other two lookups, an unsuccessful or empty price reply also throws
        // "0400039", failing the whole request even when details exist.
        if (out.isServiceSucceed() && CollectionUtils.isNotEmpty(out.getData())) {
            for (CombineMpPriceDTO combineMpPriceDTO : out.getData()) {
                // Keyed by combined mpId; a duplicate mpId keeps the later entry.
                map.put(combineMpPriceDTO.getMpId(), combineMpPriceDTO);
            }
        } else {
            logger.error("调用价格接口异常 error read combine sub price for mpIds {}" + RemoteServiceEnum.getCombineMpSubPriceByMpids, JSONObject.toJSONString(out));
            throw OdyExceptionFactory.businessException("0400039");

        }
        return map;
    }

}
