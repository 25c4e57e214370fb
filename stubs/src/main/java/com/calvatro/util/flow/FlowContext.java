// Stand-in for the platform flow engine's run context: the code, flow, data and current node of one flow run.
package com.calvatro.util.flow;

import com.calvatro.util.flow.core.FlowRegistry;

import java.util.Map;

public class FlowContext {

    private final String flowCode;

    private final IFlow flow;

    private final Map<String, Object> data;

    private final FlowRegistry registry;

    private IFlowNode node;

    public FlowContext(String flowCode, IFlow flow, Map<String, Object> data, FlowRegistry registry) {
        this.flowCode = flowCode;
        this.flow = flow;
        this.data = data;
        this.registry = registry;
    }

    public String getFlowCode() {
        return flowCode;
    }

    public IFlow getFlow() {
        return flow;
    }

    /** the node that runs now (null before the first node) */
    public IFlowNode getNode() {
        return node;
    }

    public void setNode(IFlowNode node) {
        this.node = node;
    }

    /** a value the flow was started with */
    public Object get(String key) {
        return data.get(key);
    }

    public void put(String key, Object value) {
        data.put(key, value);
    }

    public Map<String, Object> getDataMap() {
        return data;
    }

    /** the data of one type, as its IFlowData bean gives it for this run */
    @SuppressWarnings("unchecked")
    public <T> T getData(IFlowDataType type) {
        return (T) registry.getFlowData(type.name()).getData(this);
    }
}
