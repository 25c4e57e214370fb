package com.calvatro.frontier.trade.business.write.manage.impl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.google.common.collect.Lists;
import com.calvatro.exception.factory.OdyExceptionFactory;
import com.calvatro.frontier.trade.business.constant.CheckoutConstant;
import com.calvatro.frontier.trade.business.flow.Flow;
import com.calvatro.frontier.trade.business.flow.FlowNode;
import com.calvatro.frontier.trade.business.flow.common.parser.GeneralParser;
import com.calvatro.frontier.trade.business.remote.UserRemoteService;
import com.calvatro.frontier.trade.business.utils.BeanMapper;
import com.calvatro.frontier.trade.business.utils.CartUtil;
import com.calvatro.frontier.trade.business.utils.checkout.OrderPaymentUtil;
import com.calvatro.frontier.trade.business.write.dao.OrderWriteDao;
import com.calvatro.frontier.trade.business.write.manage.ReferralCodeManage;
import com.calvatro.frontier.trade.business.write.manage.SessionOrderAdapter;
import com.calvatro.frontier.trade.business.write.manage.SessionOrderValidator;
import com.calvatro.frontier.trade.business.write.manage.SessionOrderWriteManageUpgrade;
import com.calvatro.frontier.trade.business.write.manage.VerifySalesAreaManage;
import com.calvatro.frontier.trade.facade.order.UserOrder;
import com.calvatro.frontier.trade.facade.ouser.AESUtil3;
import com.calvatro.frontier.trade.facade.ouser.UserAddressVO;
import com.calvatro.frontier.trade.po.cart.Cart;
import com.calvatro.frontier.trade.po.cart.CartItem;
import com.calvatro.frontier.trade.po.checkout.DeliveryMode;
import com.calvatro.frontier.trade.po.checkout.MerchantDeliveryMode;
import com.calvatro.frontier.trade.po.checkout.OrderAllCoupon;
import com.calvatro.frontier.trade.po.checkout.OrderPayment;
import com.calvatro.frontier.trade.po.checkout.OrderStorePackage;
import com.calvatro.frontier.trade.po.checkout.PerfectOrderContext;
import com.calvatro.frontier.trade.po.checkout.Receiver;
import com.calvatro.frontier.trade.po.general.GeneralConfig;
import com.calvatro.frontier.trade.po.general.GeneralProduct;
import com.calvatro.frontier.trade.utils.Comparators;
import com.calvatro.frontier.trade.vo.cart.CartQueryInput;
import com.calvatro.frontier.trade.vo.checkout.AliAddressVO;
import com.calvatro.frontier.trade.vo.checkout.InitOrderInputVO;
import com.calvatro.frontier.trade.vo.checkout.OrderCouponInfoVO;
import com.calvatro.frontier.trade.vo.checkout.OrderCouponInputVO;
import com.calvatro.frontier.trade.vo.checkout.OrderCouponsVO;
import com.calvatro.frontier.trade.vo.checkout.OrderPaymentInputVO;
import com.calvatro.frontier.trade.vo.checkout.OrderSalesmanInputVO;
import com.calvatro.frontier.trade.vo.checkout.OrderShipmentInputVO;
import com.calvatro.frontier.trade.vo.checkout.SaveReceiverDTO;
import com.calvatro.frontier.trade.vo.checkout.UpdateOrderAmountInputVO;
import com.calvatro.frontier.trade.vo.referralCode.ReferralCodeInputVO;
import com.calvatro.project.support.config.area.Area;
import com.calvatro.project.support.config.area.AreaManager;
import com.calvatro.project.support.config.area.AreaQuery;
import com.calvatro.project.support.config.area.AreaUnit;
import com.calvatro.project.support.config.area.AreaUnitQuery;
import com.calvatro.user.client.api.DomainContainer;
import java.math.BigDecimal;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import ody.soa.SoaSdk;
import ody.soa.SoaSdkException;
import ody.soa.oms.request.UpdateOrderReceiverRequest;
import ody.soa.product.response.MerchantProductListCombineMerchantProductByPageResponse;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.math.NumberUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

@Service("sessionOrderWriteManageUpgrade")
public class SessionOrderWriteManageUpgradeImpl implements SessionOrderWriteManageUpgrade {

	private static final Logger logger = LoggerFactory.getLogger(SessionOrderWriteManageUpgradeImpl.class);

