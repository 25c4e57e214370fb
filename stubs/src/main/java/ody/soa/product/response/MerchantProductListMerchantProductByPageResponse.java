// Stand-in for data of the remote product service: the fields its callers set and read.
package ody.soa.product.response;

import ody.soa.SoaSdkData;

public class MerchantProductListMerchantProductByPageResponse extends SoaSdkData {

    private static final long serialVersionUID = 1L;

    public static class MeasurementUnitOutVO extends SoaSdkData {

        private static final long serialVersionUID = 1L;

        private Object measurementUnit;
        private Object measurementUnitCode;
        private Object conversionRate;
        private Object isStandard;

        public Object getMeasurementUnit() {
            return measurementUnit;
        }

        public MeasurementUnitOutVO setMeasurementUnit(Object measurementUnit) {
            this.measurementUnit = measurementUnit;
            return this;
        }

        public Object getMeasurementUnitCode() {
            return measurementUnitCode;
        }

        public MeasurementUnitOutVO setMeasurementUnitCode(Object measurementUnitCode) {
            this.measurementUnitCode = measurementUnitCode;
            return this;
        }

        public Object getConversionRate() {
            return conversionRate;
        }

        public MeasurementUnitOutVO setConversionRate(Object conversionRate) {
            this.conversionRate = conversionRate;
            return this;
        }

        public Object getIsStandard() {
            return isStandard;
        }

        public MeasurementUnitOutVO setIsStandard(Object isStandard) {
            this.isStandard = isStandard;
            return this;
        }

    }

    public static class MpChargingGroupOutVO extends SoaSdkData {

        private static final long serialVersionUID = 1L;

        private Object mpChargingList;
        private Object id;
        private Object groupName;

        public Object getMpChargingList() {
            return mpChargingList;
        }

        public MpChargingGroupOutVO setMpChargingList(Object mpChargingList) {
            this.mpChargingList = mpChargingList;
            return this;
        }

        public Object getId() {
            return id;
        }

        public MpChargingGroupOutVO setId(Object id) {
            this.id = id;
            return this;
        }

        public Object getGroupName() {
            return groupName;
        }

        public MpChargingGroupOutVO setGroupName(Object groupName) {
            this.groupName = groupName;
            return this;
        }

    }

    public static class MpChargingOutVO extends SoaSdkData {

        private static final long serialVersionUID = 1L;

        private Object measurementUnitOutVO;
        private Object id;
        private Object chargingName;
        private Object merchantProductId;
        private Object chineseName;
        private Object wastageNum;
        private Object merchantMpId;
        private Object storeId;
        private Object chargingGroupId;

        public Object getMeasurementUnitOutVO() {
            return measurementUnitOutVO;
        }

        public MpChargingOutVO setMeasurementUnitOutVO(Object measurementUnitOutVO) {
            this.measurementUnitOutVO = measurementUnitOutVO;
            return this;
        }

        public Object getId() {
            return id;
        }

        public MpChargingOutVO setId(Object id) {
            this.id = id;
            return this;
        }

        public Object getChargingName() {
            return chargingName;
        }

        public MpChargingOutVO setChargingName(Object chargingName) {
            this.chargingName = chargingName;
            return this;
        }

        public Object getMerchantProductId() {
            return merchantProductId;
        }

        public MpChargingOutVO setMerchantProductId(Object merchantProductId) {
            this.merchantProductId = merchantProductId;
            return this;
        }

        public Object getChineseName() {
            return chineseName;
        }

        public MpChargingOutVO setChineseName(Object chineseName) {
            this.chineseName = chineseName;
            return this;
        }

        public Object getWastageNum() {
            return wastageNum;
        }

        public MpChargingOutVO setWastageNum(Object wastageNum) {
            this.wastageNum = wastageNum;
            return this;
        }

        public Object getMerchantMpId() {
            return merchantMpId;
        }

        public MpChargingOutVO setMerchantMpId(Object merchantMpId) {
            this.merchantMpId = merchantMpId;
            return this;
        }

        public Object getStoreId() {
            return storeId;
        }

        public MpChargingOutVO setStoreId(Object storeId) {
            this.storeId = storeId;
            return this;
        }

        public Object getChargingGroupId() {
            return chargingGroupId;
        }

        public MpChargingOutVO setChargingGroupId(Object chargingGroupId) {
            this.chargingGroupId = chargingGroupId;
            return this;
        }

    }

    public static class MpCombineGroupOutVO extends SoaSdkData {

        private static final long serialVersionUID = 1L;

        private Object mpCombineList;
        private Object id;
        private Object groupName;

        public Object getMpCombineList() {
            return mpCombineList;
        }

        public MpCombineGroupOutVO setMpCombineList(Object mpCombineList) {
            this.mpCombineList = mpCombineList;
            return this;
        }

        public Object getId() {
            return id;
        }

        public MpCombineGroupOutVO setId(Object id) {
            this.id = id;
            return this;
        }

        public Object getGroupName() {
            return groupName;
        }

        public MpCombineGroupOutVO setGroupName(Object groupName) {
            this.groupName = groupName;
            return this;
        }

    }

    public static class MpCombineOutVO extends SoaSdkData {

        private static final long serialVersionUID = 1L;

        private Object subMpId;
        private Object mpChargingGroupList;
        private Object chineseName;
        private Object subNum;
        private Object subAddPrice;
        private Object orderNum;
        private Object mainPictureUrl;

        public Object getSubMpId() {
            return subMpId;
        }

        public MpCombineOutVO setSubMpId(Object subMpId) {
            this.subMpId = subMpId;
            return this;
        }

        public Object getMpChargingGroupList() {
            return mpChargingGroupList;
        }

        public MpCombineOutVO setMpChargingGroupList(Object mpChargingGroupList) {
            this.mpChargingGroupList = mpChargingGroupList;
            return this;
        }

        public Object getChineseName() {
            return chineseName;
        }

        public MpCombineOutVO setChineseName(Object chineseName) {
            this.chineseName = chineseName;
            return this;
        }

        public Object getSubNum() {
            return subNum;
        }

        public MpCombineOutVO setSubNum(Object subNum) {
            this.subNum = subNum;
            return this;
        }

        public Object getSubAddPrice() {
            return subAddPrice;
        }

        public MpCombineOutVO setSubAddPrice(Object subAddPrice) {
            this.subAddPrice = subAddPrice;
            return this;
        }

        public Object getOrderNum() {
            return orderNum;
        }

        public MpCombineOutVO setOrderNum(Object orderNum) {
            this.orderNum = orderNum;
            return this;
        }

        public Object getMainPictureUrl() {
            return mainPictureUrl;
        }

        public MpCombineOutVO setMainPictureUrl(Object mainPictureUrl) {
            this.mainPictureUrl = mainPictureUrl;
            return this;
        }

    }

}
