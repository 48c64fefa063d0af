package com.syteto.sanFangDelivery.ui.view;

import java.util.HashMap;
import java.util.Map;

/**
 * Process-wide in-memory cache of fetched lists, by key, so a screen opened again can skip the
 * request. It lives as long as the process; nothing is written to storage.
 */
public class CacheUtil {

    private static CacheUtil sInstance;

    private final Map<String, Object> mCache = new HashMap<>();

    private CacheUtil() {
    }

    public static synchronized CacheUtil getInstance() {
        if (sInstance == null) {
            sInstance = new CacheUtil();
        }
        return sInstance;
    }

    /** The value stored under key, or null when there is none. */
    public synchronized Object get(String key) {
        return mCache.get(key);
    }

    public synchronized void put(String key, Object value) {
        mCache.put(key, value);
    }
}
