// Stand-in for the platform flow engine's node definition: one step of a flow definition (node, OGNL condition, data).
package com.calvatro.util.flow.core.model;

public class FlowNodeConfig {

    private String node;

    /** OGNL condition on the flow data; the node runs only when it gives true (blank: always) */
    private String cond;

    /** the string handed to the node's onFlow */
    private String data;

    public FlowNodeConfig() {
    }

    public FlowNodeConfig(String node, String cond, String data) {
        this.node = node;
        this.cond = cond;
        this.data = data;
    }

    public String getNode() {
        return node;
    }

    public void setNode(String node) {
        this.node = node;
    }

    public String getCond() {
        return cond;
    }

    public void setCond(String cond) {
        this.cond = cond;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    @Override
    public String toString() {
        return cond == null ? node : node + " [" + cond + "]";
    }
}
