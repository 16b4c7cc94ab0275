package app.api

import app.digest.CdnSource

/** A live channel resolved for playback: its play code, the session license and its CDNs. */
data class LiveResolution(val playCode: String, val license: String, val cdns: List<CdnSource>)
