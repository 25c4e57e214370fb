/*
 * MyBatis mapper for open-mall payment URL records keyed by order code: inserts one, reads it
 * back, and marks its order status synced.
 */
package com.calvatro.frontier.trade.business.dao.front;

import com.calvatro.frontier.trade.po.OpenMallPaymentUrlPO;

import org.apache.ibatis.annotations.Param;

public interface OpenMallPaymentUrlDAO {

	int insert(@Param("entity") OpenMallPaymentUrlPO entity);

	OpenMallPaymentUrlPO selectByOrderCode(@Param("orderCode") String orderCode);

	int updateOrderStatusSynced(@Param("orderCode")String orderCode);
}
