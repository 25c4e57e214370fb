// Stand-in for the platform flow engine's flow-data type: a kind of data a node reads from the flow.
package com.calvatro.util.flow;

public interface IFlowDataType {

    String name();
}
