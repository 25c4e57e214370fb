// Stand-in for the platform flow engine's node implementation: a bean that does the work of one flow node.
package com.calvatro.util.flow.core;

import com.calvatro.util.flow.FlowContext;
import com.calvatro.util.flow.IFlowNode;

public interface IFlowable {

    /**
     * @param data the node's data string of the flow definition (null when it has none)
     */
    void onFlow(FlowContext ctx, String data) throws Exception;

    IFlowNode getNode();
}