	@Resource
	private UserRemoteService		userRemoteService;
	@Resource
	private ReferralCodeManage		referralCodeManage;
	@Resource
	private SessionOrderValidator	sessionOrderValidator;
	@Resource
	private SessionOrderAdapter		sessionOrderAdapter;
	@Resource
	private OrderWriteDao			orderWriteDao;
	@Resource
    private VerifySalesAreaManage verifySalesAreaManage;
	@Resource
    private AreaManager areaManager;

	/**
	 * 更新购物车缓存
	 */
	private void updateCartCache(PerfectOrderContext context, Integer num, String itemId, GeneralProduct generalProduct) {
		CartQueryInput cartQueryInput = new CartQueryInput(context.getUserId(),
		context.getSessionId(), context.getStoreId(),
		context.isOAddO(), context.getBusinessTypeValue());
		Cart cartJZT = CartUtil.getCartJZT(cartQueryInput);
		// 更新购物车缓存
		Cart cart2 = cartJZT.getCartByItemId(itemId);
		if (Objects.nonNull(cart2)) {
			CartItem item = cart2.getItemByItemId(itemId);
			if (item != null) {
				item.setNum(num);
				setChildNum(num, item, generalProduct);
			}
			// The cart is saved even when the item id is not found in it.
			CartUtil.saveCart(cart2);
		}
	}

	private void setChildNum(Integer num, CartItem item, GeneralProduct generalProduct) {
		// With no product, only the parent quantity set by the caller changes and child items keep
		// their old counts.
		if (Objects.isNull(generalProduct)) {
			return;
		}
		// 设置子商品数量
		Map<String,Integer> subNumMap = generalProduct.getMpCombineGroupList().stream()
				.flatMap(m -> m.getMpCombineList().stream()).collect(Collectors.toMap(m -> m.getCombineGroupId() + "|" + m.getSubMpId(),
						MerchantProductListCombineMerchantProductByPageResponse.MpCombineOutVO::getSubNum));
		item.getChildItems().forEach(i->{
			String key = i.getGroupId() + "|" + i.getMpId();
			// Precondition: every child item needs a matching "groupId|subMpId" entry in the map.
			// The child quantity is the parent quantity times the per-set sub quantity, e.g. 3
			// sets with subNum 2 give 6.
			int childNum = num * subNumMap.get(key);
			i.setNum(childNum);
			// Copies the same quantity onto the first GeneralProduct child with the same mpId, so
			// the product tree agrees with the cart. The child's mpId is a string and must parse
			// as a long.
			for (GeneralProduct j : generalProduct.getChildren()) {
				if (Objects.equals(j.getMpId(), Long.valueOf(i.getMpId()))) {
					j.setNum(childNum);
					break;
				}
			}
		});
	}

	/**
	 * 删除购物车缓存
	 */
	private void removeCartCache(PerfectOrderContext context, List<String> itemId) {
		CartQueryInput cartQueryInput = new CartQueryInput(context.getUserId(),
		context.getSessionId(), context.getStoreId(),
		context.isOAddO(),
		context.getBusinessTypeValue());
		Cart cartJZT = CartUtil.getCartJZT(cartQueryInput);
		// 更新购物车缓存
		for (String string : itemId) {
			Cart tmpCart = cartJZT.getCartByItemId(string);
			if (Objects.nonNull(tmpCart)) {
				// An ordered cart stops the loop, but items earlier in the list have already been
				// removed and saved by then.
				if (tmpCart.isOrdered()) {
					throw OdyExceptionFactory.businessException("130101");
				}
				tmpCart.removeItemByItemId(Lists.newArrayList(string));
				CartUtil.saveCart(tmpCart);
			}
		}
	}

	@Override
	public Boolean updateReceiver(InitOrderInputVO input) throws Exception {
		UserAddressVO address = userRemoteService.getUserAddress(input.getUserId(), input.getReceiverId());
		// The address must exist and belong to the requesting user.
		if (null == address || Comparators.nq(address.getUserId(), input.getUserId())) {
			throw OdyExceptionFactory.businessException("130116");
		}
		//修改订单信息
		UpdateOrderReceiverRequest request = new UpdateOrderReceiverRequest();
		request.setOrderCode(input.getOrderCode());
		request.setGoodReceiverAddress(address.getDetailAddress());
		request.setGoodReceiverExactAddress(address.getExactAddress());
		request.setGoodReceiverStreetName(address.getStreetName());
		request.setGoodReceiverStreetCode(address.getStreetCode());

		request.setGoodReceiverArea(address.getRegionName());
		request.setGoodReceiverAreaCode(address.getRegionCode());
		request.setGoodReceiverCity(address.getCityName());
		request.setGoodReceiverCityCode(address.getCityCode());
		request.setGoodReceiverProvince(address.getProvinceName());
		request.setGoodReceiverProvinceCode(address.getProvinceCode());
		request.setGoodReceiverName(address.getUserName());
		// The stored mobile is encrypted and is decrypted before it goes into the order.
		request.setGoodReceiverMobile(AESUtil3.decrypt(address.getMobile()));

		logger.info("修改地址入参:{}", JSONObject.toJSONString(request));
		try {
			SoaSdk.invoke(request);
		} catch (SoaSdkException e) {
			// The remote error code is kept as the business error code.
			throw OdyExceptionFactory.businessException(e.getCode());
		}
		return true;
	}

