/*
 * Carries the stock figures of one merchant product in one warehouse together with the context of
 * a stock operation: the related business number and its numeric type, the product and merchant
 * codes, request and source identifiers, a remark and two check flags. Because it extends
 * Pagination, the same object can also carry paging parameters when it is sent as a query. Every
 * field is private and reached through a getter and setter that only read or assign it, with no
 * validation, defaulting or conversion, so nulls and inconsistent counts pass through untouched.
 * toString renders every field declared here on one line.
 */
package com.calvatro.frontier.global.business.model.stock.remote;

import com.calvatro.page.Pagination;

import java.io.Serializable;

/**
 * Pagination supplies the inherited paging state, and this subclass adds no paging logic of its
 * own.
 */
public class MerchantProductWarehouseStockDTO extends Pagination implements Serializable {

    /**
     * This fixes the version of the serialized form. Changing it makes bytes written with the old
     * value fail to deserialize into this class.
     */
    private static final long serialVersionUID = 330236291312093941L;


    /**
     * Boxed Long, so null means the value was not supplied rather than zero. No setter here
     * relates it to unlockStock or to the other stock counts.
     */
    private Long lockStock;

    private Long unlockStock;

    /**
     * The class enforces no uniqueness or non-null rule on this id or on merchantProductId,
     * productId and warehouseId.
     */
    private Long id;

    /**
     * 商家商品id
     */
    private Long merchantProductId;

    /**
     * 标准商品id
     */
    private Long productId;

    /**
     * 商家id
     */
    private Long merchantId;

    /**
     * 仓库ID
     */
    private Long warehouseId;

    /**
     * Nothing here computes this from realStockNum or realFrozenStockNum. The value the caller
     * sets is returned unchanged, including null or a negative number.
     */
    private Long availableStockNum;

    /**
     * 真正库存
     */
    private Long realStockNum;

    /**
     * 客户下单真正冻结库存
     */
    private Long realFrozenStockNum;

    /**
     * 优先级
     */
    private Integer pmWarehousePriority;

    /**
     * 有效性 0:无效，1:有效
     */
    private Integer isAvailable;

    /**
     * 逻辑删除 0:未删除，1:已删除
     */
    private Integer isDeleted;

    /**
     * 公司id
     */
    private Long companyId;

    /**
     * 业务相关号(订单号/采购单号/调拨单号/销售退货单号)
     */
    private String relationNo;

    /**
     * 1:订单
     * 2:采购单
     * 3:调拨单
     * 4:销售退货单
     * 5:第三方退单解冻(针对复合订单退款等未主动取消的)
     */
    private Integer type;

    /**
     * 标准商品编码
     */
    private String productCode;

    /**
     * 商家商品编码
     */
    private String merchantProductCode;

    /** 是否是活动订单 */
    private boolean activityOrder;

    /** 期望上下架 */
    private Integer expectedAvaliableState;

    /**
     * 操作备注
     */
    private String remark;

    /**
     * sn, requestId and sourceSystem are stored as given. toString wraps each in single quotes, so
     * an unset one prints as sn='null'.
     */
    private String sn;

    private String requestId;

    private String sourceSystem;

    /**
     * Integer flag with no range check: null, 0, 1 or any other number is accepted and returned as
     * is.
     */
    private Integer isThirdCode;

    /**
     * A String rather than a date type, so the caller decides its format and it is never parsed or
     * validated here.
     */
    private String operateTime;

    private String terminalId;


    public String getTerminalId() {
        return terminalId;
    }

    public void setTerminalId(String terminalId) {
        this.terminalId = terminalId;
    }

    public Long getAvailableStockNum() {
        return availableStockNum;
    }

    public void setAvailableStockNum(Long availableStockNum) {
        this.availableStockNum = availableStockNum;
    }




    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getMerchantProductId() {
        return merchantProductId;
    }

    public void setMerchantProductId(Long merchantProductId) {
        this.merchantProductId = merchantProductId;
    }

    public Long getProductId() {
        return productId;
    }

    public void setProductId(Long productId) {
        this.productId = productId;
    }

    public Long getMerchantId() {
        return merchantId;
    }

    public void setMerchantId(Long merchantId) {
        this.merchantId = merchantId;
    }

    public Long getWarehouseId() {
        return warehouseId;
    }

    public void setWarehouseId(Long warehouseId) {
        this.warehouseId = warehouseId;
    }

    public Long getRealStockNum() {
        return realStockNum;
    }

    public void setRealStockNum(Long realStockNum) {
        this.realStockNum = realStockNum;
    }


    public Long getRealFrozenStockNum() {
        return realFrozenStockNum;
    }

    public void setRealFrozenStockNum(Long realFrozenStockNum) {
        this.realFrozenStockNum = realFrozenStockNum;
    }

    public Integer getPmWarehousePriority() {
        return pmWarehousePriority;
    }

    public void setPmWarehousePriority(Integer pmWarehousePriority) {
        this.pmWarehousePriority = pmWarehousePriority;
    }

    public Integer getIsAvailable() {
        return isAvailable;
    }

