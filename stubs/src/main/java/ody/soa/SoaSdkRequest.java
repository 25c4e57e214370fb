// Stand-in for the SOA client's request base: Q is the request's own type, R the type its service answers with.
package ody.soa;

public abstract class SoaSdkRequest<Q extends SoaSdkRequest<Q, R>, R> extends SoaSdkData {

    private static final long serialVersionUID = 1L;

    /** Fills this request's fields from the like-named properties of source. */
    @SuppressWarnings("unchecked")
    public Q copyFrom(Object source) {
        ody.soa.util.DeepCopier.copyInto(source, this);
        return (Q) this;
    }
}
