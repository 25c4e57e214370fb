// Stand-in for the platform flow engine's registry: the flows, their definitions, and the node and flow-data beans by name.
package com.calvatro.util.flow.core;

import com.calvatro.util.flow.FlowContext;
import com.calvatro.util.flow.IFlow;
import com.calvatro.util.flow.core.model.FlowNodeConfig;
import com.calvatro.util.flow.core.service.DefaultFlowConfigLoader;
import com.calvatro.util.flow.core.service.IFlowConfigLoader;
import com.calvatro.util.flow.data.IFlowData;

import java.util.AbstractMap;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.springframework.beans.BeansException;
import org.springframework.context.ApplicationContext;
import org.springframework.context.ApplicationContextAware;
import org.springframework.stereotype.Component;

@Component
public class FlowRegistry implements ApplicationContextAware {

    private ApplicationContext applicationContext;

    private final Map<String, IFlow> flows = new LinkedHashMap<>();

    private volatile Map<String, List<FlowNodeConfig>> definitions = Collections.emptyMap();

    private volatile Map<String, IFlowable> flowables;

    private volatile Map<String, IFlowData<?>> flowData;

    @Override
    public void setApplicationContext(ApplicationContext applicationContext) throws BeansException {
        this.applicationContext = applicationContext;
    }

    /**
     * Registers the flows and loads their definitions (through the IFlowConfigLoader bean). Every flow
     * defined must be registered and every flow registered must be defined.
     */
    public synchronized void registerFlows(IFlow[] toRegister) {
        for (IFlow flow : toRegister) {
            flows.put(flow.name(), flow);
        }
        IFlowConfigLoader loader = applicationContext == null ? new DefaultFlowConfigLoader()
                : applicationContext.getBeanProvider(IFlowConfigLoader.class).getIfAvailable(DefaultFlowConfigLoader::new);
        Map<String, List<FlowNodeConfig>> loaded = loader.load();
        for (String name : loaded.keySet()) {
            if (!flows.containsKey(name)) {
                throw new IllegalStateException("flow definition of an unknown flow: " + name + " (known: " + flows.keySet() + ")");
            }
        }
        for (String name : flows.keySet()) {
            if (!loaded.containsKey(name)) {
                throw new IllegalStateException("flow " + name + " has no definition");
            }
        }
        definitions = loaded;
    }

    public IFlow getFlow(String name) {
        return flows.get(name);
    }

    /** the steps of a flow, in order */
    public List<FlowNodeConfig> getNodes(IFlow flow) {
        List<FlowNodeConfig> nodes = definitions.get(flow.name());
        if (nodes == null) {
            throw new IllegalStateException("flow " + flow.name() + " is not registered");
        }
        return nodes;
    }

    /** the bean that implements a node */
    public IFlowable getFlowable(String node) {
        IFlowable flowable = flowables().get(node);
        if (flowable == null) {
            throw new IllegalStateException("no IFlowable bean for flow node " + node);
        }
        return flowable;
    }

    /** the bean that gives one type of flow data */
    public IFlowData<?> getFlowData(String type) {
        IFlowData<?> data = flowData().get(type);
        if (data == null) {
            throw new IllegalStateException("no IFlowData bean for flow data type " + type);
        }
        return data;
    }

    /**
     * What flow-definition expressions see: the values the run was started with (e.g. {@code input}) and,
     * under each flow-data type name (e.g. {@code CONTEXT}), that type's data of the run.
     */
    public Map<String, Object> scriptRoot(FlowContext ctx) {
        return new AbstractMap<String, Object>() {
            @Override
            public Object get(Object key) {
                if (ctx.getDataMap().containsKey(key)) {
                    return ctx.getDataMap().get(key);
                }
                IFlowData<?> data = flowData().get(key);
                return data == null ? null : data.getData(ctx);
            }

            @Override
            public boolean containsKey(Object key) {
                return ctx.getDataMap().containsKey(key) || flowData().containsKey(key);
            }

            @Override
            public Set<Entry<String, Object>> entrySet() {
                Map<String, Object> all = new LinkedHashMap<>(ctx.getDataMap());
                for (Map.Entry<String, IFlowData<?>> e : flowData().entrySet()) {
                    all.putIfAbsent(e.getKey(), e.getValue().getData(ctx));
                }
                return all.entrySet();
            }
        };
    }

    private Map<String, IFlowable> flowables() {
        if (flowables == null) {
            Map<String, IFlowable> byNode = new HashMap<>();
            for (Map.Entry<String, IFlowable> e : applicationContext.getBeansOfType(IFlowable.class).entrySet()) {
                String node = e.getValue().getNode().name();
                if (byNode.containsKey(node)) {
                    throw new IllegalStateException("flow node " + node + " has two IFlowable beans, one is " + e.getKey());
                }
                byNode.put(node, e.getValue());
            }
            flowables = byNode;
        }
        return flowables;
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    private Map<String, IFlowData<?>> flowData() {
        if (flowData == null) {
            Map<String, IFlowData<?>> byType = new HashMap<>();
            for (IFlowData data : applicationContext.getBeansOfType(IFlowData.class).values()) {
                byType.put(data.getType().name(), data);
            }
            flowData = byType;
        }
        return flowData;
    }
}
