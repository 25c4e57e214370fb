// Stand-in for the platform's operation-log collector: publishes each OPLog as JSON to the in-memory broker's oplog topic.
package com.calvatro.mq.producer;

import com.alibaba.fastjson.JSON;
import com.calvatro.architecture.caddy.trace.log.OPLog;
import com.calvatro.mq.local.LocalBroker;

import java.util.concurrent.CompletableFuture;

public class LogCollectionUtil {
    public static final String OPLOG_TOPIC = "oplog";
    private static final LogCollectionUtil INSTANCE = new LogCollectionUtil();

    public static LogCollectionUtil getInstances(boolean sync) {
        return INSTANCE;
    }

    public void asyncBatchSendOPLog(OPLog opLog) {
        String json = JSON.toJSONString(opLog);
        CompletableFuture.runAsync(() -> LocalBroker.publish(OPLOG_TOPIC, json));
    }
}
