/*
 * MyBatis mapper for prescription records, with single and batch inserts and updates plus lookups
 * by condition, user, store, product, channel, serial number, claim number and time range. Each
 * @Param name is the name the mapper SQL must use, so entity fields are reached as
 * prescription.field and lists as entities, list, mpIdList or jztClaimNoList.
 */
package com.calvatro.frontier.trade.business.dao.front;

import com.calvatro.frontier.trade.po.PrescriptionInfoPO;

import java.util.Date;
import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface PrescriptionInfoDAO {

	List<PrescriptionInfoPO> selectByCondition(@Param("prescription") PrescriptionInfoPO entity);
	
	int insertPrescription(@Param("prescription") PrescriptionInfoPO entity);
	
	int updateByCondition(@Param("prescription") PrescriptionInfoPO entity);

	/**
	 * Takes the same four filters as selectUserNotPrescribeds; they are bound by name, so argument
	 * order here need not match the SQL.
	 */
	List<PrescriptionInfoPO> selectUserPossibleValidPrescriptions(@Param("userId") Long userId, @Param("storeId")Long storeId, @Param("mpId")Long mpId, @Param("channelCode")String channelCode);

	int batchInsert(@Param("entities")List<PrescriptionInfoPO> prescriptionInfoPOList);

	int batchUpdatePrescription(@Param("list") List<PrescriptionInfoPO> prescriptionInfoPOList);

	int batchUpdateById(@Param("list") List<PrescriptionInfoPO> prescriptionInfoPOList);

	int updateInterviewInfoBySerialNo(@Param("interviewInfo") String interviewInfo, @Param("prescriptionSerialNo") String prescriptionSerialNo);

	List<PrescriptionInfoPO> selectByMpIdsAndUserId(@Param("userId") Long userId, @Param("mpIdList") List<Long> mpIdList);

	List<PrescriptionInfoPO>selectAllByJztClaimNo(@Param("jztClaimNoList") List<String> jztClaimNoList);
	
	public List<PrescriptionInfoPO> selectUserNotPrescribeds(@Param("userId") Long userId, @Param("storeId")Long storeId, @Param("mpId")Long mpId, @Param("channelCode")String channelCode);

	Long selectUserPeriodsOfTimeCreatePrescriptions(@Param("userId") Long userId, @Param("channelCode") String channelCode, @Param("startTime") Date startTime, @Param("endTime") Date endTime);

	List<PrescriptionInfoPO> selectByConditionWithOutDeleted(@Param("prescription") PrescriptionInfoPO entity);

}
