/*
 * Turns the checked-out order held in a PerfectOrderContext into an order-center call, as one node
 * of a flow. onFlow reads the context from the flow data. A second-stage presale order is sent as
 * an update request built from the existing UserOrder. Every other business type gets a
 * CreateSoDTO for the parent and any child orders, whose five ext fields a "submitOrder" extension
 * may fill before createOrder is called. The returned order code, statuses and, for listed
 * channels, insurance data are copied back into the context. Then the epidemic record,
 * prescription and cart, service-goods order, demand number and buyer count are updated in turn.
 */
package com.calvatro.frontier.trade.business.flow.impl.submitorder;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.google.common.collect.Lists;
import com.calvatro.common.utils.string.StringUtil;
import com.calvatro.frontier.trade.business.constant.CheckoutConstant;
import com.calvatro.frontier.trade.business.dao.front.BlackUserDAO;
import com.calvatro.frontier.trade.business.flow.FlowDataEnum;
import com.calvatro.frontier.trade.business.flow.FlowNode;
import com.calvatro.frontier.trade.business.flow.common.parser.GeneralParser;
import com.calvatro.frontier.trade.business.remote.MerchantRemoteService;
import com.calvatro.frontier.trade.business.remote.OrderRemoteService;
import com.calvatro.frontier.trade.business.soa.ddjk.client.ConsultationClient;
import com.calvatro.frontier.trade.business.soa.ddjk.client.ServiceGoodsClient;
import com.calvatro.frontier.trade.business.soa.ddjk.query.MedicineDemandBindOdyOrderInfoReq;
import com.calvatro.frontier.trade.business.soa.ddjk.service.CenterChannelInfoService;
import com.calvatro.frontier.trade.business.utils.BeanMapper;
import com.calvatro.frontier.trade.business.utils.CartUtil;
import com.calvatro.frontier.trade.business.utils.Collections3;
import com.calvatro.frontier.trade.business.utils.DateCalcUtil;
import com.calvatro.frontier.trade.business.utils.checkout.Checkouts;
import com.calvatro.frontier.trade.business.write.manage.OpenMallConfigManage;
import com.calvatro.frontier.trade.business.write.manage.PrescriptionInfoManage;
import com.calvatro.frontier.trade.business.write.manage.SessionOrderWriteManageUpgrade;
import com.calvatro.frontier.trade.dto.OrderServiceGoodsAddDTO;
import com.calvatro.frontier.trade.enums.UnitType;
import com.calvatro.frontier.trade.extension.ExtensionLoader;
import com.calvatro.frontier.trade.extension.support.SubmitOrderExtensionPoint;
import com.calvatro.frontier.trade.facade.common.CommonDTO;
import com.calvatro.frontier.trade.facade.order.AddressDTO;
import com.calvatro.frontier.trade.facade.order.OrderCoupon;
import com.calvatro.frontier.trade.facade.order.OrderCouponItem;
import com.calvatro.frontier.trade.facade.order.OrderItem;
import com.calvatro.frontier.trade.facade.order.UserOrder;
import com.calvatro.frontier.trade.facade.order.inputDTO.CreateSoDTO;
import com.calvatro.frontier.trade.facade.order.inputDTO.CreateSoExtDTO;
import com.calvatro.frontier.trade.facade.order.inputDTO.CreateSoItemDTO;
import com.calvatro.frontier.trade.facade.order.inputDTO.CreateSoItemExtDTO;
import com.calvatro.frontier.trade.facade.order.inputDTO.OrderItemRelationInputDTO;
import com.calvatro.frontier.trade.facade.order.inputDTO.PromotionInputDTO;
import com.calvatro.frontier.trade.facade.order.inputDTO.SoCouponDTO;
import com.calvatro.frontier.trade.facade.order.inputDTO.SoCouponItemDTO;
import com.calvatro.frontier.trade.facade.order.inputDTO.SoItemExtDTO;
import com.calvatro.frontier.trade.facade.order.inputDTO.SoPromotionItemDTO;
import com.calvatro.frontier.trade.facade.order.inputDTO.SoShareAmountDTO;
import com.calvatro.frontier.trade.facade.order.outputDTO.CreateOrderOutput;
import com.calvatro.frontier.trade.po.BlackUserPO;
import com.calvatro.frontier.trade.po.OpenMallConfigPO;
import com.calvatro.frontier.trade.po.PrescriptionInfoPO;
import com.calvatro.frontier.trade.po.cart.Cart;
import com.calvatro.frontier.trade.po.cart.CartItem;
import com.calvatro.frontier.trade.po.cart.Table;
import com.calvatro.frontier.trade.po.checkout.CouponThemeOutDTO;
import com.calvatro.frontier.trade.po.checkout.OrderProduct;
import com.calvatro.frontier.trade.po.checkout.PerfectOrderContext;
import com.calvatro.frontier.trade.po.general.GeneralProduct;
import com.calvatro.frontier.trade.utils.Comparators;
import com.calvatro.frontier.trade.utils.PurchaseTypes;
import com.calvatro.frontier.trade.vo.SoOrderRxVO;
import com.calvatro.frontier.trade.vo.cart.CartQueryInput;
import com.calvatro.frontier.trade.vo.cart.SoOrderTeamDTO;
import com.calvatro.frontier.trade.vo.checkout.DoctorTeamOrderServiceVO;
import com.calvatro.frontier.trade.vo.checkout.EpidemicDrugUseInfoVo;
import com.calvatro.frontier.trade.vo.my.order.OrderBusinessType;
import com.calvatro.project.model.vo.ObjectResult;
import com.calvatro.project.support.cache.DictUtils;
import com.calvatro.user.client.api.DomainContainer;
import com.calvatro.user.client.api.MemberContainer;
import com.calvatro.user.client.model.dto.UserInfo;
import com.calvatro.util.BeanUtils;
import com.calvatro.util.flow.FlowContext;
import com.calvatro.util.flow.IFlowNode;
import com.calvatro.util.flow.core.IFlowable;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.function.Function;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import ody.soa.SoaSdk;
import ody.soa.merchant.response.StoreQueryStoreOrgPageByParamsCacheResponse;
import ody.soa.oms.request.CreateOrderCreateOrderRequest;
import ody.soa.oms.request.CreateSoThirdLogRequest;
import ody.soa.oms.request.UpdateOrderUpdateOrderRequest;
import ody.soa.oms.response.UpdateOrderUpdateOrderResponse;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

/**
 * Spring bean; getNode binds this step to SUBMIT_ORDER_OMS_INVOKE, and onFlow does the work for
 * that node.
 */
