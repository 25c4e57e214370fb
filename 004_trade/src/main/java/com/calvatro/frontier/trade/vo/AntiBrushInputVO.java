/*
 * Carries the inputs of an anti-brush check: a config object plus the session, user and module it
 * applies to. The two-argument and three-argument constructors fill the user and module, and the
 * three-argument one also fills the session. Every constructor leaves config null until setConfig
 * is called.
 */
package com.calvatro.frontier.trade.vo;

import java.io.Serializable;

public class AntiBrushInputVO implements Serializable {
    private static final long serialVersionUID = 1L;

    private AntiBrushConfig config;
    private String sessionId;
    private Long userId;
    private String module;

    public AntiBrushConfig getConfig() {
        return config;
    }

    public void setConfig(AntiBrushConfig config) {
        this.config = config;
    }

    public String getSessionId() {
        return sessionId;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public Long getUserId() {
        return userId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    public String getModule() {
        return module;
    }

    public void setModule(String module) {
        this.module = module;
    }

    public AntiBrushInputVO() {
    }

    /**
     * Leaves both sessionId and config null.
     */
    public AntiBrushInputVO(Long userId, String module) {
        this.userId = userId;
        this.module = module;
    }

    public AntiBrushInputVO(Long userId, String sessionId, String module) {
        this.userId = userId;
        this.sessionId = sessionId;
        this.module = module;
    }
}
