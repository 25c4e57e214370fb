/*
 * Pairs a product attribute name object with a value object. It can be built from the two objects,
 * from two plain strings, or empty.
 */
package com.calvatro.frontier.trade.vo;

import com.calvatro.frontier.trade.vo.product.ProductAttrNameVO;
import com.calvatro.frontier.trade.vo.product.ProductAttrValueVO;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

@ApiModel
public class ProductAttrVO implements Serializable {

	private static final long serialVersionUID = -7281789496181209404L;

	@ApiModelProperty("attrName")
	private ProductAttrNameVO attrName;
	
    @ApiModelProperty("attrVal")
	private ProductAttrValueVO attrVal;

	/**
	 * Stores the given objects themselves, so later changes to them show through this pair.
	 */
	public ProductAttrVO(ProductAttrNameVO attrName, ProductAttrValueVO attrVal) {
		super();
		this.attrName = attrName;
		this.attrVal = attrVal;
	}
    
    public ProductAttrVO(String name, String value) {
    	// Builds new name and value objects and sets only their name and value text; any other
    	// fields of those objects keep their defaults.
    	ProductAttrNameVO nameVO = new ProductAttrNameVO();
    	ProductAttrValueVO valueVO = new ProductAttrValueVO();
    	this.setAttrName(nameVO);
    	this.setAttrVal(valueVO);
    	
    	nameVO.setName(name);
    	valueVO.setValue(value);
    }

	/**
	 * Leaves both attrName and attrVal null until the setters are called.
	 */
	public ProductAttrVO() {
	}

	public ProductAttrNameVO getAttrName() {
		return attrName;
	}

	public void setAttrName(ProductAttrNameVO attrName) {
		this.attrName = attrName;
	}

	public ProductAttrValueVO getAttrVal() {
		return attrVal;
	}

	public void setAttrVal(ProductAttrValueVO attrVal) {
		this.attrVal = attrVal;
	}
}
