package com.calvatro.frontier.trade.business.read.manage;

import com.calvatro.frontier.trade.business.exception.FootStepException;
import com.calvatro.frontier.trade.po.FootStepPO;
import com.calvatro.frontier.trade.vo.PaginationResultVO;
import com.calvatro.frontier.trade.vo.my.footStep.FootStepVO;

import java.util.List;

/**
 * 足迹接口
 *
 */
public interface FootStepReadManage {

    /**
     * 用户浏览足迹列表
     *
     * @param soStoreId
     * @param pageNo
     * @param pageSize
     * @return
     */
    PaginationResultVO<FootStepVO> queryFootStepListInfo(Long soStoreId, Integer valid, Integer pageNo, Integer pageSize, Integer saleDomain) throws FootStepException;

    /**
     * 根据标品Id查询足迹信息
     *
     * @param soStoreId
     * @param mpIdList
     * @return
     */
    List<FootStepPO> queryFootStepInfoByMpId(Long soStoreId, List<Long> mpIdList, String deleted, Integer saleDomain) throws FootStepException;

    /**
     * 查询足迹数信息
     *
     * @param soStoreId
     */
    Integer queryFootStepCount(Long soStoreId, Integer storeId, String deleted) throws FootStepException;
}
