// Stand-in for a request to the remote product service: the fields its callers set.
package ody.soa.product.request;

import ody.soa.SoaSdkRequest;

public class CaculationUnitListMpCaculationUnitByParamRequest extends SoaSdkRequest<CaculationUnitListMpCaculationUnitByParamRequest, Object> {

    private static final long serialVersionUID = 1L;

}
