// Stand-in for a request to the remote promotion service: the fields its callers set.
package ody.soa.promotion.request;

import java.util.*;
import ody.soa.SoaSdkData;
import ody.soa.SoaSdkRequest;

public class PromotionCartGetCartPromotionsRequest extends SoaSdkRequest<PromotionCartGetCartPromotionsRequest, Object> {

    private static final long serialVersionUID = 1L;

    private String sysCode;
    private Long userId;
    private UserInfoDTO userInfo;
    private Integer platform;
    private Map<Long,List<PromotionCartItem>> mainProductItems;

    public String getSysCode() {
        return sysCode;
    }

    public PromotionCartGetCartPromotionsRequest setSysCode(String sysCode) {
        this.sysCode = sysCode;
        return this;
    }

    public Long getUserId() {
        return userId;
    }

    public PromotionCartGetCartPromotionsRequest setUserId(Long userId) {
        this.userId = userId;
        return this;
    }

    public UserInfoDTO getUserInfo() {
        return userInfo;
    }

    public PromotionCartGetCartPromotionsRequest setUserInfo(UserInfoDTO userInfo) {
        this.userInfo = userInfo;
        return this;
    }

    public Integer getPlatform() {
        return platform;
    }

    public PromotionCartGetCartPromotionsRequest setPlatform(Integer platform) {
        this.platform = platform;
        return this;
    }

    public Map<Long,List<PromotionCartItem>> getMainProductItems() {
        return mainProductItems;
    }

    public PromotionCartGetCartPromotionsRequest setMainProductItems(Map<Long,List<PromotionCartItem>> mainProductItems) {
        this.mainProductItems = mainProductItems;
        return this;
    }

    public static class PromotionCartItem extends SoaSdkData {

        private static final long serialVersionUID = 1L;

    }

}
