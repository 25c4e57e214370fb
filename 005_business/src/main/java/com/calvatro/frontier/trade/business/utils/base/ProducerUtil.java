/*
 * Sends objects as JSON messages to MQ topics, keeping one Producer per topic code in a concurrent
 * map together with the time it was last used. sendMq refreshes or recreates the topic's producer
 * inside an atomic compute, then sends synchronously. Send failures are logged and turned into a
 * null result. A JVM shutdown hook closes every cached producer.
 */
package com.calvatro.frontier.trade.business.utils.base;

import com.alibaba.fastjson.JSON;
import com.google.common.collect.Maps;
import com.calvatro.exception.factory.OdyExceptionFactory;
import com.calvatro.frontier.trade.constant.ProducerMqTopicEnum;
import com.calvatro.mq.common.ProtocolType;
import com.calvatro.mq.common.inner.exceptions.SendFailedException;
import com.calvatro.mq.common.message.Destination;
import com.calvatro.mq.producer.Producer;
import com.calvatro.mq.producer.ProducerConfig;
import com.calvatro.mq.producer.SendMode;
import com.calvatro.mq.producer.impl.ProducerFactoryImpl;

import java.util.Map;

import org.apache.commons.lang3.tuple.Pair;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 发送消息到MQ--辅助类
 */
public class ProducerUtil {

    private final static Logger logger = LoggerFactory.getLogger(ProducerUtil.class);
    /**
     * Ten minutes in milliseconds; a producer unused for longer is replaced on its next use.
     */
    private final static long TIMEOUT = 600_000L;

    /**
     * Maps topic code to a pair of last-use time (left) and producer (right).
     */
    private static Map<String, Pair<Long, Producer>> producerMap = Maps.newConcurrentMap();

    static {
        Runtime.getRuntime().addShutdownHook(new Thread(() -> {
            if (!producerMap.isEmpty()) {
                for (Pair<Long, Producer> pair : producerMap.values()) {
                    pair.getRight().close();
                }
                producerMap.clear();
            }
        }));
    }

    /**
     * Static-only utility; not meant to be instantiated.
     */
    private ProducerUtil() {}

    /**
     * 发送消息到MQ
     *
     * @param topic      生产者通道
     * @param messageObj 消息实体
     * @return 返回发送结果
     */
    public static String sendMq(final ProducerMqTopicEnum topic, final Object messageObj) {

        // Built on every call but used only when a new producer has to be created.
        ProducerConfig config = new ProducerConfig();
        config.setSyncRetryTimes(5);
        config.setThreadPoolSize(1);
        config.setMode(SendMode.SYNC_MODE);

        // Guava's concurrent map makes compute atomic per key, so concurrent first sends to one
        // topic create a single producer. The timestamp is refreshed on every send, so only a
        // producer idle for over TIMEOUT is closed and recreated.
        Pair<Long, Producer> pair = producerMap.compute(topic.getCode(), (k, v) -> {
            long now = System.currentTimeMillis();
            if (v != null) {
                long ctime = v.getLeft();
                if (now - ctime > TIMEOUT) {// 超时关闭
                    v.getRight().close();
                    return Pair.of(now, ProducerFactoryImpl.getInstance().createProducer(Destination.topic(k), config));
                } else {
                    return Pair.of(now, v.getRight());
                }
            }
            return Pair.of(now, ProducerFactoryImpl.getInstance().createProducer(Destination.topic(k), config));
        });

        logger.debug("MQ消息-topic:" + topic + "开始生产，消息内容：" + JSON.toJSONString(messageObj));
        String result = null;
        try {
            result = pair.getRight().sendMessage(messageObj, ProtocolType.JSON);
        } catch (SendFailedException e) {//消息发送失败
            OdyExceptionFactory.log(e);
            logger.error("MQ消息-topic:" + topic + "生产失败，消息内容：" + JSON.toJSONString(messageObj), e);
        }
        logger.debug("MQ消息-topic:" + topic + "生产成功，消息内容：" + JSON.toJSONString(messageObj) + ",返回结果：" + result);
        return result;
    }

}
