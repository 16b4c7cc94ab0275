package app.digest

/** One CDN of a live resolution: its host and the key and token its requests are signed with. */
data class CdnSource(val host: String, val key: String, val token: String)
