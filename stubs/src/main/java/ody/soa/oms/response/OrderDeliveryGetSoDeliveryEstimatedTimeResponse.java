// Stand-in for data of the remote oms service: the fields its callers set and read.
package ody.soa.oms.response;

import ody.soa.SoaSdkData;

public class OrderDeliveryGetSoDeliveryEstimatedTimeResponse extends SoaSdkData {

    private static final long serialVersionUID = 1L;

}
