// Stands in for AndroidX core's Pools.Pool under the copy's name: it is the real interface.
package pool

import androidx.core.util.Pools

interface Pool<T : Any> : Pools.Pool<T>
