package com.calvatro.frontier.trade.business.write.manage.impl;

import com.alibaba.fastjson.JSONObject;
import com.calvatro.exception.factory.OdyExceptionFactory;
import com.calvatro.frontier.trade.business.constant.CheckoutConstant;
import com.calvatro.frontier.trade.business.flow.Flow;
import com.calvatro.frontier.trade.business.flow.FlowNode;
import com.calvatro.frontier.trade.business.flow.common.parser.GeneralParser;
import com.calvatro.frontier.trade.business.utils.CartUtil;
import com.calvatro.frontier.trade.business.utils.ErrorMaker;
import com.calvatro.frontier.trade.business.utils.checkout.Checkouts;
import com.calvatro.frontier.trade.business.write.manage.SessionOrderAdapter;
import com.calvatro.frontier.trade.business.write.manage.SessionOrderWriteManageUpgrade;
import com.calvatro.frontier.trade.po.cart.Table;
import com.calvatro.frontier.trade.po.checkout.OrderDeliveryTime;
import com.calvatro.frontier.trade.po.checkout.OrderGiftCard;
import com.calvatro.frontier.trade.po.checkout.OrderMerchantPackage;
import com.calvatro.frontier.trade.po.checkout.PerfectOrderContext;
import com.calvatro.frontier.trade.utils.Comparators;
import com.calvatro.frontier.trade.vo.SoInsuranceVO;
import com.calvatro.frontier.trade.vo.SoOrderRxVO;
import com.calvatro.frontier.trade.vo.cart.BaseCartInput;
import com.calvatro.frontier.trade.vo.cart.TableQueryInput;
import com.calvatro.frontier.trade.vo.checkout.DeliveryTimeInputVO;
import com.calvatro.frontier.trade.vo.checkout.InitOrderInputVO;
import com.calvatro.frontier.trade.vo.checkout.OrderBrokerage;
import com.calvatro.frontier.trade.vo.checkout.OrderBrokerageInputVO;
import com.calvatro.frontier.trade.vo.checkout.OrderDTO;
import com.calvatro.frontier.trade.vo.checkout.OrderDeliveryTimeOption;
import com.calvatro.frontier.trade.vo.checkout.OrderGiftCardInputVO;
import com.calvatro.frontier.trade.vo.checkout.OrderPointsDTO;
import com.calvatro.frontier.trade.vo.checkout.OrderPointsInputVO;
import com.calvatro.frontier.trade.vo.checkout.OrderServiceDateTimeInputVO;
import com.calvatro.frontier.trade.vo.checkout.SubmitOrderOutputDTO;
import com.calvatro.frontier.trade.vo.my.order.OrderBusinessType;
import com.calvatro.project.model.vo.ObjectResult;
import com.calvatro.project.support.cache.DictUtils;
import com.calvatro.user.client.api.DomainContainer;
import com.calvatro.user.client.api.MemberContainer;
import java.math.BigDecimal;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;
import java.util.Optional;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.Validate;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;
import org.springframework.util.ObjectUtils;

@Service("sessionOrderWriteManageUpgrade")
public class SessionOrderWriteManageUpgradeImpl implements SessionOrderWriteManageUpgrade {

    private static final Logger logger = LoggerFactory.getLogger(SessionOrderWriteManageUpgradeImpl.class);

    @Resource
    private SessionOrderAdapter sessionOrderAdapter;

    /**
     *  设置礼品卡
     *
     * @param input
     * @return
     */
    @Override
    public boolean saveGiftCard(OrderGiftCardInputVO input) throws Exception {
        PerfectOrderContext context = sessionOrderAdapter.get(input);
        OrderGiftCard orderGiftCard = context.getGiftCard();
        // Without a gift card in the context nothing is recalculated and false is returned.
        if (orderGiftCard == null) {
            return false;
        }

        // A null or false selection always writes a usage amount of 0, whatever amount was sent.
        boolean selected = Comparators.isTrue(input.getSelected());
        BigDecimal usageAmount = Checkouts.of(input.getUsageAmount()).get();
        // 选中状态，则使用输入金额，否则为0
        orderGiftCard.setUsageAmount(selected ? usageAmount : BigDecimal.ZERO);
        context.setJkAppId(input.getJkAppId());
        // Recalculation starts from the gift card node so later amounts pick up the new usage.
        startFlow(context , Flow.RECALCULATE , FlowNode.ORDER_GIFT_CARD);
        return true;
    }

