/*
 * Builds InputDTO envelopes for remote calls and reads request-scoped values from SystemContext:
 * the company id, and a comma-separated warehouse id string that is parsed into Longs.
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

public class InputDTOBuilder {

    private static Logger logger = LoggerFactory.getLogger(InputDTOBuilder.class);

    /**
     * The company id is read from SystemContext when the envelope is built, so a later
     * setCompanyId does not change envelopes already built.
     */
    public static  <T> InputDTO<T> build(T data){
        InputDTO<T> result= new InputDTO<T>();
        result.setData(data);
        result.setCompanyId(SystemContext.getCompanyId());
        return  result;
    }

    public static  <T> InputDTO<T> build(T data, Long companyId){
        InputDTO<T> result= new InputDTO<T>();
        result.setData(data);
        result.setCompanyId(companyId);
        return  result;
    }

    public static List<Long> getWarehouseIds() {
		// Blank or missing input returns this shared immutable empty list, so callers must not add
		// to the result.
		List<Long> warehouseList = Collections.emptyList();
		String warehouseIds = SystemContext.get("warehouseIds");
		if(StringUtils.isNotBlank(warehouseIds)) {
			String[] warehouseIdStr = warehouseIds.split(",");
			// split drops trailing empty strings, so a value such as ",," yields an empty array
			// and the empty list is kept.
			if (warehouseIdStr.length > 0) {
				warehouseList = Lists.newArrayListWithCapacity(warehouseIdStr.length);
				for(String ids : warehouseIdStr) {
					// Each entry is trimmed and parsed on its own, and one that fails is logged
					// and skipped; for example, "1, 2,x,,3" gives [1, 2, 3].
					try {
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
