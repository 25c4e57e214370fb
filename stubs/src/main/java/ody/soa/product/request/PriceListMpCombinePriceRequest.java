// Stand-in for a request to the remote product service: the fields its callers set.
package ody.soa.product.request;

import ody.soa.SoaSdkRequest;

public class PriceListMpCombinePriceRequest extends SoaSdkRequest<PriceListMpCombinePriceRequest, Object> {

    private static final long serialVersionUID = 1L;

}
