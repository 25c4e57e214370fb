/*
 * Validates that each product in an add-to-cart request may be bought as a lottery award. Every
 * sku in theSkus, not only lottery ones, is turned into an award DTO, and the list is sent with
 * the user id to the promotion service's validateAwards. The first result marked not valid aborts
 * the flow with business error 130004. An empty sku list skips the remote call, and a null or
 * empty result lets the request pass.
 */
package com.calvatro.frontier.trade.business.flow.impl.checkcart;

import com.alibaba.fastjson.JSON;
import com.calvatro.common.utils.object.JsonUtils;
import com.calvatro.exception.factory.OdyExceptionFactory;
import com.calvatro.frontier.trade.business.flow.FlowDataEnum;
import com.calvatro.frontier.trade.business.flow.FlowNode;
import com.calvatro.frontier.trade.business.remote.PromotionRemoteService;
import com.calvatro.frontier.trade.dto.promotion.LotteryAwardsInputDTO;
import com.calvatro.frontier.trade.dto.promotion.LotteryAwardsOutputDTO;
import com.calvatro.frontier.trade.po.cart.CheckCartContext;
import com.calvatro.frontier.trade.vo.cart.CartOperationVO;
import com.calvatro.util.flow.FlowContext;
import com.calvatro.util.flow.IFlowNode;
import com.calvatro.util.flow.core.IFlowable;

import java.util.List;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component
public class CheckCartAwardCheckFlow implements IFlowable {
    private static final Logger logger = LoggerFactory.getLogger(CheckCartAwardCheckFlow.class);

    @Resource
    private PromotionRemoteService promotionRemoteService;
    @Override
    public void onFlow(FlowContext flowContext, String s) throws Exception {
        CheckCartContext context = flowContext.getData(FlowDataEnum.CONTEXT);
        logger.info("CheckCartAwardCheckFlow:{}", JSON.toJSONString(context));
        // 抽奖奖品验证
        List<LotteryAwardsInputDTO> awards = context.getTheSkus().stream().map(i -> this.getAwardDTO(i)).collect(Collectors.toList());
        if (org.apache.commons.collections.CollectionUtils.isNotEmpty(awards)) {
            // 验证能不能买抽奖奖品
            List<LotteryAwardsOutputDTO> awardList = getRemoteAwards(awards, context.getUserId());
            if (org.apache.commons.collections.CollectionUtils.isNotEmpty(awardList)) {
                for (LotteryAwardsOutputDTO award : awardList) {
                    // Only a result whose isValid is false fails; results are not matched back to
                    // the submitted awards.
                    if (!award.isValid()) {
                        throw OdyExceptionFactory.businessException("130004");
                    }
                }
            }
        }
    }
    /***
     * @description 调用活动验证能不能购买抽奖奖品
     */
    private List<LotteryAwardsOutputDTO> getRemoteAwards(List<LotteryAwardsInputDTO> awards, Long userId) {
        // 抽奖验证
        if (logger.isDebugEnabled()) {
            // The debug guard keeps the JSON serialization of the request and response from
            // running when debug logging is off.
            logger.debug(String.format(" AwardCheck validateAwards awards : %s userId : %s ",
                    JsonUtils.objectToJsonString(awards), String.valueOf(userId)));
        }
        // Any exception from promotionRemoteService propagates out of onFlow unchanged.
        List<LotteryAwardsOutputDTO> result = promotionRemoteService.validateAwards(awards, userId);
        if (logger.isDebugEnabled()) {
            logger.debug(" AwardCheck validateAwards result : {} ", JsonUtils.objectToJsonString(result));
        }
        return result;
    }

    //构造奖品信息 LotteryAwardsInputDTO
    private LotteryAwardsInputDTO getAwardDTO(CartOperationVO operation) {
        // Maps objectId to drawRecordId, mpId to awardsId and num to awardsNum; no other field is
        // set.
        LotteryAwardsInputDTO award = new LotteryAwardsInputDTO();
        award.setDrawRecordId(operation.getObjectId());
        award.setAwardsId(operation.getMpId());
        award.setAwardsNum(operation.getNum());
        return award;
    }
    @Override
    public IFlowNode getNode() {
        return FlowNode.CHECK_CART_AWARD_CHECK;
    }
}
