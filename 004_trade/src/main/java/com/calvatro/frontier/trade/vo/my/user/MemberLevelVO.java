/*
 * Serializable pair of a member level code and its display name, both plain Strings with no
 * validation.
 */
package com.calvatro.frontier.trade.vo.my.user;

import java.io.Serializable;

/**
 * 会员等级
 */
public class MemberLevelVO implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * equals is not overridden, so two instances with the same code are still distinct objects.
     */
    private String levelCode;
    private String levelName;

    public String getLevelCode() {
        return levelCode;
    }

    public void setLevelCode(String levelCode) {
        this.levelCode = levelCode;
    }

    public String getLevelName() {
        return levelName;
    }

    public void setLevelName(String levelName) {
        this.levelName = levelName;
    }
}
