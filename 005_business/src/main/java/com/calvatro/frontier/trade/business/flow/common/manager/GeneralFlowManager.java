/*
 * Runs a flow synchronously over a GeneralContext, handing the context to the flow engine under
 * the parameter key "input" and tagging the run with a freshly generated code used in the debug
 * logs.
 */
package com.calvatro.frontier.trade.business.flow.common.manager;

import com.alibaba.fastjson.JSON;
import com.calvatro.architecture.oseq.client.SEQUtil;
import com.calvatro.exception.factory.OdyExceptionFactory;
import com.calvatro.frontier.trade.business.flow.Flow;
import com.calvatro.frontier.trade.po.general.GeneralContext;
import com.calvatro.util.flow.FlowIn;
import com.calvatro.util.flow.FlowManager;

import java.util.Map;

import javax.annotation.Resource;

import org.apache.curator.shaded.com.google.common.collect.Maps;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component
public class GeneralFlowManager {

    private static final Logger logger = LoggerFactory.getLogger(GeneralFlowManager.class);
    @Resource
    private FlowManager flowManager;

    public void start(GeneralContext context, Flow flow) throws Exception {
        try {
            Map<String, Object> param = Maps.newHashMap();
            param.put("input", context);
            // A new code per call lets log lines of concurrent runs of the same flow be told
            // apart.
            String flowCode = String.valueOf(SEQUtil.getUUID());
            if (logger.isDebugEnabled()) {
                // The context is serialized to JSON only when debug logging is on, so that cost is
                // skipped otherwise.
                logger.debug("调用流程：{}，流程Code：{}, 流程开始-上下文：{}", flow, flowCode, JSON.toJSONString(context));
            }
            FlowIn in = new FlowIn(flowCode, flow, false);
            in.setData(param);
            in.setRunData(false);
            in.setThrowError(true);
            flowManager.startFlowSync(in);
            if (logger.isDebugEnabled()) {
                logger.debug("调用流程：{}，流程Code：{}, 流程结束-上下文：{}", flow, flowCode, JSON.toJSONString(context));
            }
        } catch (Exception e) {
            // The exception is logged and then rethrown unchanged, so the caller still sees the
            // failure.
            OdyExceptionFactory.log(e);
            throw e;
        }
    }
}
