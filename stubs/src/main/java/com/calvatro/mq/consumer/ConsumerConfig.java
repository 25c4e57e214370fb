// Stand-in for the platform MQ client's consumer settings.
package com.calvatro.mq.consumer;

import com.calvatro.mq.common.consumer.ConsumerType;

public class ConsumerConfig {
    private ConsumerType consumerType = ConsumerType.AUTO_ACKNOWLEDGE;
    private int threadPoolSize = 1;

    public ConsumerType getConsumerType() {
        return consumerType;
    }

    public void setConsumerType(ConsumerType consumerType) {
        this.consumerType = consumerType;
    }

    public int getThreadPoolSize() {
        return threadPoolSize;
    }

    public void setThreadPoolSize(int threadPoolSize) {
        this.threadPoolSize = threadPoolSize;
    }
}
