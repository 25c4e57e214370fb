// Stand-in for the platform flow engine's definition loader: reads the project's flow definitions from a YAML resource.
package com.calvatro.util.flow.core.service;

import com.alibaba.fastjson.JSON;
import com.calvatro.util.flow.core.model.FlowNodeConfig;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import org.springframework.core.io.DefaultResourceLoader;
import org.springframework.core.io.Resource;
import org.yaml.snakeyaml.Yaml;

/**
 * Reads {@code classpath:flow/flows.yml}: a map from flow name to its list of steps. A step is a node name,
 * or a map with {@code node} (and optional {@code cond}, an OGNL condition on the flow data, and {@code data},
 * the string handed to the node), or a map with only {@code flow}, which puts that flow's steps in its place.
 */
public class DefaultFlowConfigLoader implements IFlowConfigLoader {

    public static final String DEFAULT_LOCATION = "classpath:flow/flows.yml";

    private String location = DEFAULT_LOCATION;

    public void setLocation(String location) {
        this.location = location;
    }

    @Override
    public Map<String, List<FlowNodeConfig>> load() {
        Resource resource = new DefaultResourceLoader().getResource(location);
        if (!resource.exists()) {
            throw new IllegalStateException("flow definitions not found: " + location);
        }
        Object raw;
        try (InputStream in = resource.getInputStream()) {
            raw = new Yaml().load(in);
        } catch (Exception e) {
            throw new IllegalStateException("cannot read flow definitions " + location, e);
        }
        if (!(raw instanceof Map)) {
            throw new IllegalStateException(location + ": a map from flow name to its steps is expected");
        }
        Map<?, ?> defs = (Map<?, ?>) raw;
        Map<String, List<FlowNodeConfig>> flows = new LinkedHashMap<>();
        for (Object flow : defs.keySet()) {
            flows.put(String.valueOf(flow), resolve(defs, String.valueOf(flow), new LinkedList<>()));
        }
        return flows;
    }

    private List<FlowNodeConfig> resolve(Map<?, ?> defs, String flow, LinkedList<String> path) {
        if (!defs.containsKey(flow)) {
            throw new IllegalStateException(location + ": unknown flow " + flow + " (included by " + path + ")");
        }
        if (path.contains(flow)) {
            throw new IllegalStateException(location + ": flow " + flow + " includes itself through " + path);
        }
        Object steps = defs.get(flow);
        if (steps == null) {
            return Collections.emptyList();
        }
        if (!(steps instanceof List)) {
            throw new IllegalStateException(location + ": the steps of flow " + flow + " must be a list");
        }
        path.addLast(flow);
        List<FlowNodeConfig> nodes = new ArrayList<>();
        for (Object step : (List<?>) steps) {
            if (step instanceof String) {
                nodes.add(new FlowNodeConfig((String) step, null, null));
            } else if (step instanceof Map && ((Map<?, ?>) step).containsKey("flow")) {
                nodes.addAll(resolve(defs, String.valueOf(((Map<?, ?>) step).get("flow")), path));
            } else if (step instanceof Map && ((Map<?, ?>) step).get("node") != null) {
                Map<?, ?> m = (Map<?, ?>) step;
                Object data = m.get("data");
                nodes.add(new FlowNodeConfig(String.valueOf(m.get("node")),
                        m.get("cond") == null ? null : String.valueOf(m.get("cond")),
                        data == null || data instanceof String ? (String) data : JSON.toJSONString(data)));
            } else {
                throw new IllegalStateException(location + ": flow " + flow + " has a step that is neither a node nor a flow: " + step);
            }
        }
        path.removeLast();
        return nodes;
    }
}
