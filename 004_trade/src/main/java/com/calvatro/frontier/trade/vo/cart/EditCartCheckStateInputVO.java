/*
 * Request that changes the checked state of cart entries. It combines an operation code (check or
 * uncheck), a scope code (global, store or item) and the id of the target. A tab code selects
 * between the cart and a requirement list.
 */
package com.calvatro.frontier.trade.vo.cart;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * 修改选中状态输入参数
 *
 */
@ApiModel
public class EditCartCheckStateInputVO extends BaseCartInput {

    /**
     * Carries no id when type is the global scope, so readers must not require it in that case.
     */
    @ApiModelProperty(value = "操作的的id（全局时没有id）")
    private String checkedId;

    @ApiModelProperty(value = "1、选中  2、不选中")
    private Integer operate;

    @ApiModelProperty(value = "1、全局操作， 2、店铺维度操作  3、商品维度操作")
    private Integer type;

    @ApiModelProperty(value = "0、购物车，1、需求清单")
    private Integer tabType;

    public String getCheckedId() {
        return checkedId;
    }

    public void setCheckedId(String checkedId) {
        this.checkedId = checkedId;
    }

    public Integer getOperate() {
        return operate;
    }

    public void setOperate(Integer operate) {
        this.operate = operate;
    }

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    /**
     * These overrides read and write this class's own tabType field, so the value bypasses
     * whatever state BaseCartInput keeps for the tab type.
     */
    @Override
    public Integer getTabType() {
        return tabType;
    }

    @Override
    public void setTabType(Integer tabType) {
        this.tabType = tabType;
    }
}
