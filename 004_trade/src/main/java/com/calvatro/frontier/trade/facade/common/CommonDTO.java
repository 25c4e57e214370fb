/*
 * Serializable bean holding one nullable Long id with a getter and setter; it is not final, so
 * other DTOs may extend it.
 */
package com.calvatro.frontier.trade.facade.common;

import java.io.Serializable;

/**
 * 带 id 的公共DTO
 */
public class CommonDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long id;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }
}
