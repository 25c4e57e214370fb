/*
 * Implements the service goods client locally. Each of the three methods ignores its argument,
 * logs a fixed message at info level and returns an error ObjectResult with that same message, so
 * neither the lookups nor the order save happen.
 */
package com.calvatro.frontier.trade.business.soa.ddjk.fallback;

import com.calvatro.frontier.trade.business.soa.ddjk.client.ServiceGoodsClient;
import com.calvatro.frontier.trade.dto.OrderServiceGoodsAddDTO;
import com.calvatro.frontier.trade.dto.ServiceGoodsQueryBySkuReqDTO;
import com.calvatro.frontier.trade.dto.ServiceGoodsQueryReqDTO;
import com.calvatro.frontier.trade.dto.ServiceGoodsQueryRespDTO;
import com.calvatro.project.model.vo.ObjectResult;

import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

/**
 * 商品服务降级处理类
 */
@Component
public class ServiceGoodsFallback implements ServiceGoodsClient {

    private static final Logger logger = LoggerFactory.getLogger(ServiceGoodsFallback.class);

    @Override
    public ObjectResult<Map<Long, ServiceGoodsQueryRespDTO>> queryServiceGoods(ServiceGoodsQueryReqDTO req) {
        logger.info("调用ddjk-trade获取商品相关信息异常");
        return ObjectResult.error("调用ddjk-trade获取商品相关信息异常");
    }

    @Override
    public ObjectResult saveServiceGoodsOrder(OrderServiceGoodsAddDTO addReq) {
        logger.info("调用ddjk-trade保存服务订单信息异常");
        return ObjectResult.error("调用ddjk-trade保存服务订单信息异常");
    }

    @Override
    public ObjectResult<Map<String, ServiceGoodsQueryRespDTO>> queryServiceGoodsBySkuIds(ServiceGoodsQueryBySkuReqDTO req) {
        // This uses the same text as the id-based lookup, so the log alone cannot tell which of
        // the two queries failed.
        logger.info("调用ddjk-trade获取商品相关信息异常");
        return ObjectResult.error("调用ddjk-trade获取商品相关信息异常");
    }
}
