/*
 * Response bean for award checking, holding a nullable list of LotteryAwardsOutputDTO results with
 * no default.
 */
package com.calvatro.frontier.trade.dto.promotion;

import com.calvatro.soa.annotation.ApiModelProperty;

import java.io.Serializable;
import java.util.List;

/**
 * 奖品校验结果
 */
public class AwardsValidateOutputDTO implements Serializable {

    private static final long serialVersionUID = -5226301582641532617L;
    /**
     * 校验结果
     */
    @ApiModelProperty(desc = "验证结果")
    private List<LotteryAwardsOutputDTO> validateResults;

    public List<LotteryAwardsOutputDTO> getValidateResults() {
        return validateResults;
    }

    public void setValidateResults(List<LotteryAwardsOutputDTO> validateResults) {
        this.validateResults = validateResults;
    }

    /**
     * Delegates to the list's own toString, so the output depends on how each result prints
     * itself. It shows null when no list is set.
     */
    @Override
    public String toString() {
        return "AwardsValidateOutputDTO{" +
                "validateResults=" + validateResults +
                '}';
    }

}
