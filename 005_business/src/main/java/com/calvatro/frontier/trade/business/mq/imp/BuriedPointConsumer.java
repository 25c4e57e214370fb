/*
 * Listens on a message-queue topic for order events and sends them as tracked events through the
 * Sensors Analytics Java SDK. On Spring startup it gets its consumer from ConsumerUtil, attaches a
 * listener and starts it, and on shutdown it closes the consumer. The listener parses each
 * message's JSON content into a map and picks a builder by its code field: order created, payment
 * succeeded or refund succeeded. The built request is passed to collectEvent. The payment and
 * refund builders fetch details through OrderRemoteService, while the order builder reads
 * everything from the message.
 */
package com.calvatro.frontier.trade.business.mq.imp;

import com.alibaba.fastjson.JSON;
import com.calvatro.frontier.trade.business.mq.common.ConsumerUtil;
import com.calvatro.frontier.trade.business.mq.common.MqConsumerTopEnum;
import com.calvatro.frontier.trade.business.mq.common.MqProduceTopEnum;
import com.calvatro.frontier.trade.business.remote.OrderRemoteService;
import com.calvatro.frontier.trade.enums.SensorsDataEventEnum;
import com.calvatro.frontier.trade.facade.order.inputDTO.CreateSOMqDTO;
import com.calvatro.frontier.trade.facade.order.inputDTO.SoItemDTO;
import com.calvatro.frontier.trade.vo.mq.CollectorEventReq;
import com.calvatro.frontier.trade.vo.mq.SensorsBindRelationReq;
import com.calvatro.mq.common.message.Message;
import com.calvatro.mq.consumer.Consumer;
import com.calvatro.mq.consumer.MessageListener;
import com.sensorsdata.analytics.javasdk.SensorsAnalytics;
import com.sensorsdata.analytics.javasdk.consumer.BatchConsumer;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

import ody.soa.oms.response.GetOrderDetailResponse;
import ody.soa.oms.response.GetReturnOrderDetailResponse;
import ody.soa.oms.response.OrderItemDTO;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.DisposableBean;
import org.springframework.beans.factory.InitializingBean;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;

@Component
public class BuriedPointConsumer implements InitializingBean, DisposableBean {

    @Autowired
    private OrderRemoteService orderRemoteService;

    private Consumer consumer;
    /**
     * Volatile so that a client assigned under the lock is fully visible to threads that read it
     * on the unlocked fast path in getSensorsActiveCollector.
     */
    private volatile SensorsAnalytics sensorsAnalytics = null;
    private final Lock lock = new ReentrantLock();

    /**
     * Server URL for the SDK's batch consumer, read only when the client is first created.
     */
    @Value("${ddjk.sensorsData.serverurl}")
    private String sendingAddress;

    // 单次请求发送的数据条数
    private static final Integer BULK_SIZE = 1;
    // 内存中最大缓存consumer的数据条数
    private static final Integer MAX_CACHE_SIZE = 100;
    // 网络请求出错时,是否抛出异常
    private static final boolean THROW_EXCEPTION = false;


    private final Logger logger= LoggerFactory.getLogger(BuriedPointConsumer.class);

