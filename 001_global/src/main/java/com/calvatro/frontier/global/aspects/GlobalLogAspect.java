/*
 * Turns an intercepted method call into an operation-log record and hands it off for asynchronous
 * batch sending. doUpdate first checks the oplog.enable switch. It then fills an OPLog from the
 * server address, the user and company in SystemContext, the target class, the method name and the
 * JSON of the arguments. It trims the fields with ensureOpLog and passes the record to
 * LogCollectionUtil. Subclasses supply the pool name and decide which single argument counts as a
 * base PO whose id is recorded. Any exception raised while building or sending the record is
 * caught and logged, not passed to the caller.
 */
package com.calvatro.frontier.global.aspects;

import com.alibaba.fastjson.JSONObject;
import com.calvatro.architecture.caddy.SystemContext;
import com.calvatro.architecture.caddy.trace.log.OPLog;
import com.calvatro.architecture.trace.session.TraceSession;
import com.calvatro.common.utils.IPAddressUtils;
import com.calvatro.exception.factory.OdyExceptionFactory;
import com.calvatro.frontier.global.utils.ConfigFileEnum;
import com.calvatro.frontier.global.utils.GlobalConfig;
import com.calvatro.mq.producer.LogCollectionUtil;

import java.util.Date;

import org.apache.commons.beanutils.PropertyUtils;
import org.aspectj.lang.JoinPoint;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * @desc 全站日志
 */
public abstract class GlobalLogAspect {
    private static Logger logger = LoggerFactory.getLogger(GlobalLogAspect.class);

    /**
     * Log OP log after method invoked
     *
     * @param joinPoint
     */
    public void doUpdate(JoinPoint joinPoint) {
        try {
            if (logger.isDebugEnabled()) {
                logger.debug("后置通知 方法:{}.{}()", joinPoint.getTarget().getClass().getName(), joinPoint.getSignature().getName());
            }
            // A missing setting counts as disabled; only an explicit true lets the record be
            // built.
            Boolean enableLog = GlobalConfig.getBooleanConfigValue(ConfigFileEnum.CONFIG, "oplog.enable");
            if (enableLog == null || !enableLog) {
                logger.debug("skip oplog");
                return;
            }
            OPLog opLog = new OPLog();
            opLog.setServerIp(IPAddressUtils.getServerAddress());
            opLog.setCompanyId(SystemContext.getCompanyId());
            opLog.setUserId(SystemContext.getUserId());
            opLog.setUserName(SystemContext.getUserName());
            // The first argument's simple class name becomes the operation object; with no
            // arguments or a null first argument it stays unset.
            if (joinPoint.getArgs() != null && joinPoint.getArgs().length > 0 && joinPoint.getArgs()[0] != null) {
                opLog.setOpObject(joinPoint.getArgs()[0].getClass().getSimpleName());
            }
            if (joinPoint.getTarget() != null) {
                opLog.setSpan(joinPoint.getTarget().getClass().getName());
            }
            // An object id is only taken when the call has exactly one argument and the subclass
            // accepts it as a base PO.
            if (joinPoint.getArgs() != null && joinPoint.getArgs().length == 1
                    && isBasePO(joinPoint.getArgs()[0])) {
                try {
                    Object id = PropertyUtils.getProperty(joinPoint.getArgs()[0], "id");
                    // Only Long ids are kept; an Integer or String id, or a null id, is logged as
                    // a warning and the id stays unset.
                    if (id != null && id instanceof Long) {
                        opLog.setOpObjectId((Long) id);
                    } else if (logger.isWarnEnabled()) {
                        logger.warn("id is not instance of Long for {} with value {}", joinPoint.getArgs()[0].getClass(), JSONObject.toJSONString(id));
                    }
                } catch (Exception e) {
                    // A missing or unreadable id property ends up here; the record is still sent,
                    // just without an id.
                    OdyExceptionFactory.log(e);
                    logger.warn("no property 'id' found in {}", joinPoint.getArgs()[0].getClass());
                }
            }
            opLog.setOpType(joinPoint.getSignature().getName());
            // Every argument is serialized, so a large payload is cut to 1024 characters by
            // ensureOpLog below.
            opLog.setOpDesc(JSONObject.toJSONString(joinPoint.getArgs()));
            opLog.setOpTime(new Date());
            opLog.setTraceId(TraceSession.getTraceTicket());
            opLog.setPool(getPoolName());
            if (logger.isDebugEnabled()) {
                logger.debug("oplog:{}", JSONObject.toJSONString(opLog));
            }
            // Fields are trimmed before the hand-off so the record that is sent already respects
            // the length caps.
            ensureOpLog(opLog);
            LogCollectionUtil.getInstances(false).asyncBatchSendOPLog(opLog);
        } catch (Exception e) {
            OdyExceptionFactory.log(e);
            logger.error("error do oplog", e);
        }

    }

    /**
     * OP log must ensure the max length for some fields
     *
     * @param opLog
     */
    public static void ensureOpLog(OPLog opLog) {
        // Cuts each over-long field in place to its cap: model 50, opObject 256, opDesc 1024,
        // oldValue 256, newValue 256, span 64; null fields are left alone. For example, an
        // 80-character class name in span keeps its first 64 characters.
        if (opLog.getModel() != null && opLog.getModel().length() > 50) {
            opLog.setModel(opLog.getModel().substring(0, 50));
        }
        if (opLog.getOpObject() != null && opLog.getOpObject().length() > 256) {
            opLog.setOpObject(opLog.getOpObject().substring(0, 256));
        }
        if (opLog.getOpDesc() != null && opLog.getOpDesc().length() > 1024) {
            opLog.setOpDesc(opLog.getOpDesc().substring(0, 1024));
        }
        if (opLog.getOldValue() != null && opLog.getOldValue().length() > 256) {
            opLog.setOldValue(opLog.getOldValue().substring(0, 256));
        }
        if (opLog.getNewValue() != null && opLog.getNewValue().length() > 256) {
            opLog.setNewValue(opLog.getNewValue().substring(0, 256));
        }
        if (opLog.getSpan() != null && opLog.getSpan().length() > 64) {
            opLog.setSpan(opLog.getSpan().substring(0, 64));
        }
    }

    /**
     * Get pool name
     *
     * @return pool name
     */
    public abstract String getPoolName();

    /**
     * check whether @param obj is a base PO
     *
     * @param obj
     */
    public abstract boolean isBasePO(Object obj);
}
