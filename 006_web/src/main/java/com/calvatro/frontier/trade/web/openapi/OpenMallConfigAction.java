/*
 * Exposes the open-mall configuration under /open/mall/config as JSON by implementing
 * OpenMallConfigApi. Both handlers log their input as JSON and delegate to OpenMallConfigManage,
 * which does the actual query or update. RefreshScope lets the bean be rebuilt when Spring Cloud
 * configuration is refreshed.
 */
package com.calvatro.frontier.trade.web.openapi;

import com.alibaba.fastjson.JSONObject;
import com.calvatro.frontier.trade.business.soa.ddjk.api.OpenMallConfigApi;
import com.calvatro.frontier.trade.business.write.manage.OpenMallConfigManage;
import com.calvatro.frontier.trade.po.OpenMallConfigPO;
import com.calvatro.project.model.vo.ObjectResult;

import java.util.HashMap;
import java.util.List;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.cloud.context.config.annotation.RefreshScope;
import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RequestMapping(value = "/open/mall/config", produces = "application/json")
@Validated
@RefreshScope
@RestController
public class OpenMallConfigAction implements OpenMallConfigApi {

    @Resource
    private OpenMallConfigManage openMallConfigManage;

    public static final Logger logger = LoggerFactory.getLogger(OpenMallConfigAction.class);

    @Override
    public ObjectResult<List<OpenMallConfigPO>> queryOpenMallConfig(OpenMallConfigPO input) {
        // The same PO type serves as the filter for the query, and the matching records are
        // returned wrapped in an ok result.
        logger.info("查询openMallConfig配置,入参:{}", JSONObject.toJSON(input));
        List<OpenMallConfigPO> list =openMallConfigManage.queryOpenMallConfig(input);
        return ObjectResult.ok(list);
    }

    @Override
    public ObjectResult editOpenMallConfig(OpenMallConfigPO input) {
        logger.info("更新openMallConfig配置,入参:{}",JSONObject.toJSON(input));
        openMallConfigManage.editOpenMallConfig(input);
        // The payload is an empty map, so callers receive no updated record and must query again
        // to see the change.
        return ObjectResult.ok(new HashMap<>());
    }


}