    /**
     * 设置积分抵扣
     *
     * @param input
     * @return
     */
    @Override
    public boolean savePoints(OrderPointsInputVO input) throws Exception {

        PerfectOrderContext context = sessionOrderAdapter.get(input);
        OrderPointsDTO orderPoints = context.getPoints();
        if (null == orderPoints) {
            return false;
        }

        // 输入积分，校验是否超过最大限额，积分转换为金额，与缓冲金额比较，若一致，则不做处理
        Integer points = Optional.ofNullable(input.getPoints()).orElse(0);
        // A missing point count counts as 0. Anything above the usable count is lowered to that
        // count.
        if (points > orderPoints.getCanUseCount()) {
            // 修改抵扣积分为最大抵扣积分
            points = orderPoints.getCanUseCount();
        }

        // The discount is the points divided by the rate. For example, 500 points at a rate of 100
        // give 5.
        BigDecimal discount = Checkouts.of().divide(points, orderPoints.getRate()).get();
        // An unchanged discount returns true without recalculating or storing anything.
        if (Comparators.eq(orderPoints.getDiscount(), discount)) {
            logger.info("使用积分没有发生变化，不处理！");
            return true;
        }

        orderPoints.setDiscount(discount);
        context.setJkAppId(input.getJkAppId());
        startFlow(context , Flow.RECALCULATE , FlowNode.ORDER_POINTS);
        return true;
    }

    /**
     * 设置佣金流程
     *
     * @param input
     * @return
     */
    @Override
    public boolean saveBrokerage(OrderBrokerageInputVO input) throws Exception {
        PerfectOrderContext context = sessionOrderAdapter.get(input);
        OrderBrokerage brokerage = context.getBrokerage();
        if (null == brokerage) {
            return false;
        }

        // 输入金额，校验
        BigDecimal usageAmount = Checkouts.of(input.getUsageAmount()).get();
        // The amount is applied as given, with no selected flag as in the gift card case.
        brokerage.setUsageAmount(usageAmount);
        context.setJkAppId(input.getJkAppId());
        startFlow(context , Flow.RECALCULATE , FlowNode.ORDER_BROKERAGE);
        return true;
    }

    /**
     * 保存服务日期
     *
     * @param input
     * @return
     */
    @Override
    public boolean saveServiceDateTime(OrderServiceDateTimeInputVO input) {
        String serviceDate = input.getServiceDate();
        String serviceTimeStart = input.getServiceTimeStart();
        String serviceTimeEnd = input.getServiceTimeEnd();
        // Validate.notNull throws NullPointerException when the date or start time is missing.
        // Blank strings pass.
        Validate.notNull(serviceDate , "服务日期为空");
        Validate.notNull(serviceTimeStart , "服务时间为空");
        PerfectOrderContext context = sessionOrderAdapter.get(input);
        // A package id takes precedence over a merchant id. Only packages that show service date
        // and time are updated. With neither id the context is stored unchanged.
        if (null != input.getId()) {
            OrderMerchantPackage orderMerchantPackage = GeneralParser.getPackageById(context , input.getId());
            if (null != orderMerchantPackage) {
                if(orderMerchantPackage.isShowServiceDateTime()){
                    orderMerchantPackage.setServiceDate(serviceDate);
                    orderMerchantPackage.setServiceTimeStart(serviceTimeStart);
                    orderMerchantPackage.setServiceTimeEnd(serviceTimeEnd);
                }
            }
        }else if(null != input.getMerchantId()){
            List<OrderMerchantPackage> packageList = context.getMerchantList();
            if (CollectionUtils.isNotEmpty(packageList)) {
                for (OrderMerchantPackage orderMerchantPackage : packageList) {
                    // Every package of the merchant that shows service date and time gets the same
                    // values.
                    if(null != orderMerchantPackage.getMerchantId() && input.getMerchantId().equals(orderMerchantPackage.getMerchantId()) && orderMerchantPackage.isShowServiceDateTime()){
                        orderMerchantPackage.setServiceDate(serviceDate);
                        orderMerchantPackage.setServiceTimeStart(serviceTimeStart);
                        orderMerchantPackage.setServiceTimeEnd(serviceTimeEnd);
                    }
                }
            }
        }
        return sessionOrderAdapter.storage(context);
    }

