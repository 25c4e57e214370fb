// Stand-in for a request to the remote promotion service: the fields its callers set.
package ody.soa.promotion.request;

import java.util.List;
import ody.soa.SoaSdkRequest;
import com.alibaba.fastjson.JSONObject;

public class PromotionGiftGetPromotionGiftInfoRequest extends SoaSdkRequest<PromotionGiftGetPromotionGiftInfoRequest, List<JSONObject>> {

    private static final long serialVersionUID = 1L;

    private Integer areaCode;
    private String channelCode;
    private Long storeId;
    private Integer platform;
    private Integer isOnLine;
    private String sysCode;
    private Integer payType;
    private Long userId;
    private List<JSONObject> productItemList;
    private Boolean merchantConfig;
    private JSONObject userInfo;

    public Integer getAreaCode() {
        return areaCode;
    }

    public PromotionGiftGetPromotionGiftInfoRequest setAreaCode(Integer areaCode) {
        this.areaCode = areaCode;
        return this;
    }

    public String getChannelCode() {
        return channelCode;
    }

    public PromotionGiftGetPromotionGiftInfoRequest setChannelCode(String channelCode) {
        this.channelCode = channelCode;
        return this;
    }

    public Long getStoreId() {
        return storeId;
    }

    public PromotionGiftGetPromotionGiftInfoRequest setStoreId(Long storeId) {
        this.storeId = storeId;
        return this;
    }

    public Integer getPlatform() {
        return platform;
    }

    public PromotionGiftGetPromotionGiftInfoRequest setPlatform(Integer platform) {
        this.platform = platform;
        return this;
    }

    public Integer getIsOnLine() {
        return isOnLine;
    }

    public PromotionGiftGetPromotionGiftInfoRequest setIsOnLine(Integer isOnLine) {
        this.isOnLine = isOnLine;
        return this;
    }

    public String getSysCode() {
        return sysCode;
    }

    public PromotionGiftGetPromotionGiftInfoRequest setSysCode(String sysCode) {
        this.sysCode = sysCode;
        return this;
    }

    public Integer getPayType() {
        return payType;
    }

    public PromotionGiftGetPromotionGiftInfoRequest setPayType(Integer payType) {
        this.payType = payType;
        return this;
    }

    public Long getUserId() {
        return userId;
    }

    public PromotionGiftGetPromotionGiftInfoRequest setUserId(Long userId) {
        this.userId = userId;
        return this;
    }

    public List<JSONObject> getProductItemList() {
        return productItemList;
    }

    public PromotionGiftGetPromotionGiftInfoRequest setProductItemList(List<JSONObject> productItemList) {
        this.productItemList = productItemList;
        return this;
    }

    public Boolean getMerchantConfig() {
        return merchantConfig;
    }

    public PromotionGiftGetPromotionGiftInfoRequest setMerchantConfig(Boolean merchantConfig) {
        this.merchantConfig = merchantConfig;
        return this;
    }

    public JSONObject getUserInfo() {
        return userInfo;
    }

    public PromotionGiftGetPromotionGiftInfoRequest setUserInfo(JSONObject userInfo) {
        this.userInfo = userInfo;
        return this;
    }

}
