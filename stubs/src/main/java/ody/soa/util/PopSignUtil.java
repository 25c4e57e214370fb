// Stand-in for the open-platform request signer: the sign of a request computed from its fields and a secret.
package ody.soa.util;

public final class PopSignUtil {

    private PopSignUtil() {
    }
}
