/*
 * Named performance tiers, each mapped to a fixed integer from 2 (CORE) to 6 (OTHER).
 */
package com.calvatro.frontier.global.annotation;

public enum  PerformanceLevelEnum {
    CORE(2),
    MAIN(3),
    RECOMMEND(4),
    OPTIONAL(5),
    OTHER(6);

    private int level;

    private PerformanceLevelEnum(int level){
        this.level = level;
    }

    public int getLevel() {
        return level;
    }
}
