// Stand-in for data of the remote opay service: the fields its callers set and read.
package ody.soa.opay.response;

import java.util.Date;
import ody.soa.SoaSdkData;

public class PayConfigGetPayConfigResponse extends SoaSdkData {

    private static final long serialVersionUID = 1L;

    private Long id;
    private Long channelId;
    private String channelCode;
    private Integer overseas;
    private Long paymentConfigId;
    private Integer paymentGateway;
    private String paymentThirdparty;
    private Long companyId;
    private String payPartner;
    private String payIconUrl;
    private String payJumpUrl;
    private String secretKey;
    private String partnerId;
    private String signType;
    private String returnUrl;
    private String notifyUrl;
    private Integer status;
    private Date createTime;
    private Date updateTime;
    private Date deleteTime;
    private Long createUserId;
    private Long updateUserId;
    private Long deleteUserId;
    private Integer deleteIs;
    private Integer sourcePlatform;
    private String receiptAccount;
    private Long payPlatformId;
    private Long templateId;

    public Long getId() {
        return id;
    }

    public PayConfigGetPayConfigResponse setId(Long id) {
        this.id = id;
        return this;
    }

    public Long getChannelId() {
        return channelId;
    }

    public PayConfigGetPayConfigResponse setChannelId(Long channelId) {
        this.channelId = channelId;
        return this;
    }

    public String getChannelCode() {
        return channelCode;
    }

    public PayConfigGetPayConfigResponse setChannelCode(String channelCode) {
        this.channelCode = channelCode;
        return this;
    }

    public Integer getOverseas() {
        return overseas;
    }

    public PayConfigGetPayConfigResponse setOverseas(Integer overseas) {
        this.overseas = overseas;
        return this;
    }

    public Long getPaymentConfigId() {
        return paymentConfigId;
    }

    public PayConfigGetPayConfigResponse setPaymentConfigId(Long paymentConfigId) {
        this.paymentConfigId = paymentConfigId;
        return this;
    }

    public Integer getPaymentGateway() {
        return paymentGateway;
    }

    public PayConfigGetPayConfigResponse setPaymentGateway(Integer paymentGateway) {
        this.paymentGateway = paymentGateway;
        return this;
    }

    public String getPaymentThirdparty() {
        return paymentThirdparty;
    }

    public PayConfigGetPayConfigResponse setPaymentThirdparty(String paymentThirdparty) {
        this.paymentThirdparty = paymentThirdparty;
        return this;
    }

    public Long getCompanyId() {
        return companyId;
    }

    public PayConfigGetPayConfigResponse setCompanyId(Long companyId) {
        this.companyId = companyId;
        return this;
    }

    public String getPayPartner() {
        return payPartner;
    }

    public PayConfigGetPayConfigResponse setPayPartner(String payPartner) {
        this.payPartner = payPartner;
        return this;
    }

    public String getPayIconUrl() {
        return payIconUrl;
    }

    public PayConfigGetPayConfigResponse setPayIconUrl(String payIconUrl) {
        this.payIconUrl = payIconUrl;
        return this;
    }

    public String getPayJumpUrl() {
        return payJumpUrl;
    }

    public PayConfigGetPayConfigResponse setPayJumpUrl(String payJumpUrl) {
        this.payJumpUrl = payJumpUrl;
        return this;
    }

    public String getSecretKey() {
        return secretKey;
    }

    public PayConfigGetPayConfigResponse setSecretKey(String secretKey) {
        this.secretKey = secretKey;
        return this;
    }

    public String getPartnerId() {
        return partnerId;
    }

    public PayConfigGetPayConfigResponse setPartnerId(String partnerId) {
        this.partnerId = partnerId;
        return this;
    }

    public String getSignType() {
        return signType;
    }

    public PayConfigGetPayConfigResponse setSignType(String signType) {
        this.signType = signType;
        return this;
    }

    public String getReturnUrl() {
        return returnUrl;
    }

    public PayConfigGetPayConfigResponse setReturnUrl(String returnUrl) {
        this.returnUrl = returnUrl;
        return this;
    }

    public String getNotifyUrl() {
        return notifyUrl;
    }

    public PayConfigGetPayConfigResponse setNotifyUrl(String notifyUrl) {
        this.notifyUrl = notifyUrl;
        return this;
    }

    public Integer getStatus() {
        return status;
    }

    public PayConfigGetPayConfigResponse setStatus(Integer status) {
        this.status = status;
        return this;
    }

    public Date getCreateTime() {
        return createTime;
    }

    public PayConfigGetPayConfigResponse setCreateTime(Date createTime) {
        this.createTime = createTime;
        return this;
    }

    public Date getUpdateTime() {
        return updateTime;
    }

    public PayConfigGetPayConfigResponse setUpdateTime(Date updateTime) {
        this.updateTime = updateTime;
        return this;
    }

    public Date getDeleteTime() {
        return deleteTime;
    }

    public PayConfigGetPayConfigResponse setDeleteTime(Date deleteTime) {
        this.deleteTime = deleteTime;
        return this;
    }

    public Long getCreateUserId() {
        return createUserId;
    }

    public PayConfigGetPayConfigResponse setCreateUserId(Long createUserId) {
        this.createUserId = createUserId;
        return this;
    }

    public Long getUpdateUserId() {
        return updateUserId;
    }

    public PayConfigGetPayConfigResponse setUpdateUserId(Long updateUserId) {
        this.updateUserId = updateUserId;
        return this;
    }

    public Long getDeleteUserId() {
        return deleteUserId;
    }

    public PayConfigGetPayConfigResponse setDeleteUserId(Long deleteUserId) {
        this.deleteUserId = deleteUserId;
        return this;
    }

    public Integer getDeleteIs() {
        return deleteIs;
    }

    public PayConfigGetPayConfigResponse setDeleteIs(Integer deleteIs) {
        this.deleteIs = deleteIs;
        return this;
    }

    public Integer getSourcePlatform() {
        return sourcePlatform;
    }

    public PayConfigGetPayConfigResponse setSourcePlatform(Integer sourcePlatform) {
        this.sourcePlatform = sourcePlatform;
        return this;
    }

    public String getReceiptAccount() {
        return receiptAccount;
    }

    public PayConfigGetPayConfigResponse setReceiptAccount(String receiptAccount) {
        this.receiptAccount = receiptAccount;
        return this;
    }

    public Long getPayPlatformId() {
        return payPlatformId;
    }

    public PayConfigGetPayConfigResponse setPayPlatformId(Long payPlatformId) {
        this.payPlatformId = payPlatformId;
        return this;
    }

    public Long getTemplateId() {
        return templateId;
    }

    public PayConfigGetPayConfigResponse setTemplateId(Long templateId) {
        this.templateId = templateId;
        return this;
    }

}
