// Stand-in for data of the remote product service: the fields its callers set and read.
package ody.soa.product.response;

import java.math.BigDecimal;
import java.util.List;
import ody.soa.SoaSdkData;

public class MerchantProductListStoreMerchantProductWithCacheResponse extends SoaSdkData {

    private static final long serialVersionUID = 1L;

    private Long id;
    private Integer medicalType;
    private String medicalGeneralName;
    private String code;
    private Integer yiqingFlag;
    private String categoryCode;
    private List<SpecVO> specList;
    private Long merchantId;
    private List<MpCombineGroupOutVO> mpCombineGroupList;
    private Integer typeOfProduct;
    private String chineseName;
    private String brandName;
    private String mainPictureUrl;
    private BigDecimal salePriceWithTax;
    private String specification;
    private Long storeId;
    private Integer moduleType;
    private Integer canSale;
    private Long mpId;

    public Long getId() {
        return id;
    }

    public MerchantProductListStoreMerchantProductWithCacheResponse setId(Long id) {
        this.id = id;
        return this;
    }

    public Integer getMedicalType() {
        return medicalType;
    }

    public MerchantProductListStoreMerchantProductWithCacheResponse setMedicalType(Integer medicalType) {
        this.medicalType = medicalType;
        return this;
    }

    public String getMedicalGeneralName() {
        return medicalGeneralName;
    }

    public MerchantProductListStoreMerchantProductWithCacheResponse setMedicalGeneralName(String medicalGeneralName) {
        this.medicalGeneralName = medicalGeneralName;
        return this;
    }

    public String getCode() {
        return code;
    }

    public MerchantProductListStoreMerchantProductWithCacheResponse setCode(String code) {
        this.code = code;
        return this;
    }

    public Integer getYiqingFlag() {
        return yiqingFlag;
    }

    public MerchantProductListStoreMerchantProductWithCacheResponse setYiqingFlag(Integer yiqingFlag) {
        this.yiqingFlag = yiqingFlag;
        return this;
    }

    public String getCategoryCode() {
        return categoryCode;
    }

    public MerchantProductListStoreMerchantProductWithCacheResponse setCategoryCode(String categoryCode) {
        this.categoryCode = categoryCode;
        return this;
    }

    public List<SpecVO> getSpecList() {
        return specList;
    }

    public MerchantProductListStoreMerchantProductWithCacheResponse setSpecList(List<SpecVO> specList) {
        this.specList = specList;
        return this;
    }

    public Long getMerchantId() {
        return merchantId;
    }

    public MerchantProductListStoreMerchantProductWithCacheResponse setMerchantId(Long merchantId) {
        this.merchantId = merchantId;
        return this;
    }

    public List<MpCombineGroupOutVO> getMpCombineGroupList() {
        return mpCombineGroupList;
    }

    public MerchantProductListStoreMerchantProductWithCacheResponse setMpCombineGroupList(List<MpCombineGroupOutVO> mpCombineGroupList) {
        this.mpCombineGroupList = mpCombineGroupList;
        return this;
    }

    public Integer getTypeOfProduct() {
        return typeOfProduct;
    }

    public MerchantProductListStoreMerchantProductWithCacheResponse setTypeOfProduct(Integer typeOfProduct) {
        this.typeOfProduct = typeOfProduct;
        return this;
    }

    public String getChineseName() {
        return chineseName;
    }

    public MerchantProductListStoreMerchantProductWithCacheResponse setChineseName(String chineseName) {
        this.chineseName = chineseName;
        return this;
    }

    public String getBrandName() {
        return brandName;
    }

    public MerchantProductListStoreMerchantProductWithCacheResponse setBrandName(String brandName) {
        this.brandName = brandName;
        return this;
    }

    public String getMainPictureUrl() {
        return mainPictureUrl;
    }

    public MerchantProductListStoreMerchantProductWithCacheResponse setMainPictureUrl(String mainPictureUrl) {
        this.mainPictureUrl = mainPictureUrl;
        return this;
    }

    public BigDecimal getSalePriceWithTax() {
        return salePriceWithTax;
    }

    public MerchantProductListStoreMerchantProductWithCacheResponse setSalePriceWithTax(BigDecimal salePriceWithTax) {
        this.salePriceWithTax = salePriceWithTax;
        return this;
    }

    public String getSpecification() {
        return specification;
    }

