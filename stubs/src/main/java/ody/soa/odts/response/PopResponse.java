// Stand-in for data of the remote odts service: the fields its callers set and read.
package ody.soa.odts.response;

import ody.soa.SoaSdkData;

public class PopResponse extends SoaSdkData {

    private static final long serialVersionUID = 1L;

    private Object status;
    private Object code;
    private Object msg;
    private Object data;

    public Object getStatus() {
        return status;
    }

    public PopResponse setStatus(Object status) {
        this.status = status;
        return this;
    }

    public Object getCode() {
        return code;
    }

    public PopResponse setCode(Object code) {
        this.code = code;
        return this;
    }

    public Object getMsg() {
        return msg;
    }

    public PopResponse setMsg(Object msg) {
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
