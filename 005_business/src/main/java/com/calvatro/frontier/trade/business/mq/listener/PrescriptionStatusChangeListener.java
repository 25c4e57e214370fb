/*
 * Consumes prescription status messages from a topic and updates the local prescription rows that
 * share the message's order code. For each message, handleMessage loads those rows and builds a
 * message-center event with buildMessageCenter, which repeats the same lookup, then pushes the
 * event. If the status is abnormal, it soft-deletes the rows. On pharmacist approval with a
 * prescription-center code, it fetches the prescription details and copies them onto every row. It
 * then adds the drugs to carts through addItemIntoCart, addCart and buildCombineInput, and
 * batch-updates the rows. afterPropertiesSet starts the consumer once Spring has injected every
 * @Resource field, so handlers never run without their collaborators.
 */
package com.calvatro.frontier.trade.business.mq.listener;

import com.alibaba.fastjson.JSON;
import com.google.common.collect.ImmutableSet;
import com.jzt.cloud.msgcenter.ba.common.api.MsgEventClient;
import com.jzt.cloud.msgcenter.ba.common.model.dto.bean.EventBean;
import com.jzt.cloud.msgcenter.ba.common.model.dto.bean.EventInner;
import com.jzt.cloud.msgcenter.ba.common.model.dto.bean.EventResult;
import com.jzt.cloud.msgcenter.ba.common.model.dto.common.Result;
import com.calvatro.architecture.caddy.SystemContext;
import com.calvatro.common.utils.CollectionUtil;
import com.calvatro.frontier.trade.business.remote.ProductRemoteService;
import com.calvatro.frontier.trade.business.soa.ddjk.client.PrescriptionClient;
import com.calvatro.frontier.trade.business.soa.ddjk.query.GetPrescriptionInfoRequest;
import com.calvatro.frontier.trade.business.soa.ddjk.query.GetPrescriptionInfoResponse;
import com.calvatro.frontier.trade.business.utils.DateUtils;
import com.calvatro.frontier.trade.business.utils.checkout.Checkouts;
import com.calvatro.frontier.trade.business.write.manage.CartWriteManage;
import com.calvatro.frontier.trade.business.write.manage.PrescriptionInfoManage;
import com.calvatro.frontier.trade.dto.PrescriptionInfoTransferDTO;
import com.calvatro.frontier.trade.enums.PrescriptionStatusEnums;
import com.calvatro.frontier.trade.facade.product.MerchantProductDTO;
import com.calvatro.frontier.trade.po.PrescriptionInfoPO;
import com.calvatro.frontier.trade.po.cart.CheckCartContext;
import com.calvatro.frontier.trade.utils.PurchaseTypes;
import com.calvatro.frontier.trade.vo.cart.AddItemInputVO;
import com.calvatro.frontier.trade.vo.cart.CartOperationVO;
import com.calvatro.frontier.trade.vo.cart.ProPrescriptionInfoVO;
import com.calvatro.mq.common.consumer.ConsumerType;
import com.calvatro.mq.common.message.Destination;
import com.calvatro.mq.common.message.Message;
import com.calvatro.mq.common.protocol.json.JsonBinder;
import com.calvatro.mq.consumer.Consumer;
import com.calvatro.mq.consumer.ConsumerConfig;
import com.calvatro.mq.consumer.ConsumerFactory;
import com.calvatro.mq.consumer.impl.ConsumerFactoryImpl;
import com.calvatro.project.model.vo.ObjectResult;
import com.calvatro.soa.InputDTO;
import com.calvatro.soa.OutputDTO;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.function.Function;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import ody.soa.merchant.ChannelService;
import ody.soa.merchant.StoreService;
import ody.soa.merchant.request.ChannelQuerySystemChannelsRequest;
import ody.soa.merchant.request.StoreOrgInfoInDtoRequest;
import ody.soa.merchant.response.ChannelQuerySystemChannelsResponse;
import ody.soa.merchant.response.StoreOrgInfoOutDtoResponse;
import ody.soa.util.DeepCopier;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.InitializingBean;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;

/**
 * @Description : TODO 对应处方流转节点的消息对象
 */
@Service
public class PrescriptionStatusChangeListener implements InitializingBean {

