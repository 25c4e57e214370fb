// Stand-in for the platform flow engine: runs a flow's defined nodes in order, skipping a node whose OGNL condition is false.
package com.calvatro.util.flow;

import com.alibaba.fastjson.JSON;
import com.calvatro.util.flow.core.FlowRegistry;
import com.calvatro.util.flow.core.IFlowable;
import com.calvatro.util.flow.core.model.FlowNodeConfig;
import com.calvatro.util.flow.core.model.FlowRun;
import com.calvatro.util.flow.core.model.FlowRunTrack;
import com.calvatro.util.flow.core.script.IScriptExecutor;
import com.calvatro.util.flow.core.service.IFlowLock;
import com.calvatro.util.flow.core.service.IFlowService;

import java.util.Date;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.core.task.TaskDecorator;
import org.springframework.util.StringUtils;

public class FlowManager {

    private static final Logger LOG = LoggerFactory.getLogger(FlowManager.class);

    /** record each run (IFlowService.addRun) */
    private volatile boolean markFlow;

    /** record each node of a run (IFlowService.addRunTrack) */
    private volatile boolean trackFlow;

    private TaskDecorator taskDecorator;

    private IScriptExecutor scriptExecutor;

    private IScriptExecutor condScriptExecutor;

    private int taskExecThreadCount;

    private int flowExecThreadCount;

    private int taskExecThreadPoolSize;

    /** a run that takes longer (ms) is logged as slow; 0: never */
    private int toSlowFlowTimes;

    private FlowRegistry registry;

    @Autowired(required = false)
    private IFlowService flowService;

    @Autowired(required = false)
    private IFlowLock flowLock;

    /**
     * Runs the flow on this thread: each node of its definition, in order, from the start node on (all when
     * none is given). A node with a condition runs only when the condition gives true. A node's failure ends
     * the run; it is rethrown when the request says so, otherwise logged.
     *
     * @return the context of the run
     */
    public FlowContext startFlowSync(FlowIn in) throws Exception {
        IFlow flow = in.getFlow();
        List<FlowNodeConfig> nodes = registry.getNodes(flow);
        int first = firstNode(flow, nodes, in.getStartNode());
        FlowContext ctx = new FlowContext(in.getFlowCode(), flow, in.getData(), registry);
        if (flowLock != null && !flowLock.tryLock(in.getFlowCode(), flow.name())) {
            throw new IllegalStateException("flow " + flow.name() + " " + in.getFlowCode() + " is running already");
        }
        long start = System.currentTimeMillis();
        FlowRun run = markFlow && flowService != null ? flowService.addRun(newRun(in)) : null;
        try {
            if (in.isTransactional() && flowService != null) {
                flowService.inTransaction(() -> {
                    runNodes(ctx, nodes, first);
                    return null;
                });
            } else {
                runNodes(ctx, nodes, first);
            }
            if (run != null) {
                endRun(run, "SUCCESS", null);
            }
        } catch (Exception e) {
            if (run != null) {
                endRun(run, "FAILURE", e.getMessage());
            }
            if (in.isThrowError()) {
                throw e;
            }
            LOG.error("flow {} {} failed at node {}", flow.name(), in.getFlowCode(), ctx.getNode(), e);
        } finally {
            if (flowLock != null) {
                flowLock.unlock(in.getFlowCode(), flow.name());
            }
            long cost = System.currentTimeMillis() - start;
            if (toSlowFlowTimes > 0 && cost > toSlowFlowTimes) {
                LOG.warn("slow flow {} {}: {} ms", flow.name(), in.getFlowCode(), cost);
            }
        }
        return ctx;
    }

    private static int firstNode(IFlow flow, List<FlowNodeConfig> nodes, IFlowNode startNode) {
        if (startNode == null) {
            return 0;
        }
        for (int i = 0; i < nodes.size(); i++) {
            if (nodes.get(i).getNode().equals(startNode.name())) {
                return i;
            }
        }
        throw new IllegalArgumentException("node " + startNode.name() + " is not in flow " + flow.name());
    }

