// Stand-in for the platform's general-cache expiry presets, in seconds.
package com.calvatro.project.support.generalcache;

public final class GeneralExpire {
    private GeneralExpire() {
    }

    public static int fast() {
        return 60;
    }

    public static int slow() {
        return 300;
    }

    public static int slowest() {
        return 1800;
    }
}