@Component
public class SubmitOrderOmsInvokeFlow implements IFlowable {

    protected static final Logger logger = LoggerFactory.getLogger(SubmitOrderOmsInvokeFlow.class);

    /**
     * Supplies the SubmitOrderExtensionPoint registered as "submitOrder", which injectExtension
     * uses to fill ext fields before the create call.
     */
    @Resource
    private ExtensionLoader extensionLoader ;

    /**
     * Order-center client used for both paths: createOrder for new orders and updateOrder for the
     * second-stage presale order.
     */
    @Resource
    private OrderRemoteService orderRemoteService;

    /**
     * Used only to write the order codes back onto the epidemic drug-use record after a create.
     */
    @Resource
    private SessionOrderWriteManageUpgrade sessionOrderWriteManageUpgrade;
    /**
     * Saves the service-goods order after a create, only when the channel passes the service-goods
     * check.
     */
    @Resource
    private ServiceGoodsClient serviceGoodsClient;

    /**
     * Receives the demand number bound to the new order code when the context carries a demand
     * number.
     */
    @Resource
    private ConsultationClient consultationClient;
    /**
     * Reads prescription rows by claim number, user and channel, and writes them back soft-deleted
     * after the order exists.
     */
    @Resource
    private PrescriptionInfoManage prescriptionInfoManage;

    /**
     * Decides, by the channel code in DomainContainer, whether receiver fields are overridden and
     * whether a service-goods order is saved.
     */
    @Resource
    private CenterChannelInfoService centerChannelInfoService;

    /**
     * Store lookup used only when the context has no cached store responses.
     */
    @Resource
    private MerchantRemoteService merchantRemoteService;
    /**
     * Updated once per created order, matched by the buyer's mobile and the request's sysSource as
     * channel.
     */
    @Resource
    private BlackUserDAO blackUserDAO;
    /**
     * Queried for the is_use_insurance category; any row for the channel lets the interview id
     * become the out order code.
     */
    @Resource
    private OpenMallConfigManage openMallConfigManage;

    @Override
    public void onFlow(FlowContext flowContext, String flowName) throws Exception {

        PerfectOrderContext context = (PerfectOrderContext) flowContext.getData(FlowDataEnum.CONTEXT);

        if (Comparators.eq(OrderBusinessType.PRE_SELL_SECOND_ORDER, context.getBusinessType())){
            updateOrder(context);
        }else{
            createOrder(context);
        }

    }

    /**
     * 判断订单更新接口
     */
    private void updateOrder(PerfectOrderContext context){
        // Order-level fields are copied from the UserOrder by property name, then the context's
        // user id is set, then address fields are copied when an address is present.
        UpdateOrderUpdateOrderRequest updateOrder = new UpdateOrderUpdateOrderRequest();
        UserOrder userOrder = context.getUserOrder();
        BeanMapper.copy(userOrder, updateOrder);
        updateOrder.setUserId(context.getUserId());
        AddressDTO addressDTO = userOrder.getAddressDTO();
        if(addressDTO != null) {
            BeanMapper.copy(addressDTO, updateOrder);
        }
        // Each item update carries only the item id, the item's mpId as store product id, the
        // parent order code and the given points. A null or empty item list still sends an empty
        // list, not null.
        List<UpdateOrderUpdateOrderRequest.SoItemUpdateDTO> soItemUpdateList= new ArrayList<>();
        if(CollectionUtils.isNotEmpty(userOrder.getOrderItemList())){
            for(OrderItem item :userOrder.getOrderItemList()){
                UpdateOrderUpdateOrderRequest.SoItemUpdateDTO updateItem = new  UpdateOrderUpdateOrderRequest.SoItemUpdateDTO();
                updateItem.setId(item.getId());
                updateItem.setStoreMpId(item.getMpId());
                updateItem.setOrderCode(userOrder.getOrderCode());
                updateItem.setPmGivePoints(item.getPmGivePoints());
                soItemUpdateList.add(updateItem);
            }
        }
        updateOrder.setSoItemUpdateList(soItemUpdateList);
        // Failures surface as exceptions from the remote call; a null response only leaves the
        // context's order code and statuses unchanged.
        UpdateOrderUpdateOrderResponse updateOrderOutput = orderRemoteService.updateOrder(updateOrder);
        if(null != updateOrderOutput) {
            context.setOrderCode(updateOrderOutput.getOrderCode());
            context.setOrderWebStatus(updateOrderOutput.getOrderWebStatus());
            context.setOrderPaymentStatus(updateOrderOutput.getOrderPaymentStatus());
        }
    }

