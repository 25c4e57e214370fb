// Stand-in for data of the remote oms service: the fields its callers set and read.
package ody.soa.oms.response;

import java.util.List;
import ody.soa.SoaSdkData;
import com.alibaba.fastjson.JSONObject;

public class OrderSplitSplitOrderUpgradeResponse extends SoaSdkData {

    private static final long serialVersionUID = 1L;

    private List<JSONObject> orderItemList;
    private Long warehouseId;
    private Long freightTemplateId;
    private Long merchantId;
    private Integer orderType;
    private Integer orderSource;
    private String sysSource;
    private Integer warehouseType;
    private Long storeId;
    private List<JSONObject> childOrderList;

    public List<JSONObject> getOrderItemList() {
        return orderItemList;
    }

    public OrderSplitSplitOrderUpgradeResponse setOrderItemList(List<JSONObject> orderItemList) {
        this.orderItemList = orderItemList;
        return this;
    }

    public Long getWarehouseId() {
        return warehouseId;
    }

    public OrderSplitSplitOrderUpgradeResponse setWarehouseId(Long warehouseId) {
        this.warehouseId = warehouseId;
        return this;
    }

    public Long getFreightTemplateId() {
        return freightTemplateId;
    }

    public OrderSplitSplitOrderUpgradeResponse setFreightTemplateId(Long freightTemplateId) {
        this.freightTemplateId = freightTemplateId;
        return this;
    }

    public Long getMerchantId() {
        return merchantId;
    }

    public OrderSplitSplitOrderUpgradeResponse setMerchantId(Long merchantId) {
        this.merchantId = merchantId;
        return this;
    }

    public Integer getOrderType() {
        return orderType;
    }

    public OrderSplitSplitOrderUpgradeResponse setOrderType(Integer orderType) {
        this.orderType = orderType;
        return this;
    }

    public Integer getOrderSource() {
        return orderSource;
    }

    public OrderSplitSplitOrderUpgradeResponse setOrderSource(Integer orderSource) {
        this.orderSource = orderSource;
        return this;
    }

    public String getSysSource() {
        return sysSource;
    }

    public OrderSplitSplitOrderUpgradeResponse setSysSource(String sysSource) {
        this.sysSource = sysSource;
        return this;
    }

    public Integer getWarehouseType() {
        return warehouseType;
    }

    public OrderSplitSplitOrderUpgradeResponse setWarehouseType(Integer warehouseType) {
        this.warehouseType = warehouseType;
        return this;
    }

    public Long getStoreId() {
        return storeId;
    }

    public OrderSplitSplitOrderUpgradeResponse setStoreId(Long storeId) {
        this.storeId = storeId;
        return this;
    }

    public List<JSONObject> getChildOrderList() {
        return childOrderList;
    }

    public OrderSplitSplitOrderUpgradeResponse setChildOrderList(List<JSONObject> childOrderList) {
        this.childOrderList = childOrderList;
        return this;
    }

}