    @Override
    public void afterPropertiesSet(){
         // Runs after injection, so the listener can rely on orderRemoteService and
         // sendingAddress. The listener is attached before start is called.
         consumer = ConsumerUtil.getConsumer(MqProduceTopEnum.big_date_MQ, MqConsumerTopEnum.big_date_MQ);
         consumer.setListener(new MessageListener() {
            @Override
            public void onMessage(Message message) {
                logger.info("神测数据埋点入参：{}", JSON.toJSONString(message));
                CollectorEventReq collectorEventReq = new CollectorEventReq();
                // Parsing happens before the try, so content that is not a JSON object fails
                // outside the handler's catch.
                Map<String,Object> map=JSON.parseObject(message.getContent(), Map.class);
                try {
                    // A missing code field throws a NullPointerException here, and the catch below
                    // logs it.
                    String code = map.get("code").toString();
                    // An unrecognised code keeps the empty request built above, and its null event
                    // makes collectEvent return false without sending anything.
                    if(SensorsDataEventEnum.CREATE_ORDER.getCode().equals(code)) {
                        collectorEventReq = commodityOrder(map, message);
                    }
                    else if(SensorsDataEventEnum.PAY_SUCCESS.getCode().equals(code)) {
                        collectorEventReq = commodityPay(map, SensorsDataEventEnum.PAY_SUCCESS);
                    }
                    else if(SensorsDataEventEnum.REFUND_SUCCESS.getCode().equals(code)) {
                        collectorEventReq = commodityRefund(map);
                    }
                    collectEvent(collectorEventReq);
                }catch (Exception e){
                    e.printStackTrace();
                    logger.error("埋点报错,code:"+map.get("code"), e);
                }
            }
        });

        consumer.start();
    }

    @Override
    public void destroy() {
        consumer.close();
    }


    public Boolean sensorsBindRelation(SensorsBindRelationReq req){
        try {
            // Links the anonymous id to the login id. Any exception, including one thrown while
            // creating the client, is reported only as false.
            getSensorsActiveCollector().trackSignUp(req.getLoginId(),
                    req.getAnonymousId());
        } catch (Exception e) {
            return false;
        }
        return true;
    }

    /**
     * 双重检查加锁延迟创建
     * @return
     */
    private SensorsAnalytics getSensorsActiveCollector(){

        // Fast path: once the client exists, later calls skip the lock.
        if(sensorsAnalytics!=null){
            return sensorsAnalytics;
        }
            try{
                lock.lock();
                // Checked again under the lock, because another thread may have created the client
                // between the first check and acquiring the lock.
                if(null!=sensorsAnalytics){
                    return sensorsAnalytics;
                }
                // Built from the three constants above, and never replaced once set.
                sensorsAnalytics = new SensorsAnalytics(new BatchConsumer(sendingAddress, BULK_SIZE, MAX_CACHE_SIZE, THROW_EXCEPTION));
            }finally {
                lock.unlock();
            }
        return sensorsAnalytics;
    }

    /**
     * 收集埋点事件
     * @param req
     */
    public Boolean collectEvent(CollectorEventReq req){
        // Requests without an event, such as those for unrecognised codes, are rejected before any
        // SDK call.
        if(req.getEvent()==null){
            return false;
        }
        // Must run before track, so that an explicit event time is part of the properties sent.
        checkAndSetEventTime(req);
        logger.info("缓存神策埋点数据...req={},eventName={}",JSON.toJSONString(req),req.getEvent().getName());
        try {
            // Every builder passes the user id with suffix _1 and a login flag of true. A user id
            // of 42 is sent as 42_1.
            getSensorsActiveCollector().track(req.getDistinctIdStr(), req.getLoginFlag(), req.getEvent().getName(), req.getProperties());
        }catch (Exception e){
            e.printStackTrace();
            logger.error("发送缓存神策埋点数据失败..req={},eventName={},message={}",JSON.toJSONString(req),req.getEvent().getName(),e);
            return false;
        }
        return true;
    }


    private void checkAndSetEventTime(CollectorEventReq eventReq){
        //如果event事件时间
        if(eventReq.getTime()!=null)
            eventReq.getProperties().put("$time",eventReq.getTime());
    }

