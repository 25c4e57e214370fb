/*
 * MyBatis plugin on Executor.query that fills default values into the query parameter before the
 * statement runs. When the inherited enabled flag is off, or the statement id is in ignoreSet, the
 * call passes through untouched. A Map gets the audit and tenant keys it lacks, and a BaseBizPO
 * gets isDeleted and companyId when they are null. A generated Example class gets is_deleted and
 * company_id conditions in each OR group, and any other bean gets those two properties set by
 * reflection when they are writable and null. The isDeleted and companyId defaults are skipped
 * whenever GlobalInterceptor reports the matching ignore key.
 */
package com.calvatro.frontier.global.aspects;

import com.calvatro.application.common.po.BaseBizPO;
import com.calvatro.application.mybatis.plugins.AbstractInterceptor;
import com.calvatro.architecture.caddy.SystemContext;

import java.lang.reflect.InvocationTargetException;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.commons.beanutils.PropertyUtils;
import org.apache.commons.lang.reflect.MethodUtils;
import org.apache.ibatis.executor.Executor;
import org.apache.ibatis.mapping.MappedStatement;
import org.apache.ibatis.plugin.Intercepts;
import org.apache.ibatis.plugin.Invocation;
import org.apache.ibatis.plugin.Signature;
import org.apache.ibatis.session.ResultHandler;
import org.apache.ibatis.session.RowBounds;

/**
 * @desc mybatis 查询拦截器
 */
@Intercepts(@Signature(type = Executor.class, method = "query", args = { MappedStatement.class,
        Object.class, RowBounds.class, ResultHandler.class }))
public class GlobalSelectInterceptor extends AbstractInterceptor {

	// These positions follow the args order declared in the @Signature above.
	static int MAPPED_STATEMENT_INDEX = 0;
	static int PARAMETER_INDEX = 1;
	static int ROW_BOUNDS_INDEX = 2;
	static int RESULT_HANDLER_INDEX = 3;

	static String COMPANY_ID_CONDITION = "company_id =";

	@Override
	public Object intercept(Invocation invocation) throws Throwable {
		if (!enabled) {
			return invocation.proceed();
		}

		Object[] args = invocation.getArgs();
		MappedStatement ms = (MappedStatement) args[MAPPED_STATEMENT_INDEX];
		if (null != ms && ignoreSet != null
				&& ignoreSet.contains(ms.getId())) {
			return invocation.proceed();
		}

		Object parameter = args[PARAMETER_INDEX];

		// A null parameter gets no defaults and the query runs as given.
		if (null != parameter) {
			boolean isIgnoredIsDeleted = GlobalInterceptor.isIgnored("ignores_is_deleted");
			boolean isIgnoredCompanyId = GlobalInterceptor.isIgnored("ignores_company_id");

			// Keys are only added when absent, so a caller's value wins even when it is null. The
			// map is changed in place, and user ids, timestamps and isAvailable are added whatever
			// the ignore flags say.
			if (parameter instanceof Map) {
				Map param = (Map) parameter;
				if (!param.containsKey("updateBy")) {
					param.put("updateBy", SystemContext.getUserId());
				}
				if (!param.containsKey("createBy")) {
					param.put("createBy", SystemContext.getUserId());
				}
				if (!param.containsKey("companyId") && !isIgnoredCompanyId) {
					param.put("companyId", SystemContext.getCompanyId());
				}
				if (!param.containsKey("createTime")) {
					// createTime and updateTime come from separate Date calls, so they can differ
					// by a millisecond.
					param.put("createTime", new Date());
				}
				if (!param.containsKey("updateTime")) {
					param.put("updateTime", new Date());
				}
				if (!param.containsKey("isDeleted") && !isIgnoredIsDeleted) {
					param.put("isDeleted", 0);
				}
				if (!param.containsKey("isAvailable")) {
					param.put("isAvailable", 1);
				}
			} else if (parameter instanceof BaseBizPO) {
				BaseBizPO basePO = (BaseBizPO) parameter;
				if (basePO.getIsDeleted() == null && !isIgnoredIsDeleted) {
					basePO.setIsDeleted(0);
				}
				if (basePO.getCompanyId() == null && !isIgnoredCompanyId) {
					basePO.setCompanyId(SystemContext.getCompanyId());
				}
			} else if (parameter.getClass().getSimpleName().endsWith("Example")) {
				List oredCriterias = (List) PropertyUtils.getProperty(parameter, "oredCriteria");
				if (oredCriterias != null && oredCriterias.size() > 0) {
					for (Object oredCriteri : oredCriterias) {
					Set<String> conditions = new HashSet<>();
					// If a group is not a "Criteria" class, conditions stays empty and
					// both filters are still appended through reflection.
					if (oredCriteri != null && oredCriteri.getClass().getSimpleName().equals("Criteria")) {
						List list = (List) PropertyUtils.getProperty(oredCriteri, "criteria");
						if (list != null) {
							for (Object l : list) {
								// Conditions are compared as exact texts such as "is_deleted ="; a
								// "company_id in" condition also counts as a company filter
								// already being present.
								String condtion = PropertyUtils.getProperty(l, "condition").toString();
								conditions.add(condtion);
							}
						}
					}

					if (!conditions.contains("is_deleted =") && !isIgnoredIsDeleted) {
						MethodUtils.invokeMethod(oredCriteri, "andIsDeletedEqualTo", 0);
					}
					if (!conditions.contains("company_id =") && !conditions.contains("company_id in") && !isIgnoredCompanyId) {
						MethodUtils.invokeMethod(oredCriteri, "andCompanyIdEqualTo",
								SystemContext.getCompanyId());
					}
					}
				}
			} else {
				// Fallback for other parameter beans; updateObjectPropertyValue leaves read-only
				// and already-set properties alone.
				if (!isIgnoredCompanyId) {
					updateObjectPropertyValue(parameter, "companyId", SystemContext.getCompanyId());
				}
				if (!isIgnoredIsDeleted) {
					updateObjectPropertyValue(parameter, "isDeleted", 0);
				}
			}
		}
		return invocation.proceed();
	}

	// Sets the property only when it is writable and currently null, so a value set by the caller
	// is kept.
	private void updateObjectPropertyValue(Object bean, String name, Object value)
			throws IllegalAccessException, InvocationTargetException, NoSuchMethodException {
		if (PropertyUtils.isWriteable(bean, name)) {
			if (PropertyUtils.getProperty(bean, name) == null) {
				PropertyUtils.setProperty(bean, name, value);
			}
		}
	}
}
