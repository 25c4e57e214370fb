// Stand-in for data of the remote promotion service: the fields its callers set and read.
package ody.soa.promotion.response;

import java.util.List;
import ody.soa.SoaSdkData;

public class AlipayThemeUseResponse extends SoaSdkData {

    private static final long serialVersionUID = 1L;

    private Integer status;
    private List<String> mpIds;

    public Integer getStatus() {
        return status;
    }

    public AlipayThemeUseResponse setStatus(Integer status) {
        this.status = status;
        return this;
    }

    public List<String> getMpIds() {
        return mpIds;
    }

    public AlipayThemeUseResponse setMpIds(List<String> mpIds) {
        this.mpIds = mpIds;
        return this;
    }

}
