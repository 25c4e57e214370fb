/*
 * Serves the prescription-drug checkout and starts online consultations for a user's basket.
 * drugList validates items against product data, expanding combination products and capping
 * distinct prescription drugs at five. getMpPrescribedList then finds the user's stored rows whose
 * serial number covers every item, resolves missing claim numbers through the diagnose service,
 * fetches details from the prescription center, writes them back and keeps only valid, unordered
 * records. interview checks for duplicates and a daily quota, inserts rows under a new snowflake
 * serial number, sends the consultation with that number as its order code and stores the reply.
 * Local rows link serial numbers to claim numbers.
 */
package com.calvatro.frontier.trade.business.read.manage.impl;

import cn.hutool.core.date.LocalDateTimeUtil;

import com.alibaba.fastjson.JSON;
import com.calvatro.common.utils.object.JsonUtils;
import com.calvatro.common.utils.object.SnowFlakePool;
import com.calvatro.exception.factory.OdyExceptionFactory;
import com.calvatro.frontier.trade.business.constant.PrescriptionErrCode;
import com.calvatro.frontier.trade.business.exception.PrescriptionException;
import com.calvatro.frontier.trade.business.flow.common.enums.MedicalTypeEnum;
import com.calvatro.frontier.trade.business.read.manage.PrescriptionReadService;
import com.calvatro.frontier.trade.business.soa.ddjk.client.DiagnoseClient;
import com.calvatro.frontier.trade.business.soa.ddjk.client.PatientHealthArchiveClient;
import com.calvatro.frontier.trade.business.soa.ddjk.client.PrescriptionClient;
import com.calvatro.frontier.trade.business.soa.ddjk.query.DiagnosePrescriptionResp;
import com.calvatro.frontier.trade.business.soa.ddjk.query.GetPrescriptionInfoBatchRequest;
import com.calvatro.frontier.trade.business.soa.ddjk.query.GetPrescriptionInfoResponse;
import com.calvatro.frontier.trade.business.soa.ddjk.query.HealthArchiveDetailResp;
import com.calvatro.frontier.trade.business.soa.ddjk.query.MedicalHistoryQueryResp;
import com.calvatro.frontier.trade.business.soa.ddjk.query.PatientAllergenResp;
import com.calvatro.frontier.trade.business.soa.ddjk.query.PrescriptionDiagnoseDrugItem;
import com.calvatro.frontier.trade.business.soa.ddjk.query.PrescriptionDiagnoseInterviewReq;
import com.calvatro.frontier.trade.business.soa.ddjk.query.PrescriptionDiagnoseInterviewResp;
import com.calvatro.frontier.trade.business.utils.CacheKeyEnum;
import com.calvatro.frontier.trade.business.utils.CacheUtil;
import com.calvatro.frontier.trade.business.write.manage.PrescriptionInfoManage;
import com.calvatro.frontier.trade.dto.prescription.PrescriptionInterviewInfoDTO;
import com.calvatro.frontier.trade.facade.constant.MerchantProductConstant;
import com.calvatro.frontier.trade.po.PrescriptionInfoPO;
import com.calvatro.frontier.trade.vo.prescription.PrescriptionDrugItemVO;
import com.calvatro.frontier.trade.vo.prescription.PrescriptionDrugListReq;
import com.calvatro.frontier.trade.vo.prescription.PrescriptionDrugListVO;
import com.calvatro.frontier.trade.vo.prescription.PrescriptionDrugReqItem;
import com.calvatro.frontier.trade.vo.prescription.PrescriptionInfoDiseaseVO;
import com.calvatro.frontier.trade.vo.prescription.PrescriptionInfoDrugVO;
import com.calvatro.frontier.trade.vo.prescription.PrescriptionInfoVO;
import com.calvatro.frontier.trade.vo.prescription.PrescriptionInterviewDrugItem;
import com.calvatro.frontier.trade.vo.prescription.PrescriptionInterviewReq;
import com.calvatro.frontier.trade.vo.prescription.PrescriptionInterviewResp;
import com.calvatro.frontier.trade.vo.prescription.PrescriptionMpInfo;
import com.calvatro.project.model.vo.ObjectResult;
import com.calvatro.project.support.config.code.Code;
import com.calvatro.project.support.config.code.ConfigManager;
import com.calvatro.user.client.api.DomainContainer;
import com.calvatro.user.client.api.MemberContainer;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import ody.soa.SoaSdk;
import ody.soa.merchant.request.StoreQueryBasicInfoPageByRequest;
import ody.soa.merchant.response.StoreQueryStoreBasicInfoPageResponse;
import ody.soa.product.request.MerchantProductListStoreMerchantProductWithCacheRequest;
import ody.soa.product.response.MerchantProductListStoreMerchantProductWithCacheResponse;
import ody.soa.util.DeepCopier;
import ody.soa.util.PageResponse;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.collections.MapUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * @description 处方相关查询服务
 */
@Service("prescriptionReadService")
public class PrescriptionReadServiceImpl implements PrescriptionReadService {
    protected final static Logger logger = LoggerFactory.getLogger(PrescriptionReadServiceImpl.class);

    /**
     * 处方图片
     */
    @Value("${prescription.picture.url:https://static.example/center-channel/upload/-QUANTIFY1d193cc621a74028ac3199121d421e7d.png}")
    private String prescriptionPictureUrl;

    /**
     * 每个用户每天发起问诊开方的次数上限
     */
    @Value("${prescription.count:20}")
    private Long prescriptionCount;

    /**
     * Persistence for prescription rows: one row per drug, grouped by prescription serial number
     * and later updated with a claim number and prescription details.
     */
    @Resource
    private PrescriptionInfoManage prescriptionInfoManage;

    /**
     * Consultation service: receives new interviews and maps serial numbers back to prescription
     * center numbers.
     */
    @Resource
    private DiagnoseClient diagnoseClient;

    /**
     * Prescription center client, used for the batch detail lookup by claim number.
     */
    @Resource
    private PrescriptionClient prescriptionClient;

    /**
     * Health archive client, used for the patient's allergy lists and for resolving a patient id
     * from an id-card number.
     */
    @Resource
    private PatientHealthArchiveClient patientHealthArchiveClient;

    /**
     * Source of the channel list whose channels keep the original drug pictures.
     */
    @Resource
    private ConfigManager configManager;

    /**
     * jztClaimNo回来后更新该处方记录的 更新人
     */
    private final static String REQUIREMENT_LIST_SERVICE = "requirement_list_service";

    /**
     * 问诊开方药品类型： 药
     */
    private final static Integer DRUG_TYPE_PRESCRIPTION = 1;

    /**
     * 问诊开方处方药种类数上限
     */
    private final static int MAX_DRUG_TYPE_SIZE = 5;

