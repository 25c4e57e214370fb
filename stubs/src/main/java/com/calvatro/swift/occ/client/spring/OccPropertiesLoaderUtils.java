// Stand-in for the config-centre client: reads a pool's config files from the class path under occ/<pool>/.
package com.calvatro.swift.occ.client.spring;

import java.io.File;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.Properties;

public final class OccPropertiesLoaderUtils {
    /** Class-path folder holding the config files, one sub-folder per pool. */
    public static final String ROOT = "occ/";

    private OccPropertiesLoaderUtils() {
    }

    /** The environment name: system property occ.env, else env variable OCC_ENV, else "local". */
    public static String getEnv() {
        String env = System.getProperty("occ.env");
        if (env == null) {
            env = System.getenv("OCC_ENV");
        }
        return env != null ? env : "local";
    }

    /** The properties file of the pool, or null when the class path lacks it. */
    public static Properties getProperties(String pool, String path) {
        try (InputStream in = open(pool, path)) {
            if (in == null) {
                return null;
            }
            Properties p = new Properties();
            p.load(new InputStreamReader(in, StandardCharsets.UTF_8));
            return p;
        } catch (Exception e) {
            throw new IllegalStateException("cannot read config " + resource(pool, path), e);
        }
    }

    /** The config file as a local file (a copy of the class-path resource); a file that does not exist when it is missing. */
    public static File getFile(String pool, String path) {
        try (InputStream in = open(pool, path)) {
            if (in == null) {
                return new File(System.getProperty("java.io.tmpdir"), "occ-missing/" + resource(pool, path));
            }
            File f = File.createTempFile("occ-", "-" + new File(path).getName());
            f.deleteOnExit();
            Files.copy(in, f.toPath(), StandardCopyOption.REPLACE_EXISTING);
            return f;
        } catch (Exception e) {
            throw new IllegalStateException("cannot read config " + resource(pool, path), e);
        }
    }

    static String resource(String pool, String path) {
        String p = path.startsWith("/") ? path.substring(1) : path;
        return p.startsWith(pool + "/") ? ROOT + p : ROOT + pool + "/" + p;
    }

    private static InputStream open(String pool, String path) {
        ClassLoader cl = Thread.currentThread().getContextClassLoader();
        if (cl == null) {
            cl = OccPropertiesLoaderUtils.class.getClassLoader();
        }
        return cl.getResourceAsStream(resource(pool, path));
    }
}
