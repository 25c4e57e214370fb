// Stand-in for the platform MQ client's consumer factory: consumers of the in-memory broker.
package com.calvatro.mq.consumer.impl;

import com.calvatro.mq.common.message.Destination;
import com.calvatro.mq.common.message.Message;
import com.calvatro.mq.consumer.Consumer;
import com.calvatro.mq.consumer.ConsumerConfig;
import com.calvatro.mq.consumer.ConsumerFactory;
import com.calvatro.mq.consumer.MessageListener;
import com.calvatro.mq.local.LocalBroker;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

public class ConsumerFactoryImpl implements ConsumerFactory {
    private static final Logger LOG = LoggerFactory.getLogger(ConsumerFactoryImpl.class);
    private static final ConsumerFactoryImpl INSTANCE = new ConsumerFactoryImpl();

    public static ConsumerFactoryImpl getInstance() {
        return INSTANCE;
    }

    @Override
    public Consumer createLocalConsumer(Destination destination, String consumerName, ConsumerConfig config) {
        return new LocalConsumer(destination.getName(), consumerName, config == null ? new ConsumerConfig() : config);
    }

    /** A consumer that handles its topic's messages on its own thread pool. */
    public static class LocalConsumer implements Consumer {
        private final String topic;
        private final String name;
        private final ConsumerConfig config;
        private volatile MessageListener listener;
        private volatile ExecutorService executor;

        LocalConsumer(String topic, String name, ConsumerConfig config) {
            this.topic = topic;
            this.name = name;
            this.config = config;
        }

        @Override
        public void setListener(MessageListener listener) {
            this.listener = listener;
        }

        @Override
        public synchronized void start() {
            if (executor == null) {
                executor = Executors.newFixedThreadPool(Math.max(1, config.getThreadPoolSize()), r -> {
                    Thread t = new Thread(r, "mq-" + name);
                    t.setDaemon(true);
                    return t;
                });
                LocalBroker.subscribe(topic, this);
            }
        }

        @Override
        public synchronized void close() {
            if (executor != null) {
                LocalBroker.unsubscribe(topic, this);
                executor.shutdown();
                executor = null;
            }
        }

        public Future<?> deliver(Message message) {
            ExecutorService ex = executor;
            MessageListener l = listener;
            if (ex == null || l == null) {
                return null;
            }
            return ex.submit(() -> {
                try {
                    l.onMessage(message);
                } catch (RuntimeException e) {
                    LOG.error("mq consumer {} failed on message {}", name, message.getMessageId(), e);
                    throw e;
                }
            });
        }

        public String getTopic() {
            return topic;
        }

        public String getName() {
            return name;
        }
    }
}