    /**
     * Assembles the checkout view: validated drug lines from buildDrugList, the earliest usable
     * existing prescription from populatePrescriptionInfo, store and merchant ids, the source rows
     * behind that prescription and the store's business model. Drug validation runs first, so a
     * non-prescription item, too many distinct prescription drugs or a product lookup mismatch
     * aborts with an exception before any prescription lookup or write-back happens.
     */
    @Override
    public PrescriptionDrugListVO drugList(PrescriptionDrugListReq requestVO) {
        PrescriptionDrugListVO resultVO = new PrescriptionDrugListVO();
        // Ids keep request order and any repeats; buildDrugList emits one line per entry in this
        // list.
        List<Long> mpIds = requestVO.getPrescriptionDrugs().stream().map(PrescriptionDrugReqItem::getMpId).collect(Collectors.toList());
        resultVO.setDrugList(buildDrugList(requestVO, mpIds));
        // populate prescription info
        populatePrescriptionInfo(requestVO, mpIds, resultVO);

        // Store and merchant are taken from the first drug line; with an empty list neither is
        // set.
        if (CollectionUtils.isNotEmpty(resultVO.getDrugList())) {
            resultVO.setStoreId(resultVO.getDrugList().get(0).getStoreId());
            resultVO.setMerchantId(resultVO.getDrugList().get(0).getMerchantId());
        }
        // Only present when an existing prescription was found; its claim number is used to load
        // every local row linked to it.
        PrescriptionInfoVO prescriptionInfo = resultVO.getPrescriptionInfo();
        if (prescriptionInfo != null) {
            PrescriptionInfoPO selectParam = new PrescriptionInfoPO();
            selectParam.setJztClaimNo(prescriptionInfo.getJztClaimNo());
            // Rows carrying this claim number are written by postProcessingUpdate, possibly during
            // this same request, so they list the items originally submitted for that
            // prescription.
            List<PrescriptionInfoPO> prescriptionInfoPOS = prescriptionInfoManage.selectByCondition(selectParam);
            if (CollectionUtils.isNotEmpty(prescriptionInfoPOS)) {
                List<PrescriptionMpInfo> sourceMpList = new ArrayList<>(prescriptionInfoPOS.size());
                // The module type is copied from the first drug line onto every source item; it is
                // not read from the stored rows.
                Integer moduleType = resultVO.getDrugList().get(0).getModuleType();
                for (PrescriptionInfoPO prescriptionInfoPO : prescriptionInfoPOS) {
                    PrescriptionMpInfo sourceMpInfo = new PrescriptionMpInfo();
                    sourceMpInfo.setMpId(prescriptionInfoPO.getMpId());
                    sourceMpInfo.setNum(prescriptionInfoPO.getMpNum());
                    sourceMpInfo.setStoreId(prescriptionInfoPO.getStoreId());
                    sourceMpInfo.setModuleType(moduleType);
                    sourceMpList.add(sourceMpInfo);
                }
                // With no matching rows this field is left unset.
                prescriptionInfo.setSourceMpList(sourceMpList);
            }
        }

        // The store lookup goes through the cache in getStoreInfoByStoreId and throws
        // STORE_NOT_FOUND when the store service returns nothing.
        StoreQueryStoreBasicInfoPageResponse storeBasicInfo = getStoreInfoByStoreId(requestVO.getStoreId());
        // Only a channel mode of exactly "O+O" maps to the O2O model; any other value, including
        // null, maps to B2C.
        resultVO.setStoreBusinessModel("O+O".equals(storeBasicInfo.getChannelMode()) ?
                PrescriptionDrugListVO.STORE_BUSINESS_MODEL_O2O : PrescriptionDrugListVO.STORE_BUSINESS_MODEL_B2C);
        return resultVO;
    }

    /**
     * Starts an online consultation for the submitted drugs. The steps must run in this order: the
     * two checks reject the request before anything is written, the rows are inserted so the new
     * serial number exists locally, then the consultation is sent with that serial number as its
     * order code and the reply is stored against it. The transaction is configured to roll back on
     * any Exception, covering failures from the remote call and the final update as well as the
     * checks.
     */
    @Override
    @Transactional(value = "transactionManager", rollbackFor = Exception.class)
    public PrescriptionInterviewResp interview(PrescriptionInterviewReq interviewReq) {
        // 同一组处方药品id一个用户只能发起一次问诊记录
        checkUserRepeatedRequest(interviewReq);
        // 一天只能发起N次开方
        checkUserTodayCreateCount();
        // 生成处方流水号
        String prescriptionSerialNo = savePrescriptionRecord(interviewReq.getDrugList(), interviewReq.getStoreId());
        logger.info("问诊开方处方流水号生成: prescriptionSerialNo= {}", prescriptionSerialNo);
        // The serial number travels as the request's order code; getPrescriptionInfoFromDiagnose
        // later gets it back as orderCode to find these rows.
        PrescriptionDiagnoseInterviewResp interview = diagnoseClient.interview(buildDiagnoseInterviewReq(prescriptionSerialNo, interviewReq));
        // Every row sharing the serial number receives the consultation reply, copied into the DTO
        // the persistence layer takes.
        prescriptionInfoManage.updateInterviewInfoBySerialNo(DeepCopier.copy(interview, PrescriptionInterviewInfoDTO.class), prescriptionSerialNo);
        // The caller gets a separate copy of the same reply in the view type.
        return DeepCopier.copy(interview, PrescriptionInterviewResp.class);
    }

    /**
     * Passes true for both flags, so a lookup from the checkout view resolves missing claim
     * numbers through the diagnose service and writes the fetched prescription details back to the
     * local rows. When several prescriptions qualify, only the one with the earliest prescription
     * time is shown; if none can be dated, getEarliestPrescription returns null and
     * buildPrescriptionInfoVO leaves the info unset.
     */
    private void populatePrescriptionInfo(PrescriptionDrugListReq requestVO, List<Long> reqMpIds, PrescriptionDrugListVO resultVO) {
        // 处方信息获取
        List<GetPrescriptionInfoResponse> prescribedList = getMpPrescribedList(requestVO.getStoreId(), reqMpIds, true, true);
        if (CollectionUtils.isNotEmpty(prescribedList)) {
            // 处方时间最早的一条
            resultVO.setPrescriptionInfo(buildPrescriptionInfoVO(getEarliestPrescription(prescribedList)));
        }
    }

