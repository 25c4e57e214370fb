package com.calvatro.frontier.trade.extension.support;

import com.calvatro.frontier.trade.dto.ouser.center.PointMainOutPutDetailDTO;

/**
 * Extension point "getConsumePoints": the points rule for an order amount (input carries userId,
 * orderValue and channelCode).
 */
public interface GetConsumePointsExtensionPoint {

    PointMainOutPutDetailDTO get(PointMainOutPutDetailDTO input);
}
