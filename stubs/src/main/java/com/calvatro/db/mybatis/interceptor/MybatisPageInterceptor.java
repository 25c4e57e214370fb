// Stand-in for the platform's MyBatis paging plugin: a query given RowBounds is cut in the database with LIMIT instead of in memory.
package com.calvatro.db.mybatis.interceptor;

import org.apache.ibatis.cache.CacheKey;
import org.apache.ibatis.executor.Executor;
import org.apache.ibatis.mapping.BoundSql;
import org.apache.ibatis.mapping.MappedStatement;
import org.apache.ibatis.mapping.SqlCommandType;
import org.apache.ibatis.plugin.Interceptor;
import org.apache.ibatis.plugin.Intercepts;
import org.apache.ibatis.plugin.Invocation;
import org.apache.ibatis.plugin.Signature;
import org.apache.ibatis.session.ResultHandler;
import org.apache.ibatis.session.RowBounds;

@Intercepts({@Signature(type = Executor.class, method = "query",
        args = {MappedStatement.class, Object.class, RowBounds.class, ResultHandler.class})})
public class MybatisPageInterceptor implements Interceptor {

    @Override
    public Object intercept(Invocation invocation) throws Throwable {
        Object[] args = invocation.getArgs();
        MappedStatement ms = (MappedStatement) args[0];
        Object parameter = args[1];
        RowBounds rowBounds = (RowBounds) args[2];
        if (rowBounds == null || rowBounds == RowBounds.DEFAULT || ms.getSqlCommandType() != SqlCommandType.SELECT
                || (rowBounds.getOffset() == RowBounds.NO_ROW_OFFSET && rowBounds.getLimit() == RowBounds.NO_ROW_LIMIT)) {
            return invocation.proceed();
        }
        BoundSql boundSql = ms.getBoundSql(parameter);
        String sql = boundSql.getSql() + " LIMIT " + rowBounds.getOffset() + ", " + rowBounds.getLimit();
        BoundSql paged = new BoundSql(ms.getConfiguration(), sql, boundSql.getParameterMappings(), parameter);
        for (org.apache.ibatis.mapping.ParameterMapping pm : boundSql.getParameterMappings()) {
            String name = pm.getProperty();
            if (boundSql.hasAdditionalParameter(name)) {
                paged.setAdditionalParameter(name, boundSql.getAdditionalParameter(name));
            }
        }
        Executor executor = (Executor) invocation.getTarget();
        CacheKey key = executor.createCacheKey(ms, parameter, RowBounds.DEFAULT, paged);
        return executor.query(ms, parameter, RowBounds.DEFAULT, (ResultHandler<?>) args[3], key, paged);
    }
}
