// Stand-in for the platform flow engine's script executor: evaluates a flow-definition expression on a run's data.
package com.calvatro.util.flow.core.script;

import com.calvatro.util.flow.FlowContext;

public interface IScriptExecutor {

    Object execute(String script, FlowContext ctx) throws Exception;
}
