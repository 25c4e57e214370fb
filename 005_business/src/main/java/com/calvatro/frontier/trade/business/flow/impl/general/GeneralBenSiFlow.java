/*
 * Works out the insurance claim amount and third-party coupon amount for an order, records them on
 * the context's insurance VO, and splits both across the order lines. onFlow delegates to doLogic,
 * logging and rethrowing any failure. doLogic first requires an insurance VO. Unless privilege
 * checking is switched off with 0, it loads the channel's equity configuration, then the insured
 * user's equity through SoaSdk, and caps the configured percentages against the returned limits.
 * Afterwards it numbers the lines and apportions the totals, with the last line absorbing the
 * remainder so line amounts sum exactly to the totals.
 */
package com.calvatro.frontier.trade.business.flow.impl.general;

import com.alibaba.fastjson.JSONObject;
import com.calvatro.exception.factory.OdyExceptionFactory;
import com.calvatro.frontier.trade.business.constant.ErrorConstant;
import com.calvatro.frontier.trade.business.constant.OmsEnums;
import com.calvatro.frontier.trade.business.flow.FlowDataEnum;
import com.calvatro.frontier.trade.business.flow.FlowNode;
import com.calvatro.frontier.trade.business.utils.ErrorMaker;
import com.calvatro.frontier.trade.business.utils.PriceUtil;
import com.calvatro.frontier.trade.po.checkout.OrderProduct;
import com.calvatro.frontier.trade.po.checkout.PerfectOrderContext;
import com.calvatro.frontier.trade.po.general.GeneralProduct;
import com.calvatro.user.client.api.MemberContainer;
import com.calvatro.user.client.model.dto.UserInfo;
import com.calvatro.util.flow.FlowContext;
import com.calvatro.util.flow.IFlowNode;
import com.calvatro.util.flow.core.IFlowable;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.stream.Collectors;

import ody.soa.SoaSdk;
import ody.soa.SoaSdkException;
import ody.soa.odts.request.BenSiEquityGetRequest;
import ody.soa.odts.response.PopResponse;
import ody.soa.oms.request.ThirdChannelConfigQueryRequest;
import ody.soa.oms.response.ThirdChannelConfigQueryResponse;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;
import org.springframework.util.CollectionUtils;

@Component
public class GeneralBenSiFlow implements IFlowable {
    protected static final Logger logger = LoggerFactory.getLogger(GeneralBenSiFlow.class);

    /**
     * The same exception is rethrown after the stack trace and log, so the calling flow still sees
     * the failure.
     */
    @Override
    public void onFlow(FlowContext ctx, String data) throws Exception {
        try {
            doLogic(ctx, data);
        } catch (Exception e) {
            e.printStackTrace();
            logger.info("【结算】犇思节点，异常：{}", e);
            throw e;
        }
    }

