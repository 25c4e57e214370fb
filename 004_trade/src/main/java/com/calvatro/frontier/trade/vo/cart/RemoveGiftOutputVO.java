/*
 * Empty result type with no fields, so it carries no data back.
 */
package com.calvatro.frontier.trade.vo.cart;

public class RemoveGiftOutputVO {
}
