/*
 * Single flow data key, CONTEXT; from() returns the constant whose name equals the key exactly,
 * else null.
 */
package com.calvatro.frontier.trade.business.flow;

import com.calvatro.util.flow.IFlowDataType;

public enum FlowDataEnum implements IFlowDataType {

    /**
     * context
     */
    CONTEXT;

    public static FlowDataEnum from(String key) {
        for (FlowDataEnum item : FlowDataEnum.values()) {
            if (item.name().equals(key)) {
                return item;
            }
        }
        return null;
    }

}
