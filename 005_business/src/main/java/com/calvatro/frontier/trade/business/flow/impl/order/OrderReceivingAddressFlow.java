/*
 * Finds the delivery address for checkout and records on the context whether one is usable. An
 * address chosen by receiver id is used only if it belongs to the current user and passes the
 * delivery-range check; otherwise the user's default address is fetched. A usable address becomes
 * the context's Receiver and area code, and the receiver status is set to available or none. The
 * channel code taken from the first product drives these lookups. It is then replaced by the
 * DomainContainer value at the end, except for scanning-code orders, which return early.
 */
package com.calvatro.frontier.trade.business.flow.impl.order;

import com.calvatro.frontier.trade.business.constant.CheckoutConstant;
import com.calvatro.frontier.trade.business.flow.FlowDataEnum;
import com.calvatro.frontier.trade.business.flow.FlowNode;
import com.calvatro.frontier.trade.business.remote.MerchantRemoteService;
import com.calvatro.frontier.trade.business.remote.UserRemoteService;
import com.calvatro.frontier.trade.business.utils.BeanMapper;
import com.calvatro.frontier.trade.facade.ouser.UserAddressVO;
import com.calvatro.frontier.trade.po.checkout.PerfectOrderContext;
import com.calvatro.frontier.trade.po.checkout.Receiver;
import com.calvatro.frontier.trade.po.general.GeneralProduct;
import com.calvatro.frontier.trade.utils.Comparators;
import com.calvatro.frontier.trade.vo.my.order.OrderBusinessType;
import com.calvatro.user.client.api.DomainContainer;
import com.calvatro.util.flow.FlowContext;
import com.calvatro.util.flow.IFlowNode;
import com.calvatro.util.flow.core.IFlowable;

import java.util.List;
import java.util.Objects;
import java.util.Optional;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.math.NumberUtils;
import org.assertj.core.util.Lists;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * 获取订单收货地址
 */
@Component
public class OrderReceivingAddressFlow implements IFlowable {
  private final Logger logger = LoggerFactory.getLogger(OrderReceivingAddressFlow.class);
    @Autowired
    private UserRemoteService userRemoteService;
    @Autowired
    private MerchantRemoteService merchantRemoteService;

    @Override
    public void onFlow(FlowContext flowContext, String s) throws Exception {
        PerfectOrderContext context = (PerfectOrderContext) flowContext.getData(FlowDataEnum.CONTEXT);
        List<GeneralProduct> orderProducts = context.getProducts();
        logger.info("orderProducts====={}" ,orderProducts);

        UserAddressVO userAddressVO = null;
        if(CollectionUtils.isNotEmpty(orderProducts)) {
            // 扫码不需要地址
            if(OrderBusinessType.SCANNING_CODE_ORDER.equals(context.getBusinessType())){
                context.setReceiverStatus(CheckoutConstant.CHECKOUT_RECEIVER_STATUS_NO_NEED);
                return;
            }
            // Only the first product's store channel code is taken; it drives the address lookups
            // below.
            String channelCode = orderProducts.get(0).getStoreChannelCode();
            context.setChannelCode(channelCode);
        }

        if (null != context.getReceiverId() ){
            logger.info("null != receiverId");
            userAddressVO = userRemoteService.getUserAddress(context.getUserId(), context.getReceiverId(), context.getChannelCode());  // 获取收货地址
            if (null != userAddressVO ){
                // 检验地址是否属于当前用户
                if (Comparators.nq(context.getUserId(),userAddressVO.getUserId())) {
                    userAddressVO = null;
                }
                else{
                    // Checks the single address against the channel's delivery range and the store
                    // delivery mode; if this returns null, the fallback below runs.
                    userAddressVO =userRemoteService.getUserAddress(context.getChannelCode(), context.getStoreDeliverMode(), Lists.newArrayList(userAddressVO));  //判断配送范围
                }
            }
        }
        // Also reached when no receiver id was given; a checkout without a user id ends with no
        // address.
        if (null == userAddressVO && null != context.getUserId() ){
            logger.info("null == userAddress && null != userId");
            userAddressVO = userRemoteService.getDefaultUserAddressByUserId( context.getUserId(), context.getChannelCode(),context.getStoreDeliverMode());
        }
        // An address that Comparators.isNotNull rejects on its province, city and region codes
        // counts as no address.
        if (null == userAddressVO || !Comparators.isNotNull(new String[]{userAddressVO.getProvinceCode(), userAddressVO.getCityCode(), userAddressVO.getRegionCode()})) {
            // 用户地址为空
            context.setReceiverStatus(CheckoutConstant.CHECKOUT_RECEIVER_STATUS_NONE);
		}else{
            // 不为空时，组装发送地址
            Receiver receiver =  BeanMapper.map(userAddressVO, Receiver.class);
            receiver.setIsDefault(userAddressVO.getIsDefault());
            if(Objects.nonNull(context.getIsO2OStore()) && context.getIsO2OStore()){
            }else{
                // Only checkouts not flagged as O2O stores get the template type, keyed by the
                // address's province code.
                context.setYiqingTemplateType(userAddressVO.getProvinceCode());
            }

            // The area code set next uses the most specific code present (area, then city, then
            // province), parsed with NumberUtils.toInt so a null or non-numeric value becomes 0.
            // For example, area null and city 310100 give 310100.
            context.setReceiverStatus(CheckoutConstant.CHECKOUT_RECEIVER_STATUS_AVAILABLE);
            // 设置收货人
            context.setReceiver(receiver);
            // 用户地址信息有效，设置到上下文中
            context.setAreaCode(NumberUtils.toInt(Optional.ofNullable(receiver.getAreaCode()).orElse(Optional.ofNullable(receiver.getCityCode()).orElse(receiver.getProvinceCode()))));
        }
        // Runs on both outcomes, replacing the product-derived channel code with the domain
        // channel code.
        context.setChannelCode(DomainContainer.getChannelCode());
    }

    @Override
    public IFlowNode getNode() {
        return FlowNode.ORDER_RECEIVING_ADDRESS;
    }
}
