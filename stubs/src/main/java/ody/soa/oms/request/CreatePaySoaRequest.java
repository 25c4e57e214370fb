// Stand-in for data of the remote oms service: the fields its callers set and read.
package ody.soa.oms.request;

import ody.soa.SoaSdkData;

public class CreatePaySoaRequest extends SoaSdkData {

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

    public CreatePaySoaRequest setCmd(String cmd) {
        this.cmd = cmd;
        return this;
    }

    public String getPlatform() {
        return platform;
    }

    public CreatePaySoaRequest setPlatform(String platform) {
        this.platform = platform;
        return this;
    }

    public String getOperator() {
        return operator;
    }

    public CreatePaySoaRequest setOperator(String operator) {
        this.operator = operator;
        return this;
    }

    public String getBody() {
        return body;
    }

    public CreatePaySoaRequest setBody(String body) {
        this.body = body;
        return this;
    }

    public String getSign() {
        return sign;
    }

    public CreatePaySoaRequest setSign(String sign) {
        this.sign = sign;
        return this;
    }

    public Integer getSource() {
        return source;
    }

    public CreatePaySoaRequest setSource(Integer source) {
        this.source = source;
        return this;
    }

    public Long getTimestamp() {
        return timestamp;
    }

    public CreatePaySoaRequest setTimestamp(Long timestamp) {
        this.timestamp = timestamp;
        return this;
    }

}
