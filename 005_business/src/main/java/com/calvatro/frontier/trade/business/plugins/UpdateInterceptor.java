/*
 * MyBatis plugin on Executor.update, which MyBatis uses for inserts, updates and deletes, that
 * fills tenant and audit fields on persisted objects before the statement runs. It parses the
 * bound SQL to tell inserts from other writes. It then passes a BasePO parameter, or each value of
 * a Map parameter, through setObjectCommonProps, and Example objects found in a Map get
 * deleted-flag and company filters. Parse and fill errors are logged, and the statement still
 * proceeds.
 */
package com.calvatro.frontier.trade.business.plugins;

import com.calvatro.application.common.po.BaseBizPO;
import com.calvatro.application.common.po.BasePO;
import com.calvatro.application.common.util.DataType;
import com.calvatro.application.common.util.NetUtils;
import com.calvatro.architecture.caddy.SystemContext;
import com.calvatro.architecture.oseq.client.SEQUtil;
import com.calvatro.exception.factory.OdyExceptionFactory;
import com.calvatro.user.client.api.MemberContainer;

import java.lang.reflect.Field;
import java.util.Collection;
import java.util.Date;
import java.util.List;
import java.util.Map;

import net.sf.jsqlparser.parser.CCJSqlParserUtil;
import net.sf.jsqlparser.statement.Statement;
import net.sf.jsqlparser.statement.insert.Insert;

import org.apache.commons.beanutils.MethodUtils;
import org.apache.commons.beanutils.PropertyUtils;
import org.apache.ibatis.executor.Executor;
import org.apache.ibatis.mapping.BoundSql;
import org.apache.ibatis.mapping.MappedStatement;
import org.apache.ibatis.plugin.Intercepts;
import org.apache.ibatis.plugin.Invocation;
import org.apache.ibatis.plugin.Signature;

@Intercepts({
	@Signature(type = Executor.class, method = "update", args = { MappedStatement.class,Object.class })
})
public class UpdateInterceptor extends com.calvatro.application.mybatis.plugins.AbstractInterceptor {
	static int MAPPED_STATEMENT_INDEX = 0;
	static int PARAMETER_INDEX = 1;
	static String COMPANY_ID = "company_id";


	@Override
	public Object intercept(Invocation invocation) throws Throwable {
		if (!enabled) {
			return invocation.proceed();
		}
		Object[] args = invocation.getArgs();
		MappedStatement ms = (MappedStatement) args[MAPPED_STATEMENT_INDEX];
		Object parameter = args[PARAMETER_INDEX];

		// 忽略的语句不处理
		if (ignoreSet != null && ignoreSet.contains(ms.getId())) {
			return invocation.proceed();
		}

		// The return value is discarded; this loop only checks that a company is present when the
		// map carries a POExample.
		if (parameter instanceof Map) {
			for (Object val : ((Map) parameter).values()) {
				if (isBeanPoExample(val)) {
					getCompanyId();
				}
			}
		}

		BoundSql boundSql = ms.getBoundSql(parameter);
		String sql = boundSql.getSql();
		try {
			boolean isInsert = false;
			// JSqlParser classifies the statement; anything but an Insert, deletes included, takes
			// the non-insert path in setObjectCommonProps.
			Statement statement = CCJSqlParserUtil.parse(sql);
			if (statement instanceof Insert){
				isInsert = true;
			}
			if (parameter != null) {
				if (parameter instanceof BasePO) {
					setObjectCommonProps(isInsert, parameter);
				} else if (parameter instanceof Map) {
					Map map = (Map) parameter;
					visitMap(isInsert,map);
				}				
			}
		}catch (Exception e) {
			OdyExceptionFactory.log(e);
			logger.error(e.getMessage(), e);
		}

		return invocation.proceed();
	}

	private void visitMap(boolean isInsert, Map map) {
		Collection<Object> values = map.values();
		for (Object val : values) {

			if (val instanceof BasePO) {
				setObjectCommonProps(isInsert, val);
			}
			
			if (isBeanPoExample(val)) {
				try {
					@SuppressWarnings("unchecked")
					List<Object> oredCriterias = (List<Object>)PropertyUtils.getProperty(val, "oredCriteria");

					if ((oredCriterias != null) && (oredCriterias.size() > 0)) {

						// Example-based writes are limited to non-deleted rows of the current
						// company, in every OR'd group. A missing company throws in getCompanyId
						// before the statement runs.
						for (Object criteria : oredCriterias) {
							// Unlike the select plugin, these filters are added without first
							// checking the group's existing conditions.
							MethodUtils.invokeMethod(criteria, "andIsDeletedEqualTo", 0);
							MethodUtils.invokeMethod(criteria, "andCompanyIdEqualTo", new Object[] { getCompanyId() });
						}
					}  
				} catch (Exception e) {
					// A failure while adding filters is only logged, and the remaining map values
					// are still processed.
					OdyExceptionFactory.log(e);
				}
			}

			// Code 30 is handled as an object array and 31 as a List; each element goes through
			// setObjectCommonProps, which skips anything that is not a BasePO.
			int dataType = DataType.getDataType(val);
			switch (dataType) {
			case 30:
				Object[] vArr = (Object[]) val;
				for (Object v : vArr) {
					setObjectCommonProps(isInsert, v);
				}
				break;
			case 31:
				@SuppressWarnings("unchecked")
				List<Object> vList = (List<Object>) val;
				for (Object v : vList) {
					setObjectCommonProps(isInsert, v);
				}
				break;
			default:
				break;
			}
		}
	}