    /**
     * Order of steps matters: the request is built, extension fields are applied to it, and only
     * then is it sent. The results go into the context before any side effect runs, because
     * updateEpidemicDrugUseInfo reads the order code from the context.
     */
    private void createOrder(PerfectOrderContext context) {

        CreateSoDTO createOrderInput = this.buildCreateOrderInput(context);
        injectExtension(context, createOrderInput);

        // 订单中心下单
        CreateOrderOutput createOrderOutput=null;
        // Any exception from the create call first writes an exception-order log and is then
        // rethrown, so the flow stops and none of the post-create steps run.
        try {
            createOrderOutput = orderRemoteService.createOrder(createOrderInput, context);
        }catch (Exception e){
            insertExceptionOrder(createOrderInput, context, "创建订单失败！");
            throw e;
        }

        // A null output skips every context update and side effect without raising anything.
        if(null != createOrderOutput) {
            // A non-blank result code other than "0" writes an exception-order log, but processing
            // goes on: the codes and statuses are still copied and the side effects still run. A
            // blank code counts as success here.
            if (StringUtils.isNotBlank(createOrderOutput.getResultCode()) && !Objects.equals(createOrderOutput.getResultCode(), "0")){
                insertExceptionOrder(createOrderInput, context, "创建订单失败！");
            }
            // These assignments must come before updateEpidemicDrugUseInfo, which takes the order
            // code from the context rather than from the output.
            context.setOrderCode(createOrderOutput.getOrderCode());
            context.setSeqNo(createOrderOutput.getSeqNo());
            context.setOrderWebStatus(createOrderOutput.getOrderStatus());
            context.setOrderPaymentStatus(createOrderOutput.getOrderPaymentStatus());
            context.setIsLeaf(createOrderOutput.getIsLeaf());
            context.setThirdOrderCode(createOrderOutput.getThirdOrderCode());
            context.setIsRx(createOrderOutput.getIsRx());
            //疫情记录更新orderCode
            updateEpidemicDrugUseInfo(createOrderInput,context);

            //医保电子处方提交
            updateProPrescriptionFinishOrder(createOrderOutput,context);
            //根据渠道判断是否是本溪医保交易返回医保卡号
            String bsylChannelCodeList = DictUtils.getName("CHANNEL_CODE_REL", "BENSI");
            // The dictionary value is a comma-separated list of channel codes. With "101,102" and
            // a context channel "102", all ten insurance fields are copied from the output into
            // the context's SoInsuranceVO, which must then be non-null. A blank dictionary value
            // or an unlisted channel skips the copy.
            if (org.apache.commons.lang3.StringUtils.isNotBlank(bsylChannelCodeList) && Arrays.asList(bsylChannelCodeList.split(",")).contains(context.getChannelCode())) {
                context.getSoInsuranceVO().setInsuranceCardNumber(createOrderOutput.getInsuranceCardNumber());
                context.getSoInsuranceVO().setDrugUserIDNumber(createOrderOutput.getDrugUserIDNumber());
                context.getSoInsuranceVO().setProductCode(createOrderOutput.getProductCode());
                context.getSoInsuranceVO().setProductName(createOrderOutput.getProductName());
                context.getSoInsuranceVO().setPlanCode(createOrderOutput.getPlanCode());
                context.getSoInsuranceVO().setPlanName(createOrderOutput.getPlanName());
                context.getSoInsuranceVO().setPrivilegeCheckResult(createOrderOutput.getPrivilegeCheckResult());
                context.getSoInsuranceVO().setClaimCheckResult(createOrderOutput.getClaimCheckResult());
                context.getSoInsuranceVO().setClaimSumAmount(createOrderOutput.getClaimSumAmount());
                context.getSoInsuranceVO().setPrivilegeSumAmount(createOrderOutput.getPrivilegeSumAmount());
            }

            // 服务商品订单赋值
            if (centerChannelInfoService.serviceGoodsServiceWithPowerHospital(DomainContainer.getChannelCode())) {
                // One service-goods record is made per order from the first order item only; later
                // items are not reported, and an empty item list throws here.
                OrderServiceGoodsAddDTO addDTO = new OrderServiceGoodsAddDTO();
                addDTO.setCenterOrderId(createOrderOutput.getOrderCode());
                addDTO.setCustomerUserId(context.getUserId());
                addDTO.setReserveName(context.getReserveName());
                addDTO.setReceivePhone(context.getUserInfo().getMobile());
                CreateSoItemDTO itemDTO = createOrderInput.getOrderItemList().get(0);
                addDTO.setStoreGoodsId(itemDTO.getStoreMpId());
                addDTO.setStoreGoodsPrice(itemDTO.getProductItemAmount());
                addDTO.setRecommendDoctorId(context.getRecommendDoctorId());
                addDTO.setChannelId(context.getChannelId());
                addDTO.setFromSource(context.getFromSource());
                addDTO.setExtContent(context.getExtContent());
                addDTO.setSkuId(itemDTO.getCode());
                addDTO.setGoodsName(itemDTO.getProductCname());
                addDTO.setChannelCode(DomainContainer.getChannelCode());
                List<Long> storeIdList = Lists.newArrayList();
                storeIdList.add(itemDTO.getStoreId());
                List<StoreQueryStoreOrgPageByParamsCacheResponse> storeList;
                // Store data cached on the context is reused when present; otherwise the first
                // item's store is queried. Only the first entry of either list is read, whatever
                // store it belongs to, and an empty result throws.
                if (context != null && CollectionUtils.isNotEmpty(context.getStoreOrgPageByParamsResponses())) {
                    storeList = context.getStoreOrgPageByParamsResponses();
                } else {
                    storeList = merchantRemoteService.queryStoreOrgPageByParams(storeIdList);
                }
                StoreQueryStoreOrgPageByParamsCacheResponse store = storeList.get(0);
                addDTO.setStoreName(store.getStoreName());
                addDTO.setStoreAddress(store.getDetailAddress());
                logger.info("调用ddjk-trade服务serviceGoodsClient.saveServiceGoodsOrder req:{}", JSON.toJSONString(addDTO));
                // The result is only logged; its content does not change the flow, but an
                // exception from this call does propagate.
                ObjectResult response = serviceGoodsClient.saveServiceGoodsOrder(addDTO);
                logger.info("调用ddjk-trade服务serviceGoodsClient.saveServiceGoodsOrder req:{}, resp:{}", JSON.toJSONString(addDTO), JSON.toJSONString(response));
            }
            // Runs only when the context holds a demand number. Any exception in building or
            // sending the callback is logged and swallowed, so the order already created stays in
            // place.
            try {
                //疾控中心，需求单号回传
                if (StringUtils.isNotBlank(context.getDemandNo())) {
                    MedicineDemandBindOdyOrderInfoReq param = new MedicineDemandBindOdyOrderInfoReq();
                    param.setOdyOrderCode(createOrderOutput.getOrderCode());
                    param.setDemandNo(context.getDemandNo());
                    if (context.getReceiver() != null) {
                        logger.info("submitOrder成功后打印收获地址： {}", JSONObject.toJSONString(context.getReceiver()));
                        // Receiver properties are copied onto the nested ReceiverInfo by matching
                        // names.
                        MedicineDemandBindOdyOrderInfoReq.ReceiverInfo receiverInfo = new MedicineDemandBindOdyOrderInfoReq.ReceiverInfo();
                        BeanUtils.copyProperties(context.getReceiver(), receiverInfo);
                        param.setReceiver(receiverInfo);
                    }
                    if (CollectionUtils.isNotEmpty(context.getProducts())) {
                        List<MedicineDemandBindOdyOrderInfoReq.MedicineDemandGood> medicineDemandGoodList = new ArrayList<>();
                        // Each context product becomes one demand good carrying count, price,
                        // picture, sku, store id and product id.
                        medicineDemandGoodList = context.getProducts().stream().map(it -> {
                            MedicineDemandBindOdyOrderInfoReq.MedicineDemandGood medicineDemandGood = new MedicineDemandBindOdyOrderInfoReq.MedicineDemandGood();
                            medicineDemandGood.setGoodsCount(it.getNum());
                            medicineDemandGood.setGoodsPrice(it.getPrice());
                            medicineDemandGood.setMainPicture(it.getPicUrl());
                            medicineDemandGood.setSkuId(it.getSkuId());
                            medicineDemandGood.setStoreId(it.getStoreId());
                            medicineDemandGood.setGoodsId(it.getMpId());
                            return medicineDemandGood;
                        }).collect(Collectors.toList());

                        param.setMedicineDemandGoodsBindReqList(medicineDemandGoodList);
                    }
                    logger.info("调用疾病中心回传需求单号请求参数： {}", JSONObject.toJSONString(param));
                    Object result = consultationClient.medicineDemandBindOdyOrderInfo(param);
                    logger.info("调用疾病中心回传需求单号返回结果： {}", JSONObject.toJSONString(result));
                }
            } catch (Exception e) {
                logger.error("调用疾病中心回传需求单号异常: {}", e.getMessage());
            }
            // 用户成功下单后更新其购买数量
            try {
                // The update is matched by mobile and by the request's sysSource as channel code;
                // the count is only logged, so zero matched rows is not an error. Any exception,
                // including a missing UserInfo, is logged and swallowed.
                String mobile = context.getUserInfo().getMobile();
                logger.info("获取用户下单人手机号: {}", mobile);
                BlackUserPO blackUserPO = new BlackUserPO();
                blackUserPO.setChannelCode(createOrderInput.getSysSource());
                blackUserPO.setMobile(mobile);
                int count = blackUserDAO.updateByCondition(blackUserPO);
                logger.info("更新用户购买数量结果：{}", count);
            } catch (Exception e) {
                logger.error("更新用户购买数量报错：", e);
            }
        }
    }

