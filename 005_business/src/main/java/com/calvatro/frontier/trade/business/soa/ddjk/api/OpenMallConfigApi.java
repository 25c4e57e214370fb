/*
 * Declares a Feign client that reads and edits mall configuration on the frontier-trade-web
 * service. Both calls send an OpenMallConfigPO as the JSON body of a POST.
 */
package com.calvatro.frontier.trade.business.soa.ddjk.api;

import com.calvatro.frontier.trade.po.OpenMallConfigPO;
import com.calvatro.project.model.vo.ObjectResult;

import java.util.List;

import javax.validation.Valid;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * The path prefix is joined to each mapping, so calls go to /open/mall/config/queryConfig and
 * /open/mall/config/editConfig. No fallback is declared, so failed calls surface to the caller.
 */
@FeignClient(name = "frontier-trade-web", path = "/open/mall/config")
public interface OpenMallConfigApi {
    /**
     * 查询商城配置信息
     *
     * @param openMallConfigPOParam
     * @return
     */
    @PostMapping("/queryConfig")
    ObjectResult<List<OpenMallConfigPO>> queryOpenMallConfig(@RequestBody @Valid OpenMallConfigPO openMallConfigPOParam);

    /**
     * 编辑商城配置信息
     *
     * @param openMallConfigPOParam
     * @return
     */
    @PostMapping("/editConfig")
    ObjectResult editOpenMallConfig(@RequestBody @Valid OpenMallConfigPO openMallConfigPOParam);

}
