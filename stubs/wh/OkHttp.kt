// Stand-ins for OkHttp under its obfuscated names (package wh = okhttp3), handing on to the real
// library: x_2 = OkHttpClient (`real`; a_2 its Builder: `c` connectTimeout, `I` readTimeout,
// `J` retryOnConnectionFailure, `b` build; `b` newCall, whose `a` executes), u_2 = HttpUrl (`f`
// encodedQuery, `j` newBuilder, `k.d` parse; a_2 its Builder: `p` scheme, `f` host, `a`
// addQueryParameter, `b` build), z_2 = Request (a_2 its Builder: `l` url, `d` get, `h` post, `b`
// build), a0_2 = RequestBody (`a_2.d` create$default from bytes).
package wh

import java.io.Closeable
import java.util.concurrent.TimeUnit
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.MediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.ResponseBody

class x_2(val real: OkHttpClient) {
    class a_2 {
        private val builder = OkHttpClient.Builder()
        fun c(timeout: Long, unit: TimeUnit) = apply { builder.connectTimeout(timeout, unit) }
        fun I(timeout: Long, unit: TimeUnit) = apply { builder.readTimeout(timeout, unit) }
        fun J(retry: Boolean) = apply { builder.retryOnConnectionFailure(retry) }
        fun b() = x_2(builder.build())
    }

    fun b(request: z_2) = Call(real.newCall(request.real))

    class Call(private val call: okhttp3.Call) {
        fun a() = Response(call.execute())
    }

    class Response(private val response: okhttp3.Response) : Closeable {
        fun g() = response.code
        fun a() = response.body?.let(::Body)
        override fun close() = response.close()
    }

    class Body(private val body: ResponseBody) {
        fun i() = body.string()
    }
}

class u_2(val real: HttpUrl) {
    fun f(): String? = real.encodedQuery
    fun j() = a_2(real.newBuilder())

    class a_2(private val builder: HttpUrl.Builder = HttpUrl.Builder()) {
        fun p(scheme: String) = apply { builder.scheme(scheme) }
        fun f(host: String) = apply { builder.host(host) }
        fun a(name: String, value: String?) = apply { builder.addQueryParameter(name, value) }
        fun b() = u_2(builder.build())
    }

    class Parser {
        fun d(url: String) = u_2(url.toHttpUrl())
    }

    companion object {
        @JvmField val k = Parser()
    }
}

class z_2(val real: Request) {
    class a_2 {
        private val builder = Request.Builder()
        fun l(url: u_2) = apply { builder.url(url.real) }
        fun d() = apply { builder.get() }
        fun h(body: RequestBody) = apply { builder.post(body) }
        fun b() = z_2(builder.build())
    }
}

class a0_2 private constructor() {
    class a_2 {
        companion object {
            /** create$default: mask bits 1, 2 and 4 leave the type, offset and count at their defaults. */
            @JvmStatic fun d(creator: a_2, content: ByteArray, type: MediaType?, offset: Int, count: Int, mask: Int, marker: Any?) =
                content.toRequestBody(
                    if (mask and 1 != 0) null else type, if (mask and 2 != 0) 0 else offset,
                    if (mask and 4 != 0) content.size else count,
                )
        }
    }

    companion object {
        @JvmField val a = a_2()
    }
}