    /**
     * Returns the prescription center records usable for the given items: valid state "1", order
     * state "0" or blank, and at least one prescribed drug. Candidate rows are grouped by serial
     * number and a group qualifies only if it contains every requested id; for a request of items
     * 1 and 2, a group holding 1, 2 and 3 qualifies while one holding only 1 does not.
     * postProcessingQuery lets groups without a claim number be resolved through the diagnose
     * service, and postProcessingUpdate lets the fetched details be written back to those rows.
     */
    @Override
    public List<GetPrescriptionInfoResponse> getMpPrescribedList(Long storeId, List<Long> mpIds, boolean postProcessingQuery, boolean postProcessingUpdate) {
        // An empty id list returns an empty result without reading the user context or any rows.
        if (CollectionUtils.isEmpty(mpIds)) {
            logger.warn("商品ids为空");
            return Collections.emptyList();
        }
        Long userId = MemberContainer.getUserId();
        List<PrescriptionInfoPO> possibleValidPrescription;
        // With one id the query can be narrowed to that item; with several, the user's candidates
        // for the whole store are loaded and the containsAll check below does the narrowing.
        if (mpIds.size() == 1) {
            possibleValidPrescription = prescriptionInfoManage.selectUserPossibleValidPrescriptions(userId, storeId, mpIds.get(0));
        } else {
            possibleValidPrescription = prescriptionInfoManage.selectUserPossibleValidPrescriptions(userId, storeId, null);
        }
        if (CollectionUtils.isEmpty(possibleValidPrescription)) {
            return Collections.emptyList();
        }
        // 按照处方流水号分组
        Map<String, List<PrescriptionInfoPO>> serialNoMap = possibleValidPrescription.stream().collect(Collectors.groupingBy(PrescriptionInfoPO::getPrescriptionSerialNo));
        // 传入多品全包含的处方流水号
        List<String> serialNos = new ArrayList<>(6);
        // Claim numbers already recorded locally; populateClaimNosAndBuildUpdateSourceMap appends
        // the ones it resolves, so this list is complete only after that call.
        List<String> jztClaimNos = new ArrayList<>(6);
        for (Map.Entry<String, List<PrescriptionInfoPO>> serialNoEntry : serialNoMap.entrySet()) {
            List<Long> existMpIds = serialNoEntry.getValue().stream().map(PrescriptionInfoPO::getMpId).collect(Collectors.toList());
            // containsAll also holds when the group has extra items, so a prescription covering a
            // superset of the request is accepted. The claim number is read from the group's first
            // row, since postProcessingUpdate writes it to all rows of one serial number together.
            if (existMpIds.containsAll(mpIds)) {
                String claimNo = serialNoEntry.getValue().get(0).getJztClaimNo();
                // todo 如果已经有处方号了，且处方详情没有剩余数量的标识，就不再重复查询了
                if (StringUtils.isBlank(claimNo) && postProcessingQuery) {
                    // Groups without a claim number are sent for resolution only when the caller
                    // asked for it; otherwise they are skipped entirely.
                    serialNos.add(serialNoEntry.getKey());
                }
                if (StringUtils.isNotBlank(claimNo)) {
                    jztClaimNos.add(claimNo);
                }
            }
        }
        Map<String, List<PrescriptionInfoPO>> prescriptionClaimNoMap = null;
        // The map is built only when something needs resolving; it stays null otherwise, which
        // also disables the write-back below.
        if (CollectionUtils.isNotEmpty(serialNos)) {
            prescriptionClaimNoMap = populateClaimNosAndBuildUpdateSourceMap(serialNos, jztClaimNos, serialNoMap);
        }
        // Checked after resolution because the resolver may have filled an initially empty list.
        if (CollectionUtils.isEmpty(jztClaimNos)) {
            return Collections.emptyList();
        }
        // A failed or empty prescription center reply becomes an empty list, which makes the
        // write-back a no-op and the result empty.
        List<GetPrescriptionInfoResponse> prescriptionList = queryPrescriptionsFromCenter(jztClaimNos);
        // 处方更新后置处理
        if (MapUtils.isNotEmpty(prescriptionClaimNoMap) && postProcessingUpdate) {
            // Rows are updated before filtering, so details of prescriptions that are no longer
            // valid or already ordered are still stored.
            postProcessingUpdate(prescriptionList, prescriptionClaimNoMap);
        }
        // 根据ValidState和OrderState过滤
        return prescriptionList.stream()
                .filter(item -> "1".equals(item.getValidState())
                        && ("0".equals(item.getOrderState()) || StringUtils.isBlank(item.getOrderState()))
                        && CollectionUtils.isNotEmpty(item.getPrescriptionDrugsList()))
                .collect(Collectors.toList());
    }

    /**
     * Validates the requested items and turns them into display lines. Products are loaded for the
     * store, combination products are expanded into children, and the number of distinct
     * prescription drugs across plain items and combination children must not exceed
     * MAX_DRUG_TYPE_SIZE: four plain prescription drugs plus a combination with two new
     * prescription children gives six and is rejected, while a child id already counted adds
     * nothing because a set is used. Plain non-prescription items are rejected, and each
     * combination must hold a prescription child.
     */
    private List<PrescriptionDrugItemVO> buildDrugList(PrescriptionDrugListReq requestVO, List<Long> mpIds) {
        // Throws when the product service returns nothing or a different number of products than
        // distinct ids requested.
        List<MerchantProductListStoreMerchantProductWithCacheResponse> productCacheList = listStoreMerchantProductWithCache(mpIds, requestVO.getStoreId());
        // 如果包含组合品，查出组合品中的子品信息
        List<MerchantProductListStoreMerchantProductWithCacheResponse> combineList = productCacheList.stream()
                .filter(item -> MerchantProductConstant.TYPE_OF_PRODUCT_COMBINE.equals(item.getTypeOfProduct())).collect(Collectors.toList());
        // 非组合品中的处方药
        Set<Long> prescriptionMpIdSet = productCacheList.stream()
                .filter(item -> !MerchantProductConstant.TYPE_OF_PRODUCT_COMBINE.equals(item.getTypeOfProduct()) && MedicalTypeEnum.MEDICAL_TYPE_1.getType().equals(item.getMedicalType()))
                .map(MerchantProductListStoreMerchantProductWithCacheResponse::getId)
                .collect(Collectors.toSet());
        // Combinations whose groups are all empty are left out of the child map; if every
        // combination is empty the map is empty and the child checks are skipped.
        if (CollectionUtils.isNotEmpty(combineList)) {
            Map<Long, Map<Long, Integer>> childMpWithNumMap = getCombinationChildMpWithNumMap(combineList);
            if (MapUtils.isNotEmpty(childMpWithNumMap)) {
                List<Long> childItemMpIds = new ArrayList<>();
                for (Map.Entry<Long, Map<Long, Integer>> entry : childMpWithNumMap.entrySet()) {
                    childItemMpIds.addAll(entry.getValue().keySet());
                }
                // Children are fetched in one call for all combinations; duplicate child ids
                // across combinations are removed inside listStoreMerchantProductWithCache.
                List<MerchantProductListStoreMerchantProductWithCacheResponse> childList = listStoreMerchantProductWithCache(childItemMpIds, requestVO.getStoreId());
                // 加上组合品子品中的处方药，一起计入处方药种类数
                Set<Long> combinePrescriptionSet = childList.stream()
                        .filter(item -> MedicalTypeEnum.MEDICAL_TYPE_1.getType().equals(item.getMedicalType()))
                        .map(MerchantProductListStoreMerchantProductWithCacheResponse::getId)
                        .collect(Collectors.toSet());
                // Child prescription ids join the plain ones in the same set, so a drug that
                // appears both plain and inside a combination counts once.
                prescriptionMpIdSet.addAll(combinePrescriptionSet);
                // 处方类型商品的限制
                if (prescriptionMpIdSet.size() > MAX_DRUG_TYPE_SIZE) {
                    logger.error("处方药种类数超出最大限制: prescriptionMpIdSet= {}", prescriptionMpIdSet);
                    throw new PrescriptionException(PrescriptionErrCode.PRESCRIPTION_TYPE_SIZE_ERR);
                }
                // 组合商品的处方类型校验
                checkCombinePrescriptionProduct(childList, childMpWithNumMap);
            }
        }
        // 处方类型商品的限制
        if (prescriptionMpIdSet.size() > MAX_DRUG_TYPE_SIZE) {
            // This check also covers baskets without combination products, where the branch above
            // is skipped.
            logger.error("处方药种类数超出最大限制: prescriptionMpIdSet= {}", prescriptionMpIdSet);
            throw new PrescriptionException(PrescriptionErrCode.PRESCRIPTION_TYPE_SIZE_ERR);
        }

        // Keyed by product id; the merge function keeps the first entry if the service returns an
        // id twice.
        Map<Long, MerchantProductListStoreMerchantProductWithCacheResponse> productMap = productCacheList.stream()
                .collect(Collectors.toMap(MerchantProductListStoreMerchantProductWithCacheResponse::getId, item -> item, (k1, k2) -> k1));
        // When the request lists the same id twice, the first entry's quantity is used for every
        // line built for that id.
        Map<Long, PrescriptionDrugReqItem> toGetDrugsNumMap = requestVO.getPrescriptionDrugs().stream()
                .collect(Collectors.toMap(PrescriptionDrugReqItem::getMpId, item -> item, (k1, k2) -> k1));
        List<PrescriptionDrugItemVO> drugList = new ArrayList<>(mpIds.size());
        // Lines follow request order, including repeats, and each relies on its product having
        // been returned above.
        for (Long mpId : mpIds) {
            MerchantProductListStoreMerchantProductWithCacheResponse product = productMap.get(mpId);
            // Combination products pass whatever their own medical type; their prescription
            // content was checked through their children.
            boolean isCombine = MerchantProductConstant.TYPE_OF_PRODUCT_COMBINE.equals(product.getTypeOfProduct());
            // 非处方药非组合商品添加到药单里时抛异常
            if (!MedicalTypeEnum.MEDICAL_TYPE_1.getType().equals(product.getMedicalType()) && !isCombine) {
                logger.error("商品中包含非处方药: mpId= {}, product= {}", mpId, JSON.toJSONString(product));
                throw new PrescriptionException(PrescriptionErrCode.MEDICAL_TYPE_NOT_PRESCRIPTION);
            }
            PrescriptionDrugItemVO drugItemVO = new PrescriptionDrugItemVO();
            drugItemVO.setName(product.getChineseName());
            drugItemVO.setBrandName(product.getBrandName());
            drugItemVO.setPictureUrl(product.getMainPictureUrl());
            // 渠道不在配置中时，药品图片替换为处方图片
            List<Code> codeList = configManager.list("trade", "NOT_REPLACE_PRESCRIPTION_PIC");
            // The config's first code holds a comma-separated channel list such as "a,b"; a
            // current channel outside it gets prescriptionPictureUrl. With no config entry, every
            // channel keeps the product's main picture.
            if (CollectionUtils.isNotEmpty(codeList)) {
                String codeStr = codeList.get(0).getName();
                List<String> codeValueList = Arrays.asList(codeStr.split(","));
                String channelCode = DomainContainer.getChannelCode();
                if (!codeValueList.contains(channelCode)){
                    drugItemVO.setPictureUrl(this.prescriptionPictureUrl);
                }
            }
            drugItemVO.setPrice(product.getSalePriceWithTax());
            drugItemVO.setSpecification(product.getSpecification());
            drugItemVO.setMpId(product.getId());
            // The quantity comes from the request, not from product data.
            drugItemVO.setNum(toGetDrugsNumMap.get(product.getId()).getNum());
            drugItemVO.setCode(product.getCode());
            drugItemVO.setMedicalGeneralName(product.getMedicalGeneralName());
            drugItemVO.setStoreId(product.getStoreId());
            drugItemVO.setMerchantId(product.getMerchantId());
            drugItemVO.setModuleType(product.getModuleType());
            drugList.add(drugItemVO);
        }
        return drugList;
    }

