/*
 * Generic holder for an error reply: a numeric type code, a message text and the list of items of
 * type T that the error refers to. All three fields start null and are set through setters.
 */
package com.calvatro.frontier.trade.vo;

import java.io.Serializable;
import java.util.List;

/**
 * 返回给前端的错误: 错误类型, 提示信息, 出错的条目
 */
public class ErrorResult<T> implements Serializable {

    private static final long serialVersionUID = 1L;

    private Integer type;
    private String message;
    private List<T> data;

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public List<T> getData() {
        return data;
    }

    public void setData(List<T> data) {
        this.data = data;
    }
}
