// Stand-in for the SOA client constants the callers read.
package ody.soa.util;

public final class CommonConstant {

    private CommonConstant() {
    }
}
