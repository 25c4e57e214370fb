/*
 * AspectJ advice that rewrites iBATIS SqlMapExecutor calls through reflective bean access. Before
 * inserts and updates, it fills audit, version and company fields on objects that look like
 * persistence objects. Before queries, it adds isDeleted=0 and company conditions to every Example
 * criteria, unless ignore flags set in SystemContext say otherwise. Around primary-key lookups, it
 * hides rows from other companies, and every delete call is refused. Subclasses supply the pool
 * name used to key generated ids; the company comes from SystemContext, and the user from
 * UserContainer or UserContext.
 */
package com.calvatro.frontier.global.aspects;

import com.calvatro.architecture.caddy.SystemContext;
import com.calvatro.architecture.oseq.client.SEQUtil;
import com.calvatro.common.context.UserContext;
import com.calvatro.common.utils.log.LogUtils;
import com.calvatro.exception.factory.OdyExceptionFactory;
import com.calvatro.frontier.global.exception.sub.BaseException;
import com.calvatro.user.client.api.UserContainer;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Date;
import java.util.List;

import org.apache.commons.beanutils.MethodUtils;
import org.apache.commons.beanutils.PropertyUtils;
import org.apache.commons.lang3.StringUtils;
import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.annotation.Around;
import org.aspectj.lang.annotation.Before;

/**
 * Abstract only because getPoolName has no body; subclasses inherit all advice methods unchanged.
 */
@Deprecated
public abstract class GlobalDBAspect {
	/**
	 * 默认情况下的公司ID，跟商家无关：data prepare, init等等
	 */
	public static final Long DEFAULT_COMPANY = SystemContext
			.getDefaultCompanyId();

	/**
	 * 系统用户ID，在本地使用中，当未指定用户方式，默认按照该用户执行
	 */
	public static final Long SYSTEM_USER_ID = 0L;

	/**
	 * 存放在SystemContext中的忽略条件的键
	 */
	public static final String IGNORES_IS_DELETED = "ignores_is_deleted";
	/**
	 * These key strings match GlobalInterceptor's, so flags set through either class are read by
	 * isIgnored here.
	 */
	public static final String IGNORES_COMPANY_ID = "ignores_company_id";

	/**
	 * insert操作前，为PO设置默认属性：
	 * 1、createTime=new Date()
	 * 2、没有id则设置id=SEQUtil.getUUID(poolName + "." + PO名称)
	 * 3、isDeleted=0
	 * 4、createUserid、updateUserid、createUserip、serverIp、companyId
	 * 5、versionNo=0
	 * 6、isAvailable=1
	 * 
	 * @param point
	 * @throws Throwable
	 */
	@Before("execution(* com.ibatis.sqlmap.client.SqlMapExecutor.insert*(..)))")
	public void beforeInsert(JoinPoint point) throws Throwable {
		// With no arguments there is nothing to fill, and the insert proceeds untouched.
		if (point.getArgs() == null) {
			return;
		}
		for (Object obj : point.getArgs()) {
			// String arguments, such as the statement name passed first to insert, are skipped so
			// that only parameter objects are inspected.
			if (obj instanceof String) {
				continue;
			}
			try {
				if (isBasePO(obj)) {
					doInsertProperties(obj);
				}
			} catch (Exception e) {
				OdyExceptionFactory.log(e);
				// A BaseException aborts the insert as business error 040033; any other failure is
				// only logged, and the insert still runs with whatever defaults were set before
				// the failure.
				if (e instanceof BaseException) {
					throw OdyExceptionFactory.businessException(e, "040033");
				} else {
					OdyExceptionFactory.log(e);
					LogUtils.getLogger(GlobalDBAspect.class).error("DBAspect is error", e);
				}
			}

		}

	}

