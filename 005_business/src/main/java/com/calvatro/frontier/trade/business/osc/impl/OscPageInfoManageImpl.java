/*
 * Reads text values from the page-info store. The two shorter overloads fix the pool to
 * frontier-trade, and the one-argument form uses a null default. All three end in the
 * three-argument lookup.
 */
package com.calvatro.frontier.trade.business.osc.impl;

import com.calvatro.frontier.trade.business.osc.OscPageInfoManage;
import com.calvatro.project.support.config.page.PageInfo;
import com.calvatro.project.support.config.page.PageInfoManager;

import javax.annotation.Resource;

import org.apache.commons.lang3.StringUtils;
import org.springframework.stereotype.Service;

@Service
public class OscPageInfoManageImpl implements OscPageInfoManage {

    @Resource
    private PageInfoManager pageInfoManager;


    @Override
    public String getValue(String key) {
        return getValue( "frontier-trade", key,null);
    }

    @Override
    public String getValue(String key,String defaultValue) {
        return getValue( "frontier-trade", key, defaultValue);
    }

    @Override
    public String getValue(String pool,String key, String defaultValue) {
        // The default comes back whenever the key is blank, no entry exists, or the stored value
        // is blank; e.g. a stored value of only spaces yields the default, not the spaces.
        String result = defaultValue;
        if(StringUtils.isNotBlank(key)){
            PageInfo pageInfo = pageInfoManager.getByKey(pool, key);
            if(pageInfo != null && StringUtils.isNotBlank(pageInfo.getValue())){
                result = pageInfo.getValue();
            }
        }
        return result;
    }
}
