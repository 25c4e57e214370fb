/*
 * Serializable bean describing one add-on ingredient of a cart line, with its name, type,
 * surcharge, the add-on group it belongs to and a linked product id; the Swagger annotations only
 * document the fields for the API.
 */
package com.calvatro.frontier.trade.po.cart;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.math.BigDecimal;

@ApiModel("辅料")
public class Ingredient implements Serializable {

    @ApiModelProperty("辅料id")
    private Long ingredientId;
    @ApiModelProperty("辅料名称")
    private String ingredientName;
    @ApiModelProperty("辅料类型")
    private Integer ingredientType;
    /**
     * Surcharge held as BigDecimal so prices add up without floating-point rounding; it may be
     * null since nothing here sets a default.
     */
    @ApiModelProperty("加价")
    private BigDecimal floatPrice;
    /**
     * groupId and groupName are stored separately and nothing here keeps them consistent with each
     * other.
     */
    @ApiModelProperty("加料组id")
    private Long groupId;
    /**
     * Plain Long reference to another product; no lookup or check happens here.
     */
    @ApiModelProperty("关联商品id")
    private Long refMpId;
    @ApiModelProperty("加料组名称")
    private String groupName;


    public Long getIngredientId() {
        return ingredientId;
    }

    public void setIngredientId(Long ingredientId) {
        this.ingredientId = ingredientId;
    }

    public Integer getIngredientType() {
        return ingredientType;
    }

    public void setIngredientType(Integer ingredientType) {
        this.ingredientType = ingredientType;
    }

    public BigDecimal getFloatPrice() {
        return floatPrice;
    }

    public void setFloatPrice(BigDecimal floatPrice) {
        this.floatPrice = floatPrice;
    }

    public Long getRefMpId() {
        return refMpId;
    }

    public void setRefMpId(Long refMpId) {
        this.refMpId = refMpId;
    }

    public String getIngredientName() {
        return ingredientName;
    }

    public void setIngredientName(String ingredientName) {
        this.ingredientName = ingredientName;
    }

    public Long getGroupId() {
        return groupId;
    }

    public void setGroupId(Long groupId) {
        this.groupId = groupId;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }
}