	/**
	 * update操作前，为PO设置默认属性：
	 * 1、如果有versionNo，则版本号加1
	 * 2、如果有updateTime，则更新当前时间
	 * 3、如果companyId为空，则设置当前companyId
	 * 
	 * @param point
	 * @throws Throwable
	 */
	@Before("execution(* com.ibatis.sqlmap.client.SqlMapExecutor.update*(..)))")
	public void beforeUpdate(JoinPoint point) throws Throwable {
		if (point.getArgs() == null) {
			return;
		}
		// Each argument is treated like an insert argument, but the update defaults are applied; a
		// BaseException becomes 040034.
		for (Object obj : point.getArgs()) {
			if (obj instanceof String) {
				continue;
			}
			try {
				if (isBasePO(obj)) {
					doUpdateProperties(obj);
				}
			} catch (Exception e) {
				OdyExceptionFactory.log(e);
				if (e instanceof BaseException) {
					throw OdyExceptionFactory.businessException(e, "040034");
				} else {
					OdyExceptionFactory.log(e);
					LogUtils.getLogger(GlobalDBAspect.class).error("DBAspect is error", e);
				}
			}

		}
	}

	/**
	 * 拦截selectByExample
	 * 
	 * 0、根据Example来选择你要查询的数据
	 * 1、exapmle中是否有companyID，如果没有则设置该值
	 * 2、未忽略时，为exapmle添加isDeleted=0条件
	 * @param point
	 * @throws Throwable
	 */
	@Before("execution(* com.ibatis.sqlmap.client.SqlMapExecutor.query*(..)))")
	public void beforeSelectByExample(JoinPoint point) throws Throwable {
		if (point.getArgs() == null) {
			return;
		}
		// No String skip is needed here, since a String neither ends in Example nor passes
		// isBasePO.
		for (Object obj : point.getArgs()) {
			try {
				// Examples are found by class-name suffix. Every oredCriteria entry gets the extra
				// conditions, so criteria added through or() are filtered too.
				if (obj.getClass().getName().endsWith("Example")) {
					// A class named ...Example without an oredCriteria getter throws here; the
					// exception is caught below and the query runs unfiltered.
					@SuppressWarnings("unchecked")
					List<Object> oredCriterias = (List<Object>) PropertyUtils
							.getProperty(obj, "oredCriteria");
					// exapmle.createCriteria下的参数
					if (oredCriterias != null && oredCriterias.size() > 0) {
						for (Object oredCriteri : oredCriterias) {
						// The ignore flag is checked per criteria, so isDeleted=0 is added to
						// every OR branch unless IGNORES_IS_DELETED is "1".
						if (!isIgnored(IGNORES_IS_DELETED)) {
							MethodUtils.invokeMethod(oredCriteri,
									"andIsDeletedEqualTo", 0);
						}
						// The four criteria lists are joined as text and searched for company_id,
						// so any existing criterion whose string form mentions that column, for
						// example one added with andCompanyIdEqualTo, stops a second company
						// condition from being added.
						String paramsStr = PropertyUtils.getProperty(
								oredCriteri, "criteriaWithSingleValue")
								.toString();
						paramsStr += PropertyUtils.getProperty(oredCriteri,
								"criteriaWithoutValue").toString();
						paramsStr += PropertyUtils.getProperty(oredCriteri,
								"criteriaWithListValue").toString();
						paramsStr += PropertyUtils.getProperty(oredCriteri,
								"criteriaWithBetweenValue").toString();
						boolean ignoresCompanyId = isIgnored(IGNORES_COMPANY_ID);
						if (paramsStr.indexOf("company_id") == -1
								&& !ignoresCompanyId) {
							// getCompanyId throws when SystemContext has no company, and that
							// exception lands in the catch below.
							MethodUtils.invokeMethod(oredCriteri,
									"andCompanyIdEqualTo", getCompanyId());
						}
						}
					}
				} else if (isBasePO(obj)) {
					// For a PO used as query parameters, companyId and isDeleted are filled only
					// where null. getCompanyId is evaluated before that null check, so a missing
					// context company still throws even when the PO already has one.
					updateObjectPropertyValue(obj, "companyId", getCompanyId());
					updateObjectPropertyValue(obj, "isDeleted", 0);
				}
			} catch (Exception e) {
				OdyExceptionFactory.log(e);
				if (e instanceof BaseException) {
					throw OdyExceptionFactory.businessException(e, "040035");
				} else {
					OdyExceptionFactory.log(e);
					LogUtils.getLogger(GlobalDBAspect.class).error("DBAspect is error", e);
				}
			}
		}
	}

