// Stand-in for the platform MQ client's message protocol choice.
package com.calvatro.mq.common;

public enum ProtocolType {
    JSON
}
