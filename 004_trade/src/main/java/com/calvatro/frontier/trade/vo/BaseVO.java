package com.calvatro.frontier.trade.vo;

/**
 * The trade code's name for the platform's base view object.
 */
public class BaseVO extends com.calvatro.project.support.base.model.BaseVO {

    private static final long serialVersionUID = 1L;
}
