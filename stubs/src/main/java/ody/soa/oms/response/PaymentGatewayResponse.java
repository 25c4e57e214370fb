// Stand-in for data of the remote oms service: the fields its callers set and read.
package ody.soa.oms.response;

import ody.soa.SoaSdkData;

public class PaymentGatewayResponse extends SoaSdkData {

    private static final long serialVersionUID = 1L;

    private Long paymentConfigId;
    private Integer paymentGateway;
    private String paymentThirdparty;
    private String paymentLogoUrl;
    private String payJumpUrl;
    private Long promotionId;
    private String promLabel;
    private String paymentThirdpartyCode;

    public Long getPaymentConfigId() {
        return paymentConfigId;
    }

    public PaymentGatewayResponse setPaymentConfigId(Long paymentConfigId) {
        this.paymentConfigId = paymentConfigId;
        return this;
    }

    public Integer getPaymentGateway() {
        return paymentGateway;
    }

    public PaymentGatewayResponse setPaymentGateway(Integer paymentGateway) {
        this.paymentGateway = paymentGateway;
        return this;
    }

    public String getPaymentThirdparty() {
        return paymentThirdparty;
    }

    public PaymentGatewayResponse setPaymentThirdparty(String paymentThirdparty) {
        this.paymentThirdparty = paymentThirdparty;
        return this;
    }

    public String getPaymentLogoUrl() {
        return paymentLogoUrl;
    }

    public PaymentGatewayResponse setPaymentLogoUrl(String paymentLogoUrl) {
        this.paymentLogoUrl = paymentLogoUrl;
        return this;
    }

    public String getPayJumpUrl() {
        return payJumpUrl;
    }

    public PaymentGatewayResponse setPayJumpUrl(String payJumpUrl) {
        this.payJumpUrl = payJumpUrl;
        return this;
    }

    public Long getPromotionId() {
        return promotionId;
    }

    public PaymentGatewayResponse setPromotionId(Long promotionId) {
        this.promotionId = promotionId;
        return this;
    }

    public String getPromLabel() {
        return promLabel;
    }

    public PaymentGatewayResponse setPromLabel(String promLabel) {
        this.promLabel = promLabel;
        return this;
    }

    public String getPaymentThirdpartyCode() {
        return paymentThirdpartyCode;
    }

    public PaymentGatewayResponse setPaymentThirdpartyCode(String paymentThirdpartyCode) {
        this.paymentThirdpartyCode = paymentThirdpartyCode;
        return this;
    }

}
