/*
 * Request body for saving how many points to spend at checkout, adding points and jkAppId to the
 * fields of BaseOrderInputVO.
 */
package com.calvatro.frontier.trade.vo.checkout;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(value = "结算页保存使用的积分入参对象")
public class OrderPointsInputVO extends BaseOrderInputVO {

    /**
     * Boxed Integer, so an omitted value stays null; the required flag only affects the Swagger
     * documentation.
     */
    @ApiModelProperty(value = "使用的积分数量", required = true)
    private Integer points;

    @ApiModelProperty(value = "终端", required = true)
    private String jkAppId;

    public Integer getPoints() {
        return points;
    }

    public void setPoints(Integer points) {
        this.points = points;
    }

    public String getJkAppId() {
        return jkAppId;
    }

    public void setJkAppId(String jkAppId) {
        this.jkAppId = jkAppId;
    }
}
