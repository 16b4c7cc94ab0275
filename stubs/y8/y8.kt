/** Stand-in for Volley's JsonObjectRequest under its obfuscated name: the real class, by type alias. */
package y8

typealias i_2 = com.android.volley.toolbox.JsonObjectRequest
