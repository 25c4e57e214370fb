// Stand-in for a request to the remote promotion service: the fields its callers set.
package ody.soa.promotion.request;

import java.util.List;
import ody.soa.SoaSdkRequest;
import com.alibaba.fastjson.JSONObject;

public class MyCouponGetUserAvailableCouponInfoByMpIdsRequest extends SoaSdkRequest<MyCouponGetUserAvailableCouponInfoByMpIdsRequest, List<JSONObject>> {

    private static final long serialVersionUID = 1L;

    private Integer areaCode;
    private String channelCode;
    private Long storeId;
    private Integer platform;
    private Integer isOnLine;
    private String sysCode;
    private Long userId;
    private Long merchantId;
    private List<Long> mpIds;
    private List<JSONObject> merchantProductList;
    private List<JSONObject> effectivePromotions;
    private Long areaId;
    private String cellNo;
    private String token;
    private List<Long> doctorIds;
    private Integer couponServiceType;
    private String deductionType;
    private List<JSONObject> teamDiseaseCenterList;
    private JSONObject userInfoDTO;

    public Integer getAreaCode() {
        return areaCode;
    }

    public MyCouponGetUserAvailableCouponInfoByMpIdsRequest setAreaCode(Integer areaCode) {
        this.areaCode = areaCode;
        return this;
    }

    public String getChannelCode() {
        return channelCode;
    }

    public MyCouponGetUserAvailableCouponInfoByMpIdsRequest setChannelCode(String channelCode) {
        this.channelCode = channelCode;
        return this;
    }

    public Long getStoreId() {
        return storeId;
    }

    public MyCouponGetUserAvailableCouponInfoByMpIdsRequest setStoreId(Long storeId) {
        this.storeId = storeId;
        return this;
    }

    public Integer getPlatform() {
        return platform;
    }

    public MyCouponGetUserAvailableCouponInfoByMpIdsRequest setPlatform(Integer platform) {
        this.platform = platform;
        return this;
    }

    public Integer getIsOnLine() {
        return isOnLine;
    }

    public MyCouponGetUserAvailableCouponInfoByMpIdsRequest setIsOnLine(Integer isOnLine) {
        this.isOnLine = isOnLine;
        return this;
    }

    public String getSysCode() {
        return sysCode;
    }

    public MyCouponGetUserAvailableCouponInfoByMpIdsRequest setSysCode(String sysCode) {
        this.sysCode = sysCode;
        return this;
    }

    public Long getUserId() {
        return userId;
    }

    public MyCouponGetUserAvailableCouponInfoByMpIdsRequest setUserId(Long userId) {
        this.userId = userId;
        return this;
    }

    public Long getMerchantId() {
        return merchantId;
    }

    public MyCouponGetUserAvailableCouponInfoByMpIdsRequest setMerchantId(Long merchantId) {
        this.merchantId = merchantId;
        return this;
    }

    public List<Long> getMpIds() {
        return mpIds;
    }

    public MyCouponGetUserAvailableCouponInfoByMpIdsRequest setMpIds(List<Long> mpIds) {
        this.mpIds = mpIds;
        return this;
    }

    public List<JSONObject> getMerchantProductList() {
        return merchantProductList;
    }

    public MyCouponGetUserAvailableCouponInfoByMpIdsRequest setMerchantProductList(List<JSONObject> merchantProductList) {
        this.merchantProductList = merchantProductList;
        return this;
    }

    public List<JSONObject> getEffectivePromotions() {
        return effectivePromotions;
    }

    public MyCouponGetUserAvailableCouponInfoByMpIdsRequest setEffectivePromotions(List<JSONObject> effectivePromotions) {
        this.effectivePromotions = effectivePromotions;
        return this;
    }

    public Long getAreaId() {
        return areaId;
    }

    public MyCouponGetUserAvailableCouponInfoByMpIdsRequest setAreaId(Long areaId) {
        this.areaId = areaId;
        return this;
    }

    public String getCellNo() {
        return cellNo;
    }

    public MyCouponGetUserAvailableCouponInfoByMpIdsRequest setCellNo(String cellNo) {
        this.cellNo = cellNo;
        return this;
    }

    public String getToken() {
        return token;
    }

    public MyCouponGetUserAvailableCouponInfoByMpIdsRequest setToken(String token) {
        this.token = token;
        return this;
    }

    public List<Long> getDoctorIds() {
        return doctorIds;
    }

    public MyCouponGetUserAvailableCouponInfoByMpIdsRequest setDoctorIds(List<Long> doctorIds) {
        this.doctorIds = doctorIds;
        return this;
    }

    public Integer getCouponServiceType() {
        return couponServiceType;
    }

    public MyCouponGetUserAvailableCouponInfoByMpIdsRequest setCouponServiceType(Integer couponServiceType) {
        this.couponServiceType = couponServiceType;
        return this;
    }

    public String getDeductionType() {
        return deductionType;
    }

    public MyCouponGetUserAvailableCouponInfoByMpIdsRequest setDeductionType(String deductionType) {
        this.deductionType = deductionType;
        return this;
    }

    public List<JSONObject> getTeamDiseaseCenterList() {
        return teamDiseaseCenterList;
    }

    public MyCouponGetUserAvailableCouponInfoByMpIdsRequest setTeamDiseaseCenterList(List<JSONObject> teamDiseaseCenterList) {
        this.teamDiseaseCenterList = teamDiseaseCenterList;
        return this;
    }

    public JSONObject getUserInfoDTO() {
        return userInfoDTO;
    }

    public MyCouponGetUserAvailableCouponInfoByMpIdsRequest setUserInfoDTO(JSONObject userInfoDTO) {
        this.userInfoDTO = userInfoDTO;
        return this;
    }

}
