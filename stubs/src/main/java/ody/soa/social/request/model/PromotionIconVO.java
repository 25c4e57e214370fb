// Stand-in for data of the remote social service: the fields its callers set and read.
package ody.soa.social.request.model;

import ody.soa.SoaSdkData;

public class PromotionIconVO extends SoaSdkData {

    private static final long serialVersionUID = 1L;

}
