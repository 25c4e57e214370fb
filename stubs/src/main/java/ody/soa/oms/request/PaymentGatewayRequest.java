// Stand-in for data of the remote oms service: the fields its callers set and read.
package ody.soa.oms.request;

import ody.soa.SoaSdkData;

public class PaymentGatewayRequest extends SoaSdkData {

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

    public PaymentGatewayRequest setCmd(String cmd) {
        this.cmd = cmd;
        return this;
    }

    public String getPlatform() {
        return platform;
    }

    public PaymentGatewayRequest setPlatform(String platform) {
        this.platform = platform;
        return this;
    }

    public String getOperator() {
        return operator;
    }

    public PaymentGatewayRequest setOperator(String operator) {
        this.operator = operator;
        return this;
    }

    public String getBody() {
        return body;
    }

    public PaymentGatewayRequest setBody(String body) {
        this.body = body;
        return this;
    }

    public String getSign() {
        return sign;
    }

    public PaymentGatewayRequest setSign(String sign) {
        this.sign = sign;
        return this;
    }

    public Integer getSource() {
        return source;
    }

    public PaymentGatewayRequest setSource(Integer source) {
        this.source = source;
        return this;
    }

    public Long getTimestamp() {
        return timestamp;
    }

    public PaymentGatewayRequest setTimestamp(Long timestamp) {
        this.timestamp = timestamp;
        return this;
    }

}
