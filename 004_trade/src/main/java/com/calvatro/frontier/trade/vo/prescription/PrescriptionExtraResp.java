/*
 * Defines a response type that carries no fields.
 */
package com.calvatro.frontier.trade.vo.prescription;

public class PrescriptionExtraResp {
}
