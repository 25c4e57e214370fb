/*
 * Reads class-path properties files through OccConfig and GlobalConfig. The tests cover plain keys
 * and company-specific keys, missing files and keys, raw file content, and typed global settings.
 * The company override takes its company id from SystemContext, which is set by one call and read
 * by later ones, so each test clears it afterwards to keep an id from leaking into the next test.
 */
package com.calvatro.frontier.global.utils;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.calvatro.architecture.caddy.SystemContext;
import com.calvatro.exception.model.OdyBusinessException;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

/** OCC files read from the class path: occ/test-pool/test.properties and the frontier-global files. */
class ConfigTest {
    private static final String PATH = "test-pool/test.properties";

    @AfterEach
    void clean() {
        SystemContext.clean();
    }

    @Test
    void occKeyWithCompanyOverride() {
        assertEquals("base", OccConfig.getConfigValue(PATH, "k"));
        SystemContext.setCompanyId(8L);
        // With company 8 set and the flag true, the lookup picks the k.8 entry over k, as the file
        // content checked in occFileContent shows.
        assertEquals("company8", OccConfig.getConfigValue(PATH, "k", true));
        assertNull(OccConfig.getConfigValue(PATH, "nope"));
        // A missing file under a valid pool gives null, in the same way as a missing key.
        assertNull(OccConfig.getConfigValue("test-pool/missing.properties", "k"));
        // A path of this form throws a coded business error instead of returning null.
        assertEquals("040028", assertThrows(OdyBusinessException.class, () -> OccConfig.getConfigValue("pool", "k")).getCode());
    }

    @Test
    void occFileContent() {
        // The raw text is returned with newline line endings, and the three-argument form gives
        // the same text.
        assertEquals("k=base\nk.8=company8\n", OccConfig.getConfigFileContent("test-pool", PATH));
        assertEquals("k=base\nk.8=company8\n", OccConfig.getConfigFileContent("test-pool", PATH, true));
        assertNull(OccConfig.getConfigFileContent("test-pool", "test-pool/missing.txt"));
    }

    @Test
    void globalSettingsCustomFirst() {
        // GlobalConfig prefers the custom file's value, so it differs from the value OccConfig
        // reads directly from the base file path.
        assertEquals(".*\\.(jpg|png|gif)$", GlobalConfig.getConfigValue(ConfigFileEnum.CONFIG, "img.pattern"));
        assertEquals(".*\\.(jpg|jpeg|png|gif|bmp|webp)$", OccConfig.getConfigValue(ConfigFileEnum.CONFIG.getFilePath(), "img.pattern"));
        assertTrue(GlobalConfig.getBooleanConfigValue(ConfigFileEnum.CONFIG, "flag"));
        // The integer getter returns null for k here rather than throwing.
        assertNull(GlobalConfig.getIntegerConfigValue(ConfigFileEnum.CONFIG, "k"));
        // The value is split on "//" into two parts.
        assertEquals(2, GlobalConfig.getArrayConfigValue(ConfigFileEnum.CONFIG, "img.url.pattern", "//").length);
        assertEquals(Integer.valueOf(6), GlobalConfig.getPerformanceLevel());
    }
}