    /**
     * 处方查询
     */
    public List<DiagnosePrescriptionResp> getPrescriptionInfoFromDiagnose(List<String> prescriptionSerialNos) {
        // A null or empty reply is normalised to an empty list, so callers can iterate without
        // null checks.
        List<DiagnosePrescriptionResp> listObjectResult = diagnoseClient.getPrescriptions(prescriptionSerialNos);
        if (CollectionUtils.isEmpty(listObjectResult)) {
            logger.warn("通过流水号获取处方信息为空: prescriptionSerialNos= {}", prescriptionSerialNos);
            listObjectResult = Collections.emptyList();
        }
        return listObjectResult;
    }

    /**
     * Resolves prescription center numbers for serial numbers that lack one. Each reply with a
     * center number adds it to jztClaimNos, which changes the caller's list, and maps it to the
     * local rows of the reply's order code, which is the serial number sent by
     * buildDiagnoseInterviewReq. Replies without a center number are ignored, so those rows stay
     * unresolved until a later lookup.
     */
    private Map<String, List<PrescriptionInfoPO>> populateClaimNosAndBuildUpdateSourceMap(List<String> serialNos, List<String> jztClaimNos,
                                                                                          Map<String, List<PrescriptionInfoPO>> serialNoMap) {
        Map<String, List<PrescriptionInfoPO>> prescriptionClaimNoMap = new HashMap<>(serialNos.size());
        // The diagnose service is queried whenever there are serial numbers to resolve, or when no
        // claim number is known yet.
        if (CollectionUtils.isEmpty(jztClaimNos) || CollectionUtils.isNotEmpty(serialNos)) {
            List<DiagnosePrescriptionResp> infoFromDiagnose = getPrescriptionInfoFromDiagnose(serialNos);
            if (CollectionUtils.isNotEmpty(infoFromDiagnose)) {
                for (DiagnosePrescriptionResp diagnosePrescriptionResp : infoFromDiagnose) {
                    if (diagnosePrescriptionResp.getPrescriptionCenterNo() != null) {
                        jztClaimNos.add(diagnosePrescriptionResp.getPrescriptionCenterNo());
                        String prescriptionSerialNo = diagnosePrescriptionResp.getOrderCode();
                        // If the order code matches no local serial number the value is null, and
                        // postProcessingUpdate then skips that claim.
                        prescriptionClaimNoMap.put(diagnosePrescriptionResp.getPrescriptionCenterNo(), serialNoMap.get(prescriptionSerialNo));
                    }
                }
            }
        }
        return prescriptionClaimNoMap;
    }

    /**
     * Copies prescription center details onto the local rows found through the claim-number map.
     * One timestamp is shared by every row in the batch, the update user is set to
     * REQUIREMENT_LIST_SERVICE, and all rows are written in one batch update. Claims absent from
     * the map are skipped.
     */
    private void postProcessingUpdate(List<GetPrescriptionInfoResponse> prescriptionList, Map<String, List<PrescriptionInfoPO>> prescriptionClaimNoMap) {
        Date now = new Date();
        List<PrescriptionInfoPO> hasToUpdateList = new ArrayList<>();
        for (GetPrescriptionInfoResponse prescription : prescriptionList) {
            List<PrescriptionInfoPO> infoPoList = prescriptionClaimNoMap.get(prescription.getJztClaimNo());
            if (CollectionUtils.isEmpty(infoPoList)) {
                continue;
            }
            for (PrescriptionInfoPO infoPo : infoPoList) {
                infoPo.setJztClaimNo(prescription.getJztClaimNo());
                infoPo.setUpdateTime(now);
                // 更新处方详情
                infoPo.setPrescriptionId(prescription.getPrescriptionNo());
                infoPo.setPrescriptionUrl(prescription.getPrescriptionImageUrl());
                // The effective time must match yyyy-MM-dd HH:mm:ss; an unparsable value is
                // logged, the expiry time is left as it was, and the row is still updated.
                if (StringUtils.isNotBlank(prescription.getPrescriptionEffectiveTime())) {
                    try {
                        infoPo.setPrescriptionExpireTime(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(prescription.getPrescriptionEffectiveTime()));
                    } catch (ParseException e) {
                        logger.error("处方有效时间格式有误: {}", prescription.getPrescriptionEffectiveTime());
                    }
                }
                infoPo.setUpdateUser(REQUIREMENT_LIST_SERVICE);
                hasToUpdateList.add(infoPo);
            }
        }
        if (CollectionUtils.isNotEmpty(hasToUpdateList)) {
            // Skipped when nothing matched, so no empty batch is sent.
            prescriptionInfoManage.batchUpdateById(hasToUpdateList);
        }
    }