    public void doLogic(FlowContext ctx, String data) throws Exception {
        PerfectOrderContext context = ctx.getData(FlowDataEnum.CONTEXT);
        logger.info("GeneralBenSiFlow start：{}", JSONObject.toJSONString(context));
        // Without an insurance VO the node records INVALID_BENSI once and returns before any
        // remote call, leaving products and amounts untouched.
        if (Objects.isNull(context.getSoInsuranceVO())) {
            ErrorMaker.putErrorIfAbsent(context.getErrors(), ErrorMaker.get(ErrorConstant.CheckoutErrMsgEnum.INVALID_BENSI));
            return;
        }
        String channelCode = context.getChannelCode();
        String productName = "", planName = "";
        Integer privilegeCheckResult = null;
        Integer claimCheckResult = null;
        BigDecimal privilegeAmountCal = BigDecimal.ZERO;
        BigDecimal claimsAmountCal = BigDecimal.ZERO;
        // 是否需要校验权益判定 0-FALSE 1-TRUE
        Integer isCheckPrivilege = Objects.nonNull(context.getSoInsuranceVO()) ? context.getSoInsuranceVO().getIsCheckPrivilege() : null;
        String insuranceCardNumber = Objects.nonNull(context.getSoInsuranceVO()) ? context.getSoInsuranceVO().getInsuranceCardNumber() : null;
        String drugUserIDNumber = Objects.nonNull(context.getSoInsuranceVO()) ? context.getSoInsuranceVO().getDrugUserIDNumber() : null;
        String productCode = Objects.nonNull(context.getSoInsuranceVO()) ? context.getSoInsuranceVO().getProductCode() : null;
        String planCode = Objects.nonNull(context.getSoInsuranceVO()) ? context.getSoInsuranceVO().getPlanCode() : null;
        // A logged-out user yields null here, which later sends a null phone in the equity
        // request.
        UserInfo userInfo = MemberContainer.isLogin() ? MemberContainer.getUserInfo() : null;
        List<GeneralProduct> skus = context.getProducts();

        // Only an explicit 0 skips checking: both results become 1 with zero amounts and no remote
        // call. A null flag fails this equality and takes the remote path.
        if (Objects.equals(isCheckPrivilege, 0)) {
            claimCheckResult = 1;
            claimsAmountCal = BigDecimal.ZERO;
            privilegeCheckResult = 1;
            privilegeAmountCal = BigDecimal.ZERO;
        } else {
            // 获取犇思渠道产品计划对应的权益配置
            List<ThirdChannelConfigQueryResponse> thirdChannelConfigQueryResponseList = getThirdChannelConfigQueryResponses(channelCode, productCode, planCode);
            /****************************************获取用户保险人(用药人)权益*******************************************/
            BenSiEquityGetRequest benSiEquityGetRequest = getBenSiEquityGetRequest(channelCode, insuranceCardNumber, drugUserIDNumber, productCode, planCode, userInfo, skus);
            logger.info("【获取用户保险人(用药人)权益】参数:{}", JSONObject.toJSONString(benSiEquityGetRequest));
            // The equity call must return a non-null response with status 0 and code "0"; anything
            // else becomes business exception 050112 carrying the response message.
            PopResponse popResponse = SoaSdk.invoke(benSiEquityGetRequest);
            logger.info("【获取用户保险人(用药人)权益】参数:{},返回:{}", JSONObject.toJSONString(benSiEquityGetRequest), JSONObject.toJSONString(popResponse));
            if (!(Objects.nonNull(popResponse)
                    && Objects.equals(popResponse.getStatus(), 0)
                    && Objects.equals(popResponse.getCode(), "0"))) {
                throw OdyExceptionFactory.businessException("050112", "购物车结算异常!pop返回：" + (Objects.nonNull(popResponse) ? popResponse.getMsg() : null));
            }
            // A missing claim limit or privilege limit falls back to zero, which later caps the
            // matching amount at zero.
            JSONObject insurUserEquityJson = (JSONObject) popResponse.getData();
            productName = insurUserEquityJson.getString("productName");
            planName = insurUserEquityJson.getString("planName");
            BigDecimal servicePrice = insurUserEquityJson.getBigDecimal("servicePrice");
            // 保险理赔额度
            BigDecimal insuranceClaimsAmounBS = Objects.nonNull(insurUserEquityJson.getBigDecimal("insuranceClaimsAmoun")) ? insurUserEquityJson.getBigDecimal("insuranceClaimsAmoun") : BigDecimal.ZERO;
            // 权益可用金额
            BigDecimal privilegeAmountBS = Objects.nonNull(insurUserEquityJson.getBigDecimal("privilegeAmount")) ? insurUserEquityJson.getBigDecimal("privilegeAmount") : BigDecimal.ZERO;
            // 权益可用期限
            Integer serviceDuration = insurUserEquityJson.getInteger("serviceDuration");
            // 权益可用次数
            Integer privilegeNum = insurUserEquityJson.getInteger("privilegeNum");
            BigDecimal dividedPercent = insurUserEquityJson.getBigDecimal("dividedPercent");
            BigDecimal singleSettlementAmount = insurUserEquityJson.getBigDecimal("singleSettlementAmount");
            // 1.计算金额
            Map<String, BigDecimal> calAmountMap = new HashMap<>();
            // 订单所有商品总金额
            BigDecimal itemTotalAmount = skus.stream().map(item -> item.getPrice().multiply(new BigDecimal(Objects.toString(item.getNum(), "1")))).reduce(BigDecimal::add).orElse(BigDecimal.ZERO);
            // 当项目权益类型包含多项时计算最终可用金额
            if (!CollectionUtils.isEmpty(thirdChannelConfigQueryResponseList)) {
                // Item total is the sum of price times quantity, with a null quantity counted as
                // 1; for example, 10 with no quantity plus 5 times 3 gives 25. Each config entry
                // contributes only if its equity type matches the claims or third-party privilege
                // code. A null or empty config list leaves both sums absent, so both end at zero.
                for (ThirdChannelConfigQueryResponse thirdChannelConfigQueryResponse : thirdChannelConfigQueryResponseList) {
                    // Resetting per entry keeps one entry's capped value from leaking into the
                    // next entry's accumulation.
                    claimsAmountCal = BigDecimal.ZERO;
                    privilegeAmountCal = BigDecimal.ZERO;
                    // 第三方抵扣类型
                    Integer thirdDeductType = thirdChannelConfigQueryResponse.getThirdDeductType();
                    // 第三方抵扣百分比
                    BigDecimal thirdDiscountRate = Objects.nonNull(thirdChannelConfigQueryResponse.getThirdDiscountRate()) ? thirdChannelConfigQueryResponse.getThirdDiscountRate() : BigDecimal.ZERO;
                    // A missing discount rate was defaulted to zero above, so such an entry adds
                    // nothing to its sum.
                    Integer thirdEquityType = thirdChannelConfigQueryResponse.getThirdEquityType();
                    // 保险理赔额度计算金额
                    if (Objects.equals(thirdEquityType, OmsEnums.EQUITYTYPE_CLAIMS.getCode())) {
                        // The rate is a percentage divided exactly by 100 before multiplying:
                        // rate 12.5 becomes 0.125, and a total of 200 gives 25.000. The cap
                        // applies to each entry and again to the summed total, so two claim
                        // entries of 24 against a limit of 30 give 30.
                        claimsAmountCal = itemTotalAmount.multiply(thirdDiscountRate.divide(new BigDecimal("100")));
                        claimCheckResult = 1;
                        if (claimsAmountCal.compareTo(insuranceClaimsAmounBS) > 0) {
                            // 计算理赔金额>犇思权益理赔可用金额时取可用金额
                            claimCheckResult = 1;
                            claimsAmountCal = insuranceClaimsAmounBS;
                        }
                        // Claim amounts from several entries are accumulated under one map key and
                        // capped again after the loop.
                        calAmountMap.put("claimsAmountCal", Objects.nonNull(calAmountMap.get("claimsAmountCal"))?calAmountMap.get("claimsAmountCal").add(claimsAmountCal):claimsAmountCal);
                    }
                    // 第三方优惠券计算金额
                    if (Objects.equals(thirdEquityType, OmsEnums.EQUITYTYPE_THIRDPRIVILEGE.getCode())) {
                        // 第三方优惠券优惠金额
                        privilegeAmountCal = itemTotalAmount.multiply(thirdDiscountRate.divide(new BigDecimal("100")));
                        privilegeCheckResult = 1;
                        if (privilegeAmountCal.compareTo(privilegeAmountBS) > 0) {
                            // 计算优惠券可用金额>犇思权益优惠券可用金额
                            privilegeCheckResult = 1;
                            privilegeAmountCal = privilegeAmountBS;
                        }
                        // Privilege amounts from several entries are summed under their own key,
                        // independent of the claim sum.
                        calAmountMap.put("privilegeAmountCal", Objects.nonNull(calAmountMap.get("privilegeAmountCal"))?calAmountMap.get("privilegeAmountCal").add(privilegeAmountCal):privilegeAmountCal);
                    }
                }
            }
            //2.计算最终可用金额
            claimsAmountCal = Objects.isNull(calAmountMap.get("claimsAmountCal")) ? BigDecimal.ZERO : calAmountMap.get("claimsAmountCal").min(insuranceClaimsAmounBS).setScale(2, BigDecimal.ROUND_HALF_UP);
            // The summed privilege amount is capped by the privilege limit and rounded half up to
            // two decimals, so 12.345 becomes 12.35; with no privilege entries it is zero.
            privilegeAmountCal = Objects.isNull(calAmountMap.get("privilegeAmountCal")) ? BigDecimal.ZERO : calAmountMap.get("privilegeAmountCal").min(privilegeAmountBS).setScale(2, BigDecimal.ROUND_HALF_UP);

            // 校验最终可用额度>商品总金额
            if (claimsAmountCal.add(privilegeAmountCal).compareTo(itemTotalAmount) > 0) {
                // Only a combined amount strictly above the item total fails; an amount equal to
                // the total is accepted.
                throw OdyExceptionFactory.businessException("050112", "金额错误，请联系客服处理");
            }
        }
        // Product and plan names are filled only from the equity response; on the skip path they
        // keep their initial values.
        context.getSoInsuranceVO().setProductName(productName);
        context.getSoInsuranceVO().setPlanName(planName);
        context.getSoInsuranceVO().setPrivilegeCheckResult(privilegeCheckResult);
        context.getSoInsuranceVO().setClaimCheckResult(claimCheckResult);
        // These totals are the exact amounts the per-line split below must add up to.
        context.getSoInsuranceVO().setClaimSumAmount(claimsAmountCal);
        context.getSoInsuranceVO().setPrivilegeSumAmount(privilegeAmountCal);

        // 为商品依次编排行号
        AtomicInteger index = new AtomicInteger(0);
        // Line numbers run from 1 in list order and are set on the existing items. They must exist
        // before splitting, because the split maps are keyed by them.
        skus = skus.stream().map(item -> {
            item.setLineNum(index.incrementAndGet());
            return item;
        }).collect(Collectors.toList());

        // 3.商品级分摊额度
        Map<Integer, BigDecimal> insuranceClaimsAmountLineNumAmountMap = PriceUtil.splitByWeight(claimsAmountCal, skus, OrderProduct::getLineNum, o1 -> o1.getPrice().multiply(new BigDecimal(Objects.toString(o1.getNum(), "1"))));
        Map<Integer, BigDecimal> privilegeAmountLineNumAmountMap = PriceUtil.splitByWeight(privilegeAmountCal, skus, OrderProduct::getLineNum, o1 -> o1.getPrice().multiply(new BigDecimal(Objects.toString(o1.getNum(), "1"))));
        BigDecimal insuranceClaimsAmountLineSum = BigDecimal.ZERO;
        BigDecimal privilegeAmountLineSum = BigDecimal.ZERO;
        // All lines but the last take their split share and add it to a running sum. The last line
        // takes the total minus that sum, so per-line amounts add up exactly to the totals.
        for (int i = 0; i < skus.size(); i++) {
            GeneralProduct itemDTO = skus.get(i);
            BigDecimal insuranceClaimsAmountLine = insuranceClaimsAmountLineNumAmountMap.get(itemDTO.getLineNum());
            BigDecimal privilegeAmountLine = privilegeAmountLineNumAmountMap.get(itemDTO.getLineNum());
            // For example, if the first two claim shares of a 10.00 total were 3.33 each, the last
            // line receives 3.34.
            if (i == (skus.size() - 1)) {
                itemDTO.setClaimAmount(claimsAmountCal.subtract(insuranceClaimsAmountLineSum));
                itemDTO.setPrivilegeAmount(privilegeAmountCal.subtract(privilegeAmountLineSum));
            } else {
                itemDTO.setClaimAmount(insuranceClaimsAmountLine);
                itemDTO.setPrivilegeAmount(privilegeAmountLine);
                insuranceClaimsAmountLineSum = insuranceClaimsAmountLineSum.add(insuranceClaimsAmountLine);
                privilegeAmountLineSum = privilegeAmountLineSum.add(privilegeAmountLine);
            }
        }
        logger.info("GeneralBenSiFlow end：{}", JSONObject.toJSONString(context));
    }

