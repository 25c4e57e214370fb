// Stand-in for a request to the remote oms service: the fields its callers set.
package ody.soa.oms.request;

import ody.soa.SoaSdkRequest;

public class PopSignRequest extends SoaSdkRequest<PopSignRequest, Object> {

    private static final long serialVersionUID = 1L;

    private Object sign;
    private Object body;
    private Object cmd;
    private Object platform;
    private Object operator;
    private Object source;
    private Object timestamp;

    public Object getSign() {
        return sign;
    }

    public PopSignRequest setSign(Object sign) {
        this.sign = sign;
        return this;
    }

    public Object getBody() {
        return body;
    }

    public PopSignRequest setBody(Object body) {
        this.body = body;
        return this;
    }

    public Object getCmd() {
        return cmd;
    }

    public PopSignRequest setCmd(Object cmd) {
        this.cmd = cmd;
        return this;
    }

    public Object getPlatform() {
        return platform;
    }

    public PopSignRequest setPlatform(Object platform) {
        this.platform = platform;
        return this;
    }

    public Object getOperator() {
        return operator;
    }

    public PopSignRequest setOperator(Object operator) {
        this.operator = operator;
        return this;
    }

    public Object getSource() {
        return source;
    }

    public PopSignRequest setSource(Object source) {
        this.source = source;
        return this;
    }

    public Object getTimestamp() {
        return timestamp;
    }

    public PopSignRequest setTimestamp(Object timestamp) {
        this.timestamp = timestamp;
        return this;
    }

}
