/*
 * Turns the entries of one category in the config store, read under the fixed pool name
 * frontier-trade, into a list of code/name pairs.
 */
package com.calvatro.frontier.trade.business.osc.impl;

import com.google.common.collect.Lists;
import com.calvatro.frontier.trade.business.osc.OscConfigManager;
import com.calvatro.project.support.config.code.Code;
import com.calvatro.project.support.config.code.ConfigManager;

import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service
public class OscConfigManagerImpl implements OscConfigManager {

    @Resource
    private ConfigManager configManager;


    @Override
    public List<Code> getCodeByCategory(String category) {
        // The list is created up front, so a category with no map (select returns null) gives an
        // empty list, never null.
        List<Code> codeList = Lists.newArrayList();
        Map<String,Object> select = configManager.select("frontier-trade",category);
        if(select != null){
            Set<String> keySet = select.keySet();
            // Each map key becomes the code and its value's string form the name, e.g. {A=Alpha}
            // gives one Code with code A and name Alpha; order follows the map's key iteration.
            for (String key : keySet){
                Code code = new Code();
                code.setCode(key);
                code.setName(select.get(key).toString());
                codeList.add(code);
            }
        }
        return codeList;
    }
}
