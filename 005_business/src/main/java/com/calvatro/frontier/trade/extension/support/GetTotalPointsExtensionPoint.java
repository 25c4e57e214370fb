package com.calvatro.frontier.trade.extension.support;

/**
 * Extension point "getTotalPoints": the points a user can spend.
 */
public interface GetTotalPointsExtensionPoint {

    Integer get(Long userId);
}