    @Override
    public UserAddressVO transformAddress(AliAddressVO vo) throws Exception {
        //省市调用大的接口 区调用街道接口
        AreaUnitQuery areaQuery = new AreaUnitQuery();
        // These two provinces are given the 市 suffix before the area lookup.
        if (vo.getProv().equals("北京") || vo.getProv().equals("上海")) {
            vo.setProv(vo.getProv() + "市");
        }
        areaQuery.setCityName(vo.getCity());
        areaQuery.setProvinceName(vo.getProv());
        areaQuery.setRegionName(vo.getArea());
        AreaUnit areaUnit = areaManager.getUnit(areaQuery);
        if (areaUnit != null) {

            UserAddressVO userAddressVO = new UserAddressVO();
            userAddressVO.setProvinceCode(String.valueOf(areaUnit.getProvinceCode()));
            userAddressVO.setCityCode(String.valueOf(areaUnit.getCityCode()));
            userAddressVO.setRegionCode(String.valueOf(areaUnit.getRegionCode()));
            String street = vo.getStreet();
            AreaQuery query = new AreaQuery();
            query.setParentCode(areaUnit.getRegionCode());
            List<Area> areaList = areaManager.list(query);
            if (areaList != null && areaList.size() > 0) {
                areaList.stream().forEach(s -> {
                    // The street code comes from the last child area whose name equals the street.
                    // With no match it stays unset.
                    if (s.getName().equals(street)) {
                        userAddressVO.setStreetCode(String.valueOf(s.getCode()));
                    }
                });
            }
            return userAddressVO;
        }
        // Returns null when province, city and region do not resolve to an area unit.
        return null;
    }

    @Override
	public SaveReceiverDTO saveReceiver(InitOrderInputVO input) throws Exception {
		UserAddressVO address = userRemoteService.getUserAddress(input.getUserId(), input.getReceiverId());
		PerfectOrderContext context = sessionOrderAdapter.get(input);
		if (null == context) {
			throw OdyExceptionFactory.businessException("331311");
		}
        context.setSysSource(DomainContainer.getChannelCode());
		if (null == address || Comparators.nq(address.getUserId(), input.getUserId())) {
			throw OdyExceptionFactory.businessException("130116");
		}
		Receiver receiver = context.getReceiver();
		Long receiverId = context.getReceiverId();
		Integer receiverStatus = context.getReceiverStatus();

		// The previous receiver, id and status are kept above so they can be restored if address
		// verification records errors.
		context.setReceiver(BeanMapper.map(address, Receiver.class));
		context.setReceiverId(input.getReceiverId());
		context.setReceiverStatus(CheckoutConstant.CHECKOUT_RECEIVER_STATUS_AVAILABLE);

        // Verification reads the new receiver from the context, so it must run after the receiver
        // is replaced.
        verifySalesAreaManage.verifyAddress(context);

		context.setJkAppId(input.getJkAppId());
		List<com.calvatro.frontier.trade.vo.checkout.Error> errors = context.getErrors();
		if (CollectionUtils.isNotEmpty(errors)){
			context.setReceiver(receiver);
			context.setReceiverId(receiverId);
			context.setReceiverStatus(receiverStatus);
			// Errors go back to the caller through the input object. The context keeps its old
			// receiver.
			input.setErrors(errors);
			return new SaveReceiverDTO(Boolean.FALSE);
		}
		sessionOrderValidator.validateMerchantDistributionScope(context);

		// The flow gets both the previous and the new receiver.
		return startFlowBySaveReceiver(context, Flow.ORDER, receiver, context.getReceiver());
	}

