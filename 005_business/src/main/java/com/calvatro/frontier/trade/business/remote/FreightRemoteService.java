/*
 * Wraps three remote freight calls behind local methods. Each method logs its request and response
 * as JSON and turns a SOA response exception into a business exception with code 130068. Freight
 * calculation goes through the generic SoaSdk.invoke. Template and store freight lookups go
 * through the injected FreightService inside an InputDTO envelope. Store freight can reuse a list
 * kept in a GeneralContext, so a non-empty result is fetched only once per context.
 */
package com.calvatro.frontier.trade.business.remote;

import com.alibaba.fastjson.JSONObject;
import com.calvatro.exception.factory.OdyExceptionFactory;
import com.calvatro.frontier.trade.po.general.GeneralContext;
import com.calvatro.soa.InputDTO;
import com.calvatro.soa.OutputDTO;

import java.util.List;

import ody.soa.SoaSdk;
import ody.soa.SoaSdkException;
import ody.soa.oms.FreightService;
import ody.soa.oms.request.FreightFindFreightBySoRequest;
import ody.soa.oms.request.FreightFindFreightRequest;
import ody.soa.oms.request.FreightTemplateItemFindRequest;
import ody.soa.oms.response.FreightFindFreightBySoResponse;
import ody.soa.oms.response.FreightFindFreightResponse;
import ody.soa.oms.response.FreightTemplateItemFindResponse;

import org.apache.commons.collections.CollectionUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class FreightRemoteService {

    protected static final Logger logger = LoggerFactory.getLogger(FreightRemoteService.class);

    @Autowired
    private FreightService    freightService;

    /**
     * 计算运费
     */
    public List<FreightFindFreightBySoResponse> calculateFreight(FreightFindFreightBySoRequest inputDTO) {

        try {
            logger.info("【计算运费】参数：{}", JSONObject.toJSONString(inputDTO));

            // The request goes to SoaSdk.invoke as it is, with no InputDTO wrapper, unlike the
            // other two methods, which call the injected FreightService.
            List<FreightFindFreightBySoResponse> response = SoaSdk.invoke(inputDTO);

            logger.info("【计算运费】参数:{},返回:{}", JSONObject.toJSONString(inputDTO), JSONObject.toJSONString(response));

            return response;

        } catch (SoaSdkException.SoaSdkResponseException e) {
            // Only the SDK response exception is translated here; any other runtime exception from
            // the call or from the JSON logging passes through unchanged.
            throw OdyExceptionFactory.businessException(e, "130068");
        }
    }

    /**
     * 查询运费模板
     */
    public FreightTemplateItemFindResponse getFreightTemplateItem(FreightTemplateItemFindRequest request) {
        try {
            // The envelope carries only the data; no company id is set on it, unlike the envelopes
            // made by InputDTOBuilder.build.
            InputDTO<FreightTemplateItemFindRequest> inputDTO = new InputDTO<FreightTemplateItemFindRequest>();
            inputDTO.setData(request);
            logger.info("查询运费模板入参：{}", JSONObject.toJSONString(request));
            OutputDTO<FreightTemplateItemFindResponse> invoke = freightService.getFreightTemplateItem(inputDTO);
            logger.info("查询运费模板结果：{}", JSONObject.toJSONString(invoke));
            FreightTemplateItemFindResponse data = invoke.getData();
            return data;
        } catch (SoaSdkException.SoaSdkResponseException e) {
            throw OdyExceptionFactory.businessException(e, "130068");
        }

    }

    /**
     * 查询店铺运费，优先使用上下文中已缓存的结果
     */
    public List<FreightFindFreightResponse> storeFreight(List<Long> storeIds, GeneralContext context) {
        try {

            // A cached list is returned as it is, whatever storeIds holds, so callers sharing one
            // context get the first lookup's stores. An empty cached list counts as absent: if the
            // first call stored an empty list, the next call queries again.
            if(context != null && CollectionUtils.isNotEmpty(context.getFreightFindFreightResponses())) {
                return context.getFreightFindFreightResponses();
            }
            InputDTO<FreightFindFreightRequest> inputDTO = new InputDTO<>();
            FreightFindFreightRequest request = new FreightFindFreightRequest();
            request.setStoreIds(storeIds);
            inputDTO.setData(request);
            logger.info("查询店铺运费入参：{}", JSONObject.toJSONString(request));
            OutputDTO<List<FreightFindFreightResponse>> invoke = freightService.queryFreight(inputDTO);
            logger.info("查询店铺运费结果：{}", JSONObject.toJSONString(invoke));
            List<FreightFindFreightResponse> list = invoke.getData();
            // The result is stored even when it is null or empty; by the check above, such a value
            // does not stop the next call from querying again.
            if (context != null) {
                context.setFreightFindFreightResponses(list);
            }
            return list;
        } catch (SoaSdkException.SoaSdkResponseException e) {
            throw OdyExceptionFactory.businessException(e, "130068");
        }

    }


}