    /**
     * Fetches prescription details for all claim numbers in one call, tagged with fixed business
     * and invoke channel identifiers. A code other than "200" or empty data yields an empty list
     * instead of an exception, so an unavailable center leaves the user with no usable
     * prescription.
     */
    private List<GetPrescriptionInfoResponse> queryPrescriptionsFromCenter(List<String> jztClaimNos) {
        GetPrescriptionInfoBatchRequest getRequest = new GetPrescriptionInfoBatchRequest();
        getRequest.setJztClaimNo(jztClaimNos);
        getRequest.setBussinessChannelId("YW01");
        getRequest.setBussinessChannel("示例渠道");
        getRequest.setInvokeChannelId("110001");
        getRequest.setInvokeChannelName("示例渠道B2C");
        logger.info("批量查询处方中心获取处方详情[start]: req= {}", JSON.toJSONString(getRequest));
        ObjectResult<List<GetPrescriptionInfoResponse>> prescriptionListsResp = prescriptionClient.getPrescriptionInfoLists(getRequest);
        logger.info("批量查询处方中心获取处方详情[end]: resp= {}", JSON.toJSONString(prescriptionListsResp));
        if (!"200".equals(prescriptionListsResp.getCode())) {
            logger.error("查询处方中心获取处方详情失败: req= {}, resp= {}", JSON.toJSONString(getRequest), JSON.toJSONString(prescriptionListsResp));
            return Collections.emptyList();
        }
        List<GetPrescriptionInfoResponse> prescriptionList = prescriptionListsResp.getData();
        if (CollectionUtils.isEmpty(prescriptionList)) {
            logger.error("查询处方中心获取处方详情为空: req= {}, resp= {}", JSON.toJSONString(getRequest), JSON.toJSONString(prescriptionListsResp));
            return Collections.emptyList();
        }
        return prescriptionList;
    }

