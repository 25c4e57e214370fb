// Stand-in for data of the remote oms service: the fields its callers set and read.
package ody.soa.oms.response;

import ody.soa.SoaSdkData;

public class OrderItemQueryResponse extends SoaSdkData {

    private static final long serialVersionUID = 1L;

    private Object soItemId;
    private Object storeMpId;
    private Object code;
    private Object chineseName;
    private Object productItemNum;
    private Object productPriceSale;

    public Object getSoItemId() {
        return soItemId;
    }

    public OrderItemQueryResponse setSoItemId(Object soItemId) {
        this.soItemId = soItemId;
        return this;
    }

    public Object getStoreMpId() {
        return storeMpId;
    }

    public OrderItemQueryResponse setStoreMpId(Object storeMpId) {
        this.storeMpId = storeMpId;
        return this;
    }

    public Object getCode() {
        return code;
    }

    public OrderItemQueryResponse setCode(Object code) {
        this.code = code;
        return this;
    }

    public Object getChineseName() {
        return chineseName;
    }

    public OrderItemQueryResponse setChineseName(Object chineseName) {
        this.chineseName = chineseName;
        return this;
    }

    public Object getProductItemNum() {
        return productItemNum;
    }

    public OrderItemQueryResponse setProductItemNum(Object productItemNum) {
        this.productItemNum = productItemNum;
        return this;
    }

    public Object getProductPriceSale() {
        return productPriceSale;
    }

    public OrderItemQueryResponse setProductPriceSale(Object productPriceSale) {
        this.productPriceSale = productPriceSale;
        return this;
    }

}
