/*
 * Queries OpenMallConfigPO rows matching a PO given as the condition, and edits one.
 */
package com.calvatro.frontier.trade.business.write.manage;

import com.calvatro.frontier.trade.po.OpenMallConfigPO;

import java.util.List;

public interface OpenMallConfigManage {

    List<OpenMallConfigPO> queryOpenMallConfig(OpenMallConfigPO openMallConfigPO);

    void editOpenMallConfig(OpenMallConfigPO openMallConfigPO);

}
