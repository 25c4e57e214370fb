/*
 * Requests the details of a single prescription by its platform number plus the channel that
 * stored it; unlike the batch and list requests it has no invoking-channel fields.
 */
package com.calvatro.frontier.trade.business.soa.ddjk.query;

import io.swagger.annotations.ApiModelProperty;

import javax.validation.constraints.NotNull;

public class GetPrescriptionInfoRequest {

    /***```````````````````必填字段````````````````````*/

    /**
     * 平台的统一处方编号,和原始处方号两者必选其一
     */
    @ApiModelProperty(value = "平台的统一处方编号,和原始处方号两者必选其一,建议使用此字段",required = true)
    private String jztClaimNo;

    /**
     * 存入处方渠道
     */
    @ApiModelProperty(value = "存入处方渠道",required = true,notes = "参考：https://confluence.example/pages/viewpage.action?pageId=82191671")
    @NotNull(message = "处方渠道不能为空")
    private String bussinessChannel;

    /**
     * 处方渠道id
     */
    @ApiModelProperty(value = "存入处方渠道id",required = true)
    @NotNull(message = "存入处方渠道id不能为空")
    private String bussinessChannelId;


    public String getJztClaimNo() {
        return jztClaimNo;
    }

    public void setJztClaimNo(String jztClaimNo) {
        this.jztClaimNo = jztClaimNo;
    }

    public String getBussinessChannel() {
        return bussinessChannel;
    }

    public void setBussinessChannel(String bussinessChannel) {
        this.bussinessChannel = bussinessChannel;
    }

    public String getBussinessChannelId() {
        return bussinessChannelId;
    }

    public void setBussinessChannelId(String bussinessChannelId) {
        this.bussinessChannelId = bussinessChannelId;
    }
}
