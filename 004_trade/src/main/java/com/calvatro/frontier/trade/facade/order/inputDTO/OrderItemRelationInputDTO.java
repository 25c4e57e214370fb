/*
 * Holds one order item's link to its order and product: order and item codes, merchant and mpId
 * identifiers, product name and picture path, a quantity and two amounts. It is a Serializable
 * bean of getter and setter pairs with no logic, so every field starts null and any value,
 * negatives included, passes through unchecked.
 */
package com.calvatro.frontier.trade.facade.order.inputDTO;

import java.io.Serializable;
import java.math.BigDecimal;

public class OrderItemRelationInputDTO implements Serializable {
    /**
     * Fixed at 1 so Java serialization keeps accepting older streams after fields change; fields
     * missing from such a stream are read back as null.
     */
    private static final long serialVersionUID = 1L;

    private String orderCode;
    /**
     * BigDecimal keeps exact decimal values, but its equals also compares scale, so 10.0 and 10.00
     * are unequal while compareTo returns 0 for them.
     */
    private BigDecimal actualProductItemAmount;
    private String code;
    private Long merchantId;
    private Long mpId;
    private String productCname;
    private BigDecimal productItemAmount;
    private Integer productItemNum;
    private String productPicPath;

    public String getOrderCode() {
        return orderCode;
    }

    public void setOrderCode(String orderCode) {
        this.orderCode = orderCode;
    }

    public BigDecimal getActualProductItemAmount() {
        return actualProductItemAmount;
    }

    public void setActualProductItemAmount(BigDecimal actualProductItemAmount) {
        this.actualProductItemAmount = actualProductItemAmount;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public Long getMerchantId() {
        return merchantId;
    }

    public void setMerchantId(Long merchantId) {
        this.merchantId = merchantId;
    }

    public Long getMpId() {
        return mpId;
    }

    public void setMpId(Long mpId) {
        this.mpId = mpId;
    }

    public String getProductCname() {
        return productCname;
    }

    public void setProductCname(String productCname) {
        this.productCname = productCname;
    }

    public BigDecimal getProductItemAmount() {
        return productItemAmount;
    }

    public void setProductItemAmount(BigDecimal productItemAmount) {
        this.productItemAmount = productItemAmount;
    }

    public Integer getProductItemNum() {
        return productItemNum;
    }

    public void setProductItemNum(Integer productItemNum) {
        this.productItemNum = productItemNum;
    }

    public String getProductPicPath() {
        return productPicPath;
    }

    public void setProductPicPath(String productPicPath) {
        this.productPicPath = productPicPath;
    }
}