    /**
     * Returns early when the order code, the Rx VO or its prescription id is missing, or when no
     * stored record matches. Otherwise it soft-deletes the matching prescription records and
     * removes their items from the cart.
     */
    private void updateProPrescriptionFinishOrder(CreateOrderOutput createOrderOutput,PerfectOrderContext context){
        String orderCode = createOrderOutput.getOrderCode();
        if (StringUtils.isBlank(orderCode)){
            return;
        }
        SoOrderRxVO soOrderRxVO = context.getSoOrderRxVO();
        if (Objects.isNull(soOrderRxVO)){
            return;
        }
        logger.info("更新处方流水入参RxVO : {}",JSONObject.toJSONString(soOrderRxVO));
        String prescriptionId = soOrderRxVO.getPrescriptionId();
        if (StringUtils.isEmpty(prescriptionId)){
            return;
        }
        List<PrescriptionInfoPO> prescriptionInfoPOList;
        // The prescription id from the Rx VO is matched against the stored claim number, narrowed
        // by the context's user id and channel code.
        PrescriptionInfoPO prescriptionInfoPO = new PrescriptionInfoPO();
        prescriptionInfoPO.setJztClaimNo(prescriptionId);
        prescriptionInfoPO.setUserId(context.getUserId());
        prescriptionInfoPO.setChannelCode(context.getChannelCode());

        prescriptionInfoPOList = prescriptionInfoManage.selectByCondition(prescriptionInfoPO);

        if (CollectionUtils.isEmpty(prescriptionInfoPOList)){
            return;
        }
        // Rows are soft-deleted rather than removed: flagged with INT_1, stamped with a fixed
        // update user and the current time, then written in one batch.
        prescriptionInfoPOList.forEach(x->{
            x.setIsDeleted(CheckoutConstant.INT_1);
            x.setUpdateUser("submit_order_delete");
            x.setUpdateTime(new Date());
        });
        prescriptionInfoManage.batchUpdatePrescription(prescriptionInfoPOList);
        //查询购物车中该处方id相关的商品；从购物车中将商品删除
        Cart cart = CartUtil.getCartJZT(new CartQueryInput(MemberContainer.getUserId(), null, null,
                context.getIsOAddO(), context.getBusinessType().getOrderType()));
        // The cart is loaded for the user id in MemberContainer, not the context's user id, with
        // the context's isOAddO flag and order type. A cart with no items leaves the cart
        // untouched.
        List<CartItem> items = cart.getItems();
        if(CollectionUtils.isNotEmpty(items)){
            for (CartItem item:items){
                // Every returned record carries the queried claim number, so comparing with the
                // first row equals comparing with the prescription id. Each matching item is
                // removed from the sub-cart holding it, and that sub-cart is saved at once, so
                // three matches mean three saves.
                if(item.getPrescriptionInfoVO() != null && StringUtils.equals(item.getPrescriptionInfoVO().getJztClaimNo(), prescriptionInfoPOList.get(0).getJztClaimNo())){
                    Cart tmpCart = cart.getCartByItemId(item.getItemId());
                    if(Objects.nonNull(tmpCart)) {
                        tmpCart.removeItemByItemId(Lists.newArrayList(item.getItemId()));
                        // 将处理后的购物车重新保存
                        CartUtil.saveCart(tmpCart);
                    }
                }
            }
        }

    }

    /**
     * Writes an exception-order log through SoaSdk with the order's amounts, receiver and store
     * data, status 0 and the given error text. Every exception inside, such as a non-numeric
     * channel code or a null SoInsuranceVO, is caught and only logged, so callers continue or
     * rethrow their own error.
     */
    private void insertExceptionOrder(CreateSoDTO createOrderInput, PerfectOrderContext context, String errorInfo) {
        CreateSoThirdLogRequest request = new CreateSoThirdLogRequest();
        try {
            //本溪医保插入错误日志
            request.setChannelCode(StringUtils.isNotBlank(context.getChannelCode())?Integer.valueOf(context.getChannelCode()):null);
            request.setInsuranceClaimsAmount(context.getSoInsuranceVO().getClaimSumAmount());
            request.setDeliveryUserAddress(createOrderInput.getGoodReceiverAddress());
            request.setOutOrderCode(createOrderInput.getOutOrderCode());
            request.setOrderAmount(createOrderInput.getOrderAmount());
            request.setDeliveryUserMobilePhone(createOrderInput.getGoodReceiverMobile());
            request.setDeliveryUserName(createOrderInput.getGoodReceiverName());
            request.setDisposeNote(null);
            request.setFreightAmount(createOrderInput.getOrderDeliveryFee());
            request.setGoodsAmount(createOrderInput.getProductAmount());
            // Platform freight reduction is fixed at zero, and dispose note and time stay null for
            // a new entry.
            request.setPlatformFreightReducedAmount(BigDecimal.ZERO);
            request.setSoError(errorInfo);
            request.setSoStatus(0);
            request.setDisposeTime(null);
            request.setStoreId(createOrderInput.getStoreId());
            request.setStoreName(createOrderInput.getStoreName());
            logger.info("【提交订单】保存异常订单，参数：{}", JSONObject.toJSONString(request));
            // The SDK result is cast to Boolean and only logged; a false result is not acted on.
            Boolean flag = (Boolean) SoaSdk.invoke(request);
            logger.info("【提交订单】保存异常订单，参数：{},返回：{}", JSONObject.toJSONString(request), flag);
        } catch (Exception e) {
            logger.error("【提交订单】保存异常订单，参数：{},异常：{}", JSONObject.toJSONString(request), e.getMessage());
        }
    }

