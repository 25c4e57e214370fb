/*
 * Holds one merchant's freight calculation result: the final freight, the freight before promotion
 * and the free-shipping threshold, tagged with a distribution code and name. compareTo orders
 * results by final freight alone. equals and hashCode identify a result by code and name, with
 * equals also requiring the same freight value.
 */
package com.calvatro.frontier.trade.facade.order.outputDTO;

import java.io.Serializable;
import java.math.BigDecimal;

import org.apache.commons.lang3.builder.HashCodeBuilder;

/**
 * 运费计算结果
 */
public class MerchantProductFreightCalcResultDTO implements Serializable,Comparable<MerchantProductFreightCalcResultDTO> {
    /** 商家ID **/
    private String distributionCode;
    /** 商家名称 **/
    private String distributionName;
    /** 最终运费 **/
    private BigDecimal totalFreight;
    /** 优惠前运费 **/
    private BigDecimal totalFreightBeforePromotion;
    /** 多少金额免邮 **/
    private BigDecimal postageFree;

    public String getDistributionCode() {
        return distributionCode;
    }

    public void setDistributionCode(String distributionCode) {
        this.distributionCode = distributionCode;
    }

    public String getDistributionName() {
        return distributionName;
    }

    public void setDistributionName(String distributionName) {
        this.distributionName = distributionName;
    }

    public BigDecimal getTotalFreight() {
        return totalFreight;
    }

    public void setTotalFreight(BigDecimal totalFreight) {
        this.totalFreight = totalFreight;
    }

    public BigDecimal getTotalFreightBeforePromotion() {
        return totalFreightBeforePromotion;
    }

    public void setTotalFreightBeforePromotion(BigDecimal totalFreightBeforePromotion) {
        this.totalFreightBeforePromotion = totalFreightBeforePromotion;
    }

    public BigDecimal getPostageFree() {
        return postageFree;
    }

    public void setPostageFree(BigDecimal postageFree) {
        this.postageFree = postageFree;
    }

    @Override
    public String toString() {
        return "MerchantProductFreightCalcResultDTO{" +
                "distributionCode='" + distributionCode + '\'' +
                ", distributionName='" + distributionName + '\'' +
                ", totalFreight=" + totalFreight +
                ", totalFreightBeforePromotion=" + totalFreightBeforePromotion +
                ", postageFree=" + postageFree +
                '}';
    }

    @Override
    public int compareTo(MerchantProductFreightCalcResultDTO o) {
        // An ascending sort puts the cheapest freight first; for example, 8.00 against 12.00 gives
        // a negative result. A null totalFreight on either side, or a null argument, throws
        // NullPointerException. Two merchants with equal freight compare as 0 even though equals
        // tells them apart.
        int result = this.getTotalFreight().compareTo(o.getTotalFreight());
        return result;
    }

    /**
     * Hash over distributionCode and distributionName, the fields equals compares exactly, so it
     * stays consistent with equals.
     */
    @Override
    public int hashCode() {
        return new HashCodeBuilder().append(distributionCode).append(distributionName).toHashCode();
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        // Uses getClass rather than instanceof, so a subclass instance never equals a base
        // instance, even when all compared fields match.
        if (getClass() != obj.getClass())
            return false;
        MerchantProductFreightCalcResultDTO dto = (MerchantProductFreightCalcResultDTO) obj;
        // Null-safe check: two null codes match, while a null code and a non-null code do not; the
        // name check below follows the same pattern.
        if (this.distributionCode == null) {
            if (dto.getDistributionCode() != null)
                return false;
        } else if (!this.distributionCode.equals(dto.getDistributionCode())){
            return false;
        }
        if (this.distributionName == null) {
            if (dto.getDistributionName() != null)
                return false;
        } else if (!this.distributionName.equals(dto.getDistributionName())){
            return false;
        }
        // Freight is checked with compareTo rather than BigDecimal.equals, so scale is ignored and
        // 5.0 and 5.00 count as equal here. The hash never sees this field.
        if (this.totalFreight == null) {
            if (dto.getTotalFreight() != null)
                return false;
        } else if (dto.getTotalFreight() == null || this.totalFreight.compareTo(dto.getTotalFreight())!=0){
            return false;
        }
        return true;
    }
}
