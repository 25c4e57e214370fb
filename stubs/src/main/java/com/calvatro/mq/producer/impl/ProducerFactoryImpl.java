// Stand-in for the platform MQ client's producer factory: producers publishing JSON to the in-memory broker.
package com.calvatro.mq.producer.impl;

import com.alibaba.fastjson.JSON;
import com.calvatro.mq.common.ProtocolType;
import com.calvatro.mq.common.inner.exceptions.SendFailedException;
import com.calvatro.mq.common.message.Destination;
import com.calvatro.mq.local.LocalBroker;
import com.calvatro.mq.producer.Producer;
import com.calvatro.mq.producer.ProducerConfig;

public class ProducerFactoryImpl {
    private static final ProducerFactoryImpl INSTANCE = new ProducerFactoryImpl();

    public static ProducerFactoryImpl getInstance() {
        return INSTANCE;
    }

    public Producer createProducer(Destination destination, ProducerConfig config) {
        final String topic = destination.getName();
        
        return new Producer() {
            private volatile boolean closed;

            @Override
            public String sendMessage(Object message, ProtocolType protocolType) throws SendFailedException {
                if (closed) {
                    throw new SendFailedException("producer of " + topic + " is closed");
                }
                String content = message instanceof String ? (String) message : JSON.toJSONString(message);
                return LocalBroker.publish(topic, content);
            }

            @Override
            public void close() {
                closed = true;
            }
        };
    }
}
