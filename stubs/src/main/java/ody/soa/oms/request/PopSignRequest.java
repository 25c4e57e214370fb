// Stand-in for data of the remote oms service: the fields its callers set and read.
package ody.soa.oms.request;

import ody.soa.SoaSdkData;

public class PopSignRequest extends SoaSdkData {

    private static final long serialVersionUID = 1L;

    private String cmd;
    private String platform;
    private String operator;
    private String body;
    private String sign;
    private Integer source;
    private Long timestamp;

    public String getCmd() {
        return cmd;
    }

    public PopSignRequest setCmd(String cmd) {
        this.cmd = cmd;
        return this;
    }

    public String getPlatform() {
        return platform;
    }

    public PopSignRequest setPlatform(String platform) {
        this.platform = platform;
        return this;
    }

    public String getOperator() {
        return operator;
    }

    public PopSignRequest setOperator(String operator) {
        this.operator = operator;
        return this;
    }

    public String getBody() {
        return body;
    }

    public PopSignRequest setBody(String body) {
        this.body = body;
        return this;
    }

    public String getSign() {
        return sign;
    }

    public PopSignRequest setSign(String sign) {
        this.sign = sign;
        return this;
    }

    public Integer getSource() {
        return source;
    }

    public PopSignRequest setSource(Integer source) {
        this.source = source;
        return this;
    }

    public Long getTimestamp() {
        return timestamp;
    }

    public PopSignRequest setTimestamp(Long timestamp) {
        this.timestamp = timestamp;
        return this;
    }

}
