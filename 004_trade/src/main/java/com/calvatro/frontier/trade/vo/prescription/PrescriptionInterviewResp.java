/*
 * Returns the result of starting a consultation: the consultation id, a URL for it and a token
 * string. The values are stored as set, with no validation or derivation.
 */
package com.calvatro.frontier.trade.vo.prescription;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel("问诊开方返回对象")
public class PrescriptionInterviewResp {
    @ApiModelProperty("问诊id")
    private String interviewId;
    @ApiModelProperty("问诊url")
    private String interviewUrl;
    /**
     * The token is an opaque string here, and this class neither builds nor checks it.
     */
    @ApiModelProperty("token")
    private String token;


    public String getInterviewId() {
        return interviewId;
    }

    public void setInterviewId(String interviewId) {
        this.interviewId = interviewId;
    }

    public String getInterviewUrl() {
        return interviewUrl;
    }

    public void setInterviewUrl(String interviewUrl) {
        this.interviewUrl = interviewUrl;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
