/*
 * Names the remote back-end domains and bundles, for each, an app name, a service version and a
 * connect and read timeout. RemoteServiceEnum copies the version and both timeouts from these
 * constants when its own constants are built. Changing a value here therefore changes every
 * service entry bound to that domain.
 */
package com.calvatro.frontier.global.business.jsoncall;

import com.calvatro.frontier.global.remote.TimeoutEnum;

public enum DomainEnum {

    /**
     * Every constant passes the same TimeoutEnum value for both timeouts, so the clamp in the
     * constructor leaves them unchanged.
     */
    OSC("oscDomain", "osc-web", "0.1", TimeoutEnum.NORMAL.getTime(), TimeoutEnum.NORMAL.getTime()),
    PRODUCT("basics-productDomain", "back-product-service", "0.1", TimeoutEnum.MAX.getTime(), TimeoutEnum.MAX.getTime()),
    @Deprecated
    STOCK("basics-stockDomain", "basics-stock-service", "0.1", TimeoutEnum.LONG.getTime(), TimeoutEnum.LONG.getTime()),
    @Deprecated
    PRICE("basics-priceDomain", "basics-price-service", "0.1", TimeoutEnum.LONG.getTime(), TimeoutEnum.LONG.getTime());

    /**
     * 域名
     */
    @Deprecated
    private String domainName;

    /**
     * 服务应用名
     */
    private String serviceAppName;

    /**
     * 服务版本
     */
    @Deprecated
    private String serviceVersion;
    /**
     * 接口超时时间
     */
    @Deprecated
    private Long timeout;
    @Deprecated
    private Long readTimeout;

    private DomainEnum(String domainName, String serviceAppName, String serviceVersion, Long timeout, Long readTimeout) {
        this.domainName = domainName;
        this.serviceAppName = serviceAppName;
        this.serviceVersion = serviceVersion;
        this.timeout = timeout;
        this.readTimeout = readTimeout;
        // 读超时不小于连接超时
        if(readTimeout != null && timeout != null &&  readTimeout < timeout){
            // Worked case: timeout 3000 with readTimeout 1000 ends with readTimeout 3000. If
            // either value is null the check is skipped and both are kept as passed.
            this.readTimeout = this.timeout;
        }
    }
    public String getDomainName() {
        return domainName;
    }
    public String getServiceAppName() {
        return serviceAppName;
    }

    public String getServiceVersion() {
        return serviceVersion;
    }

    public Long getTimeout() {
        return timeout;
    }

    /**
     * Returns the value after the clamp, so it may differ from the constructor argument.
     */
    public Long getReadTimeout() {
        return readTimeout;
    }

    @Override
    public String toString() {
        return "DomainEnum{" +
                "domainName='" + domainName + '\'' +
                ", serviceAppName='" + serviceAppName + '\'' +
                ", serviceVersion='" + serviceVersion + '\'' +
                ", timeout=" + timeout +
                ", readTimeout=" + readTimeout +
                '}';
    }
}
