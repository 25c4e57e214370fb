/*
 * Holds the input for a purchase-rule check: the user, channel, member types, order totals and the
 * products in the order. Values are filled through setters. findProductDto builds a lookup map
 * from productList on its first call and reuses that map afterwards, so productList must be set
 * before that call, and later changes to the list do not reach the map.
 */
package com.calvatro.frontier.trade.dto.tradelimit;

import com.google.common.collect.Maps;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;

/**
 * 校验入参
 */
public class RuleCheckContext {

    /**
     * 用户id
     */
    private Long userId;

    /**
     * 渠道
     */
    private String channel;

    /**
     * 会员类型
     */
    private List<Integer> memTypeList;

    /**
     * 总订单金额
     */
    private BigDecimal totalOrderAmount;

    /**
     * 产品总数量
     */
    private Integer totalOrderCount;

    /**
     * 商品信息
     */
    private List<RuleCheckProductDTO> productList;

    /** 方便多处使用，在第一次取到时候加入到productDtoMap中，下次使用可以直接通过findProductDto去获取 */
    private Map<Long, RuleCheckProductDTO> productDtoMap;


    /**
     * Returns the product whose mpId matches, or null if none does. A map already supplied through
     * setProductDtoMap is used as it is, and productList is then never read.
     */
    public RuleCheckProductDTO findProductDto(Long mpId) {
        if (productDtoMap == null) {
            productDtoMap = Maps.newConcurrentMap();
            // A null productList throws NullPointerException here. With duplicate mpIds the later
            // product replaces the earlier one, so two entries with mpId 7 leave only the second.
            // The map is a ConcurrentHashMap, which rejects null keys, so a product with a null
            // mpId fails here, and so does a null mpId passed in.
            for (RuleCheckProductDTO ruleCheckProductDTO : productList) {
                productDtoMap.put(ruleCheckProductDTO.getMpId(), ruleCheckProductDTO);
            }
        }
        return productDtoMap.get(mpId);
    }

    //get set
    public Long getUserId() {
        return userId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    public BigDecimal getTotalOrderAmount() {
        return totalOrderAmount;
    }

    public void setTotalOrderAmount(BigDecimal totalOrderAmount) {
        this.totalOrderAmount = totalOrderAmount;
    }

    public Integer getTotalOrderCount() {
        return totalOrderCount;
    }

    public void setTotalOrderCount(Integer totalOrderCount) {
        this.totalOrderCount = totalOrderCount;
    }

    public List<RuleCheckProductDTO> getProductList() {
        return productList;
    }

    public void setProductList(List<RuleCheckProductDTO> productList) {
        this.productList = productList;
    }

    public List<Integer> getMemTypeList() {
        return memTypeList;
    }

    public void setMemTypeList(List<Integer> memTypeList) {
        this.memTypeList = memTypeList;
    }

    public Map<Long, RuleCheckProductDTO> getProductDtoMap() {
        return productDtoMap;
    }

    public void setProductDtoMap(Map<Long, RuleCheckProductDTO> productDtoMap) {
        this.productDtoMap = productDtoMap;
    }

	public String getChannel() {
		return channel;
	}

	public void setChannel(String channel) {
		this.channel = channel;
	}
}