    /**
     * Store for local prescription rows; both selectByCondition, keyed by prescription serial
     * number, and batchUpdatePrescription are used throughout the handler.
     */
    @Resource
    private PrescriptionInfoManage prescriptionInfoManage;
    /**
     * Node code sent as the event's node in every message-center push built by buildMessageCenter.
     */
    private static final String MSG_CENTER_SEND_NODE_NAME = "mjk_buy_medicine_diagnose_through_interrogation";
    private static final String INTERVIEW_SPLICING_STRING = "/html5/webH5/consultationDetail/index?interviewId=";
    @Value("${prescription.diagnose.domain:https://test.shop.example}")
    private String diagnoseDomain;

    @Resource
    private MsgEventClient msgEventClient;
    @Resource
    private PrescriptionClient prescriptionClient;
    @Resource
    private ProductRemoteService productRemoteService;
    @Resource
    private StoreService storeService;
    @Resource
    private ChannelService channelService;
    @Resource
    private CartWriteManage cartWriteManage;

    private Logger logger = LoggerFactory.getLogger(PrescriptionStatusChangeListener.class);
    /**
     * 不正常的处方状态集合
     */
    public static final Set<Integer> UNNORMAL_PRESCRIPTION_STATUS = ImmutableSet.of(
            PrescriptionStatusEnums.SYS_REJECT.getCode(),
            PrescriptionStatusEnums.USER_CANCEL.getCode(),
            PrescriptionStatusEnums.DOCTOR_REJECT.getCode(),
            PrescriptionStatusEnums.DOCTOR_OVERTIME.getCode(),
            PrescriptionStatusEnums.PHARMACIST_REJECT.getCode(),
            PrescriptionStatusEnums.PHARMACIST_OVERTIME.getCode()
    );

    /**
     * Registers a local consumer on the prescription topic with client acknowledgement and a
     * ten-thread pool. handleMessage may therefore run on several threads at once, each with its
     * own message and its own freshly loaded rows.
     */
    private void init() {
        logger.info("开始初始化接收处方中心消息。。。。。。");
        ConsumerFactory consumerFactory = ConsumerFactoryImpl.getInstance();
        ConsumerConfig config = new ConsumerConfig();
        config.setConsumerType(ConsumerType.CLIENT_ACKNOWLEDGE);
        config.setThreadPoolSize(10);
        Destination dest = Destination.topic("ddjk_prescription_topic");
        Consumer consumer = consumerFactory.createLocalConsumer(dest, "frontier_trade_prescription_message_consumer", config);
        // The method reference binds the listener to this bean, so every delivery reaches
        // handleMessage with the injected services available.
        consumer.setListener(this::handleMessage);
        consumer.start();
        logger.info("初始化接收处方中心消息【成功】。。。。。。");

    }

    @Override
    public void afterPropertiesSet() throws Exception {
        // Spring calls this only after dependency injection, so starting the consumer here
        // guarantees the injected fields are set before the first message is handled.
        init();
    }

