// Stand-in for the platform flow engine's definition loader: gives, per flow name, the nodes it runs in order.
package com.calvatro.util.flow.core.service;

import com.calvatro.util.flow.core.model.FlowNodeConfig;

import java.util.List;
import java.util.Map;

public interface IFlowConfigLoader {

    Map<String, List<FlowNodeConfig>> load();
}
