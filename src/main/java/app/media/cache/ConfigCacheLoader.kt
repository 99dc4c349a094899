/*
 * Extends o1_2 with two behaviors chosen by constructor: kind 0 wraps a RealMemoryCache with a
 * caller-given maximum size, and kind 1 wraps a ConfigStore with a fixed size of 20. Under kind 1,
 * c loads an app's config row from the store's database, applies the parsed config to the store
 * and returns that app's entry from the store's config cache. Under kind 0, o weighs an entry by
 * its own size, and d hands the old entry's bitmap, extras and size to the memory cache's weak
 * cache. Every other combination calls the base method.
 */
package app.media.cache

import androidx.recyclerview.widget.o1_2

import app.core.PayloadHolder

import com.google.android.gms.internal.measurement.d0_2

import common.Checks

import imagecache.RealMemoryCache

import lru.EntryMap

import measurement.CacheLock
import measurement.ConfigStore
import measurement.MeasurementHost
import measurement.ServiceChecks

/**
 * LRU cache that either hands evicted bitmaps to the weak cache
 * or loads a per-app config from the database on a miss.
 */
class ConfigCacheLoader : o1_2 {

    /**
     * Selects the behavior of c, o and d: 0 for the memory-cache constructor, 1 for the
     * config-store constructor.
     */
    @JvmField val kind: Int
    /**
     * Holds the RealMemoryCache when kind is 0 and the ConfigStore when kind is 1; the overrides
     * cast it to match.
     */
    @JvmField val owner: Any?

    constructor(maxSize: Int, cache: RealMemoryCache) : super(maxSize) {
        kind = 0
        owner = cache
    }

    constructor(store: ConfigStore) : super(20) {
        kind = 1
        owner = store
    }

    override fun c(key: Any?): Any? = when (kind) {
        1 -> {
            val appId = key as String
            Checks.requireNotEmpty(appId)
            val store = owner as ConfigStore
            store.checkOnWorkerThread()
            Checks.requireNotEmpty(appId)
            val database = store.service.database
            ServiceChecks.requireInitialized(database)
            val record = database.loadConfigRow(appId)
            // When the database has no row, null is returned and nothing is applied to the store.
            if (record == null) {
                null
            } else {
                val logger = (store.host as MeasurementHost).logger
                MeasurementHost.requireInitialized(logger)
                logger.verbose.log(appId, "Populate EES config from database on cache miss. appId")
                store.applyConfig(appId, store.parseConfig(appId, record.payload as ByteArray))
                val cache = store.configCache
                // Copy the entries under the cache lock, then read the fresh entry from the copy.
                val map = synchronized(cache.g as CacheLock) {
                    val entries = (cache.b as EntryMap).map.entries
                    val size = entries.size
                    val copy = LinkedHashMap<Any?, Any?>(size)
                    val currentEntries = (cache.b as EntryMap).map.entries
                    for (entry in currentEntries) {
                        copy[entry.key] = entry.value
                    }
                    copy
                }
                // Gives null if, after applying the config, the copied map has no entry for appId.
                map[appId] as d0_2?
            }
        }
        else -> super.c(key)
    }

    override fun o(key: Any?, value: Any?): Int = when (kind) {
        0 -> {
            key as CacheKey
            (value as CacheEntry).size
        }
        else -> super.o(key, value)
    }

    override fun d(key: Any?, oldValue: Any?, newValue: Any?): Unit = when (kind) {
        0 -> {
            val cacheKey = key as CacheKey
            val oldEntry = oldValue as CacheEntry
            newValue as CacheEntry?
            ((owner as RealMemoryCache).weakCache as PayloadHolder).set(cacheKey, oldEntry.bitmap, oldEntry.extras, oldEntry.size)
        }
        else -> super.d(key, oldValue, newValue)
    }

}
