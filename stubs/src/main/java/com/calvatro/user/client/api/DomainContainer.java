// Stand-in for the user service's per-thread request domain: company, channel, system code and platform.
package com.calvatro.user.client.api;

public final class DomainContainer {
    private static final ThreadLocal<Domain> DOMAIN = ThreadLocal.withInitial(Domain::new);

    private DomainContainer() {
    }

    public static Long getCompanyId() { return DOMAIN.get().companyId; }
    public static void setCompanyId(Long companyId) { DOMAIN.get().companyId = companyId; }
    public static String getChannelCode() { return DOMAIN.get().channelCode; }
    public static void setChannelCode(String channelCode) { DOMAIN.get().channelCode = channelCode; }

    /** The head channel of the request; the channel itself when no head channel was given. */
    public static String getHeadChannelCode() {
        Domain d = DOMAIN.get();
        return d.headChannelCode != null ? d.headChannelCode : d.channelCode;
    }

    public static void setHeadChannelCode(String headChannelCode) { DOMAIN.get().headChannelCode = headChannelCode; }
    public static String getSysCode() { return DOMAIN.get().sysCode; }
    public static void setSysCode(String sysCode) { DOMAIN.get().sysCode = sysCode; }
    public static Integer getPlatformId() { return DOMAIN.get().platformId; }
    public static void setPlatformId(Integer platformId) { DOMAIN.get().platformId = platformId; }

    public static void clear() {
        DOMAIN.remove();
    }

    private static final class Domain {
        private Long companyId;
        private String channelCode;
        private String headChannelCode;
        private String sysCode;
        private Integer platformId;
    }
}
