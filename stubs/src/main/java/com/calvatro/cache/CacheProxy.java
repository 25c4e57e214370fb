// Stand-in for the platform's cache client: an in-memory map with expiry, plus hash operations.
package com.calvatro.cache;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.ObjectStreamClass;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class CacheProxy {
    private final String name;
    private final Map<String, Entry> entries = new ConcurrentHashMap<>();

    public CacheProxy() {
        this("default");
    }

    public CacheProxy(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public Object get(String key) {
        Entry e = live(key);
        return e == null ? null : copy(e.value);
    }

    public Map<String, Object> getMulti(String[] keys) {
        Map<String, Object> result = new HashMap<>();
        if (keys != null) {
            for (String key : keys) {
                Object v = get(key);
                if (v != null) {
                    result.put(key, v);
                }
            }
        }
        return result;
    }

    /** Stores without expiry. */
    public boolean put(String key, Object value) {
        return store(key, value, 0L);
    }

    /** Stores for the given minutes (0 or less: no expiry). */
    public boolean put(String key, Object value, int expireMinutes) {
        return store(key, value, expireMinutes * 60_000L);
    }

    public boolean putWithSecond(String key, Object value, long expireSeconds) {
        return store(key, value, expireSeconds * 1000L);
    }

    /** Stores only when the key holds nothing yet (a lock); the entry lives the given minutes. */
    public boolean add(String key, Object value, int expireMinutes) {
        if (key == null || value == null) {
            return false;
        }
        long now = System.currentTimeMillis();
        Entry fresh = new Entry(copy(value), expireAt(now, expireMinutes * 60_000L));
        boolean[] added = {false};
        entries.compute(key, (k, old) -> {
            if (old != null && !old.expired(now)) {
                return old;
            }
            added[0] = true;
            return fresh;
        });
        return added[0];
    }

    public boolean remove(String key) {
        return key != null && entries.remove(key) != null;
    }

    public boolean exists(String key) {
        return live(key) != null;
    }

    /** Sets the key to expire the given seconds from now. */
    public boolean expire(String key, int seconds) {
        Entry e = live(key);
        if (e == null) {
            return false;
        }
        e.expireAt = expireAt(System.currentTimeMillis(), seconds * 1000L);
        return true;
    }

    @SuppressWarnings("unchecked")
    public <T> Map<String, T> hGetAll(String key) {
        Map<String, Object> hash = hash(key, false);
        if (hash == null) {
            return new HashMap<>();
        }
        Map<String, T> all = new LinkedHashMap<>();
        synchronized (hash) {
            hash.forEach((field, value) -> all.put(field, (T) copy(value)));
        }
        return all;
    }

    public Object hGet(String key, Object field) {
        Map<String, Object> hash = hash(key, false);
        return hash == null ? null : copy(hash.get(String.valueOf(field)));
    }

    /** Sets a field of a hash; returns 1 when the field is new, 0 when it was replaced. */
    public Long hSet(String key, Object field, Object value) {
        Map<String, Object> hash = hash(key, true);
        return hash.put(String.valueOf(field), copy(value)) == null ? 1L : 0L;
    }

    public Long hDel(String key, Object... fields) {
        Map<String, Object> hash = hash(key, false);
        long n = 0;
        if (hash != null && fields != null) {
            for (Object f : fields) {
                if (hash.remove(String.valueOf(f)) != null) {
                    n++;
                }
            }
        }
        return n;
    }

    public void clear() {
        entries.clear();
    }

    @SuppressWarnings("unchecked")
    private Map<String, Object> hash(String key, boolean create) {
        Entry e = live(key);
        if (e == null || !(e.value instanceof Map)) {
            if (!create) {
                return null;
            }
            Map<String, Object> m = Collections.synchronizedMap(new LinkedHashMap<>());
            Entry fresh = new Entry(m, 0L);
            Entry prev = entries.compute(key, (k, old) ->
                    old != null && !old.expired(System.currentTimeMillis()) && old.value instanceof Map ? old : fresh);
            return (Map<String, Object>) prev.value;
        }
        return (Map<String, Object>) e.value;
    }

    private boolean store(String key, Object value, long ttlMillis) {
        if (key == null) {
            return false;
        }
        if (value == null) {
            entries.remove(key);
            return true;
        }
        entries.put(key, new Entry(copy(value), expireAt(System.currentTimeMillis(), ttlMillis)));
        return true;
    }

    /**
     * Like the cache server, which keeps the serialized value, a writer and each reader get their own copy: a deep copy
     * through Java serialization (text, numbers and booleans, which cannot change, as they are).
     */
    private static Object copy(Object value) {
        if (value == null || value instanceof String || value instanceof Number || value instanceof Boolean) {
            return value;
        }
        try {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
                out.writeObject(value);
            }
            try (ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray())) {
                @Override
                protected Class<?> resolveClass(ObjectStreamClass desc) throws IOException, ClassNotFoundException {
                    ClassLoader loader = Thread.currentThread().getContextClassLoader();
                    return loader == null ? super.resolveClass(desc) : Class.forName(desc.getName(), false, loader);
                }
            }) {
                return in.readObject();
            }
        } catch (IOException | ClassNotFoundException e) {
            throw new IllegalArgumentException("cannot serialize a " + value.getClass().getName() + " for the cache", e);
        }
    }

    private Entry live(String key) {
        if (key == null) {
            return null;
        }
        Entry e = entries.get(key);
        if (e != null && e.expired(System.currentTimeMillis())) {
            entries.remove(key, e);
            return null;
        }
        return e;
    }

    private static long expireAt(long now, long ttlMillis) {
        return ttlMillis > 0 ? now + ttlMillis : 0L;
    }

    private static final class Entry {
        private final Object value;
        private volatile long expireAt;

        Entry(Object value, long expireAt) {
            this.value = value;
            this.expireAt = expireAt;
        }

        boolean expired(long now) {
            return expireAt > 0 && now >= expireAt;
        }
    }
}
