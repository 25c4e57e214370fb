// Stand-in for the platform's MyBatis trace plugin for queries: logs each statement with its time and row count at debug level.
package com.calvatro.architecture.trace.mybatis.interceptor;

import java.util.Collection;

import org.apache.ibatis.executor.Executor;
import org.apache.ibatis.mapping.MappedStatement;
import org.apache.ibatis.plugin.Interceptor;
import org.apache.ibatis.plugin.Intercepts;
import org.apache.ibatis.plugin.Invocation;
import org.apache.ibatis.plugin.Signature;
import org.apache.ibatis.session.ResultHandler;
import org.apache.ibatis.session.RowBounds;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@Intercepts({@Signature(type = Executor.class, method = "query",
        args = {MappedStatement.class, Object.class, RowBounds.class, ResultHandler.class})})
public class MybatisTraceSelectInterceptor implements Interceptor {

    private static final Logger LOG = LoggerFactory.getLogger(MybatisTraceSelectInterceptor.class);

    @Override
    public Object intercept(Invocation invocation) throws Throwable {
        long start = System.currentTimeMillis();
        Object result = invocation.proceed();
        if (LOG.isDebugEnabled()) {
            LOG.debug("select {}: {} ms, {} rows", ((MappedStatement) invocation.getArgs()[0]).getId(),
                    System.currentTimeMillis() - start, result instanceof Collection ? ((Collection<?>) result).size() : 1);
        }
        return result;
    }
}
