/*
 * Carries the invoice choices a checkout request submits, on top of whatever InitOrderInputVO
 * already holds, as a plain bean whose getters and setters only copy fields. The Swagger
 * annotations document the fields for the API but do not check them. So the "required" marks and
 * the "needed when invoiceType=1" notes are not enforced by this class, and any such check has to
 * happen where the object is consumed. Apart from invoiceContentId, every field starts null.
 */
package com.calvatro.frontier.trade.vo.checkout;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel
public class InvoiceInputVO extends InitOrderInputVO {

    /**
     * Marked required in the API docs only; nothing here rejects a null value.
     */
    @ApiModelProperty(value = "发票类型", required = true)
    private Integer invoiceType;



    /**
     * The notes on this and the next four fields tie them to invoiceType=1, but the class never
     * reads invoiceType, so these fields may be set or left null for any type.
     */
    @ApiModelProperty(value = "发票抬头类型 invoiceType=1时必须")
    private Integer invoiceTitleType;

    @ApiModelProperty(value = "发票抬头内容 invoiceType=1时必须")
    private String invoiceTitleContent;

    /**
     * The description asks callers to send 0 by default, yet the field has no initializer: if the
     * request omits it, it stays null.
     */
    @ApiModelProperty(value = "是否需要明细 invoiceType=1时必须必填,默认传0")
    private Integer isNeedDetails;

    /**
     * Starts at 1, so a request that never sets it still reports 1; a setter call with null does
     * replace it.
     */
    @ApiModelProperty(value = "发票内容id invoiceType=1时必须")
    private Integer invoiceContentId = 1;

    @ApiModelProperty(value = "发票内容 invoiceType=1时必须")
    private String invoiceContent;

    /**
     * Kept apart from goodReceiverMobile and invoiceMobile, as takerEmail is from goodReceiverMail
     * and invoiceEmail; setting one never fills the others, so a consumer reading only one of them
     * sees null for a value sent under another name.
     */
    @ApiModelProperty(value = "收票人手机")
    private String takerMobile;

    @ApiModelProperty(value = "收票人邮箱")
    private String takerEmail;

    @ApiModelProperty(value = "纳税人识别码")
    private String taxpayerIdentificationCode;



    /**
     * Documented values are 1 for electronic and 2 for paper invoices; any other integer passes
     * through unchanged.
     */
    @ApiModelProperty(value = "发票种类，1：电子发票   2：纸质发票", required = true)
    private Integer invoiceMode;

    /**
     * The fields from here to unitName hold the invoiced organization's bank, registered address,
     * phone and name, and are all optional as far as this class goes.
     */
    @ApiModelProperty(value = "银行账户")
    private String bankAccount;

    @ApiModelProperty(value = "开户银行")
    private String bankDeposit;

    /**
     * Described as a unique code, but nothing here checks uniqueness.
     */
    @ApiModelProperty(value = "唯一code")
    private String extraCode;

    @ApiModelProperty(value = "收货人邮箱")
    private String goodReceiverMail;

    @ApiModelProperty(value = "收货人电话")
    private String goodReceiverMobile;

    @ApiModelProperty(value = "单位地址")
    private String registerAddress;

    @ApiModelProperty(value = "单位电话")
    private String registerPhone;

    @ApiModelProperty(value = "单位名称")
    private String unitName;
    /**
     * These five fields have no Swagger annotation, so the API docs give them no description; they
     * still have getters and setters and travel with the object like the rest.
     */
    private String invoiceEmail;
    private String invoiceTitle;
    private String payerRegisterNo;
    private String invoiceMobile;
    private String invoiceAddress;

    public String getInvoiceMobile() {
        return invoiceMobile;
    }

    public void setInvoiceMobile(String invoiceMobile) {
        this.invoiceMobile = invoiceMobile;
    }

    public String getInvoiceAddress() {
        return invoiceAddress;
    }

