/*
 * Carries one invoice request's data as a Serializable bean with only getters and setters: title
 * and type settings, taxpayer and bank details, several contact fields, a split receiver address,
 * and PDF links. Every setter stores its argument unchanged, and nothing relates one field to
 * another, so the class adds no rules of its own. Integer fields hold codes whose values are not
 * defined here, and any getter may return null.
 */
package com.calvatro.frontier.trade.po.checkout;

import java.io.Serializable;

public class Invoice implements Serializable {
    /**
     * Fixed at 1L so serialized instances stay readable after compatible changes; altering it
     * makes older streams fail with InvalidClassException.
     */
    private static final long serialVersionUID = 1L;

    /**
     * auditStatus, invoiceMode, invoiceTitleType, invoiceType, isInvoice and isNeedDetails are
     * Integer codes, not booleans or enums, so any Integer, including null, is accepted.
     */
    private Integer auditStatus;
    /**
     * bankAccount and bankDeposit, like registerAddress and registerPhone, are plain Strings
     * stored as given.
     */
    private String bankAccount;
    private String bankDeposit;
    private String extraCode;
    /**
     * goodReceiverMail, goodReceiverMobile, invoiceEmail, takerEmail, takerMobile and
     * receiverMobile are independent fields; setting one never fills another, so code reading a
     * contact has to pick the field it needs.
     */
    private String goodReceiverMail;
    private String goodReceiverMobile;
    private Long id;
    private String invoiceContent;
    private Integer invoiceContentId;
    private String invoiceEmail;
    private Integer invoiceMode;
    /**
     * invoiceTitle, invoiceTitleContent and invoiceTitleType are stored separately; no code here
     * derives one from another.
     */
    private String invoiceTitle;
    private String invoiceTitleContent;
    private Integer invoiceTitleType;
    private Integer invoiceType;
    private Integer isInvoice;
    private Integer isNeedDetails;
    /**
     * payerRegisterNo and taxpayerIdentificationCode are separate Strings; nothing copies one to
     * the other or checks one against the other.
     */
    private String payerRegisterNo;
    /**
     * pdfImgUrl and pdfUrl are kept as plain Strings with no format check.
     */
    private String pdfImgUrl;
    private String pdfUrl;
    /**
     * The receiver address is split into receiverCountry, receiverProvince, receiverCity,
     * receiverArea and receiverAddress; each part is set on its own, and none is derived from the
     * others.
     */
    private String receiverAddress;
    private String receiverArea;
    private String receiverCity;
    private String receiverCountry;
    private String receiverMobile;
    private String receiverName;
    private String receiverProvince;
    private String registerAddress;
    private String registerPhone;
    /**
     * A Long store id, stored as given, null included.
     */
    private Long storeId;
    private String takerEmail;
    private String takerMobile;
    private String taxpayerIdentificationCode;
    private String unitName;

    public Integer getAuditStatus() {
        return auditStatus;
    }

    public void setAuditStatus(Integer auditStatus) {
        this.auditStatus = auditStatus;
    }

    public String getBankAccount() {
        return bankAccount;
    }

    public void setBankAccount(String bankAccount) {
        this.bankAccount = bankAccount;
    }

    public String getBankDeposit() {
        return bankDeposit;
    }

    public void setBankDeposit(String bankDeposit) {
        this.bankDeposit = bankDeposit;
    }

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

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getInvoiceContent() {
        return invoiceContent;
    }

    public void setInvoiceContent(String invoiceContent) {
        this.invoiceContent = invoiceContent;
    }

    public Integer getInvoiceContentId() {
        return invoiceContentId;
    }

    public void setInvoiceContentId(Integer invoiceContentId) {
        this.invoiceContentId = invoiceContentId;
    }

    public String getInvoiceEmail() {
        return invoiceEmail;
    }

    public void setInvoiceEmail(String invoiceEmail) {
        this.invoiceEmail = invoiceEmail;
    }

    public Integer getInvoiceMode() {
        return invoiceMode;
    }

    public void setInvoiceMode(Integer invoiceMode) {
        this.invoiceMode = invoiceMode;
    }

