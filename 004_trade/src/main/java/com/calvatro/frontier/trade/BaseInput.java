/*
 * Extends BaseInputDTO with the platform, user and company ids of the caller. The three-argument
 * of fills only the inherited store, area and channel fields, and the six-argument of calls it
 * first and then sets the three caller fields, so the inherited part is filled in one place.
 */
package com.calvatro.frontier.trade;

/**
 * BaseInputDTO plus the caller (platform, user, company), built with of(...).
 */
public class BaseInput extends BaseInputDTO {
    private Long companyId;
    private Integer platformId;
    private Long userId;

    public Long getCompanyId() {
        return companyId;
    }

    public void setCompanyId(Long companyId) {
        this.companyId = companyId;
    }

    public Integer getPlatformId() {
        return platformId;
    }

    public void setPlatformId(Integer platformId) {
        this.platformId = platformId;
    }

    public Long getUserId() {
        return userId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    /**
     * Leaves platformId, userId and companyId null; for example of(8L, 1, "app") gives an input
     * whose getUserId() returns null.
     */
    public static BaseInput of(Long storeId, Integer areaCode, String channelCode) {
        BaseInput input = new BaseInput();
        input.setStoreId(storeId);
        input.setAreaCode(areaCode);
        input.setChannelCode(channelCode);
        return input;
    }

    /**
     * Takes platformId and userId first and companyId last, which is not the field order. Each
     * value is stored as given, so a null argument just leaves that field null.
     */
    public static BaseInput of(Integer platformId, Long userId, Long storeId, Integer areaCode, String channelCode, Long companyId) {
        BaseInput input = of(storeId, areaCode, channelCode);
        input.setPlatformId(platformId);
        input.setUserId(userId);
        input.setCompanyId(companyId);
        return input;
    }
}
