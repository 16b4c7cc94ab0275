// Stand-in for Compose's SnapshotStateList under the obfuscated package: the real class, by type alias.
package f1

typealias SnapshotStateList<T> = androidx.compose.runtime.snapshots.SnapshotStateList<T>
