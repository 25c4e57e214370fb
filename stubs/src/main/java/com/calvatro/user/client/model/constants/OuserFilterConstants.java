// Stand-in for the user service's filter constants (the BenSi partner channel codes).
package com.calvatro.user.client.model.constants;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class OuserFilterConstants {
    public static final List<String> BENSI_CHANNELS = Collections.unmodifiableList(Arrays.asList("bensi"));

    private OuserFilterConstants() {
    }
}
