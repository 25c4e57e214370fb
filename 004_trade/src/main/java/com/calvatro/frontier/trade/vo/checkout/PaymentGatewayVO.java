/*
 * Carries one payment option for display. It holds the option's configuration id, gateway id and
 * name, gateway code, logo and jump URLs, and an optional payment promotion with its id and label.
 * It is a plain serializable holder with getters and setters only. Nothing is computed or checked,
 * so any field may be null and each setter simply overwrites the stored value.
 */
package com.calvatro.frontier.trade.vo.checkout;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

/**
 * @Description 支付配置展示信息
 */
@ApiModel
public class PaymentGatewayVO implements Serializable {

	/**
	 * Explicit serialization identifier; changing it makes instances serialized under the current
	 * value fail to deserialize.
	 */
	private static final long serialVersionUID = 1L;

    /**
     * A Long configuration id, separate from the Integer gateway id. The two are stored
     * independently, and nothing here keeps them consistent with each other.
     */
    @ApiModelProperty(value = "支付配置id")
    private Long paymentConfigId;

	/** 支付网关id */
	@ApiModelProperty(value = "支付网关id")
	private Integer paymentGateway;

	/** 支付网关名称 */
	@ApiModelProperty(value = "支付网关名称")
	private String paymentThirdparty;

	/** logo地址*/
	@ApiModelProperty(value = "logo地址")
	private String paymentLogoUrl;
	
	/** 支付跳转地址*/
    @ApiModelProperty(value = "支付跳转地址")
	private String payJumpUrl;

    /** 支付优惠促销id*/
    @ApiModelProperty(value = "支付优惠促销id")
    private Long promotionId;

    /** 支付优惠文字标签*/
    @ApiModelProperty(value = "支付优惠文字标签")
    private String promLabel;

    /** 支付网关编码*/
    @ApiModelProperty(value = "支付网关编码")
    private String paymentThirdpartyCode;

    public String getPaymentThirdpartyCode() {
        return paymentThirdpartyCode;
    }

    public void setPaymentThirdpartyCode(String paymentThirdpartyCode) {
        this.paymentThirdpartyCode = paymentThirdpartyCode;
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

    public String getPaymentLogoUrl() {
        return paymentLogoUrl;
    }

    public void setPaymentLogoUrl(String paymentLogoUrl) {
        this.paymentLogoUrl = paymentLogoUrl;
    }

    public String getPayJumpUrl() {
        return payJumpUrl;
    }

    public void setPayJumpUrl(String payJumpUrl) {
        this.payJumpUrl = payJumpUrl;
    }

    /**
     * The promotion id and its label are set independently, so either can be present without the
     * other.
     */
    public Long getPromotionId() {
        return promotionId;
    }

    public void setPromotionId(Long promotionId) {
        this.promotionId = promotionId;
    }

    public String getPromLabel() {
        return promLabel;
    }

    public void setPromLabel(String promLabel) {
        this.promLabel = promLabel;
    }

}
