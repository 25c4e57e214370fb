/*
 * Turns cart promotion items, grouped under a Long key, into a getCartPromotions SOA request and
 * returns the response copied into CartPromotionOutputDTO. The request also carries the channel
 * and store from BaseInput, the system code from the user cookie held in MemberContainer, the
 * given user id, and user details copied from GeneralContext. The platform comes from the
 * context's JkAppId when that is set; otherwise it is mapped from the base platform id through
 * Platforms.getPromotionChannel.
 */
package com.calvatro.frontier.trade.business.remote;

import com.alibaba.fastjson.JSON;
import com.calvatro.frontier.trade.BaseInput;
import com.calvatro.frontier.trade.business.constant.Platforms;
import com.calvatro.frontier.trade.dto.promotion.CartPromotionOutputDTO;
import com.calvatro.frontier.trade.dto.promotion.PromotionCartItem;
import com.calvatro.frontier.trade.po.general.GeneralContext;
import com.calvatro.frontier.trade.vo.user.UserInfoVO;
import com.calvatro.user.client.api.MemberContainer;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import ody.soa.SoaSdk;
import ody.soa.promotion.request.PromotionCartGetCartPromotionsRequest;
import ody.soa.promotion.request.UserInfoDTO;
import ody.soa.promotion.response.PromotionCartGetCartPromotionsResponse;
import ody.soa.util.DeepCopier;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.stereotype.Service;

/**
 * 调用营销购物车 rpc接口
 */
@Service
public class PromotionCartRemoteService {

    public static final Logger logger = LoggerFactory.getLogger(PromotionCartRemoteService.class);

    /**
     * 获取购物车满减、满折
     */
    public CartPromotionOutputDTO getCartPromotions(Map<Long, List<PromotionCartItem>> promoCartItemMap,
                                                    BaseInput base, Long userId, GeneralContext context) {

        PromotionCartGetCartPromotionsRequest cartPromotionInput = new PromotionCartGetCartPromotionsRequest();

        Map<Long, List<PromotionCartGetCartPromotionsRequest.PromotionCartItem>>
                itemMap = new HashMap<>();
        // Each list of items is deep-copied into the SOA request's own item type and kept under
        // the same key.
        promoCartItemMap.forEach((k,v)->{
           List list = itemMap.put(k,DeepCopier.copy(v,
                    PromotionCartGetCartPromotionsRequest.PromotionCartItem.class));
        });

        cartPromotionInput.setMainProductItems(itemMap);
        cartPromotionInput.setChannelCode(base.getChannelCode());
        cartPromotionInput.setStoreId(base.getStoreId());
        // The system code is taken from the cookie in MemberContainer, not from the method's
        // arguments.
        cartPromotionInput.setSysCode(MemberContainer.getUserCookie().getSysCode());
        cartPromotionInput.setUserId(userId);
        UserInfoVO userInfoVO = context.getUserInfoVO();
        // An empty UserInfoDTO is sent when the context has no user info, so the request always
        // carries a user info object.
        UserInfoDTO userInfoDTO = new UserInfoDTO();
        if (userInfoVO != null) {
            BeanUtils.copyProperties(userInfoVO, userInfoDTO);
        }
        cartPromotionInput.setUserInfo(userInfoDTO);
        // JkAppId is parsed with Integer.valueOf, so it must be a numeric string; a non-numeric
        // value throws NumberFormatException.
        if (!Objects.isNull(context.getJkAppId())) {
            cartPromotionInput.setPlatform(Integer.valueOf(context.getJkAppId()));
        }else {
            cartPromotionInput.setPlatform(Platforms.getPromotionChannel(base.getPlatformId()));
        }
        logger.info("调用SOA接口：{}，获取购物车满减、满折等信息请求参数为：{}", "getCartPromotions",
                JSON.toJSONString(cartPromotionInput));
        // The request is logged before this call, so it appears in the log even if invoke throws.
        CartPromotionOutputDTO cartPromotionOutputDTO = SoaSdk.invoke(cartPromotionInput)
                .copyTo(CartPromotionOutputDTO.class);
        // Logs the request again together with the result, writing the placeholder 空 when the
        // copied result is null.
        logger.info("调用SOA接口：{}，获取购物车满减、满折等信息请求参数为：{}，返回信息为：{}", "getCartPromotions",
                JSON.toJSONString(cartPromotionInput), Objects.isNull(cartPromotionOutputDTO)?"空":JSON.toJSONString(cartPromotionOutputDTO));
        return cartPromotionOutputDTO;
    }
}
