/*
 * Request that sets which cart lines are checked and which are unchecked in one call. Both id
 * collections arrive as raw strings and are not split or parsed here. Setters appear before
 * getters, but they are plain accessors with no ordering needs.
 */
package com.calvatro.frontier.trade.vo.cart;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel
public class EditItemCheckInputVO extends BaseCartInput {

    /**
     * Both id fields are kept exactly as received; turning them into individual ids is left to the
     * reader, as this class does no splitting or parsing.
     */
    @ApiModelProperty(value = "选中购物车itemId，多个id使用 英文半角逗号拼接如：[\\\"b3c9c6d4b4ba02cf26fe1ce38e150832\\\",\\\"a30a415d58fc6f8a23ffa2bed925958c\\\"]")
    private String checkedItemIds;

    @ApiModelProperty(value = "未选购物车itemId，多个id使用 英文半角逗号拼接如：[\\\"b3c9c6d4b4ba02cf26fe1ce38e150832\\\",\\\"a30a415d58fc6f8a23ffa2bed925958c\\\"]")
    private String unCheckedItemIds;


    ///////////////////////////////////////////////////////////////////////////
    // setter/getter
    ///////////////////////////////////////////////////////////////////////////

    public void setUnCheckedItemIds(String unCheckedItemIds) {
        this.unCheckedItemIds = unCheckedItemIds;
    }

    public void setCheckedItemIds(String checkedItemIds) {
        this.checkedItemIds = checkedItemIds;
    }

    public String getCheckedItemIds() {
        return checkedItemIds;
    }

    public String getUnCheckedItemIds() {
        return unCheckedItemIds;
    }
}
