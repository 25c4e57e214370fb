/*
 * Delegates prescription persistence to PrescriptionInfoDAO and returns the DAO's results
 * unchanged. Its only additions are reading the channel code from DomainContainer in two queries
 * and serializing interview data to JSON.
 */
package com.calvatro.frontier.trade.business.write.manage.impl;

import com.alibaba.fastjson.JSON;
import com.calvatro.frontier.trade.business.dao.front.PrescriptionInfoDAO;
import com.calvatro.frontier.trade.business.write.manage.PrescriptionInfoManage;
import com.calvatro.frontier.trade.dto.prescription.PrescriptionInterviewInfoDTO;
import com.calvatro.frontier.trade.po.PrescriptionInfoPO;
import com.calvatro.user.client.api.DomainContainer;

import java.util.Date;
import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * entity:PrescriptionInfo, 处方信息 implement.
 */
@Service
public class PrescriptionInfoManageImpl implements PrescriptionInfoManage{

    @Resource
    private PrescriptionInfoDAO prescriptionInfoDAO;

    @Override
    public List<PrescriptionInfoPO> selectByCondition(PrescriptionInfoPO prescriptionInfoPO) {
        return prescriptionInfoDAO.selectByCondition(prescriptionInfoPO);
    }
    
    @Override
    public Integer updateByCondition(PrescriptionInfoPO prescriptionInfoPO) {
        return prescriptionInfoDAO.updateByCondition(prescriptionInfoPO);
    }

	@Override
	public Integer insertByCondition(PrescriptionInfoPO prescriptionInfoPO) {
		// The insert is carried out by the DAO's insertPrescription, whatever the method name
		// suggests.
		return prescriptionInfoDAO.insertPrescription(prescriptionInfoPO);
	}

	@Override
	public List<PrescriptionInfoPO> selectUserPossibleValidPrescriptions(Long userId,Long storeId,Long mpId) {
		// The channel code comes from DomainContainer at call time, so callers on different
		// channels get different results for the same user, store and product.
		return prescriptionInfoDAO.selectUserPossibleValidPrescriptions(userId,storeId, mpId,DomainContainer.getChannelCode());
	}

	@Override
	public int batchInsert(List<PrescriptionInfoPO> entities) {
		return prescriptionInfoDAO.batchInsert(entities);
	}

	@Override
	public int batchUpdateById(List<PrescriptionInfoPO> entities) {
		return prescriptionInfoDAO.batchUpdateById(entities);
	}

	@Override
	public int batchUpdatePrescription(List<PrescriptionInfoPO> list) {
		// This calls the same DAO method as batchUpdateById, so the two methods behave
		// identically.
		return prescriptionInfoDAO.batchUpdateById(list);
	}

	@Override
	public int updateInterviewInfoBySerialNo(PrescriptionInterviewInfoDTO prescriptionInterviewInfo, String prescriptionSerialNo) {
		// The interview DTO is turned into a JSON string with fastjson and written against the
		// prescription serial number. The method returns the DAO's update count.
		return prescriptionInfoDAO.updateInterviewInfoBySerialNo(JSON.toJSONString(prescriptionInterviewInfo),prescriptionSerialNo);
	}

	@Override
	public List<PrescriptionInfoPO> selectByMpIdsAndUserId(Long userId, List<Long> mpIdList) {
		return prescriptionInfoDAO.selectByMpIdsAndUserId(userId,mpIdList);
	}

	@Override
	public List<PrescriptionInfoPO> selectByJztClaimNoList(List<String> jztClaimNoList) {
		// The DAO's selectAllByJztClaimNo carries out the lookup across the whole claim-number
		// list.
		return prescriptionInfoDAO.selectAllByJztClaimNo(jztClaimNoList);
	}

	@Override
	public List<PrescriptionInfoPO> selectUserNotPrescribeds(Long userId, Long storeId, Long mpId,String channelCode){
		// Unlike selectUserPossibleValidPrescriptions, this method takes the channel code from the
		// caller rather than from DomainContainer.
		return prescriptionInfoDAO.selectUserNotPrescribeds(userId,storeId, mpId,channelCode);
	}
	
	@Override
	public Long selectUserPeriodsOfTimeCreatePrescriptions(Long userId, Date beginTime, Date lastTime) {
		// The channel code is taken from DomainContainer and passed to the DAO along with the time
		// bounds, and the DAO's Long result is returned as is.
		return prescriptionInfoDAO.selectUserPeriodsOfTimeCreatePrescriptions(userId,DomainContainer.getChannelCode(), beginTime, lastTime);
	}
	
	@Override
	public List<PrescriptionInfoPO> selectByConditionWithOutDeleted(PrescriptionInfoPO prescriptionInfoPO) {
		return prescriptionInfoDAO.selectByConditionWithOutDeleted(prescriptionInfoPO);
	}
	
}
