/*
 * Publishes a map as a JSON message to a topic through a producer obtained from the
 * ProducerFactoryImpl singleton on each call. The producer config is built per call: five
 * synchronous retries, a thread pool clamped to 1..MAX_POOL_SIZE, and asynchronous mode unless a
 * mode is given. A failed send is logged, then either turned into a business exception or reported
 * as a null result.
 */
package com.calvatro.frontier.global.utils;

import com.alibaba.fastjson.JSONObject;
import com.calvatro.exception.factory.OdyExceptionFactory;
import com.calvatro.mq.common.ProtocolType;
import com.calvatro.mq.common.inner.exceptions.SendFailedException;
import com.calvatro.mq.common.message.Destination;
import com.calvatro.mq.producer.Producer;
import com.calvatro.mq.producer.ProducerConfig;
import com.calvatro.mq.producer.SendMode;
import com.calvatro.mq.producer.impl.ProducerFactoryImpl;

import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

class GlobalOMQUtils {

    private static Logger logger = LoggerFactory.getLogger(GlobalOMQUtils.class);
    /**
     * 最多使用20个发送线程
     */
    public static final int MAX_POOL_SIZE = 20;

    /**
     * 对于mode 如果不传参数, 默认是异步发送
     *
     * @param topic
     * @param messageObject
     * @param sendMode
     * @param threadPoolSize
     * @return
     */
    public static String sendMessage(String topic, Map<String, String> messageObject, SendMode sendMode, Integer threadPoolSize, boolean ignoreError) {
        ProducerFactoryImpl producerFactoryImpl = ProducerFactoryImpl.getInstance();

        ProducerConfig config = new ProducerConfig();
        config.setSyncRetryTimes(5);
        // Clamps the pool size: null or 0 gives 1, 50 gives 20, and 8 stays 8.
        if (threadPoolSize == null || threadPoolSize < 1) {
            threadPoolSize = 1;
        } else if (threadPoolSize > MAX_POOL_SIZE) {
            threadPoolSize = MAX_POOL_SIZE;
        }
        config.setThreadPoolSize(threadPoolSize);  // 默认的线程数
        config.setMode(sendMode == null ? SendMode.ASYNC_MODE : sendMode);  // 默认的发送模式

        Producer producer = producerFactoryImpl.createProducer(Destination.topic(topic), config);
        try {
            // The guard skips serializing the message to JSON when info logging is off.
            if (logger.isInfoEnabled()) {
                logger.info("sending omq message {}", JSONObject.toJSONString(messageObject));
            }
            return producer.sendMessage(messageObject, ProtocolType.JSON);
        } catch (SendFailedException e) {
            logger.error("create omq message error for message {}", JSONObject.toJSONString(messageObject), e);
            // When ignoreError is true the caller gets null instead of the producer's result
            // string, so callers that pass true must handle null.
            if (!ignoreError) {
                throw OdyExceptionFactory.businessException(e, "040027");
            }
            return null;
        }
    }

}
