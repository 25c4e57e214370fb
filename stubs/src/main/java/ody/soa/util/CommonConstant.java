// Stand-in for the SOA client's constants the callers read.
package ody.soa.util;

public final class CommonConstant {

    /** The company a call serves when the caller names none (the data set's company, as stubs.context.company-id defaults). */
    public static final Long COMPANY_ID = 2915L;

    private CommonConstant() {
    }
}
