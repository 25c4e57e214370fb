/*
 * Passes open-mall configuration reads and updates straight through to OpenMallConfigDAO with no
 * logic of its own.
 */
package com.calvatro.frontier.trade.business.write.manage.impl;

import com.calvatro.frontier.trade.business.dao.front.OpenMallConfigDAO;
import com.calvatro.frontier.trade.business.write.manage.OpenMallConfigManage;
import com.calvatro.frontier.trade.po.OpenMallConfigPO;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class OpenMallConfigManageImpl implements OpenMallConfigManage {
    @Autowired
    private OpenMallConfigDAO openMallConfigDAO;

    @Override
    public List<OpenMallConfigPO> queryOpenMallConfig(OpenMallConfigPO openMallConfigPO) {
        // Only the category and channel code of the argument are used as the filter, and its other
        // fields are ignored.
        List<OpenMallConfigPO> list = openMallConfigDAO.selectByCondition(openMallConfigPO.getCategory(),openMallConfigPO.getChannelCode());
        return list;
    }

    @Override
    public void editOpenMallConfig(OpenMallConfigPO openMallConfigPO) {
        openMallConfigDAO.updateByCondition(openMallConfigPO);
    }
}