    /**
     * 商品下单
     */
    public CollectorEventReq  commodityOrder(Map map,Message message){
        // Builds the order-created event entirely from the message, without a remote lookup.
        SensorsBindRelationReq req = new SensorsBindRelationReq();
        // The input value arrives as a generic map, so it is written back to JSON and parsed into
        // CreateSOMqDTO.
        CreateSOMqDTO createSoDTO = JSON.parseObject(JSON.toJSONString(map.get("input")), CreateSOMqDTO.class);
        req.setLoginId(createSoDTO.getUserId()+"");
        CollectorEventReq collectorEventReq = new CollectorEventReq();
        collectorEventReq.setEvent(SensorsDataEventEnum.CREATE_ORDER);
        collectorEventReq.setDistinctIdStr(createSoDTO.getUserId()+"_1");
        collectorEventReq.setLoginFlag(true);
        Map<String,Object> map1 = new HashMap<>();
        map1.put("order_id",createSoDTO.getOrderCode());
        map1.put("order_amount",createSoDTO.getProductAmount());
        // Order time prefers the message's generation time and falls back to the current time when
        // that is null.
        if(message.getGeneratedTime()!=null){
            map1.put("order_time", message.getGeneratedTime());
        }else{
            map1.put("order_time", new Date());
        }
        // create_status is copied from the top level of the message, not from input.
        map1.put("create_status",map.get("create_status"));
        map1.put("order_type_id","1");
        map1.put("order_type_name","商品");
        String commodity_num="";
        String commodity_SKU_id= "";
        String commodity_channel_id = "";
        String commodity_common_name="";
        String commodity_name="";
        // Each field is built by appending the item value and a comma. For example, quantities 2
        // and 3 give "2,3,", and an empty item list leaves every field as an empty string.
        for(SoItemDTO item: createSoDTO.getOrderItemList()){
            commodity_num=commodity_num+item.getProductItemNum()+",";
            commodity_SKU_id=commodity_SKU_id+item.getCode()+",";
            commodity_channel_id=commodity_channel_id+item.getStoreMpId()+",";
            commodity_name=commodity_name+item.getProductCname()+",";
            commodity_common_name=commodity_common_name+item.getMedicalGeneralName()+",";
        }
        map1.put("commodity_numlist",commodity_num);
        map1.put("commodity_SKU_id",commodity_SKU_id);
        map1.put("commodity_channel_id",commodity_channel_id);
        map1.put("commodity_common_name",commodity_common_name);
        map1.put("commodity_name",commodity_name);
        collectorEventReq.setProperties(map1);
        return collectorEventReq;
    }

    public CollectorEventReq  commodityPay(Map map, SensorsDataEventEnum eventEnum){
        // Here input holds only the order code. Amount, payment time and items all come from
        // getOrderDetail, and an exception from that lookup reaches the listener's catch.
        String ordercode = map.get("input").toString();
        GetOrderDetailResponse orderDetailResponse=orderRemoteService.getOrderDetail(ordercode);
        SensorsBindRelationReq req = new SensorsBindRelationReq();
        req.setLoginId(orderDetailResponse.getUserId()+"");
        CollectorEventReq collectorEventReq = new CollectorEventReq();
        // The event is chosen by the caller; the listener passes PAY_SUCCESS.
        collectorEventReq.setEvent(eventEnum);
        collectorEventReq.setDistinctIdStr(orderDetailResponse.getUserId()+"_1");
        collectorEventReq.setLoginFlag(true);
        Map<String,Object> map1 = new HashMap<>();
        map1.put("order_id",ordercode);
        map1.put("order_amount",orderDetailResponse.getUserPayAmount());
        // Order time is the payment time from the order detail, not the message time.
        map1.put("order_time",orderDetailResponse.getPaymentTime());
        map1.put("pay_status",map.get("pay_status"));
        map1.put("order_type_id","1");
        map1.put("order_type_name","商品");
        String commodity_num="";
        String commodity_SKU_id= "";
        String commodity_channel_id = "";
        String commodity_common_name="";
        String commodity_name="";
        for(OrderItemDTO item: orderDetailResponse.getOrderItemList()){
            commodity_num=commodity_num+item.getItemQuantity()+",";
            commodity_SKU_id=commodity_SKU_id+item.getSkuCode()+",";
            commodity_channel_id=commodity_channel_id+item.getStoreSkuId()+",";
            // The two name variables are filled crosswise here and swapped back when stored below.
            commodity_name=commodity_name+item.getMedicalGeneralName()+",";
            commodity_common_name=commodity_common_name+item.getItemName()+",";
        }
        map1.put("commodity_numlist",commodity_num);
        map1.put("commodity_SKU_id",commodity_SKU_id);
        map1.put("commodity_channel_id",commodity_channel_id);
        // After the swap, commodity_name holds item names and commodity_common_name holds medical
        // general names.
        map1.put("commodity_name",commodity_common_name);
        map1.put("commodity_common_name",commodity_name);
        collectorEventReq.setProperties(map1);
        return collectorEventReq;
    }

