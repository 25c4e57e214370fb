/*
 * Identifies a company and platform pair with two nullable fields. equals and hashCode compare
 * both fields null-safely, so instances behave as value keys in maps and sets.
 */
package com.calvatro.frontier.global.business.model.product.remote;

import java.io.Serializable;

/**
 * 默认图片实体
 */
public class DefaultPicReadDTO implements Serializable {
    private Long companyId;
    private Integer platformId; // platformId：SYSTEM(-1), NORMAL(0), APPSTORE(1), ANDROID(2), WECHAT(3);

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

    public DefaultPicReadDTO(Long companyId, Integer platformId) {
        this.companyId = companyId;
        this.platformId = platformId;
    }

    public DefaultPicReadDTO() {
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // The instanceof test returns false for null and for other types, and it lets a subclass
        // instance compare equal on the same two fields.
        if (!(o instanceof DefaultPicReadDTO)) {
            return false;
        }

        DefaultPicReadDTO that = (DefaultPicReadDTO) o;

        // Two null company ids count as equal, while a null on one side only makes the objects
        // unequal. For example, (null, 2) equals (null, 2) but not (5, 2).
        if (getCompanyId() != null ? !getCompanyId().equals(that.getCompanyId()) : that.getCompanyId() != null) {
            return false;
        }
        return getPlatformId() != null ? getPlatformId().equals(that.getPlatformId()) : that.getPlatformId() == null;

    }

    @Override
    public int hashCode() {
        // Null fields hash as 0, consistent with equals. For example, company 5 and platform 2
        // give 31 * 5 + 2 = 157.
        int result = getCompanyId() != null ? getCompanyId().hashCode() : 0;
        result = 31 * result + (getPlatformId() != null ? getPlatformId().hashCode() : 0);
        return result;
    }
}
