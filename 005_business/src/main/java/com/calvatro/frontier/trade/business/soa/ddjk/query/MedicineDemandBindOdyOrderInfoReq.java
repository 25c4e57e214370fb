/*
 * Carries a request that binds a demand (demandNo) to an order (odyOrderCode), with the receiver's
 * contact and address in ReceiverInfo and the demanded goods as a list of MedicineDemandGood. All
 * three classes are plain serializable beans with no validation, so any field may be null and a
 * caller filling the request decides what is required.
 */
package com.calvatro.frontier.trade.business.soa.ddjk.query;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

/**
 * 疾病中心需求单绑定订单信息
 */
public class MedicineDemandBindOdyOrderInfoReq implements Serializable {

    private String odyOrderCode;
    private String demandNo;
    private ReceiverInfo receiver;
    /**
     * The setter stores the list reference it is given, null included, and the getter returns that
     * same reference, so changes made to the list afterwards show through this request.
     */
    private List<MedicineDemandGood> medicineDemandGoodsBindReqList;

    public String getOdyOrderCode() {
        return odyOrderCode;
    }

    public void setOdyOrderCode(String odyOrderCode) {
        this.odyOrderCode = odyOrderCode;
    }

    public String getDemandNo() {
        return demandNo;
    }

    public void setDemandNo(String demandNo) {
        this.demandNo = demandNo;
    }

    public ReceiverInfo getReceiver() {
        return receiver;
    }

    public void setReceiver(ReceiverInfo receiver) {
        this.receiver = receiver;
    }

    public List<MedicineDemandGood> getMedicineDemandGoodsBindReqList() {
        return medicineDemandGoodsBindReqList;
    }

    public void setMedicineDemandGoodsBindReqList(List<MedicineDemandGood> medicineDemandGoodsBindReqList) {
        this.medicineDemandGoodsBindReqList = medicineDemandGoodsBindReqList;
    }

    /**
     * The receiver's address is split into province, city and area names plus a free-text detail
     * line, each a separate String with no format checks.
     */
    public static class ReceiverInfo implements Serializable {

        private String name;
        private String mobile;
        private String provinceName;
        private String cityName;
        private String areaName;
        private String detailAddress;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public String getProvinceName() {
            return provinceName;
        }

        public void setProvinceName(String provinceName) {
            this.provinceName = provinceName;
        }

        public String getCityName() {
            return cityName;
        }

        public void setCityName(String cityName) {
            this.cityName = cityName;
        }

        public String getAreaName() {
            return areaName;
        }

        public void setAreaName(String areaName) {
            this.areaName = areaName;
        }

        public String getDetailAddress() {
            return detailAddress;
        }

        public void setDetailAddress(String detailAddress) {
            this.detailAddress = detailAddress;
        }
    }

    /**
     * One demanded good. goodsId and storeId are Long while skuId is a String, so mapping from
     * InsuranceOrderItemReqVO, whose storeId is a String, or from PrescriptionDiagnoseDrugItem
     * needs type conversion on the way in.
     */
    public static class MedicineDemandGood implements Serializable {

        private Long goodsId;
        private String skuId;
        private Long storeId;
        /**
         * goodsCount is an Integer, whereas InsuranceOrderItemReqVO keeps its quantity as a
         * BigDecimal; moving a value between the two needs a whole number within int range.
         */
        private Integer goodsCount;
        /**
         * The price is a BigDecimal with no scale fixed here, so 12.5 and 12.50 stay distinct
         * values until someone rounds them.
         */
        private BigDecimal goodsPrice;
        private String mainPicture;

        public Long getGoodsId() {
            return goodsId;
        }

        public void setGoodsId(Long goodsId) {
            this.goodsId = goodsId;
        }

        public String getSkuId() {
            return skuId;
        }

        public void setSkuId(String skuId) {
            this.skuId = skuId;
        }

        public Long getStoreId() {
            return storeId;
        }

        public void setStoreId(Long storeId) {
            this.storeId = storeId;
        }

        public Integer getGoodsCount() {
            return goodsCount;
        }

        public void setGoodsCount(Integer goodsCount) {
            this.goodsCount = goodsCount;
        }

        public BigDecimal getGoodsPrice() {
            return goodsPrice;
        }

        public void setGoodsPrice(BigDecimal goodsPrice) {
            this.goodsPrice = goodsPrice;
        }

        public String getMainPicture() {
            return mainPicture;
        }

        public void setMainPicture(String mainPicture) {
            this.mainPicture = mainPicture;
        }
    }
}
