// Stand-in for data of the remote opay service: the fields its callers set and read.
package ody.soa.opay.response;

import ody.soa.SoaSdkData;

public class PayConfigGetPayConfigResponse extends SoaSdkData {

    private static final long serialVersionUID = 1L;

}