    /**
     * Links the epidemic drug-use record to the new order. The vo takes the out order code and the
     * order code when each is non-blank, and the record id when the context has a VO. It is sent
     * only with an id and at least one code: id 5, order code "SO1" and a blank out code send id
     * 5, orderCode SO1 and the current time; no id sends nothing.
     */
    private void updateEpidemicDrugUseInfo(CreateSoDTO dto, PerfectOrderContext context) {
        EpidemicDrugUseInfoVo vo = new EpidemicDrugUseInfoVo();
        EpidemicDrugUseInfoVo epidemicDrugUseInfoVo = context.getEpidemicDrugUseInfoVo();

        if (!StringUtil.isBlank(dto.getOutOrderCode())) {
            vo.setOutOrderCode(dto.getOutOrderCode());
        }
        if (!StringUtil.isBlank(context.getOrderCode())) {
            vo.setOrderCode(context.getOrderCode());
        }
        if (epidemicDrugUseInfoVo != null) {
            vo.setId(epidemicDrugUseInfoVo.getId());
        }
        vo.setRecordTime(new Date());
        if ((!StringUtil.isBlank(vo.getOutOrderCode()) || !StringUtil.isBlank(vo.getOrderCode())) && vo.getId() != null) {
            sessionOrderWriteManageUpgrade.updateEpidemicDrugUseInfo(vo);
        }
    }

    /**
     * The extension may be absent, or may return no ext DTO; in both cases the request is left as
     * built.
     */
    private void injectExtension(PerfectOrderContext context, CreateSoDTO createOrderInput) {
        // 载入扩展包
        SubmitOrderExtensionPoint extension = (SubmitOrderExtensionPoint) extensionLoader.getExtensionLoader(SubmitOrderExtensionPoint.class).get("submitOrder");
        if(null != extension) {
            CreateSoExtDTO createOrderExtInput = extension.parseExtFields(context);
            if(null != createOrderExtInput) {
                mappingCreateOrder(createOrderInput, createOrderExtInput);
            }
        }
    }

    /**
     * Order-level ext fields are overwritten with the extension's values, nulls included. Child
     * orders and items are then matched to their ext entries by id.
     */
    private void mappingCreateOrder(CreateSoDTO so, CreateSoExtDTO ext) {
        // 订单上的扩展字段
        so.setExtField1(ext.getExtField1());
        so.setExtField2(ext.getExtField2());
        so.setExtField3(ext.getExtField3());
        so.setExtField4(ext.getExtField4());
        so.setExtField5(ext.getExtField5());

        // 拆单的扩展信息
        if(CollectionUtils.isNotEmpty(ext.getChildOrderList()) && CollectionUtils.isNotEmpty(so.getChildOrderList())) {
            Map<Long, CreateSoExtDTO> childSoExtMap = ext.getChildOrderList().stream().collect(Collectors.toMap(CommonDTO::getId, Function.identity(), (v1, v2) -> v1));

            for(CreateSoDTO childSo : so.getChildOrderList()) {
                CreateSoExtDTO childSoExt = childSoExtMap.get(childSo.getId());
                if(null != childSoExt) {
                    childSo.setExtField1(childSoExt.getExtField1());
                    childSo.setExtField2(childSoExt.getExtField2());
                    childSo.setExtField3(childSoExt.getExtField3());
                    childSo.setExtField4(childSoExt.getExtField4());
                    childSo.setExtField5(childSoExt.getExtField5());

                    mappingOrderItemList(childSo.getOrderItemList(), childSoExt.getOrderItemList());
                }
            }
        }

        // 订单项的扩展信息
        mappingOrderItemList(so.getOrderItemList(), ext.getOrderItemList());
    }

    /**
     * Copies the five ext fields onto each item whose id has an ext entry; if either list is null
     * or empty nothing changes. With ext ids [7, 7, 9], the first entry for 7 is used.
     */
    private void mappingOrderItemList(List<CreateSoItemDTO> itemList, List<CreateSoItemExtDTO> itemExtList) {
        if(CollectionUtils.isNotEmpty(itemExtList) && CollectionUtils.isNotEmpty(itemList)) {
            Map<Long, CreateSoItemExtDTO> itemExtMap = itemExtList.stream().collect(Collectors.toMap(CommonDTO::getId, Function.identity(), (v1, v2) -> v1));
            for(CreateSoItemDTO item : itemList) {
                // Items without a matching ext entry keep their current ext fields.
                SoItemExtDTO itemExt = itemExtMap.get(item.getId());
                if(null != itemExt) {
                    item.setExtField1(itemExt.getExtField1());
                    item.setExtField2(itemExt.getExtField2());
                    item.setExtField3(itemExt.getExtField3());
                    item.setExtField4(itemExt.getExtField4());
                    item.setExtField5(itemExt.getExtField5());
                }
            }
        }
    }

