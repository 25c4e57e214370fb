// Stand-in for the platform flow engine's start request: which flow to run, under which code, with which data.
package com.calvatro.util.flow;

import java.util.HashMap;
import java.util.Map;

public class FlowIn {

    private String flowCode;

    private IFlow flow;

    /** run the nodes inside one transaction of the flow service's transaction manager */
    private boolean transactional;

    private Map<String, Object> data = new HashMap<>();

    /** keep the flow data (as JSON) on the recorded run when runs are marked */
    private boolean runData;

    /** rethrow a node's failure to the starter; otherwise the failure is logged and the run ends */
    private boolean throwError;

    /** the node to start at; the nodes before it in the definition are skipped (null: the first node) */
    private IFlowNode startNode;

    public FlowIn(String flowCode, IFlow flow, boolean transactional) {
        this.flowCode = flowCode;
        this.flow = flow;
        this.transactional = transactional;
    }

    public String getFlowCode() {
        return flowCode;
    }

    public IFlow getFlow() {
        return flow;
    }

    public boolean isTransactional() {
        return transactional;
    }

    public Map<String, Object> getData() {
        return data;
    }

    public void setData(Map<String, Object> data) {
        this.data = data == null ? new HashMap<>() : data;
    }

    public boolean isRunData() {
        return runData;
    }

    public void setRunData(boolean runData) {
        this.runData = runData;
    }

    public boolean isThrowError() {
        return throwError;
    }

    public void setThrowError(boolean throwError) {
        this.throwError = throwError;
    }

    public IFlowNode getStartNode() {
        return startNode;
    }

    public void setStartNode(IFlowNode startNode) {
        this.startNode = startNode;
    }
}
