// Stand-in for data of the remote product service: the fields its callers set and read.
package ody.soa.product.response;

import java.math.BigDecimal;
import java.util.List;
import ody.soa.SoaSdkData;

public class MerchantProductListCombineMerchantProductByPageResponse extends SoaSdkData {

    private static final long serialVersionUID = 1L;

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
