// Stand-in for a request to the remote oms service: the fields its callers set.
package ody.soa.oms.request;

import java.math.BigDecimal;
import java.util.Date;
import ody.soa.SoaSdkRequest;

public class CreateSoThirdLogRequest extends SoaSdkRequest<CreateSoThirdLogRequest, Boolean> {

    private static final long serialVersionUID = 1L;

    private Integer channelCode;
    private BigDecimal insuranceClaimsAmount;
    private String disposeNote;
    private BigDecimal platformFreightReducedAmount;
    private String soError;
    private Integer soStatus;
    private Date disposeTime;
    private String deliveryUserAddress;
    private String outOrderCode;
    private BigDecimal orderAmount;
    private String deliveryUserMobilePhone;
    private String deliveryUserName;
    private BigDecimal freightAmount;
    private BigDecimal goodsAmount;
    private Long storeId;
    private String storeName;

    public Integer getChannelCode() {
        return channelCode;
    }

    public CreateSoThirdLogRequest setChannelCode(Integer channelCode) {
        this.channelCode = channelCode;
        return this;
    }

    public BigDecimal getInsuranceClaimsAmount() {
        return insuranceClaimsAmount;
    }

    public CreateSoThirdLogRequest setInsuranceClaimsAmount(BigDecimal insuranceClaimsAmount) {
        this.insuranceClaimsAmount = insuranceClaimsAmount;
        return this;
    }

    public String getDisposeNote() {
        return disposeNote;
    }

    public CreateSoThirdLogRequest setDisposeNote(String disposeNote) {
        this.disposeNote = disposeNote;
        return this;
    }

    public BigDecimal getPlatformFreightReducedAmount() {
        return platformFreightReducedAmount;
    }

    public CreateSoThirdLogRequest setPlatformFreightReducedAmount(BigDecimal platformFreightReducedAmount) {
        this.platformFreightReducedAmount = platformFreightReducedAmount;
        return this;
    }

    public String getSoError() {
        return soError;
    }

    public CreateSoThirdLogRequest setSoError(String soError) {
        this.soError = soError;
        return this;
    }

    public Integer getSoStatus() {
        return soStatus;
    }

    public CreateSoThirdLogRequest setSoStatus(Integer soStatus) {
        this.soStatus = soStatus;
        return this;
    }

    public Date getDisposeTime() {
        return disposeTime;
    }

    public CreateSoThirdLogRequest setDisposeTime(Date disposeTime) {
        this.disposeTime = disposeTime;
        return this;
    }

    public String getDeliveryUserAddress() {
        return deliveryUserAddress;
    }

    public CreateSoThirdLogRequest setDeliveryUserAddress(String deliveryUserAddress) {
        this.deliveryUserAddress = deliveryUserAddress;
        return this;
    }

    public String getOutOrderCode() {
        return outOrderCode;
    }

    public CreateSoThirdLogRequest setOutOrderCode(String outOrderCode) {
        this.outOrderCode = outOrderCode;
        return this;
    }

    public BigDecimal getOrderAmount() {
        return orderAmount;
    }

    public CreateSoThirdLogRequest setOrderAmount(BigDecimal orderAmount) {
        this.orderAmount = orderAmount;
        return this;
    }

    public String getDeliveryUserMobilePhone() {
        return deliveryUserMobilePhone;
    }

    public CreateSoThirdLogRequest setDeliveryUserMobilePhone(String deliveryUserMobilePhone) {
        this.deliveryUserMobilePhone = deliveryUserMobilePhone;
        return this;
    }

    public String getDeliveryUserName() {
        return deliveryUserName;
    }

    public CreateSoThirdLogRequest setDeliveryUserName(String deliveryUserName) {
        this.deliveryUserName = deliveryUserName;
        return this;
    }

    public BigDecimal getFreightAmount() {
        return freightAmount;
    }

    public CreateSoThirdLogRequest setFreightAmount(BigDecimal freightAmount) {
        this.freightAmount = freightAmount;
        return this;
    }

    public BigDecimal getGoodsAmount() {
        return goodsAmount;
    }

    public CreateSoThirdLogRequest setGoodsAmount(BigDecimal goodsAmount) {
        this.goodsAmount = goodsAmount;
        return this;
    }

    public Long getStoreId() {
        return storeId;
    }

    public CreateSoThirdLogRequest setStoreId(Long storeId) {
        this.storeId = storeId;
        return this;
    }

    public String getStoreName() {
        return storeName;
    }

    public CreateSoThirdLogRequest setStoreName(String storeName) {
        this.storeName = storeName;
        return this;
    }

}
