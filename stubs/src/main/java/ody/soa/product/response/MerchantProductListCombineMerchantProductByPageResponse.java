// Stand-in for data of the remote product service: the fields its callers set and read.
package ody.soa.product.response;

import ody.soa.SoaSdkData;

public class MerchantProductListCombineMerchantProductByPageResponse extends SoaSdkData {

    private static final long serialVersionUID = 1L;

    public static class MpCombineGroupOutVO extends SoaSdkData {

        private static final long serialVersionUID = 1L;

        private Object id;
        private Object selectNum;
        private Object mpCombineList;

        public Object getId() {
            return id;
        }

        public MpCombineGroupOutVO setId(Object id) {
            this.id = id;
            return this;
        }

        public Object getSelectNum() {
            return selectNum;
        }

        public MpCombineGroupOutVO setSelectNum(Object selectNum) {
            this.selectNum = selectNum;
            return this;
        }

        public Object getMpCombineList() {
            return mpCombineList;
        }

        public MpCombineGroupOutVO setMpCombineList(Object mpCombineList) {
            this.mpCombineList = mpCombineList;
            return this;
        }

    }

    public static class MpCombineOutVO extends SoaSdkData {

        private static final long serialVersionUID = 1L;

        private Object combineGroupId;
        private Object subNum;
        private Object subMpId;

        public Object getCombineGroupId() {
            return combineGroupId;
        }

        public MpCombineOutVO setCombineGroupId(Object combineGroupId) {
            this.combineGroupId = combineGroupId;
            return this;
        }

        public Object getSubNum() {
            return subNum;
        }

        public MpCombineOutVO setSubNum(Object subNum) {
            this.subNum = subNum;
            return this;
        }

        public Object getSubMpId() {
            return subMpId;
        }

        public MpCombineOutVO setSubMpId(Object subMpId) {
            this.subMpId = subMpId;
            return this;
        }

    }

}
