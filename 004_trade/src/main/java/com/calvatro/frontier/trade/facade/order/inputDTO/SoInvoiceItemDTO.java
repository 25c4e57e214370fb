/*
 * Carries one line of an order invoice as a mutable bean. Each private field is read and written
 * only through its own getter and setter, which add no checks, defaults or derived values. Every
 * field has a boxed or reference type, so a value that was never set reads back as null rather
 * than zero. Amounts and rates are BigDecimal, which is immutable, so handing out the stored
 * reference exposes no state that can be changed in place. Implementing Serializable lets
 * instances be written by Java serialization; each field type here is itself serializable.
 */
package com.calvatro.frontier.trade.facade.order.inputDTO;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * No constructor is declared, so the implicit no-argument one leaves every field null, and an
 * instance is filled only through the setters. equals and hashCode come from Object, so two items
 * holding the same values are still different keys in hash-based collections.
 */
public class SoInvoiceItemDTO implements Serializable {
    /**
     * 主键ID
     */
    private Long id;

    /**
     * 订单发票ID
     */
    private Long soInvoiceId;

    /**
     * 订单行号
     */
    private Long soItemId;

    /**
     * 用户ID
     */
    private Long userId;

    /**
     * 单据编码
     */
    private String orderCode;

    /**
     * 商品ID
     */
    private Long mpId;

    /**
     * 商品编码
     */
    private String productCode;

    /**
     * 商家编码
     */
    private String thirdMerchantProductCode;

    /**
     * 商品名称
     */
    private String productCname;

    /**
     * 商品数量
     */
    private BigDecimal itemQuantity;

    /**
     * 商品金额
     */
    private BigDecimal productItemAmount;

    /**
     * 商品不含税单价
     */
    private BigDecimal priceWithoutTax;

    /**
     * 商品不含税金额
     */
    private BigDecimal productAmountWithouttax;

    /**
     * 商品税额
     */
    private BigDecimal taxAmount;

    /**
     * 商品含税单价
     */
    private BigDecimal priceWithTax;

    /**
     * 商品含税金额
     */
    private BigDecimal productAmountWithtax;

    /**
     * 商品税率
     */
    private BigDecimal taxRate;

    /**
     * 商品优惠金额
     */
    private BigDecimal productItemDisamount;

    /**
     * 是否有效
     */
    private Integer isAvailable;

    /**
     * 版本号
     */
    private Integer versionNo;

    /**
     * 创建人的MAC地址
     */
    private String createUsermac;

    /**
     * 最后一次修改人的MAC地址
     */
    private String updateUsermac;

    /**
     * 客户端版本号
     */
    private String clientVersionno;

    /**
     * 商品图片
     */
    private String productPicPath;

    /**
     * 分摊的运费
     */
    private BigDecimal amountShareDeliveryFee;

    /**
     * Has no description of its own; it is stored and returned exactly as set, with no format or
     * uniqueness check in this class.
     */
    private String guid;

    /**
     * 订单来源渠道编码
     */
    private String channel;

    /**
     * 订单发票单据号
     */
    private String invoiceNo;

    /**
     * 商品税组编码
     */
    private String taxGroupCode;

    /**
     * 商品规格
     */
    private String productStandard;

    /**
     * 商品单位
     */
    private String productUnit;

    /**
     * 是否分摊
     */
    private String isDiscount;

    /**
     * 分摊明细
     */
    private String discountContent;

    /**
     * 购物车ID
     */
    private Long cartItemId;

    /**
     * Each setter stores the reference it is given, null included, and each getter returns it
     * unchanged. No accessor here validates, trims, rounds or triggers any side effect.
     */
    public void setId(Long id) {
        this.id = id;
    }

    public Long getId() {
        return id;
    }

    public void setSoInvoiceId(Long soInvoiceId) {
        this.soInvoiceId = soInvoiceId;
    }

    public Long getSoInvoiceId() {
        return soInvoiceId;
    }

    public void setSoItemId(Long soItemId) {
        this.soItemId = soItemId;
    }

    public Long getSoItemId() {
        return soItemId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    public Long getUserId() {
        return userId;
    }

    public void setOrderCode(String orderCode) {
        this.orderCode = orderCode;
    }

    public String getOrderCode() {
        return orderCode;
    }

    public void setMpId(Long mpId) {
        this.mpId = mpId;
    }

    public Long getMpId() {
        return mpId;
    }

    public String getProductCode() {
        return productCode;
    }

    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }

    public void setThirdMerchantProductCode(String thirdMerchantProductCode) {
        this.thirdMerchantProductCode = thirdMerchantProductCode;
    }

    public String getThirdMerchantProductCode() {
        return thirdMerchantProductCode;
    }

    public void setProductCname(String productCname) {
        this.productCname = productCname;
    }

    public String getProductCname() {
        return productCname;
    }

    /**
     * Quantity is a BigDecimal, so a fractional count such as 1.5 can be stored. Nothing here
     * multiplies it by a unit price to fill productItemAmount.
     */
    public void setItemQuantity(BigDecimal itemQuantity) {
        this.itemQuantity = itemQuantity;
    }

    public BigDecimal getItemQuantity() {
        return itemQuantity;
    }

