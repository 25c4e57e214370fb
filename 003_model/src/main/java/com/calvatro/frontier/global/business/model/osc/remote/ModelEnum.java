/*
 * Three business-model constants, B2B, B2C and O2O, that carry no extra data.
 */
package com.calvatro.frontier.global.business.model.osc.remote;

public enum ModelEnum {
    /**
     * b2b
     */
    B2B,
    /**
     * b2c
     */
    B2C,
    /**
     * o2o
     */
    O2O;

}
