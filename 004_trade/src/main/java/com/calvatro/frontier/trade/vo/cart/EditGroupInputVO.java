/*
 * Request that edits a group of cart lines identified by groupId. Unlike EditCartItemInputVO, its
 * SKUs are bound directly into a typed list of CartOperationVO. isReplace decides whether an
 * existing bundle in the cart is replaced.
 */
package com.calvatro.frontier.trade.vo.cart;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

@ApiModel
public class EditGroupInputVO extends BaseCartInput {

    @ApiModelProperty(value = "组id", required = true)
    private String groupId;

    /**
     * Already a typed list, so request binding rejects malformed input before this class is
     * reached.
     */
    @ApiModelProperty(value = "支持批量加车(套餐商品用这个字段传入),拼接JSON数组字符串,例如:[{“mpId”:0,”num”:0,”itemType”:0（套餐商品为1025）,”objectId”:0,”isMain”:0（套餐主品传入1，其他传入0）,”additionalItems”:[{“mpId”:0,”num”:1,”itemType”:0,”objectId”:0}]}]")
    private List<CartOperationVO> skus;

    /**
     * Boxed, so an omitted value reads as null rather than 0; code treating null as not-replace
     * must check for it explicitly.
     */
    @ApiModelProperty(value = "是否替换在购物车已经存在的套餐，1:替换，0：不替换。（套餐商品必传）")
    private Integer isReplace;


    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public List<CartOperationVO> getSkus() {
        return skus;
    }

    public void setSkus(List<CartOperationVO> skus) {
        this.skus = skus;
    }

    public Integer getIsReplace() {
        return isReplace;
    }

    public void setIsReplace(Integer isReplace) {
        this.isReplace = isReplace;
    }
}
