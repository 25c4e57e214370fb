/*
 * Carries one product attribute as its id, its name and the list of its values as
 * ProductAttrValueVO entries. Each field carries two ApiModelProperty annotations, a desc-based
 * one and a Swagger one, and all accessors are plain.
 */
package com.calvatro.frontier.trade.vo.promotion;

import com.calvatro.soa.annotation.ApiModelProperty;

import io.swagger.annotations.ApiModel;

import java.io.Serializable;
import java.util.List;

@ApiModel
public class ProductAttrVO implements Serializable {
    @ApiModelProperty(desc = "属性id")
    @io.swagger.annotations.ApiModelProperty("属性id")
    private Long attrNameId;
    @ApiModelProperty(desc = "属性名称")
    @io.swagger.annotations.ApiModelProperty("属性名称")
    private String attrName;
    /**
     * No default is set, so getAttrValueList returns null until setAttrValueList is called. The
     * setter keeps the caller's list itself.
     */
    @ApiModelProperty(desc = "属性值集合")
    @io.swagger.annotations.ApiModelProperty("属性值集合")
    private List<ProductAttrValueVO> attrValueList;

    public Long getAttrNameId() {
        return attrNameId;
    }

    public void setAttrNameId(Long attrNameId) {
        this.attrNameId = attrNameId;
    }

    public String getAttrName() {
        return attrName;
    }

    public void setAttrName(String attrName) {
        this.attrName = attrName;
    }

    public List<ProductAttrValueVO> getAttrValueList() {
        return attrValueList;
    }

    public void setAttrValueList(List<ProductAttrValueVO> attrValueList) {
        this.attrValueList = attrValueList;
    }

}
