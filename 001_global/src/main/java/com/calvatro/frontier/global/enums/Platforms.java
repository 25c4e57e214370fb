/*
 * Pairs each client platform id with a name and an ad platform id. isAPP is true only for the
 * Android and iOS ids, 0 and 1. getAdPlatformByPlatfromId looks up the ad platform for a platform
 * id and falls back to PC's value.
 */
package com.calvatro.frontier.global.enums;

/**
 * @Description: 平台id  平台name  广告平台id
 */
@Deprecated
public class Platforms {
    public enum PlatformId {
        ANDROID(0, "android端", 3), IOS(1, "ios端", 3), PC(2, "pc端", 1), H5(3, "H5", 2);

        private int id;
        private String name;
        private int adPlatform;

        PlatformId(int id, String name, int adPlatform) {
            this.id = id;
            this.name = name;
            this.adPlatform = adPlatform;
        }

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public int getAdPlatform() {
            return adPlatform;
        }
    }

    public static boolean isAPP(Integer platformId) {
        return platformId != null && (platformId == PlatformId.ANDROID.getId() || platformId == PlatformId.IOS.getId());
    }

    /**
     * A null id or an id with no match returns PC's 1. Id 3 finds H5 and returns 2, and ids 0 and
     * 1 return 3.
     */
    public static int getAdPlatformByPlatfromId(Integer id) {
        int platform = PlatformId.PC.getAdPlatform();
        if (id ==null){
            return  platform;
        }
        for (PlatformId platId : PlatformId.values()) {
            if (platId.getId() == id) {
                platform = platId.getAdPlatform();
                break;
            }
        }
        return platform;
    }
}
