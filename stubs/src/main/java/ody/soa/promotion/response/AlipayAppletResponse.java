// Stand-in for data of the remote promotion service: the fields its callers set and read.
package ody.soa.promotion.response;

import java.util.List;
import ody.soa.SoaSdkData;

public class AlipayAppletResponse extends SoaSdkData {

    private static final long serialVersionUID = 1L;

    private List<String> idList;

    public List<String> getIdList() {
        return idList;
    }

    public AlipayAppletResponse setIdList(List<String> idList) {
        this.idList = idList;
        return this;
    }

}
