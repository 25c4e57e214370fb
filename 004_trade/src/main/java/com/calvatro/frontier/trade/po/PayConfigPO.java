/*
 * Carries a pay channel's configuration (identifiers, gateway and partner settings, sign type,
 * callback URLs, status, and its own audit and delete fields) as a Serializable bean whose methods
 * only read and write fields. It does not extend BaseBizPO and has no Column enum, so its id,
 * companyId and audit fields are declared here and nothing in the class maps them to columns.
 * Every field is boxed or a reference, so any getter may return null, and no setter checks its
 * argument.
 */
package com.calvatro.frontier.trade.po;

import java.io.Serializable;
import java.util.Date;

/**
 * Pay configuration of a pay channel, as the pay service returns it; mapped onto the checkout
 * payment gateways.
 */
public class PayConfigPO implements Serializable {

    /**
     * Kept at 1L so serialized instances stay readable after compatible changes such as added
     * fields; changing it makes older streams fail with InvalidClassException.
     */
    private static final long serialVersionUID = 1L;

    private Long id;

    private Long channelId;

    /**
     * 支付渠道编码
     */
    private String channelCode;

    /**
     * Integer codes such as overseas, paymentGateway, status, deleteIs and sourcePlatform have no
     * values defined in this class; any Integer, null included, is accepted.
     */
    private Integer overseas;

    private Long paymentConfigId;

    private Integer paymentGateway;

    private String paymentThirdparty;

    private Long companyId;

    private String payPartner;

    private String payIconUrl;

    private String payJumpUrl;

    /**
     * Held as a plain String and included in default serialization like every other non-transient
     * field, so serialized copies of this object carry it.
     */
    private String secretKey;

    private String partnerId;

    private String signType;

    /**
     * returnUrl and notifyUrl are stored exactly as given; no format check happens here.
     */
    private String returnUrl;

    private String notifyUrl;

    private Integer status;

    /**
     * The Date setters keep the caller's reference and the getters return it, so changing a Date
     * after setting it, or one obtained from a getter, changes this object too.
     */
    private Date createTime;

    private Date updateTime;

    private Date deleteTime;

    private Long createUserId;

    private Long updateUserId;

    private Long deleteUserId;

    /**
     * deleteIs, deleteTime and deleteUserId are independent fields; each setter changes only its
     * own, and nothing here keeps them in step.
     */
    private Integer deleteIs;

    private Integer sourcePlatform;

    private String receiptAccount;

    /**
     * payPlatformId and templateId are plain Long ids; nothing here checks them against channelId
     * or paymentConfigId.
     */
    private Long payPlatformId;

    private Long templateId;

    /**
     * Returns the boxed id; assigning a null result to a long throws NullPointerException, e.g.
     * long id = po.getId() on a fresh instance.
     */
    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getChannelId() {
        return channelId;
    }

    public void setChannelId(Long channelId) {
        this.channelId = channelId;
    }

    public String getChannelCode() {
        return channelCode;
    }

    public void setChannelCode(String channelCode) {
        this.channelCode = channelCode;
    }

    public Integer getOverseas() {
        return overseas;
    }

    public void setOverseas(Integer overseas) {
        this.overseas = overseas;
    }

    public Long getPaymentConfigId() {
        return paymentConfigId;
    }

    public void setPaymentConfigId(Long paymentConfigId) {
        this.paymentConfigId = paymentConfigId;
    }

    public Integer getPaymentGateway() {
        return paymentGateway;
    }

    public void setPaymentGateway(Integer paymentGateway) {
        this.paymentGateway = paymentGateway;
    }

    public String getPaymentThirdparty() {
        return paymentThirdparty;
    }

    public void setPaymentThirdparty(String paymentThirdparty) {
        this.paymentThirdparty = paymentThirdparty;
    }

    public Long getCompanyId() {
        return companyId;
    }

    public void setCompanyId(Long companyId) {
        this.companyId = companyId;
    }

    public String getPayPartner() {
        return payPartner;
    }

    public void setPayPartner(String payPartner) {
        this.payPartner = payPartner;
    }

    public String getPayIconUrl() {
        return payIconUrl;
    }

    public void setPayIconUrl(String payIconUrl) {
        this.payIconUrl = payIconUrl;
    }

    public String getPayJumpUrl() {
        return payJumpUrl;
    }

    public void setPayJumpUrl(String payJumpUrl) {
        this.payJumpUrl = payJumpUrl;
    }

    public String getSecretKey() {
        return secretKey;
    }

    public void setSecretKey(String secretKey) {
        this.secretKey = secretKey;
    }

    public String getPartnerId() {
        return partnerId;
    }

    public void setPartnerId(String partnerId) {
        this.partnerId = partnerId;
    }

    public String getSignType() {
        return signType;
    }

    public void setSignType(String signType) {
        this.signType = signType;
    }

    public String getReturnUrl() {
        return returnUrl;
    }

    public void setReturnUrl(String returnUrl) {
        this.returnUrl = returnUrl;
    }

    public String getNotifyUrl() {
        return notifyUrl;
    }

    public void setNotifyUrl(String notifyUrl) {
        this.notifyUrl = notifyUrl;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public Date getCreateTime() {
        return createTime;
    }

    public void setCreateTime(Date createTime) {
        this.createTime = createTime;
    }

    public Date getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(Date updateTime) {
        this.updateTime = updateTime;
    }

    public Date getDeleteTime() {
        return deleteTime;
    }

    public void setDeleteTime(Date deleteTime) {
        this.deleteTime = deleteTime;
    }

    public Long getCreateUserId() {
        return createUserId;
    }

    public void setCreateUserId(Long createUserId) {
        this.createUserId = createUserId;
    }

    public Long getUpdateUserId() {
        return updateUserId;
    }

    public void setUpdateUserId(Long updateUserId) {
        this.updateUserId = updateUserId;
    }

    public Long getDeleteUserId() {
        return deleteUserId;
    }

    public void setDeleteUserId(Long deleteUserId) {
        this.deleteUserId = deleteUserId;
    }

    public Integer getDeleteIs() {
        return deleteIs;
    }

    public void setDeleteIs(Integer deleteIs) {
        this.deleteIs = deleteIs;
    }

    public Integer getSourcePlatform() {
        return sourcePlatform;
    }

    public void setSourcePlatform(Integer sourcePlatform) {
        this.sourcePlatform = sourcePlatform;
    }

    public String getReceiptAccount() {
        return receiptAccount;
    }

    public void setReceiptAccount(String receiptAccount) {
        this.receiptAccount = receiptAccount;
    }

    public Long getPayPlatformId() {
        return payPlatformId;
    }

    public void setPayPlatformId(Long payPlatformId) {
        this.payPlatformId = payPlatformId;
    }

    public Long getTemplateId() {
        return templateId;
    }

    public void setTemplateId(Long templateId) {
        this.templateId = templateId;
    }
}
