/*
 * Holds one rate-limit rule: the length of a counting window, how many requests that window
 * allows, how long a client is held off afterwards, and a strategy code. The units and the
 * strategy values are not fixed here.
 */
package com.calvatro.frontier.trade.vo;

/**
 * Every field is a nullable wrapper with no default, so a reader must handle a rule where any
 * field is unset.
 */
public class AntiBrushConfig {
    private Long activeTime;           //时间范围
    private Integer requestMaximum;   //请求上限
    private Long cooldownTime;         //冷却期
    private Integer strategy;         //安全策略

    public Long getActiveTime() {
        return activeTime;
    }

    public void setActiveTime(Long activeTime) {
        this.activeTime = activeTime;
    }

    public Integer getRequestMaximum() {
        return requestMaximum;
    }

    public void setRequestMaximum(Integer requestMaximum) {
        this.requestMaximum = requestMaximum;
    }

    public Long getCooldownTime() {
        return cooldownTime;
    }

    public void setCooldownTime(Long cooldownTime) {
        this.cooldownTime = cooldownTime;
    }

    public Integer getStrategy() {
        return strategy;
    }

    public void setStrategy(Integer strategy) {
        this.strategy = strategy;
    }
}
