/*
 * Holds one name and value pair for a series product attribute; it is built either empty or with
 * both values at once.
 */
package com.calvatro.frontier.trade.vo.cart;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

@ApiModel(value = "系列商品属性对象")
public class PropertyTagsVO implements Serializable, Cloneable {

	@ApiModelProperty(value = "属性名称")
	private String name;

	@ApiModelProperty(value = "属性值")
	private String value;

	public String getName() { return name; }

	public void setName(String name) { this.name = name; }

	public String getValue() { return value; }

	public void setValue(String value) { this.value = value; }

	public PropertyTagsVO(String name, String value) {
		this.name = name;
		this.value = value;
	}

	public PropertyTagsVO() {
	}

	/**
	 * Uses Object.clone, which copies the fields shallowly; that is enough here because both
	 * fields are immutable Strings, and implementing Cloneable keeps the exception from being
	 * thrown.
	 */
	@Override
	public PropertyTagsVO clone() throws CloneNotSupportedException {
		return (PropertyTagsVO) super.clone();
	}
}
