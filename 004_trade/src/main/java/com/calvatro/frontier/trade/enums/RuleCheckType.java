package com.calvatro.frontier.trade.enums;

/**
 * 限购规则校验类型: 只校验数量, 或只校验金额
 */
public enum RuleCheckType {
    ONLY_NUM,
    ONLY_AMOUNT
}