    /**
     * 获取犇思渠道产品计划对应的权益配置
     */
    private List<ThirdChannelConfigQueryResponse> getThirdChannelConfigQueryResponses(String channelCode, String productCode, String planCode) {
        // The request filters the configuration by channel, product code and plan code as passed
        // in, including any null codes.
        ThirdChannelConfigQueryRequest thirdChannelConfigQueryRequest = new ThirdChannelConfigQueryRequest();
        thirdChannelConfigQueryRequest.setChannelCode(channelCode);
        thirdChannelConfigQueryRequest.setProductCode(productCode);
        thirdChannelConfigQueryRequest.setPlanCode(planCode);
        List<ThirdChannelConfigQueryResponse> thirdChannelConfigQueryResponseList = null;
        try {
            logger.info("【购物车结算】获取犇思渠道产品计划对应的权益配置，参数：{}", JSONObject.toJSONString(thirdChannelConfigQueryRequest));
            thirdChannelConfigQueryResponseList = SoaSdk.invoke(thirdChannelConfigQueryRequest);
        } catch (SoaSdkException e) {
            // Only SoaSdkException is converted, into business exception 050112 with its message;
            // a null result is returned as is, and the caller treats it as no configuration.
            throw OdyExceptionFactory.businessException("050112", "购物车结算异常:" + e.getMessage());
        }
        logger.info("【购物车结算】获取犇思渠道产品计划对应的权益配置，参数：{}，返回：{}", JSONObject.toJSONString(thirdChannelConfigQueryRequest), Objects.nonNull(thirdChannelConfigQueryResponseList) ? JSONObject.toJSONString(thirdChannelConfigQueryResponseList) : null);
        return thirdChannelConfigQueryResponseList;
    }

