// Stand-in for data of the remote oms service: the fields its callers set and read.
package ody.soa.oms.response;

import ody.soa.SoaSdkData;

public class SoItemPointExchangeSoaGetExchangedNumForUserIdAndStoreMpIdResponse extends SoaSdkData {

    private static final long serialVersionUID = 1L;

    private Integer toatlExchangedNum;

    public Integer getToatlExchangedNum() {
        return toatlExchangedNum;
    }

    public SoItemPointExchangeSoaGetExchangedNumForUserIdAndStoreMpIdResponse setToatlExchangedNum(Integer toatlExchangedNum) {
        this.toatlExchangedNum = toatlExchangedNum;
        return this;
    }

}
