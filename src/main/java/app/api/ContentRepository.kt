/*
 * Caches home screens, category channel lists, column lists and the live configuration in memory,
 * mostly for ten minutes through cachedValue. Home loads feed every item into an id registry that
 * findItem serves. Column names and aliases matching an adult pattern mark columns as blocked, and
 * loadCategoryItems uses them to hide whole categories and strip those columns' channel codes from
 * every other list. Settings fall back from network to cached to persisted copies.
 */
package app.api

import java.util.concurrent.ConcurrentHashMap

object ContentRepository {

    /**
     * Case-insensitive, so "18+", "+ 18", "Adult" and "XXX" all match anywhere in the text.
     */
    private val ADULT_PATTERN = Regex("18\\s*\\+|\\+\\s*18|adult|xxx", RegexOption.IGNORE_CASE)

    private var settingsCache: CacheEntry? = null
    private val contentCache = ConcurrentHashMap<String, CacheEntry>()
    private val categoryCache = ConcurrentHashMap<Int, CacheEntry>()
    private val itemsById = ConcurrentHashMap<String, ContentItem>()
    private var filteredCache: CacheEntry? = null
    private var blockedIds: Set<Int> = emptySet()

    suspend fun loadContent(id: String, force: Boolean = false): Home {
        if (!force) cachedValue<Home>(contentCache[id])?.let { return it }
        val result = ContentSource.fetchHome(id)
        contentCache[id] = CacheEntry(result, System.currentTimeMillis())
        result.rows.forEach { registerItems(it.items) }
        result.collections.forEach { registerItems(it.preview) }
        return result
    }

    suspend fun loadCategoryItems(categoryId: Int): List<LiveChannel> {
        cachedValue<List<LiveChannel>>(categoryCache[categoryId])?.let { return it }

        // A failed column fetch is ignored, leaving blockedIds empty so nothing is treated as
        // blocked.
        if (blockedIds.isEmpty()) runCatching { loadVisibleItems() }

        if (categoryId in blockedIds) return emptyList()

        // Channels listed under any blocked column are removed even when this category itself is
        // allowed.
        val blocked = refreshBlockedContent()
        val channels = ContentSource.fetchChannels(categoryId).filter { it.code !in blocked }
        categoryCache[categoryId] = CacheEntry(channels, System.currentTimeMillis())
        return channels
    }

    suspend fun loadSettings(force: Boolean = false): LiveConfig? {
        if (ContentSource.isLiveDisabled()) return LiveConfig.disabled()

        val cached = settingsCache
        if (!force && cached != null) {
            val age = System.currentTimeMillis() - cached.timestamp
            // The cache lifetime comes from the config itself: refreshSeconds 300 gives 300000 ms,
            // so an entry 200000 ms old is returned.
            val ttl = (cached.value as LiveConfig).refreshSeconds * 1_000L
            if (age < ttl) return cached.value as LiveConfig
        }

        try {
            val raw = StreamingApi.fetchLiveConfig()
            val parsed = LiveConfig.parse(raw)
            // Persisting the raw text lets the last good config be parsed later when both network
            // and memory fail.
            PrefStore.INSTANCE.setPlaybackConfig(raw)
            settingsCache = CacheEntry(parsed, System.currentTimeMillis())
            return parsed
        } catch (e: Exception) {
            // fall back to the cached or stored configuration below
        }

        // A stale in-memory config is still preferred over the persisted one.
        val fallback = cached?.value as LiveConfig?
        if (fallback != null) return fallback

        val stored = PrefStore.INSTANCE.getPlaybackConfig()
        // Unparseable stored text yields null rather than an exception.
        return runCatching { stored?.let(LiveConfig::parse) }.getOrNull()
    }

    fun findItem(contentId: String): ContentItem? = itemsById[contentId]

    fun registerItems(list: List<ContentItem>) {
        list.forEach { itemsById[it.contentId] = it }
    }

    /** The other known items sharing a genre with this one (the detail screen's related row). */
    fun relatedFor(item: ContentItem): List<ContentItem> =
        itemsById.values.filter { it.contentId != item.contentId && it.genres.any(item.genres::contains) }
            .sortedBy { it.title }
            .take(20)

    fun clear() {
        settingsCache = null
        contentCache.clear()
        categoryCache.clear()
        filteredCache = null
        // This is the only place the blocked channel codes are reset; they have no time limit.
        cachedIds = null
    }

    private suspend fun loadVisibleItems(): List<ContentCategory> {
        cachedValue<List<ContentCategory>>(filteredCache)?.let { return it }
        val all = ContentSource.fetchColumns()
        val adult = all.filter(::isAdult)
        blockedIds = adult.map { it.columnId }.toSet()
        val filtered = all.filter { it.columnId !in blockedIds }
        filteredCache = CacheEntry(filtered, System.currentTimeMillis())
        return filtered
    }

    private var cachedIds: Set<String>? = null

    private suspend fun refreshBlockedContent(): Set<String> {
        cachedIds?.let { return it }
        if (blockedIds.isEmpty()) runCatching { loadVisibleItems() }
        // A column whose fetch fails contributes no codes instead of failing the whole set.
        val result = blockedIds.flatMap { runCatching { ContentSource.fetchChannels(it) }.getOrDefault(emptyList()) }.map { it.code }.toSet()
        cachedIds = result
        return result
    }

    private fun isAdult(category: ContentCategory): Boolean =
        ADULT_PATTERN.containsMatchIn(category.name) || ADULT_PATTERN.containsMatchIn(category.alias)

    @Suppress("UNCHECKED_CAST")
    private fun <T> cachedValue(entry: CacheEntry?): T? {
        if (entry == null) return null
        // 10 minutes is 600000 ms; an entry exactly that old already counts as expired.
        if (System.currentTimeMillis() - entry.timestamp >= 10 * 60 * 1000L) return null
        return entry.value as T
    }

    private data class CacheEntry(val value: Any?, val timestamp: Long) {
        override fun toString(): String = "Entry(value=$value, at=$timestamp)"
    }
}