    private void runNodes(FlowContext ctx, List<FlowNodeConfig> nodes, int first) throws Exception {
        for (int i = first; i < nodes.size(); i++) {
            FlowNodeConfig config = nodes.get(i);
            long start = System.currentTimeMillis();
            if (!condition(config, ctx)) {
                track(ctx, config, start, "SKIPPED", null);
                continue;
            }
            IFlowable flowable = registry.getFlowable(config.getNode());
            ctx.setNode(flowable.getNode());
            try {
                flowable.onFlow(ctx, config.getData());
            } catch (Exception e) {
                track(ctx, config, start, "FAILURE", e.getMessage());
                throw e;
            }
            track(ctx, config, start, "SUCCESS", null);
        }
    }

    private boolean condition(FlowNodeConfig config, FlowContext ctx) throws Exception {
        if (!StringUtils.hasText(config.getCond())) {
            return true;
        }
        Object value = condScriptExecutor.execute(config.getCond(), ctx);
        if (!(value instanceof Boolean)) {
            throw new IllegalStateException("condition of node " + config.getNode() + " in flow " + ctx.getFlow().name()
                    + " gave " + value + ", not true or false: " + config.getCond());
        }
        return (Boolean) value;
    }

    private FlowRun newRun(FlowIn in) {
        FlowRun run = new FlowRun();
        run.setFlowCode(in.getFlowCode());
        run.setFlow(in.getFlow().name());
        run.setStatus("RUNNING");
        run.setStartTime(new Date());
        if (in.isRunData()) {
            run.setData(JSON.toJSONString(in.getData()));
        }
        return run;
    }

    private static void endRun(FlowRun run, String status, String error) {
        run.setStatus(status);
        run.setErrorMessage(error);
        run.setEndTime(new Date());
    }

    private void track(FlowContext ctx, FlowNodeConfig config, long start, String status, String error) {
        if (!trackFlow || flowService == null) {
            return;
        }
        FlowRunTrack track = new FlowRunTrack();
        track.setFlowCode(ctx.getFlowCode());
        track.setFlow(ctx.getFlow().name());
        track.setNode(config.getNode());
        track.setStatus(status);
        track.setErrorMessage(error);
        track.setStartTime(new Date(start));
        track.setCostMillis(System.currentTimeMillis() - start);
        flowService.addRunTrack(track);
    }

    public boolean isMarkFlow() {
        return markFlow;
    }

    public void setMarkFlow(boolean markFlow) {
        this.markFlow = markFlow;
    }

    public boolean isTrackFlow() {
        return trackFlow;
    }

    public void setTrackFlow(boolean trackFlow) {
        this.trackFlow = trackFlow;
    }

    public TaskDecorator getTaskDecorator() {
        return taskDecorator;
    }

    public void setTaskDecorator(TaskDecorator taskDecorator) {
        this.taskDecorator = taskDecorator;
    }

    public IScriptExecutor getScriptExecutor() {
        return scriptExecutor;
    }

    public void setScriptExecutor(IScriptExecutor scriptExecutor) {
        this.scriptExecutor = scriptExecutor;
    }

    public IScriptExecutor getCondScriptExecutor() {
        return condScriptExecutor;
    }

    public void setCondScriptExecutor(IScriptExecutor condScriptExecutor) {
        this.condScriptExecutor = condScriptExecutor;
    }

    public int getTaskExecThreadCount() {
        return taskExecThreadCount;
    }

    public void setTaskExecThreadCount(int taskExecThreadCount) {
        this.taskExecThreadCount = taskExecThreadCount;
    }

    public int getFlowExecThreadCount() {
        return flowExecThreadCount;
    }

    public void setFlowExecThreadCount(int flowExecThreadCount) {
        this.flowExecThreadCount = flowExecThreadCount;
    }

    public int getTaskExecThreadPoolSize() {
        return taskExecThreadPoolSize;
    }

    public void setTaskExecThreadPoolSize(int taskExecThreadPoolSize) {
        this.taskExecThreadPoolSize = taskExecThreadPoolSize;
    }

    public int getToSlowFlowTimes() {
        return toSlowFlowTimes;
    }

    public void setToSlowFlowTimes(int toSlowFlowTimes) {
        this.toSlowFlowTimes = toSlowFlowTimes;
    }

    public FlowRegistry getRegistry() {
        return registry;
    }

    public void setRegistry(FlowRegistry registry) {
        this.registry = registry;
    }
}