    private void handleMessage(Message msg) {
        logger.info("接收消息体成功，开始处理相关业务逻辑：{}", JSON.toJSONString(msg));
        JsonBinder jsonBinder = JsonBinder.getNonEmptyBinder();
        // The content is parsed to a generic map, and only its "data" entry is kept. That entry is
        // written back to JSON and re-parsed with fastjson, turning the nested map into a typed
        // DTO.
        HashMap mapStr = jsonBinder.fromJson(msg.getContent(), HashMap.class);
        Object data = mapStr.get("data");
        String s = jsonBinder.toJson(data);
        PrescriptionInfoTransferDTO prescriptionInfoTransferDTO = JSON.parseObject(s, PrescriptionInfoTransferDTO.class);

        PrescriptionInfoPO prescriptionInfoPO = new PrescriptionInfoPO();
        // The message's orderCode is matched against the local prescriptionSerialNo; an order may
        // map to several rows, one per product.
        prescriptionInfoPO.setPrescriptionSerialNo(prescriptionInfoTransferDTO.getOrderCode());
        List<PrescriptionInfoPO> prescriptionInfoPOList = prescriptionInfoManage.selectByCondition(prescriptionInfoPO);
        // Messages for orders with no local rows are dropped here: no event is pushed and nothing
        // is updated.
        if (CollectionUtils.isEmpty(prescriptionInfoPOList)) {
            return;
        }
        // A null event means buildMessageCenter's own lookup found no rows. In that case, the
        // status handling and cart steps below are skipped as well.
        EventBean eventBean = buildMessageCenter(prescriptionInfoTransferDTO, prescriptionInfoPOList);
        if (Objects.isNull(eventBean)) {
            return;
        }
        logger.info("投递消息中心入参：{}", JSON.toJSONString(eventBean));
        Result<EventResult> eventResultResult = msgEventClient.eventPush(eventBean);
        logger.info("投递消息中心结果：{}", JSON.toJSONString(eventResultResult));
        // The push result is only logged; a failed push does not stop the soft-delete or approval
        // steps that follow.
        if (eventResultResult.getData().isAllSucc()) {
            logger.info("投递消息中心结果为成功");
        }
        // 异常状态的处方置为不可用
        setUnNormalPrescriptionStatus(prescriptionInfoTransferDTO, prescriptionInfoPOList);

        /**
         * 审方通过状态：
         * 1、处方id丰富到数据库中
         * 2、丰富处方链接到数据库中
         * 3、丰富处方有效期到数据库里面
         * 4、加入购物车
         */
        if (PrescriptionStatusEnums.PHARMACIST_PASS.getCode().equals(prescriptionInfoTransferDTO.getPrescriptionProgressCode())&&!StringUtils.isEmpty(prescriptionInfoTransferDTO.getCfzxPrescriptionCode())) {
            // Reached only when the progress code equals PHARMACIST_PASS and the
            // prescription-center code is non-empty. The details are queried by that center code,
            // with fixed channel id and name values.
            GetPrescriptionInfoRequest request = new GetPrescriptionInfoRequest();
            request.setBussinessChannelId("YW01");
            request.setBussinessChannel("示例平台");
            request.setJztClaimNo(prescriptionInfoTransferDTO.getCfzxPrescriptionCode());
            logger.info("PrescriptionStatusChangeListener：消息批量查询处方中心厨房详情接口入参：{}", JSON.toJSONString(request));
            ObjectResult<GetPrescriptionInfoResponse> response = prescriptionClient.getOnePrescriptionInfo(request);
            logger.info("PrescriptionStatusChangeListener：消息批量查询处方中心处方详情接口结果：{}", JSON.toJSONString(response));
            // The response code is compared as the string "200". Any other code or empty data
            // leaves the rows untouched and adds nothing to carts.
            if (String.valueOf(200).equals(response.getCode()) && !Objects.isNull(response.getData())) {
                GetPrescriptionInfoResponse prescriptionResponse = response.getData();
                /**
                 * 第一步：处方id丰富到数据库中
                 */
                for (int i = 0; i < prescriptionInfoPOList.size(); i++) {
                    // Every row of the order receives the same third-party id, image URL, expiry
                    // and claim number, since all come from a single prescription.
                    PrescriptionInfoPO prescription = prescriptionInfoPOList.get(i);
                    prescription.setPrescriptionId(prescriptionInfoTransferDTO.getThirdPrescriptionId());
                    /**
                     * 第二步：处方链接丰富到数据库中
                     */
                    prescription.setPrescriptionUrl(prescriptionResponse.getPrescriptionImageUrl());

                    /**
                     * 第三步：丰富处方有效期到数据库中
                     */
                    String prescriptionEffectiveTime = prescriptionResponse.getPrescriptionEffectiveTime();
                    // The effective time must match this pattern exactly. A null or differently
                    // formatted value makes LocalDateTime.parse throw, which ends the handler
                    // before the cart step and the batch update.
                    DateTimeFormatter dateTimeFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
                    LocalDateTime effDateTime = LocalDateTime.parse(prescriptionEffectiveTime, dateTimeFormatter);
                    Date effectiveDate = DateUtils.localDateTimeToDate(effDateTime);
                    prescription.setPrescriptionExpireTime(effectiveDate);
                    /**
                     * 第四步 处方编码丰富到数据库
                     */
                    prescription.setJztClaimNo(prescriptionInfoTransferDTO.getCfzxPrescriptionCode());
                    // This marker tells rows enriched on approval apart from those soft-deleted by
                    // setUnNormalPrescriptionStatus, which writes "unNormal_status_update".
                    prescription.setUpdateUser("message_update_prescription");
                    prescription.setUpdateTime(new Date());
                }
                /**
                 * 第五步：加入购物车
                 */
                addItemIntoCart(prescriptionInfoPOList, prescriptionResponse);

                /**
                 * 第六步：批量更新处方信息
                 */
                prescriptionInfoManage.batchUpdatePrescription(prescriptionInfoPOList);


            }
        }

    }

