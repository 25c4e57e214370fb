/*
 * MyBatis plugin that runs before each Executor.query call and extends Example-style parameters in
 * place. Every OR'd criteria group then also filters on is_deleted = 0 and on the current context
 * company, unless the group already holds such a condition. When the inherited enabled flag is
 * off, or the statement id is in the inherited ignore set, the call passes through unchanged.
 * Because the parameter object itself is changed, the added criteria stay on it after the query
 * returns.
 */
package com.calvatro.frontier.trade.business.plugins;

import com.calvatro.application.mybatis.plugins.AbstractInterceptor;
import com.calvatro.architecture.caddy.SystemContext;
import com.calvatro.exception.factory.OdyExceptionFactory;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.apache.commons.beanutils.PropertyUtils;
import org.apache.commons.lang.reflect.MethodUtils;
import org.apache.ibatis.executor.Executor;
import org.apache.ibatis.mapping.BoundSql;
import org.apache.ibatis.mapping.MappedStatement;
import org.apache.ibatis.plugin.Intercepts;
import org.apache.ibatis.plugin.Invocation;
import org.apache.ibatis.plugin.Signature;
import org.apache.ibatis.session.ResultHandler;
import org.apache.ibatis.session.RowBounds;

@Intercepts({
	@Signature(type = Executor.class, method = "query", args = { MappedStatement.class, Object.class, RowBounds.class, ResultHandler.class })
})
public class SelectInterceptor extends AbstractInterceptor {
	private static int MAPPED_STATEMENT_INDEX = 0;
	private static int PARAMETER_INDEX = 1;
	private static int ROW_BOUNDS_INDEX = 2;
	private static int RESULT_HANDLER_INDEX = 3;
	
	// These must match the criterion condition strings exactly, operator included; a group
	// filtering with company_id <> is not treated as having a company condition.
	private static String COMPANY_ID_CONDITION = "company_id =";
	private static String IS_DELETED_CONDITION = "is_deleted =";

	@Override
	public Object intercept(Invocation invocation) throws Throwable {
		if (!enabled) {
			return invocation.proceed();
		}

		Object[] args = invocation.getArgs();
		MappedStatement ms = (MappedStatement) args[MAPPED_STATEMENT_INDEX];
		Object parameter = args[PARAMETER_INDEX];
		
		String id = ms.getId();
		
		// 忽略的语句不处理
		if (ignoreSet != null && ignoreSet.contains(id)) {
			return invocation.proceed();
		}

		BoundSql boundSql = ms.getBoundSql(parameter);
		String sql = boundSql.getSql();
		try {
			// Only parameters whose class name ends in Example are extended; a Map or a plain bean
			// runs as given.
			if (parameter == null || !parameter.getClass().getSimpleName().endsWith("Example")) {
				return invocation.proceed();
			}

			@SuppressWarnings("unchecked")
			List<Object> oredCriterias = (List<Object>) PropertyUtils.getProperty(parameter, "oredCriteria");
			if (oredCriterias != null && oredCriterias.size() > 0) {
				// Every OR'd criteria group is inspected and extended.
				for (Object criterion : oredCriterias) {

				Set<String> conditions = new HashSet<>();
				// If the group's class is not named Criteria, conditions stays empty, so both
				// filters are added to it.
				if (criterion != null && criterion.getClass().getSimpleName().equals("Criteria")) {
					List<?> list = (List<?>)PropertyUtils.getProperty(criterion, "criteria");
					if (list != null) {
						for (Object o : list) {
							String condtion = PropertyUtils.getProperty(o, "condition").toString();
							conditions.add(condtion);
						}
					}
				}

				// 未加删除条件则自动添加
				if (!conditions.contains(IS_DELETED_CONDITION)) {
					MethodUtils.invokeMethod(criterion, "andIsDeletedEqualTo", new Object[]{0});
				}
				// 未加企业条件则自动添加
				if (!conditions.contains(COMPANY_ID_CONDITION) && !conditions.contains("company_id in")) {
					// Either company form counts: a group holding company_id in and status = gets
					// only is_deleted = 0 added.
					MethodUtils.invokeMethod(criterion, "andCompanyIdEqualTo", new Object[]{SystemContext.getCompanyId()});
				}
				}
			}
		}catch (Exception e) {
			// Any reflection failure is logged and the query is not run.
			OdyExceptionFactory.log(e);
			logger.error(e.getMessage(), e);
			throw e;
		}

		Object obj = invocation.proceed();
		return obj;
	}
}