    public void setIsAvailable(Integer isAvailable) {
        this.isAvailable = isAvailable;
    }

    public Integer getIsDeleted() {
        return isDeleted;
    }

    public void setIsDeleted(Integer isDeleted) {
        this.isDeleted = isDeleted;
    }


    public Long getCompanyId() {
        return companyId;
    }

    public void setCompanyId(Long companyId) {
        this.companyId = companyId;
    }

    public Long getLockStock() {
        return lockStock;
    }

    public void setLockStock(Long lockStock) {
        this.lockStock = lockStock;
    }

    public Long getUnlockStock() {
        return unlockStock;
    }

    public void setUnlockStock(Long unlockStock) {
        this.unlockStock = unlockStock;
    }

    public String getRelationNo() {
        return relationNo;
    }

    public void setRelationNo(String relationNo) {
        this.relationNo = relationNo;
    }

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public String getProductCode() {
        return productCode;
    }

    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }

    public String getMerchantProductCode() {
        return merchantProductCode;
    }

    public void setMerchantProductCode(String merchantProductCode) {
        this.merchantProductCode = merchantProductCode;
    }

    /**
     * Backed by a primitive boolean, so a new instance reports false until set. toString prints it
     * under the key isActivityOrder.
     */
    public boolean isActivityOrder() {
        return activityOrder;
    }

    public void setActivityOrder(boolean activityOrder) {
        this.activityOrder = activityOrder;
    }

    public Integer getExpectedAvaliableState() {
        return expectedAvaliableState;
    }

    public void setExpectedAvaliableState(Integer expectedAvaliableState) {
        this.expectedAvaliableState = expectedAvaliableState;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getSn() {
        return sn;
    }

    public void setSn(String sn) {
        this.sn = sn;
    }

    public String getRequestId() {
        return requestId;
    }

    public void setRequestId(String requestId) {
        this.requestId = requestId;
    }

    public String getSourceSystem() {
        return sourceSystem;
    }

    public void setSourceSystem(String sourceSystem) {
        this.sourceSystem = sourceSystem;
    }

    public Integer getIsThirdCode() {
        return isThirdCode;
    }

    public void setIsThirdCode(Integer isThirdCode) {
        this.isThirdCode = isThirdCode;
    }

    public String getOperateTime() {
        return operateTime;
    }

    public void setOperateTime(String operateTime) {
        this.operateTime = operateTime;
    }

    public boolean isCheckBeforeOp() {
        return checkBeforeOp;
    }

    public void setCheckBeforeOp(boolean checkBeforeOp) {
        this.checkBeforeOp = checkBeforeOp;
    }

    /**
     * Declared after its accessors but initialized to true on construction, so isCheckBeforeOp
     * returns true until setCheckBeforeOp(false) is called.
     */
    private boolean checkBeforeOp = true;

    /**
     * Boxed Boolean with no initializer, so it has three states (null, true and false) and starts
     * as null. Unboxing getCheckIsTotalAllStock() into a boolean without a null check throws
     * NullPointerException.
     */
    private Boolean checkIsTotalAllStock;

    public Boolean getCheckIsTotalAllStock() {
        return checkIsTotalAllStock;
    }

    public void setCheckIsTotalAllStock(Boolean checkIsTotalAllStock) {
        this.checkIsTotalAllStock = checkIsTotalAllStock;
    }

    @Override
    public String toString() {
        // Lists every field declared here, with string fields quoted and the others bare, for
        // example relationNo='A1', type=2. The paging state inherited from Pagination is not
        // included.
        return "MerchantProductWarehouseStockDTO{" +
                "lockStock=" + lockStock +
                ", unlockStock=" + unlockStock +
                ", id=" + id +
                ", merchantProductId=" + merchantProductId +
                ", productId=" + productId +
                ", merchantId=" + merchantId +
                ", warehouseId=" + warehouseId +
                ", availableStockNum=" + availableStockNum +
                ", realStockNum=" + realStockNum +
                ", realFrozenStockNum=" + realFrozenStockNum +
                ", pmWarehousePriority=" + pmWarehousePriority +
                ", isAvailable=" + isAvailable +
                ", isDeleted=" + isDeleted +
                ", companyId=" + companyId +
                ", relationNo='" + relationNo + '\'' +
                ", type=" + type +
                ", productCode='" + productCode + '\'' +
                ", merchantProductCode='" + merchantProductCode + '\'' +
                ", isActivityOrder=" + activityOrder +
                ", expectedAvaliableState=" + expectedAvaliableState +
                ", remark='" + remark + '\'' +
                ", sn='" + sn + '\'' +
                ", requestId='" + requestId + '\'' +
                ", sourceSystem='" + sourceSystem + '\'' +
                ", isThirdCode=" + isThirdCode +
                ", operateTime='" + operateTime + '\'' +
                ", terminalId='" + terminalId + '\'' +
                ", checkBeforeOp=" + checkBeforeOp +
                ", checkIsTotalAllStock=" + checkIsTotalAllStock +
                '}';
    }
}
