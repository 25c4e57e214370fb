/*
 * Builds message-queue consumers and caches them under a key made from a producer topic code and a
 * consumer topic code. A repeated request for the same pair returns the cached consumer. A new
 * pair creates a local topic consumer with client acknowledgement and a ten-thread pool.
 */
package com.calvatro.frontier.trade.business.mq.common;

import com.calvatro.mq.common.consumer.ConsumerType;
import com.calvatro.mq.common.message.Destination;
import com.calvatro.mq.consumer.Consumer;
import com.calvatro.mq.consumer.ConsumerConfig;
import com.calvatro.mq.consumer.ConsumerFactory;
import com.calvatro.mq.consumer.impl.ConsumerFactoryImpl;

import java.util.HashMap;
import java.util.Map;

public class ConsumerUtil {
	private ConsumerUtil() {
		/**
		 * 禁止实例化
		 */
	}

	private static Map<String, Consumer> consumerMap = new HashMap<>();

	public static Consumer getConsumer(MqProduceTopEnum produceTopic, MqConsumerTopEnum consumerTopic) {
		ConsumerFactory consumerFactory = ConsumerFactoryImpl.getInstance();
		ConsumerConfig config = new ConsumerConfig();
		config.setConsumerType(ConsumerType.CLIENT_ACKNOWLEDGE);
		// 线程池大小，来控制每个consumer的处理能力
		config.setThreadPoolSize(10);
		// Joins the two codes with a hyphen, so codes A and B give the key A-B. Only the producer
		// code names the subscribed topic, while the consumer code is passed as the subscription
		// name.
		String key = produceTopic.getCode()+"-"+consumerTopic.getCode();
		Consumer consumer = consumerMap.get(key);
		if (consumer == null) {
			consumer = consumerFactory.createLocalConsumer(Destination.topic(produceTopic.getCode()), consumerTopic.getCode(), config);
			consumerMap.put(key, consumer);
		}
		return consumer;
	}

}
