/*
 * Serves three POST endpoints under /purchaseRule/back that create, edit and enable purchase-limit
 * rules, handing each request to the injected write manager. Create and update first run
 * validateInputVO, which rejects a null body, an empty member-type list or empty channel codes
 * before any write is attempted. Each endpoint turns exceptions into a result with code "-1": a
 * PurchaseRuleManageException gets a message specific to the operation, and any other exception
 * gets a generic system-error message.
 */
package com.calvatro.frontier.trade.web.write.action.tradelimit;

import com.alibaba.fastjson.JSON;
import com.calvatro.exception.factory.OdyExceptionFactory;
import com.calvatro.frontier.trade.business.exception.PurchaseRuleManageException;
import com.calvatro.frontier.trade.business.utils.Collections3;
import com.calvatro.frontier.trade.business.write.manage.PurchaseLimitWriteManage;
import com.calvatro.frontier.trade.vo.tradelimit.PurchaseRuleLimitInputVO;
import com.calvatro.project.model.vo.ObjectResult;
import com.calvatro.project.model.vo.Result;

import io.swagger.annotations.Api;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.bind.annotation.RestController;

/**
 * Setting hidden to true keeps this controller out of the generated Swagger API listing.
 */
@Api(value = "PurchaseRuleWriteAction", hidden = true)
@RequestMapping(value = "/purchaseRule/back")
@RestController
public class PurchaseRuleWriteAction {

    private static final Logger logger = LoggerFactory.getLogger(PurchaseRuleWriteAction.class);

    /**
     * The bean is looked up by the name "purchaseLimitWrite", so a bean registered under exactly
     * that name must exist.
     */
    @Resource(name = "purchaseLimitWrite")
    private PurchaseLimitWriteManage purchaseLimitWriteManage;


    /**
     * 创建限购规则
     *
     * @return 限购规则ID
     */
    @PostMapping(value = "/create")
    @ResponseBody
    public ObjectResult<Long> createPurchaseRule(@RequestBody PurchaseRuleLimitInputVO purchaseRuleLimitInputVO) {
        try {
            // 验证输入
            validateInputVO(purchaseRuleLimitInputVO);
            // This runs only after validation passes, and the id the manager returns is wrapped in
            // a successful result.
            Long id = purchaseLimitWriteManage.createPurchaseLimitWithProTx(purchaseRuleLimitInputVO);
            return ObjectResult.ok(id);
        } catch (PurchaseRuleManageException e) {
            OdyExceptionFactory.log(e);
            // The full input is serialized to JSON in this log line, so the failing request can be
            // inspected.
            logger.error("创建限购规则异常， input = " + JSON.toJSONString(purchaseRuleLimitInputVO), e);
            return new ObjectResult("-1", "创建限购规则异常", null);
        } catch (Exception e) {
            OdyExceptionFactory.log(e);
            logger.error("创建限购规则异常", e);
            return new ObjectResult("-1", "系统异常", null);
        }
    }

    /**
     * 编辑限购规则
     */
    @PostMapping(value = "/update")
    @ResponseBody
    public Result updatePurchaseRule(@RequestBody PurchaseRuleLimitInputVO purchaseRuleLimitInputVO) {
        try {
            // 验证输入
            validateInputVO(purchaseRuleLimitInputVO);
            purchaseLimitWriteManage.updatePurchaseLimitWithProTx(purchaseRuleLimitInputVO);
            return Result.OK;
        } catch (PurchaseRuleManageException e) {
            OdyExceptionFactory.log(e);
            logger.error("编辑限购规则异常， input = " + JSON.toJSONString(purchaseRuleLimitInputVO), e);
            return new Result("-1", "编辑限购规则异常");
        } catch (Exception e) {
            OdyExceptionFactory.log(e);
            logger.error("编辑限购规则异常", e);
            return new Result("-1", "系统异常");
        }
    }


    /**
     * 修改限购规则状态
     */
    @PostMapping(value = "/enable")
    @ResponseBody
    public Result enablePurchaseRule(@RequestBody Long id) {
        try {
            // The request body is the bare rule id, which is passed to the manager without any
            // local checks.
            purchaseLimitWriteManage.enablePurchaseLimitWithProTx(id);
            return Result.OK;
        } catch (PurchaseRuleManageException e) {
            OdyExceptionFactory.log(e);
            logger.error("修改规则状态失败：id = " + id, e);
            return new Result("-1", "修改规则状态失败");
        } catch (Exception e) {
            OdyExceptionFactory.log(e);
            logger.error("修改规则状态失败：id = " + id, e);
            return new Result("-1", "系统异常");
        }
    }

    // 验证输入参数
    private void validateInputVO(PurchaseRuleLimitInputVO inputVO) throws PurchaseRuleManageException {
        // 输入参数为空，抛出异常
        if (inputVO == null) {
            // The null check runs first so that the getter calls below never run on a null input.
            logger.error("输入参数为空");
            throw OdyExceptionFactory.businessException("130000");
        }

        // 会员类型为空，抛出异常
        if (Collections3.isEmpty(inputVO.getMemTypeList())) {
            logger.error("会员类型为空");
            // All three checks throw the same business code, so the client response cannot tell
            // which check failed. Only the log line written before each throw names the reason.
            throw OdyExceptionFactory.businessException("130000");
        }

        // 渠道信息为空，抛出异常
        if (Collections3.isEmpty(inputVO.getChannelCodes())) {
            logger.error("渠道信息为空");
            throw OdyExceptionFactory.businessException("130000");
        }
    }
}
