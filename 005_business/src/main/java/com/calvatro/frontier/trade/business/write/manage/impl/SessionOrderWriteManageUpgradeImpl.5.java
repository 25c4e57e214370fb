package com.calvatro.frontier.trade.business.write.manage.impl;

import com.alibaba.fastjson.JSON;
import com.calvatro.exception.factory.OdyExceptionFactory;
import com.calvatro.frontier.trade.business.flow.common.parser.GeneralParser;
import com.calvatro.frontier.trade.business.soa.ddjk.client.PrescriptionClient;
import com.calvatro.frontier.trade.business.soa.ddjk.query.GetPrescriptionInfoRequest;
import com.calvatro.frontier.trade.business.soa.ddjk.query.GetPrescriptionInfoResponse;
import com.calvatro.frontier.trade.business.utils.AntiBrushStrategies;
import com.calvatro.frontier.trade.business.utils.DateUtils;
import com.calvatro.frontier.trade.business.write.manage.PrescriptionInfoManage;
import com.calvatro.frontier.trade.business.write.manage.SessionOrderAdapter;
import com.calvatro.frontier.trade.business.write.manage.SessionOrderWriteManageUpgrade;
import com.calvatro.frontier.trade.constant.CommonConstant;
import com.calvatro.frontier.trade.enums.SubmitOrderVerificationEnum;
import com.calvatro.frontier.trade.po.PrescriptionInfoPO;
import com.calvatro.frontier.trade.po.checkout.OrderStorePackage;
import com.calvatro.frontier.trade.po.checkout.PerfectOrderContext;
import com.calvatro.frontier.trade.po.general.GeneralProduct;
import com.calvatro.frontier.trade.vo.AntiBrushInputVO;
import com.calvatro.frontier.trade.vo.PatientDisease;
import com.calvatro.frontier.trade.vo.SoOrderRxVO;
import com.calvatro.frontier.trade.vo.cart.ProPrescriptionInfoVO;
import com.calvatro.frontier.trade.vo.checkout.EpidemicDrugUseInfoVo;
import com.calvatro.frontier.trade.vo.checkout.InitOrderInputExtDTO;
import com.calvatro.frontier.trade.vo.checkout.InitOrderInputVO;
import com.calvatro.frontier.trade.vo.checkout.OrderDTO;
import com.calvatro.frontier.trade.vo.checkout.OrderRemarkInputVO;
import com.calvatro.frontier.trade.vo.checkout.OrderShipmentInputVO;
import com.calvatro.frontier.trade.vo.checkout.PurchaseCheckVO;
import com.calvatro.frontier.trade.vo.checkout.PurchaseDetailVO;
import com.calvatro.frontier.trade.vo.checkout.SubmitOrderOutputDTO;
import com.calvatro.frontier.trade.vo.my.order.OrderBusinessType;
import com.calvatro.project.model.vo.ObjectResult;
import com.calvatro.project.support.config.code.ConfigController;
import com.calvatro.util.BeanUtils;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import javax.annotation.Resource;
import ody.soa.util.DeepCopier;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

@Service("sessionOrderWriteManageUpgrade")
public class SessionOrderWriteManageUpgradeImpl implements SessionOrderWriteManageUpgrade {

    private static final Logger logger = LoggerFactory.getLogger(SessionOrderWriteManageUpgradeImpl.class);
    @Resource
    private SessionOrderAdapter sessionOrderAdapter;
    @Resource
    private ConfigController controller;
    @Resource
    private PrescriptionClient prescriptionClient;

    @Resource
    private PrescriptionInfoManage prescriptionInfoManage;


