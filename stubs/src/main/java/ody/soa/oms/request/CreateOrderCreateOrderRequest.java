// Stand-in for a request to the remote oms service: the fields its callers set.
package ody.soa.oms.request;

import java.math.BigDecimal;
import ody.soa.SoaSdkData;
import ody.soa.SoaSdkRequest;

public class CreateOrderCreateOrderRequest extends SoaSdkRequest<CreateOrderCreateOrderRequest, Object> {

    private static final long serialVersionUID = 1L;

    private Object distributorId;
    private Object drugUserIDNumber;
    private Object insuranceCardNumber;
    private Object productCodeBS;
    private Object planCode;
    private Object privilegeSumAmount;
    private Object claimSumAmount;
    private Object userMobile;
    private Integer isCheckPrivilege;
    private String sysSource;
    private Object alipayCouponDiscountAmount;
    private SoOrderRxVO soOrderRxDTO;

    public Object getDistributorId() {
        return distributorId;
    }

    public CreateOrderCreateOrderRequest setDistributorId(Object distributorId) {
        this.distributorId = distributorId;
        return this;
    }

    public Object getDrugUserIDNumber() {
        return drugUserIDNumber;
    }

    public CreateOrderCreateOrderRequest setDrugUserIDNumber(Object drugUserIDNumber) {
        this.drugUserIDNumber = drugUserIDNumber;
        return this;
    }

    public Object getInsuranceCardNumber() {
        return insuranceCardNumber;
    }

    public CreateOrderCreateOrderRequest setInsuranceCardNumber(Object insuranceCardNumber) {
        this.insuranceCardNumber = insuranceCardNumber;
        return this;
    }

    public Object getProductCodeBS() {
        return productCodeBS;
    }

    public CreateOrderCreateOrderRequest setProductCodeBS(Object productCodeBS) {
        this.productCodeBS = productCodeBS;
        return this;
    }

    public Object getPlanCode() {
        return planCode;
    }

    public CreateOrderCreateOrderRequest setPlanCode(Object planCode) {
        this.planCode = planCode;
        return this;
    }

    public Object getPrivilegeSumAmount() {
        return privilegeSumAmount;
    }

    public CreateOrderCreateOrderRequest setPrivilegeSumAmount(Object privilegeSumAmount) {
        this.privilegeSumAmount = privilegeSumAmount;
        return this;
    }

    public Object getClaimSumAmount() {
        return claimSumAmount;
    }

    public CreateOrderCreateOrderRequest setClaimSumAmount(Object claimSumAmount) {
        this.claimSumAmount = claimSumAmount;
        return this;
    }

    public Object getUserMobile() {
        return userMobile;
    }

    public CreateOrderCreateOrderRequest setUserMobile(Object userMobile) {
        this.userMobile = userMobile;
        return this;
    }

    public Integer getIsCheckPrivilege() {
        return isCheckPrivilege;
    }

    public CreateOrderCreateOrderRequest setIsCheckPrivilege(Integer isCheckPrivilege) {
        this.isCheckPrivilege = isCheckPrivilege;
        return this;
    }

    public String getSysSource() {
        return sysSource;
    }

    public CreateOrderCreateOrderRequest setSysSource(String sysSource) {
        this.sysSource = sysSource;
        return this;
    }

    public Object getAlipayCouponDiscountAmount() {
        return alipayCouponDiscountAmount;
    }

    public CreateOrderCreateOrderRequest setAlipayCouponDiscountAmount(Object alipayCouponDiscountAmount) {
        this.alipayCouponDiscountAmount = alipayCouponDiscountAmount;
        return this;
    }

    public SoOrderRxVO getSoOrderRxDTO() {
        return soOrderRxDTO;
    }

    public CreateOrderCreateOrderRequest setSoOrderRxDTO(SoOrderRxVO soOrderRxDTO) {
        this.soOrderRxDTO = soOrderRxDTO;
        return this;
    }

    public static class SoItemSnapshotDTO extends SoaSdkData {

        private static final long serialVersionUID = 1L;

        private Integer productType;
        private BigDecimal itemNum;
        private BigDecimal salePrice;
        private BigDecimal saleTotalPrice;
        private BigDecimal actualUnitPrice;
        private BigDecimal actualTotalPrice;
        private String saleUnit;
        private Integer type;
        private String giftCoupons;

        public Integer getProductType() {
            return productType;
        }

        public SoItemSnapshotDTO setProductType(Integer productType) {
            this.productType = productType;
            return this;
        }

        public BigDecimal getItemNum() {
            return itemNum;
        }

        public SoItemSnapshotDTO setItemNum(BigDecimal itemNum) {
            this.itemNum = itemNum;
            return this;
        }

        public BigDecimal getSalePrice() {
            return salePrice;
        }

        public SoItemSnapshotDTO setSalePrice(BigDecimal salePrice) {
            this.salePrice = salePrice;
            return this;
        }

        public BigDecimal getSaleTotalPrice() {
            return saleTotalPrice;
        }

        public SoItemSnapshotDTO setSaleTotalPrice(BigDecimal saleTotalPrice) {
            this.saleTotalPrice = saleTotalPrice;
            return this;
        }

        public BigDecimal getActualUnitPrice() {
            return actualUnitPrice;
        }

        public SoItemSnapshotDTO setActualUnitPrice(BigDecimal actualUnitPrice) {
            this.actualUnitPrice = actualUnitPrice;
            return this;
        }

        public BigDecimal getActualTotalPrice() {
            return actualTotalPrice;
        }

        public SoItemSnapshotDTO setActualTotalPrice(BigDecimal actualTotalPrice) {
            this.actualTotalPrice = actualTotalPrice;
            return this;
        }

        public String getSaleUnit() {
            return saleUnit;
        }

        public SoItemSnapshotDTO setSaleUnit(String saleUnit) {
            this.saleUnit = saleUnit;
            return this;
        }

        public Integer getType() {
            return type;
        }

        public SoItemSnapshotDTO setType(Integer type) {
            this.type = type;
            return this;
        }

        public String getGiftCoupons() {
            return giftCoupons;
        }

        public SoItemSnapshotDTO setGiftCoupons(String giftCoupons) {
            this.giftCoupons = giftCoupons;
            return this;
        }

    }

    public static class SoOrderRxVO extends SoaSdkData {

        private static final long serialVersionUID = 1L;

    }

}
