package com.calvatro.frontier.global.business.utils;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertNull;

import com.calvatro.cache.CacheProxy;

import org.junit.jupiter.api.Test;

class CacheBuilderTest {

    @Test
    void buildsOfOnePoolShareTheirEntries() {
        CacheProxy first = CacheBuilder.buildCache("test-pool", "a-service", "a.xml");
        first.putWithSecond("k", "v", 60);
        assertEquals("v", CacheBuilder.buildCache("test-pool", "b-service", "b.xml").get("k"));
        CacheProxy other = CacheBuilder.buildCache("other-pool", "a-service", "a.xml");
        assertNotSame(first, other);
        assertNull(other.get("k"));
    }
}
