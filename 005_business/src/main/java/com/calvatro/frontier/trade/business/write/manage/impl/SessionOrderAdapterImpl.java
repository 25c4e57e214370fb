/*
 * Builds, validates, loads, stores and removes the per-session checkout context
 * (PerfectOrderContext) through OrderWriteDao. init copies request fields onto a context and
 * derives order type, source and store list. It reuses the persisted context from get only for
 * channels listed in the CHANNEL_CODE_REL/BENSI dictionary entry. It loads the "checkout" config
 * once nearly all fields are set. validate checks the ids each business type needs, then delegates
 * to the store business-hours check. storage and destroy pass the context straight to the DAO.
 * Channel code, sys code and third-party user id are read from request-scoped containers, not from
 * the input.
 */
package com.calvatro.frontier.trade.business.write.manage.impl;

import com.alibaba.fastjson.JSON;
import com.calvatro.frontier.trade.business.constant.CheckoutConstant;
import com.calvatro.frontier.trade.business.constant.ProductConstant;
import com.calvatro.frontier.trade.business.flow.common.manager.GeneralConfigManager;
import com.calvatro.frontier.trade.business.utils.CartUtil;
import com.calvatro.frontier.trade.business.utils.Validation;
import com.calvatro.frontier.trade.business.write.dao.OrderWriteDao;
import com.calvatro.frontier.trade.business.write.manage.SessionOrderAdapter;
import com.calvatro.frontier.trade.business.write.manage.SessionOrderValidator;
import com.calvatro.frontier.trade.po.checkout.PerfectOrderContext;
import com.calvatro.frontier.trade.po.checkout.Receiver;
import com.calvatro.frontier.trade.utils.Comparators;
import com.calvatro.frontier.trade.vo.cart.CartOperationVO;
import com.calvatro.frontier.trade.vo.checkout.BaseOrderInputVO;
import com.calvatro.frontier.trade.vo.checkout.InitOrderInputVO;
import com.calvatro.frontier.trade.vo.checkout.ReceiverDTO;
import com.calvatro.frontier.trade.vo.my.order.OrderBusinessType;
import com.calvatro.project.support.cache.DictUtils;
import com.calvatro.user.client.api.DomainContainer;
import com.calvatro.user.client.api.MemberContainer;

import java.util.Arrays;
import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.collections.MapUtils;
import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.Validate;
import org.assertj.core.util.Lists;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

@Service("sessionOrderAdapter")
public class SessionOrderAdapterImpl implements SessionOrderAdapter {

    private static final Logger logger = LoggerFactory.getLogger(SessionOrderAdapterImpl.class);

    @Resource
    private OrderWriteDao orderWriteDao;
    @Resource
    private SessionOrderValidator sessionOrderValidator;
    @Resource
    private GeneralConfigManager generalConfigManager ;

    @Override
    public boolean validate(PerfectOrderContext context) {
        // Offline and O+O orders need a storeId, group orders a grouponId and cut-price orders a
        // cutPriceId; each check throws with its message when the value is null.
        if (context.isOAddO() || Comparators.eq(OrderBusinessType.OFFLINE_ORDER, context.getBusinessType())) {
            Validation.notNull(context.getStoreId(), "storeId is null");
        }
        if (Comparators.eq(OrderBusinessType.GROUP_ORDER, context.getBusinessType())) {
            Validate.notNull(context.getGrouponId(), "grouponId is null");
        }
        if (Comparators.eq(OrderBusinessType.CUT_PRICE_ORDER, context.getBusinessType())) {
            Validate.notNull(context.getCutPriceId(), "cutPriceId is null");
        }
        if(Comparators.eq(OrderBusinessType.GENERAL_ORDER_JK_TDJBZX_SERVICE_ORDER, context.getBusinessType())){
            // The service VO is checked before its fields, so the nested reads below never
            // dereference null.
            Validate.notNull(context.getDoctorTeamOrderServiceVO(), "doctorTeamOrderServiceVO is null");
            Validate.notNull(context.getDoctorTeamOrderServiceVO().getCenterTeamNo(), "doctorTeamOrderServiceVO.centerTeamNo is null");
            Validate.notNull(context.getDoctorTeamOrderServiceVO().getTeamServiceId(), "doctorTeamOrderServiceVO.teamServiceId is null");
            Validate.notNull(context.getDoctorTeamOrderServiceVO().getStoreProductId(), "doctorTeamOrderServiceVO.storeProductId is null");
        }
        // If every required id is present, the result is the store business-hours check.
        return sessionOrderValidator.validateStoreBusinessHours(context);
    }

