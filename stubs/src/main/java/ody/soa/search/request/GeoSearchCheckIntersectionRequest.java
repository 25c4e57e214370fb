// Stand-in for a request to the remote search service: the fields its callers set.
package ody.soa.search.request;

import ody.soa.SoaSdkData;
import ody.soa.SoaSdkRequest;

public class GeoSearchCheckIntersectionRequest extends SoaSdkRequest<GeoSearchCheckIntersectionRequest, Object> {

    private static final long serialVersionUID = 1L;

    public static class Point extends SoaSdkData {

        private static final long serialVersionUID = 1L;

    }

}
