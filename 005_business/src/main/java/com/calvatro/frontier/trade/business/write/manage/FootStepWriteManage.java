package com.calvatro.frontier.trade.business.write.manage;

import com.calvatro.frontier.trade.business.exception.FootStepException;
import com.calvatro.frontier.trade.vo.my.footStep.FootStepInputVO;

import java.util.List;

/**
 * Every method takes the user ID first and reports failure as FootStepException. The update and
 * sync methods return nothing, while batch delete and clear return a Boolean.
 */
public interface FootStepWriteManage {
	
	/**
	 * 批量删除我的足迹
	 * @param userId
	 * @param footIds
	 * @return
	 * @throws FootStepException 
	 */
	 public Boolean batchDeleteFootStepInfoWithTx(Long userId, List<Long> footIds) throws FootStepException;
	
	 /**
	  * 清空我的足迹
	  * @param userId
	  * @return
	 * @throws FootStepException 
	  */
	 public Boolean clearFootStepInfoWithTx(Long userId) throws FootStepException;
	 
	 /**
	  * 更新我的足迹
	  * @param userId
	 * @throws FootStepException 
	  */
	 public void updateFootStepInfoWithTx(Long userId,Long id,String sum, Integer num) throws FootStepException;

	/**
	 * 同步我的足迹
	 * @param userId
	 * @param footStepInputList
	 * @param sum
	 * @throws FootStepException
	 */
	public void synFootStepInfoWithTx(Long userId,List<FootStepInputVO> footStepInputList,String sum) throws FootStepException;

}