    /**
     * The same builder makes the parent request and one request per child order. The user,
     * out-order, third-user and receiver overrides below apply only to the parent request; child
     * requests keep what was copied from their UserOrder.
     */
    private CreateSoDTO buildCreateOrderInput(PerfectOrderContext context) {

        UserOrder userOrder = context.getUserOrder();
        String platformBusinessId = context.getPlatformBusinessId();
        String interviewId = context.getInterviewId();
        String thirdUserId = context.getThirdUserId();
        CreateSoDTO soDto = buildSingleCreateOrderInput(userOrder, context);
        //订单拆分，子订单也需要赋值
        if (Collections3.isNotEmpty(userOrder.getChildOrderList())) {
            List<CreateSoDTO> childSoDtos = new ArrayList<>();
            for (UserOrder childOrder: userOrder.getChildOrderList()) {
                childSoDtos.add(buildSingleCreateOrderInput(childOrder,context));
            }
            soDto.setChildOrderList(childSoDtos);
        }
        //获取用户信息 设置userId
        UserInfo user = null;
        // 线下订单memberId为空时，从购物车中获取
        if (Comparators.eq(OrderBusinessType.OFFLINE_ORDER, context.getBusinessType()) && context.getMemberId() == null) {
            // Offline orders with no member id take it from the cart, and the member id written
            // back into the context is then used to load the user just below.
            Cart cart = GeneralParser.getCart(context);
            if (cart != null) {
                context.setMemberId(cart.getMemberId());
            }

        }
        // Offline orders load the user by member id; other business types use the UserInfo on the
        // context. If neither yields a user, the user id and name copied from the UserOrder stay
        // unchanged.
        if (Comparators.eq(OrderBusinessType.OFFLINE_ORDER, context.getBusinessType()) && null != context.getMemberId()) {
            user = MemberContainer.getUserInfo(context.getMemberId());
        } else if (Comparators.nq(OrderBusinessType.OFFLINE_ORDER, context.getBusinessType()) && null != context.getUserInfo() ) {
            user = context.getUserInfo();
        }
        if (null != user) {
            soDto.setUserId(user.getUserId());
            // The user name falls back to the mobile only when the nickname is null; an empty
            // nickname is kept as it is.
            soDto.setUserName(Optional.ofNullable(user.getNickname()).orElse(user.getMobile()));
        }
        // Both overrides need the context's ksSysSource to equal the source mapped from its
        // sysCode. A third user id also clears userId, so only the third user id names the buyer
        // in the request.
        if (StringUtils.isNotEmpty(platformBusinessId)
                && StringUtils.equals(context.getKsSysSource(), CheckoutConstant.SYS_CODE_MAP.get(context.getSysCode()))) {
            soDto.setOutOrderCode(platformBusinessId);
        }
        if (StringUtils.isNotEmpty(thirdUserId)
                && StringUtils.equals(context.getKsSysSource(), CheckoutConstant.SYS_CODE_MAP.get(context.getSysCode()))) {
            soDto.setThirdUserId(thirdUserId);
            soDto.setUserId(null);
        }
        // This check runs after the platform-business-id rule, so when any is_use_insurance row
        // exists for the channel and an interview id is present, the interview id wins as out
        // order code.
        OpenMallConfigPO openMallConfigPO = new OpenMallConfigPO();
        openMallConfigPO.setCategory("is_use_insurance");
        openMallConfigPO.setChannelCode(context.getChannelCode());
        List<OpenMallConfigPO> list = openMallConfigManage.queryOpenMallConfig(openMallConfigPO);
        if ((StringUtils.isNotEmpty(interviewId)) && CollectionUtils.isNotEmpty(list)) {
            soDto.setOutOrderCode(interviewId);
        }
        //服务商品传递预留姓名和手机号
        if (centerChannelInfoService.serviceGoodsServiceWithPowerHospital(DomainContainer.getChannelCode())) {
            // Service-goods channels send the reserved name and the account mobile as receiver,
            // replacing address values; the context's UserInfo must be set then.
            soDto.setGoodReceiverName(context.getReserveName());
            soDto.setGoodReceiverMobile(context.getUserInfo().getMobile());
        }

        return soDto;
    }



    private void dealCombineProSnapshot(PerfectOrderContext context,CreateSoDTO soDto){
        //OMS 创建订单需要组装商品快照快照字段
        // 组合商品，使用拆分后的商品
        List<GeneralProduct> combinedProducts = context.getCombinedProducts();
        if (CollectionUtils.isEmpty(combinedProducts)) {
            // 普通商品，使用购物车信息
            combinedProducts = context.getProducts();
        }
        List<CreateOrderCreateOrderRequest.SoItemSnapshotDTO> soItemSnapshotDTOList = new ArrayList<>();
        combinedProducts.forEach(combineProduct->{
            CreateOrderCreateOrderRequest.SoItemSnapshotDTO soItemSnapshotDTO = new CreateOrderCreateOrderRequest.SoItemSnapshotDTO();
            //是否处方药
            if (CheckoutConstant.MEDICAL_TYPE_RX.equals(combineProduct.getTypeOfProduct())){
                soItemSnapshotDTO.setProductType(1);
            } else {
                soItemSnapshotDTO.setProductType(0);
            }
            soItemSnapshotDTO.setMpId(combineProduct.getMpId());
            soItemSnapshotDTO.setStoreId(combineProduct.getStoreId());
            soItemSnapshotDTO.setStoreMpId(combineProduct.getMpId());
            soItemSnapshotDTO.setCode(combineProduct.getCode());
            soItemSnapshotDTO.setThirdMerchantProductCode(combineProduct.getThirdMerchantProductCode());
            BigDecimal num = Objects.isNull(combineProduct.getNum()) ? BigDecimal.ZERO : new BigDecimal(combineProduct.getNum().intValue());
            soItemSnapshotDTO.setItemNum(num);
            //单价
            BigDecimal salePrice = Checkouts.of(2, 4).divide(combineProduct.getActualPayAmount(), combineProduct.getNum()).get();
            //原价
            BigDecimal productPriceOriginal = Objects.isNull(combineProduct.getProductPriceOriginal()) ? BigDecimal.ZERO:combineProduct.getProductPriceOriginal();
            soItemSnapshotDTO.setSalePrice(productPriceOriginal);
            soItemSnapshotDTO.setSaleTotalPrice(num.multiply(productPriceOriginal));
            soItemSnapshotDTO.setMarketPrice(combineProduct.getMarketPrice());
            soItemSnapshotDTO.setPurchasePrice(combineProduct.getPricePurchasing());

            soItemSnapshotDTO.setActualUnitPrice(salePrice);
            soItemSnapshotDTO.setActualTotalPrice(num.multiply(salePrice));

            soItemSnapshotDTO.setPromotionPrice(combineProduct.getPromotionPrice());

            soItemSnapshotDTO.setBuyType(PurchaseTypes.of(combineProduct.getPurchaseType()).getOrderBuyType());

            soItemSnapshotDTO.setProductCname(combineProduct.getName());
            soItemSnapshotDTO.setMedicalGeneralName(combineProduct.getMedicalGeneralName());

            soItemSnapshotDTO.setProductPicPath(combineProduct.getPicUrl());
            soItemSnapshotDTO.setUnit(combineProduct.getCalculationUnit());
            UnitType unitType = UnitType.of(combineProduct.getSalePriceUnitType());
            if (null != unitType) {
                soItemSnapshotDTO.setSaleUnit(unitType.getUnit());
            }
            soItemSnapshotDTO.setMedicalStandard(combineProduct.getMedicalStandard());

            soItemSnapshotDTO.setBrandId(combineProduct.getBrandId());
            soItemSnapshotDTO.setBrandName(combineProduct.getBrandName());
            soItemSnapshotDTO.setCategoryId(combineProduct.getCategoryId());
            soItemSnapshotDTO.setCategoryName(combineProduct.getCategoryName());
            Integer type = StringUtils.isBlank(combineProduct.getType()) ? null : Integer.parseInt(combineProduct.getType());
            soItemSnapshotDTO.setType(type);
            soItemSnapshotDTO.setBarCode(combineProduct.getBarcode());
            soItemSnapshotDTO.setSupportInvoice(combineProduct.getIsInvoice());
            soItemSnapshotDTO.setServiceShopId(combineProduct.getServiceShopId());
            soItemSnapshotDTO.setServiceShopName(combineProduct.getServiceShopName());

            soItemSnapshotDTO.setShopExtInfo(combineProduct.getShopExtInfo());
            soItemSnapshotDTO.setFreeShipping(combineProduct.getFreeShipping());
            List<CouponThemeOutDTO> giftCoupons = combineProduct.getGiftCoupons();
            String giftCouponJson = CollectionUtils.isEmpty(giftCoupons) ? null : JSON.toJSONString(giftCoupons);
            soItemSnapshotDTO.setGiftCoupons(giftCouponJson);
            soItemSnapshotDTOList.add(soItemSnapshotDTO);
        });
        soDto.setSoItemSnapshotDTOList(soItemSnapshotDTOList);
    }


