// Stand-in for the SOA client's data base class: a request or response that copies itself into another bean type.
package ody.soa;

import java.io.Serializable;

public abstract class SoaSdkData implements Serializable {

    private static final long serialVersionUID = 1L;

    /** A new object of the given type holding this object's like-named properties (deep copy). */
    public <T> T copyTo(Class<T> type) {
        return ody.soa.util.DeepCopier.copy(this, type);
    }

    /** Overwrites target's like-named properties with deep copies of this object's; returns target. */
    public <T> T copyTo(T target) {
        return ody.soa.util.DeepCopier.copyInto(this, target);
    }
}