    /***
     *
     * @Description : TODO 如果状态是不正常，弄到不可用吧
     */
    private void setUnNormalPrescriptionStatus(PrescriptionInfoTransferDTO prescriptionInfoTransferDTO, List<PrescriptionInfoPO> prescriptionInfoPOList) {
        // Only the six reject, cancel and overtime codes in UNNORMAL_PRESCRIPTION_STATUS lead to a
        // write; every other status returns without touching the rows.
        if (!UNNORMAL_PRESCRIPTION_STATUS.contains(prescriptionInfoTransferDTO.getPrescriptionProgressCode())) {
            return;
        }
        for (int i = 0; i < prescriptionInfoPOList.size(); i++) {
            PrescriptionInfoPO prescription = prescriptionInfoPOList.get(i);
            // Rows are soft-deleted by setting isDeleted to 1 on the same objects that
            // handleMessage holds, then saved in one batch below.
            prescription.setIsDeleted(1);
            prescription.setUpdateUser("unNormal_status_update");
            prescription.setUpdateTime(new Date());
        }
        // A single batch call persists all rows of the order together.
        prescriptionInfoManage.batchUpdatePrescription(prescriptionInfoPOList);
    }

    /**
     * @Description : 按处方药品数量将处方商品加入购物车
     */
    private void addItemIntoCart(List<PrescriptionInfoPO> prescriptionInfoPOList,
                                 GetPrescriptionInfoResponse prescriptionResponse) {
        // Sets the company id on SystemContext before any product lookup or cart write in this
        // thread, using the same value buildMessageCenter sends to the store service.
        SystemContext.setCompanyId(2915L);
        List<GetPrescriptionInfoResponse.PrescriptionDrugsVO> prescriptionDrugsList = prescriptionResponse.getPrescriptionDrugsList();
        // Indexes drugs by drug code. Collectors.toMap throws IllegalStateException when two drugs
        // share a code, and a null drug list throws before any row is processed.
        Map<String, GetPrescriptionInfoResponse.PrescriptionDrugsVO> drugsInfoMap = prescriptionDrugsList.stream().collect(Collectors.toMap(GetPrescriptionInfoResponse.PrescriptionDrugsVO::getDrugCode, Function.identity()));
        // One deep copy of the response is built and shared by every cart line added for this
        // prescription.
        ProPrescriptionInfoVO proPrescriptionInfoVO = DeepCopier.copy(prescriptionResponse, ProPrescriptionInfoVO.class);
        for (PrescriptionInfoPO prescriptionInfoLocal : prescriptionInfoPOList) {
            int num = 0;

            // The row's itemId is turned into a string to match drugCode. The drug quantity is
            // preferred, truncated by intValue (3.0 gives 3, 2.5 gives 2). Otherwise the row's
            // mpNum is used, and rows with neither are skipped.
            GetPrescriptionInfoResponse.PrescriptionDrugsVO drugsVO = drugsInfoMap.get(prescriptionInfoLocal.getItemId().toString());
            if (Objects.nonNull(drugsVO)) {
                num = drugsVO.getDrugQty().intValue();
            } else {
                if (Objects.isNull(prescriptionInfoLocal.getMpNum())) {
                    continue;
                }
                num = prescriptionInfoLocal.getMpNum();
            }
            // Each row is added separately, using its own store, user and channel, so one order
            // can fill several users' or stores' carts.
            addCart(prescriptionInfoLocal.getMpId(), num, prescriptionInfoLocal.getStoreId(), proPrescriptionInfoVO, prescriptionInfoLocal.getUserId(), prescriptionInfoLocal.getChannelCode());
        }

    }

