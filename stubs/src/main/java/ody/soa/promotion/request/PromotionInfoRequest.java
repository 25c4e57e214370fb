// Stand-in for a request to the remote promotion service: the fields its callers set.
package ody.soa.promotion.request;

import java.math.BigDecimal;
import java.util.List;
import ody.soa.SoaSdkData;
import ody.soa.SoaSdkRequest;
import com.alibaba.fastjson.JSONObject;

public class PromotionInfoRequest extends SoaSdkRequest<PromotionInfoRequest, JSONObject> {

    private static final long serialVersionUID = 1L;

    private UserInfoDTO userInfoDTO;
    private Integer platformId;
    private Long userId;
    private String sysCode;
    private List<ProductDTO> productDTOS;
    private String mpIds;

    public UserInfoDTO getUserInfoDTO() {
        return userInfoDTO;
    }

    public PromotionInfoRequest setUserInfoDTO(UserInfoDTO userInfoDTO) {
        this.userInfoDTO = userInfoDTO;
        return this;
    }

    public Integer getPlatformId() {
        return platformId;
    }

    public PromotionInfoRequest setPlatformId(Integer platformId) {
        this.platformId = platformId;
        return this;
    }

    public Long getUserId() {
        return userId;
    }

    public PromotionInfoRequest setUserId(Long userId) {
        this.userId = userId;
        return this;
    }

    public String getSysCode() {
        return sysCode;
    }

    public PromotionInfoRequest setSysCode(String sysCode) {
        this.sysCode = sysCode;
        return this;
    }

    public List<ProductDTO> getProductDTOS() {
        return productDTOS;
    }

    public PromotionInfoRequest setProductDTOS(List<ProductDTO> productDTOS) {
        this.productDTOS = productDTOS;
        return this;
    }

    public String getMpIds() {
        return mpIds;
    }

    public PromotionInfoRequest setMpIds(String mpIds) {
        this.mpIds = mpIds;
        return this;
    }

    public static class ProductDTO extends SoaSdkData {

        private static final long serialVersionUID = 1L;

        private Integer medicalType;
        private Long storeId;
        private Long merchantId;
        private Integer typeOfProduct;
        private String channelCode;
        private BigDecimal salePriceWithTax;
        private BigDecimal purchasePriceWithTax;
        private Long mpId;

        public Integer getMedicalType() {
            return medicalType;
        }

        public ProductDTO setMedicalType(Integer medicalType) {
            this.medicalType = medicalType;
            return this;
        }

        public Long getStoreId() {
            return storeId;
        }

        public ProductDTO setStoreId(Long storeId) {
            this.storeId = storeId;
            return this;
        }

        public Long getMerchantId() {
            return merchantId;
        }

        public ProductDTO setMerchantId(Long merchantId) {
            this.merchantId = merchantId;
            return this;
        }

        public Integer getTypeOfProduct() {
            return typeOfProduct;
        }

        public ProductDTO setTypeOfProduct(Integer typeOfProduct) {
            this.typeOfProduct = typeOfProduct;
            return this;
        }

        public String getChannelCode() {
            return channelCode;
        }

        public ProductDTO setChannelCode(String channelCode) {
            this.channelCode = channelCode;
            return this;
        }

        public BigDecimal getSalePriceWithTax() {
            return salePriceWithTax;
        }

        public ProductDTO setSalePriceWithTax(BigDecimal salePriceWithTax) {
            this.salePriceWithTax = salePriceWithTax;
            return this;
        }

        public BigDecimal getPurchasePriceWithTax() {
            return purchasePriceWithTax;
        }

        public ProductDTO setPurchasePriceWithTax(BigDecimal purchasePriceWithTax) {
            this.purchasePriceWithTax = purchasePriceWithTax;
            return this;
        }

        public Long getMpId() {
            return mpId;
        }

        public ProductDTO setMpId(Long mpId) {
            this.mpId = mpId;
            return this;
        }

    }

}
