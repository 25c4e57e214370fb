/*
 * Request bean for checking a list of lottery awards. It holds only that list, which is marked
 * required in its API description but not enforced here, and prints it through toString.
 */
package com.calvatro.frontier.trade.dto.promotion;

import com.calvatro.soa.annotation.ApiModelProperty;

import java.io.Serializable;
import java.util.List;

/**
 * 奖品校验接口请求bean
 */
public class AwardsValidateInputDTO implements Serializable {

    /**
     * A fixed serialVersionUID keeps serialized forms compatible across builds, as long as the
     * fields stay compatible.
     */
    private static final long serialVersionUID = -1160815587791498732L;
    /**
     * 奖品列表
     */
    @ApiModelProperty(desc = "奖品列表", required = true)
    private List<LotteryAwardsInputDTO> lotteryAwardsList;

    public List<LotteryAwardsInputDTO> getLotteryAwardsList() {
        return lotteryAwardsList;
    }

    public void setLotteryAwardsList(List<LotteryAwardsInputDTO> lotteryAwardsList) {
        this.lotteryAwardsList = lotteryAwardsList;
    }

    @Override
    public String toString() {
        return "AwardsValidateInputDTO{" +
                "lotteryAwardsList=" + lotteryAwardsList +
                '}';
    }
}