    /**
     * Builds one request from one UserOrder. Items and amounts come from that UserOrder, but the
     * insurance id, Rx data, business mode, patient info, channel, team and the relation list come
     * from the shared context, so parent and child requests get the same values for these.
     */
    private CreateSoDTO buildSingleCreateOrderInput(UserOrder userOrder, PerfectOrderContext context) {

        CreateSoDTO createOrderInput = new CreateSoDTO();

        // 复制共有属性
        BeanMapper.copy(userOrder, createOrderInput);

        // 父子订单
        createOrderInput.setPlatformGoodsReducedAmount(userOrder.getPlatformGoodsReducedAmount());
        createOrderInput.setThirdFreightReducedAmount(userOrder.getThirdFreightReducedAmount());
        createOrderInput.setPlatformGoodsReducedDesc(userOrder.getPlatformGoodsReducedDesc());
        createOrderInput.setInsuranceReimbursementDesc(userOrder.getInsuranceReimbursementDesc());

        // 保险单ID
        createOrderInput.setInsuranceOrderId(context.getInsuranceOrderId());

        //订单分摊信息
        userOrder.setOrderPaidByCoupon(userOrder.getPlatformAmountShareCoupon().add(userOrder.getSellerAmountShareCoupon()));
        // The coupon-paid total is stored on the UserOrder itself as platform plus seller coupon
        // share, e.g. 3.00 + 2.00 = 5.00, before SoShareAmountDTO is built from it. Both shares
        // must be non-null, since add is called on them directly.
        createOrderInput.setSoShareAmountDTO(new SoShareAmountDTO(userOrder));

        // Address fields are copied onto the request by property name, with latitude and longitude
        // set explicitly afterwards.
        if(userOrder.getAddressDTO() != null) {
            // 复制收货地址信息属性
            BeanMapper.copy(userOrder.getAddressDTO(), createOrderInput);
            AddressDTO addressDTO = userOrder.getAddressDTO();
            createOrderInput.setGoodReceiverLat(addressDTO.getGoodReceiverLat());
            createOrderInput.setGoodReceiverLng(addressDTO.getGoodReceiverLng());
        }
        // 是否处方药
        List<Integer> collect = context.getProducts()
                .stream()
                .map(OrderProduct::getMedicalType)
                .collect(Collectors.toList());
        if(!collect.contains(4)){
            createOrderInput.setSoOrderRxDTO(null);
        }

        // 复制订单项
        createOrderInput.setOrderItemList(buildOrderItemList(userOrder, context));

        // 复制商品子标
        createOrderInput.setSoItemRelationList(buildOrderItemRelationList(userOrder, context));

        // 设置优惠券列表
        List<OrderCoupon> orderCouponList = userOrder.getOrderCouponList();
        // Coupons are mapped only when the list has entries; otherwise the request keeps what the
        // bean copy gave it.
        if (Collections3.isNotEmpty(orderCouponList)) {
            createOrderInput.setOrderCouponList(BeanMapper.mapList(orderCouponList, SoCouponDTO.class));
        }

        // 复制发票信息
        createOrderInput.setSoInvoiceDTOList(userOrder.getSoInvoiceInputDTOList());

        // 复制返利
        createOrderInput.setSoRebateDTOList(userOrder.getRebateDTOList());

        // Order source 13 adds meal data from the context.
        if (Comparators.eq(context.getOrderSource(), 13)) {
            buildMeal(createOrderInput, context);
        }
        //设置处方药
        createOrderInput.setSoOrderRxDTO(context.getSoOrderRxVO());
        //设置业务模式
        createOrderInput.setBusinessMode(context.getBusinessMode());
        //设置患者的信息
        createOrderInput.setPatientConsultationInfo(context.getPatientConsultationInfo());
        //订单下单渠道设置
        createOrderInput.setOrderChannel(context.getOrderChannel());
        //设置医生团队服务订单相关数据
        if(null!=context.getDoctorTeamOrderServiceVO()){
            // A team record is attached only when the context has a doctor team order service.
            createOrderInput.setSoOrderTeamDTO(bulidOrderTeam(context.getDoctorTeamOrderServiceVO()));
        }
        // 返回
        return createOrderInput;
    }
    /**
     * The team record is always marked available (1); servicePeriod must be non-null, since
     * toString is called on it.
     */
    private SoOrderTeamDTO bulidOrderTeam(DoctorTeamOrderServiceVO teamOrderServiceVO){

        SoOrderTeamDTO soOrderTeamDTO=new SoOrderTeamDTO();
        soOrderTeamDTO.setIsAvailable(1);
        soOrderTeamDTO.setTeamId(teamOrderServiceVO.getTeamId());
        soOrderTeamDTO.setTeamName(teamOrderServiceVO.getTeamName());
        soOrderTeamDTO.setTeamDiseaseCenterId(teamOrderServiceVO.getTeamDiseaseCenterId());
        soOrderTeamDTO.setServicePeriod(teamOrderServiceVO.getServicePeriod().toString());
        // The disease-center name is taken from the store product name, not from a disease-center
        // field.
        soOrderTeamDTO.setTeamDiseaseCenterName(teamOrderServiceVO.getStoreProductName());
        //计算结束时间
        if(null!=teamOrderServiceVO.getServiceDuration()){
            // Expiration is now plus serviceDuration days: a duration of 30 gives a date 30 days
            // ahead. With no duration the expiration stays unset.
            soOrderTeamDTO.setServiceExpirationTime(DateCalcUtil.addDays(new Date(),teamOrderServiceVO.getServiceDuration()));
        }

        return soOrderTeamDTO;
    }

