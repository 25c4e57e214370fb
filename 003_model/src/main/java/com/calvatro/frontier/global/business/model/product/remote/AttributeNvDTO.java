/*
 * Groups the attribute columns of a merchant product with a map from each product id to the set of
 * its attribute ids. The map starts empty, while the column list starts null.
 */
package com.calvatro.frontier.global.business.model.product.remote;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * 商品属性相关信息
 */
public class AttributeNvDTO implements Serializable{

    private static final long serialVersionUID = -8737311841553376157L;

    private Long merchantProductId ;

    /**
     * 套餐属性列（eg.尺码、颜色）
     */
    private List<AttributeNameDTO> attributeNameDTOs ;

    /**
     * 所有商品（商品id 对应 商品属性）
     */
    private Map<Long,Set<Long>> dataRelationMap = new HashMap<>();


    /**
     * The attribute list has no default, so it stays null until it is set.
     */
    public List<AttributeNameDTO> getAttributeNameDTOs() {
        return attributeNameDTOs;
    }

    public void setAttributeNameDTOs(List<AttributeNameDTO> attributeNameDTOs) {
        this.attributeNameDTOs = attributeNameDTOs;
    }


    public Long getMerchantProductId() {
        return merchantProductId;
    }

    public void setMerchantProductId(Long merchantProductId) {
        this.merchantProductId = merchantProductId;
    }

    /**
     * Never null on a fresh instance because the field starts as an empty HashMap.
     * setDataRelationMap can replace it with any map, including null.
     */
    public Map<Long, Set<Long>> getDataRelationMap() {
        return dataRelationMap;
    }

    public void setDataRelationMap(Map<Long, Set<Long>> dataRelationMap) {
        this.dataRelationMap = dataRelationMap;
    }
}