    /**
     * 部分提交订单
     *
     * @param input 提交订单信息
     * @return 提交订单结果
     */
    @Override
    public SubmitOrderOutputDTO submitOrderInPartial(InitOrderInputVO input) throws Exception {
        // 刷新订单
        OrderDTO orderDTO = this.initOrder(input);
        // A failed refresh returns null without submitting.
        if (null == orderDTO) {
            return null;
        }
        PerfectOrderContext context = sessionOrderAdapter.get(input);
        Table table = null;
        Integer latestBatchNo = null;
        //处理桌台号
        if (StringUtils.isNotBlank(context.getTableNo())) {
            TableQueryInput tableQueryInput = new TableQueryInput(context.getStoreId(), context.getTableNo(), context.getBusinessTypeValue());
            table = CartUtil.getTable(tableQueryInput);
            // A table number with no matching table fails the submit rather than ordering without
            // a table.
            if (table == null) {
                throw OdyExceptionFactory.businessException("130042");
            }
            //计算出的最新批次号与桌台已记录的相同，说明该批次已提交
            latestBatchNo = table.computeLatestBatchNo();
            // The number computed from the table's batch list equals the batch the table already
            // records as submitted. Submitting would send that batch a second time, so it is
            // rejected before any flow runs.
            if (latestBatchNo != null && latestBatchNo.equals(table.getLatestBatchNo())) {
                throw OdyExceptionFactory.businessException("130123");
            }
        }

        // 提交
        context.setJkAppId(input.getJkAppId());
        startFlow(context , Flow.S_ORDER , null);
        // A non-blank seqNo means the submit flow produced an order. Only then is the session
        // context destroyed and the table advanced. Otherwise the context stays and the result
        // carries a blank order code.
        if(StringUtils.isNotBlank(context.getSeqNo())){
            sessionOrderAdapter.destroy(context);
            if(table!=null && latestBatchNo!=null){
                //更新当前桌台的最新批次号和最新订单，并加入下一个批次号
                table.setLatestBatchNo(latestBatchNo);
                table.setSeqNo(context.getSeqNo());
                // The pre-increment matters. The recorded latest batch keeps the computed value,
                // and the next number is added to the batch list and used for the new cart. For
                // example, a computed 3 leaves latestBatchNo at 3, adds 4 to batchNos and creates
                // the cart for batch 4.
                table.getBatchNos().add(++latestBatchNo);
                //创建下一个批次的购物车
                BaseCartInput addBatchInput = new BaseCartInput();
                addBatchInput.setTableNo(table.getTableNo());
                addBatchInput.setStoreId(table.getStoreId());
                addBatchInput.setBusinessType(table.getBusinessType());
                CartUtil.createAndSaveTableCart(addBatchInput , latestBatchNo);
                //更新桌台信息
                CartUtil.saveTable(table);
            }
        }

        SubmitOrderOutputDTO order = new SubmitOrderOutputDTO();
        // These fields come from the in-memory context, so they are still readable after destroy.
        order.setOrderCode(context.getSeqNo());
        order.setUserId(context.getUserId());
        order.setAmount(context.getAmount());
        return order;
    }