    /**
     * 获取处方信息，处方时间最早的一条
     */
    private GetPrescriptionInfoResponse getEarliestPrescription(List<GetPrescriptionInfoResponse> prescriptionList) {
        // Picks the record with the earliest timestamp, using the prescription time or, when that
        // is null, the effective time. Only a strictly earlier time replaces the current pick, so
        // ties keep the earlier list entry; records whose time cannot be parsed are skipped.
        // Returns null when no record could be dated.
        Date earliestCreateTime = null;
        GetPrescriptionInfoResponse earliestPrescription = null;
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        for (GetPrescriptionInfoResponse item : prescriptionList) {
            try {
                Date createTime = item.getPrescriptionTime() != null ? format.parse(item.getPrescriptionTime()) : format.parse(item.getPrescriptionEffectiveTime());
                if (earliestCreateTime == null || earliestCreateTime.compareTo(createTime) > 0) {
                    earliestCreateTime = createTime;
                    earliestPrescription = item;
                }
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        return earliestPrescription;
    }

    /**
     * Maps a prescription center record to the view, returning null for a null record. The patient
     * id is looked up remotely from the id-card number for the current user.
     */
    private PrescriptionInfoVO buildPrescriptionInfoVO(GetPrescriptionInfoResponse prescription) {
        if (prescription == null) {
            return null;
        }
        PrescriptionInfoVO vo = new PrescriptionInfoVO();
        vo.setJztClaimNo(prescription.getJztClaimNo());
        vo.setPatientName(prescription.getPatientName());
        vo.setPatientId(getPatientIdByIdNum(prescription.getPatientIdNumber()));
        vo.setPrescriptionId(prescription.getPrescriptionNo());
        vo.setPrescriptionUrl(prescription.getPrescriptionImageUrl());
        // The age string must be numeric; a null or non-numeric value makes Integer.valueOf throw
        // NumberFormatException.
        vo.setAge(Integer.valueOf(prescription.getAge()));
        // Only "M" maps to MAN; any other gender value, including null, maps to WOMAN.
        vo.setGender("M".equals(prescription.getPatientGender()) ? PrescriptionInfoVO.MAN : PrescriptionInfoVO.WOMAN);
        vo.setPrescriptionTime(prescription.getPrescriptionTime());
        vo.setPrescriptionEffectiveTime(prescription.getPrescriptionEffectiveTime());

        // 疑似疾病
        List<GetPrescriptionInfoResponse.PrescriptionDiagnsVO> diagnsList = prescription.getPrescriptionDiagnsList();
        if (CollectionUtils.isNotEmpty(diagnsList)) {
            List<PrescriptionInfoDiseaseVO> diseaseVOList = new ArrayList<>(diagnsList.size());
            for (GetPrescriptionInfoResponse.PrescriptionDiagnsVO diagnsVO : diagnsList) {
                PrescriptionInfoDiseaseVO diseaseVO = new PrescriptionInfoDiseaseVO();
                diseaseVO.setDiseaseName(diagnsVO.getDiagnosisName());
                diseaseVO.setDiseaseCode(diagnsVO.getDiagnosisCode());
                diseaseVOList.add(diseaseVO);
            }
            vo.setDiseases(diseaseVOList);
        }
        // 药品
        List<GetPrescriptionInfoResponse.PrescriptionDrugsVO> drugsList = prescription.getPrescriptionDrugsList();
        if (CollectionUtils.isNotEmpty(drugsList)) {
            List<PrescriptionInfoDrugVO> drugVOList = new ArrayList<>(drugsList.size());
            for (GetPrescriptionInfoResponse.PrescriptionDrugsVO drugsVO : drugsList) {
                PrescriptionInfoDrugVO drugVO = new PrescriptionInfoDrugVO();
                drugVO.setDrugName(drugsVO.getDrugName());
                // A null quantity stays null; otherwise it is converted to double.
                drugVO.setDrugNum(drugsVO.getDrugQty() == null ? null : drugsVO.getDrugQty().doubleValue());
                drugVO.setDrugUnit(drugsVO.getDrugQtyUnit());
                drugVO.setCode(drugsVO.getDrugCode());
                drugVOList.add(drugVO);
            }
            vo.setDrugs(drugVOList);
        }
        return vo;
    }

    /**
     * Inserts one row per drug, all sharing one fresh snowflake serial number, and returns that
     * number. The rows get no claim number here; getMpPrescribedList later resolves one through
     * the serial number.
     */
    private String savePrescriptionRecord(List<PrescriptionInterviewDrugItem> drugItems, Long storeId) {
        Long userId = MemberContainer.getUserId();
        List<PrescriptionInfoPO> entities = new ArrayList<>(drugItems.size());
        // 雪花算法生成处方流水号
        String serialNo = SnowFlakePool.getInstanceFromPool().next();

        for (PrescriptionInterviewDrugItem drugItem : drugItems) {
            PrescriptionInfoPO po = new PrescriptionInfoPO();
            po.setChannelCode(DomainContainer.getChannelCode());
            po.setUserId(userId);
            po.setStoreId(storeId);
            po.setMpId(drugItem.getMpId());
            // 复用字段
            po.setItemId(drugItem.getCode());
            po.setPrescriptionSerialNo(serialNo);
            po.setMpNum(drugItem.getNum());
            entities.add(po);
        }
        // All rows are inserted in one batch inside the caller's transaction.
        prescriptionInfoManage.batchInsert(entities);
        return serialNo;
    }

    /**
     * Builds the consultation request from the patient data, the store's prescription organisation
     * code, the current user's mobile and the expanded drug list. Gender 0 becomes sex 1 and any
     * other value becomes 2. The allergy lookup and the store lookup can both throw, aborting the
     * interview before the remote call.
     */
    private PrescriptionDiagnoseInterviewReq buildDiagnoseInterviewReq(String prescriptionSerialNo, PrescriptionInterviewReq interviewReq) {
        PrescriptionDiagnoseInterviewReq diagnoseInterviewReq = new PrescriptionDiagnoseInterviewReq();
        diagnoseInterviewReq.setAge(interviewReq.getAge());
        int sex = 0 == interviewReq.getGender() ? 1 : 2;
        diagnoseInterviewReq.setSex(sex);
        diagnoseInterviewReq.setIdcard(interviewReq.getIdCard());
        diagnoseInterviewReq.setAllergicHistroy(buildPatientAllergicHistory(interviewReq.getPatientId()));
        diagnoseInterviewReq.setIllImages(interviewReq.getMedicalHistoryUrls());
        // Fails with STORE_NOT_HAVE_CODE when the store has no prescription organisation code,
        // because that code is sent as the merchant id.
        StoreQueryStoreBasicInfoPageResponse storeBasicInfo = getStoreInfoByStoreId(interviewReq.getStoreId());
        String prescriptionOrgCode = storeBasicInfo.getPrescriptionOrgCode();
        if (prescriptionOrgCode == null) {
            logger.error("店铺无对应的门店通id: storeId= {}, storeBasicInfo= {}", interviewReq.getStoreId(), JSON.toJSONString(storeBasicInfo));
            throw new PrescriptionException(PrescriptionErrCode.STORE_NOT_HAVE_CODE);
        }
        diagnoseInterviewReq.setMerchantId(prescriptionOrgCode);
        diagnoseInterviewReq.setMobile(interviewReq.getMobile());
        // Links the consultation to the local rows; the diagnose service returns it as orderCode.
        diagnoseInterviewReq.setOrderCode(prescriptionSerialNo);
        diagnoseInterviewReq.setUsername(interviewReq.getPatientName());
        diagnoseInterviewReq.setUseDrugs(interviewReq.getUseDrugs());
        // 下单人的手机号
        diagnoseInterviewReq.setSelfMobile(MemberContainer.getUserInfo().getMobile());
        // 固定值
        diagnoseInterviewReq.setDrugType(DRUG_TYPE_PRESCRIPTION);
        // 复诊标识固定为1
        diagnoseInterviewReq.setReInterview(1);
        diagnoseInterviewReq.setCustom(interviewReq.getCustom());
        diagnoseInterviewReq.setDiseaseIds(interviewReq.getDiseaseIds());
        // Combinations are expanded into prescription children here, so the consultation sees only
        // individual drugs.
        diagnoseInterviewReq.setDrugs(buildDrugs(interviewReq.getDrugList(), interviewReq.getStoreId()));
        return diagnoseInterviewReq;
    }

    /**
     * Collects allergen names from the patient's drug, food and environment allergy lists, in that
     * order, dropping blank names and the placeholder "暂无". For drug [A], food ["暂无"] and
     * environment [B] the result is "A,B". Returns null when nothing remains or the archive has no
     * data; a reply code other than "200" throws CALL_HEALTH_API_FAIL.
     */
    private String buildPatientAllergicHistory(Long patientId) {
        List<String> allergicHistory = new ArrayList<>();
        logger.info("查询就诊人健康档案详情[开始]: patient= {}", patientId);
        ObjectResult<HealthArchiveDetailResp> archiveDetail = patientHealthArchiveClient.queryPatientArchiveDetail(patientId);
        logger.info("查询就诊人健康档案详情[结束]: archiveDetail= {}", JSON.toJSONString(archiveDetail));
        if (!"200".equals(archiveDetail.getCode())) {
            logger.error("获取就诊人健康档案信息失败: patientId= {}, archiveDetail= {}", patientId, JSON.toJSONString(archiveDetail));
            throw new PrescriptionException(PrescriptionErrCode.CALL_HEALTH_API_FAIL);
        }
        HealthArchiveDetailResp archiveDetailData = archiveDetail.getData();
        if (archiveDetailData != null) {
            MedicalHistoryQueryResp medicalHistory = archiveDetailData.getMedicalHistory();
            if (medicalHistory != null) {
                List<PatientAllergenResp> drugAllergies = medicalHistory.getDrugAllergys();
                String notStr = "暂无";
                if (CollectionUtils.isNotEmpty(drugAllergies)) {
                    allergicHistory.addAll(drugAllergies.stream()
                            .filter(item -> StringUtils.isNotBlank(item.getAllergenName()) && !notStr.equals(item.getAllergenName()))
                            .map(PatientAllergenResp::getAllergenName).collect(Collectors.toList()));
                }

                List<PatientAllergenResp> foodAllergies = medicalHistory.getFoodAllergys();
                if (CollectionUtils.isNotEmpty(foodAllergies)) {
                    allergicHistory.addAll(foodAllergies.stream()
                            .filter(item -> StringUtils.isNotBlank(item.getAllergenName()) && !notStr.equals(item.getAllergenName()))
                            .map(PatientAllergenResp::getAllergenName).collect(Collectors.toList()));
                }

                List<PatientAllergenResp> environmentAllergies = medicalHistory.getEnvironmentAllergys();
                if (CollectionUtils.isNotEmpty(environmentAllergies)) {
                    allergicHistory.addAll(environmentAllergies.stream()
                            .filter(item -> StringUtils.isNotBlank(item.getAllergenName()) && !notStr.equals(item.getAllergenName()))
                            .map(PatientAllergenResp::getAllergenName).collect(Collectors.toList()));
                }
            }
        }
        if (CollectionUtils.isNotEmpty(allergicHistory)) {
            return String.join(",", allergicHistory);
        }
        return null;
    }

    /**
     * Converts the submitted items into consultation drug entries keyed by product code. Plain
     * items contribute their own code and quantity; a combination contributes each prescription
     * child with the item quantity times the child's count per combination, and its
     * non-prescription children are dropped. Entries with the same code are summed: two of a
     * combination holding three of child X, plus one plain X with the same code, gives 2*3+1 = 7.
     */
    private List<PrescriptionDiagnoseDrugItem> buildDrugs(List<PrescriptionInterviewDrugItem> drugList, Long storeId) {
        List<Long> mpIds = drugList.stream().map(PrescriptionInterviewDrugItem::getMpId).collect(Collectors.toList());
        List<MerchantProductListStoreMerchantProductWithCacheResponse> productWithCacheResponses = listStoreMerchantProductWithCache(mpIds, storeId);
        // 如果包含组合品，查出组合品中的子品信息
        List<MerchantProductListStoreMerchantProductWithCacheResponse> combineList = productWithCacheResponses.stream()
                .filter(item -> MerchantProductConstant.TYPE_OF_PRODUCT_COMBINE.equals(item.getTypeOfProduct())).collect(Collectors.toList());
        Map<Long, Map<Long, Integer>> childMpWithNumMap = null;
        Map<Long, MerchantProductListStoreMerchantProductWithCacheResponse> childMpIdMap = null;
        if (CollectionUtils.isNotEmpty(combineList)) {
            // The same combination check as in buildDrugList runs here, because this path starts
            // from the interview request.
            childMpWithNumMap = getCombinationChildMpWithNumMap(combineList);
            List<Long> childItemMpIds = new ArrayList<>();
            for (Map.Entry<Long, Map<Long, Integer>> entry : childMpWithNumMap.entrySet()) {
                childItemMpIds.addAll(entry.getValue().keySet());
            }
            List<MerchantProductListStoreMerchantProductWithCacheResponse> childList = listStoreMerchantProductWithCache(childItemMpIds, storeId);
            // 组合商品的处方类型校验
            checkCombinePrescriptionProduct(childList, childMpWithNumMap);

            childMpIdMap = childList.stream()
                    // 仅保留处方药子品
                    .filter(item -> MedicalTypeEnum.MEDICAL_TYPE_1.getType().equals(item.getMedicalType()))
                    .collect(Collectors.toMap(MerchantProductListStoreMerchantProductWithCacheResponse::getId, item -> item, (k1, k2) -> k1));
        }

        Map<String, PrescriptionDiagnoseDrugItem> resultMap = new HashMap<>();
        // 组合品按子品中的处方药展开，同编码的数量累加
        for (PrescriptionInterviewDrugItem drugItem : drugList) {
            // A combination with no child groups is absent from the map and is treated like a
            // plain item with its own code.
            if (childMpWithNumMap != null && childMpWithNumMap.containsKey(drugItem.getMpId())) {
                Map<Long, Integer> childNumMap = childMpWithNumMap.get(drugItem.getMpId());
                for (Map.Entry<Long, Integer> childNumEntry : childNumMap.entrySet()) {
                    if (childMpIdMap.containsKey(childNumEntry.getKey())) {
                        MerchantProductListStoreMerchantProductWithCacheResponse childProductInfo = childMpIdMap.get(childNumEntry.getKey());
                        if (resultMap.containsKey(childProductInfo.getCode())) {
                            PrescriptionDiagnoseDrugItem diagnoseDrugItem = resultMap.get(childProductInfo.getCode());
                            diagnoseDrugItem.setNum(diagnoseDrugItem.getNum() + drugItem.getNum() * childNumEntry.getValue());
                        } else {
                            PrescriptionDiagnoseDrugItem diagnoseDrugItem = new PrescriptionDiagnoseDrugItem();
                            diagnoseDrugItem.setSkuId(childProductInfo.getCode());
                            diagnoseDrugItem.setNum(drugItem.getNum() * childNumEntry.getValue());
                            diagnoseDrugItem.setDrugType(DRUG_TYPE_PRESCRIPTION);
                            resultMap.put(childProductInfo.getCode(), diagnoseDrugItem);
                        }
                    }
                }
            } else {
                if (resultMap.containsKey(drugItem.getCode())) {
                    PrescriptionDiagnoseDrugItem diagnoseDrugItem = resultMap.get(drugItem.getCode());
                    diagnoseDrugItem.setNum(diagnoseDrugItem.getNum() + drugItem.getNum());
                } else {
                    PrescriptionDiagnoseDrugItem diagnoseDrugItem = new PrescriptionDiagnoseDrugItem();
                    diagnoseDrugItem.setSkuId(drugItem.getCode());
                    diagnoseDrugItem.setNum(drugItem.getNum());
                    diagnoseDrugItem.setDrugType(DRUG_TYPE_PRESCRIPTION);
                    resultMap.put(drugItem.getCode(), diagnoseDrugItem);
                }
            }
        }
        // Entries come out in HashMap order, not request order.
        return new ArrayList<>(resultMap.values());
    }

    /**
     * Returns the store's basic info, cached under the enum's key prefix plus ":" and the store
     * id. On a miss the store service is called, the first record is cached for the enum's expiry
     * minutes, and a null or empty reply throws STORE_NOT_FOUND.
     */
    private StoreQueryStoreBasicInfoPageResponse getStoreInfoByStoreId(Long storeId) {
        String cacheKey = CacheKeyEnum.TRADE_QUERY_STORE_BASIC_INFO.getKeyPrefix() + ":" + storeId;
        StoreQueryStoreBasicInfoPageResponse storeBasicInfo = (StoreQueryStoreBasicInfoPageResponse) CacheUtil.getCache(cacheKey);
        if (storeBasicInfo == null) {
            logger.info("缓存中未获取到店铺信息，调用接口查询");
            StoreQueryBasicInfoPageByRequest request = new StoreQueryBasicInfoPageByRequest();
            request.setStoreId(storeId);
            logger.info("SOA调用店铺服务-查询店铺信息接口[start]: request = {}", JSON.toJSONString(request));
            PageResponse<StoreQueryStoreBasicInfoPageResponse> response = SoaSdk.invoke(request);
            logger.info("SOA调用店铺服务-查询店铺信息接口[end]: response= {}", JSON.toJSONString(response));
            if (response == null || CollectionUtils.isEmpty(response.getData())) {
                logger.error("OA调用店铺服务-查询店铺信息为空: storeId= {}, response= {}", storeId, JSON.toJSONString(response));
                throw new PrescriptionException(PrescriptionErrCode.STORE_NOT_FOUND);
            }
            storeBasicInfo = response.getData().get(0);
            CacheUtil.addCache(cacheKey, storeBasicInfo, CacheKeyEnum.TRADE_QUERY_STORE_BASIC_INFO.getExpireMins());
        }
        return storeBasicInfo;
    }

    /**
     * Loads product data for the given ids in one store. Ids are deduplicated first, so a request
     * for 5, 5 and 7 asks for two products and must get exactly two back; an empty reply throws
     * business error 130000 and any other count mismatch throws MP_NMU_NOT_MATCH. The returned
     * list is in the service's order.
     */
    private List<MerchantProductListStoreMerchantProductWithCacheResponse> listStoreMerchantProductWithCache(List<Long> mpIds, Long storeId) {
        mpIds = new ArrayList<>(new HashSet<>(mpIds));
        MerchantProductListStoreMerchantProductWithCacheRequest inputDataProduct = new MerchantProductListStoreMerchantProductWithCacheRequest();
        inputDataProduct.setItemIds(mpIds);
        inputDataProduct.setStoreIds(Collections.singletonList(storeId));
        logger.info("SOA调用商品中心-查询商品信息（带缓存）接口：listStoreMerchantProductWithCache，入参："
                + JsonUtils.objectToJsonString(inputDataProduct));
        List<MerchantProductListStoreMerchantProductWithCacheResponse> productCacheList = SoaSdk.invoke(inputDataProduct);
        logger.info("SOA调用商品中心-查询商品信息（带缓存）接口：listStoreMerchantProductWithCache，出参："
                + JsonUtils.objectToJsonString(productCacheList));
        if (CollectionUtils.isEmpty(productCacheList)) {
            logger.error("SOA调用商品中心查询商品信息为空: req= {}", JSON.toJSONString(inputDataProduct));
            throw OdyExceptionFactory.businessException("130000", new Object[0]);
        }
        if (mpIds.size() != productCacheList.size()) {
            logger.error("查询商品与返回商品数据不匹配: input= {}, outPut= {}", JSON.toJSONString(inputDataProduct), JSON.toJSONString(productCacheList));
            throw new PrescriptionException(PrescriptionErrCode.MP_NMU_NOT_MATCH);
        }
        return productCacheList;
    }

    /**
     * Resolves the patient id for the current user and id-card number; a null reply yields null
     * rather than an exception.
     */
    private Long getPatientIdByIdNum(String idNum) {
        logger.info("根据就诊人身份证号查询就诊人id[start]: userId= {}, idNum= {}", MemberContainer.getUserId(), idNum);
        ObjectResult<Long> patientIdResult = patientHealthArchiveClient.queryPatientIdByIdNumber(MemberContainer.getUserId(), idNum);
        logger.info("根据就诊人身份证号查询就诊人id[end]: userId= {}, idNum= {}, patientIdResult= {}"
                , MemberContainer.getUserId(), idNum, JSON.toJSON(patientIdResult));
        if (patientIdResult != null) {
            return patientIdResult.getData();
        }
        return null;
    }

    /**
     * Builds, for each combination product id, a map from child id to the total child quantity in
     * one unit of that combination. Quantities of a child listed several times are summed, so
     * entries of 1 and 2 give 3. Combinations with no groups or only empty groups get no entry, so
     * callers find no children for them.
     */
    public Map<Long, Map<Long, Integer>> getCombinationChildMpWithNumMap(List<MerchantProductListStoreMerchantProductWithCacheResponse> combinationList) {
        // 组合中子商品 数量，采用Map保证组合中子商品的去重叠加
        Map<Long, Map<Long, Integer>> resultMap = new HashMap<>();
        for (MerchantProductListStoreMerchantProductWithCacheResponse combinationProduct : combinationList) {
            List<MerchantProductListStoreMerchantProductWithCacheResponse.MpCombineGroupOutVO> mpCombineGroupList = combinationProduct.getMpCombineGroupList();
            if (CollectionUtils.isEmpty(mpCombineGroupList)) {
                logger.info("组合品[{}]无子品信息: combinationProduct = {}", combinationProduct.getId(), JSON.toJSONString(combinationProduct));
                continue;
            }
            for (MerchantProductListStoreMerchantProductWithCacheResponse.MpCombineGroupOutVO groupOutVO : mpCombineGroupList) {
                List<MerchantProductListStoreMerchantProductWithCacheResponse.MpCombineOutVO> mpCombineOutVOList = groupOutVO.getMpCombineList();
                if (CollectionUtils.isEmpty(mpCombineOutVOList)) {
                    logger.info("组合品[{}]无子品信息: combinationProduct = {}", combinationProduct.getId(), JSON.toJSONString(combinationProduct));
                    continue;
                }
                for (MerchantProductListStoreMerchantProductWithCacheResponse.MpCombineOutVO childItem : mpCombineOutVOList) {
                    if (resultMap.containsKey(combinationProduct.getId())) {
                        Map<Long, Integer> childNumMap = resultMap.get(combinationProduct.getId());
                        if (childNumMap.containsKey(childItem.getSubMpId())) {
                            int oldNum = childNumMap.get(childItem.getSubMpId());
                            childNumMap.put(childItem.getSubMpId(), oldNum + childItem.getSubNum());
                        } else {
                            childNumMap.put(childItem.getSubMpId(), childItem.getSubNum());
                        }
                    } else {
                        Map<Long, Integer> childNumMap = new HashMap<>();
                        childNumMap.put(childItem.getSubMpId(), childItem.getSubNum());
                        resultMap.put(combinationProduct.getId(), childNumMap);
                    }
                }
            }
        }
        return resultMap;
    }

    /**
     * 组合商品的处方类型校验
     */
    private void checkCombinePrescriptionProduct(List<MerchantProductListStoreMerchantProductWithCacheResponse> childList, Map<Long, Map<Long, Integer>> childMpWithNumMap) {
        // 组合品子项医疗属性判断和组合品中包含处方药校验
        Set<Long> childPrescriptionMpIdSet = childList.stream()
                .filter(item -> MedicalTypeEnum.MEDICAL_TYPE_1.getType().equals(item.getMedicalType()))
                .map(MerchantProductListStoreMerchantProductWithCacheResponse::getId).collect(Collectors.toSet());
        // Every combination in the map must contain a child whose medical type marks it as a
        // prescription drug; the first one without such a child throws
        // COMBINATION_NOT_HAVE_PRESCRIPTION. Combinations absent from the map are not checked.
        for (Map.Entry<Long, Map<Long, Integer>> entry : childMpWithNumMap.entrySet()) {
            Set<Long> childMpIdSet = entry.getValue().keySet();
            boolean isHavePrescriptionProduct = false;
            for (Long childMpId : childMpIdSet) {
                if (childPrescriptionMpIdSet.contains(childMpId)) {
                    isHavePrescriptionProduct = true;
                    break;
                }
            }
            if (!isHavePrescriptionProduct) {
                logger.error("组合商品[mpId= {}]中不包含处方药: childMpIds= {}", entry.getKey(), childMpIdSet);
                throw new PrescriptionException(PrescriptionErrCode.COMBINATION_NOT_HAVE_PRESCRIPTION);
            }
        }
    }

    /**
     * Rejects a consultation when selectUserNotPrescribeds returns rows for this user, store and
     * channel that cover the same items. For one item, any returned row is enough to throw 870007.
     * For several items the rows are grouped by serial number and the request is rejected if any
     * group holds all requested ids: items 1 and 2 fail when an earlier serial holds 1, 2 and 3,
     * but not when it holds only 1.
     */
    private void checkUserRepeatedRequest(PrescriptionInterviewReq interviewReq) {
        List<Long> mpIds = interviewReq.getDrugList().stream().map(PrescriptionInterviewDrugItem::getMpId).collect(Collectors.toList());
        List<PrescriptionInfoPO> prescriptionInfoPOS;
        if (mpIds.size() == 1) {
            prescriptionInfoPOS = prescriptionInfoManage.selectUserNotPrescribeds(MemberContainer.getUserId(),
                    interviewReq.getStoreId(), mpIds.get(0),
                    DomainContainer.getChannelCode());
            if (CollectionUtils.isNotEmpty(prescriptionInfoPOS)) {
                logger.error("用户存在已发起问诊开方的记录: req= {}, existPo ={}", JSON.toJSONString(interviewReq), JSON.toJSONString(prescriptionInfoPOS));
                throw OdyExceptionFactory.businessException("870007", new Object[0]);
            }
        } else {
            prescriptionInfoPOS = prescriptionInfoManage.selectUserNotPrescribeds(MemberContainer.getUserId(),
                    interviewReq.getStoreId(),
                    null, DomainContainer.getChannelCode());
        }
        // In the single-item case this is reached only with an empty list, so nothing more happens
        // there.
        if (CollectionUtils.isNotEmpty(prescriptionInfoPOS)) {
            // 按照处方流水号分组
            Map<String, List<PrescriptionInfoPO>> serialNoMap = prescriptionInfoPOS.stream().collect(Collectors.groupingBy(PrescriptionInfoPO::getPrescriptionSerialNo));
            for (Map.Entry<String, List<PrescriptionInfoPO>> serialNoEntry : serialNoMap.entrySet()) {
                List<Long> existMpIds = serialNoEntry.getValue().stream().map(PrescriptionInfoPO::getMpId).collect(Collectors.toList());
                if (existMpIds.containsAll(mpIds)) {
                    logger.error("用户存在已发起问诊开方的记录: req= {}, existPo ={}", JSON.toJSONString(interviewReq), JSON.toJSONString(serialNoEntry));
                    throw OdyExceptionFactory.businessException("870007", new Object[0]);
                }
            }
        }
    }

    /**
     * Counts the user's records created between the start and end of today in the server's default
     * time zone and rejects the request with 870008 once that count reaches the prescription.count
     * limit. With the default of 20, a count of 19 passes and 20 fails.
     */
    private void checkUserTodayCreateCount() {
        LocalDateTime now = LocalDateTime.now();
        Date startTime = Date.from(LocalDateTimeUtil.beginOfDay(now).atZone(ZoneId.systemDefault()).toInstant());
        Date endTime = Date.from(LocalDateTimeUtil.endOfDay(now).atZone(ZoneId.systemDefault()).toInstant());
        Long periodsOfTimeCreateCount = prescriptionInfoManage.selectUserPeriodsOfTimeCreatePrescriptions(MemberContainer.getUserId(), startTime, endTime);
        // compareTo at or below zero means the limit is less than or equal to the count.
        if (prescriptionCount.compareTo(periodsOfTimeCreateCount) <= 0) {
            logger.error("用户当日问诊次数[{}]达到最大次数[{}]限制", periodsOfTimeCreateCount, prescriptionCount);
            throw OdyExceptionFactory.businessException("870008", new Object[0]);
        }
    }
}
