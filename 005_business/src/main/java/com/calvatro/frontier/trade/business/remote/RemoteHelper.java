/*
 * Builds InputDTO request wrappers for remote service calls and reads per-request values held in
 * SystemContext. The one-argument newInputDTO stamps the company id current in SystemContext, so a
 * preceding setCompanyId call decides what it sends, while the two-argument form takes the id from
 * the caller. getWarehouseIds turns the comma-separated "warehouseIds" context value into a list
 * of Long values.
 */
package com.calvatro.frontier.trade.business.remote;

import com.calvatro.architecture.caddy.SystemContext;
import com.calvatro.exception.factory.OdyExceptionFactory;
import com.calvatro.soa.InputDTO;

import java.util.Collections;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.apache.curator.shaded.com.google.common.collect.Lists;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 远程服务调用辅助类
 */
public class RemoteHelper {

    private static Logger logger = LoggerFactory.getLogger(RemoteHelper.class);

    /**
     * 创建远程服务请求结构
     * @param data
     * @param <T>
     * @return
     */
    public static <T> InputDTO<T> newInputDTO(T data){
        InputDTO<T> result = new InputDTO<>();
        result.setData(data);
        // The id is read when this method runs, so it reflects whatever was last set through
        // setCompanyId or other SystemContext writers.
        result.setCompanyId(SystemContext.getCompanyId());
        return result;
    }
    public static <T> InputDTO<T> newInputDTO(T data,Long companyId){
        InputDTO<T> result = new InputDTO<>();
        result.setData(data);
        result.setCompanyId(companyId);
        return result;
    }

    /**
     * 从上下文中获取仓库IDs
     * @return
     */
    public static List<Long> getWarehouseIds(){
        // Returned as is for a blank or missing value; Collections.emptyList() is immutable, so
        // callers must not add to the result in that case.
        List<Long> warehouseList = Collections.emptyList();
        String warehouseIds = SystemContext.get("warehouseIds");
        if (StringUtils.isNotBlank(warehouseIds)) {
            String[] warehouseIdStr = warehouseIds.split(",");
            // Needed because a non-blank string can still split to nothing: ",".split(",") yields
            // a zero-length array, since trailing empty strings are dropped.
            if (warehouseIdStr.length > 0) {
                warehouseList = Lists.newArrayListWithCapacity(warehouseIdStr.length);
                for (String ids : warehouseIdStr) {
                    try {
                        // Example: "1, 2,x" gives [1, 2]; " 2" is trimmed, while "x" (or an empty
                        // segment as in "1,,2") throws NumberFormatException, is logged and
                        // skipped, so bad entries never abort the whole list.
                        warehouseList.add(Long.valueOf(ids.trim()));
                    } catch (Exception e) {
                        OdyExceptionFactory.log(e);
                    }
                }
            }
        }
        return warehouseList;
    }

    public static Long getCompanyId() {
        return SystemContext.getCompanyId();
    }

    public static void setCompanyId(Long companyId) {
        SystemContext.setCompanyId(companyId);
    }
}