    /**
     * 根据处方中心的处方信息组建订单处方信息
     */
    private void buildOrderRxInfo(PerfectOrderContext context) {
        // Existing rx info is kept as is, so repeated calls do not fetch again or overwrite it.
        if (Objects.nonNull(context.getSoOrderRxVO())) {
            return;
        }
        ProPrescriptionInfoVO proPrescriptionInfoVO = null;
        String prescriptionCenterNo = null;
        // For a quick-purchase order, the context's prescription centre number takes precedence
        // over any claim number found on a product.
        if (StringUtils.isNotBlank(context.getPrescriptionCenterNo())
                && OrderBusinessType.QUICK_PURCHASE_ORDER.getCode() == context.getBusinessType().getCode()) {
            prescriptionCenterNo = context.getPrescriptionCenterNo();
        }
        List<OrderStorePackage> storeList = context.getStoreList();
        for (OrderStorePackage orderStorePackage : storeList) {
            List<GeneralProduct> productList = orderStorePackage.getProductList();
            for (GeneralProduct generalProduct : productList) {
                // Only the first product carrying prescription info is used, in store order and
                // then product order. Later ones are ignored.
                if (Objects.isNull(proPrescriptionInfoVO) && Objects.nonNull(generalProduct.getProPrescriptionInfoVO())) {
                    proPrescriptionInfoVO = generalProduct.getProPrescriptionInfoVO();
                }
            }
        }
        if (StringUtils.isEmpty(prescriptionCenterNo) && Objects.nonNull(proPrescriptionInfoVO)) {
            prescriptionCenterNo = proPrescriptionInfoVO.getJztClaimNo();
        }
        // This replaces the product's copy with the prescription centre's current record. It is
        // null when no number was found or the lookup failed, and then no rx info is set.
        proPrescriptionInfoVO = getProPrescriptionInfo(prescriptionCenterNo);
        if (Objects.isNull(proPrescriptionInfoVO)) {
            return;
        }
        // && binds tighter than ||, so this rejects when the order state is neither "0" nor ""
        // (null counts as neither), or the valid state is not "1", or the pharmacist result is not
        // "2". Any one of these fails the submission.
        if (!"0".equals(proPrescriptionInfoVO.getOrderState()) && !"".equals(proPrescriptionInfoVO.getOrderState())
                || !"1".equals(proPrescriptionInfoVO.getValidState())
                || !"2".equals(proPrescriptionInfoVO.getPharmacistCheckResult())) {
            throw OdyExceptionFactory.businessException("011204");
        }
        // 处方已过有效期
        String prescriptionEffectiveTime = proPrescriptionInfoVO.getPrescriptionEffectiveTime();
        DateTimeFormatter dateTimeFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
        // A missing or differently formatted effective time throws here instead of yielding a
        // business error.
        LocalDateTime effDateTime = LocalDateTime.parse(prescriptionEffectiveTime, dateTimeFormatter);
        Date effectiveDate = DateUtils.localDateTimeToDate(effDateTime);
        Date nowDate = new Date();
        // The effective time is an expiry. Only a now strictly after it is rejected, so an equal
        // instant passes.
        if (nowDate.compareTo(effectiveDate) > CommonConstant.INT_0) {
            throw OdyExceptionFactory.businessException("011204");
        }
        SoOrderRxVO soOrderRxVO = new SoOrderRxVO();
        soOrderRxVO.setPrescriptionUrl(proPrescriptionInfoVO.getPrescriptionImageUrl());
        // A non-numeric age throws NumberFormatException. The same parsed value also fills
        // ageYear.
        Integer age = Objects.isNull(proPrescriptionInfoVO.getAge()) ? null
                : Integer.valueOf(proPrescriptionInfoVO.getAge());
        soOrderRxVO.setPatientAge(age);
        soOrderRxVO.setPatientName(proPrescriptionInfoVO.getPatientName());
        Integer sex = null;
        // F maps to 0 and M to 1. Any other or missing gender leaves sex null.
        if ("F".equals(proPrescriptionInfoVO.getPatientGender())) {
            sex = CommonConstant.INT_0;
        } else if ("M".equals(proPrescriptionInfoVO.getPatientGender())) {
            sex = CommonConstant.INT_1;
        }
        soOrderRxVO.setPatientSex(sex);
        soOrderRxVO.setPatientMobile(proPrescriptionInfoVO.getPhone());
        Date birthDay = null;
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        if (StringUtils.isNotBlank(proPrescriptionInfoVO.getBirthday())) {
            // A malformed birthday is only logged. The order continues with a null birthday.
            try {
                birthDay = simpleDateFormat.parse(proPrescriptionInfoVO.getBirthday());
            } catch (ParseException e) {
                logger.error("日期转换失败，", e);
            }
        }
        soOrderRxVO.setBirthday(birthDay);
        soOrderRxVO.setCardNo(proPrescriptionInfoVO.getPatientIdNumber());
        soOrderRxVO.setRemark(proPrescriptionInfoVO.getPrescriptionNote());
        soOrderRxVO.setRelationship("5");
        soOrderRxVO.setGuardianName(proPrescriptionInfoVO.getGuarderName());
        soOrderRxVO.setGuardianidNumber(proPrescriptionInfoVO.getGuarderIdNumber());
        // Both guardian id setters get the same number, so either field carries it.
        soOrderRxVO.setGuardianIdNumber(proPrescriptionInfoVO.getGuarderIdNumber());
        soOrderRxVO.setIsPregnancy(proPrescriptionInfoVO.getIsPregnancy());
        Integer isDrugAllergy = null;
        // Allergy type "2" maps to 1 and "0" to 0. Any other value leaves the flag unset.
        if ("2".equals(proPrescriptionInfoVO.getAllergyInformationType())) {
            isDrugAllergy = 1;
        } else if ("0".equals(proPrescriptionInfoVO.getAllergyInformationType())) {
            isDrugAllergy = 0;
        }
        soOrderRxVO.setIsDrugAllergy(isDrugAllergy);
        soOrderRxVO.setIsAdverseReactions(0);
        List<PatientDisease> patientDiseaseList = new ArrayList<>();
        List<ProPrescriptionInfoVO.PrescriptionDiagnsVO> prescriptionDiagnsList = proPrescriptionInfoVO.getPrescriptionDiagnsList();
        // The diagnosis list must be non-null. An empty list yields an empty disease list.
        for (ProPrescriptionInfoVO.PrescriptionDiagnsVO prescriptionDiagnsVO : prescriptionDiagnsList) {
            PatientDisease patientDisease = new PatientDisease();
            patientDisease.setDiseaseCode(prescriptionDiagnsVO.getDiagnosisCode());
            patientDisease.setDiseaseName(prescriptionDiagnsVO.getDiagnosisName());
            patientDiseaseList.add(patientDisease);
        }
        soOrderRxVO.setPatientDiseaseList(patientDiseaseList);
        soOrderRxVO.setPrescriptionId(proPrescriptionInfoVO.getJztClaimNo());
        Long doctorId = Objects.isNull(proPrescriptionInfoVO.getDoctorCode()) ? null
                : Long.valueOf(proPrescriptionInfoVO.getDoctorCode());
        soOrderRxVO.setDoctorId(doctorId);
        soOrderRxVO.setDoctorName(proPrescriptionInfoVO.getDoctorName());
        soOrderRxVO.setAgeYear(age);
        soOrderRxVO.setName(proPrescriptionInfoVO.getPatientName());
        logger.info("组建处方信息结果：{}", JSON.toJSONString(soOrderRxVO));
        context.setSoOrderRxVO(soOrderRxVO);
    }

