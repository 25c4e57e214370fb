/*
 * A distinct request type whose fields are exactly those inherited from BaseCartInput.
 */
package com.calvatro.frontier.trade.vo.cart;

public class ClearCartInputVO extends BaseCartInput {
}
