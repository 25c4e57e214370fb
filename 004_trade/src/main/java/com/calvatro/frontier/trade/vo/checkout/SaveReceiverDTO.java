/*
 * Returns the outcome of saving a receiver address as a success flag plus an optional tip string.
 */
package com.calvatro.frontier.trade.vo.checkout;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

@ApiModel
public class SaveReceiverDTO implements Serializable {

    @ApiModelProperty(value = "是否切换地址成功")
    private Boolean isSuccess;

    @ApiModelProperty(value = "清空疫情登记信息提示")
    private String clearYiQingTip;

    public Boolean getIsSuccess() {
        return isSuccess;
    }

    public void setIsSuccess(Boolean isSuccess) {
        this.isSuccess = isSuccess;
    }

    public String getClearYiQingTip() {
        return clearYiQingTip;
    }

    public void setClearYiQingTip(String clearYiQingTip) {
        this.clearYiQingTip = clearYiQingTip;
    }

    /**
     * The no-argument form leaves both fields null. The one-argument form sets only the flag and
     * leaves the tip null, and the two-argument form sets both.
     */
    public SaveReceiverDTO() {
    }

    public SaveReceiverDTO(Boolean isSuccess) {
        this.isSuccess = isSuccess;
    }

    public SaveReceiverDTO(Boolean isSuccess, String clearYiQingTip) {
        this.isSuccess = isSuccess;
        this.clearYiQingTip = clearYiQingTip;
    }
}
