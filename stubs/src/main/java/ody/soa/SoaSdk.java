// Stand-in for the SOA client: invoke(request) runs the handler registered for the request's class, else answers null.
package ody.soa;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Function;

public final class SoaSdk {

    private static final Map<Class<?>, Function<Object, Object>> BY_REQUEST = new ConcurrentHashMap<>();

    private SoaSdk() {
    }

    /** Registers the handler that answers every request of the given class. */
    @SuppressWarnings("unchecked")
    public static <Q extends SoaSdkRequest<Q, R>, R> void register(Class<Q> requestType, Function<? super Q, ? extends R> handler) {
        BY_REQUEST.put(requestType, (Function<Object, Object>) handler);
    }

    /** Registers the handler only when the request class has none yet. */
    @SuppressWarnings("unchecked")
    public static <Q extends SoaSdkRequest<Q, R>, R> void registerIfAbsent(Class<Q> requestType, Function<? super Q, ? extends R> handler) {
        BY_REQUEST.putIfAbsent(requestType, (Function<Object, Object>) handler);
    }

    @SuppressWarnings("unchecked")
    public static <R> R invoke(SoaSdkRequest<?, R> request) {
        if (request == null) {
            throw new SoaSdkException("request is null");
        }
        Function<Object, Object> handler = BY_REQUEST.get(request.getClass());
        if (handler == null) {
            return null;
        }
        try {
            return (R) handler.apply(request);
        } catch (SoaSdkException e) {
            throw e;
        } catch (RuntimeException e) {
            throw new SoaSdkException(e.getMessage(), e);
        }
    }
}
