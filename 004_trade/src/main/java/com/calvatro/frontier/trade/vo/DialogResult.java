/*
 * Tells the client whether to show a prompt, which kind, at what level, and with what text.
 */
package com.calvatro.frontier.trade.vo;

import java.io.Serializable;

public class DialogResult implements Serializable {

    private static final long serialVersionUID = 5349211327072797315L;

    private Integer dialogType;//弹窗类型

    /**
     * A Boolean wrapper, so null is possible and must be handled separately from false.
     */
    private Boolean dialog; //false 不弹提示 true 弹文字提示

    private Integer level;

    private String message; //提示文案

    /**
     * Value for dialogType; a toast is the only type defined here.
     */
    public static final Integer DIALOG_TYPE_TOAST = 1;

    /**
     * Values for level, in increasing order of severity from 0 to 2.
     */
    public static final Integer LOW = 0;
    public static final Integer MEDIUM = 1;
    public static final Integer HIGH = 2;

    public Integer getDialogType() {
        return dialogType;
    }

    public void setDialogType(Integer dialogType) {
        this.dialogType = dialogType;
    }

    public Integer getLevel() {
        return level;
    }

    public void setLevel(Integer level) {
        this.level = level;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public Boolean getDialog() {
        return dialog;
    }

    public void setDialog(Boolean dialog) {
        this.dialog = dialog;
    }
}
