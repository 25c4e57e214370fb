// Stand-in for the platform flow engine's flow-data provider: a bean that hands nodes one kind of data of a running flow.
package com.calvatro.util.flow.data;

import com.calvatro.util.flow.FlowContext;
import com.calvatro.util.flow.IFlowDataType;

import java.util.List;

public interface IFlowData<T> {

    T getData(FlowContext ctx);

    void onChange(FlowContext ctx, List<String> fields);

    IFlowDataType getType();
}
