/*
 * Groups the material lines of one BOM under the configured product they belong to, with bomId
 * telling apart several BOMs of the same product. The list is stored and returned as the same
 * reference, not a copy, and is null until set.
 */
package com.calvatro.frontier.trade.facade.product;

import java.io.Serializable;
import java.util.List;

/**
 * 定制项配置BOM 出参
 */
public class BomOutVO implements Serializable {

    /**
     * 定制项配置商品ID
     */
    private Long itemId;

    /**
     * BOMId 配置商品存在多个BOM时，用于区别配置商品当前信息插入的是哪个BOM
     */
    private Long bomId;

    /**
     * BOM与商品关联关系INFO
     */
    private List<BomMaterialVO> bomMaterialList;

    public Long getItemId() {
        return itemId;
    }

    public void setItemId(Long itemId) {
        this.itemId = itemId;
    }

    public Long getBomId() {
        return bomId;
    }

    public void setBomId(Long bomId) {
        this.bomId = bomId;
    }

    public List<BomMaterialVO> getBomMaterialList() {
        return bomMaterialList;
    }

    public void setBomMaterialList(List<BomMaterialVO> bomMaterialList) {
        this.bomMaterialList = bomMaterialList;
    }
}