    private ProPrescriptionInfoVO getProPrescriptionInfo(String jztClaimNo) {
        // Returns null before any remote call when the claim number is null or empty.
        if (StringUtils.isEmpty(jztClaimNo)) {
            return null;
        }
        ProPrescriptionInfoVO proPrescriptionInfoVO = null;
        GetPrescriptionInfoRequest request = new GetPrescriptionInfoRequest();
        request.setBussinessChannelId("YW01");
        request.setBussinessChannel("示例渠道");
        request.setJztClaimNo(jztClaimNo);

        logger.info("批量查询处方中心厨房详情接口入参：{}", JSON.toJSONString(request));
        ObjectResult<GetPrescriptionInfoResponse> response = prescriptionClient.getOnePrescriptionInfo(request);
        logger.info("批量查询处方中心处方详情接口结果：{}", JSON.toJSONString(response));
        // A lookup succeeds only when the code equals the string "200" and data is present. Every
        // other outcome returns null.
        if (String.valueOf(200).equals(response.getCode()) && !Objects.isNull(response.getData())) {
            GetPrescriptionInfoResponse prescriptionResponse = response.getData();
            proPrescriptionInfoVO = (ProPrescriptionInfoVO) DeepCopier.copy(prescriptionResponse, ProPrescriptionInfoVO.class);

            //从数据库获取问诊信息
            PrescriptionInfoPO prescriptionInfoPO = new PrescriptionInfoPO();
            prescriptionInfoPO.setJztClaimNo(jztClaimNo);
            // Interview info comes from the first locally stored row with this claim number. With
            // no row, the value copied from the response is kept.
            List<PrescriptionInfoPO> prescriptionInfoPOList = prescriptionInfoManage.selectByCondition(prescriptionInfoPO);
            if (CollectionUtils.isNotEmpty(prescriptionInfoPOList)) {
                PrescriptionInfoPO prescriptionInfo = prescriptionInfoPOList.get(0);
                proPrescriptionInfoVO.setInterviewInfo(prescriptionInfo.getInterviewInfo());
            }

            return proPrescriptionInfoVO;
        }
        return null;
    }

    private void covertRemovedProductsByStockCheck(PerfectOrderContext context, SubmitOrderOutputDTO order) {
        // This runs only when products were removed. Errors are cleared so the stock-check
        // purchase data is what gets returned.
        if (!context.getRemovedProductsByStockCheck().isEmpty()) {
            context.setErrors(null);
            PurchaseCheckVO purchaseData = new PurchaseCheckVO();
            List<PurchaseDetailVO> productList = new ArrayList<>();
            for (GeneralProduct generalProduct : context.getRemovedProductsByStockCheck()) {
                PurchaseDetailVO vo = new PurchaseDetailVO();
                vo.setMpId(generalProduct.getMpId());
                vo.setProductName(generalProduct.getName());
                vo.setPictureUrl(generalProduct.getPicUrl());
                vo.setSpec(generalProduct.getSpec());
                vo.setStoreId(generalProduct.getStoreId());
                vo.setPrescriptionType(0);
                productList.add(vo);
            }
            purchaseData.setProductList(productList);
            purchaseData.setPurchaseCode(SubmitOrderVerificationEnum.SUBMIT_ORDER_CHECK_STOCK.getCode());
            purchaseData.setPurchaseTitle(SubmitOrderVerificationEnum.SUBMIT_ORDER_CHECK_STOCK.getTitle());
            order.setPurchaseData(purchaseData);
        }
    }