	@Override
	public boolean saveReferralCode(ReferralCodeInputVO input) throws Exception {
		PerfectOrderContext context = sessionOrderAdapter.get(input);
		GeneralConfig config = context.getConfig();
		if (!config.isAllowUseReferralCode()) {
			throw OdyExceptionFactory.businessException("130120");
		}

		boolean isSuccess = referralCodeManage.saveReferralCode(context, input);

		if (isSuccess) {
			// 重新计算优惠券
			PerfectOrderContext orderContext = sessionOrderAdapter.get(input);
			context.setJkAppId(input.getJkAppId());
			startFlow(orderContext, Flow.RECALCULATE, FlowNode.ORDER_COUPON);
		}
		return isSuccess;
	}

    @Override
    public boolean saveShipment(OrderShipmentInputVO input) throws Exception {
        PerfectOrderContext context = sessionOrderAdapter.get(input);
        String deliveryModeCode = input.getDeliveryModeCode();
        Long id = input.getId();
        // The delivery mode code may be compound. Its first part is the real mode code and its
        // second part is the order/store id. An unparsable id becomes 0, and a missing id also
        // falls back to 0.
        String[] assemble = DeliveryMode.getAssemble(input.getDeliveryModeCode());
        if (assemble.length > 0) {
            deliveryModeCode = assemble[0];
        }
        if (assemble.length > 1) {
            id = NumberUtils.toLong(assemble[1]);
        }
        id = id == null ? 0L : id.longValue();
        UserOrder userOrder = GeneralParser.getOrderById(context, id);
        OrderStorePackage orderMerchantPackage = GeneralParser.getStoreById(context, id);
        MerchantDeliveryMode orderMerchantDeliveryMode = GeneralParser.getShipmentById(context, id);
        // Returns false without changing anything when the id matches no order, store package or
        // shipment entry.
        if (userOrder == null || orderMerchantPackage == null || orderMerchantDeliveryMode == null) {
            return false;
        }
        userOrder.setAddressDTO(null);

        // 配送方式、价格设置
        DeliveryMode selectedDeliveryMode = null;
        // Exactly the matching mode is marked default and every other mode is cleared.
        for (DeliveryMode deliveryMode : orderMerchantDeliveryMode.getDeliveryModeList()) {
            if (Comparators.eq(deliveryMode.getActualCode(), deliveryModeCode)) {
                deliveryMode.setIsDefault(1);
                selectedDeliveryMode = deliveryMode;
                context.setDeliverMode(deliveryMode);
            } else {
                deliveryMode.setIsDefault(0);
            }
        }
        // When no mode matches, the defaults stay cleared and no recalculation runs.
        if (null == selectedDeliveryMode) {
            return true;
        }
        orderMerchantDeliveryMode.setDeliveryFee(selectedDeliveryMode.getFreight());
        orderMerchantPackage.setDeliveryFee(selectedDeliveryMode.getFreight());
        orderMerchantPackage.setDeliveryFeeBefore(selectedDeliveryMode.getFreightBefore());
        // The package freight is replaced, so any coupon share of the old freight is reset before
        // recalculation.
        orderMerchantPackage.setCouponShareDeliveryFee(BigDecimal.ZERO);

        context.setMerchantDeliveryModeList(Arrays.asList(orderMerchantDeliveryMode));
        // Stores the code as received, compound form included, not the split mode code.
        context.setDeliveryModeCode(input.getDeliveryModeCode());
		context.setJkAppId(input.getJkAppId());
        // Totals must be refreshed before the flow runs, so the flow sees the new freight.
        recalculateTotalFreight(context);
        startFlow(context, Flow.RECALCULATE, null);
        return true;
    }

	@Override
	public boolean saveSalesman(OrderSalesmanInputVO input) throws Exception {
		PerfectOrderContext context = sessionOrderAdapter.get(input);
		context.setSalesmanId(input.getSalesmanId());
		context.setSalesmanName(input.getSalesmanName());
		// Saves the salesman directly. No recalculation flow runs.
		return orderWriteDao.saveOrder(context);
	}

	@Override
	public boolean updateAmount(UpdateOrderAmountInputVO input) throws Exception {
		PerfectOrderContext context = sessionOrderAdapter.get(input);
		context.setUpdateAmount(input);
		// Recalculation starts from the amount-update node, using the amounts set on the context.
		startFlow(context, Flow.RECALCULATE, FlowNode.ORDER_UPDATE_AMOUNT);
		return true;
	}

