/*
 * Adds no members and exposes the inherited PaymentReadManage contract under its own type.
 */
package com.calvatro.frontier.trade.business.read.manage;

public interface ThirdPartyPaymentReadManage extends PaymentReadManage {

}
