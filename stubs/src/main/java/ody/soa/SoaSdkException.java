// Stand-in for the SOA client's failure: a remote call failed; SoaSdkResponseException is the service's own error answer with its code.
package ody.soa;

public class SoaSdkException extends RuntimeException {

    private static final long serialVersionUID = 1L;

    private final String code;

    public SoaSdkException(String message) {
        this(null, message, null);
    }

    public SoaSdkException(String message, Throwable cause) {
        this(null, message, cause);
    }

    public SoaSdkException(String code, String message, Throwable cause) {
        super(message, cause);
        this.code = code;
    }

    public String getCode() {
        return code;
    }

    public static class SoaSdkResponseException extends SoaSdkException {

        private static final long serialVersionUID = 1L;

        public SoaSdkResponseException(String code, String message) {
            super(code, message, null);
        }
    }
}
