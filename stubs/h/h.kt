/** Stand-in for AndroidX Activity's permission contract under its obfuscated name (type alias). */
package h

typealias c_2 = androidx.activity.result.contract.ActivityResultContracts.RequestPermission
