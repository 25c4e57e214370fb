// Stand-in for the platform MQ client's producer of one topic.
package com.calvatro.mq.producer;

import com.calvatro.mq.common.ProtocolType;
import com.calvatro.mq.common.inner.exceptions.SendFailedException;

public interface Producer {
    /** Sends the object serialized in the protocol; returns the message id. */
    String sendMessage(Object message, ProtocolType protocolType) throws SendFailedException;

    void close();
}
