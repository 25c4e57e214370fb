// Stand-in for the platform flow engine's hooks: the project stamps ids and company on records and narrows queries.
package com.calvatro.util.flow.core.service;

import com.calvatro.db.mybatis.AbstractFilterParam;
import com.calvatro.util.flow.core.model.FlowRun;
import com.calvatro.util.flow.core.model.FlowRunTrack;
import com.calvatro.util.flow.core.model.FlowTask;

public interface IFlowAware {

    void onQueryRun(AbstractFilterParam<?> filter);

    void onQueryRunTrack(AbstractFilterParam<?> filter);

    void onQueryTask(AbstractFilterParam<?> filter);

    FlowRun onAddRun(FlowRun flowRun);

    FlowRunTrack onAddRunTrack(FlowRunTrack flowRunTrack);

    FlowTask onAddTask(FlowTask flowTask);
}