    public String getInvoiceTitle() {
        return invoiceTitle;
    }

    public void setInvoiceTitle(String invoiceTitle) {
        this.invoiceTitle = invoiceTitle;
    }

    public String getInvoiceTitleContent() {
        return invoiceTitleContent;
    }

    public void setInvoiceTitleContent(String invoiceTitleContent) {
        this.invoiceTitleContent = invoiceTitleContent;
    }

    public Integer getInvoiceTitleType() {
        return invoiceTitleType;
    }

    public void setInvoiceTitleType(Integer invoiceTitleType) {
        this.invoiceTitleType = invoiceTitleType;
    }

    public Integer getInvoiceType() {
        return invoiceType;
    }

    public void setInvoiceType(Integer invoiceType) {
        this.invoiceType = invoiceType;
    }

    /**
     * Returns the boxed flag; a check like getIsInvoice() == 1 unboxes it and throws
     * NullPointerException when it was never set, whereas
     * Integer.valueOf(1).equals(getIsInvoice()) tolerates null.
     */
    public Integer getIsInvoice() {
        return isInvoice;
    }

    public void setIsInvoice(Integer isInvoice) {
        this.isInvoice = isInvoice;
    }

    public Integer getIsNeedDetails() {
        return isNeedDetails;
    }

    public void setIsNeedDetails(Integer isNeedDetails) {
        this.isNeedDetails = isNeedDetails;
    }

    public String getPayerRegisterNo() {
        return payerRegisterNo;
    }

    public void setPayerRegisterNo(String payerRegisterNo) {
        this.payerRegisterNo = payerRegisterNo;
    }

    public String getPdfImgUrl() {
        return pdfImgUrl;
    }

    public void setPdfImgUrl(String pdfImgUrl) {
        this.pdfImgUrl = pdfImgUrl;
    }

    public String getPdfUrl() {
        return pdfUrl;
    }

    public void setPdfUrl(String pdfUrl) {
        this.pdfUrl = pdfUrl;
    }

    public String getReceiverAddress() {
        return receiverAddress;
    }

    public void setReceiverAddress(String receiverAddress) {
        this.receiverAddress = receiverAddress;
    }

    public String getReceiverArea() {
        return receiverArea;
    }

    public void setReceiverArea(String receiverArea) {
        this.receiverArea = receiverArea;
    }

    public String getReceiverCity() {
        return receiverCity;
    }

    public void setReceiverCity(String receiverCity) {
        this.receiverCity = receiverCity;
    }

    public String getReceiverCountry() {
        return receiverCountry;
    }

    public void setReceiverCountry(String receiverCountry) {
        this.receiverCountry = receiverCountry;
    }

    public String getReceiverMobile() {
        return receiverMobile;
    }

    public void setReceiverMobile(String receiverMobile) {
        this.receiverMobile = receiverMobile;
    }

    public String getReceiverName() {
        return receiverName;
    }

    public void setReceiverName(String receiverName) {
        this.receiverName = receiverName;
    }

    public String getReceiverProvince() {
        return receiverProvince;
    }

    public void setReceiverProvince(String receiverProvince) {
        this.receiverProvince = receiverProvince;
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

    public Long getStoreId() {
        return storeId;
    }

    public void setStoreId(Long storeId) {
        this.storeId = storeId;
    }

    public String getTakerEmail() {
        return takerEmail;
    }

    public void setTakerEmail(String takerEmail) {
        this.takerEmail = takerEmail;
    }

    public String getTakerMobile() {
        return takerMobile;
    }

    public void setTakerMobile(String takerMobile) {
        this.takerMobile = takerMobile;
    }

    public String getTaxpayerIdentificationCode() {
        return taxpayerIdentificationCode;
    }

    /**
     * Stored unchanged; no trimming, length or character check happens here.
     */
    public void setTaxpayerIdentificationCode(String taxpayerIdentificationCode) {
        this.taxpayerIdentificationCode = taxpayerIdentificationCode;
    }

    public String getUnitName() {
        return unitName;
    }

    public void setUnitName(String unitName) {
        this.unitName = unitName;
    }
}
