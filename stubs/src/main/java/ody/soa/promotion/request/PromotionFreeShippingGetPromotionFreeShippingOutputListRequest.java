// Stand-in for a request to the remote promotion service: the fields its callers set.
package ody.soa.promotion.request;

import java.util.List;
import ody.soa.SoaSdkRequest;
import com.alibaba.fastjson.JSONObject;

public class PromotionFreeShippingGetPromotionFreeShippingOutputListRequest extends SoaSdkRequest<PromotionFreeShippingGetPromotionFreeShippingOutputListRequest, List<JSONObject>> {

    private static final long serialVersionUID = 1L;

    private Integer areaCode;
    private String channelCode;
    private Long storeId;
    private Integer platform;
    private Integer isOnLine;
    private String sysCode;
    private List<JSONObject> productItemList;
    private Long userId;
    private Integer platformId;

    public Integer getAreaCode() {
        return areaCode;
    }

    public PromotionFreeShippingGetPromotionFreeShippingOutputListRequest setAreaCode(Integer areaCode) {
        this.areaCode = areaCode;
        return this;
    }

    public String getChannelCode() {
        return channelCode;
    }

    public PromotionFreeShippingGetPromotionFreeShippingOutputListRequest setChannelCode(String channelCode) {
        this.channelCode = channelCode;
        return this;
    }

    public Long getStoreId() {
        return storeId;
    }

    public PromotionFreeShippingGetPromotionFreeShippingOutputListRequest setStoreId(Long storeId) {
        this.storeId = storeId;
        return this;
    }

    public Integer getPlatform() {
        return platform;
    }

    public PromotionFreeShippingGetPromotionFreeShippingOutputListRequest setPlatform(Integer platform) {
        this.platform = platform;
        return this;
    }

    public Integer getIsOnLine() {
        return isOnLine;
    }

    public PromotionFreeShippingGetPromotionFreeShippingOutputListRequest setIsOnLine(Integer isOnLine) {
        this.isOnLine = isOnLine;
        return this;
    }

    public String getSysCode() {
        return sysCode;
    }

    public PromotionFreeShippingGetPromotionFreeShippingOutputListRequest setSysCode(String sysCode) {
        this.sysCode = sysCode;
        return this;
    }

    public List<JSONObject> getProductItemList() {
        return productItemList;
    }

    public PromotionFreeShippingGetPromotionFreeShippingOutputListRequest setProductItemList(List<JSONObject> productItemList) {
        this.productItemList = productItemList;
        return this;
    }

    public Long getUserId() {
        return userId;
    }

    public PromotionFreeShippingGetPromotionFreeShippingOutputListRequest setUserId(Long userId) {
        this.userId = userId;
        return this;
    }

    public Integer getPlatformId() {
        return platformId;
    }

    public PromotionFreeShippingGetPromotionFreeShippingOutputListRequest setPlatformId(Integer platformId) {
        this.platformId = platformId;
        return this;
    }

}