    public CollectorEventReq  commodityRefund(Map map){
        // String.valueOf turns a missing input into the text "null". That text and the empty
        // string both send the lookup down the refundmentCode path.
        String returnCode = String.valueOf(map.get("input"));
        GetReturnOrderDetailResponse orderDetailResponse=new GetReturnOrderDetailResponse();
        if(returnCode==null||"".equals(returnCode)||"null".equals(returnCode))
        {
            // Passes an empty return code with the refundment code. A missing refundmentCode field
            // throws here.
            String refundmentCode=map.get("refundmentCode").toString();
            orderDetailResponse=orderRemoteService.getReturnOrderDetail("",refundmentCode);
        }
        else
        {
            // Passes the return code with an empty refundment code.
            orderDetailResponse=orderRemoteService.getReturnOrderDetail(returnCode,"");
        }

        // A null response is only logged and execution continues. The getData call below then
        // throws, and the listener's catch handles it.
        if(Objects.isNull(orderDetailResponse)){
            logger.error("查询soa返回为空");
        }

        logger.info("SOA返回结果："+JSON.toJSONString(orderDetailResponse));
        SensorsBindRelationReq req = new SensorsBindRelationReq();
        req.setLoginId(orderDetailResponse.getData().getUserID()+"");
        CollectorEventReq collectorEventReq = new CollectorEventReq();
        collectorEventReq.setEvent(SensorsDataEventEnum.REFUND_SUCCESS);
        collectorEventReq.setDistinctIdStr(orderDetailResponse.getData().getUserID()+"_1");
        collectorEventReq.setLoginFlag(true);
        Map<String,Object> map1 = new HashMap<>();
        // Order id, amount and time come from the return-order data rather than the message.
        map1.put("order_id",orderDetailResponse.getData().getOrderId());
        map1.put("order_amount",orderDetailResponse.getData().getOrderAmount());
        map1.put("order_time",orderDetailResponse.getData().getOrderTime());
        map1.put("order_type_id","1");
        map1.put("order_type_name","商品");
        String commodity_num="";
        String commodity_SKU_id= "";
        String commodity_channel_id = "";
        String commodity_common_name="";
        String commodity_name="";
        // Builds the same comma-terminated lists as the other builders, taking each value from the
        // returned items.
        for(GetReturnOrderDetailResponse.SoReturnItemDTO item: orderDetailResponse.getData().getSoReturnItemDTOList()){
            commodity_num=commodity_num+item.getCommodityNum()+",";
            commodity_SKU_id=commodity_SKU_id+item.getCommoditySKUId()+",";
            commodity_channel_id=commodity_channel_id+item.getCommodityChannelId()+",";
            commodity_name=commodity_name+item.getCommodityName()+",";
            commodity_common_name=commodity_common_name+item.getCommodityCommonName()+",";
        }
        map1.put("commodity_numlist",commodity_num);
        map1.put("commodity_SKU_id",commodity_SKU_id);
        map1.put("commodity_channel_id",commodity_channel_id);
        map1.put("commodity_common_name",commodity_common_name);
        map1.put("commodity_name",commodity_name);
        collectorEventReq.setProperties(map1);
        return collectorEventReq;
    }


}
