// Stand-in for the platform flow engine's node type: a node is known by its name.
package com.calvatro.util.flow;

public interface IFlowNode {

    String name();
}
