// Stand-in for the platform flow engine's record service: keeps marked runs and node tracks, runs work in a transaction.
package com.calvatro.util.flow.core.service;

import com.calvatro.util.flow.core.model.FlowRun;
import com.calvatro.util.flow.core.model.FlowRunTrack;

import java.util.List;
import java.util.concurrent.Callable;

public interface IFlowService {

    FlowRun addRun(FlowRun run);

    FlowRunTrack addRunTrack(FlowRunTrack track);

    /** the recorded runs of one flow code, oldest first */
    List<FlowRun> listRuns(String flowCode);

    /** the node tracks of one flow code, in run order */
    List<FlowRunTrack> listRunTracks(String flowCode);

    <T> T inTransaction(Callable<T> work) throws Exception;
}