    /**
     * 获取BenSiEquityGetRequest
     */
    private BenSiEquityGetRequest getBenSiEquityGetRequest(String channelCode, String insuranceCardNumber, String drugUserIDNumber, String productCode, String planCode, UserInfo userInfo, List<GeneralProduct> skus) {
        // Order type is 2 for channel "210020" and 1 for every other channel, including a null
        // channel code.
        BenSiEquityGetRequest benSiEquityGetRequest = new BenSiEquityGetRequest();
        benSiEquityGetRequest.setChannelCode(channelCode);
        benSiEquityGetRequest.setOrderType(Objects.equals(channelCode, "210020") ? 2 : 1);
        benSiEquityGetRequest.setServiceId(0L);

        // An empty or null product list sends a null SKU list. Otherwise each product becomes an
        // entry with skuCode, skuName (its medical general name) and skuNum.
        List<JSONObject> merchantSkuList = CollectionUtils.isEmpty(skus) ? null : skus.stream().map(item -> {
            JSONObject json = new JSONObject();
            json.put("skuCode", item.getSkuId());
            json.put("skuName", item.getMedicalGeneralName());
            json.put("skuNum", item.getNum());
            return json;
        }).filter(Objects::nonNull).collect(Collectors.toList());

        benSiEquityGetRequest.setMerchantSkuList(merchantSkuList);
        // The phone comes from the logged-in user; the certificate number is the drug user's ID
        // number from the insurance VO.
        benSiEquityGetRequest.setUserPhone(Objects.nonNull(userInfo) ? userInfo.getMobile() : null);
        benSiEquityGetRequest.setUserCertNo(drugUserIDNumber);
        benSiEquityGetRequest.setProductCode(productCode);
        benSiEquityGetRequest.setPlanCode(planCode);
        benSiEquityGetRequest.setCardNo(insuranceCardNumber);
        return benSiEquityGetRequest;
    }

    /**
     * Binds this handler to the GENERAL_BENSI node used by the flow engine.
     */
    @Override
    public IFlowNode getNode() {
        return FlowNode.GENERAL_BENSI;
    }
}
