/*
 * Reads and writes prescription records as PrescriptionInfoPO rows. It offers condition-driven
 * select, insert and update, list-based batch writes that each return an int, and targeted lookups
 * by user, products, claim numbers, serial number or creation time window.
 */
package com.calvatro.frontier.trade.business.write.manage;

import com.calvatro.frontier.trade.dto.prescription.PrescriptionInterviewInfoDTO;
import com.calvatro.frontier.trade.po.PrescriptionInfoPO;

import java.util.Date;
import java.util.List;

public interface PrescriptionInfoManage {

    /**
     * The PO passed in acts as the filter. selectByConditionWithOutDeleted takes the same type.
     */
    List<PrescriptionInfoPO> selectByCondition(PrescriptionInfoPO prescription);

    Integer updateByCondition(PrescriptionInfoPO prescription);

    Integer insertByCondition(PrescriptionInfoPO prescription);

    /**
     * 当前用户可能使用的处方
     * @return
     * @param userId
     * @param merchantId
     * @param storeId
     */
    List<PrescriptionInfoPO> selectUserPossibleValidPrescriptions(Long userId, Long merchantId, Long storeId);

    int batchInsert(List<PrescriptionInfoPO> prescriptionInfoPOS);

    int batchUpdateById(List<PrescriptionInfoPO> prescriptionInfoPOS);

    int batchUpdatePrescription(List<PrescriptionInfoPO> prescriptionInfoPOS);

    /**
     * Writes interview details found by the serialNo string and returns an int.
     */
    int updateInterviewInfoBySerialNo(PrescriptionInterviewInfoDTO build,String serialNo);

    List<PrescriptionInfoPO> selectByMpIdsAndUserId(Long userId, List<Long> collect);

    List<PrescriptionInfoPO> selectByJztClaimNoList(List<String> claimNoList);

    /**
     * Filters on merchant, store, user and one prescription number together.
     */
    List<PrescriptionInfoPO> selectUserNotPrescribeds(Long merchantId, Long storeId, Long userId, String prescriptionNo);

    /**
     * Returns a Long for one user over the startTime to endTime window.
     */
    Long selectUserPeriodsOfTimeCreatePrescriptions(Long createPrescriptionUserId, Date startTime, Date endTime);

    List<PrescriptionInfoPO> selectByConditionWithOutDeleted(PrescriptionInfoPO condition);
}