    @Override

    public PerfectOrderContext init(InitOrderInputVO input) {
		logger.info("初始化订单init入参{}",JSON.toJSONString(input));
		PerfectOrderContext context;
		// The dictionary value is a comma-separated list of channel codes. For a value "a,b",
		// channel "b" reuses the stored context while channel "c" starts from an empty one.
		String bsylChannelCodeList = DictUtils.getName("CHANNEL_CODE_REL", "BENSI");
		if(StringUtils.isNotBlank(bsylChannelCodeList)&&Arrays.asList(bsylChannelCodeList.split(",")).contains(DomainContainer.getChannelCode())){
			context = get(input);
		}else {
			context =new PerfectOrderContext();
		}

		// get returns null when nothing is stored, so this falls back to a new context.
		context = Objects.isNull(context) ? new PerfectOrderContext() : context;

		// 添加移除的spu
		if (CollectionUtils.isNotEmpty(input.getRemInvalidMpIds())){
			context.setRemInvalidMpIds(input.getRemInvalidMpIds());
		}

		context.setCpsId(input.getCpsId());
		context.setTrackerId(input.getTrackerId());
		context.setEquipCode(input.getEquipCode());
		context.setShareCode(input.getShareCode());
		context.setCashier(input.getCashier());
		context.setCompanyId(input.getCompanyId());
		// 渠道编码取自DomainContainer
		context.setChannelCode(DomainContainer.getChannelCode());
		logger.info("获取前端渠道编码：{}",context.getChannelCode());
		// Order type and source are derived from the business type, so they must follow
		// setBusinessType; the meal-type and gift-card branches below may override them.
		context.setBusinessType(OrderBusinessType.getBusinessTypeByCode(input.getBusinessType()));
		context.setOrderType(context.getBusinessType().getOrderType());
		context.setOrderSource(context.getBusinessType().getOrderSource());
		// sysSource falls back to the channel code when the input gives none.
		context.setSysSource(StringUtils.defaultString(input.getSysSource(),context.getChannelCode()));
		context.setModeType(input.getModeType());
		context.setPlatformId(input.getPlatformId());
		context.setMerchantId(input.getMerchantId());
		// 单商家+单门店场景 购物车传递的storeId在此设置到context中
		context.setStoreId(input.getStoreId());
		// Explicit stores take priority. Otherwise the store list is the distinct store ids of the
		// cart skus in first-seen order, e.g. skus in stores 5, 5 and 9 give [5, 9].
		if (CollectionUtils.isNotEmpty(input.getStores())) {
			context.setStores(input.getStores());
		} else if(CollectionUtils.isNotEmpty(input.getSkus())){
			final List<CartOperationVO> skus = input.getSkus();
			List<Long> stores = skus.stream().map(CartOperationVO::getStoreId).distinct().collect(Collectors.toList());
			if(CollectionUtils.isNotEmpty(stores)){
				context.setStores(stores);
			}
		}
		context.setTableNo(input.getTableNo());
		context.setSessionId(input.getSessionId());
		context.setUserInfo(input.getUser());
		
		List<CartOperationVO> skus = input.getPerfectSkus();
		// Item ids are assigned to the perfect skus before the list is placed on the context.
		CartUtil.batchCreateItemId(null, skus);
		context.setSkus(skus);
		// Settlement time is the epoch-millisecond time of this init call.
		context.setSettlementTime(System.currentTimeMillis());
		
		context.setIgnoreChange(Comparators.isTrue(input.getIgnoreChange()));
		context.setIgnoreIdList(input.getDelMpIdList());
		context.setGrouponId(input.getGrouponId());
		context.setGrouponCode(input.getGrouponCode());
		context.setCutPriceId(input.getCutPriceId());
		context.setIsTemporary(input.getIsTemporary());
		context.setFirstTemporaryOrder(input.getFirstTemporaryOrder());
		context.setMealType(input.getMealType());
		context.setOrderInvoice(input.getOrderInvoice());
		context.setDeliverMode(input.getDeliverMode());

		// Offline orders whose meal type is in MEAL_TYPES get order source 13, replacing the value
		// derived from the business type.
		if((OrderBusinessType.OFFLINE_ORDER.equals(context.getBusinessType())) &&
				null != context.getMealType() && CheckoutConstant.MEAL_TYPES.contains(context.getMealType())){
			context.setOrderSource(13);
		}
		context.setGiftCardCode(input.getGiftCardCode());
		context.setOrderCode(input.getOrderCode());
		context.setAreaCode(input.getAreaCode());
		context.setReceiverId(input.getReceiverId());

		context.setLiveId(input.getLiveId());
		context.setErrors(input.getErrors());
		context.setSoOrderRxVO(input.getSoOrderRxVO());
		context.setProducts(Lists.newArrayList());
		//购买礼品卡
		if (OrderBusinessType.QUICK_PURCHASE_ORDER.equals(context.getBusinessType()) &&
				context.getSkus().size() == 1 && ProductConstant.TYPE_CARDS.contains(context.getSkus().get(0).getType())) {
			// A quick-purchase order with exactly one sku whose type is in TYPE_CARDS is
			// reclassified, and its order type and source are re-derived from the new business
			// type.
			context.setBusinessType(OrderBusinessType.BUY_GIFT_CARD);
			context.setOrderType(OrderBusinessType.BUY_GIFT_CARD.getOrderType());
			context.setOrderSource(OrderBusinessType.BUY_GIFT_CARD.getOrderSource());
		}
		String sysCode = DomainContainer.getSysCode();
		context.setSysCode(sysCode);
		// The receiver is taken from the input only for sys codes in SYS_CODE_ARRAY; the DTO is
		// kept as given and also converted to a Receiver.
		if(StringUtils.equalsAny(sysCode,CheckoutConstant.SYS_CODE_ARRAY)&&input.getReceiver()!=null){
			context.setReceiverDto(input.getReceiver());
			context.setReceiver(coverReceiverDto(input.getReceiver()));
		}
		// Only a non-null input value overrides platformBusinessId, so a value already on a reused
		// context is kept otherwise; thirdUserId below follows the same rule.
		if(input.getPlatformBusinessId()!=null){
			context.setPlatformBusinessId(input.getPlatformBusinessId());
		}
		logger.info("PerfectOrderContext getPlatformBusinessId:{}", context.getPlatformBusinessId());
		if (StringUtils.isNotEmpty(MemberContainer.getThirdUserId())) {
			context.setThirdUserId(MemberContainer.getThirdUserId());
		}

		logger.info("PerfectOrderContext getThirdUserId:{}", context.getThirdUserId());

		// Input ext entries are merged into the context's existing map, and input keys overwrite
		// matching keys.
		if (MapUtils.isNotEmpty(input.getExt())) {
			context.getExt().putAll(input.getExt());
		}

		context.setDoctorTeamOrderServiceVO(input.getDoctorTeamOrderServiceVO());
		context.setBusinessMode(input.getBusinessMode());
		context.setAlipayUserId(input.getAlipayUserId());

		// getConfig receives the whole context, so it runs after business type, channel, stores,
		// skus and ext are set; the fields assigned after this line are not yet on the context
		// when it is called.
		context.setConfig(generalConfigManager.getConfig(context,"checkout"));

		// 初始化状态用第一个sku的为准
		if (CollectionUtils.isNotEmpty(input.getSkus())) {
			context.setMedicalInsuranceStatus(input.getSkus().get(0).getMedicalInsuranceStatus());
		}
		context.setInterviewId(input.getInterviewId());
		context.setJkAppId(input.getJkAppId());
		context.setDeliveryModeCode(input.getDeliveryModeCode());
		context.setChannelId(input.getChannelId());
		context.setRecommendDoctorId(input.getRecommendDoctorId());
		context.setDemandNo(input.getDemandNo());
		context.setFromSource(input.getFromSource());
		context.setExtContent(input.getExtContent());
		context.setPrescriptionCenterNo(input.getPrescriptionCenterNo());

		context.setInsuranceOrderId(input.getInsuranceOrderId());
        return context;
    }

