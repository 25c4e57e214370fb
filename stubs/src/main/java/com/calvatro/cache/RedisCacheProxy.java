// Stand-in for the platform's Redis cache client: the same in-memory map with expiry and hashes.
package com.calvatro.cache;

public class RedisCacheProxy extends CacheProxy {
    public RedisCacheProxy() {
        super("redis");
    }

    public RedisCacheProxy(String name) {
        super(name);
    }
}
