/*
 * Calls the remote payment and order services through SoaSdk, and keeps payment-method lists and
 * users' last-used channels in a shared general cache. Payment methods are cached per merchant and
 * sales channel as JSON strings. A user's last channel is resolved through two hash lookups before
 * the code falls back to a remote call. Failures in method listing and payment creation become
 * business exceptions, while the other calls let exceptions through.
 */
package com.calvatro.frontier.trade.business.remote;

import com.alibaba.fastjson.JSON;
import com.calvatro.common.utils.string.StringUtil;
import com.calvatro.exception.factory.OdyExceptionFactory;
import com.calvatro.frontier.trade.dto.pay.PayChannelDTO;
import com.calvatro.project.support.generalcache.GeneralCacheBuilder;
import com.calvatro.project.support.generalcache.GeneralExpire;
import com.calvatro.user.client.api.DomainContainer;

import java.math.BigDecimal;
import java.util.List;

import ody.soa.SoaSdk;
import ody.soa.SoaSdkException;
import ody.soa.oms.request.OmsOrderPayFinishRequest;
import ody.soa.opay.request.PayChannelSelectChannelByLastPayUserIdRequest;
import ody.soa.opay.request.PayCoreCreatePayRequest;
import ody.soa.opay.request.PayOrderQueryPayOrderInfoRequest;
import ody.soa.opay.request.PayPlatformGetPayPlatformPOByCompanyIdRequest;
import ody.soa.opay.response.PayCoreCreatePayResponse;
import ody.soa.opay.response.PayOrderQueryPayOrderInfoResponse;
import ody.soa.opay.response.PayPlatformGetPayPlatformPOByCompanyIdResponse;
import ody.soa.util.DeepCopier;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

@Service
public class PayRemoteService {

    /**
     * Static, so every instance shares one builder and its cache.
     */
    private static final GeneralCacheBuilder generalCache = GeneralCacheBuilder.newBuilder();

    /**
     * 支付方式缓存key前缀，完整key为：前缀 + [merchantId + "_"] + saleChannelCode
     */
    private static final String PAYMENT_METHOD_KEY_PREFIX = "payment_method_";

    /**
     * Values in this hash are read back as JSON strings and cast to String before parsing.
     */
    private static final String PAY_CHANNEL_KEY = "pay_channel_hash"; // 通道详情key，hash数据结构
    private static final String PAY_USER_CHANNEL_KEY = "pay_user_channel_hash"; // 用户关联通道的key，hash数据结构

    private static final Logger LOGGER = LoggerFactory.getLogger(PayRemoteService.class);

    public List<PayPlatformGetPayPlatformPOByCompanyIdResponse> getPaymentList(Long companyId, Long merchantId) {
        PayPlatformGetPayPlatformPOByCompanyIdRequest request = new PayPlatformGetPayPlatformPOByCompanyIdRequest();
        request.setMerchantId(merchantId);
        request.setSaleChannelCode(DomainContainer.getChannelCode());
        // Key example: merchant 12 on channel X gives payment_method_12_X, while a null merchant
        // gives payment_method_X. Merchant-less lists therefore get their own entry.
        String cacheKey = PAYMENT_METHOD_KEY_PREFIX;
        if (merchantId != null) {
            cacheKey += merchantId + "_";
        }
        cacheKey += request.getSaleChannelCode();

        Object obj = generalCache.get(cacheKey);
        if (obj != null) {
            // A cache hit is parsed back from the stored JSON, skipping the remote call.
            return JSON.parseArray(obj.toString(), PayPlatformGetPayPlatformPOByCompanyIdResponse.class);
        } else {
            try {
                List<PayPlatformGetPayPlatformPOByCompanyIdResponse> result = SoaSdk.invoke(request);
                // The result is stored as JSON with the slowest expiry. A SoaSdk failure is
                // rethrown as business error 130077, and nothing is cached.
                generalCache.put(cacheKey, JSON.toJSONString(result), GeneralExpire.slowest());
                return result;
            } catch (SoaSdkException e) {
                throw OdyExceptionFactory.businessException(e, "130077");
            }
        }
    }

    /**
     * Logs the request as JSON, then invokes it; exceptions propagate.
     */
    public List<PayOrderQueryPayOrderInfoResponse> queryPayOrders(PayOrderQueryPayOrderInfoRequest data) {
        LOGGER.info("开始发起soa查询支付单列表：{}", JSON.toJSONString(data));
        return SoaSdk.invoke(data);
    }

    public PayCoreCreatePayResponse createPay(PayCoreCreatePayRequest data) {
        // The response-exception subtype is caught first so its own message reaches the caller,
        // with a fixed text used when that message is blank. Any other SoaSdk failure maps to
        // 130078.
        try {
            return SoaSdk.invoke(data);
        } catch (SoaSdkException.SoaSdkResponseException e) {
            throw OdyExceptionFactory.businessException(e, "130011", StringUtil.isBlank(e.getMessage()) ? "发起支付失败" : e.getMessage());
        } catch (SoaSdkException e) {
            throw OdyExceptionFactory.businessException(e, "130078");
        }
    }

    public PayChannelDTO selectChannelByLastPayUserId(Long userId) {
        // The first lookup maps the user to a channel id, and the second maps that id to the
        // channel JSON. The remote call is skipped only when both hit.
        Object obj = generalCache.hGet(PAY_USER_CHANNEL_KEY, userId);
        if (obj != null) {
            Object payChannel = generalCache.hGet(PAY_CHANNEL_KEY, obj.toString());
            if (payChannel != null) {
                return JSON.parseObject((String) payChannel, PayChannelDTO.class);
            }
        }
        PayChannelDTO result =  DeepCopier.copy(SoaSdk
                .invoke(new PayChannelSelectChannelByLastPayUserIdRequest().setValue(userId)), PayChannelDTO.class);
        // Only the user-to-id entry is written, and only when it was missing. The channel detail
        // hash is never written here, so a user entry whose detail is absent leads to a remote
        // call every time.
        if (obj == null && result != null) {
            generalCache.hSet(PAY_USER_CHANNEL_KEY, userId, result.getId());
        }
        return result;
    }

    public Boolean asyncNotify(final String orderRefCode, final String orderAmt) {
        OmsOrderPayFinishRequest request = new OmsOrderPayFinishRequest();
        request.setOrderCode(orderRefCode);
        // The amount string must be a valid decimal: a null or non-numeric value throws before any
        // remote call.
        request.setPayAmount(new BigDecimal(orderAmt));
        return SoaSdk.invoke(request);
    }

}
