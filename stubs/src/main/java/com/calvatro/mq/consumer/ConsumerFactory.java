// Stand-in for the platform MQ client's consumer factory.
package com.calvatro.mq.consumer;

import com.calvatro.mq.common.message.Destination;

public interface ConsumerFactory {
    Consumer createLocalConsumer(Destination destination, String consumerName, ConsumerConfig config);
}