    /**
     * @Description : 加车，单品和套餐走同一个方法
     */
    private void addCart(Long mpId, Integer num, Long storeId, ProPrescriptionInfoVO proPrescriptionInfoVO,
                         Long userId, String channelCode) {
        // The cart request is built for exactly one product, and the merchant product lookup
        // decides whether it becomes a combination entry.
        AddItemInputVO input = new AddItemInputVO();
        CheckCartContext checkCartContext = new CheckCartContext();
        input.setMpId(mpId);
        input.setNum(num);
        input.setStoreId(storeId);
        CartOperationVO cartOperationVO = new CartOperationVO();
        cartOperationVO.setStoreId(storeId);
        cartOperationVO.setMpId(mpId);
        cartOperationVO.setNum(num);
        cartOperationVO.setFinalNum(num);
        cartOperationVO.setPrescriptionInfoVO(proPrescriptionInfoVO);
        List<CartOperationVO> skus = new ArrayList<>();
        skus.add(cartOperationVO);
        // The request's sku list starts empty; only buildCombineInput fills it, and only for
        // combination products.
        input.setSkus(null);

        List<Long> mpIds = skus.stream().map(CartOperationVO::getMpId)
                .collect(Collectors.toList());
        // The same CheckCartContext instance is passed to the product lookup and later to
        // addCartItem, so both calls share one context.
        List<MerchantProductDTO> merchantProductDTOList = productRemoteService.listCombineMerchantProductByPage(mpIds, checkCartContext);

        // Products are keyed by mpId; if the lookup returns one mpId twice, toMap throws before
        // anything is added to the cart.
        Map<Long, MerchantProductDTO> merchantProductMap = merchantProductDTOList.stream().collect(Collectors.toMap(MerchantProductDTO::getMpId, Function.identity()));
        // 分批加到购物车
        for (CartOperationVO vo : skus) {
            // 更新mpId
            input.setStoreId(vo.getStoreId());
            // The request fields are overwritten from the single sku, which carries the same
            // store, product and number passed into this method.
            input.setMpId(vo.getMpId());
            input.setNum(vo.getNum());
            //取一个处方数据就行了，
            input.setPrescriptionInfoVO(vo.getPrescriptionInfoVO());
            // The user and channel come from the prescription row, so the item lands in that
            // user's cart under the row's channel.
            input.setUserId(userId);
            input.setChannelCode(channelCode);
            // 如果是组合商品
            buildCombineInput(input, merchantProductMap);
            // A cart failure is logged and swallowed, so the remaining rows in addItemIntoCart and
            // the later batch update in handleMessage still run.
            try {
                cartWriteManage.addCartItem(input, checkCartContext);
            } catch (Exception e) {
                // 加车失败只记录日志，继续处理下一个
                logger.error("处理当前品{}加车操作失败，原因为：{}", vo.getMpId(), e);
                continue;
            }

        }
    }

    /**
     * @param input              加车参数
     * @param merchantProductMap 组合套餐商品
     */
    private void buildCombineInput(AddItemInputVO input, Map<Long, MerchantProductDTO> merchantProductMap) {
        // Plain products, either absent from the lookup or without child products, return with the
        // request unchanged and no sku list.
        MerchantProductDTO merchantProductDTO = merchantProductMap.get(input.getMpId());
        if (Objects.isNull(merchantProductDTO) || CollectionUtils.isEmpty(merchantProductDTO.getChildProducts())) {
            return;
        }

        CartOperationVO cartOperationVO = new CartOperationVO();
        // The main line carries isMain 1 and each child carries isMain 0; all of them are tagged
        // with the COMBINE purchase type.
        cartOperationVO.setIsMain(1);
        cartOperationVO.setItemType(PurchaseTypes.COMBINE.getValue());
        cartOperationVO.setStoreId(input.getStoreId());
        cartOperationVO.setMpId(input.getMpId());
        cartOperationVO.setNum(input.getNum());

        List<CartOperationVO> childItems = new ArrayList<>();
        for (MerchantProductDTO childProduct : merchantProductDTO.getChildProducts()) {
            CartOperationVO childCartOperationVO = new CartOperationVO();
            childCartOperationVO.setIsMain(0);
            childCartOperationVO.setItemType(PurchaseTypes.COMBINE.getValue());
            childCartOperationVO.setGroupId(childProduct.getGroupId());
            childCartOperationVO.setMpId(childProduct.getMpId());
            // A child's quantity is the parent quantity times the child's product count; for
            // example, 2 packages of a combination with productNum 3 give a child quantity of 6.
            childCartOperationVO.setNum(Checkouts.of().multiply(input.getNum(), childProduct.getProductNum()).get().intValue());
            // 统一处理处方信息
            if (Objects.nonNull(input.getPrescriptionInfoVO())) {
                childCartOperationVO.setPrescriptionInfoVO(input.getPrescriptionInfoVO());
            }
            childItems.add(childCartOperationVO);
        }
        cartOperationVO.setChildItems(childItems);
        // 处理处方信息
        if (Objects.nonNull(input.getPrescriptionInfoVO())) {
            cartOperationVO.setPrescriptionInfoVO(input.getPrescriptionInfoVO());
        }
        List<CartOperationVO> skus = new ArrayList<>();
        skus.add(cartOperationVO);
        // The request's sku list is replaced by a single main entry that holds every child line.
        input.setSkus(skus);
    }

