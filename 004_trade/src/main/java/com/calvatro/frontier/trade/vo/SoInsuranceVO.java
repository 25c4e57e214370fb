/*
 * Order-initialisation input extended with insurance details. It carries the card and ID numbers,
 * the insurance product and plan codes and names, and the amounts and outcomes of the privilege
 * and claim checks. Every field is nullable with no default, so a caller cannot tell "not checked"
 * from "not supplied" except by its own convention.
 */
package com.calvatro.frontier.trade.vo;

import com.calvatro.frontier.trade.vo.checkout.InitOrderInputVO;

import io.swagger.annotations.ApiModel;

import java.math.BigDecimal;

@ApiModel("保险类信息VO")
public class SoInsuranceVO extends InitOrderInputVO {
    private String insuranceCardNumber;//保单卡号或医保卡号
    private String drugUserIDNumber; //身份证
    /**
     * Code and name are stored separately, and nothing keeps a code and its name in step.
     */
    private String productCode;
    private String productName;
    private String planCode;
    private String planName;
    /**
     * BigDecimal amounts: compare them with compareTo, because equals also checks scale, so 10.0
     * and 10.00 are not equal under equals.
     */
    private BigDecimal privilegeSumAmount;
    private BigDecimal claimSumAmount;
    /**
     * Result codes are plain Integers whose meanings are not defined here, and null is possible.
     */
    private Integer privilegeCheckResult;
    private Integer claimCheckResult;
    /**
     * An Integer flag rather than a boolean, so it can also be null.
     */
    private Integer isCheckPrivilege;

    public String getInsuranceCardNumber() {
        return insuranceCardNumber;
    }

    public void setInsuranceCardNumber(String insuranceCardNumber) {
        this.insuranceCardNumber = insuranceCardNumber;
    }

    public String getDrugUserIDNumber() {
        return drugUserIDNumber;
    }

    public void setDrugUserIDNumber(String drugUserIDNumber) {
        this.drugUserIDNumber = drugUserIDNumber;
    }

    public String getProductCode() {
        return productCode;
    }

    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }

    public String getPlanCode() {
        return planCode;
    }

    public void setPlanCode(String planCode) {
        this.planCode = planCode;
    }

    public BigDecimal getPrivilegeSumAmount() {
        return privilegeSumAmount;
    }

    public void setPrivilegeSumAmount(BigDecimal privilegeSumAmount) {
        this.privilegeSumAmount = privilegeSumAmount;
    }

    public BigDecimal getClaimSumAmount() {
        return claimSumAmount;
    }

    public void setClaimSumAmount(BigDecimal claimSumAmount) {
        this.claimSumAmount = claimSumAmount;
    }

    public Integer getPrivilegeCheckResult() {
        return privilegeCheckResult;
    }

    public void setPrivilegeCheckResult(Integer privilegeCheckResult) {
        this.privilegeCheckResult = privilegeCheckResult;
    }

    public Integer getClaimCheckResult() {
        return claimCheckResult;
    }

    public void setClaimCheckResult(Integer claimCheckResult) {
        this.claimCheckResult = claimCheckResult;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getPlanName() {
        return planName;
    }

    public void setPlanName(String planName) {
        this.planName = planName;
    }

    public Integer getIsCheckPrivilege() {
        return isCheckPrivilege;
    }

    public void setIsCheckPrivilege(Integer isCheckPrivilege) {
        this.isCheckPrivilege = isCheckPrivilege;
    }
}
