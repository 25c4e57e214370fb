package com.calvatro.frontier.trade.mapstruct;

import com.calvatro.frontier.trade.facade.order.UserOrder;
import com.calvatro.util.mapstruct.BaseMapStruct;
import com.calvatro.util.mapstruct.TypeConversionStrategy;

import ody.soa.oms.request.UpdateOrderUpdateOrderRequest;

import org.mapstruct.Mapper;
import org.mapstruct.NullValueCheckStrategy;
import org.mapstruct.NullValuePropertyMappingStrategy;

/**
 * UserOrder 与 UpdateOrderUpdateOrderRequest 之间的转换，源属性为 null 时忽略
 */
@Mapper(uses = TypeConversionStrategy.class,nullValueCheckStrategy = NullValueCheckStrategy.ALWAYS,nullValuePropertyMappingStrategy = NullValuePropertyMappingStrategy.IGNORE)
public interface UserOrderUpdateOrderRequestMapStruct extends BaseMapStruct<UserOrder, UpdateOrderUpdateOrderRequest>{
}
