/*
 * Looks up areas by code through the shared area manager. list builds an area query from the given
 * codes and hands it to that manager. get calls list for a single code and keeps the first match.
 */
package com.calvatro.frontier.trade.business.osc.impl;

import com.calvatro.frontier.trade.business.osc.OscAreaManager;
import com.calvatro.project.support.config.area.Area;
import com.calvatro.project.support.config.area.AreaManager;
import com.calvatro.project.support.config.area.AreaQuery;

import java.util.List;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.springframework.stereotype.Service;

@Service
public class OscAreaManagerImpl implements OscAreaManager {

    @Resource
    private AreaManager areaManager;


    @Override
    public Area get(Integer code) {
    	List<Area> areaList;
    	// get(null) still reaches the query, because Java wraps the single null in a one-element
    	// array; only an empty or null result returns null.
    	if (CollectionUtils.isNotEmpty(areaList = list(code))) {
    		return areaList.get(0);
    	}
    	return null;
    }

    @Override
    public List<Area> list(Integer... code) {
    	if (code == null || code.length == 0) {
    		return null;
    	}
    	
    	AreaQuery areaQuery = new AreaQuery();
    	areaQuery.setCodes(code);
    	
    	return areaManager.list(areaQuery);
    }
}
