/*
 * Exposes two POST endpoints under /prescription: a drug list and an interview with prescription.
 * Each one validates its body with @Valid and returns the prescription read service's answer
 * through ObjectResult.ok. A body that breaks its constraints is rejected by Spring before the
 * service is called. The controller adds no logic of its own, so the request rules live in the
 * request classes and the service.
 */
package com.calvatro.frontier.trade.web.read.action.prescription;

import com.calvatro.frontier.trade.business.read.manage.PrescriptionReadService;
import com.calvatro.frontier.trade.vo.prescription.PrescriptionDrugListReq;
import com.calvatro.frontier.trade.vo.prescription.PrescriptionDrugListVO;
import com.calvatro.frontier.trade.vo.prescription.PrescriptionInterviewReq;
import com.calvatro.frontier.trade.vo.prescription.PrescriptionInterviewResp;
import com.calvatro.project.model.vo.ObjectResult;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import javax.annotation.Resource;
import javax.validation.Valid;

import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.bind.annotation.RestController;

@Api(value = "PrescriptionReadController", tags = "处方药相关接口")
@RestController
@RequestMapping("/prescription")
public class PrescriptionReadController {

    @Resource
    private PrescriptionReadService prescriptionReadService;

    @ApiOperation(value = "需求清单")
    @PostMapping("/drugList")
    @ResponseBody
    public ObjectResult<PrescriptionDrugListVO> drugList(@Valid @RequestBody PrescriptionDrugListReq requestVO) {
        // Exceptions from the service are not caught here and pass on to the framework's error
        // handling.
        return ObjectResult.ok(prescriptionReadService.drugList(requestVO));
    }

    @ApiOperation(value = "问诊开方")
    @PostMapping("/interview")
    @ResponseBody
    public ObjectResult<PrescriptionInterviewResp> interview(@Valid @RequestBody PrescriptionInterviewReq interviewReq) {
        // As with drugList, the service result is wrapped without checks, so a null answer becomes
        // an ok result with no data.
        return ObjectResult.ok(prescriptionReadService.interview(interviewReq));
    }
}
