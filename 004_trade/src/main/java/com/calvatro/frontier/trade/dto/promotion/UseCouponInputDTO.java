/*
 * Collects what a coupon-use request sends in: the user, an optional merchant and product ids,
 * coupon-linked products, the promotions in effect, area, phone and token. It also holds doctor
 * ids, a service type, a deduction type, team disease centre entries, user info and the ordering
 * platform. It extends BaseInputDTO and overrides its area-code and platform accessors, so both
 * values live in fields of this class. Every setter stores the reference it is given, so lists are
 * shared with the caller, and no field is validated here.
 */
package com.calvatro.frontier.trade.dto.promotion;

import com.calvatro.frontier.trade.BaseInputDTO;
import com.calvatro.soa.annotation.ApiModelProperty;

import java.io.Serializable;
import java.util.List;

import ody.soa.promotion.request.TeamDiseaseCenterDTO;
import ody.soa.promotion.request.UserInfoDTO;

public class UseCouponInputDTO extends BaseInputDTO implements Serializable {

    private static final long serialVersionUID = -384647393081022892L;

    /**
     * Marked required in its metadata, but no check here stops it from staying null.
     */
    @ApiModelProperty(desc = "用户id", required = true)
    private Long userId;

    /**
     * 商家ID
     */
    @ApiModelProperty(desc = "商家id", required = false)
    private Long merchantId;

    /**
     * 商品id列表
     */
    @ApiModelProperty(desc = "商品id列表", required = false)
    private List<Long> mpIds;

    /**
     * 优惠券关联的商品集合
     */
    @ApiModelProperty(desc = "券商品列表", required = false)
    private List<CouponMerchantProductDTO> merchantProductList;
    /**
     * 有效的商品支持的促销规则信息
     */
    @ApiModelProperty(desc = "生效的促销信息", required = false)
    private List<PromotionSimpleInputDTO> effectivePromotions;

    /**
     * 区域id
     */
    @ApiModelProperty(desc = "区域id", required = false)
    private Long areaId;
    /**
     * 区域编码
     */
    @ApiModelProperty(desc = "区域编码", required = false)
    private Integer areaCode;
    /**
     * 手机号
     */
    @ApiModelProperty(desc = "手机号", required = false)
    private String cellNo;
    /**
     * 用户ut
     */
    @ApiModelProperty(desc = "用户ut", required = false)
    private String token;

    /**
     * 	医生id
     */
    @io.swagger.annotations.ApiModelProperty("医生id列表")
    private List<Long> doctorIds;
    /**
     * 0: 图文定向问诊;1: 图文快速问诊
     */
    @ApiModelProperty(desc = "服务类型: 0=图文-定向问诊 1=图文-快速问诊; 2=月卡； 3=季卡; 4=年卡")
    private Integer couponServiceType;

    /**
     * Held as free text with no metadata; this class defines and enforces no set of allowed
     * values.
     */
    private String deductionType;
    private List<TeamDiseaseCenterDTO> teamDiseaseCenterList;
    private UserInfoDTO userInfoDTO;
    /**
     * 下单平台
     */
    private Integer platform;
    /**
     * Every field starts null, including the required user id, until a setter runs.
     */
    public UseCouponInputDTO() {
    }

    public Long getUserId() {
        return userId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }


    public Long getMerchantId() {
        return merchantId;
    }

    public void setMerchantId(Long merchantId) {
        this.merchantId = merchantId;
    }

    /**
     * Returns the caller's own list, not a copy, so changes through it are visible to every holder
     * of this request.
     */
    public List<Long> getMpIds() {
        return mpIds;
    }

    public void setMpIds(List<Long> mpIds) {
        this.mpIds = mpIds;
    }

    public List<CouponMerchantProductDTO> getMerchantProductList() {
        return merchantProductList;
    }

    public void setMerchantProductList(List<CouponMerchantProductDTO> merchantProductList) {
        this.merchantProductList = merchantProductList;
    }

    public Long getAreaId() {
        return areaId;
    }

    public void setAreaId(Long areaId) {
        this.areaId = areaId;
    }

    /**
     * As an override, this also answers calls made through a BaseInputDTO reference, always from
     * this class's areaCode field.
     */
    @Override
    public Integer getAreaCode() {
        return areaCode;
    }

    /**
     * Writes this class's field, so a value set through the base type lands here as well.
     */
    @Override
    public void setAreaCode(Integer areaCode) {
        this.areaCode = areaCode;
    }

    public String getCellNo() {
        return cellNo;
    }

    public void setCellNo(String cellNo) {
        this.cellNo = cellNo;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }



    public List<PromotionSimpleInputDTO> getEffectivePromotions() {
        return effectivePromotions;
    }

    public void setEffectivePromotions(List<PromotionSimpleInputDTO> effectivePromotions) {
        this.effectivePromotions = effectivePromotions;
    }

    public List<Long> getDoctorIds() {
        return doctorIds;
    }

    public void setDoctorIds(List<Long> doctorIds) {
        this.doctorIds = doctorIds;
    }

    /**
     * Its metadata lists 0 for directed and 1 for quick image-text consultation, 2 for a monthly
     * card, 3 for a quarterly card and 4 for a yearly card. The setter accepts any Integer,
     * including null or values outside 0 to 4.
     */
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

    public List<TeamDiseaseCenterDTO> getTeamDiseaseCenterList() {
        return teamDiseaseCenterList;
    }

    public void setTeamDiseaseCenterList(List<TeamDiseaseCenterDTO> teamDiseaseCenterList) {
        this.teamDiseaseCenterList = teamDiseaseCenterList;
    }

    public UserInfoDTO getUserInfoDTO() {
        return userInfoDTO;
    }

    public void setUserInfoDTO(UserInfoDTO userInfoDTO) {
        this.userInfoDTO = userInfoDTO;
    }

	/**
	 * Overrides the base accessor to return this class's platform field, which stays null until
	 * setPlatform runs.
	 */
	@Override
	public Integer getPlatform() {
		return this.platform;
	}

	@Override
	public void setPlatform(Integer platform) {
		this.platform = platform;	
	}
    
}
