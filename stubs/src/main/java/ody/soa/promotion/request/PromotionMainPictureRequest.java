// Stand-in for data of the remote promotion service: the fields its callers set and read.
package ody.soa.promotion.request;

import java.util.List;
import ody.soa.SoaSdkData;

public class PromotionMainPictureRequest extends SoaSdkData {

    private static final long serialVersionUID = 1L;

    private Long userId;
    private String channelCode;
    private Integer platformId;
    private UserInfoDTO userInfoDTO;
    private List<ProductDTO> productDTOS;

    public Long getUserId() {
        return userId;
    }

    public PromotionMainPictureRequest setUserId(Long userId) {
        this.userId = userId;
        return this;
    }

    public String getChannelCode() {
        return channelCode;
    }

    public PromotionMainPictureRequest setChannelCode(String channelCode) {
        this.channelCode = channelCode;
        return this;
    }

    public Integer getPlatformId() {
        return platformId;
    }

    public PromotionMainPictureRequest setPlatformId(Integer platformId) {
        this.platformId = platformId;
        return this;
    }

    public UserInfoDTO getUserInfoDTO() {
        return userInfoDTO;
    }

    public PromotionMainPictureRequest setUserInfoDTO(UserInfoDTO userInfoDTO) {
        this.userInfoDTO = userInfoDTO;
        return this;
    }

    public List<ProductDTO> getProductDTOS() {
        return productDTOS;
    }

    public PromotionMainPictureRequest setProductDTOS(List<ProductDTO> productDTOS) {
        this.productDTOS = productDTOS;
        return this;
    }

    public static class ProductDTO extends SoaSdkData {

        private static final long serialVersionUID = 1L;

        private Integer medicalType;
        private Long merchantId;
        private Long storeId;
        private Integer typeOfProduct;
        private String channelCode;
        private Long mpId;

        public Integer getMedicalType() {
            return medicalType;
        }

        public ProductDTO setMedicalType(Integer medicalType) {
            this.medicalType = medicalType;
            return this;
        }

        public Long getMerchantId() {
            return merchantId;
        }

        public ProductDTO setMerchantId(Long merchantId) {
            this.merchantId = merchantId;
            return this;
        }

        public Long getStoreId() {
            return storeId;
        }

        public ProductDTO setStoreId(Long storeId) {
            this.storeId = storeId;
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

        public Long getMpId() {
            return mpId;
        }

        public ProductDTO setMpId(Long mpId) {
            this.mpId = mpId;
            return this;
        }

    }

}
