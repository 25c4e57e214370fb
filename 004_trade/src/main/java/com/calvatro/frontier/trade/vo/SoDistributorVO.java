/*
 * Order-initialisation input that also carries the ID of the distributor a sale is credited to.
 */
package com.calvatro.frontier.trade.vo;

import com.calvatro.frontier.trade.vo.checkout.InitOrderInputVO;

import io.swagger.annotations.ApiModel;

@ApiModel("推广引流信息VO")
public class SoDistributorVO extends InitOrderInputVO {

    /**
     * Null unless set, meaning no distributor is attached.
     */
    private Long distributorId;


    public Long getDistributorId() {
        return distributorId;
    }

    public void setDistributorId(Long distributorId) {
        this.distributorId = distributorId;
    }
}
