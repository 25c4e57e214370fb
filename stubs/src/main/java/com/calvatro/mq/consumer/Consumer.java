// Stand-in for the platform MQ client's consumer of one topic.
package com.calvatro.mq.consumer;

public interface Consumer {
    void setListener(MessageListener listener);

    void start();

    void close();
}
