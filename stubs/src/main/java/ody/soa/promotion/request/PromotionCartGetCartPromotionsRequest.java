// Stand-in for a request to the remote promotion service: the fields its callers set.
package ody.soa.promotion.request;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;
import ody.soa.SoaSdkData;
import ody.soa.SoaSdkRequest;
import ody.soa.promotion.response.PromotionCartGetCartPromotionsResponse;
import com.alibaba.fastjson.JSONObject;

public class PromotionCartGetCartPromotionsRequest extends SoaSdkRequest<PromotionCartGetCartPromotionsRequest, PromotionCartGetCartPromotionsResponse> {

    private static final long serialVersionUID = 1L;

    private String sysCode;
    private Long userId;
    private UserInfoDTO userInfo;
    private Integer platform;
    private Map<Long,List<PromotionCartItem>> mainProductItems;
    private String channelCode;
    private Long storeId;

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

    public String getChannelCode() {
        return channelCode;
    }

    public PromotionCartGetCartPromotionsRequest setChannelCode(String channelCode) {
        this.channelCode = channelCode;
        return this;
    }

    public Long getStoreId() {
        return storeId;
    }

    public PromotionCartGetCartPromotionsRequest setStoreId(Long storeId) {
        this.storeId = storeId;
        return this;
    }

    public static class PromotionCartItem extends SoaSdkData {

        private static final long serialVersionUID = 1L;

        private String identifier;
        private Long virMpId;
        private Long mpId;
        private Long merchantId;
        private Integer num;
        private BigDecimal amount;
        private BigDecimal price;
        private Boolean isGift;
        private Long promotionId;
        private Long agentId;
        private Boolean isMain;
        private Integer canBuyNum;
        private BigDecimal comboOfferPrice;
        private Long promotionRuleId;
        private List<JSONObject> canNotBuyReasons;
        private Boolean canEffective;
        private Boolean checked;
        private Long mmpId;
        private Integer medicalType;
        private Long storeId;
        private Integer typeOfProduct;
        private String channelCode;

        public String getIdentifier() {
            return identifier;
        }

        public PromotionCartItem setIdentifier(String identifier) {
            this.identifier = identifier;
            return this;
        }

        public Long getVirMpId() {
            return virMpId;
        }

        public PromotionCartItem setVirMpId(Long virMpId) {
            this.virMpId = virMpId;
            return this;
        }

        public Long getMpId() {
            return mpId;
        }

        public PromotionCartItem setMpId(Long mpId) {
            this.mpId = mpId;
            return this;
        }

        public Long getMerchantId() {
            return merchantId;
        }

        public PromotionCartItem setMerchantId(Long merchantId) {
            this.merchantId = merchantId;
            return this;
        }

        public Integer getNum() {
            return num;
        }

        public PromotionCartItem setNum(Integer num) {
            this.num = num;
            return this;
        }

        public BigDecimal getAmount() {
            return amount;
        }

        public PromotionCartItem setAmount(BigDecimal amount) {
            this.amount = amount;
            return this;
        }

        public BigDecimal getPrice() {
            return price;
        }

        public PromotionCartItem setPrice(BigDecimal price) {
            this.price = price;
            return this;
        }

        public Boolean getIsGift() {
            return isGift;
        }

        public PromotionCartItem setIsGift(Boolean isGift) {
            this.isGift = isGift;
            return this;
        }

        public Long getPromotionId() {
            return promotionId;
        }

        public PromotionCartItem setPromotionId(Long promotionId) {
            this.promotionId = promotionId;
            return this;
        }

        public Long getAgentId() {
            return agentId;
        }

        public PromotionCartItem setAgentId(Long agentId) {
            this.agentId = agentId;
            return this;
        }

        public Boolean getIsMain() {
            return isMain;
        }

        public PromotionCartItem setIsMain(Boolean isMain) {
            this.isMain = isMain;
            return this;
        }

        public Integer getCanBuyNum() {
            return canBuyNum;
        }

        public PromotionCartItem setCanBuyNum(Integer canBuyNum) {
            this.canBuyNum = canBuyNum;
            return this;
        }

        public BigDecimal getComboOfferPrice() {
            return comboOfferPrice;
        }

        public PromotionCartItem setComboOfferPrice(BigDecimal comboOfferPrice) {
            this.comboOfferPrice = comboOfferPrice;
            return this;
        }

        public Long getPromotionRuleId() {
            return promotionRuleId;
        }

        public PromotionCartItem setPromotionRuleId(Long promotionRuleId) {
            this.promotionRuleId = promotionRuleId;
            return this;
        }

        public List<JSONObject> getCanNotBuyReasons() {
            return canNotBuyReasons;
        }

        public PromotionCartItem setCanNotBuyReasons(List<JSONObject> canNotBuyReasons) {
            this.canNotBuyReasons = canNotBuyReasons;
            return this;
        }

        public Boolean getCanEffective() {
            return canEffective;
        }

        public PromotionCartItem setCanEffective(Boolean canEffective) {
            this.canEffective = canEffective;
            return this;
        }

        public Boolean getChecked() {
            return checked;
        }

        public PromotionCartItem setChecked(Boolean checked) {
            this.checked = checked;
            return this;
        }

        public Long getMmpId() {
            return mmpId;
        }

        public PromotionCartItem setMmpId(Long mmpId) {
            this.mmpId = mmpId;
            return this;
        }

        public Integer getMedicalType() {
            return medicalType;
        }

        public PromotionCartItem setMedicalType(Integer medicalType) {
            this.medicalType = medicalType;
            return this;
        }

        public Long getStoreId() {
            return storeId;
        }

        public PromotionCartItem setStoreId(Long storeId) {
            this.storeId = storeId;
            return this;
        }

        public Integer getTypeOfProduct() {
            return typeOfProduct;
        }

        public PromotionCartItem setTypeOfProduct(Integer typeOfProduct) {
            this.typeOfProduct = typeOfProduct;
            return this;
        }

        public String getChannelCode() {
            return channelCode;
        }

        public PromotionCartItem setChannelCode(String channelCode) {
            this.channelCode = channelCode;
            return this;
        }

    }

}
