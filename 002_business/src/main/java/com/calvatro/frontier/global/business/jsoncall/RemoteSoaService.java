/*
 * Calls an SOA service described by a RemoteServiceEnum constant through SoaClient.invoke and
 * returns its reply unchanged. It logs the call's duration at debug level only when the constant's
 * recordLog is TRUE.
 */
package com.calvatro.frontier.global.business.jsoncall;

import com.calvatro.soa.client.SoaClient;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 远程服务调用：按RemoteServiceEnum描述的服务、方法和返回类型调用SOA服务。
 * The reply is typed by the constant's SoaTypeReference; the caller assigns or casts it.
 */
public class RemoteSoaService {
    private static final Logger logger = LoggerFactory.getLogger(RemoteSoaService.class);

    /**
     * Created eagerly. The only other field is the logger, so the single instance keeps no state
     * between calls.
     */
    private static final RemoteSoaService INSTANT = new RemoteSoaService();

    private RemoteSoaService() {
    }

    public static RemoteSoaService getInstant() {
        return INSTANT;
    }

    /**
     * @param remoteService 远程服务
     * @param input         入参(InputDTO或服务直接接收的参数)
     * @return 远程服务返回，类型为remoteService.getReturnType()
     */
    public <T> T call(RemoteServiceEnum remoteService, Object input) {
        // The start time is taken before invoke, so the logged time covers the whole remote round
        // trip. If invoke throws, nothing is logged.
        long start = System.currentTimeMillis();
        T output = SoaClient.invoke(remoteService, input);
        // Boolean.TRUE.equals treats a null recordLog as false, so constants that leave it unset
        // are never logged.
        if (Boolean.TRUE.equals(remoteService.getRecordLog()) && logger.isDebugEnabled()) {
            logger.debug("call {}:{}.{} in {} ms", remoteService.getDomainEnum().getServiceAppName(),
                    remoteService.getServiceName(), remoteService.getMethodName(), System.currentTimeMillis() - start);
        }
        return output;
    }
}
