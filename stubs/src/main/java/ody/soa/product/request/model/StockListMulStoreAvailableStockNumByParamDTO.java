// Stand-in for data of the remote product service: the fields its callers set and read.
package ody.soa.product.request.model;

import ody.soa.SoaSdkData;

public class StockListMulStoreAvailableStockNumByParamDTO extends SoaSdkData {

    private static final long serialVersionUID = 1L;

    private Long itemId;
    private String areaCode;

    public Long getItemId() {
        return itemId;
    }

    public StockListMulStoreAvailableStockNumByParamDTO setItemId(Long itemId) {
        this.itemId = itemId;
        return this;
    }

    public String getAreaCode() {
        return areaCode;
    }

    public StockListMulStoreAvailableStockNumByParamDTO setAreaCode(String areaCode) {
        this.areaCode = areaCode;
        return this;
    }

}
