/** Stand-ins for Volley classes under their obfuscated names: the real classes, by type alias. */
package x8

typealias u_2 = com.android.volley.VolleyError
typealias e_2 = com.android.volley.DefaultRetryPolicy
