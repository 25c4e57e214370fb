/*
 * Query and insert parameter map prefilled with isDeleted 0, the current user as creator and
 * updater, the context company id and the current time; callers put further keys or overwrite
 * these.
 */
package com.calvatro.frontier.global.utils;

import com.calvatro.architecture.caddy.SystemContext;

import java.util.Date;
import java.util.HashMap;

/**
 * Description: 拼装查询条件
 *
 */
public class DBQueryMap extends HashMap<String, Object> {
    
    public DBQueryMap(){
        this.put("isDeleted", 0);
        this.put("updateBy", SystemContext.getUserId());
        this.put("createBy", SystemContext.getUserId());
        this.put("companyId", SystemContext.getCompanyId());
        this.put("createTime", new Date());
        this.put("updateTime", new Date());
    }
}
