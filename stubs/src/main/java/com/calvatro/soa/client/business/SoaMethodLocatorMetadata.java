// Stand-in for the platform SOA client's method locator: names the remote service, method and reply type of a call.
package com.calvatro.soa.client.business;

public interface SoaMethodLocatorMetadata {

    String getServiceName();

    String getMethodName();

    SoaTypeReference getReturnType();

    String getServiceVersion();

    /** Connect timeout in ms. */
    Long getTimeout();

    /** Read timeout in ms. */
    Long getReadTimeout();
}
