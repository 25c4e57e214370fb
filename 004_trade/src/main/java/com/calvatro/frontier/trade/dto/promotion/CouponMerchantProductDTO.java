/*
 * Describes one product line that a coupon calculation considers: the product id, the quantity,
 * and two unit-price figures that differ in whether disabled full-reduction discounts are counted.
 * It also holds the promotions already in effect on the line, the prescribing doctor group and
 * department, and how any deduction is applied. It is a plain serializable bean with no logic of
 * its own. Besides the accessors, its only behaviour is toString, which renders the whole object
 * as JSON.
 */
package com.calvatro.frontier.trade.dto.promotion;

import com.alibaba.fastjson.JSON;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

import ody.soa.promotion.request.TeamDiseaseCenterDTO;

public class CouponMerchantProductDTO implements Serializable {

    private static final long serialVersionUID = 2952550575478225644L;

    /**
     * Product identifier for this line. Like every field here it is boxed, so it stays null until
     * it is set.
     */
    private Long mpId;
    /**
     * 实际售价(不含禁用满减)
     */
    private BigDecimal price;

    /**
     * 实际售价(含禁用满减 用于满减凑单)
     */
    private BigDecimal calAmount;

    /**
     * 商品数量
     */
    private Integer num;
    /**
     * 商品有效优惠信息
     */
    private List<PromotionSimpleInputDTO> effectivePromotions;

    /**
     * 店铺的唯一key
     */
    private Long orderProductId;

    /**
     * 处方医生组
     */
    private Long doctorId;
    /**
     * 开方科室
     */
    private TeamDiseaseCenterDTO teamDiseaseCenter;

    /**
     * 抵扣方式:1-魔石抵扣 2-商业会员卡抵扣  3-金额抵扣
     */
    private String deductionType;
    /**
     * 金额抵扣方式
     */
    private Integer couponServiceType;

    public Long getMpId() {
        return mpId;
    }

    public void setMpId(Long mpId) {
        this.mpId = mpId;
    }

    public BigDecimal getPrice() {
        return price;
    }

    public void setPrice(BigDecimal price) {
        this.price = price;
    }

    public BigDecimal getCalAmount() {
        return calAmount;
    }

    public void setCalAmount(BigDecimal calAmount) {
        this.calAmount = calAmount;
    }

    public Integer getNum() {
        return num;
    }

    public void setNum(Integer num) {
        this.num = num;
    }

    public List<PromotionSimpleInputDTO> getEffectivePromotions() {
        return effectivePromotions;
    }

    public void setEffectivePromotions(List<PromotionSimpleInputDTO> effectivePromotions) {
        this.effectivePromotions = effectivePromotions;
    }


    public Long getOrderProductId() {
        return orderProductId;
    }

    public void setOrderProductId(Long orderProductId) {
        this.orderProductId = orderProductId;
    }

    public Long getDoctorId() {
        return doctorId;
    }

    public void setDoctorId(Long doctorId) {
        this.doctorId = doctorId;
    }

    public TeamDiseaseCenterDTO getTeamDiseaseCenter() {
        return teamDiseaseCenter;
    }

    public void setTeamDiseaseCenter(TeamDiseaseCenterDTO teamDiseaseCenter) {
        this.teamDiseaseCenter = teamDiseaseCenter;
    }

    public Integer getCouponServiceType() {
        return couponServiceType;
    }

    public void setCouponServiceType(Integer couponServiceType) {
        this.couponServiceType = couponServiceType;
    }

    public String getDeductionType() {
        return deductionType;
    }

    public void setDeductionType(String deductionType) {
        this.deductionType = deductionType;
    }

    /**
     * fastjson builds the JSON from the public getters, so adding a getter adds a key to the
     * output. By default fastjson leaves out fields whose value is null, so an unset doctorId or
     * teamDiseaseCenter does not appear in the output at all.
     */
    @Override
    public String toString() {
        return JSON.toJSONString(this);
    }

}
