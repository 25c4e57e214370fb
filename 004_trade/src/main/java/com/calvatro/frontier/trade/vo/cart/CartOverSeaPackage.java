/*
 * Groups a cart's product groups under one overseas purchase mode, with that mode's name,
 * separate-payment flag, discount, checked count and total. The nullable getters never return
 * null: an unset id reads as 0, the name as an empty string, the discount and amount as zero, and
 * the groups as an empty list. The two int fields default to 0 by the language.
 */
package com.calvatro.frontier.trade.vo.cart;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * <p>
 * @description 购物车 - 海购模式分组
 * </p>
 */
@ApiModel
public class CartOverSeaPackage implements Serializable {


    private static final long serialVersionUID = 402354834672223468L;
    @ApiModelProperty("海购模式ID")
    private Long overseaId;
    @ApiModelProperty("海购模式名称")
    private String overseaName;

    /**
     * Per its annotation 0 means no and 1 means yes; as a primitive it reads 0 when unset.
     */
    @ApiModelProperty("是否独立支付 0:否,1:是")
    private int isSeparatePayment;

    @ApiModelProperty("累计促销折扣价")
    private BigDecimal promotionDiscount;

    @ApiModelProperty("累计选中商品数量")
    private int checkedNum;

    @ApiModelProperty("本仓总计")
    private BigDecimal amount;

    @ApiModelProperty("商品分组")
    private List<CartProductGroup> productGroups;

    public Long getOverseaId() {
        // Returns 0 for an unset id; a stored id is unboxed and reboxed, so the value returned is
        // equal to it but may be a different object.
        return null == overseaId ? 0L : overseaId.longValue();
    }

    public void setOverseaId(Long overseaId) {
        this.overseaId = overseaId;
    }

    public String getOverseaName() {
        return null == overseaName ? "" : overseaName;
    }

    public void setOverseaName(String overseaName) {
        this.overseaName = overseaName;
    }

    public int getIsSeparatePayment() {
        return isSeparatePayment;
    }

    public void setIsSeparatePayment(int isSeparatePayment) {
        this.isSeparatePayment = isSeparatePayment;
    }

    public BigDecimal getPromotionDiscount() {
        // Each call on an unset discount creates a new zero with scale 0; nothing is stored back.
        return null == promotionDiscount ? new BigDecimal(0): promotionDiscount;
    }

    public void setPromotionDiscount(BigDecimal promotionDiscount) {
        this.promotionDiscount = promotionDiscount;
    }

    public int getCheckedNum() {
        return checkedNum;
    }

    public void setCheckedNum(int checkedNum) {
        this.checkedNum = checkedNum;
    }

    public BigDecimal getAmount() {
        return null == amount ? new BigDecimal(0) : amount;
    }

    public void setAmount(BigDecimal amount) {
        this.amount = amount;
    }

    public List<CartProductGroup> getProductGroups() {
        // The empty list for an unset field is new on every call and is not stored, so adding to
        // it leaves this package unchanged; use setProductGroups to attach groups.
        return null == productGroups ? new ArrayList<>() : productGroups;
    }

    public void setProductGroups(List<CartProductGroup> productGroups) {
        this.productGroups = productGroups;
    }
}