	@Override
	public boolean savePayment(OrderPaymentInputVO input) throws Exception {
		PerfectOrderContext context = sessionOrderAdapter.get(input);
		OrderPayment originalPayment = OrderPaymentUtil.getSelectedPayment(context.getPayments());
		// Choosing the payment that is already selected returns at once with no recalculation. A
		// different payment, or none selected before, resets coupons.
		if(originalPayment != null && originalPayment.getPaymentId().intValue() != input.getPaymentId().intValue()) {
			context.setIsResetCoupon(true);
		} else if(originalPayment!= null && originalPayment.getPaymentId().intValue() == input.getPaymentId().intValue()){
			return true;
		} else if(originalPayment == null){
			context.setIsResetCoupon(true);
		}
		OrderPayment selectedPayment = null;
		// Every payment with the requested id is marked selected. The first match is the one
		// checked and logged.
		for (OrderPayment payment : context.getPayments()) {
			if (Comparators.eq(payment.getPaymentId(), input.getPaymentId())) {
				payment.setSelected(1);
				if (null == selectedPayment) {
					selectedPayment = payment;
				}
			} else {
				payment.setSelected(0);
			}
		}
		if (selectedPayment == null) {
			// The requested payment id must be one of the context's payments.
			throw OdyExceptionFactory.businessException("130117");
		}
		if (logger.isInfoEnabled()){
		    logger.info("select payment is {}, payment list is {}, select id is {}", JSON.toJSONString(selectedPayment), JSON.toJSONString(context.getPayments()), input.getPaymentId());
        }
		context.setJkAppId(input.getJkAppId());
		// Recalculation starts from the coupon node because a payment change can change which
		// coupons apply.
		startFlow(context, Flow.RECALCULATE, FlowNode.ORDER_COUPON);
		return true;
	}

	@Override
	public OrderCouponsVO getCoupons(OrderCouponInputVO input) throws Exception {
		PerfectOrderContext context = sessionOrderAdapter.get(input);
		OrderCouponsVO coupons = new OrderCouponsVO();
		context.setJkAppId(input.getJkAppId());
		// The coupon list is only filled by running the recalculation, so the flow must run before
		// it is read.
		startFlow(context, Flow.RECALCULATE, FlowNode.ORDER_COUPON);
		OrderAllCoupon allCoupon = context.getAllCoupon();
		// With no coupon data an empty result is returned, not null.
		if (null != allCoupon && CollectionUtils.isNotEmpty(allCoupon.getOrderCoupons())) {
			coupons.setCoupons(BeanMapper.mapList(allCoupon.getOrderCoupons(), OrderCouponInfoVO.class));
		}
		return coupons;
	}

	@Override
	public boolean saveUseCoupons(OrderCouponInputVO input) throws Exception {
		PerfectOrderContext context = sessionOrderAdapter.get(input);

		GeneralConfig config = context.getConfig();
		if (!config.isAllowUseCoupon()) {
			throw OdyExceptionFactory.businessException("130120");
		}

		OrderAllCoupon allCoupon = context.getAllCoupon();
		// 传参数组合自行计算
		if (null != allCoupon) {
			// Selecting clears the coupon data so the flow rebuilds it. Deselecting keeps the data
			// but marks it unselected.
			if (Comparators.isTrue(input.getSelected())) {
				context.setAllCoupon(null);
			} else {
				allCoupon.setSelected(0);
			}
			context.setJkAppId(input.getJkAppId());
			startFlow(context, Flow.RECALCULATE, FlowNode.ORDER_COUPON);
			return true;
		}
		// With no coupon data on the context nothing is recalculated and false is returned.
		return false;
	}

	@Override
	public boolean saveCoupon(OrderCouponInputVO input) throws Exception {
		PerfectOrderContext context = sessionOrderAdapter.get(input);
		logger.info("saveCoupon PerfectOrderContext：{}", JSON.toJSONString(context));
		GeneralConfig config = context.getConfig();
		if (!config.isAllowUseCoupon()) {
			throw OdyExceptionFactory.businessException("130120");
		}

		String couponIds = input.getCouponIds();
		// The single coupon id is used only when no id list is given and the request selects it.
		if (StringUtils.isEmpty(couponIds) && Comparators.isTrue(input.getSelected()) && null != input.getCouponId()) {
			couponIds = input.getCouponId() + "";
		}
		GeneralParser.selectedCouponList2(context.getAllCoupon(), couponIds, context);
		context.setJkAppId(input.getJkAppId());
		startFlow(context, Flow.RECALCULATE, FlowNode.ORDER_COUPON);
		return true;
	}

}
