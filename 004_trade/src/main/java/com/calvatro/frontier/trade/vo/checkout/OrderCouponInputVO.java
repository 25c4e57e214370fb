/*
 * Request body for saving a coupon choice on the checkout page: which coupon or coupons, and
 * whether they are selected, on top of BaseOrderInputVO.
 */
package com.calvatro.frontier.trade.vo.checkout;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(value = "结算页保存使用的优惠券入参对象")
public class OrderCouponInputVO extends BaseOrderInputVO {

    /**
     * Both couponId and couponIds may be left null here. The rule that one of them is required
     * lives only in the Swagger notes, and this class does not say which one wins when both are
     * sent.
     */
    @ApiModelProperty(value = "优惠券id", notes = "优惠券id和优惠券id列表两者必须有一个必填")
    private Long couponId;

    @ApiModelProperty(value = "是否选中" ,required = true)
    private Integer selected;

    @ApiModelProperty(value = "优惠券id列表", notes = "优惠券id和优惠券id列表两者必须有一个必填")
    private String couponIds;

    @ApiModelProperty( "优惠券id列表")
    private String jkAppId;


    public String getCouponIds() {
        return couponIds;
    }

    public void setCouponIds(String couponIds) {
        this.couponIds = couponIds;
    }

    public Long getCouponId() {
        return couponId;
    }

    public void setCouponId(Long couponId) {
        this.couponId = couponId;
    }

    public Integer getSelected() {
        return selected;
    }

    public void setSelected(Integer selected) {
        this.selected = selected;
    }

    public String getJkAppId() {
        return jkAppId;
    }

    public void setJkAppId(String jkAppId) {
        this.jkAppId = jkAppId;
    }
}
