// Stand-in for the platform flow engine's OGNL executor: evaluates an OGNL expression on a run's data (see FlowRegistry.scriptRoot).
package com.calvatro.util.flow.core.script;

import com.calvatro.util.flow.FlowContext;
import com.calvatro.util.flow.core.FlowRegistry;

import java.lang.reflect.Member;
import java.lang.reflect.Modifier;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import ognl.MemberAccess;
import ognl.Ognl;

public class OgnlScriptExecutor implements IScriptExecutor {

    /** public members of public classes only */
    private static final MemberAccess PUBLIC_ONLY = new MemberAccess() {
        @Override
        public Object setup(Map context, Object target, Member member, String propertyName) {
            return null;
        }

        @Override
        public void restore(Map context, Object target, Member member, String propertyName, Object state) {
        }

        @Override
        public boolean isAccessible(Map context, Object target, Member member, String propertyName) {
            return Modifier.isPublic(member.getModifiers()) && Modifier.isPublic(member.getDeclaringClass().getModifiers());
        }
    };

    private final FlowRegistry registry;

    private final Map<String, Object> parsed = new ConcurrentHashMap<>();

    public OgnlScriptExecutor(FlowRegistry registry) {
        this.registry = registry;
    }

    @Override
    public Object execute(String script, FlowContext ctx) throws Exception {
        Object tree = parsed.get(script);
        if (tree == null) {
            tree = Ognl.parseExpression(script);
            parsed.put(script, tree);
        }
        Map<String, Object> root = registry.scriptRoot(ctx);
        return Ognl.getValue(tree, Ognl.createDefaultContext(root, PUBLIC_ONLY), root);
    }
}
