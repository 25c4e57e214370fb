// Stand-in for the platform's build-version helper: reads the jar manifest and an optional version.properties.
package com.calvatro.common.utils;

import java.io.InputStream;
import java.util.Properties;

public final class ProjectUtils {
    private static volatile Properties props;

    private ProjectUtils() {
    }

    /** The implementation version of the running code, or "unknown". */
    public static String getCurrentVersion() {
        String v = ProjectUtils.class.getPackage().getImplementationVersion();
        return v != null ? v : getCodeVersionProperty("version") != null ? getCodeVersionProperty("version") : "unknown";
    }

    /** A key of version.properties on the class path, or null. */
    public static String getCodeVersionProperty(String key) {
        Properties p = props;
        if (p == null) {
            p = new Properties();
            try (InputStream in = ProjectUtils.class.getClassLoader().getResourceAsStream("version.properties")) {
                if (in != null) {
                    p.load(in);
                }
            } catch (Exception ignored) {
                // no version file: every key is absent
            }
            props = p;
        }
        return p.getProperty(key);
    }
}
