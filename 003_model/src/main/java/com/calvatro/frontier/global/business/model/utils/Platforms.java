/*
 * Defines the client platforms with two numberings, an outer id and a standard id, and maps
 * between them by linear search over the enum in declaration order. ANDROID and IOS share standard
 * id 3, so mapping standard 3 back to an outer id yields ANDROID's 0, the first match. Null or
 * unmatched input falls back to H5 in the target numbering.
 */
package com.calvatro.frontier.global.business.model.utils;

public class Platforms {

    public enum PlatformId {
        PC(2, "pc端", 1),
        H5(3, "H5", 2),
        ANDROID(0, "android端", 3),
        IOS(1, "ios端", 3),
        TV(4, "H5", 4);

        private String name;
        private int outerPlatform;
        private int stdPlatform;

        PlatformId(int outerPlatFormId, String name, int stdPlatform) {
            this.outerPlatform = outerPlatFormId;
            this.name = name;
            this.stdPlatform = stdPlatform;
        }

        public String getName() {
            return name;
        }

        public int getOuterPlatform() {
            return outerPlatform;
        }

        public int getStdPlatform() {
            return stdPlatform;
        }
    }

    /**
     * True only for outer ids 0 and 1; null gives false.
     */
    public static boolean isAPP(Integer outerPlatform) {

        return outerPlatform != null && (outerPlatform == PlatformId.ANDROID.getOuterPlatform() || outerPlatform == PlatformId.IOS.getOuterPlatform());
    }


    /**
     * Example: standard 1 returns PC's outer 2, and standard 9 matches nothing and returns H5's
     * outer 3.
     */
    public static int getOuterPlatformId(Integer stdPlatformId) {
        int platform = PlatformId.H5.getOuterPlatform();
        if (stdPlatformId == null) {
            return platform;
        }

        for (PlatformId platId : PlatformId.values()) {
            if (platId.getStdPlatform() == stdPlatformId) {
                platform = platId.getOuterPlatform();
                break;
            }
        }

        return platform;
    }


    /**
     * Example: outer 1 returns IOS's standard 3, outer 4 returns TV's 4, and an unknown 7 returns
     * H5's standard 2.
     */
    public static int getInnerPlatformId(Integer outPlatformId) {
        int platform = Platforms.PlatformId.H5.getStdPlatform();


        if (outPlatformId == null) {
            return platform;
        }
        for (PlatformId platId : PlatformId.values()) {
            if (platId.getOuterPlatform() == outPlatformId) {
                platform = platId.getStdPlatform();
                break;
            }
        }

        return platform;

    }

    /**
     * Prints true four times while the table holds: outer 1 maps to ANDROID's standard id, H5 maps
     * correctly in both directions, and standard 3 maps back to outer 0.
     */
    public static void main(String[] args) {

        System.out.println(PlatformId.ANDROID.getStdPlatform() == getInnerPlatformId(1));
        System.out.println(PlatformId.H5.getStdPlatform() == getInnerPlatformId(3));
        System.out.println(getOuterPlatformId(PlatformId.ANDROID.getStdPlatform()) == 0);
        System.out.println(getOuterPlatformId(PlatformId.H5.getStdPlatform()) == 3);
    }
}