    /**
     * 保存配送时间
     * @param deliveryTimeInput
     * @return
     */
    @Override
    public boolean saveDeliveryTime(DeliveryTimeInputVO deliveryTimeInput) {

        //校验入参
        if(deliveryTimeInput==null || deliveryTimeInput.getId()==null || StringUtils.isBlank(deliveryTimeInput.getTimeStartStr()) || StringUtils.isBlank(deliveryTimeInput.getTimeEndStr()) || StringUtils.isBlank(deliveryTimeInput.getDateStr())){
            throw OdyExceptionFactory.businessException("130146");
        }

        //获取上下文
        PerfectOrderContext context = sessionOrderAdapter.get(deliveryTimeInput);
        if (CollectionUtils.isEmpty(context.getDeliveryTimeList())) {
            logger.error("orderContext未发现商家配送时间");
            throw OdyExceptionFactory.businessException("130021");
        }

        //可选时间list,先通过id匹配到该配送批次
        List<OrderDeliveryTimeOption> optionalList = null;
        OrderDeliveryTime orderDeliveryTime = null;
        // The first batch whose id matches wins. With no match optionalList stays null and 130124
        // is thrown below, so orderDeliveryTime is non-null after that check.
        for (OrderDeliveryTime deliveryTime : context.getDeliveryTimeList()) {
            if(deliveryTimeInput.getId().equals(deliveryTime.getId())){
                optionalList = deliveryTime.getOptionalList();
                orderDeliveryTime = deliveryTime;
                break;
            }
        }

        if (CollectionUtils.isEmpty(optionalList)) {
            logger.error("获取配送时间列表为空");
            throw OdyExceptionFactory.businessException("130124");
        }

        String dateStr = deliveryTimeInput.getDateStr();
        String startTimeStr = deliveryTimeInput.getTimeStartStr();
        String endTimeStr = deliveryTimeInput.getTimeEndStr();
        // 设置选中状态
        boolean flag = true;
        // Every option is reset, and only an exact match on date, start and end is marked
        // selected. The batch's selected values follow that match.
        for(OrderDeliveryTimeOption dto : optionalList ){
            if (startTimeStr.equals(dto.getTimeStartStr()) && endTimeStr.equals(dto.getTimeEndStr()) && dateStr.equals(dto.getDateStr())) {
                dto.setSelected(1);
                flag = false;
                orderDeliveryTime.setSelectedDateStr(dateStr);
                orderDeliveryTime.setSelectedTimeStartStr(startTimeStr);
                orderDeliveryTime.setSelectedTimeEndStr(endTimeStr);
            }else{
                dto.setSelected(0);
            }
        }
        //未匹配到对应的配送时间
        if(flag){
            logger.error("没有发现对应的配送时间");
            throw OdyExceptionFactory.businessException("130124");
        }

        return sessionOrderAdapter.storage(context);
    }


    /**
     * 保存处方信息
     *
     * @param input 保存处方信息
     * @return
     */
    @Override
    public boolean saveOrderRx(SoOrderRxVO input) {
        logger.info("准备保存处方信息：{}", input);
        PerfectOrderContext context = sessionOrderAdapter.get(input);
        // A null context returns false and nothing is stored.
        if (ObjectUtils.isEmpty(context)) {
            logger.info("保存处方信息时没有找到用户对应的context对象，请求参数：{}", input);
            return false;
        }

        // The dictionary value is a comma-separated list of channel codes, matched exactly after
        // splitting, with no trimming.
        String bsylChannelCodeList = DictUtils.getName("CHANNEL_CODE_REL", "BENSI");
        if (StringUtils.isNotBlank(bsylChannelCodeList)) {
            if (Arrays.asList(bsylChannelCodeList.split(",")).contains(context.getChannelCode())) {
                SoOrderRxVO soOrderRxVO = context.getSoOrderRxVO();
                if (Objects.isNull(soOrderRxVO)) {
                    // For a new record the rx order code is preferred, and the prescription id is
                    // the fallback.
                    input.setPrescriptionId(StringUtils.isNotBlank(input.getRxOrderCode()) ? input.getRxOrderCode() : input.getPrescriptionId());
                    context.setSoOrderRxVO(input);
                } else {
                    soOrderRxVO.setDoctorId(input.getDoctorId());
                    soOrderRxVO.setDoctorName(input.getDoctorName());
                    soOrderRxVO.setPrescriptionId(input.getRxOrderCode());
                }
            }
        }
        logger.info("开始保存处方信息：{}", context);
        if(null != input.getGuardianIdNumber()){
            // The value is copied into the field spelled guardianidNumber so both spellings carry
            // it.
            input.setGuardianidNumber(input.getGuardianIdNumber());
        }
        context.setSoOrderRxVO(input);
        Boolean flag = sessionOrderAdapter.storage(context);
        // The context is read back only to log what storage holds.
        context = sessionOrderAdapter.get(input);
        logger.info("结束保存处方信息,是否放入缓存成功:{},上下文:{}", flag, Objects.nonNull(context) ? JSONObject.toJSONString(context) : null);
        return flag;
    }