	/**
	 * Never overwrites a value: the property is set only if it has a setter and currently reads
	 * null.
	 */
	private void updateObjectPropertyValue(Object obj, String property,
			Object propertyValue) throws IllegalAccessException,
			InvocationTargetException, NoSuchMethodException {
		if (PropertyUtils.isWriteable(obj, property)) {
			if (PropertyUtils.getProperty(obj, property) == null) {
				PropertyUtils.setProperty(obj, property, propertyValue);
			}
		}
	}

	/**
	 * queryForObject拦截方法，主要针对主键查询
	 * 
	 * 如果查询的方法名包含selectByPrimaryKey，则验证查询结果中的companyID 是否与当前或默认companyID相等，不相等则返回null
	 * @param point
	 * @return
	 * @throws Throwable
	 */
	@Around("execution(* com.ibatis.sqlmap.client.SqlMapExecutor.queryForObject*(..)))")
	public Object beforeSelectByPrimaryKey(ProceedingJoinPoint point) throws Throwable {
		// Only two-argument calls whose statement name contains selectByPrimaryKey are checked;
		// the query itself always runs first, with the original arguments.
		Object[] objs = point.getArgs();
		// selectByPrimaryKey
		if (null != objs && objs.length == 2
				&& objs[0].toString().contains("selectByPrimaryKey")) {
			//查询结果
			Object returnValue = point.proceed(objs);
			if (null != returnValue && PropertyUtils.isReadable(returnValue, "companyId")) {
				try {
					//查询返回对象中的属性
					Method method = returnValue.getClass().getMethod("getCompanyId");
					Object companyId = method.invoke(returnValue);

					// A row passes if its companyId is null, equals the context company, or equals
					// DEFAULT_COMPANY. For example, with context company 7, a row of company 7 is
					// returned, while a row of company 9 is logged and turned into null, so the
					// caller sees "not found".
					if (null == companyId || companyId.equals(getCompanyId()) || companyId.equals(DEFAULT_COMPANY)) {
						return returnValue;
					} else {
						LogUtils.getLogger(GlobalDBAspect.class).error("the companyid {} of args is not equal to the companyid {} from db data",
								companyId, getCompanyId());
						return null;
					}
				}catch (Exception e){
					OdyExceptionFactory.log(e);
					if (e instanceof BaseException) {
						throw OdyExceptionFactory.businessException(e, "040036");
					} else {
						OdyExceptionFactory.log(e);
						LogUtils.getLogger(GlobalDBAspect.class).error("DBAspect is error", e);
						// On a failure that is not a BaseException, the row is returned without
						// the company check.
						return returnValue;
					}
				}
			} else {
				return returnValue;
			}
		} else {
			// All other queryForObject calls pass straight through.
			return point.proceed(objs);
		}
	}

	/**
	 * delete方法不允许使用，只推荐使用isDeleted作为删除
	 * 
	 * @param point
	 * @return
	 * @throws Throwable
	 */
	@Around("execution(* com.ibatis.sqlmap.client.SqlMapExecutor.delete*(..)))")
	public Object beforeDelete(ProceedingJoinPoint point) throws Throwable {
		// proceed is never called, so every delete* statement fails with 040012; rows are meant to
		// be removed by setting isDeleted instead.
		throw OdyExceptionFactory.businessException("040012");
	}

	/**
	 * 返回当前UserId
	 * 
	 * @return
	 */
	protected Long getUserId() {

		// A logged-in user's id wins, falling back to SYSTEM_USER_ID (0) if it is null; otherwise
		// UserContext's id is used, again falling back to 0.
		if (UserContainer.isLogin()) {
			return UserContainer.getUserInfo().getUserId() == null ? SYSTEM_USER_ID
					: UserContainer.getUserInfo().getUserId();
		} else {
			if (UserContext.getUserId() == null) {
				LogUtils.getLogger(GlobalDBAspect.class).info("use default user");
				return SYSTEM_USER_ID;
			} else {
				return UserContext.getUserId();
			}
		}
	}

