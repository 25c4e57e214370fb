/*
 * Carries a list of single promotion rules as a serializable response body; the list is not keyed
 * by anything despite the field name, and one getter and setter pair read and replace it.
 */
package com.calvatro.frontier.trade.dto.promotion;

import com.calvatro.frontier.trade.vo.promotion.SinglePromotionRuleVO;
import com.calvatro.soa.annotation.ApiModelProperty;

import java.io.Serializable;
import java.util.List;

public class MPSinglePromotionListOutputDTO implements Serializable {
    private static final long serialVersionUID = -3270437829311409154L;

    /**
     * Starts null and the setter keeps the caller's list reference as is, so later changes to that
     * list show through.
     */
    @ApiModelProperty(desc = "商品促销信息列表")
    private List<SinglePromotionRuleVO> mpSinglePromotionMapOutput;

    public List<SinglePromotionRuleVO> getMpSinglePromotionMapOutput() {
        return mpSinglePromotionMapOutput;
    }

    public void setMpSinglePromotionMapOutput(List<SinglePromotionRuleVO> mpSinglePromotionMapOutput) {
        this.mpSinglePromotionMapOutput = mpSinglePromotionMapOutput;
    }
}
