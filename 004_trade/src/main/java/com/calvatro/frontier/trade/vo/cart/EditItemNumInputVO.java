/*
 * Request that changes the quantity of one cart line. The line is found by itemId, or else by mpId
 * together with item type and object id. The numeric identifiers are primitives, so any that are
 * omitted read as 0, and an absent itemType means ordinary item per the annotation. An omitted
 * value cannot be told apart from an explicit 0. Attached items travel as a JSON array string,
 * which the convenience getter parses with fastjson on demand. The cart type and package id are
 * boxed and may be null.
 */
package com.calvatro.frontier.trade.vo.cart;

import com.alibaba.fastjson.JSONArray;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

@ApiModel
public class EditItemNumInputVO extends BaseCartInput {

    @ApiModelProperty(value = "修改商品id")
    private long mpId;

    @ApiModelProperty(value = "修改商品数量", required = true)
    private int num;

    @ApiModelProperty(value = "修改商品类型,0 普通商品,3 奖品,4 赠品,5 换购。不传默认为0 普通商品")
    private int itemType;

    /**
     * Defaults to 0 as a primitive, so a missing id for itemType 3 is seen only as 0, not as null.
     */
    @ApiModelProperty(value = "itemType对应的活动或促销id(目前itemType为3时必传)")
    private long objectId;

    /**
     * Takes precedence when sent together with mpId, so mpId may be left at 0 in that case.
     */
    @ApiModelProperty(value = "商品在购物车的唯一标识（和mpId一起传入优先使用这个字段）", required = true)
    private String itemId;

    /**
     * Hidden from the API docs, yet still bound from requests as a plain string.
     */
    @ApiModelProperty(value = "服务商品列表,拼接JSON数组字符串,例如:[{“mpId”:0,”num”:1,”itemType”:0,”objectId”:0}]", hidden = true)
    private String additionalItems;

    @ApiModelProperty(value = "切换了包装方式时需要传选中的包装方式id")
    private Long productPackageId;

    /**
     * Null and 0 both mean the ordinary cart, so readers must treat the two alike.
     */
    @ApiModelProperty(value = "购物车类型：1-店铺购物车，0或不传-普通购物车")
    private Integer cartType;

    public long getMpId() {
        return mpId;
    }

    public void setMpId(long mpId) {
        this.mpId = mpId;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public long getObjectId() {
        return objectId;
    }

    public void setObjectId(long objectId) {
        this.objectId = objectId;
    }

    public String getItemId() {
        return itemId;
    }

    public void setItemId(String itemId) {
        this.itemId = itemId;
    }

    public String getAdditionalItems() {
        return additionalItems;
    }

    /**
     * Parses additionalItems again on every call, returning a new list each time, so edits to a
     * returned list do not change the stored string. Malformed JSON makes fastjson throw at this
     * point.
     */
    public List<CartOperationVO> getAdditionalItemList() {
        return JSONArray.parseArray(additionalItems, CartOperationVO.class);
    }

    public void setAdditionalItems(String additionalItems) {
        this.additionalItems = additionalItems;
    }

    public Long getProductPackageId() {
        return productPackageId;
    }

    public void setProductPackageId(Long productPackageId) {
        this.productPackageId = productPackageId;
    }

    public Integer getCartType() {
        return cartType;
    }

    public void setCartType(Integer cartType) {
        this.cartType = cartType;
    }
}