	/**
	 * 返回当前CompanyId
	 * 
	 * @return
	 */
	protected Long getCompanyId() {
		// A missing company is an error (040013) rather than a default, so insert, update and
		// query filtering all need SystemContext to carry a company.
		if (SystemContext.getCompanyId() == null) {
			throw OdyExceptionFactory.businessException("040013");
		}
		return SystemContext.getCompanyId();
	}

	/**
	 * 返回当前serverIp
	 *
	 * @return
	 */
	protected String getServerIp(){
		return UserContext.getServerIp();
	}

	/**
	 * 返回当前userIp
	 *
	 * @return
	 */
	protected  String getUserIp(){
		return UserContext.getUserIp();
	}

	/**
	 * 判断是否继承BasePO或者含有BasePO特征
	 * 
	 * @param obj
	 * @return
	 */
	protected boolean isBasePO(Object obj) {
		if (obj == null || obj instanceof String || obj instanceof Number) {
			return false;
		} else {
			// An object counts as a PO only if its simple class name ends in PO and it has
			// writable createUserid and versionNo. For example, OrderPO with both setters
			// qualifies, while OrderDTO never does.
			return obj.getClass().getSimpleName().endsWith("PO") && PropertyUtils.isWriteable(obj, "createUserid") && PropertyUtils.isWriteable(obj, "versionNo");
		}
	}

	/**
	 * Prefix of the sequence key used for generated ids, see doInsertProperties.
	 */
	public abstract String getPoolName();

	/**
	 * create数据时，默认设置必须的属性
	 * 
	 * @param obj
	 * @throws Exception
	 */
	protected void doInsertProperties(Object obj) throws Exception {
		// 设置创建时间
		PropertyUtils.setProperty(obj, "createTime", new Date());

		// Only a null id is generated. With pool "order" and class OrderPO, the sequence key is
		// "order.OrderPO".
		if (PropertyUtils.getProperty(obj, "id") == null) {
			Long id = SEQUtil.getUUID(new StringBuilder(getPoolName()).append(
					".").append(obj.getClass().getSimpleName()).toString());
			PropertyUtils.setProperty(obj, "id", id);
		}
		if (PropertyUtils.getProperty(obj, "isDeleted") == null) {
			PropertyUtils.setProperty(obj, "isDeleted", 0);
		}
		// When called from beforeInsert this check has already passed, so the audit block always
		// runs on that path.
		if (isBasePO(obj)) {
			// 设置创建者用户信息
			if (PropertyUtils.isWriteable(obj, "createUserid")
					&& PropertyUtils.getProperty(obj, "createUserid") == null) {
				// Each audit field is filled only when writable and still null, so values the
				// caller set explicitly are kept.
				PropertyUtils.setProperty(obj, "createUserid", getUserId());
			}
            // 设置更新者用户信息
			if (PropertyUtils.isWriteable(obj, "updateUserid")
					&& PropertyUtils.getProperty(obj, "updateUserid") == null) {
				PropertyUtils.setProperty(obj, "updateUserid", getUserId());
			}

			// 设置创建者用户IP信息
			if (PropertyUtils.isWriteable(obj, "createUserip")
					&& PropertyUtils.getProperty(obj, "createUserip") == null) {
				PropertyUtils.setProperty(obj, "createUserip", getUserIp());
			}


			// 设置创建者服务器IP信息
			if (PropertyUtils.isWriteable(obj, "serverIp")
					&& PropertyUtils.getProperty(obj, "serverIp") == null) {
				PropertyUtils.setProperty(obj, "serverIp", getServerIp());
			}

			// 设置创建者CompanyId
			if (PropertyUtils.isWriteable(obj, "companyId")
					&& PropertyUtils.getProperty(obj, "companyId") == null) {
				// Throws 040013 if the context has no company, which beforeInsert turns into
				// 040033 only if that exception is a BaseException.
				PropertyUtils.setProperty(obj, "companyId", getCompanyId());
			}

			// 设置默认的versionNo
			if (PropertyUtils.isWriteable(obj, "versionNo")
					&& PropertyUtils.getProperty(obj, "versionNo") == null) {
				PropertyUtils.setProperty(obj, "versionNo", 0);
			}
			// 设置默认的isavailable
			if (PropertyUtils.isWriteable(obj, "isAvailable")
					&& PropertyUtils.getProperty(obj, "isAvailable") == null) {
				PropertyUtils.setProperty(obj, "isAvailable", 1);
			}

		}

	}