    public MerchantProductListStoreMerchantProductWithCacheResponse setSpecification(String specification) {
        this.specification = specification;
        return this;
    }

    public Long getStoreId() {
        return storeId;
    }

    public MerchantProductListStoreMerchantProductWithCacheResponse setStoreId(Long storeId) {
        this.storeId = storeId;
        return this;
    }

    public Integer getModuleType() {
        return moduleType;
    }

    public MerchantProductListStoreMerchantProductWithCacheResponse setModuleType(Integer moduleType) {
        this.moduleType = moduleType;
        return this;
    }

    public Integer getCanSale() {
        return canSale;
    }

    public MerchantProductListStoreMerchantProductWithCacheResponse setCanSale(Integer canSale) {
        this.canSale = canSale;
        return this;
    }

    public Long getMpId() {
        return mpId;
    }

    public MerchantProductListStoreMerchantProductWithCacheResponse setMpId(Long mpId) {
        this.mpId = mpId;
        return this;
    }

    public static class SpecVO extends SoaSdkData {

        private static final long serialVersionUID = 1L;

    }

    public static class MpCombineGroupOutVO extends SoaSdkData {

        private static final long serialVersionUID = 1L;

        private List<MpCombineOutVO> mpCombineList;
        private Long id;
        private String groupName;
        private Integer selectNum;

        public List<MpCombineOutVO> getMpCombineList() {
            return mpCombineList;
        }

        public MpCombineGroupOutVO setMpCombineList(List<MpCombineOutVO> mpCombineList) {
            this.mpCombineList = mpCombineList;
            return this;
        }

        public Long getId() {
            return id;
        }

        public MpCombineGroupOutVO setId(Long id) {
            this.id = id;
            return this;
        }

        public String getGroupName() {
            return groupName;
        }

        public MpCombineGroupOutVO setGroupName(String groupName) {
            this.groupName = groupName;
            return this;
        }

        public Integer getSelectNum() {
            return selectNum;
        }

        public MpCombineGroupOutVO setSelectNum(Integer selectNum) {
            this.selectNum = selectNum;
            return this;
        }

    }

    public static class MpCombineOutVO extends SoaSdkData {

        private static final long serialVersionUID = 1L;

        private Long subMpId;
        private List<MerchantProductListMerchantProductByPageResponse.MpChargingGroupOutVO> mpChargingGroupList;
        private String chineseName;
        private Integer subNum;
        private BigDecimal subAddPrice;
        private Integer orderNum;
        private String mainPictureUrl;
        private Long combineGroupId;

        public Long getSubMpId() {
            return subMpId;
        }

        public MpCombineOutVO setSubMpId(Long subMpId) {
            this.subMpId = subMpId;
            return this;
        }

        public List<MerchantProductListMerchantProductByPageResponse.MpChargingGroupOutVO> getMpChargingGroupList() {
            return mpChargingGroupList;
        }

        public MpCombineOutVO setMpChargingGroupList(List<MerchantProductListMerchantProductByPageResponse.MpChargingGroupOutVO> mpChargingGroupList) {
            this.mpChargingGroupList = mpChargingGroupList;
            return this;
        }

        public String getChineseName() {
            return chineseName;
        }

        public MpCombineOutVO setChineseName(String chineseName) {
            this.chineseName = chineseName;
            return this;
        }

        public Integer getSubNum() {
            return subNum;
        }

        public MpCombineOutVO setSubNum(Integer subNum) {
            this.subNum = subNum;
            return this;
        }

        public BigDecimal getSubAddPrice() {
            return subAddPrice;
        }

        public MpCombineOutVO setSubAddPrice(BigDecimal subAddPrice) {
            this.subAddPrice = subAddPrice;
            return this;
        }

        public Integer getOrderNum() {
            return orderNum;
        }

        public MpCombineOutVO setOrderNum(Integer orderNum) {
            this.orderNum = orderNum;
            return this;
        }

        public String getMainPictureUrl() {
            return mainPictureUrl;
        }

        public MpCombineOutVO setMainPictureUrl(String mainPictureUrl) {
            this.mainPictureUrl = mainPictureUrl;
            return this;
        }

        public Long getCombineGroupId() {
            return combineGroupId;
        }

        public MpCombineOutVO setCombineGroupId(Long combineGroupId) {
            this.combineGroupId = combineGroupId;
            return this;
        }

    }

}