    /**
     * Copies names, address, mobile and coordinates from the DTO, but sets fixed province, city
     * and area codes and an empty street code instead of reading them. Latitude and longitude
     * strings go through Double.valueOf, which throws on null or unparsable text.
     */
    private Receiver coverReceiverDto(ReceiverDTO receiverDTO){
        Receiver receiver = new Receiver();
        receiver.setCityName(receiverDTO.getCityName());
        receiver.setProvinceCode("310000000");
        receiver.setCityCode("310100000");
        receiver.setAreaCode("310115000");
        receiver.setStreetCode("");
        receiver.setDetailAddress(receiverDTO.getDetailAddress());
        receiver.setMobile(receiverDTO.getMobile());
        receiver.setProvinceName(receiverDTO.getProvinceName());
        receiver.setRegionName(receiverDTO.getRegionName());
        receiver.setUserName(receiverDTO.getUserName());
        receiver.setStreetName(receiverDTO.getStreetName());
        receiver.setLatitude(Double.valueOf(receiverDTO.getLatitude()));
        receiver.setLongitude(Double.valueOf(receiverDTO.getLongitude()));
        return receiver;
    }

    @Override
    public PerfectOrderContext get(BaseOrderInputVO input) {
        PerfectOrderContext context = new PerfectOrderContext();

        context.setBusinessType(OrderBusinessType.getBusinessTypeByCode(input.getBusinessType()));
		context.setChannelCode(DomainContainer.getChannelCode());
        context.setTableNo(input.getTableNo());
        context.setStoreId(input.getStoreId());
        context.setSessionId(input.getSessionId());
        context.setUserInfo(input.getUser());
        context.setSysCode(DomainContainer.getSysCode());
		context.setThirdUserId(MemberContainer.getThirdUserId());
        PerfectOrderContext persistentContext = orderWriteDao.getOrder(context);
        if (null != persistentContext) {
            persistentContext.setCpsId(input.getCpsId());
            persistentContext.setTrackerId(input.getTrackerId());
            // Errors flow both ways: non-empty input errors replace the stored ones; otherwise the
            // stored errors are copied back onto the caller's input.
            if (CollectionUtils.isNotEmpty(input.getErrors())) {
                persistentContext.setErrors(input.getErrors());
            } else {
                // This writes into the caller's input. That is why init's later
                // setErrors(input.getErrors()) keeps the stored errors when the request carried
                // none.
                input.setErrors(persistentContext.getErrors());
            }
			if (MapUtils.isNotEmpty(input.getExt())) {
	            persistentContext.getExt().putAll(input.getExt());
            }
            return persistentContext;
        }

        return null;
    }

    @Override
    public boolean storage(PerfectOrderContext context) {
        // Both storage and destroy return the DAO's result unchanged.
        return orderWriteDao.saveOrder(context);
    }

    @Override
    public boolean destroy(PerfectOrderContext context) {
        return orderWriteDao.removeOrder(context);
    }

}
