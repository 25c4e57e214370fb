/*
 * Declares prescription reads: a drug list, an interview step, and prescription info for a user's
 * products.
 */
package com.calvatro.frontier.trade.business.read.manage;

import com.calvatro.frontier.trade.business.soa.ddjk.query.GetPrescriptionInfoResponse;
import com.calvatro.frontier.trade.vo.prescription.PrescriptionDrugListReq;
import com.calvatro.frontier.trade.vo.prescription.PrescriptionDrugListVO;
import com.calvatro.frontier.trade.vo.prescription.PrescriptionInterviewReq;
import com.calvatro.frontier.trade.vo.prescription.PrescriptionInterviewResp;

import java.util.List;

public interface PrescriptionReadService {
    PrescriptionDrugListVO drugList(PrescriptionDrugListReq prescriptionDrugListReq);

    PrescriptionInterviewResp interview(PrescriptionInterviewReq inReq);

    /**
     * Returns prescription info responses for one user and the given mpIds; both boolean flags
     * must be passed explicitly, with no overload that defaults them.
     */
    List<GetPrescriptionInfoResponse> getMpPrescribedList(Long userId, List<Long> mpIds, boolean isStore1ApprovedPresc, boolean filterPresc);

}
