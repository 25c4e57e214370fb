/*
 * Supplies the flow's context data by casting the value stored under the "input" key of the
 * FlowContext to GeneralContext, and tags itself with the CONTEXT type; field changes trigger
 * nothing.
 */
package com.calvatro.frontier.trade.business.flow.data;

import com.calvatro.frontier.trade.business.flow.FlowDataEnum;
import com.calvatro.frontier.trade.po.general.GeneralContext;
import com.calvatro.util.flow.FlowContext;
import com.calvatro.util.flow.data.IFlowData;

import java.util.List;

import org.springframework.stereotype.Component;

@Component
public class ContextFlowData implements IFlowData<GeneralContext> {

    @Override
    public GeneralContext getData(FlowContext ctx) {
        // A missing key yields null, while a value of another type makes the cast throw
        // ClassCastException.
        return (GeneralContext) ctx.get("input");
    }

    @Override
    public void onChange(FlowContext ctx, List<String> fields) {

    }

    @Override
    public FlowDataEnum getType() {
        return FlowDataEnum.CONTEXT;
    }
}
