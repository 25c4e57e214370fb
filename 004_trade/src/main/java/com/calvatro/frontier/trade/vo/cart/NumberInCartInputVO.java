/*
 * Takes a comma-separated mpIds string and a version value and turns the string into numeric
 * product ids through getMpIdList.
 */
package com.calvatro.frontier.trade.vo.cart;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.apache.commons.lang3.math.NumberUtils;

@ApiModel
public class NumberInCartInputVO extends BaseCartInput {

    private static String SPLIT = ",";

    @ApiModelProperty("多个mpId，用”,”隔开")
    private String mpIds;

    @ApiModelProperty("版本号(如果v=2.0，返回的数据结构有变化)")
    private String v;

    /**
     * Splits on commas and keeps, in order and with duplicates, only the entries that
     * NumberUtils.isCreatable accepts; for example "1,abc,2" gives [1, 2].
     */
    public List<Long> getMpIdList() {
        // A null mpIds gives an immutable empty list, so callers must not add to the result in
        // that case.
        if (mpIds == null) {
            return Collections.emptyList();
        }
        List<Long> mpIdList = new ArrayList<>();
        String[] arr = mpIds.split(SPLIT);
        for (String mpIdStr : arr) {
            if (NumberUtils.isCreatable(mpIdStr)) {
                Long mpId = Long.valueOf(mpIdStr);
                mpIdList.add(mpId);
            }
        }
        return mpIdList;
    }

    public String getMpIds() {
        return mpIds;
    }

    public void setMpIds(String mpIds) {
        this.mpIds = mpIds;
    }
}
