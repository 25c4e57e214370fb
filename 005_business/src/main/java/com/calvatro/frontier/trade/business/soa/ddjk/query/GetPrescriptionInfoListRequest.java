/*
 * Same request shape as GetPrescriptionInfoBatchRequest, but the list of platform prescription
 * numbers is named jztClaimNos, so a JSON body built for one class does not bind the list in the
 * other. The storing and invoking channel fields are @NotNull and are enforced only when the
 * object goes through bean validation.
 */
package com.calvatro.frontier.trade.business.soa.ddjk.query;

import io.swagger.annotations.ApiModelProperty;

import java.util.List;

import javax.validation.constraints.NotNull;

public class GetPrescriptionInfoListRequest {
    /***```````````````````必填字段````````````````````*/

    /**
     * 平台的统一处方编号,和原始处方号两者必选其一
     */
    @ApiModelProperty(value = "平台的统一处方编号,和原始处方号两者必选其一,建议使用此字段",required = true)
    private List<String> jztClaimNos;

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

    /***```````````````````调用方来源````````````````````*/

    /**
     * 调用渠道id
     */
    @ApiModelProperty(value = "调用渠道id",required = true)
    @NotNull(message = "调用渠道id不能为空")
    private String invokeChannelId;

    /**
     * 调用渠道名称
     */
    @ApiModelProperty(value = "调用渠道名称",required = true)
    @NotNull(message = "调用渠道名称不能为空")
    private String invokeChannelName;

    /**
     * Returns the held list itself, not a copy, so a caller's changes through it show up in this
     * request; it may be null since no constraint covers it.
     */
    public List<String> getJztClaimNos() {
        return jztClaimNos;
    }

    public void setJztClaimNos(List<String> jztClaimNos) {
        this.jztClaimNos = jztClaimNos;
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

    public String getInvokeChannelId() {
        return invokeChannelId;
    }

    public void setInvokeChannelId(String invokeChannelId) {
        this.invokeChannelId = invokeChannelId;
    }

    public String getInvokeChannelName() {
        return invokeChannelName;
    }

    public void setInvokeChannelName(String invokeChannelName) {
        this.invokeChannelName = invokeChannelName;
    }
}