    /**
     * @Description : 构建投递到消息中心的处方消息
     */
    private EventBean buildMessageCenter(PrescriptionInfoTransferDTO prescriptionInfoTransferDTO, List<PrescriptionInfoPO> prescriptionInfoList) {
        // The event is built from the first local row only. It carries fixed business id 1, the
        // order's channel, and parameters taken from that row's interview info.
        EventBean eventBean = new EventBean();
        eventBean.setBusinessId(1);
        eventBean.setNodeCode(MSG_CENTER_SEND_NODE_NAME);
        List<EventInner> list = new ArrayList<>();
        EventInner eventInner = new EventInner();
        Map<String, String> valStrMap = new HashMap<>();
        /***
         * 咱们本地有的
         */
        String orderCode = prescriptionInfoTransferDTO.getOrderCode();
        PrescriptionInfoPO prescriptionInfoParam = new PrescriptionInfoPO();
        prescriptionInfoParam.setPrescriptionSerialNo(orderCode);
        logger.info("PrescriptionStatusChangeListener:组件消息入参查询本地处方信息：{}", JSON.toJSONString(prescriptionInfoParam));
        // Rows are loaded again by the same order code instead of using the list passed in; an
        // empty result returns null, which makes handleMessage stop.
        List<PrescriptionInfoPO> prescriptionInfoPOList = prescriptionInfoManage.selectByCondition(prescriptionInfoParam);
        logger.info("PrescriptionStatusChangeListener:组件消息入参查询本地处方信息结果：{}", JSON.toJSONString(prescriptionInfoPOList));
        if (CollectionUtils.isEmpty(prescriptionInfoPOList)) {
            return null;
        }
        PrescriptionInfoPO prescriptionInfo = prescriptionInfoPOList.get(0);
        String prescriptionChannelCode = Objects.isNull(prescriptionInfo) ? null : prescriptionInfo.getChannelCode();
        /**
         * 消息中心的渠道设置为处方下单的渠道
         */
        eventBean.setChannelCode(prescriptionChannelCode);
        // The stored interview info JSON is the base of the event parameters. The status
        // description, order code, store, product, quantity and center code are then added on top
        // of it, replacing any keys with the same names.
        String interviewInfo = prescriptionInfo.getInterviewInfo();
        JsonBinder jsonBinder = JsonBinder.getNonEmptyBinder();
        HashMap map = jsonBinder.fromJson(interviewInfo, HashMap.class);
        map.put("prescriptionProgressDesc", prescriptionInfoTransferDTO.getPrescriptionProgressDesc());
        map.put("orderCode", prescriptionInfo.getPrescriptionSerialNo());

        /**
         * 根据门店查询渠道编码，再根据渠道编码查询渠道的业务模式
         */
        //查询前端门店的业务模式
        InputDTO<StoreOrgInfoInDtoRequest> inputDTO = new InputDTO<>();
        // Same company id as the one addItemIntoCart puts on SystemContext.
        inputDTO.setCompanyId(2915l);
        StoreOrgInfoInDtoRequest request = new StoreOrgInfoInDtoRequest();
        request.setStoreId(prescriptionInfo.getStoreId());
        inputDTO.setData(request);
        logger.info("PrescriptionStatusChangeListener:查询店铺详情入参：{}", JSON.toJSONString(inputDTO));
        // The store's channel code is resolved first, and the channel service then gives that
        // channel's business mode.
        OutputDTO<StoreOrgInfoOutDtoResponse> storeOrgDetailById = storeService.getStoreOrgDetailById(inputDTO);
        logger.info("PrescriptionStatusChangeListener:查询店铺详情结果：{}", JSON.toJSONString(storeOrgDetailById));

        // If the store lookup returns nothing, storeBusinessModel is left out of the parameters
        // while the rest of the event is still built.
        if (!Objects.isNull(storeOrgDetailById) && !Objects.isNull(storeOrgDetailById.getData())) {
            StoreOrgInfoOutDtoResponse storeInfo = storeOrgDetailById.getData();
            String channelCode = storeInfo.getChannelCode();
            /**
             * 渠道编码查询渠道信息
             */
            InputDTO<ChannelQuerySystemChannelsRequest> systemChannelInputDTO = new InputDTO<>();
            ChannelQuerySystemChannelsRequest channelQueryChannelRequest = new ChannelQuerySystemChannelsRequest();
            List<String> channelCodeList = new ArrayList<>();
            channelCodeList.add(channelCode);
            channelQueryChannelRequest.setChannelCodes(channelCodeList);
            systemChannelInputDTO.setData(channelQueryChannelRequest);
            logger.info("PrescriptionStatusChangeListener:调用渠道中心查询渠道详情入参{}", JSON.toJSONString(systemChannelInputDTO));
            OutputDTO<ChannelQuerySystemChannelsResponse> outputDTO = channelService.querySystemChannel(systemChannelInputDTO);
            logger.info("PrescriptionStatusChangeListener:调用渠道中心查询渠道详情返回结果{}", JSON.toJSONString(outputDTO));
            // The mode stays empty when the channel query returns no channels, which yields a
            // model of "0".
            String channelMode = "";
            if (!Objects.isNull(outputDTO) && !Objects.isNull(outputDTO.getData()) && CollectionUtil.isNotEmpty(outputDTO.getData().getChannels())) {
                ChannelQuerySystemChannelsResponse channelResponse = outputDTO.getData();
                /**
                 *  获取渠道对应的业务模式
                 */
                Map<String, ChannelQuerySystemChannelsResponse.SystemChannelDTO> channelDTOMap = channelResponse.getChannels().stream().collect(Collectors.toMap(ChannelQuerySystemChannelsResponse.SystemChannelDTO::getChannelCode, Function.identity()));
                // The returned channels are indexed by code, and the store's own channel is picked
                // from them to read its mode.
                channelMode = channelDTOMap.get(channelCode).getChannelMode();
            }
            // Mode "O+O" or "O2O" gives storeBusinessModel "1"; any other mode, including empty,
            // gives "0".
            Integer storeBusinessModel = ("O+O".equals(channelMode)||"O2O".equals(channelMode)) ? 1 : 0;
            map.put("storeBusinessModel", storeBusinessModel.toString());
        }
        // These parameters are sent as strings. A null storeId or mpId on the first row makes
        // toString throw, and no event is built. A null mpNum leaves "num" out of the event.
        map.put("storeId", prescriptionInfo.getStoreId().toString());
        map.put("mpId", prescriptionInfo.getMpId().toString());
        if (Objects.nonNull(prescriptionInfo.getMpNum())) {
            map.put("num", prescriptionInfo.getMpNum().toString());
        }
        // The prescription-center code comes from the message, not from the local row.
        map.put("prescriptionCenterNo", prescriptionInfoTransferDTO.getCfzxPrescriptionCode());
        eventInner.setParams(map);
        eventInner.setUserId(prescriptionInfo.getUserId());
        eventInner.setUserType(5);
        // The order code is the event's business tag, so every event for one order carries the
        // same tag.
        eventInner.setBusinessTag(prescriptionInfoTransferDTO.getOrderCode());
        list.add(eventInner);
        eventBean.setInnerList(list);
        return eventBean;
    }


}
