/*
 * Carries a comma-separated string of gift product ids and the promotion they belong to.
 * getMpIdList turns that string into numeric ids on demand.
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
public class UpdateGiftInputVO extends BaseCartInput {

    @ApiModelProperty(value = "赠品ID，已逗号隔开",required = true)
    private String mpIds;

    @ApiModelProperty(value = "促销ID",required = true)
    private Long promotionId;

    public String getMpIds() {
        return mpIds;
    }

    public void setMpIds(String mpIds) {
        this.mpIds = mpIds;
    }

    public Long getPromotionId() {
        return promotionId;
    }

    public void setPromotionId(Long promotionId) {
        this.promotionId = promotionId;
    }

    /**
     * Builds a fresh mutable list on every call, so callers may change it without affecting the
     * stored string.
     */
    public List<Long> getMpIdList() {

        List<Long> mpIdList = Lists.newArrayList();
        // Both null and whitespace-only input give an empty list rather than an error.
        if (StringUtils.isBlank(mpIds)) {
            return mpIdList;
        }
        // For example, "11,22," splits to ["11","22"] because split drops trailing empty pieces,
        // giving [11, 22]. "11,,22" or "11, 22" hands "" or " 22" to Long.valueOf, which throws
        // NumberFormatException.
        CollectionUtils.collect(Lists.newArrayList(mpIds.split(",")), new Transformer() {
            @Override
            public Object transform(Object o) {
                return Long.valueOf((String) o);
            }
        }, mpIdList);
        return mpIdList;
    }
}
