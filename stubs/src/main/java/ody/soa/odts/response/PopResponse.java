// Stand-in for data of the remote odts service: the fields its callers set and read.
package ody.soa.odts.response;

import ody.soa.SoaSdkData;

public class PopResponse extends SoaSdkData {

    private static final long serialVersionUID = 1L;

    private Integer status;
    private String code;
    private String msg;
    private Object data;

    public Integer getStatus() {
        return status;
    }

    public PopResponse setStatus(Integer status) {
        this.status = status;
        return this;
    }

    public String getCode() {
        return code;
    }

    public PopResponse setCode(String code) {
        this.code = code;
        return this;
    }

    public String getMsg() {
        return msg;
    }

    public PopResponse setMsg(String msg) {
        this.msg = msg;
        return this;
    }

    public Object getData() {
        return data;
    }

    public PopResponse setData(Object data) {
        this.data = data;
        return this;
    }

}
