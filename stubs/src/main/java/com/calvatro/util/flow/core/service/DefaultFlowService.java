// Stand-in for the platform flow engine's record service: runs and tracks kept in memory (the newest ones), the project's hooks applied.
package com.calvatro.util.flow.core.service;

import com.calvatro.db.mybatis.AbstractFilterParam;
import com.calvatro.util.flow.core.model.FlowRun;
import com.calvatro.util.flow.core.model.FlowRunTrack;

import java.util.ArrayDeque;
import java.util.Deque;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicReference;
import java.util.stream.Collectors;

import org.springframework.transaction.PlatformTransactionManager;
import org.springframework.transaction.support.TransactionTemplate;

public class DefaultFlowService implements IFlowService {

    /** how many runs and how many tracks are kept; older ones are dropped */
    private static final int KEEP = 10000;

    private final Deque<FlowRun> runs = new ArrayDeque<>();

    private final Deque<FlowRunTrack> tracks = new ArrayDeque<>();

    private IFlowAware flowAware;

    private PlatformTransactionManager transactionManager;

    public void setFlowAware(IFlowAware flowAware) {
        this.flowAware = flowAware;
    }

    public void setTransactionManager(PlatformTransactionManager transactionManager) {
        this.transactionManager = transactionManager;
    }

    @Override
    public FlowRun addRun(FlowRun run) {
        FlowRun added = flowAware == null ? run : flowAware.onAddRun(run);
        keep(runs, added);
        return added;
    }

    @Override
    public FlowRunTrack addRunTrack(FlowRunTrack track) {
        FlowRunTrack added = flowAware == null ? track : flowAware.onAddRunTrack(track);
        keep(tracks, added);
        return added;
    }

    @Override
    public List<FlowRun> listRuns(String flowCode) {
        AbstractFilterParam<FlowRun> filter = new AbstractFilterParam<FlowRun>() {
        }.eq("flowCode", flowCode);
        if (flowAware != null) {
            flowAware.onQueryRun(filter);
        }
        return select(runs, filter);
    }

    @Override
    public List<FlowRunTrack> listRunTracks(String flowCode) {
        AbstractFilterParam<FlowRunTrack> filter = new AbstractFilterParam<FlowRunTrack>() {
        }.eq("flowCode", flowCode);
        if (flowAware != null) {
            flowAware.onQueryRunTrack(filter);
        }
        return select(tracks, filter);
    }

    @Override
    public <T> T inTransaction(Callable<T> work) throws Exception {
        if (transactionManager == null) {
            return work.call();
        }
        AtomicReference<Exception> failure = new AtomicReference<>();
        T result = new TransactionTemplate(transactionManager).execute(status -> {
            try {
                return work.call();
            } catch (Exception e) {
                status.setRollbackOnly();
                failure.set(e);
                return null;
            }
        });
        if (failure.get() != null) {
            throw failure.get();
        }
        return result;
    }

    private static <T> void keep(Deque<T> deque, T item) {
        synchronized (deque) {
            deque.addLast(item);
            if (deque.size() > KEEP) {
                deque.pollFirst();
            }
        }
    }

    private static <T> List<T> select(Deque<T> deque, AbstractFilterParam<T> filter) {
        synchronized (deque) {
            return deque.stream().filter(filter::matches).collect(Collectors.toList());
        }
    }
}
