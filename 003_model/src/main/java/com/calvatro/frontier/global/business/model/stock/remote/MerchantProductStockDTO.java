/*
 * Carries merchant product stock in two roles: single-record values such as real, frozen and
 * on-sale quantities, and query criteria such as id lists, a stock range, sort switches and a
 * page-query switch. It extends Pagination, so instances also carry that superclass's state. Every
 * accessor simply reads or writes its field. Filtering, sorting and paging are left to whatever
 * consumes the object, and no criterion is checked against another. It also nests one
 * MerchantProductWarehouseDTO for warehouse details.
 */
package com.calvatro.frontier.global.business.model.stock.remote;

import com.calvatro.page.Pagination;

import java.io.Serializable;
import java.util.List;

/**
 * 商家商品库存Dto
 */
public class MerchantProductStockDTO extends Pagination implements Serializable {
    /**
     * Fixed so that the serialized form stays compatible across recompiles when fields change;
     * altering this number makes earlier serialized instances fail to deserialize.
     */
    private static final long serialVersionUID = 2402185260698471185L;
    private Long merchantProductId;
    private Long warehouseId;
    private Long productId;
    private Long realStockNum;
    private Long realFrozenStockNum;
    private Long onSalesStockNum;
    private Long merchantId;
    private Long companyId;
    /**
     * The four id lists are stored by reference through their setters, so a caller that edits a
     * list after passing it in changes this object's criteria too; null and empty lists are both
     * accepted and are not told apart here.
     */
    private List<Long> merchantProductIdList;
    private List<Long> warehouseIdList;
    private List<Long> merchantIdList;
    private List<Long> productIdList;
    private Integer isAvailable;
    private Integer isDeleted;
    //虚拟仓和组关联表
    private Long virtualWarehouseGroupId;
    //虚拟仓组ids
    private List<Long> virtualWarehouseGroupIds;
    //分组类型
    private Integer groupType;
    //是否分页查询
    private Integer isPageQuery;
    //关联方名或sku，spu,barcode
    private String relationNo;
    //库存数量开始和结束
    private Integer realStockNumStart;
    /**
     * The range bounds are Integer while realStockNum is Long, so neither bound can express a
     * figure above Integer.MAX_VALUE (2147483647); either bound may be null, and nothing checks
     * that start is at most end.
     */
    private Integer realStockNumEnd;

    //控制是否按库存数排序
    private Integer orderByRealStockNum;

    //控制是否按锁定库存数排序
    private Integer orderByRealFrozenStockNum;
    
    // 可用库存状态 1有可用库存，2没有可用库存
    public Integer stockNumCanUseStatus;
    /**
     * Like stockNumCanUseStatus above, this field is public, so it can be written directly as well
     * as through its accessors, and both paths change the same value.
     */
    public Integer isAvailable2;
    // 可用中心仓 信息
    private MerchantProductWarehouseDTO warehouseDTO;
    
    public Integer getIsAvailable2() {
		return isAvailable2;
	}

	public void setIsAvailable2(Integer isAvailable2) {
		this.isAvailable2 = isAvailable2;
	}

	/**
	 * May also return null, which is neither of the two documented states; nothing here maps null
	 * to a default.
	 */
	public Integer getStockNumCanUseStatus() {
		return stockNumCanUseStatus;
	}

	public void setStockNumCanUseStatus(Integer stockNumCanUseStatus) {
		this.stockNumCanUseStatus = stockNumCanUseStatus;
	}

	/**
	 * An Integer switch rather than a boolean, so it can also be null; which values mean on or off
	 * is up to the consumer, and nothing here constrains them.
	 */
	public Integer getOrderByRealStockNum() {
        return orderByRealStockNum;
    }

    public void setOrderByRealStockNum(Integer orderByRealStockNum) {
        this.orderByRealStockNum = orderByRealStockNum;
    }

    public Integer getOrderByRealFrozenStockNum() {
        return orderByRealFrozenStockNum;
    }

    public void setOrderByRealFrozenStockNum(Integer orderByRealFrozenStockNum) {
        this.orderByRealFrozenStockNum = orderByRealFrozenStockNum;
    }

    public Long getOnSalesStockNum() {
        return onSalesStockNum;
    }

    public void setOnSalesStockNum(Long onSalesStockNum) {
        this.onSalesStockNum = onSalesStockNum;
    }

    public Integer getRealStockNumStart() {
        return realStockNumStart;
    }

    public void setRealStockNumStart(Integer realStockNumStart) {
        this.realStockNumStart = realStockNumStart;
    }

    public Integer getRealStockNumEnd() {
        return realStockNumEnd;
    }

    public void setRealStockNumEnd(Integer realStockNumEnd) {
        this.realStockNumEnd = realStockNumEnd;
    }

