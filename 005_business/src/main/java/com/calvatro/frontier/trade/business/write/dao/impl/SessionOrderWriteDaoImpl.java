/*
 * Saves, loads and removes an order's checkout context in the shared cache under a key built from
 * the context itself. Every method derives its key through getKey, so a save and a later read only
 * meet when both contexts agree on business type, channel, sysCode, user, store and table fields.
 * saveOrder also clears the running node and the strict flag before storing.
 */
package com.calvatro.frontier.trade.business.write.dao.impl;

import com.calvatro.cache.CacheProxy;
import com.calvatro.exception.factory.OdyExceptionFactory;
import com.calvatro.frontier.trade.business.constant.CheckoutConstant;
import com.calvatro.frontier.trade.business.write.dao.OrderWriteDao;
import com.calvatro.frontier.trade.po.checkout.PerfectOrderContext;
import com.calvatro.frontier.trade.utils.Comparators;
import com.calvatro.frontier.trade.vo.my.order.OrderBusinessType;
import com.calvatro.project.support.cache.DictUtils;
import com.calvatro.user.client.api.DomainContainer;

import golog.core.StackTraceSession;

import java.util.Arrays;

import javax.annotation.Resource;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Repository;

@Repository("orderWriteDao")
public class SessionOrderWriteDaoImpl implements OrderWriteDao {

    private Logger logger = LoggerFactory.getLogger(SessionOrderWriteDaoImpl.class);

    @Resource(name = "dataCache")
    private CacheProxy cache;

    @Override
    public boolean saveOrder(PerfectOrderContext context) {

        // These resets change the caller's context as well as the cached copy, so a later read
        // starts with no running node and strict mode off.
        context.setRunningNode(null);
        context.setUseStrict(false);
        String key = getKey(context);

        // The write is recorded in the trace session before the put, and the put's boolean result
        // is returned as the save result.
        StackTraceSession.onCacheOps(key,context,null,null);
        return cache.put(key, context);
    }

    @Override
    public boolean removeOrder(PerfectOrderContext context) {
        String key = getKey(context);
        // A failure while removing is logged and reported as false instead of being thrown. The
        // key is built outside the try, so a null context still throws.
        try {
            cache.remove(key);
            return true;
        } catch (Exception e) {
            OdyExceptionFactory.log(e);
            return false;
        }
    }


    @Override
    public PerfectOrderContext getOrder(PerfectOrderContext context) {
        String key = this.getKey(context);
        logger.info("根据initOrder请求参数，获取订单类型缓存key信息为：{}", key);
        return this.getOrder(key);
    }

    @Override
    public PerfectOrderContext getOrder(String key) {
        // Returns whatever the cache holds under the key, cast to the context type; a stored value
        // of any other type fails with ClassCastException.
        return (PerfectOrderContext) cache.get(key);
    }

    private String getKey(PerfectOrderContext context) {
        // A null context is rejected with business code 130000 instead of producing a key.
        if (null == context) {
            throw OdyExceptionFactory.businessException("130000");
        }
        OrderBusinessType businessType = context.getBusinessType();
        // A missing business type is keyed as a general order.
        if (null == businessType) {
            businessType = OrderBusinessType.GENERAL_ORDER;
        }
        StringBuilder keyString = new StringBuilder();

        // The entry is split on commas into a channel list and is read on every call, even when
        // the business type does not use it.
        String bsylChannelCodeList = DictUtils.getName ("CHANNEL_CODE_REL", "BENSI");

        if (Comparators.eq(OrderBusinessType.OFFLINE_ORDER, businessType)) {            /** 线下 */
            // Offline keys are the prefix and channel, then the store id, then the table number
            // when present, otherwise the user id or the session id. Every context with the same
            // store and table therefore shares one cache entry.
            keyString.append(businessType.getCacheKeyPrefix()).append(context.getChannelCode());
            keyString.append("_").append(context.getStoreId());
            if (StringUtils.isNotBlank(context.getTableNo())) {
                keyString.append("_").append(context.getTableNo());
            } else {
                keyString.append("_").append(null != context.getUserId() ? context.getUserId() : context.getSessionId());
            }
        } else if (Comparators.contains(businessType, OrderBusinessType.CUT_PRICE_ORDER,OrderBusinessType.GROUP_ORDER)) { /** 砍价 拼团 */
            // Bargain and group orders key on channel and user id only, so each user has one
            // context per such type and channel.
            keyString.append(businessType.getCacheKeyPrefix()).append(context.getChannelCode());
            keyString.append("_").append(context.getUserId());
        } else if (StringUtils.isNotBlank(bsylChannelCodeList) && Arrays.asList(bsylChannelCodeList.split(",")).contains(DomainContainer.getChannelCode())&& Comparators.eq(OrderBusinessType.QUICK_PURCHASE_ORDER, businessType)) {/** 快速购买方式 */
            // Quick purchase gets its own prefix only when the current request's channel, taken
            // from DomainContainer rather than the context, is in the dictionary list. Otherwise
            // it falls through to the general key.
            keyString.append(OrderBusinessType.QUICK_PURCHASE_ORDER.getCacheKeyPrefix()).append(context.getChannelCode());
            // For sysCodes listed in SYS_CODE_ARRAY, the key uses the third-party user id instead
            // of the internal user id.
            if (StringUtils.equalsAny(context.getSysCode(), CheckoutConstant.SYS_CODE_ARRAY)) {
                keyString.append("_").append(context.getThirdUserId());
            } else {
                keyString.append("_").append(context.getUserId());
            }
        } else { /** 普通 */
            // Every remaining business type uses the general prefix, so these types share one key
            // for each channel and user.
            keyString.append(OrderBusinessType.GENERAL_ORDER.getCacheKeyPrefix()).append(context.getChannelCode());
            if (StringUtils.equalsAny(context.getSysCode(), CheckoutConstant.SYS_CODE_ARRAY)) {
                keyString.append("_").append(context.getThirdUserId());
            } else {
                keyString.append("_").append(context.getUserId());
            }
        }
        return keyString.toString();
    }
}
