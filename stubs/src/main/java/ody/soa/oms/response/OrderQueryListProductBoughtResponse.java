// Stand-in for data of the remote oms service: the fields its callers set and read.
package ody.soa.oms.response;

import java.util.List;
import ody.soa.SoaSdkData;
import com.alibaba.fastjson.JSONObject;

public class OrderQueryListProductBoughtResponse extends SoaSdkData {

    private static final long serialVersionUID = 1L;

    private Long mpid;
    private Integer buyNum;
    private Integer itemType;
    private List<JSONObject> childProductList;

    public Long getMpid() {
        return mpid;
    }

    public OrderQueryListProductBoughtResponse setMpid(Long mpid) {
        this.mpid = mpid;
        return this;
    }

    public Integer getBuyNum() {
        return buyNum;
    }

    public OrderQueryListProductBoughtResponse setBuyNum(Integer buyNum) {
        this.buyNum = buyNum;
        return this;
    }

    public Integer getItemType() {
        return itemType;
    }

    public OrderQueryListProductBoughtResponse setItemType(Integer itemType) {
        this.itemType = itemType;
        return this;
    }

    public List<JSONObject> getChildProductList() {
        return childProductList;
    }

    public OrderQueryListProductBoughtResponse setChildProductList(List<JSONObject> childProductList) {
        this.childProductList = childProductList;
        return this;
    }

}
