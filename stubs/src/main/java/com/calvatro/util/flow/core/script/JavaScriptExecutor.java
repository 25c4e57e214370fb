// Stand-in for the platform flow engine's script executor: a JavaScript engine when the runtime has one, else OGNL, on a run's data.
package com.calvatro.util.flow.core.script;

import com.calvatro.util.flow.FlowContext;
import com.calvatro.util.flow.core.FlowRegistry;

import javax.script.Bindings;
import javax.script.ScriptEngine;
import javax.script.ScriptEngineManager;

public class JavaScriptExecutor implements IScriptExecutor {

    private final FlowRegistry registry;

    private final ScriptEngine engine;

    private final OgnlScriptExecutor fallback;

    public JavaScriptExecutor(FlowRegistry registry) {
        this.registry = registry;
        this.engine = new ScriptEngineManager().getEngineByName("javascript");
        this.fallback = engine == null ? new OgnlScriptExecutor(registry) : null;
    }

    @Override
    public Object execute(String script, FlowContext ctx) throws Exception {
        if (engine == null) {
            return fallback.execute(script, ctx);
        }
        Bindings bindings = engine.createBindings();
        bindings.putAll(registry.scriptRoot(ctx));
        return engine.eval(script, bindings);
    }
}
