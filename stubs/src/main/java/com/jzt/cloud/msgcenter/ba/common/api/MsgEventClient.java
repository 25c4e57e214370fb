// Stand-in for the message centre's Feign client: pushes an event to the msgcenter service (an HTTP stand-in here).
package com.jzt.cloud.msgcenter.ba.common.api;

import com.jzt.cloud.msgcenter.ba.common.model.dto.bean.EventBean;
import com.jzt.cloud.msgcenter.ba.common.model.dto.bean.EventResult;
import com.jzt.cloud.msgcenter.ba.common.model.dto.common.Result;
import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

@FeignClient(name = "msgcenter", contextId = "msgEventClient", url = "${spring.cloud.discovery.client.simple.instances.msgcenter[0].uri:}")
public interface MsgEventClient {
    @PostMapping("/msgcenter/event/push")
    Result<EventResult> eventPush(@RequestBody EventBean eventBean);
}
