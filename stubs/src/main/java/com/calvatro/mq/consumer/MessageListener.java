// Stand-in for the platform MQ client's listener callback.
package com.calvatro.mq.consumer;

import com.calvatro.mq.common.message.Message;

public interface MessageListener {
    void onMessage(Message message);
}