    public Long getMerchantId() {
        return merchantId;
    }

    public void setMerchantId(Long merchantId) {
        this.merchantId = merchantId;
    }

    public Long getCompanyId() {
        return companyId;
    }

    public void setCompanyId(Long companyId) {
        this.companyId = companyId;
    }
    public Long getProductId() {
        return productId;
    }

    public void setProductId(Long productId) {
        this.productId = productId;
    }

    public Long getMerchantProductId() {
        return merchantProductId;
    }

    public void setMerchantProductId(Long merchantProductId) {
        this.merchantProductId = merchantProductId;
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

    public Long getWarehouseId() {
        return warehouseId;
    }

    public void setWarehouseId(Long warehouseId) {
        this.warehouseId = warehouseId;
    }

    public List<Long> getMerchantProductIdList() {
        return merchantProductIdList;
    }

    public void setMerchantProductIdList(List<Long> merchantProductIdList) {
        this.merchantProductIdList = merchantProductIdList;
    }

    public List<Long> getVirtualWarehouseGroupIds() {
        return virtualWarehouseGroupIds;
    }

    public void setVirtualWarehouseGroupIds(List<Long> virtualWarehouseGroupIds) {
        this.virtualWarehouseGroupIds = virtualWarehouseGroupIds;
    }

    public List<Long> getWarehouseIdList() {
        return warehouseIdList;
    }

    public void setWarehouseIdList(List<Long> warehouseIdList) {
        this.warehouseIdList = warehouseIdList;
    }

    public List<Long> getMerchantIdList() {
        return merchantIdList;
    }

    public void setMerchantIdList(List<Long> merchantIdList) {
        this.merchantIdList = merchantIdList;
    }

    public List<Long> getProductIdList() {
        return productIdList;
    }

    public void setProductIdList(List<Long> productIdList) {
        this.productIdList = productIdList;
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

    public Long getVirtualWarehouseGroupId() {
        return virtualWarehouseGroupId;
    }

    public void setVirtualWarehouseGroupId(Long virtualWarehouseGroupId) {
        this.virtualWarehouseGroupId = virtualWarehouseGroupId;
    }

    public Integer getGroupType() {
        return groupType;
    }

    public void setGroupType(Integer groupType) {
        this.groupType = groupType;
    }

    public Integer getIsPageQuery() {
        return isPageQuery;
    }

    /**
     * Only assigns the flag; it does not touch any inherited Pagination values, so those stay as
     * set even when paging is turned off.
     */
    public void setIsPageQuery(Integer isPageQuery) {
        this.isPageQuery = isPageQuery;
    }

    public String getRelationNo() {
        return relationNo;
    }

    public void setRelationNo(String relationNo) {
        this.relationNo = relationNo;
    }

    
    /**
     * Returns the held reference itself; warehouseDTO is the only instance field left out of
     * toString, so it never shows in output built from that method.
     */
    public MerchantProductWarehouseDTO getWarehouseDTO() {
		return warehouseDTO;
	}

	public void setWarehouseDTO(MerchantProductWarehouseDTO warehouseDTO) {
		this.warehouseDTO = warehouseDTO;
	}

	/**
	 * Concatenates this class's own fields only, not those of Pagination; relationNo alone is
	 * wrapped in single quotes, so a null relationNo prints as 'null'.
	 */
	@Override
    public String toString() {
        return "MerchantProductStockDTO{" +
                "merchantProductId=" + merchantProductId +
                ", warehouseId=" + warehouseId +
                ", productId=" + productId +
                ", realStockNum=" + realStockNum +
                ", realFrozenStockNum=" + realFrozenStockNum +
                ", onSalesStockNum=" + onSalesStockNum +
                ", merchantId=" + merchantId +
                ", companyId=" + companyId +
                ", merchantProductIdList=" + merchantProductIdList +
                ", warehouseIdList=" + warehouseIdList +
                ", merchantIdList=" + merchantIdList +
                ", productIdList=" + productIdList +
                ", isAvailable=" + isAvailable +
                ", isDeleted=" + isDeleted +
                ", virtualWarehouseGroupId=" + virtualWarehouseGroupId +
                ", virtualWarehouseGroupIds=" + virtualWarehouseGroupIds +
                ", groupType=" + groupType +
                ", isPageQuery=" + isPageQuery +
                ", relationNo='" + relationNo + '\'' +
                ", realStockNumStart=" + realStockNumStart +
                ", realStockNumEnd=" + realStockNumEnd +
                ", orderByRealStockNum=" + orderByRealStockNum +
                ", orderByRealFrozenStockNum=" + orderByRealFrozenStockNum +
                ", stockNumCanUseStatus=" + stockNumCanUseStatus +
                ", isAvailable2=" + isAvailable2 +
                '}';
    }
}
