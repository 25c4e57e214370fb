/*
 * Empty result type with no fields or methods, so a response of it carries no data.
 */
package com.calvatro.frontier.trade.vo.cart;

public class RemoveItemBatchOutputVO {
}
