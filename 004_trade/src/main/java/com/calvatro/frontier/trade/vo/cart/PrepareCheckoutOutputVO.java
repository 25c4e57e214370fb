/*
 * Returns the cart split into checkout groups that are settled separately; the list starts null
 * and is set whole.
 */
package com.calvatro.frontier.trade.vo.cart;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

@ApiModel
public class PrepareCheckoutOutputVO {

    /**
     * 分开结算的组
     */
    @ApiModelProperty("分开结算的组")
    private List<CartCheckoutGroup> checkoutGroups;

    @ApiModelProperty("商品分组结算信息")
    public List<CartCheckoutGroup> getCheckoutGroups() {
        return checkoutGroups;
    }

    public void setCheckoutGroups(List<CartCheckoutGroup> checkoutGroups) {
        this.checkoutGroups = checkoutGroups;
    }
}
