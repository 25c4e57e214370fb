// Stand-in for data of the remote oms service: the fields its callers set and read.
package ody.soa.oms.response;

import ody.soa.SoaSdkData;

public class SoAutoConfigResponse extends SoaSdkData {

    private static final long serialVersionUID = 1L;

    private String triggerAfterMinutes;

    public String getTriggerAfterMinutes() {
        return triggerAfterMinutes;
    }

    public SoAutoConfigResponse setTriggerAfterMinutes(String triggerAfterMinutes) {
        this.triggerAfterMinutes = triggerAfterMinutes;
        return this;
    }

}
