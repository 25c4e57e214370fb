// Stand-in for the platform MQ client's consumer acknowledge modes.
package com.calvatro.mq.common.consumer;

public enum ConsumerType {
    AUTO_ACKNOWLEDGE, CLIENT_ACKNOWLEDGE
}
