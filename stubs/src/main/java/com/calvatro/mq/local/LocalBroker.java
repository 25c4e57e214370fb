// Stand-in for the MQ broker: an in-memory broker delivering each topic's messages to the started consumers of that topic.
package com.calvatro.mq.local;

import com.calvatro.mq.common.message.Message;
import com.calvatro.mq.consumer.impl.ConsumerFactoryImpl;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

public final class LocalBroker {
    private static final Logger LOG = LoggerFactory.getLogger(LocalBroker.class);
    private static final Map<String, List<ConsumerFactoryImpl.LocalConsumer>> SUBSCRIBERS = new ConcurrentHashMap<>();

    private LocalBroker() {
    }

    public static void subscribe(String topic, ConsumerFactoryImpl.LocalConsumer consumer) {
        SUBSCRIBERS.computeIfAbsent(topic, k -> new CopyOnWriteArrayList<>()).add(consumer);
    }

    public static void unsubscribe(String topic, ConsumerFactoryImpl.LocalConsumer consumer) {
        List<ConsumerFactoryImpl.LocalConsumer> list = SUBSCRIBERS.get(topic);
        if (list != null) {
            list.remove(consumer);
        }
    }

    /** Publishes the content to every started consumer of the topic; returns the message id. */
    public static String publish(String topic, String content) {
        return publish(topic, content, false);
    }

    /**
     * Publishes the content; with wait set, returns only when every consumer has handled it and rethrows
     * the first listener failure.
     */
    public static String publish(String topic, String content, boolean wait) {
        Message message = new Message(topic, content);
        List<Future<?>> futures = new ArrayList<>();
        for (ConsumerFactoryImpl.LocalConsumer consumer : SUBSCRIBERS.getOrDefault(topic, new ArrayList<>())) {
            Future<?> f = consumer.deliver(message);
            if (f != null) {
                futures.add(f);
            }
        }
        LOG.debug("mq topic {} message {} delivered to {} consumer(s)", topic, message.getMessageId(), futures.size());
        if (wait) {
            for (Future<?> f : futures) {
                try {
                    f.get();
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                } catch (ExecutionException e) {
                    Throwable c = e.getCause();
                    throw c instanceof RuntimeException ? (RuntimeException) c : new IllegalStateException(c);
                }
            }
        }
        return message.getMessageId();
    }

    /** Number of started consumers of a topic. */
    public static int consumerCount(String topic) {
        return SUBSCRIBERS.getOrDefault(topic, new ArrayList<>()).size();
    }
}