    /**
     * Meal type, temporary flag and equipment code always come from the context; people count,
     * seqNo, table number and table name are set only when a table is present.
     */
    private void buildMeal(CreateSoDTO createOrderInput, PerfectOrderContext context) {

        createOrderInput.setMealType(context.getMealType());
        createOrderInput.setIsTemporary(context.getIsTemporary());
        createOrderInput.setEquipCode(context.getEquipCode());
        Table table = context.getTable();
        if (table != null) {
            createOrderInput.setMealsNum(table.getUseMembers());
            createOrderInput.setSeqNo(table.getSeqNo());
            createOrderInput.setTableNo(table.getTableNo());
            createOrderInput.setTableName(table.getTableName());
        }
    }

    /**
     * The item list must be non-null. Each OrderItem is bean-mapped to a request item, and then
     * the ids are swapped: the request's mpId takes merchantMpId while the item's mpId becomes
     * storeMpId.
     */
    private List<CreateSoItemDTO> buildOrderItemList(UserOrder userOrder, PerfectOrderContext context) {
        List<CreateSoItemDTO> result = new ArrayList<>();

        List<OrderItem> orderItems = userOrder.getOrderItemList();
        for(OrderItem item : orderItems) {
        	
            CreateSoItemDTO dto = BeanMapper.map(item, CreateSoItemDTO.class);
            //后台添加的为MP_ID
            dto.setMpId(item.getMerchantMpId());
            dto.setMedicineType(item.getMedicalType());
            dto.setMedicalStandard(item.getMedicalStandard());
            dto.setMedicalGeneralName(item.getMedicalGeneralName());

            dto.setPurchasePrice(item.getProductPricePurchasing()); // 设置商品采购价格

            //门店标准品ID赋值
            dto.setStoreMpId(item.getMpId());

			// Null coupon shares count as zero: platform null and seller 1.50 give 1.50. The sum
			// is written onto the OrderItem before SoShareAmountDTO is built from that item.
			BigDecimal platformAmountShareCoupon = BigDecimal.ZERO;
			BigDecimal sellerAmountShareCoupon = BigDecimal.ZERO;
			if(null != item.getPlatformAmountShareCoupon()) {
				platformAmountShareCoupon = item.getPlatformAmountShareCoupon() ;
			}
			if(null != item.getSellerAmountShareCoupon()) {
				sellerAmountShareCoupon = item.getSellerAmountShareCoupon() ;
			}
			//赋值SoItem 优惠券分摊金额=平台券分摊+商户券分摊
			item.setAmountShareCoupon(platformAmountShareCoupon.add(sellerAmountShareCoupon));
            // 商品分摊金额信息
            dto.setSoShareAmountDTO(new SoShareAmountDTO(item));
            // 订单购物车商品的扩展字段
            dto.setShopExtInfo(item.getShopExtInfo());
			
            // 订单优惠券金额
            List<OrderCouponItem> couponItems = item.getOrderCouponItemList();
            HashMap<Long, BigDecimal> orderCouponAmount = context.getOrderCouponAmount();
			
            if(Collections3.isNotEmpty(couponItems)){
				List<SoCouponItemDTO> soCouponItemDtos = couponItems.stream().map(couponItem -> {
                	SoCouponItemDTO soCouponItemDTO = new SoCouponItemDTO();
                	BeanMapper.copy(couponItem, soCouponItemDTO);
                    soCouponItemDTO.setPlatformShareAmount(couponItem.getPlatformShareAmount());
                    // Each coupon item's platform share is capped by the context's per-coupon
                    // amount for the same coupon id: a share of 8.00 with an amount of 5.00 sends
                    // 5.00, while 3.00 sends 3.00. Without a context map the item's own share is
                    // sent.
                    if (null != orderCouponAmount) {
                        BigDecimal bigDecimal = orderCouponAmount.get(couponItem.getCouponId());
                        BigDecimal platformShareAmout = Comparators.gt(couponItem.getPlatformShareAmount(), bigDecimal) ? bigDecimal : couponItem.getPlatformShareAmount();
                        soCouponItemDTO.setPlatformShareAmount(platformShareAmout);
                    }
                	// The order-level coupon id is carried as soCouponId so the item can be tied
                	// to its order coupon.
                	soCouponItemDTO.setSoCouponId(couponItem.getCouponId());
                	return soCouponItemDTO;
                }).collect(Collectors.toList());
				dto.setOrderCouponItemList(soCouponItemDtos);
            }

            // 订单项促销
            List<PromotionInputDTO> itemPromotions = item.getPromotionInputDTOList();
            // Item promotions are mapped only when present; otherwise the request item keeps its
            // mapped value.
            if(Collections3.isNotEmpty(itemPromotions)) {
                dto.setPromotionInputDTOList(BeanMapper.mapList(itemPromotions, SoPromotionItemDTO.class));
            }

            //配送方式为21时不填充追溯码
            if(Comparators.eq("21",userOrder.getOrderDeliveryMethodId())){
                // Delivery method "21" clears trace codes on every item of this order.
                dto.setTraceCodes(null);
            }

            result.add(dto);
        }

        return result;
    }


    /**
     * @Description 构建子标数据
     * @return java.util.List<com.calvatro.frontier.trade.facade.order.inputDTO.OrderItemRelationInputDTO>
     **/
    private List<OrderItemRelationInputDTO> buildOrderItemRelationList(UserOrder userOrder, PerfectOrderContext context) {
        // Builds one relation per combined product in the context; only the order code comes from
        // the given UserOrder, and combinedProducts must be non-null. Product amount and actual
        // product amount get the same value, and each relation is a property copy of the filled
        // dto.
        List<OrderItemRelationInputDTO> result = new ArrayList<>();

        List<GeneralProduct> combinedProducts = context.getCombinedProducts();

        for (GeneralProduct gp : combinedProducts) {
            OrderItemRelationInputDTO dto = new OrderItemRelationInputDTO();
            dto.setOrderCode(userOrder.getOrderCode());
            dto.setMerchantId(gp.getMerchantId());
            dto.setMpId(gp.getMpId());
            dto.setProductItemAmount(gp.getProductAmount());
            dto.setProductItemNum(gp.getNum());
            dto.setProductCname(gp.getName());
            dto.setProductPicPath(gp.getPicUrl());
            dto.setActualProductItemAmount(gp.getProductAmount());
            dto.setCode(gp.getCode());

            OrderItemRelationInputDTO relation = new OrderItemRelationInputDTO();
            BeanUtils.copyProperties(dto, relation);
            result.add(relation);
        }
        return result;
    }

    @Override
    public IFlowNode getNode() {
        return FlowNode.SUBMIT_ORDER_OMS_INVOKE;
    }

}
