/*
 * Feign client for the ddjk-trade service that handles service goods linked to drugs. It queries
 * the links by request, saves a service-goods order tied to a drug, and queries service goods by
 * SKU IDs, each as a JSON POST.
 */
package com.calvatro.frontier.trade.business.soa.ddjk.client;

import com.calvatro.frontier.trade.business.soa.ddjk.fallback.ServiceGoodsFallback;
import com.calvatro.frontier.trade.dto.OrderServiceGoodsAddDTO;
import com.calvatro.frontier.trade.dto.ServiceGoodsQueryBySkuReqDTO;
import com.calvatro.frontier.trade.dto.ServiceGoodsQueryReqDTO;
import com.calvatro.frontier.trade.dto.ServiceGoodsQueryRespDTO;
import com.calvatro.project.model.vo.ObjectResult;

import java.util.Map;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;

/**
 * The two query calls return maps keyed by Long for queryServiceGoods and by String for
 * queryServiceGoodsBySkuIds, so callers must look results up with those key types.
 * saveServiceGoodsOrder returns an untyped ObjectResult, so its data has no declared type.
 * ServiceGoodsFallback is the declared fallback.
 */
@FeignClient(value = "ddjk-trade", fallback = ServiceGoodsFallback.class)
public interface ServiceGoodsClient {


    /**
     * 查询关联关系
     *
     * @param queryDTO
     * @return
     */
    @RequestMapping(method = RequestMethod.POST, consumes = "application/json", value = "trade/endpoint/queryServiceGoods")
    ObjectResult<Map<Long, ServiceGoodsQueryRespDTO>> queryServiceGoods(@RequestBody ServiceGoodsQueryReqDTO queryDTO);

    /**
     * 保存药品关联的服务品订单
     *
     * @param orderServiceGoodsDto
     * @return
     */
    @RequestMapping(method = RequestMethod.POST, consumes = "application/json", value = "trade/endpoint/saveServiceGoodsOrder")
    ObjectResult saveServiceGoodsOrder(@RequestBody OrderServiceGoodsAddDTO orderServiceGoodsDto);

    /**
     * 根据SKU获取服务品信息
     *
     * @param queryReqDTO
     * @return
     */
    @RequestMapping(method = RequestMethod.POST, consumes = "application/json", value = "trade/endpoint/queryServiceGoodsBySkuIds")
    ObjectResult<Map<String, ServiceGoodsQueryRespDTO>> queryServiceGoodsBySkuIds(@RequestBody ServiceGoodsQueryBySkuReqDTO queryReqDTO);


}
