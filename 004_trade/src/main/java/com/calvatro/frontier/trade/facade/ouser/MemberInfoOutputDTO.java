/*
 * Carries a member's profile: member type and level, growth values, wallet balances, invitation
 * rights, identity details, and enterprise certification data with its photos. It is a plain
 * Serializable bean with no logic. Every field starts as null, and the accessors only read and
 * assign, so the caller decides which fields are filled.
 */
package com.calvatro.frontier.trade.facade.ouser;

import java.io.Serializable;
import java.math.BigDecimal;
import java.sql.Timestamp;

public class MemberInfoOutputDTO implements Serializable {
    /**
     * A fixed serial version keeps serialized instances readable across builds as long as the
     * field layout stays compatible.
     */
    private static final long serialVersionUID = 1L;

    /**
     * member type
     * MemberType 会员类型
     * 1	内购
     * 2	企业购
     * 3	渠道购
     */
    private Integer memberType;
    /**
     * Display text for memberType. Nothing here keeps it consistent with the numeric code.
     */
    private String memberTypeName;

    /**
     * memberLevelCode 等级编码
     * memberLevelName 等级名称
     * growthBalence 成长值
     * growthReach 达到标准成长值
     */
    private String memberLevelCode;
    /**
     * Set independently of memberLevelCode; the bean does not check that the two match.
     */
    private String memberLevelName;

    //成长值
    private BigDecimal growthBalence;
    //还需成长
    private BigDecimal growthReach;

    //钱包余额
    private BigDecimal amountBalance;

    //钱包冻结余额
    private BigDecimal amountFreeze;

    //邀请好友权限
    private Integer inviteUserLimit;

    //真实姓名
    private String realName;

    //职员号
    private String employeeNo;

    //身份证号码
    private String identityCardNo;

    //企业认证状态
    private String enterpriseSecret;

    //企业名称
    private String enterpriseName;

    //认证状态
    private Integer enterpriseSecretStatus;

    /**
     * The setter stores the caller's Timestamp object itself, so later changes to that object show
     * through the getter.
     */
    private Timestamp enterpriseUpdateTime;

    //营业执照照片
    private String businessLicencePhoto;

    //税务登记证
    private String taxRegistrationPhoto;

    //开户许可证
    private String accountOpeningPhoto;

    public Integer getInviteUserLimit() {
        return inviteUserLimit;
    }

    public void setInviteUserLimit(Integer inviteUserLimit) {
        this.inviteUserLimit = inviteUserLimit;
    }

    /**
     * Money amounts are BigDecimal to keep decimal values exact. They stay null unless a caller
     * sets them.
     */
    public BigDecimal getAmountBalance() {
        return amountBalance;
    }

    public void setAmountBalance(BigDecimal amountBalance) {
        this.amountBalance = amountBalance;
    }

    /**
     * The frozen amount is held separately; nothing here subtracts it from amountBalance or checks
     * one against the other.
     */
    public BigDecimal getAmountFreeze() {
        return amountFreeze;
    }

    public void setAmountFreeze(BigDecimal amountFreeze) {
        this.amountFreeze = amountFreeze;
    }

    public Integer getEnterpriseSecretStatus() {
        return enterpriseSecretStatus;
    }

    public void setEnterpriseSecretStatus(Integer enterpriseSecretStatus) {
        this.enterpriseSecretStatus = enterpriseSecretStatus;
    }

    public Timestamp getEnterpriseUpdateTime() {
        return enterpriseUpdateTime;
    }

    public void setEnterpriseUpdateTime(Timestamp enterpriseUpdateTime) {
        this.enterpriseUpdateTime = enterpriseUpdateTime;
    }

    public String getEnterpriseName() {
        return enterpriseName;
    }

    public void setEnterpriseName(String enterpriseName) {
        this.enterpriseName = enterpriseName;
    }

    /**
     * The bean property name follows the "Balence" spelling in these accessors. Renaming them
     * changes the property name seen by anything that maps this bean by its accessors.
     */
    public BigDecimal getGrowthBalence() {
        return growthBalence;
    }

    public void setGrowthBalence(BigDecimal growthBalence) {
        this.growthBalence = growthBalence;
    }

    /**
     * Set independently of growthBalence; the bean derives neither value from the other.
     */
    public BigDecimal getGrowthReach() {
        return growthReach;
    }

    public void setGrowthReach(BigDecimal growthReach) {
        this.growthReach = growthReach;
    }

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public String getEmployeeNo() {
        return employeeNo;
    }

    public void setEmployeeNo(String employeeNo) {
        this.employeeNo = employeeNo;
    }

    /**
     * Stores the identity card number exactly as given, with no masking or format check.
     */
    public String getIdentityCardNo() {
        return identityCardNo;
    }

    public void setIdentityCardNo(String identityCardNo) {
        this.identityCardNo = identityCardNo;
    }

    public String getEnterpriseSecret() {
        return enterpriseSecret;
    }

    public void setEnterpriseSecret(String enterpriseSecret) {
        this.enterpriseSecret = enterpriseSecret;
    }

    public String getBusinessLicencePhoto() {
        return businessLicencePhoto;
    }

    public void setBusinessLicencePhoto(String businessLicencePhoto) {
        this.businessLicencePhoto = businessLicencePhoto;
    }

    public String getTaxRegistrationPhoto() {
        return taxRegistrationPhoto;
    }

    public void setTaxRegistrationPhoto(String taxRegistrationPhoto) {
        this.taxRegistrationPhoto = taxRegistrationPhoto;
    }

    public String getAccountOpeningPhoto() {
        return accountOpeningPhoto;
    }

    public void setAccountOpeningPhoto(String accountOpeningPhoto) {
        this.accountOpeningPhoto = accountOpeningPhoto;
    }

    /**
     * Codes 1 to 3 are listed on the field, but the setter accepts any Integer, including null.
     */
    public Integer getMemberType() {
        return memberType;
    }

    public void setMemberType(Integer memberType) {
        this.memberType = memberType;
    }

    public String getMemberTypeName() {
        return memberTypeName;
    }

    public void setMemberTypeName(String memberTypeName) {
        this.memberTypeName = memberTypeName;
    }

    public String getMemberLevelCode() {
        return memberLevelCode;
    }

    public void setMemberLevelCode(String memberLevelCode) {
        this.memberLevelCode = memberLevelCode;
    }

    public String getMemberLevelName() {
        return memberLevelName;
    }

    public void setMemberLevelName(String memberLevelName) {
        this.memberLevelName = memberLevelName;
    }
}
