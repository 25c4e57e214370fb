package com.calvatro.frontier.global.business.service;

import com.calvatro.frontier.global.business.model.CombineMpInfoDTO;
import com.calvatro.soa.InputDTO;
import com.calvatro.soa.OutputDTO;

import java.util.List;

/**
 * 组合商品service
 **/
public interface CombineMpService {

	/**
	 * 根据MP商品ID获取组合商品信息
	 * @param mpIds
	 */
	OutputDTO<List<CombineMpInfoDTO>> getCombineMpInfoListByMpIds(InputDTO<List<Long>> mpIds);
}