	private boolean isBeanPoExample(Object val) {
		// Matches on the simple class name only, e.g. OrderPOExample matches and OrderExample does
		// not.
		if ((val != null) && val.getClass().getSimpleName().endsWith("POExample")) {
			return true;
		}
		
		return false;
	}
	
	// Reads the context company twice; a null company raises business error 130056.
	protected Long getCompanyId() {
		if (SystemContext.getCompanyId() == null) {
			throw OdyExceptionFactory.businessException("130056");
		}

		return SystemContext.getCompanyId();
	}

	private void setObjectCommonProps(boolean isInsert, Object object) {
		try {
			if (!(object instanceof BasePO)) {
				return;
			}

			BasePO basePO = (BasePO) object;

			// On every insert and update the company id is overwritten from the context, replacing
			// any value the caller set.
			basePO.setCompanyId(SystemContext.getCompanyId());

			if (isInsert) {// 仅新增，初始化常用属性

				// An id is generated only when absent, so a caller-supplied id is kept; a
				// generation failure is wrapped as business error 130000.
				if (basePO.getId() == null) {// 使用uuid生成主键

					try {
						long id = SEQUtil.getUUID();
						basePO.setId(id);
					} catch (Exception e) {
						OdyExceptionFactory.log(e);
						throw OdyExceptionFactory.businessException(e, "130000");
					}

				}

				// Creator fields come from the logged-in member and stay null when no one is
				// logged in.
				if ((basePO.getCreateUserid() == null) && MemberContainer.isLogin()) {
					basePO.setCreateUserid(MemberContainer.getUserInfo().getUserId());
				}

				if ((basePO.getCreateUsername() == null) && MemberContainer.isLogin()) {
					basePO.setCreateUsername(MemberContainer.getUserInfo().getUsername());

				}

				// The server address lookup is best effort: a failure is logged and serverIp stays
				// null.
				if (basePO.getServerIp() == null) {
					try {
						String ip = NetUtils.getLocalAddress().getHostAddress();
						basePO.setServerIp(ip);
					} catch (Exception e) {
						OdyExceptionFactory.log(e);						
					}
				}

				if (object instanceof BaseBizPO) {
					BaseBizPO basebizPO = (BaseBizPO) object;

					// The deleted flag and version are forced to 0 on insert whatever the caller
					// set, while an existing createTime is kept.
					basebizPO.setIsDeleted(0);
					basebizPO.setVersionNo(0);

					if (basePO.getCreateTime() == null) {
						basePO.setCreateTime(new Date());
					}

					try {
						// getDeclaredField looks only at the PO's own class, not its superclasses;
						// when the field is absent the exception is logged and the insert
						// continues.
						Field isAvalable = object.getClass().getDeclaredField("isAvailable");
						if (isAvalable != null) {
							isAvalable.setAccessible(true);
							Object flag = isAvalable.get(object);
							if (flag == null) {
								isAvalable.set(object, 1);
							}
						}
					} catch (Exception e) {												
						OdyExceptionFactory.log(e);
					}
				}
			} else {
				// On non-insert writes only BaseBizPO gets audit fields, each filled only when
				// null, so a second pass over the same object changes nothing.
				if (object instanceof BaseBizPO) { // 修改，初始化常用属性
					BaseBizPO baseBizPO = (BaseBizPO) object;

					if ((baseBizPO.getUpdateUserid() == null) && (MemberContainer.isLogin())) {
						baseBizPO.setUpdateUserid(MemberContainer.getUserInfo().getUserId());
					}

					if ((baseBizPO.getUpdateUsername() == null) && (MemberContainer.isLogin())) {
						baseBizPO.setUpdateUsername(MemberContainer.getUserInfo().getUsername());
					}

					if (baseBizPO.getUpdateTime() == null) {
						baseBizPO.setUpdateTime(new Date());
					}
				}
			}
		} catch (Exception e) {
			OdyExceptionFactory.log(e);
			this.logger.error(e.getMessage(), e);
		}
	}
}