    /**
     *   保存保险类信息
     * @param input
     * @return
     */
    @Override
    public boolean saveInsurance(SoInsuranceVO input) {
        logger.info("准备预保存保险类信息(调结算接口之前调用)信息：{}", input);
        // The flag is set before the lookup so the context is fetched with it.
        input.setAutowired(Boolean.TRUE);
        //取第一个店铺id
        List<Long> stores = input.getStores();
        if (CollectionUtils.isNotEmpty(stores)) {
            // Only the first store is used. A null or empty list leaves storeId as sent.
            input.setStoreId(stores.get(0));
        }
        PerfectOrderContext context = sessionOrderAdapter.get(input);
        String bsylChannelCodeList = DictUtils.getName("CHANNEL_CODE_REL", "BENSI");
        //当前渠道在配置的渠道列表中时，删除已有的context，重新创建
        if(Objects.nonNull(context) && StringUtils.isNotBlank(bsylChannelCodeList) && Arrays.asList(bsylChannelCodeList.split(",")).contains(DomainContainer.getChannelCode())){
            sessionOrderAdapter.destroy(context);
            context = null;
        }
        if (Objects.isNull(context)) {
            // The new context is filled from the input and from the current domain and member
            // containers.
            context = new PerfectOrderContext();
            context.setBusinessType(OrderBusinessType.getBusinessTypeByCode(input.getBusinessType()));
            context.setChannelCode(DomainContainer.getChannelCode());
            context.setTableNo(input.getTableNo());
            context.setStoreId(input.getStoreId());
            context.setSessionId(input.getSessionId());
            context.setUserInfo(MemberContainer.getUserInfo());
            context.setSysCode(DomainContainer.getSysCode());
            context.setThirdUserId(MemberContainer.getThirdUserId());
        }
        logger.info("开始预保存保险类信息(调结算接口之前调用)信息：{}", context);
        context.setSoInsuranceVO(input);
        return sessionOrderAdapter.storage(context);
    }


    @Override
    public ObjectResult<JSONObject> resultExtend(InitOrderInputVO input) {
        logger.info("结算、提交订单扩展返回接口(调结算、提交订单接口之后调用)信息");
        input.setAutowired(Boolean.TRUE);
        //取第一个店铺id
        List<Long> stores = input.getStores();
        if (CollectionUtils.isNotEmpty(stores)) {
            input.setStoreId(stores.get(0));
        }
        PerfectOrderContext context = sessionOrderAdapter.get(input);
        logger.info("结算、提交订单扩展返回接口(调结算、提交订单接口之后调用)信息：{}", context);
        JSONObject result = new JSONObject();
        // With no insurance record in the context, every value in the result is null.
        result.put("privilegeCheckResult", Objects.nonNull(context.getSoInsuranceVO()) ? context.getSoInsuranceVO().getPrivilegeCheckResult() : null);
        result.put("claimCheckResult", Objects.nonNull(context.getSoInsuranceVO()) ? context.getSoInsuranceVO().getClaimCheckResult() : null);
        result.put("privilegeSumAmount", Objects.nonNull(context.getSoInsuranceVO()) ? context.getSoInsuranceVO().getPrivilegeSumAmount() : null);
        result.put("claimSumAmount", Objects.nonNull(context.getSoInsuranceVO()) ? context.getSoInsuranceVO().getClaimSumAmount() : null);
        result.put("productCode", Objects.nonNull(context.getSoInsuranceVO()) ? context.getSoInsuranceVO().getProductCode() : null);
        result.put("planCode", Objects.nonNull(context.getSoInsuranceVO()) ? context.getSoInsuranceVO().getPlanCode() : null);
        result.put("drugUserIDNumber", Objects.nonNull(context.getSoInsuranceVO()) ? context.getSoInsuranceVO().getDrugUserIDNumber() : null);
        result.put("insuranceCardNumber", Objects.nonNull(context.getSoInsuranceVO()) ? context.getSoInsuranceVO().getInsuranceCardNumber() : null);
        /**
         * 当前渠道在配置的渠道列表中，且为提交订单操作时，删除context
         */
        String bsylChannelCodeList = DictUtils.getName("CHANNEL_CODE_REL", "BENSI");
        // The context is destroyed only for configured channels on the submit operation. It
        // happens after the result is filled, so the values above are already read.
        if (StringUtils.isNotBlank(bsylChannelCodeList) &&
                Arrays.asList(bsylChannelCodeList.split(",")).contains(DomainContainer.getChannelCode()) &&
                Objects.equals(input.getOptType(), CheckoutConstant.CHECKOUT_OPTTYPE_SUBMITORDER)) {
            sessionOrderAdapter.destroy(context);
        }
        return ErrorMaker.parseResult(result, null);
    }

}
