/*
 * Carries a request to favorite cart entries: entityIds is a comma-separated string of
 * identifiers, type says what kind of entity they name, and getEntityIdList turns the string into
 * a list.
 */
package com.calvatro.frontier.trade.vo.cart;

import com.google.common.collect.Lists;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.collections.Transformer;
import org.apache.commons.lang3.StringUtils;

@ApiModel
public class CartFavoriteInputVO extends BaseCartInput {

	@ApiModelProperty(value = "收藏的ID集合（商品唯一标识，已逗号隔开 如: mpId-itemType-objectId,mpId-itemType-objectId,..)", required = true)
	private String entityIds;

	/**
	 * 1:商品,
	 * 2:服务,
	 * 3:店铺(商家),
	 * 4:图片,
	 * 5:文章 默认是1
	 */
	@ApiModelProperty(value = "1:商品, 2:服务, 3:店铺(商家), 4:图片, 5:文章 默认是1 (类型，决定entityId存储的是什么ID)")
	private Integer type;

	public String getEntityIds() {
		return entityIds;
	}

	public void setEntityIds(String entityIds) {
		this.entityIds = entityIds;
	}

	public Integer getType() {
		return type;
	}

	public void setType(Integer type) {
		this.type = type;
	}

	/**
	 * Splits entityIds on commas without trimming; a blank or null string gives an empty list,
	 * "a,,b" gives three entries including an empty one, and String.split drops trailing empties,
	 * so "a,b," gives two.
	 */
	public List<String> getEntityIdList() {

		List<String> entityIdList = Lists.newArrayList();
		if (StringUtils.isBlank(entityIds)) {
			return entityIdList;
		}

		// The transformer returns each piece unchanged, so this only copies the split pieces into
		// entityIdList in order.
		CollectionUtils.collect(Lists.newArrayList(entityIds.split(",")), new Transformer() {

			@Override
			public Object transform(Object o) {
				return o;
			}
		}, entityIdList);

		return entityIdList;
	}
}
