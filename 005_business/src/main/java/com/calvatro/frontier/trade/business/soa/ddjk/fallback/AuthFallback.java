/*
 * Implements the auth client by answering locally: its one method logs a fixed message at info
 * level and returns an error ObjectResult with the same text, so the caller gets a failure result
 * and not an exception.
 */
package com.calvatro.frontier.trade.business.soa.ddjk.fallback;

import com.calvatro.frontier.trade.business.soa.ddjk.client.AuthClient;
import com.calvatro.project.model.vo.ObjectResult;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

/**
 * 权限中心降级处理类
 */
@Component
public class AuthFallback implements AuthClient {

    private static final Logger logger = LoggerFactory.getLogger(AuthFallback.class);


    @Override
    public ObjectResult<String> getAliAccessCodeByAliUserId(String aliUserId) {
        logger.info("查询auth服务获取支付宝用户access code异常");
        return ObjectResult.error("查询auth服务获取支付宝用户access code异常");
    }
}