    public void setInvoiceAddress(String invoiceAddress) {
        this.invoiceAddress = invoiceAddress;
    }

    public String getInvoiceEmail() {
        return invoiceEmail;
    }

    public void setInvoiceEmail(String invoiceEmail) {
        this.invoiceEmail = invoiceEmail;
    }

    public String getInvoiceTitle() {
        return invoiceTitle;
    }

    public void setInvoiceTitle(String invoiceTitle) {
        this.invoiceTitle = invoiceTitle;
    }

    public String getPayerRegisterNo() {
        return payerRegisterNo;
    }

    public void setPayerRegisterNo(String payerRegisterNo) {
        this.payerRegisterNo = payerRegisterNo;
    }

    public Integer getInvoiceType() { return invoiceType; }

    public void setInvoiceType(Integer invoiceType) { this.invoiceType = invoiceType;  }

    public Integer getInvoiceTitleType() { return invoiceTitleType; }

    public void setInvoiceTitleType(Integer invoiceTitleType) { this.invoiceTitleType = invoiceTitleType; }

    public String getInvoiceTitleContent() { return invoiceTitleContent; }

    public void setInvoiceTitleContent(String invoiceTitleContent) {
        this.invoiceTitleContent = invoiceTitleContent;
    }

    public Integer getIsNeedDetails() {
        return isNeedDetails;
    }

    public void setIsNeedDetails(Integer isNeedDetails) {
        this.isNeedDetails = isNeedDetails;
    }

    public Integer getInvoiceContentId() {
        return invoiceContentId;
    }

    public void setInvoiceContentId(Integer invoiceContentId) {this.invoiceContentId = invoiceContentId;}

    public String getInvoiceContent() {
        return invoiceContent;
    }

    public void setInvoiceContent(String invoiceContent) {this.invoiceContent = invoiceContent;}

    public String getTakerMobile() {
        return takerMobile;
    }

    public void setTakerMobile(String takerMobile) { this.takerMobile = takerMobile;}

    public String getTakerEmail() {
        return takerEmail;
    }

    public void setTakerEmail(String takerEmail) { this.takerEmail = takerEmail; }

    public String getTaxpayerIdentificationCode() {
        return taxpayerIdentificationCode;
    }

    public void setTaxpayerIdentificationCode(String taxpayerIdentificationCode) {
        this.taxpayerIdentificationCode = taxpayerIdentificationCode;
    }

    public Integer getInvoiceMode() { return invoiceMode; }

    public void setInvoiceMode(Integer invoiceMode) { this.invoiceMode = invoiceMode; }

    public String getBankAccount() {
        return bankAccount;
    }

    public void setBankAccount(String bankAccount) { this.bankAccount = bankAccount; }

    public String getBankDeposit() {
        return bankDeposit;
    }

    public void setBankDeposit(String bankDeposit) { this.bankDeposit = bankDeposit;  }

    public String getExtraCode() {
        return extraCode;
    }

    public void setExtraCode(String extraCode) {
        this.extraCode = extraCode;
    }

    public String getGoodReceiverMail() {
        return goodReceiverMail;
    }

    public void setGoodReceiverMail(String goodReceiverMail) {
        this.goodReceiverMail = goodReceiverMail;
    }

    public String getGoodReceiverMobile() {
        return goodReceiverMobile;
    }

    public void setGoodReceiverMobile(String goodReceiverMobile) {
        this.goodReceiverMobile = goodReceiverMobile;
    }

    public String getRegisterAddress() {
        return registerAddress;
    }

    public void setRegisterAddress(String registerAddress) {
        this.registerAddress = registerAddress;
    }

    public String getRegisterPhone() {
        return registerPhone;
    }

    public void setRegisterPhone(String registerPhone) {
        this.registerPhone = registerPhone;
    }

    public String getUnitName() {
        return unitName;
    }

    public void setUnitName(String unitName) {
        this.unitName = unitName;
    }
}
