/*
 * Gathers an invoice request, a list of per-item entries plus buyer, tax, bank and contact strings
 * and three boxed type codes, in a serializable bean whose accessors store and return values
 * unchanged.
 */
package com.calvatro.frontier.trade.facade.order.inputDTO;

import java.io.Serializable;
import java.util.List;

public class SoInvoiceDTO implements Serializable {
    /**
     * Fixed at 1, so serialized forms from builds that added or removed fields still deserialize,
     * with missing fields left null.
     */
    private static final long serialVersionUID = 1L;

    /**
     * The setter keeps the caller's list reference and the getter hands back that same list, so
     * adding to or clearing it from outside changes this object; it stays null until set, so
     * callers iterating it must check first.
     */
    private List<SoInvoiceItemDTO> soInvoiceItemDTOList;
    private Long userId;
    private String invoiceTitle;
    private String invoiceTitleContent;
    /**
     * invoiceTitle, invoiceTitleContent and invoiceContent are three separate strings; no code
     * here derives one from another or requires any of them.
     */
    private String invoiceContent;
    private String taxpayerIdentificationCode;
    /**
     * invoiceEmail and takerEmail are separate fields with no format check; setting one leaves the
     * other as it was.
     */
    private String invoiceEmail;
    private String registerAddress;
    private String registerPhone;
    private String bankDeposit;
    private String bankAccount;
    /**
     * takerMobile, registerPhone, bankDeposit and bankAccount are stored as plain strings exactly
     * as passed, with no trimming or validation.
     */
    private String takerMobile;
    private String takerEmail;
    /**
     * The three Integer codes have no defined values in this class and default to null, so
     * unboxing one into an int without a null check throws NullPointerException.
     */
    private Integer invoiceType;
    private Integer invoiceMode;
    private Integer invoiceTitleType;

    public List<SoInvoiceItemDTO> getSoInvoiceItemDTOList() {
        return soInvoiceItemDTOList;
    }

    public void setSoInvoiceItemDTOList(List<SoInvoiceItemDTO> soInvoiceItemDTOList) {
        this.soInvoiceItemDTOList = soInvoiceItemDTOList;
    }

    public Long getUserId() {
        return userId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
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

    public String getInvoiceContent() {
        return invoiceContent;
    }

    public void setInvoiceContent(String invoiceContent) {
        this.invoiceContent = invoiceContent;
    }

    public String getTaxpayerIdentificationCode() {
        return taxpayerIdentificationCode;
    }

    public void setTaxpayerIdentificationCode(String taxpayerIdentificationCode) {
        this.taxpayerIdentificationCode = taxpayerIdentificationCode;
    }

    public String getInvoiceEmail() {
        return invoiceEmail;
    }

    public void setInvoiceEmail(String invoiceEmail) {
        this.invoiceEmail = invoiceEmail;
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

    public String getBankDeposit() {
        return bankDeposit;
    }

    public void setBankDeposit(String bankDeposit) {
        this.bankDeposit = bankDeposit;
    }

    public String getBankAccount() {
        return bankAccount;
    }

    public void setBankAccount(String bankAccount) {
        this.bankAccount = bankAccount;
    }

    public String getTakerMobile() {
        return takerMobile;
    }

    public void setTakerMobile(String takerMobile) {
        this.takerMobile = takerMobile;
    }

    public String getTakerEmail() {
        return takerEmail;
    }

    public void setTakerEmail(String takerEmail) {
        this.takerEmail = takerEmail;
    }

    public Integer getInvoiceType() {
        return invoiceType;
    }

    public void setInvoiceType(Integer invoiceType) {
        this.invoiceType = invoiceType;
    }

    public Integer getInvoiceMode() {
        return invoiceMode;
    }

    public void setInvoiceMode(Integer invoiceMode) {
        this.invoiceMode = invoiceMode;
    }

    public Integer getInvoiceTitleType() {
        return invoiceTitleType;
    }

    public void setInvoiceTitleType(Integer invoiceTitleType) {
        this.invoiceTitleType = invoiceTitleType;
    }
}
