/*
 * Turns a JSON request string from a point-of-sale caller into a typed request parameter, or
 * returns null. It forces the platform to POS, marks cart and checkout inputs as offline orders,
 * and attaches the member named by one of two user keys. It returns null when the domain context
 * has no channel code, when the body is blank, or when parsing or user lookup throws.
 */
package com.calvatro.frontier.trade.web.utils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.calvatro.common.utils.string.StringUtil;
import com.calvatro.exception.factory.OdyExceptionFactory;
import com.calvatro.frontier.trade.business.constant.Platforms;
import com.calvatro.frontier.trade.enums.UserType;
import com.calvatro.frontier.trade.vo.BaseParameter;
import com.calvatro.frontier.trade.vo.cart.BaseCartInput;
import com.calvatro.frontier.trade.vo.checkout.BaseOrderInputVO;
import com.calvatro.frontier.trade.vo.my.order.OrderBusinessType;
import com.calvatro.user.client.api.DomainContainer;
import com.calvatro.user.client.api.MemberContainer;
import com.calvatro.user.client.model.dto.UserInfo;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class OpenApiUtils {

    private static final Logger logger = LoggerFactory.getLogger(OpenApiUtils.class);
    /**
     * Callers must check for null, since every failure is logged and swallowed here rather than
     * thrown.
     */
    @SuppressWarnings("unchecked")
    public static <T extends BaseParameter> T resolveRequest(Class<T> cls, String paramStr) {
        String channelCode = DomainContainer.getChannelCode();
        // A blank channel code rejects the request even when the body is valid JSON.
        if(StringUtil.isBlank(channelCode) || StringUtil.isBlank(paramStr)) {
            return null;
        }
        try {
            JSONObject json = JSON.parseObject(paramStr);
            T parameter = (T) json.toJavaObject(cls);
            // These values are set after parsing, so they overwrite any values the JSON sent for
            // the same fields.
            parameter.setAutowired(false);
            parameter.setPlatformId(Platforms.POS.getId());

            if(parameter instanceof BaseCartInput){
                ((BaseCartInput)parameter).setBusinessType(OrderBusinessType.OFFLINE_ORDER.getCode());
            }else if(parameter instanceof BaseOrderInputVO){ 
                ((BaseOrderInputVO)parameter).setBusinessType(OrderBusinessType.OFFLINE_ORDER.getCode());
            }
             
            // The restaurant key is checked first, so if the JSON holds both keys, the retailing
            // key is ignored.
            if (json.containsKey(UserType.RESTAURANT_POS.getIdentifier())) {
                String ut = json.getString(UserType.RESTAURANT_POS.getIdentifier());
                if(StringUtils.isNotBlank(ut)){
                    UserInfo user = MemberContainer.getUserInfo(ut);
                    // If no member is found, the user stays unset and the parameter is still
                    // returned.
                    if(user != null) {
                        parameter.setUser(user);
                    }
                }
            }else if(json.containsKey(UserType.RETAILING_POS.getIdentifier())){
                // A value that cannot be read as a number throws, which ends in the catch and
                // returns null.
                Long userId = json.getLong(UserType.RETAILING_POS.getIdentifier());
                if(null != userId){ 
                    UserInfo user = MemberContainer.getUserInfo(userId);
                    if(null != user) {
                        parameter.setUser(user);
                    }
                }
            }
            
            return parameter;
        }catch(Exception e) {
            OdyExceptionFactory.log(e);
            logger.error("类型转换错误:{}", e.getMessage(), e);
            return null;
        }
    }
}
