/*
 * Has no fields beyond serialVersionUID, so instances carry no data.
 */
package com.calvatro.frontier.trade.dto.promotion;

import java.io.Serializable;

/**
 * 查询商品赠品信息的入参类型(InputDTO 的泛型参数)
 */
public class MerchantProductGiftInfoInputDTO implements Serializable {
    private static final long serialVersionUID = 1L;
}