    public void setProductItemAmount(BigDecimal productItemAmount) {
        this.productItemAmount = productItemAmount;
    }

    public BigDecimal getProductItemAmount() {
        return productItemAmount;
    }

    /**
     * The price, amount, tax and rate setters are independent. Setting priceWithoutTax and taxRate
     * does not fill taxAmount, priceWithTax or either amount field, so each figure has to be set
     * directly. BigDecimal keeps the scale it was given: new BigDecimal("13") and new
     * BigDecimal("13.00") are stored as given, equals between them returns false, and compareTo
     * returns 0.
     */
    public void setPriceWithoutTax(BigDecimal priceWithoutTax) {
        this.priceWithoutTax = priceWithoutTax;
    }

    public BigDecimal getPriceWithoutTax() {
        return priceWithoutTax;
    }

    public void setProductAmountWithouttax(BigDecimal productAmountWithouttax) {
        this.productAmountWithouttax = productAmountWithouttax;
    }

    public BigDecimal getProductAmountWithouttax() {
        return productAmountWithouttax;
    }

    public void setTaxAmount(BigDecimal taxAmount) {
        this.taxAmount = taxAmount;
    }

    public BigDecimal getTaxAmount() {
        return taxAmount;
    }

    public void setPriceWithTax(BigDecimal priceWithTax) {
        this.priceWithTax = priceWithTax;
    }

    public BigDecimal getPriceWithTax() {
        return priceWithTax;
    }

    public void setProductAmountWithtax(BigDecimal productAmountWithtax) {
        this.productAmountWithtax = productAmountWithtax;
    }

    public BigDecimal getProductAmountWithtax() {
        return productAmountWithtax;
    }

    public void setTaxRate(BigDecimal taxRate) {
        this.taxRate = taxRate;
    }

    public BigDecimal getTaxRate() {
        return taxRate;
    }

    public void setProductItemDisamount(BigDecimal productItemDisamount) {
        this.productItemDisamount = productItemDisamount;
    }

    public BigDecimal getProductItemDisamount() {
        return productItemDisamount;
    }

    /**
     * Kept as an Integer, so an item that never had it set reads null, not 0. Unboxing that null
     * into an int throws NullPointerException.
     */
    public void setIsAvailable(Integer isAvailable) {
        this.isAvailable = isAvailable;
    }

    public Integer getIsAvailable() {
        return isAvailable;
    }

    /**
     * versionNo is only carried here; no accessor increments or compares it.
     */
    public void setVersionNo(Integer versionNo) {
        this.versionNo = versionNo;
    }

    public Integer getVersionNo() {
        return versionNo;
    }

    public void setCreateUsermac(String createUsermac) {
        this.createUsermac = createUsermac;
    }

    public String getCreateUsermac() {
        return createUsermac;
    }

    public void setUpdateUsermac(String updateUsermac) {
        this.updateUsermac = updateUsermac;
    }

    public String getUpdateUsermac() {
        return updateUsermac;
    }

    public void setClientVersionno(String clientVersionno) {
        this.clientVersionno = clientVersionno;
    }

    public String getClientVersionno() {
        return clientVersionno;
    }

    public void setProductPicPath(String productPicPath) {
        this.productPicPath = productPicPath;
    }

    public String getProductPicPath() {
        return productPicPath;
    }

    /**
     * Stored beside productItemAmount and the tax amounts without being added to or subtracted
     * from any of them.
     */
    public void setAmountShareDeliveryFee(BigDecimal amountShareDeliveryFee) {
        this.amountShareDeliveryFee = amountShareDeliveryFee;
    }

    public BigDecimal getAmountShareDeliveryFee() {
        return amountShareDeliveryFee;
    }

    public void setGuid(String guid) {
        this.guid = guid;
    }

    public String getGuid() {
        return guid;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public String getChannel() {
        return channel;
    }

    public void setInvoiceNo(String invoiceNo) {
        this.invoiceNo = invoiceNo;
    }

    public String getInvoiceNo() {
        return invoiceNo;
    }

    public void setTaxGroupCode(String taxGroupCode) {
        this.taxGroupCode = taxGroupCode;
    }

    public String getTaxGroupCode() {
        return taxGroupCode;
    }

    public void setProductStandard(String productStandard) {
        this.productStandard = productStandard;
    }

    public String getProductStandard() {
        return productStandard;
    }

    public void setProductUnit(String productUnit) {
        this.productUnit = productUnit;
    }

    public String getProductUnit() {
        return productUnit;
    }

    /**
     * isDiscount is a String and discountContent is free text. Neither is parsed here or checked
     * against the other.
     */
    public void setIsDiscount(String isDiscount) {
        this.isDiscount = isDiscount;
    }

    public String getIsDiscount() {
        return isDiscount;
    }

    public void setDiscountContent(String discountContent) {
        this.discountContent = discountContent;
    }

    public String getDiscountContent() {
        return discountContent;
    }

    /**
     * Like the other ID fields, cartItemId is a Long that stays null until its setter is called.
     */
    public Long getCartItemId() {
        return cartItemId;
    }

    public void setCartItemId(Long cartItemId) {
        this.cartItemId = cartItemId;
    }
}
