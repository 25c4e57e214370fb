/*
 * Names the six trade flows registered with the flow registry; from() maps a name to its constant
 * by exact, case-sensitive match and returns null for null or unknown names.
 */
package com.calvatro.frontier.trade.business.flow;

import com.calvatro.util.flow.IFlow;

public enum Flow implements IFlow {
    /**
     * 下单流程
     */
    C_CART,
    /**
     * 查看购物车流程
     */
    CART,
    /**
     * 网上预约下单流程
     */
    ORDER,
    /**
     * 门店预约下单流程
     */
    S_ORDER,
    /**
     * 通用组装数据流程
     */
    GENERAL,
    /**
     * 完成后再次走一遍订单
     */
    RECALCULATE;

    public static final Flow from(String name){
        for(Flow flow:Flow.values()){
            if(flow.name().equals(name)){
                return flow;
            }
        }
        return null;
    }
}