    /**
     * 处理配送和备注信息
     */
    private Boolean handleRemarkPickerInfo(InitOrderInputVO input) throws Exception {
        List<InitOrderInputExtDTO> extDTOList = input.getParams();
        // Returns false without loading the context when there are no entries.
        if (CollectionUtils.isEmpty(extDTOList)) {
            return false;
        }
        PerfectOrderContext context = sessionOrderAdapter.get(input);
        for (InitOrderInputExtDTO x : extDTOList) {
            // Type 1 saves a remark and type 2 saves a self-pick mobile. Any other type is
            // ignored. The type must be non-null.
            if (x.getType().intValue() == 1) {
                OrderRemarkInputVO remarkInputVO = BeanUtils.copyProperties(input, OrderRemarkInputVO.class);
                remarkInputVO.setRemark(x.getRemark());
                saveRemark(remarkInputVO);
            }
            if (x.getType().intValue() == 2) {
                // Resolves the input store id to the matching store record in the session context.
                Long id = GeneralParser.getStoreByStoreId(context, x.getStoreId());
                OrderShipmentInputVO shipmentInputVO = BeanUtils.copyProperties(input, OrderShipmentInputVO.class);
                shipmentInputVO.setPickMobile(x.getSelfPickerMobile());
                shipmentInputVO.setId(id);
                saveShipment(shipmentInputVO);
            }
        }
        return true;
    }

    private void checkEpidemicDrugUseInfo(EpidemicDrugUseInfoVo epidemicDrugUseInfoVo) {
        // Missing answers default to values that pass the check: 36.00 degrees and "0"/0 flags.
        Double bodyTemperature = Objects.nonNull(epidemicDrugUseInfoVo.getBodyTemperature()) ? epidemicDrugUseInfoVo.getBodyTemperature().doubleValue() : 36.00;
        String abnormalSymptoms = StringUtils.isNotEmpty(epidemicDrugUseInfoVo.getAbnormalSymptoms()) ? epidemicDrugUseInfoVo.getAbnormalSymptoms() : "0";
        Integer highRiskAreaTrave = Objects.nonNull(epidemicDrugUseInfoVo.getHighRiskAreaTrave()) ? epidemicDrugUseInfoVo.getHighRiskAreaTrave().intValue() : 0;
        String leaveBeijingTrave = StringUtils.isNotEmpty(epidemicDrugUseInfoVo.getLeaveBeijingTrave()) ? epidemicDrugUseInfoVo.getLeaveBeijingTrave() : "0";
        Map<String, Object> map = new HashMap<>();
        map.put("categorys", "DISEASE_RECORD_SETTING");
        map.put("pool", "oms");
        ObjectResult<Map<String, Map<String, Object>>> mapObjectResult = controller.listMulti(map);
        // The configuration must contain this category and a numeric bodyTemperature entry. A
        // temperature equal to the threshold still passes.
        Double bodyTemperatureToday = Double.parseDouble(mapObjectResult.getData().get("DISEASE_RECORD_SETTING").get("bodyTemperature").toString());
        if (bodyTemperature > bodyTemperatureToday
                || !"0".equals(abnormalSymptoms)
                || highRiskAreaTrave != 0
                || !"0".equals(leaveBeijingTrave)) {
            throw OdyExceptionFactory.businessException("210055");
        }
    }

    @Override
    public OrderDTO showOrder(InitOrderInputVO input) {
        // 防刷校验
        Boolean necessary = AntiBrushStrategies.allowProceed(new AntiBrushInputVO(input.getUserId(), "showOrder"));
        // The rate check runs per user before any session context is loaded.
        if (!necessary) {
            throw OdyExceptionFactory.businessException("130057");
        }
        PerfectOrderContext context = sessionOrderAdapter.get(input);
        // The Alipay user id is set on the context before the output is built from it.
        context.setAlipayUserId(input.getAlipayUserId());

        // Captured before output parsing and attached unchanged to the result.
        EpidemicDrugUseInfoVo epidemicDrugUseInfoVo = context.getEpidemicDrugUseInfoVo();

        // 设置流程DTO返回
        OrderDTO orderDTO = parseOrderOutput(context);

        orderDTO.setEpidemicDrugUseInfo(epidemicDrugUseInfoVo);

        return orderDTO;
    }

}
