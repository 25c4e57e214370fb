/*
 * Wraps a platform number with a flag telling whether it uses the standard or the outer numbering
 * of Platforms.PlatformId, and converts between the two on read. The constructor and three
 * setPlatform overloads fill the number. getStdPlatform and getOuterPlatform return it directly
 * when the flag already matches, and otherwise map it through Platforms, which falls back to H5
 * for unknown values.
 */
package com.calvatro.frontier.global.business.model.utils;

import java.io.Serializable;

public class PlatformDTO implements Serializable {

    private static final long serialVersionUID = 7561218859304448464L;

    public PlatformDTO() {
    }

    /**
     * A null platform becomes H5 in the requested numbering: 2 when stdPlatform is true and 3 when
     * it is false. The default DTOs pass non-null values, so building them does not recurse.
     */
    public PlatformDTO(Integer platform, boolean stdPlatform) {
        if (platform == null) {
            if (stdPlatform) {
                this.platform = getDefaultStdPlatform().getStdPlatform();
            } else {
                this.platform = getDefaultOuterPlatform().getOuterPlatform();
            }
        } else {
            this.platform = platform;
        }

        this.stdPlatform = stdPlatform;
    }

    private Integer platform;

    private boolean stdPlatform;

    public Integer getPlatform() {
        return platform;
    }

    public void setPlatform(Integer platform) {
        this.platform = platform;
    }

    /**
     * A null argument leaves the current value in place. intValue keeps only the low 32 bits.
     */
    public void setPlatform(Long platform) {
        if (platform != null) {
            this.platform = platform.intValue();
        }
    }

    /**
     * Trims the input and accepts only digit strings, so " 3 " becomes 3 while "-1", "" or "pc"
     * leave the value unchanged. A digit string beyond int range, such as 99999999999, makes
     * parseInt throw NumberFormatException.
     */
    public void setPlatform(String platform) {
        if (platform != null && platform.trim().matches("\\d+")) {
            this.platform = Integer.parseInt(platform.trim());
        }
    }

    public boolean isStdPlatform() {
        return stdPlatform;
    }

    public void setStdPlatform(boolean stdPlatform) {
        this.stdPlatform = stdPlatform;
    }

    public Integer getStdPlatform() {
        if (isStdPlatform()) {
            return getPlatform();
        } else {
            return Platforms.getInnerPlatformId(getPlatform());
        }
    }

    public Integer getOuterPlatform() {
        if (!isStdPlatform()) {
            return getPlatform();
        } else {
            return Platforms.getOuterPlatformId(getPlatform());
        }
    }

    public Integer getOuterPlatform(boolean appUseIOS) {
        return getOuterPlatform(getOuterPlatform(), appUseIOS, false);
    }

    public static PlatformDTO getDefaultStdPlatform() {
        return new PlatformDTO(Platforms.PlatformId.H5.getStdPlatform(), true);
    }

    public static PlatformDTO getDefaultOuterPlatform() {
        return new PlatformDTO(Platforms.PlatformId.H5.getOuterPlatform(), false);
    }

    /**
     * Null is treated as H5 outer 3. appAsH5 takes precedence, mapping Android 0 or iOS 1 to 3.
     * Otherwise appUseIOS maps Android 0 to iOS 1, and any other value is returned as is.
     */
    public static Integer getOuterPlatform(Integer outerPlatform, boolean appUseIOS, boolean appAsH5) {
        if (outerPlatform == null) {
            outerPlatform = Platforms.PlatformId.H5.getOuterPlatform();
        }
        if (appAsH5 && Platforms.isAPP(outerPlatform)) {
            return Platforms.PlatformId.H5.getOuterPlatform();
        } else if (appUseIOS && outerPlatform == Platforms.PlatformId.ANDROID.getOuterPlatform()) {
            return Platforms.PlatformId.IOS.getOuterPlatform();
        }
        return outerPlatform;
    }
}
