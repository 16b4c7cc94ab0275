/*
 * Starts the backend on a free port and builds live sessions from a resolution and a parsed live
 * config. The config's playlist URL template takes the CDN host and the play code. The tests send
 * real requests through the session's HTTP client and read back the headers the backend recorded.
 * They check failover between CDNs, the HMAC-SHA256 signature in Content-Auth, the refresh delay
 * derived from a token's expiry, and which resolutions and updates are accepted.
 */
package app.digest

import app.api.LiveConfig
import app.api.LiveResolution
import backend.Backend
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import java.nio.file.Paths
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec

/** N10: the live session signs requests for its CDNs and fails over between them. */
class StreamSessionTest {
    private lateinit var backend: Backend

    @Before fun setUp() {
        backend = Backend.start(0, Paths.get(Backend.DEFAULT_DATA))
    }

    @After fun tearDown() = backend.stop()

    private fun config() = LiveConfig.parse(
        """{"refreshSeconds": 300, "playlistUrl": "http://{host}:${backend.port()}/media/{playCode}/index.m3u8",
           "cdnHeaders": {"X-Cdn": "uno"}, "liveExtraHeaders": {"X-Live": "dos"}}"""
    )

    /**
     * create returns null for an unusable resolution, and the !! here makes that fail the test.
     * Every session built here has play code canal1 and license licencia-1.
     */
    private fun session(vararg cdns: CdnSource) =
        StreamSession.FACTORY.create(LiveResolution("canal1", "licencia-1", cdns.toList()), config())!!

    /**
     * Computes HMAC-SHA256 of the text under the key as lowercase hex, which is 64 characters: the
     * form the sig parameter must have.
     */
    private fun hmac(key: String, text: String) = Mac.getInstance("HmacSHA256")
        .apply { init(SecretKeySpec(key.toByteArray(), "HmacSHA256")) }
        .doFinal(text.toByteArray()).joinToString("") { "%02x".format(it) }

    @Test fun aFailingCdnGivesWayToTheNextOneSignedWithItsOwnKey() {
        val session = session(CdnSource("cdn-caido.invalid", "clave-1", "t=1"), CdnSource("127.0.0.1", "clave-2", "t=2&expired=1"))
        val url = session.playlistUrl
        // The playlist URL starts on the first CDN. Names under .invalid never resolve, so the
        // request has to fail over to the second CDN.
        assertEquals("http://cdn-caido.invalid:${backend.port()}/media/canal1/index.m3u8", url)

        session.httpClient.newCall(Request.Builder().url(url).build()).execute().use { response ->
            assertEquals(200, response.code)
            assertTrue(response.body!!.string().startsWith("#EXTM3U"))
        }
        // After the failover, the host that answered becomes the active CDN.
        assertEquals("127.0.0.1", session.activeCdn)
        val headers = backend.lastHeaders("/media/canal1/index.m3u8")
        assertEquals("licencia-1", headers["Content-License"])
        assertEquals("uno", headers["X-Cdn"])
        assertEquals("dos", headers["X-Live"])
        // Content-Auth is the CDN's token followed by a ts parameter and a sig. Recomputing the
        // signature over the token and ts with the second CDN's key shows that the key follows the
        // host that was actually used.
        val auth = Regex("t=2&expired=1&ts=(\\d+)&sig=([0-9a-f]{64})").matchEntire(headers["Content-Auth"]!!)!!
        assertEquals(hmac("clave-2", "t=2&expired=1&ts=${auth.groupValues[1]}"), auth.groupValues[2])
    }

    @Test fun hostsOutsideTheSessionGoAsTheyAreAndTheActiveCdnLeadsAfterwards() {
        val session = session(CdnSource("localhost", "clave-1", "t=1"), CdnSource("127.0.0.1", "clave-2", "t=2"))
        // The active CDN starts as the second host even though the playlist URL names the first.
        session.activeCdn = "127.0.0.1"
        val client = session.httpClient
        // a host of the session's list is tried first; the remembered one leads for other paths
        client.newCall(Request.Builder().url(session.playlistUrl).build()).execute().close()
        // The playlist request succeeds on localhost and makes it the active CDN.
        assertEquals("localhost", session.activeCdn)
        backend.clearRequests()
        client.newCall(Request.Builder().url("http://127.0.0.1:${backend.port()}/media/video.ts").build()).execute().close()
        assertTrue(backend.lastHeaders("/media/video.ts")["Content-Auth"]!!.startsWith("t=2&"))
    }

    @Test fun refreshDelayFollowsTheTokenExpiry() {
        // now is in milliseconds, so the default of 1,000,000 is second 1000.
        fun delay(token: String, now: Long = 1_000_000L) = session(CdnSource("127.0.0.1", "k", token)).computeRefreshDelay(now)
        // Expiry 1100 against second 1000 leaves 100 s, and 95,000 ms is five seconds less. The
        // next expiry is 95,000 past a now of 20,000,000,000 and gives 90,000, again five seconds
        // less, which fits reading that value as milliseconds.
        assertEquals(95_000L, delay("a=1&expired=1100"))
        assertEquals(90_000L, delay("expired=20000095000", now = 20_000_000_000L))
        // A distant expiry is capped at 120 s, an expiry equal to now gives 3 s, and a token
        // without expired gives 8 s.
        assertEquals(120_000L, delay("expired=99999"))
        assertEquals(3_000L, delay("expired=1000"))
        assertEquals(8_000L, delay("a=1"))
    }

    @Test fun aResolutionNeedsItsCodeLicenseAndAUsableCdn() {
        val usable = CdnSource("127.0.0.1", "k", "t")
        // An empty play code, a blank license, or a CDN without a key each make create return
        // null.
        assertNull(StreamSession.FACTORY.create(LiveResolution("", "lic", listOf(usable)), config()))
        assertNull(StreamSession.FACTORY.create(LiveResolution("c", " ", listOf(usable)), config()))
        assertNull(StreamSession.FACTORY.create(LiveResolution("c", "lic", listOf(CdnSource("h", "", "t"))), config()))
        val session = session(usable)
        // An update whose only CDN has no host keeps the old list, while a usable CDN replaces it.
        // A blank license keeps licencia-1, and the new play code moves the playlist URL.
        session.updateFromResponse(LiveResolution("canal2", "", listOf(CdnSource("", "k", "t"))))
        assertEquals(listOf(usable), session.cdns)
        session.updateFromResponse(LiveResolution("canal2", "", listOf(CdnSource("localhost", "k2", "t2"))))
        assertEquals("localhost", session.cdns.single().host)
        assertEquals("licencia-1", session.license)
        assertTrue(session.playlistUrl.endsWith("/media/canal2/index.m3u8"))
    }
}
