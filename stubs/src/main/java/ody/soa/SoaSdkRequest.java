// Stand-in for the SOA client's request base: Q is the request's own type, R the type its service answers with.
package ody.soa;

public abstract class SoaSdkRequest<Q extends SoaSdkRequest<Q, R>, R> extends SoaSdkData {

    private static final long serialVersionUID = 1L;

    /** The service answering this request: the package part after "ody.soa" (ody.soa.oms.request.X is "oms"). */
    public String serviceName() {
        String pkg = getClass().getPackage().getName();
        String rest = pkg.startsWith("ody.soa.") ? pkg.substring("ody.soa.".length()) : pkg;
        int dot = rest.indexOf('.');
        return dot < 0 ? rest : rest.substring(0, dot);
    }

    /** Fills this request's fields from the like-named properties of source. */
    @SuppressWarnings("unchecked")
    public Q copyFrom(Object source) {
        ody.soa.util.DeepCopier.copyInto(source, this);
        return (Q) this;
    }
}
