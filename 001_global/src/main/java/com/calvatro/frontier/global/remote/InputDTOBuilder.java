/*
 * Builds InputDTO request wrappers around a payload, filling company, user and trace ticket from
 * the thread's SystemContext and TraceSession. The overloads with an explicit company or user
 * first call build(data) and then overwrite only those fields, so everything else still comes from
 * context. getWarehouseIds turns the comma-separated warehouseIds context value into a Long list,
 * and setCompanyId writes into the same context that later build calls read.
 */
package com.calvatro.frontier.global.remote;

import com.calvatro.architecture.caddy.SystemContext;
import com.calvatro.architecture.trace.session.TraceSession;
import com.calvatro.exception.factory.OdyExceptionFactory;
import com.calvatro.soa.InputDTO;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class InputDTOBuilder<T> {

    private static Logger logger = LoggerFactory.getLogger(InputDTOBuilder.class);

    /**
     * 从ThreadLocal中读取当前登录用户信息
     *
     * @param data
     * @param <T>
     * @return InputDTO
     */
    public static <T> InputDTO<T> build(T data) {
        InputDTO<T> result = new InputDTO<>();
        result.setData(data);
        result.setCompanyId(getCompanyId());
        result.setUserid(SystemContext.getUserId());
        // The trace ticket is filled only when the new DTO has none, and then comes from the
        // current TraceSession.
        if (result.getTraceTicket() == null) {
            result.setTraceTicket(TraceSession.getTraceTicket());
        }

        return result;
    }

    /**
     * 读取自定义的登录用户信息（例如客户登录站点，上游服务验证）
     *
     * @param data
     * @param companyId
     * @param <T>
     * @return
     */
    public static <T> InputDTO<T> build(T data, Long companyId) {
        InputDTO<T> result = build(data);
        result.setCompanyId(companyId);
        return result;
    }

    /**
     * 读取自定义的登录用户信息（例如客户登录站点，上游服务验证）
     *
     * @param data
     * @param userId
     * @param <T>
     * @param userName
     * @return
     */
    public static <T> InputDTO<T> build(T data, Long userId, String userName) {
        InputDTO<T> result = build(data);
        result.setUserid(userId);
        result.setUserName(userName);
        return result;
    }


    /**
     * 获取集团ID
     */
    public static Long getCompanyId() {
        return SystemContext.getCompanyId();
    }

    public static List<Long> getWarehouseIds() {
        // Collections.emptyList() is immutable, so callers must not add to the result when the
        // context value is blank or yields no ids.
        List<Long> warehouseList = Collections.emptyList();
        String warehouseIds = SystemContext.get("warehouseIds");
        if (StringUtils.isNotBlank(warehouseIds)) {
            String[] warehouseIdStr = warehouseIds.split(",");
            // Needed because a value such as "," splits into a zero-length array.
            if (warehouseIdStr.length > 0) {
                warehouseList = new ArrayList<>(warehouseIdStr.length);
                for (String ids : warehouseIdStr) {
                    try {
                        // Unparsable parts are logged and skipped, so " 3, x,5" yields [3, 5].
                        warehouseList.add(Long.valueOf(ids.trim()));
                    } catch (Exception e) {
                        OdyExceptionFactory.log(e);
                        logger.error("error parse warehouseId {} to long value", ids);
                    }
                }
            }
        }
        return warehouseList;
    }

    public static void setCompanyId(Long companyId) {
        SystemContext.setCompanyId(companyId);
    }
}
