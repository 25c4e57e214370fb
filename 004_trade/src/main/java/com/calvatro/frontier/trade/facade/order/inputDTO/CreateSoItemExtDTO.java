package com.calvatro.frontier.trade.facade.order.inputDTO;

/**
 * 订单选购商品项扩展项（创建订单数据使用）
 */
public class CreateSoItemExtDTO extends SoItemExtDTO {

}
