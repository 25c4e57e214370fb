package com.calvatro.frontier.trade.vo.cart;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

@ApiModel
public class RemoveItemBatchInputVO extends BaseCartInput {

	@Deprecated
    @ApiModelProperty("mpIds=mpId-itemType-objectId,mpId-itemType-objectId-isMain（套餐需要传入isMain）")
    private String mpIds;
    
    @ApiModelProperty(value = "商品在购物车的唯一标识（和mpId一起传入优先使用这个字段），如：itemIds=2c55f0ae401eba4651347cd260027808,49ae715ffde86c82bff8422db09606a3", required = true)
    private String itemIds;

    /**
     * Splits on commas, trims each entry and parses its mpId (the part before any dash) as long; order and duplicates are
     * kept, e.g. "1, 2,2" gives [1, 2, 2].
     */
    public List<Long> getMpIdList() {
        return Arrays.asList(mpIds.split(","))
                .stream()
                .map(s -> Long.parseLong(s.trim().split("-")[0].trim()))
                .collect(Collectors.toList());
    }

    public void setMpIds(String mpIds) {
        this.mpIds = mpIds;
    }

	public String getMpIds() {
		return mpIds;
	}

	public String getItemIds() {
		return itemIds;
	}

	public void setItemIds(String itemIds) {
		this.itemIds = itemIds;
	}
}