	/**
	 * update数据时，默认设置必须的属性，每次修改都会增加版本号
	 * 
	 * @param obj
	 * @throws Exception
	 */
	protected void doUpdateProperties(Object obj) throws Exception {
		// 设置更新时间
		if (PropertyUtils.isWriteable(obj, "updateTime")) {
			// Unlike insert, updates overwrite updateTime every time.
			PropertyUtils.setProperty(obj, "updateTime", new Date());
		}
		// 设置版本
		if (PropertyUtils.isWriteable(obj, "versionNo")) {
			// The version goes up by one per update, for example 3 becomes 4, and a null version
			// becomes 1. A versionNo that is not an Integer fails this cast; beforeUpdate then
			// logs it and lets the update proceed.
			if (PropertyUtils.getProperty(obj, "versionNo") != null) {
				Integer versionNo = (Integer) PropertyUtils.getProperty(obj,
						"versionNo");
				PropertyUtils.setProperty(obj, "versionNo", versionNo + 1);
			} else {
				PropertyUtils.setProperty(obj, "versionNo", 1);
			}
		}
		
		// 设置CompanyId
		if(PropertyUtils.isWriteable(obj, "companyId") && PropertyUtils.getProperty(obj, "companyId") == null){
			PropertyUtils.setProperty(obj, "companyId", getCompanyId());
		}

        // 设置更新者服务器IP信息
        if (PropertyUtils.isWriteable(obj, "serverIp")) {
            // serverIp and updateUserip are always overwritten, whereas an updateUserid already on
            // the object is kept.
            PropertyUtils.setProperty(obj, "serverIp", getServerIp());
        }

        // 设置更新者用户信息
        if (PropertyUtils.isWriteable(obj, "updateUserid") && PropertyUtils.getProperty(obj, "updateUserid") == null) {
            PropertyUtils.setProperty(obj, "updateUserid", getUserId());
        }

        // 设置更新者用户IP信息
        if (PropertyUtils.isWriteable(obj, "updateUserip")) {
            PropertyUtils.setProperty(obj, "updateUserip", getUserIp());
        }

   
	}
	
	/**
	 * 功能说明： 当使用该方法的时候，会跳过isDeleted=0，或者CompanyId之间的添加条件
	 * 
	 * @param criteria
	 */
	public static void ignoresCriteria(String... criteria) {
		// Writes "1" for each given key; null or empty input does nothing. The flag stays set
		// until noIgnoresCriteria writes "0" for the same key.
		if (null != criteria && criteria.length > 0) {
			for (String c : criteria) {
				SystemContext.put(c, "1");
			}
		}
	}

	/**
	 * 功能说明： 防止某些操作忽略isDeleted=0，或者CompanyId之间的添加条件 举例说明：当进行多层比较的时候，如果忽略会影响结果。
	 * 
	 * @param criteria
	 */
	public static void noIgnoresCriteria(String... criteria) {
		// Flags are set to "0" rather than removed, which isIgnored reads as not ignored.
		if (null != criteria && criteria.length > 0) {
			for (String c : criteria) {
				SystemContext.put(c, "0");
			}
		}
	}

	/**
	 * 当前线程是否忽略isDeleted=0，或者CompanyId之间的添加条件
	 * 
	 * @param criteria
	 */
	public static boolean isIgnored(String criteria) {
		// Only the exact value "1" counts as ignored; a blank key, a missing key or "0" all yield
		// false.
		if (StringUtils.isNotBlank(criteria)) {
			return "1".equals(SystemContext.get(criteria));
		} else {
			return false;
		}
	}

}
