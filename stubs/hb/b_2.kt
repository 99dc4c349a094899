// Stands in for Coil's MemoryCache.Key as minified in the weak cache (PayloadHolder): the same key as app.media.cache.CacheKey.
package hb

typealias b_2 = app.media.cache.CacheKey
